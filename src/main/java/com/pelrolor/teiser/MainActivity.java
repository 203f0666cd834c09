/*
 * Shows an off image over a hidden on image and an animated cat, plus a banner ad. While a finger
 * is held on the off image, the code swaps in the on image, loops a sound clip, runs the frame
 * animation and vibrates. Releasing the touch undoes the swap, the sound and the vibration.
 * views() must run before the listener is attached, since it assigns the images and the player the
 * listener uses.
 */
package com.pelrolor.teiser;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends Activity {
	private MediaPlayer mp;
	private ImageView ligado, desligado, eletro;
	private Vibrator vibrator;
	private AdView mAdView;
	private AnimationDrawable mAnimationDrawable;
	private static final int START_LEVEL = 1;
	private Button mNextLevelButton;
	private int mLevel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		// catView and eletro both look up imageView4, so the animation and the press-time
		// visibility toggle act on the same view.
		ImageView catView = findViewById(R.id.imageView4);
		catView.setBackgroundResource(R.drawable.catanimation);
		// The cast holds only if the background set just above is an AnimationDrawable.
		mAnimationDrawable = (AnimationDrawable) catView
				.getBackground();
		views();
		// Pressing switches on sound, animation and vibration; releasing switches them off
		desligado.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					ligado.setVisibility(View.VISIBLE);
					eletro.setVisibility(View.VISIBLE);
					desligado.setVisibility(View.INVISIBLE);
					mp.start();
					mp.setLooping(true);
					mAnimationDrawable.start();
					// This sleep blocks the UI thread for 100 ms before vibration begins.
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// Vibrar requests 10000 ms, so a longer hold vibrates for only ten seconds.
					Vibrar();
					
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					ligado.setVisibility(View.INVISIBLE);
					eletro.setVisibility(View.INVISIBLE);
					desligado.setVisibility(View.VISIBLE);
					// Pausing rather than stopping keeps the player prepared, so the next press
					// resumes the clip.
					mp.pause();
					// vibrator is only assigned by Vibrar() on press.
					vibrator.cancel();
					break;

				}
				// Returning true consumes the press, so this view keeps receiving the UP or CANCEL
				// event.
				return true;
			}
		});
	}

	public void views() {
		ligado = findViewById(R.id.imageView2);
		desligado = findViewById(R.id.imageView3);
		eletro = findViewById(R.id.imageView4);
		ligado.setVisibility(View.INVISIBLE);
		eletro.setVisibility(View.INVISIBLE);
		// MediaPlayer.create returns an already prepared player, so the first start() needs no
		// prepare call.
		mp = MediaPlayer.create(this, R.raw.electro);
	}

	private void Vibrar() {
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(10000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After release the player must not be used again.
		mp.release();
	}

}
