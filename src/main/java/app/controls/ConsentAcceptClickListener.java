/*
 * Handles the accept button of the consent dialog: it closes the dialog, records personalized
 * consent with the consent SDK, and then asks Home to show ads.
 */
package app.controls;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.quran.nafisyaakub.Home;

public class ConsentAcceptClickListener implements View.OnClickListener {

    public final Home home;

    public ConsentAcceptClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.dialog.cancel();
        ConsentInformation.getInstance(home.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED);
        home.showAds();
    }
}
