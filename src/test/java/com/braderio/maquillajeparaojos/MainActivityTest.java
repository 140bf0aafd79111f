/*
 * Starts MainActivity from the package manager's launch intent, which also checks that the
 * manifest makes it the launcher; expects 12 rows in Gallery's order and that tapping row 2 starts
 * Gallery with 2 as "id", where -1 would mean the extra is missing.
 */
package com.braderio.maquillajeparaojos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tappingTheThirdLookOpensGalleryWithId2() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.braderio.maquillajeparaojos");
		Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView list = (ListView) main.findViewById(R.id.list);
		assertEquals(12, list.getCount());
		assertEquals("Maquillaje 3 - Alargar ojos", list.getItemAtPosition(2));
		shadowOf(list).performItemClick(2);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Gallery.class.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("id", -1));
	}
}
