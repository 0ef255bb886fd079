/*
 * Holds state that the quiz activities share for the life of the process: the chosen gender (0
 * female, 1 male, default 0), image bitmaps and drawables, and flags for which questions were
 * asked and shown. Activities reach it by casting getApplication(), so it must be the registered
 * Application class.
 */
package nivea.quiz.game;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class NiveaApp extends Application{
	
	private Bitmap bitmap_img;
	private Drawable d_pic;
	private int Gender = 0;
	/**
	 * Five rows of five flags, each allocated here, so AskedReset never meets a null row.
	 */
	private boolean [][] asked = {new boolean[5],new boolean[5],new boolean[5],new boolean[5],new boolean[5]};
	private boolean [] shown = new boolean[5];
	private Drawable d_ans;
	
	public void setBitmap(Bitmap b){
		this.bitmap_img = b;
	}
	public Bitmap getBitmap(){
		return this.bitmap_img;
	}
	
	public void setD_pic(Drawable d){
		this.d_pic = d;
	}
	public Drawable getD_pic(){
		return this.d_pic;
	}
	
	public void setD_ans_bcg(Drawable d){
		this.d_ans = d;
	}
	public Drawable getD_ans_bcg(){
		return this.d_ans;
	}
	
	public int getGender(){
		return Gender;
	}

	public void setGender(int gender){
		this.Gender = gender;
	}
	
	/**
	 * Clears all 5x5 asked flags and the 5 shown flags.
	 */
	public void AskedReset(){
		for(int i = 0; i < asked.length;i++){
			for( int j = 0; j < asked[i].length;j++){
				asked[i][j] = false;
			}
		}
		for(int i = 0; i < shown.length;i++){
			shown[i] = false;
		}
	}
	
}
