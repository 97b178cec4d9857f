/*
 * Reacts to the consent SDK's answer after a consent-info update. A PERSONALIZED answer is stored
 * again and ads are shown. An UNKNOWN answer leads to the consent form or to ads, as the existing
 * comment describes. Any other status, and any failed update, does nothing.
 */
package app.controls;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.quran.nafisyaakub.Home;

/**
 * Shows the AdMob Consent Form
 */

public class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final Home home;

    public ConsentUpdateListener(Home home) {
        this.home = home;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String consentInfo) { }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case PERSONALIZED:
                ConsentInformation.getInstance(home.getApplicationContext()).
                        setConsentStatus(ConsentStatus.PERSONALIZED);
                home.showAds();
                break;
            case UNKNOWN:
                // For UNKNOWN, isRequestLocationInEeaOrUnknown() decides between showing the form and
                // showing ads directly.
                if (ConsentInformation.getInstance(home.getBaseContext()).
                        isRequestLocationInEeaOrUnknown())
                {
                    home.showConsentForm();
                } else {
                    home.showAds();
                }
                break;
        }
    }
}
