/*
 * No-argument function that starts the Play Billing purchase screen for the given activity and
 * BillingFlowParams through the repository's playStoreBillingClient. It only reads that client and
 * never creates or connects it, so the repository must have set it up before invoke runs.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchBillingFlowLambda extends Lambda implements Function0 {
    public final Activity $activity;
    public final BillingFlowParams $params;
    public final BillingRepository this$0;

    public LaunchBillingFlowLambda(BillingRepository billingRepository, Activity activity, BillingFlowParams params) {
        super(0);
        this.this$0 = billingRepository;
        this.$activity = activity;
        this.$params = params;
    }

    @Override
    public Object invoke() {
        BillingClient billingClient = this.this$0.playStoreBillingClient;
        if (billingClient != null) {
            // The BillingResult from launchBillingFlow is dropped, so purchase outcomes are not
            // reported here, and invoke returns Unit whenever the client exists.
            billingClient.launchBillingFlow(this.$activity, this.$params);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
