/*
 * Binds the start screen's buttons to listener objects from app.controls, each handed this
 * activity, then asks the consent SDK for an update. The public views, the dialog field and the
 * helper methods are what those listeners and HomeTest reach into. The permission and store
 * helpers are static and take the activity as an argument.
 */
package com.quran.nafisyaakub;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.controls.*;

public class Home extends Activity {

	public Dialog dialog;
	public View menuButton, favButton, firstButton, secondButton, dialogButton;
	public CheckBox checkButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		menuButton = findViewById(R.id.menu);
		favButton = findViewById(R.id.fav);
		firstButton = findViewById(R.id.first);
		secondButton = findViewById(R.id.second);
		dialogButton = findViewById(R.id.dialog);
		checkButton = findViewById(R.id.check);
		// The checkbox mirrors PlayerService.repeat. Being static, that flag outlives a recreated
		// Home for as long as the process runs.
		checkButton.setChecked(PlayerService.repeat);
		menuButton.setOnClickListener(new HomeMenuClickListener(this));
		favButton.setOnClickListener(new HomeFavClickListener(this));
		firstButton.setOnClickListener(new HomeFirstActionListener(this));
		secondButton.setOnClickListener(new HomeSecondActionListener(this));
		checkButton.setOnClickListener(new HomeCheckBoxListener(this));
		dialogButton.setOnClickListener(new HomeDialogListener(this));
		findViewById(R.id.rate).setOnClickListener(new HomeRateClickListener(this));
		findViewById(R.id.exit).setOnClickListener(new HomeFinishClickListener(this));
		// The consent SDK is queried for this publisher id, and ConsentUpdateListener receives the
		// result.
		ConsentInformation.getInstance(this).requestConsentInfoUpdate(
				new String[]{getString(R.string.publisher_id)}, new ConsentUpdateListener(this));
	}

	/**
	 * Shrinks the tapped view to 90% on both axes, then schedules HomeViewResetRunnable on the
	 * view's own queue to run 100 ms later.
	 */
	public void ViewAnimation(View v) {
		v.setScaleX(0.9f);
		v.setScaleY(0.9f);
		v.postDelayed(new HomeViewResetRunnable(this, v), 100);
	}

	/**
	 * Each call builds a new Dialog and replaces the field, so only the latest form stays
	 * reachable from outside, for example by HomeTest.
	 */
	public void showConsentForm() {
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.consent);
		dialog.findViewById(R.id.accept).setOnClickListener(new ConsentAcceptClickListener(this));
		dialog.findViewById(R.id.cancel).setOnClickListener(new HomeCancelClickListener(this));
		dialog.show();
	}

	public void showAds() {
		InterstitialAd ad = new InterstitialAd(this);
		ad.loadAd(new AdRequest.Builder().build());
		ad.show();
	}

	public void showNextScreen() {
		startActivity(new Intent(this, MenuList.class));
	}

	public void toggleCheck() {
		// Copies the checkbox's current state into the static flag, which HomeTest checks after
		// each tap.
		PlayerService.repeat = checkButton.isChecked();
	}

	public boolean canHandle(Intent intent) {
		// resolveActivity returns null when no installed activity accepts the intent; openSecond
		// relies on this so it never calls startActivity with an intent nothing can handle.
		return intent.resolveActivity(getPackageManager()) != null;
	}

	public static boolean checkPermission(Home home) {
		// Returns true at once when read access is already granted. Otherwise it fires the system
		// request with request code 1 and returns false, because the answer arrives later and the
		// caller must not go on yet.
		if (home.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		home.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
		return false;
	}

	public static void openFirst(Home home) {
		// The share text is the app name and the store string on two lines; createChooser makes
		// the system show a picker rather than use a default target.
		Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
				home.getString(R.string.app_name) + "\n" + home.getString(R.string.app_store));
		home.startActivity(Intent.createChooser(share, home.getString(R.string.app_name)));
	}

	public static void openSecond(Home home) {
		Intent more = new Intent(Intent.ACTION_VIEW, Uri.parse(home.getString(R.string.more_apps)));
		if (home.canHandle(more)) {
			home.startActivity(more);
		} else {
			Toast.makeText(home.getApplicationContext(), home.getString(R.string.store_alert),
					Toast.LENGTH_SHORT).show();
		}
	}
}
