package com.syrolio.clickcrick;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.f1_2;

import base.BaseActivity;

import java.util.LinkedHashMap;

public final class SplashScreenActivity extends BaseActivity {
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
        // The Handler is bound to the main looper, so the posted task runs on the UI thread 500 ms
        // after onCreate. Every onCreate posts it again.
        new Handler(Looper.getMainLooper()).postDelayed(new f1_2(this), 500L);
    }
}
