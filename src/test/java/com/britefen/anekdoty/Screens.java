/*
 * Base of the screen tests, run under Robolectric. It resets the static screen state before each
 * test and starts lay from the package's launch intent. It builds each next screen from the intent
 * the previous one started, so screens join as on a phone. Helpers click, swipe with raw touch
 * events, drag the seek bar, run the main looper past slides and timers, and unwrap the share
 * chooser.
 */
package com.britefen.anekdoty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the screens the way the phone joins them: launch intent, taps, started intents. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

	/** Each test is a fresh process, whose shared screen state starts at its defaults. */
	@Before
	public void freshProcess() {
		// These statics outlive a test in the same JVM, so each is set back to the value a new
		// process would start with.
		lay.kat = "";
		lay.idpom = 1;
		lay.dl = 0;
		helper.kopiowac = false;
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static lay startMain() {
		// Uses the manifest's launcher entry rather than naming lay's intent by hand.
		Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		return Robolectric.buildActivity(lay.class, launch).setup().get();
	}

	/** Creates the screen that {@code from} started last, from its intent. */
	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
		// Takes the last started intent, checks it targets the expected class, and then setup runs
		// the new activity through create, start and resume.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	static <T extends Activity> T open(Activity from, int button, Class<T> type) {
		from.findViewById(button).performClick();
		return next(from, type).get();
	}

	static <T extends Activity> T openRow(Activity from, int list, int row, Class<T> type) {
		ListView view = from.findViewById(list);
		// The list's rows are filled first so that the item click has a row to hit.
		shadowOf(view).populateItems();
		shadowOf(view).performItemClick(row);
		return next(from, type).get();
	}

	static kawal openCategory(lay main, int row) {
		return openRow(main, R.id.myListView, row, kawal.class);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Clicks and lets the slide end. */
	static void step(Activity screen, int button) {
		screen.findViewById(button).performClick();
		slidesEnd();
	}

	static void slidesEnd() {
		// 300 ms lets a step's slide finish, after which the new joke text is set.
		idle(300);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A quick horizontal swipe through the activity's touch dispatch, then the slide. */
	static void fling(Activity screen, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		// Down, move and up within 40 ms at y = 200 make a fast horizontal fling. swipeLeft moves
		// 300 to 40 and swipeRight moves 20 to 280.
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
		slidesEnd();
	}

	static void swipeLeft(Activity screen) {
		fling(screen, 300, 40);
	}

	static void swipeRight(Activity screen) {
		fling(screen, 20, 280);
	}

	/** Drags the seek bar to {@code progress}; released when {@code release} holds. */
	static void seek(Activity screen, int progress, boolean release) {
		SeekBar bar = screen.findViewById(R.id.seekbar);
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		// Tracking starts before setProgress so the change counts as a user drag; stop is sent
		// only on release, when the joke is loaded.
		listener.onStartTrackingTouch(bar);
		bar.setProgress(progress);
		if (release) {
			listener.onStopTrackingTouch(bar);
		}
	}

	/** The ACTION_SEND intent inside the chooser that {@code screen} started last. */
	static Intent shared(Activity screen) {
		// Share must start a chooser that wraps an ACTION_SEND with the fixed subject; the text is
		// read from the inner intent.
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Анекдоты :)", send.getStringExtra(Intent.EXTRA_SUBJECT));
		return send;
	}

	static String sharedText(Activity screen) {
		// The favourite screen's share button has its own id.
		screen.findViewById(screen instanceof ulubionekawal ? R.id.share2 : R.id.share).performClick();
		return shared(screen).getStringExtra(Intent.EXTRA_TEXT);
	}

	static String joke(String category, int id) {
		// Reads the tresc column by id straight from the category table, independent of any
		// screen.
		return new helper(context()).getJoke(category, "tresc", id);
	}
}
