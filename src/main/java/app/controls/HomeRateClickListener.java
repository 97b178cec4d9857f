/*
 * Opens the store page named by the app_store string with ACTION_VIEW. canHandle is checked first,
 * so on a device with no matching app the store_alert toast is shown instead of startActivity
 * throwing ActivityNotFoundException.
 */
package app.controls;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quran.nafisyaakub.Home;
import com.quran.nafisyaakub.R;

public class HomeRateClickListener implements View.OnClickListener {

    public final Home home;

    public HomeRateClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse(home.getString(R.string.app_store)));
        if (home.canHandle(rate)) {
            home.startActivity(rate);
        } else {
            Toast.makeText(home.getApplicationContext(), home.getString(R.string.store_alert),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
