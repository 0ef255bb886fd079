/*
 * Shows a random picture for the chosen gender behind a ten-second on-screen countdown, then
 * replaces itself with QuestionsActivity and passes along which picture was shown. The layout and
 * logo size are chosen from the display's pixel dimensions. The inner MyCount timer drives both
 * the countdown text and the hand-off. It is cancelled when the screen stops or Back is pressed,
 * and it starts afresh on restart.
 */
package nivea.quiz.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class PictureActivity extends Activity {

Display display;
MyCount counter;
TextView count_tv;
Drawable d;
Random generator;
int pic_nr = 0;
int round;
/**
 * There is one entry per possible pic_nr; all five currently point at the same female picture.
 */
Integer[] FemArray = {
	         R.drawable.w_pic_scr,
	         R.drawable.w_pic_scr,
	         R.drawable.w_pic_scr,
	         R.drawable.w_pic_scr,
	         R.drawable.w_pic_scr,
	         };

Integer[] MaleArray = {
          R.drawable.m_pic_scr,
          R.drawable.m_pic_scr,
          R.drawable.m_pic_scr,
          R.drawable.m_pic_scr,
          R.drawable.m_pic_scr,
         };
int downloaded;
Typeface font1;
RelativeLayout rl;
boolean time = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		
		//check screen resolution
		display = getWindowManager().getDefaultDisplay(); 
	     int w = display.getWidth();
	     int h = display.getHeight();
	     // Chooses one of three layouts by which base resolution divides the display: 480x800 uses
	     // picture, 240x320 uses picture_240x320, 320x480 uses picture_320x480, and unmatched
	     // sizes fall back to picture.
	     if((w%240 == 0) && (h%400 == 0)){
	         setContentView(R.layout.picture);
	     }else if((w%240 == 0) && (h%320 == 0)){
	         setContentView(R.layout.picture_240x320);
	     }else if((w%320 == 0) && (h%480 == 0)){
	         setContentView(R.layout.picture_320x480);
	     }else{
	         setContentView(R.layout.picture);
	     }
			font1 = Typeface.createFromAsset(getAssets(),"fonts/NIVEA_HLC.otf");
			rl = (RelativeLayout)findViewById(R.id.pic_root);
	 		count_tv = (TextView)findViewById(R.id.count); 
	 		ImageView logo = (ImageView) findViewById(R.id.logo);
	 		int width;
	 		int height;

	 	     if((w%240 == 0) && (h%400 == 0)){
	 	    	 if((w%480 == 0) && (h%800 == 0)){
	 	    		 height = 200;
	 	    	     width = 200;
	 	    	 }else{
	 				height = 100;
	 				width = 100;
	 	    	 }
	 	     }else if((w%240 == 0) && (h%320 == 0)){
	 	     		// Unlike the start screen, this has no 160-pixel case, so 480x640 also gets an
	 	     		// 80-pixel logo.
	 	     		height = 80;
	 	     	    width = 80;
	 	     }else if((w%320 == 0) && (h%480 == 0)){
	 	       		height = 120;
	 	     	    width = 120;      
	 	     }else{
	 	     	height = 150;
	 	     	width = 150;
	 	     }
	 	     
	 		 
	 		 RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);       
	 		 logo.setLayoutParams(params);
			// generate random nr in [1,5]
			generator = new Random();
			// nextInt(5) yields 0..4, so n is 1..5 and pic_nr ends as 0..4, a valid index into
			// both five-entry arrays; for example, nextInt returning 3 gives n 4 and pic_nr 3.
			int n = generator.nextInt(5);
			n = n + 1;
			if(n <= 1) n =1;
			pic_nr = n - 1;
			if(((NiveaApp)this.getApplication()).getGender() == 0){
				rl.setBackgroundResource(FemArray[pic_nr]);
			}
			else{
				rl.setBackgroundResource(MaleArray[pic_nr]);
			}	

			//counter seconds
	 		counter = new MyCount(10000,1000);
	 		counter.start();

	}	
	
	@Override
	public void onStop() {
		counter.cancel();
		super.onStop();
	}
	
	@Override
	public void onRestart() {  
		// CountDownTimer.start begins again from the full ten seconds, so coming back to this
		// screen restarts the countdown rather than resuming it.
		counter.start();
		super.onRestart();
	    }
	
	public class MyCount extends CountDownTimer {
		
	      public MyCount(long millisInFuture, long countDownInterval) {
	      super(millisInFuture, countDownInterval);
	      }

	      @Override
	      public void onFinish() {
	    	  // Finishes this screen before launching the questions, so Back from there cannot
	    	  // return to the picture; pic tells the next screen which of the five pictures was
	    	  // shown.
	    	  counter.cancel();
	    	  finish();
	  				Intent intent = new Intent(getApplicationContext(), QuestionsActivity.class);
	    	  		Bundle bundle = new Bundle();
	    	  		bundle.putInt("pic", pic_nr);
	    	  		bundle.putInt("down", downloaded);
	    	  		bundle.putBoolean("time", time);
	    			intent.putExtras(bundle);
	    			startActivityForResult(intent,0);
	    			overridePendingTransition(R.anim.enter_right,R.anim.leave_left);
	      }

	      @Override
	      public void onTick(long millisUntilFinished) {
	    	  count_tv.setTypeface(font1);
	    	  count_tv.setTextSize(50);
	  	      if(Gender() == 0){
				  count_tv.setTextColor(Color.WHITE);
			  }else {
				  count_tv.setTextColor(0xFF212e84);
			  }
	    	  // Integer division truncates the remaining milliseconds to whole seconds, so 9500 ms
	    	  // shows 9.
	    	  count_tv.setText("" + millisUntilFinished / 1000);
	      }
	   }
	
	public int Gender(){
		return ((NiveaApp)this.getApplication()).getGender();
	}
	
	@Override
	public void onBackPressed() {
		// Cancels the timer first so that its onFinish cannot open the questions after the user
		// has left for the start screen.
		counter.cancel();
		finish();
		Intent intent = new Intent(getApplicationContext(), NiveaActivity.class);
		startActivityForResult(intent,0);
		overridePendingTransition(R.anim.animation_enter,R.anim.animation_leave);
	}

}
