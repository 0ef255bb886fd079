package nivea.quiz.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

/**
 * Newsletter screen opened from the result screen. It shows the quiz site's newsletter page.
 */
public class LetterActivity extends Activity {

	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		webView = (WebView) findViewById(R.id.webView1);
		webView.loadUrl("http://quiz.example/newsletter");
	}

	@Override
	public void onBackPressed() {
		// Back goes to the start screen, as on every other screen.
		finish();
		Intent intent = new Intent(getApplicationContext(), NiveaActivity.class);
		startActivityForResult(intent,0);
		overridePendingTransition(R.anim.animation_enter,R.anim.animation_leave);
	}
}
