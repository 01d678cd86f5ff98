/*
 * Checks the favourites: the list the heart button opens, adding through dod, and the
 * single-favourite screen with steps, seek, share and delete. mainWith stores favourites through
 * helper.dodUlub after the main screen has set up the database, and before any screen reads them.
 * lay.dl is checked as the favourites count after the list shows and after the last one is
 * deleted.
 */
package com.britefen.anekdoty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class UlubioneTest extends Screens {

	/** The main screen, with these favourites stored. */
	private static lay mainWith(String... favourites) {
		lay main = startMain();
		for (String favourite : favourites) {
			// Added after startMain, so the database file already exists.
			new helper(main).dodUlub(favourite);
		}
		return main;
	}

	private static List<String> rows(ulubione screen) {
		ListView list = screen.findViewById(R.id.myListView1);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			rows.add((String) list.getItemAtPosition(i));
		}
		return rows;
	}

	/** Opens favourite {@code row} (0-based) from the list that the heart button shows. */
	private static ulubionekawal openFavourite(lay main, int row) {
		// The row is 0-based, so the counter reads row + 1 of the count.
		return openRow(open(main, R.id.heart, ulubione.class), R.id.myListView1, row, ulubionekawal.class);
	}

	@Test
	public void heartListsTheFavouritesInOrder() {
		ulubione screen = open(mainWith("a", "b", "c"), R.id.heart, ulubione.class);

		assertEquals(Arrays.asList("a", "b", "c"), rows(screen));
		// Showing the list sets lay.dl to the number of rows.
		assertEquals(3, lay.dl);
	}

	@Test
	public void typedFavouriteAppearsWhenTheListResumes() {
		lay main = mainWith("a");
		main.findViewById(R.id.heart).performClick();
		// The controller is kept so the list can be paused and resumed once dod finishes.
		ActivityController<ulubione> list = next(main, ulubione.class);
		dod add = open(list.get(), R.id.dodkaw, dod.class);

		((EditText) add.findViewById(R.id.TextView01)).setText("nowy");
		add.findViewById(R.id.dodaj1).performClick();
		assertTrue(add.isFinishing());
		// The new favourite appears only after the list resumes.
		list.pause().resume();
		assertEquals(Arrays.asList("a", "nowy"), rows(list.get()));
	}

	@Test
	public void backStoresNothingAndEmptyTextIsStoredAsIs() {
		lay main = mainWith("a");
		ulubione list = open(main, R.id.heart, ulubione.class);

		dod back = open(list, R.id.dodkaw, dod.class);
		((EditText) back.findViewById(R.id.TextView01)).setText("nie");
		// wroc1 finishes without storing. dodaj1 with the field left empty then stores an empty
		// string.
		back.findViewById(R.id.wroc1).performClick();
		assertTrue(back.isFinishing());
		open(list, R.id.dodkaw, dod.class).findViewById(R.id.dodaj1).performClick();
		assertEquals(Arrays.asList("a", ""), new helper(main).getAllulub());
	}

	@Test
	public void favouriteScreenStepsSeeksAndShares() {
		ulubionekawal screen = openFavourite(mainWith("a", "b", "c"), 1);
		assertEquals("2/3", text(screen, R.id.ktory2));
		assertEquals("b", text(screen, R.id.kawal));

		step(screen, R.id.plus);
		assertEquals("3/3", text(screen, R.id.ktory2));
		assertEquals("c", text(screen, R.id.kawal));
		swipeRight(screen);
		assertEquals("2/3", text(screen, R.id.ktory2));
		assertEquals("b", text(screen, R.id.kawal));
		// Progress 0 is position 1, but without a release the text stays b.
		seek(screen, 0, false);
		assertEquals("1/3", text(screen, R.id.ktory2));
		assertEquals("b", text(screen, R.id.kawal));
		seek(screen, 0, true);
		assertEquals("a", text(screen, R.id.kawal));
		assertEquals("a", sharedText(screen));
	}

	@Test
	public void stepsWrapAtBothEnds() {
		ulubionekawal screen = openFavourite(mainWith("a", "b", "c"), 0);

		step(screen, R.id.minus);
		assertEquals("3/3", text(screen, R.id.ktory2));
		assertEquals("c", text(screen, R.id.kawal));
		step(screen, R.id.plus);
		assertEquals("1/3", text(screen, R.id.ktory2));
		swipeRight(screen);
		assertEquals("3/3", text(screen, R.id.ktory2));
		swipeLeft(screen);
		assertEquals("1/3", text(screen, R.id.ktory2));
		assertEquals("a", text(screen, R.id.kawal));
	}

	@Test
	public void deleteInTheMiddleKeepsTheOrderAndCount() {
		lay main = mainWith("a", "b", "c", "d");
		ulubionekawal screen = openFavourite(main, 1);
		// On this screen ulu deletes. Removing b at 2/4 leaves a, c and d; c moves into position
		// 2, so the counter reads 2/3 and the bar max is 2.
		screen.findViewById(R.id.ulu).performClick();

		assertEquals("Удален", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("a", "c", "d"), new helper(main).getAllulub());
		assertEquals("2/3", text(screen, R.id.ktory2));
		assertEquals("c", text(screen, R.id.kawal));
		assertEquals(2, ((SeekBar) screen.findViewById(R.id.seekbar)).getMax());
		assertEquals("c", sharedText(screen));
	}

	@Test
	public void deleteOfTheLastWrapsToTheFirst() {
		lay main = mainWith("a", "b", "c");
		ulubionekawal screen = openFavourite(main, 2);
		// Deleting the third of three wraps to position 1, with the bar at progress 0.
		screen.findViewById(R.id.ulu).performClick();

		assertEquals("1/2", text(screen, R.id.ktory2));
		assertEquals("a", text(screen, R.id.kawal));
		assertEquals(0, ((SeekBar) screen.findViewById(R.id.seekbar)).getProgress());
		assertEquals("a", sharedText(screen));
	}

	@Test
	public void deleteOfTheOnlyOneClosesTheScreen() {
		lay main = mainWith("a");
		ulubionekawal screen = openFavourite(main, 0);
		// With no favourites left the screen finishes and the count drops to 0.
		screen.findViewById(R.id.ulu).performClick();

		assertTrue(screen.isFinishing());
		assertFalse(new helper(main).getAllulub().contains("a"));
		assertEquals(0, lay.dl);
	}
}
