/*
 * Robolectric tests that drive Home and Splash through real clicks and check what each click
 * starts. Activities are identified by opened, which reads the next started intent, while dialogs
 * and toasts are read through Robolectric shadows. Every test builds a fresh Home and expects the
 * consent form to be showing right after setup, unless a Home in the same test has already
 * accepted it.
 */
package com.quran.nafisyaakub;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private static String opened(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Gives the short class name for an explicit intent, the action for an implicit one such
		// as a permission request, and null when nothing was started; each call consumes one
		// recorded intent.
		return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getShortClassName();
	}

	@Test
	public void splashOpensHome() throws Exception {
		Splash splash = Robolectric.setupActivity(Splash.class);
		// Polls up to 100 times at 100 ms, about ten seconds, because the splash finishes from its
		// own thread in real time.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) Thread.sleep(100);
		assertEquals(".Home", opened(splash));
	}

	@Test
	public void acceptedConsentIsNotAskedAgain() {
		Robolectric.setupActivity(Home.class);
		Dialog form = ShadowDialog.getLatestDialog();
		form.findViewById(R.id.accept).performClick();
		assertFalse(form.isShowing());
		// Clearing the recorded dialogs means the null check below sees only what the second Home
		// shows.
		ShadowDialog.reset();
		Robolectric.setupActivity(Home.class);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void cancelledConsentOpensTheList() {
		Home home = Robolectric.setupActivity(Home.class);
		assertTrue(home.dialog.isShowing());
		home.dialog.findViewById(R.id.cancel).performClick();
		assertFalse(home.dialog.isShowing());
		assertEquals(".MenuList", opened(home));
	}

	@Test
	public void menuNeedsStorageThenWriteSettings() {
		Home home = Robolectric.setupActivity(Home.class);
		home.menuButton.performClick();
		// Without storage permission, the first tap is expected to request it, which Robolectric
		// records as a started activity with this action.
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", opened(home));
		shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		AppOpsManager ops = home.getSystemService(AppOpsManager.class);
		// With storage granted but write settings denied through AppOps, the next tap must open
		// the system write-settings screen; once that is allowed, the tap reaches MenuList.
		shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), home.getPackageName(), AppOpsManager.MODE_ERRORED);
		home.menuButton.performClick();
		assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, opened(home));
		shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), home.getPackageName(), AppOpsManager.MODE_ALLOWED);
		home.menuButton.performClick();
		assertEquals(".MenuList", opened(home));
	}

	@Test
	public void buttonsOpenFavouritesListShareAndExit() {
		Home home = Robolectric.setupActivity(Home.class);
		home.favButton.performClick();
		assertEquals(".MenuFav", opened(home));
		home.dialogButton.performClick();
		assertEquals(".MenuList", opened(home));
		home.firstButton.performClick();
		// The share intent is wrapped by the chooser, so its text is read from the chooser's
		// EXTRA_INTENT.
		Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getString(R.string.app_store)));
		// Two taps turn the static repeat flag on and then off again, leaving it false for the
		// other tests.
		home.checkButton.performClick();
		assertTrue(PlayerService.repeat);
		home.checkButton.performClick();
		assertFalse(PlayerService.repeat);
		home.findViewById(R.id.exit).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void storeLinksOpenOrToast() {
		Home home = Robolectric.setupActivity(Home.class);
		home.findViewById(R.id.rate).performClick();
		home.secondButton.performClick();
		// With no store app in the sandbox, neither tap opens anything and both show toasts, the
		// latest being store_alert.
		assertNull(opened(home));
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(home.getString(R.string.store_alert), ShadowToast.getTextOfLatestToast());
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "store";
		store.activityInfo.name = "Store";
		// Registering a resolver for each VIEW link makes canHandle true, so both taps now start
		// the store intents with their links as data.
		for (int link : new int[]{R.string.app_store, R.string.more_apps}) {
			shadowOf(home.getPackageManager()).addResolveInfoForIntent(
					new Intent(Intent.ACTION_VIEW, Uri.parse(home.getString(link))), store);
		}
		home.findViewById(R.id.rate).performClick();
		assertEquals(home.getString(R.string.app_store), shadowOf(home).getNextStartedActivity().getDataString());
		home.secondButton.performClick();
		assertEquals(home.getString(R.string.more_apps), shadowOf(home).getNextStartedActivity().getDataString());
	}
}
