/*
 * Robolectric tests for the activity's touch switch. Before each test, start installs media hooks
 * and builds a fresh activity. Each test sends touches to the off view, then checks three things:
 * which views show, whether the captured player plays, and whether the shadow vibrator runs.
 * assertOn checks all these signals together, so one flag covers the whole on or off state.
 */
package com.pelrolor.teiser;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private View on, off, cat;
	private MediaPlayer player;
	private ShadowVibrator vibrator;

	@Before
	public void start() {
		// Every source gets default media info, so the shadow player can prepare and play instead
		// of erroring.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// Keeps the last player the activity creates, so both hooks must be set before
		// setupActivity.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		on = activity.findViewById(R.id.imageView2);
		off = activity.findViewById(R.id.imageView3);
		cat = activity.findViewById(R.id.imageView4);
		vibrator = shadowOf(activity.getSystemService(Vibrator.class));
	}

	private void touch(int... actions) {
		for (int action : actions) {
			// Each touch must be consumed by the off view, or the test fails at that action.
			assertTrue(off.dispatchTouchEvent(obtain(0, 0, action, 0, 0, 0)));
		}
	}

	private void assertOn(boolean isOn) {
		assertEquals(isOn, on.isShown());
		assertEquals(isOn, cat.isShown());
		assertEquals(!isOn, off.isShown());
		assertEquals(isOn, player.isPlaying());
		assertEquals(isOn, vibrator.isVibrating());
	}

	@Test
	public void startShowsTheSwitchOff() {
		assertOn(false);
	}

	@Test
	public void pressTurnsOnSoundAnimationAndVibration() {
		touch(ACTION_DOWN, ACTION_MOVE);
		assertOn(true);
		assertTrue(player.isLooping());
		assertTrue(((AnimationDrawable) cat.getBackground()).isRunning());
		assertEquals(10000, vibrator.getMilliseconds());
	}

	@Test
	public void releaseTurnsItAllOffAndTheNextPressPlaysAgain() {
		touch(ACTION_DOWN, ACTION_UP);
		assertOn(false);
		// Release leaves the player paused, not stopped, so the next press resumes the same
		// captured player.
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
		touch(ACTION_DOWN);
		assertTrue(player.isPlaying());
	}
}
