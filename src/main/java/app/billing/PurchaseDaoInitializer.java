/*
 * Supplies the observed no-ads entitlement row to the repository on demand. It uses the same null
 * check on billingDatabaseClient as BillingDatabaseInitializer, so whichever of the two runs first
 * creates the database, and the other, along with InsertEntitlementLambda, reuses it.
 */
package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.syrolio.clickcrick.database.BillingDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDaoInitializer extends Lambda implements Function0 {
    public final BillingRepository billingRepository;

    public PurchaseDaoInitializer(BillingRepository billingRepository) {
        super(0);
        this.billingRepository = billingRepository;
    }

    /**
     * The database is opened on first use and shared through the repository. This returns the no-ads
     * entitlement row from buySeriesDao, observed.
     */
    @Override
    public Object invoke() {
        BillingRepository billingRepository = this.billingRepository;
        if (billingRepository.billingDatabaseClient == null) {
            billingRepository.billingDatabaseClient = BillingDatabase.Companion.getInstance(billingRepository.application);
        }
        BillingDatabase billingDatabase = this.billingRepository.billingDatabaseClient;
        if (billingDatabase != null) {
            return billingDatabase.buySeriesDao().observeNoAds();
        }
        // Reached only when getInstance returned null, which surfaces as an
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("billingDatabaseClient");
        throw null;
    }
}
