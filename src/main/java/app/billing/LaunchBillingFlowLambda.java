package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Launches the billing flow for params on the repository's Play Billing client.
 */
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
            billingClient.launchBillingFlow(this.$activity, this.$params);
        } else {
            // When the billing client was never assigned, this is reported as
            // playStoreBillingClient and nothing is launched.
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
