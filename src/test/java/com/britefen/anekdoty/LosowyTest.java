/*
 * Checks the random screen that the dice button opens. Each joke shown must come from the category
 * tables, share and favourite must use the joke shown, and getRandomJoke must reach every joke.
 * allJokes builds the reference set by reading ids 1 to getLastId from each table in CATEGORIES.
 */
package com.britefen.anekdoty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LosowyTest extends Screens {

	/**
	 * Listed in main-list row order, so index 3 is komputerowe, 4 baba, 5 baca and 21 rozne, as
	 * the other tests use.
	 */
	private static final String[] CATEGORIES = {"abstrakcyjne", "chuck", "er", "komputerowe", "baba", "baca",
			"blond", "duch", "facetach", "jas", "kob", "lek", "pijak", "policja", "rosja", "stud", "tesc", "zwierz",
			"zyd", "war", "relig", "rozne"};

	/** Every joke of the category tables. */
	private static Set<String> allJokes() {
		helper db = new helper(context());
		Set<String> jokes = new HashSet<>();
		for (String category : CATEGORIES) {
			// This reads the ids as running from 1 up to the last id with no gaps.
			for (int id = 1; id <= db.getLastId(category, helper.KEY_ROWID); id++) {
				jokes.add(db.getJoke(category, helper.KEY_TRESC, id));
			}
		}
		return jokes;
	}

	@Test
	public void diceOpensARandomJokeAndEachStepDrawsAnother() {
		losowy screen = open(startMain(), R.id.dice, losowy.class);
		Set<String> jokes = allJokes();
		Set<String> shown = new HashSet<>();

		shown.add(text(screen, R.id.kawall));
		step(screen, R.id.plus);
		shown.add(text(screen, R.id.kawall));
		step(screen, R.id.minus);
		shown.add(text(screen, R.id.kawall));
		swipeLeft(screen);
		shown.add(text(screen, R.id.kawall));
		swipeRight(screen);
		shown.add(text(screen, R.id.kawall));
		assertTrue(jokes.containsAll(shown));
		// Five views must show more than one distinct joke, so steps and swipes do draw again.
		assertTrue(shown.size() > 1);
	}

	@Test
	public void shareSendsTheJokeShown() {
		losowy screen = open(startMain(), R.id.dice, losowy.class);
		step(screen, R.id.plus);

		assertEquals(text(screen, R.id.kawall), sharedText(screen));
	}

	@Test
	public void favouriteStoresTheJokeShown() {
		lay main = startMain();
		losowy screen = open(main, R.id.dice, losowy.class);
		swipeLeft(screen);
		screen.findViewById(R.id.ulu).performClick();

		assertEquals("Сохранены", ShadowToast.getTextOfLatestToast());
		ListView favourites = open(main, R.id.heart, ulubione.class).findViewById(R.id.myListView1);
		assertEquals(text(screen, R.id.kawall), favourites.getItemAtPosition(0));
	}

	@Test
	public void everyJokeIsDrawn() {
		startMain();
		Set<String> jokes = allJokes();
		helper db = new helper(context());
		Set<String> drawn = new HashSet<>();
		// Over 2500 draws the set must equal every joke exactly: none from outside the tables,
		// none missed.
		for (int i = 0; i < 2500; i++) {
			drawn.add(db.getRandomJoke());
		}
		assertEquals(jokes, drawn);
	}
}
