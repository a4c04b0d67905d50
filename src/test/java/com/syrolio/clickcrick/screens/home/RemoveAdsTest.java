package com.syrolio.clickcrick.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.billing.BillingRepository;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.database.FirebaseDatabase;
import com.syrolio.clickcrick.StartApp;
import com.syrolio.clickcrick.database.BillingDatabase;

import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J39/J40: the no-ads purchase is refused by the billing stand-in; a purchase the test makes hides the ads. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    @Before
    public void reset() {
        BillingClient.resetForTests();
        FirebaseDatabase.resetForTests();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.syrolio.clickcrick", 0).edit()
                .putBoolean("how_to_play_slider_shown_v3", true).commit();
    }

    /** The entitlement stays in the billing database, which outlives this test in the JVM. */
    @After
    public void clearEntitlement() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> BillingDatabase.INSTANCE.clearAllTables()).get();
        // and the repository keeps its live no-ads value: the next test starts with a new one.
        java.lang.reflect.Field repository = BillingRepository.class.getDeclaredField("instance");
        repository.setAccessible(true);
        repository.set(null, null);
    }

    @Test
    public void refusedThenPaidPurchaseRemovesAds() throws Exception {
        StartApp app = new StartApp();
        app.quiet = true;
        app.launch();
        app.step("tap:btn_no_ads");
        assertNotNull("unpaid: the no-ads button stays", app.view("btn_no_ads"));

        BillingClient.markPaidForTests(BillingRepository.ProductIds.noAdsSku);
        app.step("tap:btn_no_ads");
        // The purchase is cached, consumed and granted on background threads.
        for (int i = 0; i < 30 && app.view("btn_no_ads") != null; i++) app.step("wait");
        assertNull("the entitlement hides the no-ads button", app.view("btn_no_ads"));
        app.step("tap:card_shop");
        assertEquals("shopFragment", app.destination());
        assertNull("and the shop's remove-ads card", app.view("card_remove_ad"));
    }
}
