package com.syrolio.clickcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.Navigation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The launcher path: the splash opens MainActivity, whose start destination is the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashOpensHomeInMainActivity() throws Exception {
        // The phone decodes the app's sounds; Robolectric's MediaPlayer needs to be told their length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A returning user: the how-to-play slider was already shown, so home stays on screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.syrolio.clickcrick", 0).edit()
                .putBoolean("how_to_play_slider_shown_v3", true).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(R.id.homeFragment, Navigation.findNavController(main, R.id.myNavHostFragment).getCurrentDestination().getId());
        TextView coins = main.findViewById(R.id.tv_user_coins);
        assertNotNull(coins);
        assertTrue("coins shown", coins.getText().length() > 0);
    }
}
