/*
 * Shows the start screen where the player picks female or male, and sizes the logo, and on some
 * small screens the two buttons, from the display's pixel dimensions. A tap stores the choice as 0
 * or 1 in the shared NiveaApp object, closes this screen and opens PictureActivity.
 * PictureActivity reads the gender back from NiveaApp, not from the intent.
 */
package nivea.quiz.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.Random;

public class NiveaActivity extends Activity {
	
	int pic_nr = 0;
	int sex;
	String femalePics[] = {"w_pic_scr","w_pic_scr","w_pic_scr","w_pic_scr","w_pic_scr"};
	String malePics[] = {"pic_scr","pic_scr","pic_scr","pic_scr","pic_scr"};
    Bitmap bitmap_ans_bcg;
    Bitmap bitmap_pic;
    Random generator;
    Boolean loaded;
    boolean timeout = false;
	ProgressBar pb;
	String extStorageDirectory;
	File niveaDirectory;
	Context myContext;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		super.onCreate(savedInstanceState);
		myContext = this;
		setContentView(R.layout.main);		
		pb = (ProgressBar)findViewById(R.id.progressBar);
		pb.setVisibility(View.GONE);
		loaded = false;
		
		ImageView female_btn = (ImageView) findViewById(R.id.female);
		ImageView male_btn = (ImageView) findViewById(R.id.male);
		ImageView logo = (ImageView) findViewById(R.id.logo);
		int width;
		int height;
		//check screen resolution
		Display display = getWindowManager().getDefaultDisplay(); 
	     int w = display.getWidth();
	     int h = display.getHeight();
	     // Picks the logo edge in pixels by which base resolution divides the display: 480x800
	     // gives 200, 240x400 gives 100, 480x640 gives 160, 320x480 gives 120, and anything
	     // unmatched gives 150.
	     if((w%240 == 0) && (h%400 == 0)){
	    	 if((w%480 == 0) && (h%800 == 0)){
	    		 height = 200;
	    	     width = 200;
	    	 }else{
				height = 100;
				width = 100;
	    	 }
	     }else if((w%240 == 0) && (h%320 == 0)){
	 		if((w%480 == 0) && (h%640 == 0)){
	       		height = 160;
	     	    width = 160;
	     	}else{
	     		height = 80;
	     		width = 80;
	     		 // Only in this case do the buttons get fixed 80x100 sizes and a 150-pixel top
	     		 // margin, with the male button 160 pixels right of the female one.
	     		 RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(80,100);       
	     		 params2.setMargins(0,150,0,0);
	     		 female_btn.setLayoutParams(params2);
	     		 
	     		 RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(80,100);       
	     		 params3.setMargins(160,150,0,0);
	     		 male_btn.setLayoutParams(params3);
	     	}
	     }else if((w%320 == 0) && (h%480 == 0)){
       		height = 120;
     	    width = 120;      
	     }else{
	     	height = 150;
	     	width = 150;
	     }
	     
	     RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);       
	     logo.setLayoutParams(params);
	     	     
	     // Female maps to 0 and male to 1; other screens read these same values back to choose
	     // backgrounds and text colours.
	     female_btn.setOnClickListener(new View.OnClickListener() {
		 	        public void onClick(View v) 
		 	        {
		 	       	  sex = 0;
		 	       	  choose(sex);
		 	        }
		 	    });
		 	    
	     male_btn.setOnClickListener(new View.OnClickListener() {
		 	        public void onClick(View v) 
		 	        {
		 	        	sex = 1;
		 	        	choose(sex);
		 	        }
		 	    });           
	
	}
	
	/**
	 * Stores the gender in the application object, then finishes this activity before starting the
	 * picture screen, so Back from there does not return here; a value other than 0 or 1 is not
	 * stored but still advances.
	 */
	void choose(int gender){
		if(gender == 0){
			((NiveaApp)this.getApplication()).setGender(gender);
		} 
		if(gender == 1){			
			((NiveaApp)this.getApplication()).setGender(gender);
		}		
		finish();
		Intent i = new Intent(getApplicationContext(),PictureActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("down", 0);// not used
		bundle.putBoolean("time", timeout);// not used
		i.putExtras(bundle);
		startActivity(i);
	}
	
	/**
	 * Reads the shared gender back; the cast only works when NiveaApp is the app's Application
	 * class.
	 */
	int Gender(){
		return ((NiveaApp)this.getApplication()).getGender();
	}
	
	void Bcg(Drawable d){
		((NiveaApp)this.getApplication()).setD_ans_bcg(d);
	}
		
}
