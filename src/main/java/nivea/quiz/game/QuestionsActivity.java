/*
 * Runs a five-question picture quiz. onCreate reads the picture index, download flag and time flag
 * from the launching intent, sizes a corner image from the screen dimensions, and picks
 * backgrounds and answer stripes by the gender stored in the application object. It then calls
 * fill_questions to write the question and answer texts into twenty TextViews held in a
 * ViewFlipper. Each answer click compares the clicked text with the matching cell of answers or
 * answers_w, may add one to score, and calls update. update advances the flipper, and on the fifth
 * click it starts ResultActivity with the score.
 */
package nivea.quiz.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.File;

public class QuestionsActivity extends Activity
{
	Context myContext;
	ViewFlipper viewFlipper;
	/**
	 * score counts matched answers and round counts clicks, both reset in onCreate. pic_num picks
	 * the row in the answer tables and the question set, so it must be 0..4. g caches the gender
	 * and chooses between the two table families. ans_line1..3 hold drawable ids for the three
	 * answer backgrounds; they are set in onCreate before fill_questions reads them.
	 */
	int score,round,pic_num,ans_line1, ans_line2, ans_line3,downloaded=0,g;
	/**
	 * time is copied from the intent's "time" extra; nothing else in this class reads it or
	 * timeout.
	 */
	boolean time=false,timeout=false;
	String extStorageDirectory;
	Typeface font1;
	File niveaDirectory;
	
	/**
	 * Five question labels, each with three answer views. qN_ansK shows option K of question N,
	 * and its click handler checks column N-1 of the answer row for pic_num.
	 */
	TextView q1, q1_ans1,q1_ans2,q1_ans3, q2, q2_ans1,q2_ans2,q2_ans3, q3, q3_ans1,q3_ans2,q3_ans3, q4, q4_ans1,q4_ans2,q4_ans3,
	q5, q5_ans1,q5_ans2,q5_ans3;
	
	LinearLayout q_back;
	Bitmap bitmap;
	
	/* Questions shown when gender is 1:
	 * Question 
	 * Answers (3)
	 */
	
	String[][] questions1={ {"Milyen színű a lány haja?","Szőke","Világosbarna","Sötétbarna"},
							 {"Van-e tusfürdő a képen?","Igen, egy NIVEA Powerfruit tusfürdő","Igen, egy ismeretlen márkájú tusfürdő","Nincs a képen tusfürdő"},
							 {"Milyen ékszer van a lányon?","Egy ezüst nyaklánc","Nincs rajta ékszer","Arany karika fülbevaló"},
							 {"Milyen színű a lány törölközője?","Narancssárga","Barna","Sárga"},
							 {"Van-e zuhanyrózsa a képen?","Igen, a falra szerelve","Igen, a lány kezében","Nincs"}
							};	
	
	/**
	 * Each row is {question, option 1, option 2, option 3}, and row N fills the qN views.
	 * fill_questions uses questions1..questions5 for pic_num 0..4 when g is 1.
	 */
	String[][] questions2={ {"Milyen színű a lány haja?","Szőke","Világosbarna","Sötétbarna"},
	 						 {"Van-e tusfürdő a képen?","Igen, egy NIVEA Powerfruit tusfürdő","Igen, egy ismeretlen márkájú tusfürdő","Nincs a képen tusfürdő"},
	 						 {"Milyen ékszer van a lányon?","Egy ezüst nyaklánc","Nincs rajta ékszer","Arany karika fülbevaló"},
	 						 {"Milyen színű a lány törölközője?","Narancssárga","Barna","Sárga"},
							 {"Van-e zuhanyrózsa a képen?","Igen, a falra szerelve","Igen, a lány kezében","Nincs"}
	 						};	
	
	String[][] questions3={ {"Milyen színű a lány haja?","Szőke","Világosbarna","Sötétbarna"},
	 						 {"Van-e tusfürdő a képen?","Igen, egy NIVEA Powerfruit tusfürdő","Igen, egy ismeretlen márkájú tusfürdő","Nincs a képen tusfürdő"},
	 						 {"Milyen ékszer van a lányon?","Egy ezüst nyaklánc","Nincs rajta ékszer","Arany karika fülbevaló"},
	 						 {"Milyen színű a lány törölközője?","Narancssárga","Barna","Sárga"},
							 {"Van-e zuhanyrózsa a képen?","Igen, a falra szerelve","Igen, a lány kezében","Nincs"}
	 						};	
	
	String[][] questions4={ {"Milyen színű a lány haja?","Szőke","Világosbarna","Sötétbarna"},
	 						 {"Van-e tusfürdő a képen?","Igen, egy NIVEA Powerfruit tusfürdő","Igen, egy ismeretlen márkájú tusfürdő","Nincs a képen tusfürdő"},
	 						 {"Milyen ékszer van a lányon?","Egy ezüst nyaklánc","Nincs rajta ékszer","Arany karika fülbevaló"},
	 						 {"Milyen színű a lány törölközője?","Narancssárga","Barna","Sárga"},
							 {"Van-e zuhanyrózsa a képen?","Igen, a falra szerelve","Igen, a lány kezében","Nincs"}
	 						};	
	
	String[][] questions5={ {"Milyen színű a lány haja?","Szőke","Világosbarna","Sötétbarna"},
	 						 {"Van-e tusfürdő a képen?","Igen, egy NIVEA Powerfruit tusfürdő","Igen, egy ismeretlen márkájú tusfürdő","Nincs a képen tusfürdő"},
	 						 {"Milyen ékszer van a lányon?","Egy ezüst nyaklánc","Nincs rajta ékszer","Arany karika fülbevaló"},
	 						 {"Milyen színű a lány törölközője?","Narancssárga","Barna","Sárga"},
							 {"Van-e zuhanyrózsa a képen?","Igen, a falra szerelve","Igen, a lány kezében","Nincs"}
	 						};	
	/* Correct answers for questions1..questions5,
	 * one row per picture
	 */
	
