package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.syrolio.clickcrick.database.BillingDatabase;

import z6.v_2;

public final class BillingDatabaseInitializer extends Lambda implements Function0 {
    public final BillingRepository billingRepository;

    public BillingDatabaseInitializer(BillingRepository billingRepository) {
        super(0);
        this.billingRepository = billingRepository;
    }

    /**
     * The database is opened on first use and kept on the repository, so the other initializers
     * reuse the same instance. This returns every stored SKU details row.
     */
    @Override
    public Object b() {
        BillingRepository billingRepository = this.billingRepository;
        if (billingRepository.billingDatabase == null) {
            billingRepository.billingDatabase = BillingDatabase.companion.getInstance(billingRepository.application);
        }
        BillingDatabase billingDatabase = this.billingRepository.billingDatabase;
        if (billingDatabase != null) {
            return billingDatabase.skuDetailsDao().getAll();
        }
        v_2.l("billingDatabaseClient");
        throw null;
    }
}
