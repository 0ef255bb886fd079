/*
 * Shows the quiz result: a gender-specific background picked from the int passed as the rank
 * extra, plus a logo, exit and home buttons added in code, and a share button only when a network
 * connection is active. Sizes and margins come from the display's pixel dimensions, using the same
 * base-resolution tests as the other screens. The rank is also turned into a short path that the
 * share button sends as plain text through the system chooser. Home and Back both finish this
 * screen and start the start screen again, while exit only finishes it.
 */
package nivea.quiz.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.File;

public class ResultActivity extends Activity{
	
	RelativeLayout l;
	LinearLayout.LayoutParams pms;
	LinearLayout res_line;
	int _res;
	Button letter;
	String share_g,share_sc;
	String sd_path;
	Bitmap bit;
	String extStorageDirectory;
	File niveaDirectory;
	Boolean offline;
	boolean time = false;
	boolean once = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
			l = (RelativeLayout) findViewById(R.id.layoutroot);
			res_line = (LinearLayout)findViewById(R.id.result_line);
			final Button share = (Button) findViewById(R.id.share_btn);
			letter = (Button) findViewById(R.id.letter_btn);	 		
			once = false;	 		
			final int height;
			final int width;
			int down_logo,down_btn,to_left_exit,to_left_share,to_left_home;
			//check screen resolution
			Display display = getWindowManager().getDefaultDisplay(); 
		     int w = display.getWidth();
		     int h = display.getHeight();
		     // Each branch sets the logo edge, the top margins for the logo and buttons, and left
		     // margins for the exit, home and share buttons; for example, a 480x800 display gets a
		     // 200-pixel logo 50 pixels down and buttons 75 pixels down.
		     if((w%240 == 0) && (h%400 == 0)){
		    	 if((w%480 == 0) && (h%800 == 0)){
		    		 height = 200;
		    	     width = 200;
					down_logo = 50;
					down_btn = 75;
					to_left_exit = 400;
			 		to_left_home = 380;
					to_left_share = 320;
		    	 }else{
					height = 100;
					width = 100;
					down_logo = 30;
					down_btn = 40;
					to_left_exit = 200;
			 		to_left_home = 190;
					to_left_share = 160;
		    	 }
		     }else if((w%240 == 0) && (h%320 == 0)){
		     		height = 80;
		     	    width = 80;
					down_logo = 30;
					down_btn = 45;
					to_left_exit = 190;
			 		to_left_home = 190;
					to_left_share = 160;
		     }else if((w%320 == 0) && (h%480 == 0)){
		       		height = 120;
		     	    width = 120;
					down_logo = 40;
					down_btn = 50;
					to_left_exit = 190;
			 		to_left_home = 250;
					to_left_share = 200;
		     }else{
		     	height = 150;
		     	width = 150;
				down_logo = 40;
				down_btn = 50;
				to_left_exit = 300;
		 		to_left_home = 290;
				to_left_share = 260;
		     }
		     
			Bundle incoming_bundle = getIntent().getExtras();
			// Expects the launching intent to carry extras with an int rank; a missing key reads
			// as 0.
			int score = incoming_bundle.getInt("rank");
	        if(((NiveaApp)this.getApplication()).getGender() == 0){
				result_women(score);
				// The layout's own share button is hidden in both cases, and the button added in
				// code below is used instead.
				share.setVisibility(View.GONE);
	        }
	        else{
				result_men(score);
				share.setVisibility(View.GONE);
			}
			
			ImageView iv = new ImageView(this);	
		 	 iv.setImageResource(R.drawable.nivea);
		 	 Button exit2 = new Button(this);
		 	 exit2.setBackgroundResource(R.drawable.exit_btn);
		 	 Button rest2 = new Button(this);
		 	 rest2.setBackgroundResource(R.drawable.home_btn);
		 	final Button share2 = new Button(this);
		 	 share2.setBackgroundResource(R.drawable.share_btn);
		 	 share2.setVisibility(View.GONE);
		 	 
