/*
 * Runs the app under Robolectric through StartApp, started quietly with launch() and then driven
 * by named steps such as taps and going back. It checks the coin and kit counts that the shop
 * leaves in Room, and once in FirebaseDatabase. Every coin assertion is relative to the count read
 * right after launch. Before each test, both Firebase test singletons are reset and the
 * how_to_play_slider_shown_v3 preference is committed as true.
 */
package com.syrolio.clickcrick.screens.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import app.collectibles.CollectiblesRepository;
import app.core.AdManager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrolio.clickcrick.StartApp;
import com.syrolio.clickcrick.database.GameDatabase;
import com.syrolio.clickcrick.model.Collectibles;

import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J38/J42/J43: the shop shows the coins, a rewarded ad gives coins, coins buy medical kits, and a WhatsApp share gives its one-time coins (Room and the RTDB stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ShopCardsTest {
    @Before
    public void reset() {
        FirebaseDatabase.resetForTests();
        FirebaseFirestore.resetForTests();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.syrolio.clickcrick", 0).edit()
                .putBoolean("how_to_play_slider_shown_v3", true).commit();
    }

    /**
     * Runs the DAO query on a new single-thread executor and blocks on the Future. The caller gets
     * the stored row, and any query exception comes back wrapped in ExecutionException.
     */
    private static Collectibles row(Application app) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> GameDatabase.getInstance(app).collectiblesDao().get()).get();
    }

    @Test
    public void adGivesCoinsAndCoinsBuyKits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp start = new StartApp();
        start.quiet = true;
        start.launch();
        int coins = row(app).getCoins();
        start.step("tap:card_shop");
        assertEquals("shopFragment", start.destination());
        // The view with id medicalKits_text is expected to show the coin count, not the kit count.
        assertEquals(String.valueOf(coins), ((TextView) start.view("medicalKits_text")).getText().toString());

        start.step("tap:card_get_coins_ads");
        // The ad card credits 5 coins in Room, and the same total is read back below as a Number
        // widened to long.
        assertEquals(coins + 5, row(app).getCoins());
        assertNull("the daily ad card hides", start.view("card_get_coins_ads"));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(coins + 5L, ((Number) FirebaseDatabase.getInstance().getReference("collectibles").child(uid).child("coins").get().getResult().getValue()).longValue());

        // Calls the suspend function from Java by passing runBlocking's continuation, so the
        // balance becomes coins + 105 before the purchase.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CollectiblesRepository.Companion.getInstance(app).addUserCoins(100, c));
        start.step("back");
        start.step("tap:card_shop");
        int kits = row(app).getMedicalKits();
        start.step("tap:card_buy_medical_kit");
        // One kit purchase adds 10 kits and costs the 100 coins: coins + 105 - 100 = coins + 5.
        assertEquals(kits + 10, row(app).getMedicalKits());
        assertEquals(coins + 5, row(app).getCoins());

        start.step("tap:card_share_whatsapp");
        // The share adds 10 coins: coins + 5 + 10 = coins + 15.
        assertEquals(coins + 15, row(app).getCoins());
        assertEquals(true, row(app).getSharedOnWhatsapp());
    }

    /** J42: the daily ad card, hidden while no ad is loaded, shows once one is and the user comes back to the shop. */
    @Test
    public void adCardShowsOnceAnAdIsLoaded() throws Exception {
        StartApp start = new StartApp();
        start.quiet = true;
        start.launch();
        // The ad loaded during launch is saved, then cleared so that the shop opens with no ad in
        // AdManager.
        RewardedAd ad = AdManager.getInstance().getCoinsAd;
        assertNotNull(ad);
        AdManager.getInstance().getCoinsAd = null;
        start.step("tap:card_shop");
        assertNull(start.view("card_get_coins_ads"));

        AdManager.getInstance().getCoinsAd = ad;
        start.leaveAndReturn();
        assertNotNull(start.view("card_get_coins_ads"));
    }
}
