package com.britefen.anekdoty;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;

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
		assertEquals(3, new helper(main).getLastId("rozne", helper.KEY_ROWID));
	}
}