		 	// The logo is pinned top-left and exit is pinned top-right; home is placed left of the
		 	// view with id exit_btn, and share left of the view with id restart_btn.
		 	RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width,height);
		 	 lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		     lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		     RelativeLayout.LayoutParams lp_btn1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		     lp_btn1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		     lp_btn1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		     RelativeLayout.LayoutParams lp_btn2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		     lp_btn2.addRule(RelativeLayout.LEFT_OF, R.id.exit_btn);		    
		     lp_btn2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		     RelativeLayout.LayoutParams lp_btn3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		     lp_btn3.addRule(RelativeLayout.LEFT_OF, R.id.restart_btn);		    
		     lp_btn3.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		     // Online, every added view is pushed down and the share button is added. Offline, the
		     // logo keeps no top margin, the two buttons keep only their left margins, and the
		     // share button is never added, so it cannot be tapped.
		     if(checkInternetConnection()){
		    	 lp.setMargins(0, down_logo, 0, 0);
		    	 lp_btn1.setMargins(to_left_exit, down_btn, 0, 0);
		    	 lp_btn2.setMargins(to_left_home, down_btn, 0, 0);
		    	 lp_btn3.setMargins(to_left_share, down_btn, 0, 0);
		    	 share2.setVisibility(View.VISIBLE);
		    	 l.addView(share2, lp_btn3);	
		     }else{
		    	 lp_btn1.setMargins(to_left_exit, 0, 0, 0);
		    	 lp_btn2.setMargins(to_left_home, 0, 0, 0);
		     }
		     
			 l.addView(iv, lp);
			 l.addView(exit2, lp_btn1);
			 l.addView(rest2, lp_btn2);			 
			 
	        // share_g and share_sc form the tail of the shared text; for example, a female player
	        // with rank 3 shares the base address followed by w/3.
	        if(((NiveaApp)this.getApplication()).getGender() == 0){
				share_g = "w/";
	        }
	        else{
				share_g = "m/";
			}
		        
			// The share digit runs opposite to the rank: 0 and 1 give 5, 2 gives 4, and so on down
			// to 5, which gives 1; any other rank leaves share_sc unset.
			switch(score){
			case 0: share_sc = "5";break;
			case 1: share_sc = "5";break;
			case 2: share_sc = "4";break;
			case 3: share_sc = "3";break;
			case 4: share_sc = "2";break;
			case 5: share_sc = "1";break;
			}
			letter.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) 
			        {
						// Each navigation finishes this screen before starting the next one, so
						// Back from there does not return here.
						finish();
		 				Intent intent = new Intent(getApplicationContext(), LetterActivity.class);
						startActivity(intent);
			        }
			    });
            rest2.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) 
			        {
						finish();
		 				Intent intent = new Intent(getApplicationContext(), NiveaActivity.class);
						startActivity(intent);
			        }
			    });
			exit2.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) 
			        {
			        	finish();
			        }
			    });

			share2.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) 
			        {
						// Sends the fixed base address plus the gender and score path as plain
						// text, and lets the user pick the target app through the system chooser.
						Intent ShareIntent = new Intent(android.content.Intent.ACTION_SEND);
						ShareIntent.setType("text/plain");
						ShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "http://quiz.example/"+share_g+share_sc);
						startActivity(Intent.createChooser(ShareIntent, "Share Result"));
			        }
			    });
	}
	
    /**
     * Maps ranks 0 to 5 onto five male result backgrounds, with 0 and 1 sharing the first; any
     * other rank sets no background.
     */
    void result_men(int s){
        switch(s){                         
        case 0:
            l.setBackgroundResource(R.drawable.result_scr_1); 
            break;
        case 1:
            l.setBackgroundResource(R.drawable.result_scr_1); 
        	break;
        case 2:
            l.setBackgroundResource(R.drawable.result_scr_2); 
        	break;
        case 3:
            l.setBackgroundResource(R.drawable.result_scr_3); 
        	break;
        case 4:
            l.setBackgroundResource(R.drawable.result_scr_4);
            break;
        case 5:
            l.setBackgroundResource(R.drawable.result_scr_5); 
            break;
        } 	  
    }

    /**
     * Uses the same rank mapping as result_men, but with the female backgrounds.
     */
    void result_women(int s){
        switch(s){                         
        case 0:
            l.setBackgroundResource(R.drawable.w_result_scr_1); 
            break;
        case 1:
            l.setBackgroundResource(R.drawable.w_result_scr_1); 
        	break;
        case 2:
            l.setBackgroundResource(R.drawable.w_result_scr_2); 
        	break;
        case 3:
            l.setBackgroundResource(R.drawable.w_result_scr_3); 
        	break;
        case 4:
            l.setBackgroundResource(R.drawable.w_result_scr_4);
            break;
        case 5:
            l.setBackgroundResource(R.drawable.w_result_scr_5); 
            break;
        } 	  
    }
    
	/**
	 * Counts as online only when there is an active network that reports itself both available and
	 * connected; with no active network it returns false.
	 */
	private boolean checkInternetConnection() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
     if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable()&& conMgr.getActiveNetworkInfo().isConnected()) { 
                 return true;
     } else {
         return false;
     }
	}
	
	@Override
	public void onBackPressed() {
	    // Back finishes this screen and starts a fresh start screen with the custom enter and
	    // leave animations.
	    finish();
		Intent intent = new Intent(getApplicationContext(), NiveaActivity.class);
		startActivityForResult(intent,0);
		overridePendingTransition(R.anim.animation_enter,R.anim.animation_leave);
	}

	/**
	 * After an animation ends, moves the view's laid-out box down by mModifier pixels and keeps
	 * its left and right edges; a negative modifier moves it up. The layout call sets the final
	 * position, because a view animation alone does not change the view's bounds.
	 */
	public class MyAnimationListener implements Animation.AnimationListener {

        View mView;
        int mModifier;
        Context mContext;
 
        public MyAnimationListener(View v, int modifier, Context c) {
            mView = v;
            mModifier = modifier;
            mContext = c;
        }
 
        @Override
        public void onAnimationEnd(Animation animation) {
            int[] pos = {mView.getLeft(),
                         mView.getTop() + mModifier,
                         mView.getRight(),
                         mView.getBottom() + mModifier};
            mView.layout(pos[0], pos[1], pos[2], pos[3]);
 
        }
 
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
 
        @Override
        public void onAnimationStart(Animation animation) {
        }
	}

}
