/*
 * Shows the jokes of one category one at a time and lets the user move forward and back with
 * buttons, horizontal flings or a seek bar, share the current joke, and save it through dodUlub.
 * Each button or fling move first reloads the category's saved position through sciagnijpozycjeid.
 * It then computes the next position, wrapping between 1 and lastId, and passes it with the
 * category's slot number to dodID. Finally it fetches the text with getJoke and swaps it in
 * halfway through a two-part slide animation. All handlers share the fields id, joke, lastId and
 * seekBar, so they depend on onCreate having run to its end, where seekBar is assigned.
 */
package com.britefen.anekdoty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;

/**
 * The two listener interfaces are implemented only with empty methods; the real click, slide and
 * seek-bar handling lives in anonymous listeners built in onCreate.
 */
public class kawal extends Activity implements View.OnClickListener,
		Animation.AnimationListener {
	/**
	 * Passed with the category name to getLastId to find the highest joke id in the category,
	 * which becomes lastId.
	 */
	public static final String KEY_ROWID = "_id";
	public static final String KEY_TIME = "time";
	public static final String KEY_TITLE = "title";
	private Button minus;
	private TextView ktory;
	/**
	 * 1-based position of the joke on screen. The wrap-around logic assumes it lies in 1..lastId,
	 * but the cap in sciagnijpozycjeid only limits it from above.
	 */
	private int id;
	private String position;
	/**
	 * Text fetched for the newest position. The slide-end listeners read this field when they swap
	 * text into jokeView, so it must be set before a slide starts.
	 */
	private String joke;
	private TextView jokeView;
	private helper myDbHelper;
	private Toast toast;
	private Button plus;
	/**
	 * Category name copied from lay.kat in onCreate. It is passed to getJoke and getLastId, and it
	 * picks the fixed slot number, 1 to 22, used with dodID and getId.
	 */
	private String kategoria;
	private Button share;
	private ScrollView scroll;
	private Button Wroc;
	/**
	 * Highest id in the category: the wrap target for the previous-joke moves, the point where the
	 * next-joke moves restart at 1, and the source of the seek bar's size.
	 */
	private int lastId;
	/**
	 * Fling thresholds in pixels and pixels per second. A swipe must travel more than 120 px
	 * sideways, drift no more than 250 px vertically and move faster than 200 px/s.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private GestureDetector gestureDetector;
	private View.OnTouchListener gestureListener;
	/**
	 * Position last loaded by sciagnijpozycjeid; it is read only once, to place the seek bar thumb
	 * at startup.
	 */
	private int currentProgress;
	private SeekBar seekBar;
	private AdView adView;
	private Button Ulub;
	private Context context;
	/**
	 * lastId as text, built once after the first getLastId call and reused in every
	 * "position/total" label, for example "7/40".
	 */
	private String lastIdText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kawal);
		// The category is read once, so changing lay.kat later does not affect an activity that is
		// already showing jokes.
		kategoria = lay.kat;

		// Gesture detection
		gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};
		// Most views are looked up before the listeners are attached, while ktory and seekBar are
		// looked up further down. That order works because the listeners only touch those views
		// when the user acts, after onCreate has returned.
		jokeView = findViewById(R.id.kawall);
		myDbHelper = new helper(this);
		share = findViewById(R.id.share);
		plus = findViewById(R.id.plus);
		scroll = findViewById(R.id.ScrollView01);
		minus = findViewById(R.id.minus);
		adView = findViewById(R.id.adView);
		Ulub = findViewById(R.id.ulu);
		// Next joke: reload the saved position, scroll the text back to the top, advance by one
		// with wrap-around, store and show the new position, then slide the old text out to the
		// left.
		plus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The position is reloaded from the helper rather than taken from id. The seek bar
				// writes its position through dodID without changing id, so this keeps every input
				// in step.
				sciagnijpozycjeid();
				scroll.fullScroll(ScrollView.FOCUS_UP);
				// Wrap at the end. With lastId 40 and id 40, id becomes 0 here and the increment
				// below turns it into 1, the first joke.
				if (id == lastId) {
					id = 0;

					// Each branch pairs one category name with its slot number. The same mapping
					// is repeated in every handler and in sciagnijpozycjeid, so a new category
					// needs the same number added in all of them.
					if (kategoria == "abstrakcyjne") {
						myDbHelper.dodID(1, 1);
					}
					if (kategoria == "chuck") {
						myDbHelper.dodID(2, 1);
					}
					if (kategoria == "er") {
						myDbHelper.dodID(3, 1);
					}
					if (kategoria == "komputerowe") {
						myDbHelper.dodID(4, 1);
					}
					if (kategoria == "baba") {
						myDbHelper.dodID(5, 1);
					}
					if (kategoria == "baca") {
						myDbHelper.dodID(6, 1);
					}
					if (kategoria == "blond") {
						myDbHelper.dodID(7, 1);
					}
					if (kategoria == "duch") {
						myDbHelper.dodID(8, 1);
					}
					if (kategoria == "facetach") {
						myDbHelper.dodID(9, 1);
					}
					if (kategoria == "jas") {
						myDbHelper.dodID(10, 1);
					}
					if (kategoria == "kob") {
						myDbHelper.dodID(11, 1);
					}
					if (kategoria == "lek") {
						myDbHelper.dodID(12, 1);
					}
					if (kategoria == "pijak") {
						myDbHelper.dodID(13, 1);
					}
					if (kategoria == "policja") {
						myDbHelper.dodID(14, 1);
					}
					if (kategoria == "rosja") {
						myDbHelper.dodID(15, 1);
					}
					if (kategoria == "stud") {
						myDbHelper.dodID(16, 1);
					}
					if (kategoria == "tesc") {
						myDbHelper.dodID(17, 1);
					}
					if (kategoria == "zwierz") {
						myDbHelper.dodID(18, 1);
					}
					if (kategoria == "zyd") {
						myDbHelper.dodID(19, 1);
					}
					if (kategoria == "war") {
						myDbHelper.dodID(20, 1);
					}
					if (kategoria == "relig") {
						myDbHelper.dodID(21, 1);
					}
					if (kategoria == "rozne") {
						myDbHelper.dodID(22, 1);
					}

				}

				id++;
				// The label shows position over total, so id 8 in a 40-joke category reads "8/40".
				position = Integer.toString(id);
				ktory.setText(position + "/" + lastIdText);
				// Passes the new position with the category's slot to dodID; sciagnijpozycjeid
				// reads positions back through getId with the same slot number, so the next move
				// starts from here.
				if (kategoria == "abstrakcyjne") {
					myDbHelper.dodID(1, id);
				}
				if (kategoria == "chuck") {
					myDbHelper.dodID(2, id);
				}
				if (kategoria == "er") {
					myDbHelper.dodID(3, id);
				}
				if (kategoria == "komputerowe") {
					myDbHelper.dodID(4, id);
				}
				if (kategoria == "baba") {
					myDbHelper.dodID(5, id);
				}
				if (kategoria == "baca") {
					myDbHelper.dodID(6, id);
				}
				if (kategoria == "blond") {
					myDbHelper.dodID(7, id);
				}
				if (kategoria == "duch") {
					myDbHelper.dodID(8, id);
				}
				if (kategoria == "facetach") {
					myDbHelper.dodID(9, id);
				}
				if (kategoria == "jas") {
					myDbHelper.dodID(10, id);
				}
				if (kategoria == "kob") {
					myDbHelper.dodID(11, id);
				}
				if (kategoria == "lek") {
					myDbHelper.dodID(12, id);
				}
				if (kategoria == "pijak") {
					myDbHelper.dodID(13, id);
				}
				if (kategoria == "policja") {
					myDbHelper.dodID(14, id);
				}
				if (kategoria == "rosja") {
					myDbHelper.dodID(15, id);
				}
				if (kategoria == "stud") {
					myDbHelper.dodID(16, id);
				}
				if (kategoria == "tesc") {
					myDbHelper.dodID(17, id);
				}
				if (kategoria == "zwierz") {
					myDbHelper.dodID(18, id);
				}
				if (kategoria == "zyd") {
					myDbHelper.dodID(19, id);
				}
				if (kategoria == "war") {
					myDbHelper.dodID(20, id);
				}
				if (kategoria == "relig") {
					myDbHelper.dodID(21, id);
				}
				if (kategoria == "rozne") {
					myDbHelper.dodID(22, id);
				}
				// The text is fetched now but shown only when the slide-out ends, through the joke
				// field.
				joke = myDbHelper.getJoke(kategoria, "tresc", id);
				// Progress is zero-based: id 1 is progress 0, and id lastId is the seek bar's max
				// of lastId - 1. This call also fires onProgressChanged, which rewrites the same
				// label.
				seekBar.setProgress(id - 1);

				// First half of the transition: the view moves left by its own width over 100 ms,
				// taking the old text off screen.
				Animation slide = new TranslateAnimation(0, -findViewById(R.id.kawall)
						.getWidth(), 0, 0);
				slide.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationStart(Animation animation) {
					}

					public void onAnimationRepeat(Animation animation) {
					}

					// Once the old text is off screen, the view slides back in from the right and
					// the new text is set at the same moment, so the old text never slides back
					// in.
					public void onAnimationEnd(Animation animation) {
						Animation slide = new TranslateAnimation(findViewById(
								R.id.kawall).getWidth(), 0, 0, 0);

						slide.setDuration(100);
						// With fill-after off, the view returns to its laid-out place when each
						// slide ends.
						slide.setFillAfter(false);
						findViewById(R.id.kawall).startAnimation(slide);

						jokeView.setText(joke);

					}
				});

				slide.setDuration(100);
				slide.setFillAfter(false);
				findViewById(R.id.kawall).startAnimation(slide);
			}
		});
		// Previous joke: the mirror of the plus handler. It steps back one, wraps from the first
		// joke to the last, and slides right instead of left.
		minus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				sciagnijpozycjeid();
				scroll.fullScroll(ScrollView.FOCUS_UP);

				id--;

				// Wrap at the start. From id 1 the decrement gives 0, which becomes lastId, so the
				// label reads for example "40/40". The lastId write in this block is repeated by
				// the general write after it.
				if (id == 0) {
					id = lastId;
					if (kategoria == "abstrakcyjne") {
						myDbHelper.dodID(1, lastId);
					}
					if (kategoria == "chuck") {
						myDbHelper.dodID(2, lastId);
					}
					if (kategoria == "er") {
						myDbHelper.dodID(3, lastId);
					}
					if (kategoria == "komputerowe") {
						myDbHelper.dodID(4, lastId);
					}
					if (kategoria == "baba") {
						myDbHelper.dodID(5, lastId);
					}
					if (kategoria == "baca") {
						myDbHelper.dodID(6, lastId);
					}
					if (kategoria == "blond") {
						myDbHelper.dodID(7, lastId);
					}
					if (kategoria == "duch") {
						myDbHelper.dodID(8, lastId);
					}
					if (kategoria == "facetach") {
						myDbHelper.dodID(9, lastId);
					}
					if (kategoria == "jas") {
						myDbHelper.dodID(10, lastId);
					}
					if (kategoria == "kob") {
						myDbHelper.dodID(11, lastId);
					}
					if (kategoria == "lek") {
						myDbHelper.dodID(12, lastId);
					}
					if (kategoria == "pijak") {
						myDbHelper.dodID(13, lastId);
					}
					if (kategoria == "policja") {
						myDbHelper.dodID(14, lastId);
					}
					if (kategoria == "rosja") {
						myDbHelper.dodID(15, lastId);
					}
					if (kategoria == "stud") {
						myDbHelper.dodID(16, lastId);
					}
					if (kategoria == "tesc") {
						myDbHelper.dodID(17, lastId);
					}
					if (kategoria == "zwierz") {
						myDbHelper.dodID(18, lastId);
					}
					if (kategoria == "zyd") {
						myDbHelper.dodID(19, lastId);
					}
					if (kategoria == "war") {
						myDbHelper.dodID(20, lastId);
					}
					if (kategoria == "relig") {
						myDbHelper.dodID(21, lastId);
					}
					if (kategoria == "rozne") {
						myDbHelper.dodID(22, lastId);
					}

				}
				position = Integer.toString(id);
				ktory.setText(position + "/" + lastIdText);
				if (kategoria == "abstrakcyjne") {
					myDbHelper.dodID(1, id);
				}
				if (kategoria == "chuck") {
					myDbHelper.dodID(2, id);
				}
				if (kategoria == "er") {
					myDbHelper.dodID(3, id);
				}
				if (kategoria == "komputerowe") {
					myDbHelper.dodID(4, id);
				}
				if (kategoria == "baba") {
					myDbHelper.dodID(5, id);
				}
				if (kategoria == "baca") {
					myDbHelper.dodID(6, id);
				}
				if (kategoria == "blond") {
					myDbHelper.dodID(7, id);
				}
				if (kategoria == "duch") {
					myDbHelper.dodID(8, id);
				}
				if (kategoria == "facetach") {
					myDbHelper.dodID(9, id);
				}
				if (kategoria == "jas") {
					myDbHelper.dodID(10, id);
				}
				if (kategoria == "kob") {
					myDbHelper.dodID(11, id);
				}
				if (kategoria == "lek") {
					myDbHelper.dodID(12, id);
				}
				if (kategoria == "pijak") {
					myDbHelper.dodID(13, id);
				}
				if (kategoria == "policja") {
					myDbHelper.dodID(14, id);
				}
				if (kategoria == "rosja") {
					myDbHelper.dodID(15, id);
				}
				if (kategoria == "stud") {
					myDbHelper.dodID(16, id);
				}
				if (kategoria == "tesc") {
					myDbHelper.dodID(17, id);
				}
				if (kategoria == "zwierz") {
					myDbHelper.dodID(18, id);
				}
				if (kategoria == "zyd") {
					myDbHelper.dodID(19, id);
				}
				if (kategoria == "war") {
					myDbHelper.dodID(20, id);
				}
				if (kategoria == "relig") {
					myDbHelper.dodID(21, id);
				}
				if (kategoria == "rozne") {
					myDbHelper.dodID(22, id);
				}
				joke = myDbHelper.getJoke(kategoria, "tresc", id);
				seekBar.setProgress(id - 1);

				// Slides out to the right, and the end listener brings the view in from the left,
				// the reverse of the plus handler.
				Animation slide = new TranslateAnimation(0, findViewById(R.id.kawall)
						.getWidth(), 0, 0);
				slide.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationStart(Animation animation) {
					}

					public void onAnimationRepeat(Animation animation) {
					}

					public void onAnimationEnd(Animation animation) {
						Animation slide = new TranslateAnimation(-findViewById(
								R.id.kawall).getWidth(), 0, 0, 0);

						slide.setDuration(100);
						slide.setFillAfter(false);
						findViewById(R.id.kawall).startAnimation(slide);

						jokeView.setText(joke);

					}
				});

				slide.setDuration(100);
				slide.setFillAfter(false);
				findViewById(R.id.kawall).startAnimation(slide);

			}
		});

		ktory = findViewById(R.id.ktory);

		// lastIdText is built from this first lookup. lastId is fetched again further down with
		// the same arguments.
		lastId = myDbHelper.getLastId(kategoria, KEY_ROWID);
		lastIdText = Integer.toString(lastId);
		share.setOnClickListener(new View.OnClickListener() {

			// The position is reloaded and the joke re-read rather than using the field, so the text
			// shared is the one at the stored position.
			public void onClick(View v) {
				sciagnijpozycjeid();
				joke = myDbHelper
						.getJoke(kategoria, "tresc", id);
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Анекдоты :)");
				sendIntent.putExtra(Intent.EXTRA_TEXT, joke);
				startActivity(Intent.createChooser(sendIntent,
						"Отправить в:"));
			}
		});

		// Saves whatever joke holds, which is the most recently fetched text even if its slide has
		// not finished yet.
		Ulub.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				myDbHelper.dodUlub(joke);
				context = getApplicationContext();
				CharSequence text = "Сохранены";
				int duration = 300;

				toast = Toast.makeText(context, text, duration);
				toast.show();

			}
		});

		// Startup: load the saved position, label it, write it back under the slot, and show the
		// joke without any animation. The write-back stores the capped value if the saved one was
		// larger than lastId.
		sciagnijpozycjeid();

		position = Integer.toString(id);
		ktory.setText(position + "/" + lastIdText);

		if (kategoria == "abstrakcyjne") {
			myDbHelper.dodID(1, id);
		}
		if (kategoria == "chuck") {
			myDbHelper.dodID(2, id);
		}
		if (kategoria == "er") {
			myDbHelper.dodID(3, id);
		}
		if (kategoria == "komputerowe") {
			myDbHelper.dodID(4, id);
		}
		if (kategoria == "baba") {
			myDbHelper.dodID(5, id);
		}
		if (kategoria == "baca") {
			myDbHelper.dodID(6, id);
		}
		if (kategoria == "blond") {
			myDbHelper.dodID(7, id);
		}
		if (kategoria == "duch") {
			myDbHelper.dodID(8, id);
		}
		if (kategoria == "facetach") {
			myDbHelper.dodID(9, id);
		}
		if (kategoria == "jas") {
			myDbHelper.dodID(10, id);
		}
		if (kategoria == "kob") {
			myDbHelper.dodID(11, id);
		}
		if (kategoria == "lek") {
			myDbHelper.dodID(12, id);
		}
		if (kategoria == "pijak") {
			myDbHelper.dodID(13, id);
		}
		if (kategoria == "policja") {
			myDbHelper.dodID(14, id);
		}
		if (kategoria == "rosja") {
			myDbHelper.dodID(15, id);
		}
		if (kategoria == "stud") {
			myDbHelper.dodID(16, id);
		}
		if (kategoria == "tesc") {
			myDbHelper.dodID(17, id);
		}
		if (kategoria == "zwierz") {
			myDbHelper.dodID(18, id);
		}
		if (kategoria == "zyd") {
			myDbHelper.dodID(19, id);
		}
		if (kategoria == "war") {
			myDbHelper.dodID(20, id);
		}
		if (kategoria == "relig") {
			myDbHelper.dodID(21, id);
		}
		if (kategoria == "rozne") {
			myDbHelper.dodID(22, id);
		}

		joke = myDbHelper.getJoke(kategoria, "tresc", id);
		lastId = myDbHelper.getLastId(kategoria, KEY_ROWID);

		jokeView.setText(joke);

		// The seek bar spans progress 0..lastId-1, one step per joke, so a 40-joke category gets a
		// max of 39.
		seekBar = findViewById(R.id.seekbar);
		seekBar.setMax(lastId - 1);
		// currentProgress comes from the sciagnijpozycjeid call above. If no branch matched, it
		// stays 0, and the seek bar clamps the resulting -1 to 0.
		seekBar.setProgress(currentProgress - 1);
		seekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					// Updates only the label, both while dragging and when plus, minus or a fling
					// call setProgress. The joke itself changes only when the drag ends.
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						ktory.setText((progress + 1) + "/" + lastIdText);
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					public void onStopTrackingTouch(SeekBar seekBar) {

						// Progress 0 maps to id 1, so a thumb left at 9 loads joke 10.
						int newprog = seekBar.getProgress() + 1;
						joke = myDbHelper.getJoke(kategoria,
								"tresc", newprog);
						jokeView.setText(joke);
						// Only the stored position is written here; id is left unchanged. The next
						// button or fling reloads the position through sciagnijpozycjeid, so it
						// continues from the joke the user dragged to.
						if (kategoria == "abstrakcyjne") {
							myDbHelper.dodID(1, newprog);
						}
						if (kategoria == "chuck") {
							myDbHelper.dodID(2, newprog);
						}
						if (kategoria == "er") {
							myDbHelper.dodID(3, newprog);
						}
						if (kategoria == "komputerowe") {
							myDbHelper.dodID(4, newprog);
						}
						if (kategoria == "baba") {
							myDbHelper.dodID(5, newprog);
						}
						if (kategoria == "baca") {
							myDbHelper.dodID(6, newprog);
						}
						if (kategoria == "blond") {
							myDbHelper.dodID(7, newprog);
						}
						if (kategoria == "duch") {
							myDbHelper.dodID(8, newprog);
						}
						if (kategoria == "facetach") {
							myDbHelper.dodID(9, newprog);
						}
						if (kategoria == "jas") {
							myDbHelper.dodID(10, newprog);
						}
						if (kategoria == "kob") {
							myDbHelper.dodID(11, newprog);
						}
						if (kategoria == "lek") {
							myDbHelper.dodID(12, newprog);
						}
						if (kategoria == "pijak") {
							myDbHelper.dodID(13, newprog);
						}
						if (kategoria == "policja") {
							myDbHelper.dodID(14, newprog);
						}
						if (kategoria == "rosja") {
							myDbHelper.dodID(15, newprog);
						}
						if (kategoria == "stud") {
							myDbHelper.dodID(16, newprog);
						}
						if (kategoria == "tesc") {
							myDbHelper.dodID(17, newprog);
						}
						if (kategoria == "zwierz") {
							myDbHelper.dodID(18, newprog);
						}
						if (kategoria == "zyd") {
							myDbHelper.dodID(19, newprog);
						}
						if (kategoria == "war") {
							myDbHelper.dodID(20, newprog);
						}
						if (kategoria == "relig") {
							myDbHelper.dodID(21, newprog);
						}
						if (kategoria == "rozne") {
							myDbHelper.dodID(22, newprog);
						}

					}
				});

	}

	// Loads the saved position of the current category, capped at its last joke id.
	private void sciagnijpozycjeid() {

		// Each branch reads its slot through getId and caps the value at the category's highest
		// id, calling getLastId a second time when the cap applies. There is no lower bound, and
		// if no branch matches, id and currentProgress keep their old values.
		if (kategoria == "abstrakcyjne") {
			id = myDbHelper.getId(1);
			if (id > myDbHelper.getLastId("abstrakcyjne", KEY_ROWID))
				id = myDbHelper.getLastId("abstrakcyjne", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "chuck") {
			id = myDbHelper.getId(2);
			if (id > myDbHelper.getLastId("chuck", KEY_ROWID))
				id = myDbHelper.getLastId("chuck", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "er") {
			id = myDbHelper.getId(3);
			if (id > myDbHelper.getLastId("er", KEY_ROWID))
				id = myDbHelper.getLastId("er", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "komputerowe") {
			id = myDbHelper.getId(4);
			if (id > myDbHelper.getLastId("komputerowe", KEY_ROWID))
				id = myDbHelper.getLastId("komputerowe", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "baba") {
			id = myDbHelper.getId(5);
			if (id > myDbHelper.getLastId("baba", KEY_ROWID))
				id = myDbHelper.getLastId("baba", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "baca") {
			id = myDbHelper.getId(6);
			if (id > myDbHelper.getLastId("baca", KEY_ROWID))
				id = myDbHelper.getLastId("baca", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "blond") {
			id = myDbHelper.getId(7);
			if (id > myDbHelper.getLastId("blond", KEY_ROWID))
				id = myDbHelper.getLastId("blond", KEY_ROWID);
			currentProgress = id;
		}
		if (kategoria == "duch") {
			id = myDbHelper.getId(8);
			if (id > myDbHelper.getLastId("duch", KEY_ROWID))
				id = myDbHelper.getLastId("duch", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "facetach") {
			id = myDbHelper.getId(9);
			if (id > myDbHelper.getLastId("facetach", KEY_ROWID))
				id = myDbHelper.getLastId("facetach", KEY_ROWID);
			currentProgress = id;
		}
		if (kategoria == "jas") {
			id = myDbHelper.getId(10);
			if (id > myDbHelper.getLastId("jas", KEY_ROWID))
				id = myDbHelper.getLastId("jas", KEY_ROWID);
			currentProgress = id;
		}
		if (kategoria == "kob") {
			id = myDbHelper.getId(11);
			if (id > myDbHelper.getLastId("kob", KEY_ROWID))
				id = myDbHelper.getLastId("kob", KEY_ROWID);
			currentProgress = id;
		}
		if (kategoria == "lek") {
			id = myDbHelper.getId(12);
			if (id > myDbHelper.getLastId("lek", KEY_ROWID))
				id = myDbHelper.getLastId("lek", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "pijak") {
			id = myDbHelper.getId(13);
			if (id > myDbHelper.getLastId("pijak", KEY_ROWID))
				id = myDbHelper.getLastId("pijak", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "policja") {
			id = myDbHelper.getId(14);
			if (id > myDbHelper.getLastId("policja", KEY_ROWID))
				id = myDbHelper.getLastId("policja", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "rosja") {
			id = myDbHelper.getId(15);
			if (id > myDbHelper.getLastId("rosja", KEY_ROWID))
				id = myDbHelper.getLastId("rosja", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "stud") {
			id = myDbHelper.getId(16);
			if (id > myDbHelper.getLastId("stud", KEY_ROWID))
				id = myDbHelper.getLastId("stud", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "tesc") {
			id = myDbHelper.getId(17);
			if (id > myDbHelper.getLastId("tesc", KEY_ROWID))
				id = myDbHelper.getLastId("tesc", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "zwierz") {
			id = myDbHelper.getId(18);
			if (id > myDbHelper.getLastId("zwierz", KEY_ROWID))
				id = myDbHelper.getLastId("zwierz", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "zyd") {
			id = myDbHelper.getId(19);
			if (id > myDbHelper.getLastId("zyd", KEY_ROWID))
				id = myDbHelper.getLastId("zyd", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "war") {
			id = myDbHelper.getId(20);

			if (id > myDbHelper.getLastId("war", KEY_ROWID))
				id = myDbHelper.getLastId("war", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "relig") {
			id = myDbHelper.getId(21);
			if (id > myDbHelper.getLastId("relig", KEY_ROWID))
				id = myDbHelper.getLastId("relig", KEY_ROWID);

			currentProgress = id;
		}
		if (kategoria == "rozne") {
			id = myDbHelper.getId(22);
			if (id > myDbHelper.getLastId("rozne", KEY_ROWID))
				id = myDbHelper.getLastId("rozne", KEY_ROWID);

			currentProgress = id;
		}

	}

	/**
	 * Empty: each button uses its own anonymous listener.
	 */
	public void onClick(View v) {

	}

	/**
	 * Empty, like the other two AnimationListener methods below, because every slide carries its
	 * own anonymous listener.
	 */
	public void onAnimationEnd(Animation animation) {

	}

	public void onAnimationRepeat(Animation animation) {

	}

	public void onAnimationStart(Animation animation) {

	}

	@Override
	protected void onDestroy() {
		// Closes the helper and destroys the ad view before the superclass teardown, so no handler
		// may use myDbHelper after this point.
		myDbHelper.close();
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity-level path that hands touches no child consumed to the same fling detector.
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Child views get the event first, so scrolling and the buttons keep working. The detector
		// then sees every touch in the window, including touches over the ScrollView, which is how
		// a fling over the joke text is caught. The value returned is the detector's result, not
		// the children's.
		super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev);
	}

	/**
	 * Turns horizontal flings into next and previous moves, using the same steps as the plus and
	 * minus buttons.
	 */
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {
				// A fling that drifts too far vertically is treated as scrolling. For example, a
				// start y of 100 and an end y of 400 differ by 300, which is over 250, so the
				// fling is rejected.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;
				// right to left swipe
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					// Right-to-left fling, for example from x 400 to x 200: the 200 px distance
					// exceeds 120, so with enough speed it shows the next joke, just as plus does.
					sciagnijpozycjeid();
					scroll.fullScroll(ScrollView.FOCUS_UP);

					// Same rule as the plus button: at lastId, the position restarts from 1.
					if (id == lastId) {
						id = 0;
						if (kategoria == "abstrakcyjne") {
							myDbHelper.dodID(1, 1);
						}
						if (kategoria == "chuck") {
							myDbHelper.dodID(2, 1);
						}
						if (kategoria == "er") {
							myDbHelper.dodID(3, 1);
						}
						if (kategoria == "komputerowe") {
							myDbHelper.dodID(4, 1);
						}
						if (kategoria == "baba") {
							myDbHelper.dodID(5, 1);
						}
						if (kategoria == "baca") {
							myDbHelper.dodID(6, 1);
						}
						if (kategoria == "blond") {
							myDbHelper.dodID(7, 1);
						}
						if (kategoria == "duch") {
							myDbHelper.dodID(8, 1);
						}
						if (kategoria == "facetach") {
							myDbHelper.dodID(9, 1);
						}
						if (kategoria == "jas") {
							myDbHelper.dodID(10, 1);
						}
						if (kategoria == "kob") {
							myDbHelper.dodID(11, 1);
						}
						if (kategoria == "lek") {
							myDbHelper.dodID(12, 1);
						}
						if (kategoria == "pijak") {
							myDbHelper.dodID(13, 1);
						}
						if (kategoria == "policja") {
							myDbHelper.dodID(14, 1);
						}
						if (kategoria == "rosja") {
							myDbHelper.dodID(15, 1);
						}
						if (kategoria == "stud") {
							myDbHelper.dodID(16, 1);
						}
						if (kategoria == "tesc") {
							myDbHelper.dodID(17, 1);
						}
						if (kategoria == "zwierz") {
							myDbHelper.dodID(18, 1);
						}
						if (kategoria == "zyd") {
							myDbHelper.dodID(19, 1);
						}
						if (kategoria == "war") {
							myDbHelper.dodID(20, 1);
						}
						if (kategoria == "relig") {
							myDbHelper.dodID(21, 1);
						}
						if (kategoria == "rozne") {
							myDbHelper.dodID(22, 1);
						}

					}

					id++;

					position = Integer.toString(id);
					ktory.setText(position + "/" + lastIdText);
					if (kategoria == "abstrakcyjne") {
						myDbHelper.dodID(1, id);
					}
					if (kategoria == "chuck") {
						myDbHelper.dodID(2, id);
					}
					if (kategoria == "er") {
						myDbHelper.dodID(3, id);
					}
					if (kategoria == "komputerowe") {
						myDbHelper.dodID(4, id);
					}
					if (kategoria == "baba") {
						myDbHelper.dodID(5, id);
					}
					if (kategoria == "baca") {
						myDbHelper.dodID(6, id);
					}
					if (kategoria == "blond") {
						myDbHelper.dodID(7, id);
					}
					if (kategoria == "duch") {
						myDbHelper.dodID(8, id);
					}
					if (kategoria == "facetach") {
						myDbHelper.dodID(9, id);
					}
					if (kategoria == "jas") {
						myDbHelper.dodID(10, id);
					}
					if (kategoria == "kob") {
						myDbHelper.dodID(11, id);
					}
					if (kategoria == "lek") {
						myDbHelper.dodID(12, id);
					}
					if (kategoria == "pijak") {
						myDbHelper.dodID(13, id);
					}
					if (kategoria == "policja") {
						myDbHelper.dodID(14, id);
					}
					if (kategoria == "rosja") {
						myDbHelper.dodID(15, id);
					}
					if (kategoria == "stud") {
						myDbHelper.dodID(16, id);
					}
					if (kategoria == "tesc") {
						myDbHelper.dodID(17, id);
					}
					if (kategoria == "zwierz") {
						myDbHelper.dodID(18, id);
					}
					if (kategoria == "zyd") {
						myDbHelper.dodID(19, id);
					}
					if (kategoria == "war") {
						myDbHelper.dodID(20, id);
					}
					if (kategoria == "relig") {
						myDbHelper.dodID(21, id);
					}
					if (kategoria == "rozne") {
						myDbHelper.dodID(22, id);
					}

					// Fetched before the slide so the end listener can show it; the seek bar is
					// then moved to id - 1.
					joke = myDbHelper.getJoke(kategoria, "tresc",
							id);
					seekBar.setProgress(id - 1);

					// Slides left and then in from the right, matching the plus button's direction
					// for a next-joke move.
					Animation slide = new TranslateAnimation(0, -findViewById(
							R.id.kawall).getWidth(), 0, 0);

					slide.setAnimationListener(new Animation.AnimationListener() {
						public void onAnimationStart(Animation animation) {
						}

						public void onAnimationRepeat(Animation animation) {
						}

						public void onAnimationEnd(Animation animation) {

							Animation slide = new TranslateAnimation(findViewById(
									R.id.kawall).getWidth(), 0, 0, 0);

							slide.setDuration(100);
							slide.setFillAfter(false);
							findViewById(R.id.kawall).startAnimation(slide);

							jokeView.setText(joke);

						}
					});

					slide.setDuration(100);
					slide.setFillAfter(false);
					findViewById(R.id.kawall).startAnimation(slide);

				}

				// left to right swipe
				else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					// Left-to-right fling: the previous joke, with the same steps as the minus
					// button.
					sciagnijpozycjeid();
					scroll.fullScroll(ScrollView.FOCUS_UP);

					id--;

					// From position 1 the decrement gives 0, which wraps to lastId.
					if (id == 0) {
						id = lastId;
						if (kategoria == "abstrakcyjne") {
							myDbHelper.dodID(1, lastId);
						}
						if (kategoria == "chuck") {
							myDbHelper.dodID(2, lastId);
						}
						if (kategoria == "er") {
							myDbHelper.dodID(3, lastId);
						}
						if (kategoria == "komputerowe") {
							myDbHelper.dodID(4, lastId);
						}
						if (kategoria == "baba") {
							myDbHelper.dodID(5, lastId);
						}
						if (kategoria == "baca") {
							myDbHelper.dodID(6, lastId);
						}
						if (kategoria == "blond") {
							myDbHelper.dodID(7, lastId);
						}
						if (kategoria == "duch") {
							myDbHelper.dodID(8, lastId);
						}
						if (kategoria == "facetach") {
							myDbHelper.dodID(9, lastId);
						}
						if (kategoria == "jas") {
							myDbHelper.dodID(10, lastId);
						}
						if (kategoria == "kob") {
							myDbHelper.dodID(11, lastId);
						}
						if (kategoria == "lek") {
							myDbHelper.dodID(12, lastId);
						}
						if (kategoria == "pijak") {
							myDbHelper.dodID(13, lastId);
						}
						if (kategoria == "policja") {
							myDbHelper.dodID(14, lastId);
						}
						if (kategoria == "rosja") {
							myDbHelper.dodID(15, lastId);
						}
						if (kategoria == "stud") {
							myDbHelper.dodID(16, lastId);
						}
						if (kategoria == "tesc") {
							myDbHelper.dodID(17, lastId);
						}
						if (kategoria == "zwierz") {
							myDbHelper.dodID(18, lastId);
						}
						if (kategoria == "zyd") {
							myDbHelper.dodID(19, lastId);
						}
						if (kategoria == "war") {
							myDbHelper.dodID(20, lastId);
						}
						if (kategoria == "relig") {
							myDbHelper.dodID(21, lastId);
						}
						if (kategoria == "rozne") {
							myDbHelper.dodID(22, lastId);
						}

					}
					position = Integer.toString(id);
					ktory.setText(position + "/" + lastIdText);
					if (kategoria == "abstrakcyjne") {
						myDbHelper.dodID(1, id);
					}
					if (kategoria == "chuck") {
						myDbHelper.dodID(2, id);
					}
					if (kategoria == "er") {
						myDbHelper.dodID(3, id);
					}
					if (kategoria == "komputerowe") {
						myDbHelper.dodID(4, id);
					}
					if (kategoria == "baba") {
						myDbHelper.dodID(5, id);
					}
					if (kategoria == "baca") {
						myDbHelper.dodID(6, id);
					}
					if (kategoria == "blond") {
						myDbHelper.dodID(7, id);
					}
					if (kategoria == "duch") {
						myDbHelper.dodID(8, id);
					}
					if (kategoria == "facetach") {
						myDbHelper.dodID(9, id);
					}
					if (kategoria == "jas") {
						myDbHelper.dodID(10, id);
					}
					if (kategoria == "kob") {
						myDbHelper.dodID(11, id);
					}
					if (kategoria == "lek") {
						myDbHelper.dodID(12, id);
					}
					if (kategoria == "pijak") {
						myDbHelper.dodID(13, id);
					}
					if (kategoria == "policja") {
						myDbHelper.dodID(14, id);
					}
					if (kategoria == "rosja") {
						myDbHelper.dodID(15, id);
					}
					if (kategoria == "stud") {
						myDbHelper.dodID(16, id);
					}
					if (kategoria == "tesc") {
						myDbHelper.dodID(17, id);
					}
					if (kategoria == "zwierz") {
						myDbHelper.dodID(18, id);
					}
					if (kategoria == "zyd") {
						myDbHelper.dodID(19, id);
					}
					if (kategoria == "war") {
						myDbHelper.dodID(20, id);
					}
					if (kategoria == "relig") {
						myDbHelper.dodID(21, id);
					}
					if (kategoria == "rozne") {
						myDbHelper.dodID(22, id);
					}
					joke = myDbHelper.getJoke(kategoria, "tresc",
							id);
					seekBar.setProgress(id - 1);

					// Slides right and then in from the left, matching the minus button's
					// direction.
					Animation slide = new TranslateAnimation(0, findViewById(R.id.kawall)
							.getWidth(), 0, 0);

					slide.setAnimationListener(new Animation.AnimationListener() {
						public void onAnimationStart(Animation animation) {
						}

						public void onAnimationRepeat(Animation animation) {
						}

						public void onAnimationEnd(Animation animation) {

							Animation slide = new TranslateAnimation(-findViewById(
									R.id.kawall).getWidth(), 0, 0, 0);

							slide.setDuration(100);
							slide.setFillAfter(false);
							findViewById(R.id.kawall).startAnimation(slide);

							jokeView.setText(joke);

						}
					});

					slide.setDuration(100);
					slide.setFillAfter(false);
					findViewById(R.id.kawall).startAnimation(slide);
				}

			} catch (Exception e) {
				// ignored
			}
			// Returns false even after a swipe is handled. Any exception thrown above, such as one
			// from a missing start event, is swallowed, so a bad gesture does not crash the
			// activity.
			return false;
		}

	}
}