	final String[][] answers={	{"Sötétbarna","Nincs a képen tusfürdő","Nincs rajta ékszer","Sárga","Nincs"},
								{"Sötétbarna","Nincs a képen tusfürdő","Nincs rajta ékszer","Sárga","Nincs"},
								{"Sötétbarna","Nincs a képen tusfürdő","Nincs rajta ékszer","Sárga","Nincs"},
								{"Sötétbarna","Nincs a képen tusfürdő","Nincs rajta ékszer","Sárga","Nincs"},
								{"Sötétbarna","Nincs a képen tusfürdő","Nincs rajta ékszer","Sárga","Nincs"},};
	
// Questions shown when gender is 0
	String[][] questions1_w={ {"Milyen színű nadrág van a pasin?","Kék","Szürke","Nem tudom, nem látszik "},
	 							 {"Milyen a képen látható férfi felsőteste?","Kicsit mackós, pocakos","Kigyúrt, kockás","Vékony, inas"},
	 							 {"Milyen tárgy nincs a háttérben?","NIVEA FOR MEN Pure impact tusfürdő","Telefon","Gyertya"},
	 							 {"Mosolyog-e a képen látható pasi?","Nem","Igen, sőt nevet","Igen, mosolyog"},
	 							 {"Mi található közvetlenül a férfi háta mögött?","Kandalló","Ruhásszekrény","A fal"}
									};	
	
	/**
	 * The gender-0 sets follow the same row layout and are picked by pic_num just like
	 * questions1..questions5.
	 */
	String[][] questions2_w={ {"Milyen színű nadrág van a pasin?","Kék","Szürke","Nem tudom, nem látszik "},
							 {"Milyen a képen látható férfi felsőteste?","Kicsit mackós, pocakos","Kigyúrt, kockás","Vékony, inas"},
							 {"Milyen tárgy nincs a háttérben?","NIVEA FOR MEN Pure impact tusfürdő","Telefon","Gyertya"},
							 {"Mosolyog-e a képen látható pasi?","Nem","Igen, sőt nevet","Igen, mosolyog"},
							 {"Mi található közvetlenül a férfi háta mögött?","Kandalló","Ruhásszekrény","A fal"}
							};	
	
	String[][] questions3_w={ {"Milyen színű nadrág van a pasin?","Kék","Szürke","Nem tudom, nem látszik "},
 							 {"Milyen a képen látható férfi felsőteste?","Kicsit mackós, pocakos","Kigyúrt, kockás","Vékony, inas"},
 							 {"Milyen tárgy nincs a háttérben?","NIVEA FOR MEN Pure impact tusfürdő","Telefon","Gyertya"},
 							 {"Mosolyog-e a képen látható pasi?","Nem","Igen, sőt nevet","Igen, mosolyog"},
 							 {"Mi található közvetlenül a férfi háta mögött?","Kandalló","Ruhásszekrény","A fal"}
								};	
	
	String[][] questions4_w={ {"Milyen színű nadrág van a pasin?","Kék","Szürke","Nem tudom, nem látszik "},
 							  {"Milyen a képen látható férfi felsőteste?","Kicsit mackós, pocakos","Kigyúrt, kockás","Vékony, inas"},
 							  {"Milyen tárgy nincs a háttérben?","NIVEA FOR MEN Pure impact tusfürdő","Telefon","Gyertya"},
 							  {"Mosolyog-e a képen látható pasi?","Nem","Igen, sőt nevet","Igen, mosolyog"},
 							  {"Mi található közvetlenül a férfi háta mögött?","Kandalló","Ruhásszekrény","A fal"}
								};	
	
	String[][] questions5_w={ {"Milyen színű nadrág van a pasin?","Kék","Szürke","Nem tudom, nem látszik "},
 							 {"Milyen a képen látható férfi felsőteste?","Kicsit mackós, pocakos","Kigyúrt, kockás","Vékony, inas"},
 							 {"Milyen tárgy nincs a háttérben?","NIVEA FOR MEN Pure impact tusfürdő","Telefon","Gyertya"},
 							 {"Mosolyog-e a képen látható pasi?","Nem","Igen, sőt nevet","Igen, mosolyog"},
 							 {"Mi található közvetlenül a férfi háta mögött?","Kandalló","Ruhásszekrény","A fal"}
								};	
	
