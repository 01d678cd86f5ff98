/*
 * Checks the category joke screen that a row of the main list opens. It covers the counter in
 * ktory, the joke in kawall, stepping by buttons, swipes and seek bar, wrapping at both ends, and
 * share and favourite using the joke shown. It also checks the per-category position kept through
 * helper, in slot row + 1. Each test starts the main screen, opens a row through openCategory, and
 * reads back from the views or the database.
 */
package com.britefen.anekdoty;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class KawalTest extends Screens {

	@Test
	public void rowOpensItsCategoryAtTheSavedPosition() {
		// Row 3 is the komputerowe table, which lay.kat then holds; a fresh saved position is 1,
		// so the counter reads 1/3.
		kawal screen = openCategory(startMain(), 3);

		assertEquals("komputerowe", lay.kat);
		assertEquals("1/3", text(screen, R.id.ktory));
		assertEquals(joke("komputerowe", 1), text(screen, R.id.kawall));
	}

	@Test
	public void buttonsSwipesAndSeekBarStepThroughTheJokes() {
		kawal screen = openCategory(startMain(), 3);

		screen.findViewById(R.id.plus).performClick();
		// The counter changes at the click, but the text stays on joke 1 until the slide ends,
		// which slidesEnd waits for.
		assertEquals("2/3", text(screen, R.id.ktory));
		assertEquals(joke("komputerowe", 1), text(screen, R.id.kawall));
		slidesEnd();
		assertEquals(joke("komputerowe", 2), text(screen, R.id.kawall));
		// A left swipe steps forward and a right swipe steps back, so 3 minus 1 by the button,
		// then minus 1 by the swipe, gives 1.
		swipeLeft(screen);
		assertEquals("3/3", text(screen, R.id.ktory));
		assertEquals(joke("komputerowe", 3), text(screen, R.id.kawall));
		step(screen, R.id.minus);
		swipeRight(screen);
		assertEquals("1/3", text(screen, R.id.ktory));
		assertEquals(joke("komputerowe", 1), text(screen, R.id.kawall));

		// Progress is position - 1, so progress 1 shows 2/3. Without a release the joke stays; the
		// release loads joke 2.
		seek(screen, 1, false);
		assertEquals("2/3", text(screen, R.id.ktory));
		assertEquals(joke("komputerowe", 1), text(screen, R.id.kawall));
		seek(screen, 1, true);
		assertEquals(joke("komputerowe", 2), text(screen, R.id.kawall));
		// Row 3 keeps its position in slot 4.
		assertEquals(2, new helper(screen).getId(4));
	}

	@Test
	public void shareSendsTheJokeOnTheScreen() {
		kawal screen = openCategory(startMain(), 5);
		step(screen, R.id.plus);

		assertEquals(joke("baca", 2), sharedText(screen));
	}

	@Test
	public void favouriteStoresTheJokeOnTheScreen() {
		lay main = startMain();
		kawal screen = openCategory(main, 21);
		// Row 21 is rozne; minus from position 1 wraps to 3.
		step(screen, R.id.minus);
		screen.findViewById(R.id.ulu).performClick();

		assertEquals("Сохранены", ShadowToast.getTextOfLatestToast());
		ListView favourites = open(main, R.id.heart, ulubione.class).findViewById(R.id.myListView1);
		assertEquals(joke("rozne", 3), favourites.getItemAtPosition(0));
	}

	@Test
	public void stepsWrapAtBothEnds() {
		kawal screen = openCategory(startMain(), 0);

		step(screen, R.id.minus);
		assertEquals("3/3", text(screen, R.id.ktory));
		assertEquals(joke("abstrakcyjne", 3), text(screen, R.id.kawall));
		step(screen, R.id.plus);
		assertEquals("1/3", text(screen, R.id.ktory));
		swipeRight(screen);
		assertEquals("3/3", text(screen, R.id.ktory));
		swipeLeft(screen);
		assertEquals("1/3", text(screen, R.id.ktory));
		assertEquals(joke("abstrakcyjne", 1), text(screen, R.id.kawall));
	}

	@Test
	public void eachCategoryResumesAtItsOwnPosition() {
		lay main = startMain();
		step(openCategory(main, 3), R.id.plus);
		// Row 4 is baba; progress 2 released is position 3, stored for that row alone.
		seek(openCategory(main, 4), 2, true);

		assertEquals("2/3", text(openCategory(main, 3), R.id.ktory));
		kawal baba = openCategory(main, 4);
		assertEquals("3/3", text(baba, R.id.ktory));
		assertEquals(joke("baba", 3), text(baba, R.id.kawall));
		assertEquals("1/3", text(openCategory(main, 2), R.id.ktory));
	}

	@Test
	public void savedPositionPastTheEndIsClampedToTheLastJoke() {
		lay main = startMain();
		// Slot 22 belongs to row 21. 9 is past the 3 rozne jokes, so opening shows 3/3 and writes
		// 3 back.
		new helper(main).dodID(22, 9);

		kawal screen = openCategory(main, 21);
		assertEquals("3/3", text(screen, R.id.ktory));
		assertEquals(joke("rozne", 3), text(screen, R.id.kawall));
		assertEquals(3, new helper(main).getId(22));
	}

	@Test
	public void seekBarOpensAtTheCounterAndAnUntouchedReleaseKeepsTheJoke() {
		lay main = startMain();
		kawal screen = openCategory(main, 3);
		SeekBar bar = screen.findViewById(R.id.seekbar);

		// The bar opens at counter - 1 = 0, and its max is count - 1 = 2.
		assertEquals(0, bar.getProgress());
		assertEquals(2, bar.getMax());
		seek(screen, bar.getProgress(), true);
		assertEquals("1/3", text(screen, R.id.ktory));
		assertEquals(joke("komputerowe", 1), text(screen, R.id.kawall));
		assertEquals(1, new helper(main).getId(4));
	}

	@Test
	public void afterASeekShareAndFavouriteUseTheJokeShown() {
		lay main = startMain();
		kawal screen = openCategory(main, 3);
		seek(screen, 2, true);

		assertEquals(joke("komputerowe", 3), sharedText(screen));
		screen.findViewById(R.id.ulu).performClick();
		assertEquals(joke("komputerowe", 3), new helper(main).getAllulub().get(0));
	}
}
