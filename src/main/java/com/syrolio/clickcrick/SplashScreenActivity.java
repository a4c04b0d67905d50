/*
 * Shows the splash briefly: onCreate posts a task to the main thread that, after 500 ms, starts
 * MainActivity and finishes this activity.
 */
package com.syrolio.clickcrick;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

public final class SplashScreenActivity extends AppCompatActivity {
    public static final int $stable;

    static {
        $stable = 0;
    }

    public SplashScreenActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing here means Back from MainActivity does not return to the splash.
            finish();
        }, 500L);
    }
}