	/**
	 * Indexed as [pic_num][question], like answers. The click handlers match by exact string
	 * equality against the option text on screen, so each cell must equal one option character for
	 * character, including any trailing space. Changing an option's wording without changing its
	 * cell here means that answer can no longer score.
	 */
	final String[][] answers_w={	{"Kék","Kigyúrt, kockás","NIVEA FOR MEN Pure impact tusfürdő","Nem","Kandalló"},
								{"Kék","Kigyúrt, kockás","NIVEA FOR MEN Pure impact tusfürdő","Nem","Kandalló"},
								{"Kék","Kigyúrt, kockás","NIVEA FOR MEN Pure impact tusfürdő","Nem","Kandalló"},
								{"Kék","Kigyúrt, kockás","NIVEA FOR MEN Pure impact tusfürdő","Nem","Kandalló"},
								{"Kék","Kigyúrt, kockás","NIVEA FOR MEN Pure impact tusfürdő","Nem","Kandalló"},};	
	
	
	/**
	 * Setup has to run in order: window flags, content view, view lookups, screen-size layout,
	 * backgrounds chosen by gender, caching g, filling the texts, and finally attaching the
	 * fifteen click handlers.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Fullscreen kiíratás
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The window flags are set before setContentView, so they apply when the layout first
		// appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		myContext = this;
		setContentView(R.layout.questions);
		
		// Loaded once from assets here and applied to all twenty views in fill_questions.
		font1 = Typeface.createFromAsset(getAssets(), "fonts/NIVEA_HLC.otf");
		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
		
		
		// Layout mérete új
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams (300, 30);
		// LayoutParams sizes are in pixels. ll (300x30) is for question labels, ll2 for first
		// answers and ll3 for second and third answers. They are applied only in the 240x320
		// branch below; every other branch keeps the layout file's sizing.
		LinearLayout.LayoutParams ll2 = new LinearLayout.LayoutParams (220, 30);
		LinearLayout.LayoutParams ll3 = new LinearLayout.LayoutParams (220, 30);
		
		q1=(TextView) findViewById(R.id.q1);
		q1_ans1=(TextView) findViewById(R.id.q1_answer1);
		q1_ans2=(TextView) findViewById(R.id.q1_answer2);
		q1_ans3=(TextView) findViewById(R.id.q1_answer3);
		
		q2=(TextView) findViewById(R.id.q2);
		q2_ans1=(TextView) findViewById(R.id.q2_answer1);
		q2_ans2=(TextView) findViewById(R.id.q2_answer2);
		q2_ans3=(TextView) findViewById(R.id.q2_answer3);
		
		q3=(TextView) findViewById(R.id.q3);
		q3_ans1=(TextView) findViewById(R.id.q3_answer1);
		q3_ans2=(TextView) findViewById(R.id.q3_answer2);
		q3_ans3=(TextView) findViewById(R.id.q3_answer3);
		
		q4=(TextView) findViewById(R.id.q4);
		q4_ans1=(TextView) findViewById(R.id.q4_answer1);
		q4_ans2=(TextView) findViewById(R.id.q4_answer2);
		q4_ans3=(TextView) findViewById(R.id.q4_answer3);
		
		q5=(TextView) findViewById(R.id.q5);
		q5_ans1=(TextView) findViewById(R.id.q5_answer1);
		q5_ans2=(TextView) findViewById(R.id.q5_answer2);
		q5_ans3=(TextView) findViewById(R.id.q5_answer3);
		
		score=0;
		round=0;
		int glass_width,glass_height;
		
		Display display = getWindowManager().getDefaultDisplay();
		
		// Raw display width and height in pixels pick one of four size classes below, which set
		// the corner image size.
		int w=display.getWidth();
		int h=display.getHeight();
		
		// The checks run top to bottom, so the first match wins. Example: 480x800 passes 480%240
		// and 800%400, then 480%480 and 800%800, giving 200. 240x400 passes the outer test but
		// fails 240%480, giving 100.
		if(w%240==0&&h%400==0)
		{
			if(w%480==0&&h%800==0)
			{
				glass_width=200;
				glass_height=200;				
			}
			else
			{
				glass_width=100;
				glass_height=100;
			}	
		}
		else if (w%240==0&&h%320==0)
		{
			// Reached only when the first test fails but width is a multiple of 240 and height a
			// multiple of 320, for example 240x320 or 480x640; that screen gets an 80x80 image and
			// smaller text rows.
			glass_width=80;
			glass_height=80;
			
			// One LayoutParams object is shared by all five question labels. The margins are set
			// before it is assigned, so every label gets the same 30px left and 105px top offset.
			ll.setMargins(30, 105, 0, 0);
			q1.setLayoutParams(ll);
			q2.setLayoutParams(ll);
			q3.setLayoutParams(ll);
			q4.setLayoutParams(ll);
			q5.setLayoutParams(ll);
			
			// Only the first answer of each question gets a 20px top gap. ll3 carries no margins,
			// so the second and third answers stack directly beneath it.
			ll2.setMargins(0, 20, 0, 0);
			q1_ans1.setLayoutParams(ll2);
			q2_ans1.setLayoutParams(ll2);
			q3_ans1.setLayoutParams(ll2);
			q4_ans1.setLayoutParams(ll2);
			q5_ans1.setLayoutParams(ll2);
			
			q1_ans2.setLayoutParams(ll3);
			q1_ans3.setLayoutParams(ll3);
			q2_ans2.setLayoutParams(ll3);
			q2_ans3.setLayoutParams(ll3);
			q3_ans2.setLayoutParams(ll3);
			q3_ans3.setLayoutParams(ll3);
			q4_ans2.setLayoutParams(ll3);
			q4_ans3.setLayoutParams(ll3);
			q5_ans2.setLayoutParams(ll3);
			q5_ans3.setLayoutParams(ll3);
		}
		else if (w%320==0&&h%480==0)
		{
			
			// Example: 320x480 fails 320%240 in both earlier tests, then passes 320%320 and
			// 480%480, giving 120.
			glass_width=120;
			glass_height=120;
		}
		else
		{
			
			// Any other size lands here. Example: 540x960 fails all three tests (540%240=60,
			// 540%320=220), giving 150.
			glass_width=150;
			glass_height=150;	
		}
		
		// The drawable is added in code rather than in the layout so its size can follow the class
		// chosen above. It is pinned to the top-left of the RelativeLayout.
		ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.nivea);
		
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl);
		
		RelativeLayout.LayoutParams lp =
			new RelativeLayout.LayoutParams(glass_width, glass_height);
		
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT); 
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP); 
		
		rl.addView(iv, lp);
		
		
	
			// The caller must pass "pic", "down" and "time". Bundle.getInt and getBoolean return 0
			// or false for a missing key, so a missing "pic" selects picture 0.
			Bundle incoming_bundle = getIntent().getExtras();
			pic_num = incoming_bundle.getInt("pic");
			downloaded = incoming_bundle.getInt("down");
			time = incoming_bundle.getBoolean("time");
			
			// Gender 0 gets the "w_" background file and the answ_ stripe drawables; any other
			// value gets the "m_" file and the ans_ stripes.
			if(((NiveaApp)getApplication()).getGender()==0)
			{

				// When the caller reports a fresh download, the file is loaded without an
				// existence check. Otherwise the file is used only if it exists on external
				// storage, and the bundled resource is the fallback.
				if(downloaded==1)
				{
					BitmapDrawable d= new BitmapDrawable("/sdcard/Nivea/w_ans.jpg");
					viewFlipper.setBackgroundDrawable(d);
				}
				else	
				if (new File("/sdcard/Nivea/w_ans.jpg").exists())
				{
					BitmapDrawable bd=new BitmapDrawable("/sdcard/Nivea/w_ans.jpg");
					viewFlipper.setBackgroundDrawable(bd);
				}	else
					viewFlipper.setBackgroundResource(R.drawable.w_ans_scr);
				// These ids are stored rather than applied here because fill_questions assigns
				// them to the answer views after it sets the texts.
				ans_line1=R.drawable.answ_1;
				ans_line2=R.drawable.answ_2;
				ans_line3=R.drawable.answ_3;			
				
			}
			else
			{
				// Same three-way background choice as the gender-0 branch, using the "m_" file and
				// the ans_scr resource.
				if(downloaded==1)
				{
					BitmapDrawable d= new BitmapDrawable("/sdcard/Nivea/m_ans.jpg");
					viewFlipper.setBackgroundDrawable(d);
				}
				else	
					if (new File("/sdcard/Nivea/m_ans.jpg").exists())
					{
						BitmapDrawable bd=new BitmapDrawable("/sdcard/Nivea/m_ans.jpg");
						viewFlipper.setBackgroundDrawable(bd);
					}	else	
						viewFlipper.setBackgroundResource(R.drawable.ans_scr);
				ans_line1=R.drawable.ans_1;
				ans_line2=R.drawable.ans_2;
				ans_line3=R.drawable.ans_3;
				
			}
	// g must be assigned before fill_questions, because that method picks colours and question
	// tables from it. Left at its default 0, it would show the gender-0 texts.
	g=((NiveaApp)getApplication()).getGender();		
			
	fill_questions(pic_num);

				// Answer 1 clicked
				q1_ans1.setOnClickListener(new View.OnClickListener() 
				{
					// Each handler compares the clicked view's current text with one answer cell.
					// It adds to score only if the text matches the table for the current g, so at
					// most one of the two checks can succeed. If g is neither 0 nor 1, neither
					// check runs and the click only advances the quiz.
					public void onClick(View v) 
					{
						// if answer 1st
						if (q1_ans1.getText().equals(answers[pic_num][0])&&g==1  )
							score++;
						
						if (q1_ans1.getText().equals(answers_w[pic_num][0]) &&g==0)
							score++;
						
						// update runs whether or not the answer matched, so each question takes
						// exactly one click and a wrong choice simply moves on.
						update();	
					}
				});
				
				// Answer 2 clicked
				q1_ans2.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 2nd
						if (q1_ans2.getText().equals(answers[pic_num][0])&&g==1  )
							score++;
						
						if (q1_ans2.getText().equals(answers_w[pic_num][0]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 3 clicked
				q1_ans3.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 3rd
						if (q1_ans3.getText().equals(answers[pic_num][0])&&g==1  )
							score++;
						
						if (q1_ans3.getText().equals(answers_w[pic_num][0]) &&g==0)
							score++;
						
						update();
					}
				});
				// Answer 1 clicked
				q2_ans1.setOnClickListener(new View.OnClickListener() 
				{
					// Second question: the handlers for q2 check column 1 of the answer row.
					public void onClick(View v) 
					{
						// if answer 1st
						if (q2_ans1.getText().equals(answers[pic_num][1])&&g==1  )
							score++;
						
						if (q2_ans1.getText().equals(answers_w[pic_num][1]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 2 clicked
				q2_ans2.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 2nd
						if (q2_ans2.getText().equals(answers[pic_num][1])&&g==1  )
							score++;
						
						if (q2_ans2.getText().equals(answers_w[pic_num][1]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 3 clicked
				q2_ans3.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 3rd
						if (q2_ans3.getText().equals(answers[pic_num][1])&&g==1  )
							score++;
						
						if (q2_ans3.getText().equals(answers_w[pic_num][1]) &&g==0)
							score++;
						
						update();	
					}
				});
				
				// Answer 1 clicked
				q3_ans1.setOnClickListener(new View.OnClickListener() 
				{
					// Third question: column 2. The view prefix (qN) and the column index (N-1)
					// must stay in step when handlers are edited.
					public void onClick(View v) 
					{
						// if answer 1st
						if (q3_ans1.getText().equals(answers[pic_num][2])&&g==1  )
							score++;
						
						if (q3_ans1.getText().equals(answers_w[pic_num][2]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 2 clicked
				q3_ans2.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 2nd
						if (q3_ans2.getText().equals(answers[pic_num][2])&&g==1  )
							score++;
						
						if (q3_ans2.getText().equals(answers_w[pic_num][2]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 3 clicked
				q3_ans3.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 3rd
						if (q3_ans3.getText().equals(answers[pic_num][2])&&g==1  )
							score++;
						
						if (q3_ans3.getText().equals(answers_w[pic_num][2]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 1 clicked
				q4_ans1.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 1st
						if (q4_ans1.getText().equals(answers[pic_num][3])&&g==1  )
							score++;
						
						if (q4_ans1.getText().equals(answers_w[pic_num][3]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 2 clicked
				q4_ans2.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 2nd
						if (q4_ans2.getText().equals(answers[pic_num][3])&&g==1  )
							score++;
						
						if (q4_ans2.getText().equals(answers_w[pic_num][3]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 3 clicked
				q4_ans3.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 3rd
						if (q4_ans3.getText().equals(answers[pic_num][3])&&g==1  )
							score++;
						
						if (q4_ans3.getText().equals(answers_w[pic_num][3]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 1 clicked
				q5_ans1.setOnClickListener(new View.OnClickListener() 
				{
					// Fifth question: column 4. With pic_num outside 0..4, the array lookup here
					// throws instead of scoring.
					public void onClick(View v) 
					{
						// if answer 1st
						if (q5_ans1.getText().equals(answers[pic_num][4])&&g==1  )
							score++;
						
						if (q5_ans1.getText().equals(answers_w[pic_num][4]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 2 clicked
				q5_ans2.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 2nd
						if (q5_ans2.getText().equals(answers[pic_num][4])&&g==1  )
							score++;
						
						if (q5_ans2.getText().equals(answers_w[pic_num][4]) &&g==0)
							score++;
						
						update();
					}
				});
				
				// Answer 3 clicked
				q5_ans3.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// if answer 3rd
						if (q5_ans3.getText().equals(answers[pic_num][4])&&g==1  )
							score++;
						
						if (q5_ans3.getText().equals(answers_w[pic_num][4]) &&g==0)
							score++;	
						
						update();
					}
				});
	}		

	
// Válaszok számolása  --------------------------------------------------
	void update()
	{
		// round counts clicks, not correct answers. Any five answer clicks end the quiz, whichever
		// views they hit.
		round++;
		// The fifth click, with round going 0 to 5, hands off instead of flipping. Earlier clicks
		// each move the flipper forward one child.
		if (round==5)
		{	

			// The current screen is closed and the result screen is opened with the count of
			// matched answers.
			finish();
			Intent intent = new Intent(getApplicationContext(),ResultActivity.class);
			Bundle bundle = new Bundle();   
			// The result screen reads the score under the key "rank". For example, three matches
			// out of five puts 3 there.
			bundle.putInt("rank",score);
			intent.putExtras(bundle); 
			startActivityForResult(intent, 0);
			overridePendingTransition(R.anim.enter_right, R.anim.leave_left);	
		}
		else
		{
			// The in and out animations are set before every showNext, so each question slides to
			// the left.
			viewFlipper.setInAnimation(this,R.anim.view_transition_in_left);
	  	    viewFlipper.setOutAnimation(this, R.anim.view_transition_out_left);
			viewFlipper.showNext();
			
		}
	}
	
// Kitöltendő textView-k kitöltése
	void fill_questions(int pic_nr)
	{
		int col,q_col;
		
		// Colours are ARGB ints. Gender 0 shows white answers with a magenta-red question colour
		// (0xFFB00C49); otherwise answers are dark blue (0xFF212E84) and questions white.
		if(g==0)
		{
			col=Color.WHITE;
			q_col=0xFFB00C49;
		}
		else
		{
			col=0xFF212E84;
			q_col=Color.WHITE;
		}
		
		// The typeface and colours are applied to all twenty views before the switch, so they are
		// set even when pic_nr hits the default case.
		q1.setTypeface(font1);
		q1.setTextColor(q_col);
		q1_ans1.setTypeface(font1);
		q1_ans1.setTextColor(col);
		q1_ans2.setTypeface(font1);
		q1_ans2.setTextColor(col);
		q1_ans3.setTypeface(font1);
		q1_ans3.setTextColor(col);
		
		q2.setTypeface(font1);
		q2.setTextColor(q_col);
		q2_ans1.setTypeface(font1);
		q2_ans1.setTextColor(col);
		q2_ans2.setTypeface(font1);
		q2_ans2.setTextColor(col);
		q2_ans3.setTypeface(font1);
		q2_ans3.setTextColor(col);
		
		q3.setTypeface(font1);
		q3.setTextColor(q_col);
		q3_ans1.setTypeface(font1);
		q3_ans1.setTextColor(col);
		q3_ans2.setTypeface(font1);
		q3_ans2.setTextColor(col);
		q3_ans3.setTypeface(font1);
		q3_ans3.setTextColor(col);
		
		q4.setTypeface(font1);
		q4.setTextColor(q_col);
		q4_ans1.setTypeface(font1);
		q4_ans1.setTextColor(col);
		q4_ans2.setTypeface(font1);
		q4_ans2.setTextColor(col);
		q4_ans3.setTypeface(font1);
		q4_ans3.setTextColor(col);
		
		q5.setTypeface(font1);
		q5.setTextColor(q_col);
		q5_ans1.setTypeface(font1);
		q5_ans1.setTextColor(col);
		q5_ans2.setTypeface(font1);
		q5_ans2.setTextColor(col);
		q5_ans3.setTypeface(font1);
		q5_ans3.setTextColor(col);
		
		
		// pic_nr picks one of five question tables for each gender. The g checks inside each case
		// are separate ifs, so a g other than 0 or 1 leaves the layout's own texts in place but
		// still sets the stripe backgrounds.
		switch(pic_nr)
		{
			case 0:
				
				if(g==1)
				{
					q1.setText(questions1[0][0]);
					q1_ans1.setText(questions1[0][1]);
					q1_ans2.setText(questions1[0][2]);
					q1_ans3.setText(questions1[0][3]);
					
					q2.setText(questions1[1][0]);
					q2_ans1.setText(questions1[1][1]);
					q2_ans2.setText(questions1[1][2]);
					q2_ans3.setText(questions1[1][3]);
					
					q3.setText(questions1[2][0]);
					q3_ans1.setText(questions1[2][1]);
					q3_ans2.setText(questions1[2][2]);
					q3_ans3.setText(questions1[2][3]);
					
					q4.setText(questions1[3][0]);
					q4_ans1.setText(questions1[3][1]);
					q4_ans2.setText(questions1[3][2]);
					q4_ans3.setText(questions1[3][3]);
					
					q5.setText(questions1[4][0]);
					q5_ans1.setText(questions1[4][1]);
					q5_ans2.setText(questions1[4][2]);
					q5_ans3.setText(questions1[4][3]);
				}
				
				if(g==0)
				{
					// Pasik
					q1.setText(questions1_w[0][0]);
					q1_ans1.setText(questions1_w[0][1]);
					q1_ans2.setText(questions1_w[0][2]);
					q1_ans3.setText(questions1_w[0][3]);
					
					q2.setText(questions1_w[1][0]);
					q2_ans1.setText(questions1_w[1][1]);
					q2_ans2.setText(questions1_w[1][2]);
					q2_ans3.setText(questions1_w[1][3]);
					
					q3.setText(questions1_w[2][0]);
					q3_ans1.setText(questions1_w[2][1]);
					q3_ans2.setText(questions1_w[2][2]);
					q3_ans3.setText(questions1_w[2][3]);
					
					q4.setText(questions1_w[3][0]);
					q4_ans1.setText(questions1_w[3][1]);
					q4_ans2.setText(questions1_w[3][2]);
					q4_ans3.setText(questions1_w[3][3]);
					
					q5.setText(questions1_w[4][0]);
					q5_ans1.setText(questions1_w[4][1]);
					q5_ans2.setText(questions1_w[4][2]);
					q5_ans3.setText(questions1_w[4][3]);
				}
				
				// Each answer position gets its own stripe drawable (first, second, third), chosen
				// in onCreate by gender. All five questions use the same three.
				q1_ans1.setBackgroundResource(ans_line1);
				q1_ans2.setBackgroundResource(ans_line2);
				q1_ans3.setBackgroundResource(ans_line3);
				
				q2_ans1.setBackgroundResource(ans_line1);
				q2_ans2.setBackgroundResource(ans_line2);
				q2_ans3.setBackgroundResource(ans_line3);
				
				q3_ans1.setBackgroundResource(ans_line1);
				q3_ans2.setBackgroundResource(ans_line2);
				q3_ans3.setBackgroundResource(ans_line3);	
				
				q4_ans1.setBackgroundResource(ans_line1);
				q4_ans2.setBackgroundResource(ans_line2);
				q4_ans3.setBackgroundResource(ans_line3);
				
				q5_ans1.setBackgroundResource(ans_line1);
				q5_ans2.setBackgroundResource(ans_line2);
				q5_ans3.setBackgroundResource(ans_line3);
				
				break;
				
			// Picture 1: same steps as case 0, using questions2 or questions2_w.
			case 1:
				
				if(g==1)
				{
					q1.setText(questions2[0][0]);
					q1_ans1.setText(questions2[0][1]);
					q1_ans2.setText(questions2[0][2]);
					q1_ans3.setText(questions2[0][3]);
					
					q2.setText(questions2[1][0]);
					q2_ans1.setText(questions2[1][1]);
					q2_ans2.setText(questions2[1][2]);
					q2_ans3.setText(questions2[1][3]);
					
					q3.setText(questions2[2][0]);
					q3_ans1.setText(questions2[2][1]);
					q3_ans2.setText(questions2[2][2]);
					q3_ans3.setText(questions2[2][3]);
					
					q4.setText(questions2[3][0]);
					q4_ans1.setText(questions2[3][1]);
					q4_ans2.setText(questions2[3][2]);
					q4_ans3.setText(questions2[3][3]);
					
					q5.setText(questions2[4][0]);
					q5_ans1.setText(questions2[4][1]);
					q5_ans2.setText(questions2[4][2]);
					q5_ans3.setText(questions2[4][3]);
				}
				
				if(g==0)
				{
					// Pasik
					q1.setText(questions2_w[0][0]);
					q1_ans1.setText(questions2_w[0][1]);
					q1_ans2.setText(questions2_w[0][2]);
					q1_ans3.setText(questions2_w[0][3]);
					
					q2.setText(questions2_w[1][0]);
					q2_ans1.setText(questions2_w[1][1]);
					q2_ans2.setText(questions2_w[1][2]);
					q2_ans3.setText(questions2_w[1][3]);
					
					q3.setText(questions2_w[2][0]);
					q3_ans1.setText(questions2_w[2][1]);
					q3_ans2.setText(questions2_w[2][2]);
					q3_ans3.setText(questions2_w[2][3]);
					
					q4.setText(questions2_w[3][0]);
					q4_ans1.setText(questions2_w[3][1]);
					q4_ans2.setText(questions2_w[3][2]);
					q4_ans3.setText(questions2_w[3][3]);
					
					q5.setText(questions2_w[4][0]);
					q5_ans1.setText(questions2_w[4][1]);
					q5_ans2.setText(questions2_w[4][2]);
					q5_ans3.setText(questions2_w[4][3]);
				}
				
				q1_ans1.setBackgroundResource(ans_line1);
				q1_ans2.setBackgroundResource(ans_line2);
				q1_ans3.setBackgroundResource(ans_line3);
				
				q2_ans1.setBackgroundResource(ans_line1);
				q2_ans2.setBackgroundResource(ans_line2);
				q2_ans3.setBackgroundResource(ans_line3);
				
				q3_ans1.setBackgroundResource(ans_line1);
				q3_ans2.setBackgroundResource(ans_line2);
				q3_ans3.setBackgroundResource(ans_line3);	
				
				q4_ans1.setBackgroundResource(ans_line1);
				q4_ans2.setBackgroundResource(ans_line2);
				q4_ans3.setBackgroundResource(ans_line3);
				
				q5_ans1.setBackgroundResource(ans_line1);
				q5_ans2.setBackgroundResource(ans_line2);
				q5_ans3.setBackgroundResource(ans_line3);
				
				break;
				
				
			// Picture 2: questions3 or questions3_w.
			case 2:
				
				if(g==1)
				{
					q1.setText(questions3[0][0]);
					q1_ans1.setText(questions3[0][1]);
					q1_ans2.setText(questions3[0][2]);
					q1_ans3.setText(questions3[0][3]);
					
					q2.setText(questions3[1][0]);
					q2_ans1.setText(questions3[1][1]);
					q2_ans2.setText(questions3[1][2]);
					q2_ans3.setText(questions3[1][3]);
					
					q3.setText(questions3[2][0]);
					q3_ans1.setText(questions3[2][1]);
					q3_ans2.setText(questions3[2][2]);
					q3_ans3.setText(questions3[2][3]);
					
					q4.setText(questions3[3][0]);
					q4_ans1.setText(questions3[3][1]);
					q4_ans2.setText(questions3[3][2]);
					q4_ans3.setText(questions3[3][3]);
					
					q5.setText(questions3[4][0]);
					q5_ans1.setText(questions3[4][1]);
					q5_ans2.setText(questions3[4][2]);
					q5_ans3.setText(questions3[4][3]);
				}
				
				if(g==0)
				{
					// Pasik
					q1.setText(questions3_w[0][0]);
					q1_ans1.setText(questions3_w[0][1]);
					q1_ans2.setText(questions3_w[0][2]);
					q1_ans3.setText(questions3_w[0][3]);
					
					q2.setText(questions3_w[1][0]);
					q2_ans1.setText(questions3_w[1][1]);
					q2_ans2.setText(questions3_w[1][2]);
					q2_ans3.setText(questions3_w[1][3]);
					
					q3.setText(questions3_w[2][0]);
					q3_ans1.setText(questions3_w[2][1]);
					q3_ans2.setText(questions3_w[2][2]);
					q3_ans3.setText(questions3_w[2][3]);
					
					q4.setText(questions3_w[3][0]);
					q4_ans1.setText(questions3_w[3][1]);
					q4_ans2.setText(questions3_w[3][2]);
					q4_ans3.setText(questions3_w[3][3]);
					
					q5.setText(questions3_w[4][0]);
					q5_ans1.setText(questions3_w[4][1]);
					q5_ans2.setText(questions3_w[4][2]);
					q5_ans3.setText(questions3_w[4][3]);
				}

				q1_ans1.setBackgroundResource(ans_line1);
				q1_ans2.setBackgroundResource(ans_line2);
				q1_ans3.setBackgroundResource(ans_line3);
				
				q2_ans1.setBackgroundResource(ans_line1);
				q2_ans2.setBackgroundResource(ans_line2);
				q2_ans3.setBackgroundResource(ans_line3);
				
				q3_ans1.setBackgroundResource(ans_line1);
				q3_ans2.setBackgroundResource(ans_line2);
				q3_ans3.setBackgroundResource(ans_line3);	
				
				q4_ans1.setBackgroundResource(ans_line1);
				q4_ans2.setBackgroundResource(ans_line2);
				q4_ans3.setBackgroundResource(ans_line3);
				
				q5_ans1.setBackgroundResource(ans_line1);
				q5_ans2.setBackgroundResource(ans_line2);
				q5_ans3.setBackgroundResource(ans_line3);
				
				break;
				
			// Picture 3: questions4 or questions4_w.
			case 3:	
				if(g==1)
				{
					q1.setText(questions4[0][0]);
					q1_ans1.setText(questions4[0][1]);
					q1_ans2.setText(questions4[0][2]);
					q1_ans3.setText(questions4[0][3]);
					
					q2.setText(questions4[1][0]);
					q2_ans1.setText(questions4[1][1]);
					q2_ans2.setText(questions4[1][2]);
					q2_ans3.setText(questions4[1][3]);
					
					q3.setText(questions4[2][0]);
					q3_ans1.setText(questions4[2][1]);
					q3_ans2.setText(questions4[2][2]);
					q3_ans3.setText(questions4[2][3]);
					
					q4.setText(questions4[3][0]);
					q4_ans1.setText(questions4[3][1]);
					q4_ans2.setText(questions4[3][2]);
					q4_ans3.setText(questions4[3][3]);
					
					q5.setText(questions4[4][0]);
					q5_ans1.setText(questions4[4][1]);
					q5_ans2.setText(questions4[4][2]);
					q5_ans3.setText(questions4[4][3]);
				}
				
				if(g==0)
				{
					// Pasik
					q1.setText(questions4_w[0][0]);
					q1_ans1.setText(questions4_w[0][1]);
					q1_ans2.setText(questions4_w[0][2]);
					q1_ans3.setText(questions4_w[0][3]);
					
					q2.setText(questions4_w[1][0]);
					q2_ans1.setText(questions4_w[1][1]);
					q2_ans2.setText(questions4_w[1][2]);
					q2_ans3.setText(questions4_w[1][3]);
					
					q3.setText(questions4_w[2][0]);
					q3_ans1.setText(questions4_w[2][1]);
					q3_ans2.setText(questions4_w[2][2]);
					q3_ans3.setText(questions4_w[2][3]);
					
					q4.setText(questions4_w[3][0]);
					q4_ans1.setText(questions4_w[3][1]);
					q4_ans2.setText(questions4_w[3][2]);
					q4_ans3.setText(questions4_w[3][3]);
					
					q5.setText(questions4_w[4][0]);
					q5_ans1.setText(questions4_w[4][1]);
					q5_ans2.setText(questions4_w[4][2]);
					q5_ans3.setText(questions4_w[4][3]);
				}

				q1_ans1.setBackgroundResource(ans_line1);
				q1_ans2.setBackgroundResource(ans_line2);
				q1_ans3.setBackgroundResource(ans_line3);
				
				q2_ans1.setBackgroundResource(ans_line1);
				q2_ans2.setBackgroundResource(ans_line2);
				q2_ans3.setBackgroundResource(ans_line3);
				
				q3_ans1.setBackgroundResource(ans_line1);
				q3_ans2.setBackgroundResource(ans_line2);
				q3_ans3.setBackgroundResource(ans_line3);	
				
				q4_ans1.setBackgroundResource(ans_line1);
				q4_ans2.setBackgroundResource(ans_line2);
				q4_ans3.setBackgroundResource(ans_line3);
				
				q5_ans1.setBackgroundResource(ans_line1);
				q5_ans2.setBackgroundResource(ans_line2);
				q5_ans3.setBackgroundResource(ans_line3);
				
				break;
				
			// Picture 4, the last valid index: questions5 or questions5_w.
			case 4:	
				if(g==1)
				{
					q1.setText(questions5[0][0]);
					q1_ans1.setText(questions5[0][1]);
					q1_ans2.setText(questions5[0][2]);
					q1_ans3.setText(questions5[0][3]);
					
					q2.setText(questions5[1][0]);
					q2_ans1.setText(questions5[1][1]);
					q2_ans2.setText(questions5[1][2]);
					q2_ans3.setText(questions5[1][3]);
					
					q3.setText(questions5[2][0]);
					q3_ans1.setText(questions5[2][1]);
					q3_ans2.setText(questions5[2][2]);
					q3_ans3.setText(questions5[2][3]);
					
					q4.setText(questions5[3][0]);
					q4_ans1.setText(questions5[3][1]);
					q4_ans2.setText(questions5[3][2]);
					q4_ans3.setText(questions5[3][3]);
					
					q5.setText(questions5[4][0]);
					q5_ans1.setText(questions5[4][1]);
					q5_ans2.setText(questions5[4][2]);
					q5_ans3.setText(questions5[4][3]);
				}
				
				if(g==0)
				{
					// Pasik
					q1.setText(questions5_w[0][0]);
					q1_ans1.setText(questions5_w[0][1]);
					q1_ans2.setText(questions5_w[0][2]);
					q1_ans3.setText(questions5_w[0][3]);
					
					q2.setText(questions5_w[1][0]);
					q2_ans1.setText(questions5_w[1][1]);
					q2_ans2.setText(questions5_w[1][2]);
					q2_ans3.setText(questions5_w[1][3]);
					
					q3.setText(questions5_w[2][0]);
					q3_ans1.setText(questions5_w[2][1]);
					q3_ans2.setText(questions5_w[2][2]);
					q3_ans3.setText(questions5_w[2][3]);
					
					q4.setText(questions5_w[3][0]);
					q4_ans1.setText(questions5_w[3][1]);
					q4_ans2.setText(questions5_w[3][2]);
					q4_ans3.setText(questions5_w[3][3]);
					
					q5.setText(questions5_w[4][0]);
					q5_ans1.setText(questions5_w[4][1]);
					q5_ans2.setText(questions5_w[4][2]);
					q5_ans3.setText(questions5_w[4][3]);
				}

				q1_ans1.setBackgroundResource(ans_line1);
				q1_ans2.setBackgroundResource(ans_line2);
				q1_ans3.setBackgroundResource(ans_line3);
				
				q2_ans1.setBackgroundResource(ans_line1);
				q2_ans2.setBackgroundResource(ans_line2);
				q2_ans3.setBackgroundResource(ans_line3);
				
				q3_ans1.setBackgroundResource(ans_line1);
				q3_ans2.setBackgroundResource(ans_line2);
				q3_ans3.setBackgroundResource(ans_line3);	
				
				q4_ans1.setBackgroundResource(ans_line1);
				q4_ans2.setBackgroundResource(ans_line2);
				q4_ans3.setBackgroundResource(ans_line3);
				
				q5_ans1.setBackgroundResource(ans_line1);
				q5_ans2.setBackgroundResource(ans_line2);
				q5_ans3.setBackgroundResource(ans_line3);
				break;
				
			// Out-of-range picture numbers change no text or backgrounds, so the views keep what
			// the layout defines.
			default:
				break;
		}       
	}
	
	// Gender of the user, as stored in the application
	int Gender()
	{
		// Reads the gender from the application object on each call, unlike g, which is cached
		// once in onCreate.
		return ((NiveaApp)getApplication()).getGender();
	}
	
	/**
	 * Same value as Gender().
	 */
	int Sex()
	{
		// Reads the same application getter as Gender.
		return ((NiveaApp)getApplication()).getGender();
	}
	
	
	
	/**
	 * Stores the bitmap in the application object so it outlives this activity.
	 */
	void SaveBitmap(Bitmap b)
	  { 
		  ((NiveaApp)getApplication()).setBitmap(b);
	  }
  
	/**
	 * Stores the drawable in the application object under its picture slot.
	 */
	void Picture(Drawable d)
	  { 
		  ((NiveaApp)getApplication()).setD_pic(d);
	  }
	
	/**
	 * Back does not return to the previous screen. It closes the quiz, discards the score and
	 * round, and opens the start activity with its own transition animations.
	 */
	@Override
	public void onBackPressed() 
	{			
		finish();
		Intent intent = new Intent(getApplicationContext(),NiveaActivity.class);
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
	}
}
