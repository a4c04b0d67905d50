package app.billing;

import com.syrolio.clickcrick.database.BillingDatabase;
import com.syrolio.clickcrick.model.billing.Entitlement;

import xe.p_2;

import z6.v_2;

/**
 * Suspend block that writes one entitlement through buySeriesDao. create copies the captured
 * repository and entitlement, so every copy inserts the same row.
 */
@te.e_2(c = "com.syrolio.clickcrick.utils.billing.BillingRepository$insert$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertEntitlementLambda extends te.h_2 implements p_2 {
    public final Entitlement $entitlement;
    public final BillingRepository this$0;

    public InsertEntitlementLambda(BillingRepository billingRepository, Entitlement entitlement, re.d_2<? super InsertEntitlementLambda> continuation) {
        super(2, (re.d_2) continuation);
        this.this$0 = billingRepository;
        this.$entitlement = entitlement;
    }

    @Override
    public final re.d_2<pe.i_2> create(Object obj, re.d_2<?> continuation) {
        return (re.d_2<pe.i_2>) (re.d_2) new InsertEntitlementLambda(this.this$0, this.$entitlement, (re.d_2) continuation);
    }

    // h runs the insert at once on a new copy and always returns Unit. Anything invokeSuspend
    // returns is dropped.
    @Override
    public Object h(Object obj, Object obj2) {
        re.d_2 continuation = (re.d_2) obj2;
        InsertEntitlementLambda insertEntitlementLambda = new InsertEntitlementLambda(this.this$0, this.$entitlement, continuation);
        pe.i_2 unit = pe.i_2.a;
        insertEntitlementLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.c_2.d(obj);
        // This block never opens the database. One of the initializers must have set
        // billingDatabase first, or the unset billingDatabaseClient is reported.
        BillingDatabase billingDatabase = this.this$0.billingDatabase;
        if (billingDatabase != null) {
            billingDatabase.buySeriesDao().insert(this.$entitlement);
            return pe.i_2.a;
        }
        v_2.l("billingDatabaseClient");
        throw null;
    }
}
