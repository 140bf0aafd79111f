/*
 * Robolectric tests that open Gallery with an "id" extra and check the chosen look's title and
 * images, the stub banner, the interstitial (seen as the stub's Toast), the rating dialog and Up
 * navigation. The interstitial test depends on the shared Globals counter and on idling the main
 * looper, which runs the stub's posted load and any delayed tasks.
 */
package com.braderio.maquillajeparaojos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.widget.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	private Gallery open(Intent intent) {
		// setup() runs the lifecycle through resume, so views and ads are in place before any
		// assertion.
		return Robolectric.buildActivity(Gallery.class, intent).setup().get();
	}

	private Gallery open(int id) {
		return open(new Intent().putExtra("id", id));
	}

	private void assertLook(Gallery gallery, String title, int images) {
		assertEquals(title, ((TextView) gallery.findViewById(R.id.txtTitle)).getText().toString());
		LinearLayout list = (LinearLayout) gallery.findViewById(R.id.linearLayout1);
		assertTrue(list.getParent() instanceof ScrollView);
		assertEquals(images, list.getChildCount());
		for (int i = 0; i < images; i++) {
			assertNotNull(((ImageView) list.getChildAt(i)).getDrawable());
		}
	}

	@Test
	public void showsTheLookOfTheIdOrTheFirstWithoutOne() {
		assertLook(open(2), "Maquillaje 3 - Alargar ojos", 8);
		// Without an "id" extra the first look is expected, as if id were 0.
		assertLook(open(new Intent().putExtra("other", 5)), "Maquillaje 1 - Para noche rápido", 6);
	}

	@Test
	public void bannerShowsAfterLoading() {
		TextView banner = (TextView) open(0).findViewById(R.id.adView);
		assertTrue(banner.isShown() && banner.getText().length() > 0);
	}

	@Test
	public void thirdOpeningShowsTheInterstitialTenSecondsLaterUnlessLeft() {
		// Start from zero so the number of openings is known; each later opening adds to it.
		Globals.getInstance().setAdsTimes(0);
		open(0);
		open(1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(0, ShadowToast.shownToastCount());
		// The third opening resets the counter to 0, and the Toast appears only once ten seconds
		// pass: none at 9s, one at 10s.
		open(2);
		assertEquals(0, Globals.getInstance().getAdsTimes());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
		assertEquals(0, ShadowToast.shownToastCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, ShadowToast.shownToastCount());
		open(0);
		open(1);
		// Destroyed right after setup: no new Toast after 10s, so leaving the screen drops the
		// pending interstitial.
		Robolectric.buildActivity(Gallery.class, new Intent().putExtra("id", 2)).setup().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void interstitialNotLoadedIsSkipped() {
		// Only create() runs and the looper is never idled, so the stub's posted load has not run
		// and isLoaded() is still false.
		Robolectric.buildActivity(Gallery.class, new Intent().putExtra("id", 0)).create().get().displayInterstitial();
		assertEquals(0, ShadowToast.shownToastCount());
	}

	/**
	 * Builds the menu, taps Valorar, confirms the dialog and returns the activity that was
	 * started, or null if none was.
	 */
	private Intent rate(Gallery gallery) {
		Menu menu = new RoboMenu(gallery);
		gallery.onCreateOptionsMenu(menu);
		assertEquals("Valorar", menu.findItem(R.id.valorar).getTitle());
		shadowOf(gallery).clickMenuItem(R.id.valorar);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(gallery).getNextStartedActivity();
	}

	@Test
	public void rateOpensTheStorePageIfAnAppHandlesIt() {
		Intent intent = rate(open(0));
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.braderio.maquillajeparaojos", intent.getDataString());
		// From here startActivity fails for intents no installed app resolves, so the second
		// rating is expected to start nothing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(rate(open(0)));
	}

	@Test
	public void homeGoesUpToTheLauncher() {
		Gallery gallery = open(0);
		assertTrue(shadowOf(gallery).clickMenuItem(android.R.id.home));
		assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(gallery).getComponent().getClassName());
	}
}
