package nivea.quiz.game;

public final class R {
    public static final class anim {
        public static final int animation_enter=0x7f040000;
        public static final int animation_leave=0x7f040001;
        public static final int enter_right=0x7f040002;
        public static final int leave_left=0x7f040003;
        public static final int view_transition_in_left=0x7f040004;
        public static final int view_transition_in_right=0x7f040005;
        public static final int view_transition_out_left=0x7f040006;
        public static final int view_transition_out_right=0x7f040007;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int famale_color=0x7f060001;
        public static final int male_color=0x7f060000;
    }
    public static final class drawable {
        public static final int ans_1=0x7f020000;
        public static final int ans_2=0x7f020001;
        public static final int ans_3=0x7f020002;
        public static final int ans_scr=0x7f020003;
        public static final int answ_1=0x7f020004;
        public static final int answ_2=0x7f020005;
        public static final int answ_3=0x7f020006;
        public static final int exit_btn=0x7f020007;
        public static final int home_btn=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int logo=0x7f02000a;
        public static final int m_btn_240=0x7f02000b;
        public static final int m_pic_scr=0x7f02000c;
        public static final int newsletter=0x7f02000d;
        public static final int nivea=0x7f02000e;
        public static final int result_scr_1=0x7f02000f;
        public static final int result_scr_2=0x7f020010;
        public static final int result_scr_3=0x7f020011;
        public static final int result_scr_4=0x7f020012;
        public static final int result_scr_5=0x7f020013;
        public static final int share_btn=0x7f020014;
        public static final int start_scr=0x7f020015;
        public static final int w_ans_scr=0x7f020016;
        public static final int w_btn_240=0x7f020017;
        public static final int w_pic_scr=0x7f020018;
        public static final int w_result_scr_1=0x7f020019;
        public static final int w_result_scr_2=0x7f02001a;
        public static final int w_result_scr_3=0x7f02001b;
        public static final int w_result_scr_4=0x7f02001c;
        public static final int w_result_scr_5=0x7f02001d;
    }
    public static final class id {
        public static final int count=0x7f070006;
        public static final int exit_btn=0x7f070028;
        public static final int female=0x7f070003;
        public static final int layoutroot=0x7f070024;
        public static final int letter_btn=0x7f070026;
        public static final int logo=0x7f070001;
        public static final int main_nivea=0x7f070000;
        public static final int male=0x7f070004;
        public static final int pic_root=0x7f070005;
        public static final int progressBar=0x7f070002;
        public static final int progressBar1=0x7f07001c;
        public static final int q1=0x7f070008;
        public static final int q1View=0x7f07001f;
        public static final int q1_answer1=0x7f070009;
        public static final int q1_answer2=0x7f07000a;
        public static final int q1_answer3=0x7f07000b;
        public static final int q2=0x7f07000c;
        public static final int q2View=0x7f070020;
        public static final int q2_answer1=0x7f07000d;
        public static final int q2_answer2=0x7f07000e;
        public static final int q2_answer3=0x7f07000f;
        public static final int q3=0x7f070010;
        public static final int q3View=0x7f070021;
        public static final int q3_answer1=0x7f070011;
        public static final int q3_answer2=0x7f070012;
        public static final int q3_answer3=0x7f070013;
        public static final int q4=0x7f070014;
        public static final int q4View=0x7f070022;
        public static final int q4_answer1=0x7f070015;
        public static final int q4_answer2=0x7f070016;
        public static final int q4_answer3=0x7f070017;
        public static final int q5=0x7f070018;
        public static final int q5View=0x7f070023;
        public static final int q5_answer1=0x7f070019;
        public static final int q5_answer2=0x7f07001a;
        public static final int q5_answer3=0x7f07001b;
        public static final int quest=0x7f070007;
        public static final int restart_btn=0x7f070027;
        public static final int result_line=0x7f070025;
        public static final int rl=0x7f07001d;
        public static final int share_btn=0x7f070029;
        public static final int viewFlipper=0x7f07001e;
        public static final int webView1=0x7f07002a;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int picture=0x7f030001;
        public static final int picture_240x320=0x7f030002;
        public static final int picture_320x480=0x7f030003;
        public static final int question1=0x7f030004;
        public static final int question2=0x7f030005;
        public static final int question3=0x7f030006;
        public static final int question4=0x7f030007;
        public static final int question5=0x7f030008;
        public static final int questions=0x7f030009;
        public static final int result=0x7f03000a;
        public static final int webview=0x7f03000b;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int fem_pic=0x7f050001;
        public static final int male_pic=0x7f050002;
    }
}
