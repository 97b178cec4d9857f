/*
 * Background thread that waits while the splash is loading, then starts Home and finishes the
 * splash.
 */
package app.controls;

import android.content.Intent;

import com.quran.nafisyaakub.Home;
import com.quran.nafisyaakub.Splash;

/**
 * Delays the Splash Screen.
 */

public class SplashDelayThread extends Thread{

    public final Splash splash;

    public SplashDelayThread(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            int waited = 0;
            // With a 4000 ms sleep against a 2000 ms limit, the loop sleeps at most once: after
            // one pass, either waited is 4000 or loading is false. If loading is false at the
            // start, Home opens at once.
            while((splash.loading && (waited < 2000))){
                sleep(4000);
                if (splash.loading){
                    waited += 4000;
                }
            }
        }catch (InterruptedException ignored) {
        }
        Intent next = new Intent(splash.getApplicationContext(), Home.class);
        splash.startActivity(next);
        splash.finish();
    }
}
