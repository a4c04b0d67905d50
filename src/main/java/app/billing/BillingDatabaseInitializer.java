/*
 * Lazily opens the billing database and returns every stored SKU details row from
 * skuDetailsDao().getAll(). The first invoke creates the database from the repository's
 * application and caches it in billingDatabaseClient, so later calls, and the other billing
 * functions that read that field, reuse the same instance.
 */
package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.syrolio.clickcrick.database.BillingDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class BillingDatabaseInitializer extends Lambda implements Function0 {
    public final BillingRepository billingRepository;

    public BillingDatabaseInitializer(BillingRepository billingRepository) {
        super(0);
        this.billingRepository = billingRepository;
    }

    @Override
    public Object invoke() {
        BillingRepository billingRepository = this.billingRepository;
        if (billingRepository.billingDatabaseClient == null) {
            billingRepository.billingDatabaseClient = BillingDatabase.Companion.getInstance(billingRepository.application);
        }
        BillingDatabase billingDatabase = this.billingRepository.billingDatabaseClient;
        if (billingDatabase != null) {
            return billingDatabase.skuDetailsDao().getAll();
        }
        // Reached only if getInstance gave null, which surfaces as an
        // UninitializedPropertyAccessException naming the field.
        Intrinsics.throwUninitializedPropertyAccessException("billingDatabaseClient");
        throw null;
    }
}
