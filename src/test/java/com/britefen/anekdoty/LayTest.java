/*
 * Checks the main screen. It shows the 22 titles of R.array.kat with the joke database in place.
 * Quit shows the end image and then finishes. Back with no ad leaves a dismissed ProgressDialog
 * and finishes. A database file left by an older install is handled on start. storedFile writes
 * that file with SQLite before startMain, so the app finds it already there when it opens its
 * database.
 */
package com.britefen.anekdoty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LayTest extends Screens {

	@Test
	public void startListsTheCategoriesWithTheDatabaseInPlace() {
		lay main = startMain();

		ListView list = main.findViewById(R.id.myListView);
		String[] titles = main.getResources().getStringArray(R.array.kat);
		assertEquals(22, list.getCount());
		for (int i = 0; i < 22; i++) {
			assertEquals(titles[i], list.getItemAtPosition(i));
		}
		assertEquals("Абстрактные", titles[0]);
		assertEquals("Разные", titles[21]);
		// rozne holding 3 jokes shows the bundled database is in place.
		assertEquals(3, new helper(main).getLastId("rozne", helper.KEY_ROWID));
	}

	@Test
	public void quitShowsTheEndImageAndFinishesAfterTheCountdown() {
		lay main = startMain();
		main.findViewById(R.id.quit).performClick();

		ImageView logo = main.findViewById(R.id.logo);
		assertEquals(R.drawable.koniec, shadowOf(logo.getDrawable()).getCreatedFromResId());
		// The finish comes between 1100 and 1300 ms after the click.
		idle(1100);
		assertFalse(main.isFinishing());
		idle(200);
		assertTrue(main.isFinishing());
	}

	@Test
	public void backWithNoAdDismissesTheDialogAndFinishes() {
		lay main = startMain();
		// The stub fullscreen ad always reports no ad, which is the path this test covers.
		main.onBackPressed();

		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(main.isFinishing());
	}

	/** A database file as an older install left it, at the given version. */
	private static void storedFile(int version, int komputerowePosition, String... favourites) {
		// Only the komputerowe, ulubione and saveid tables are made. saveid has 22 rows, with slot
		// 4, row 3's slot, at the given position and the rest at 1.
		File file = context().getDatabasePath("events.mp3");
		file.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		db.execSQL("CREATE TABLE komputerowe (_id INTEGER PRIMARY KEY, tresc TEXT)");
		db.execSQL("INSERT INTO komputerowe (tresc) VALUES ('old joke')");
		db.execSQL("CREATE TABLE ulubione (_id INTEGER PRIMARY KEY, tresc TEXT)");
		// A row with empty text goes before the given favourites; after the start only the given
		// ones are listed.
		db.execSQL("INSERT INTO ulubione (tresc) VALUES ('')");
		for (String favourite : favourites) {
			db.execSQL("INSERT INTO ulubione (tresc) VALUES (?)", new Object[] {favourite});
		}
		db.execSQL("CREATE TABLE saveid (_id INTEGER PRIMARY KEY, stanid INTEGER)");
		for (int slot = 1; slot <= 22; slot++) {
			db.execSQL("INSERT INTO saveid (stanid) VALUES (?)", new Object[] {slot == 4 ? komputerowePosition : 1});
		}
		// At version 5 the file is replaced; at version 6 it is kept.
		db.setVersion(version);
		db.close();
	}

	@Test
	public void olderDatabaseIsReplacedKeepingFavouritesAndPositions() {
		// After replacement, komputerowe has the bundled 3 jokes, slot 4 keeps position 2, both
		// favourites stay, and the version reads 6.
		storedFile(5, 2, "first", "second");
		lay main = startMain();

		ulubione favourites = open(main, R.id.heart, ulubione.class);
		assertEquals(Arrays.asList("first", "second"), new helper(main).getAllulub());
		assertEquals(2, ((ListView) favourites.findViewById(R.id.myListView1)).getCount());
		kawal category = openCategory(main, 3);
		assertEquals("2/3", text(category, R.id.ktory));
		assertEquals(joke("komputerowe", 2), text(category, R.id.kawall));
		assertEquals(6, SQLiteDatabase.openDatabase(context().getDatabasePath("events.mp3").getPath(), null,
				SQLiteDatabase.OPEN_READONLY).getVersion());
	}

	@Test
	public void restoreReplacesEverySavedPositionWhenTheFavouritesCountIsSet() {
		// Even with a nonzero favourites count, saveid ends with exactly 22 rows and slot 4 still
		// at 2.
		lay.dl = 22; // as after the favourites list was shown earlier in the process
		storedFile(5, 2);
		lay main = startMain();

		assertEquals(22, new helper(main).getLastId("saveid", helper.KEY_ROWID));
		assertEquals("2/3", text(openCategory(main, 3), R.id.ktory));
	}

	@Test
	public void currentDatabaseIsKept() {
		// A version 6 file is used as it is: komputerowe has just "old joke", so the counter reads
		// 1/1.
		storedFile(6, 1, "kept");
		lay main = startMain();

		assertEquals(Arrays.asList("kept"), new helper(main).getAllulub());
		assertEquals("1/1", text(openCategory(main, 3), R.id.ktory));
		assertEquals("old joke", joke("komputerowe", 1));
	}
}
