/*
 * Suspendable body that stores one Entitlement through buySeriesDao of the repository's
 * billingDatabaseClient and finishes with Unit. create and invoke both build a fresh instance
 * holding the same repository and entitlement, and invoke then runs invokeSuspend directly with
 * Unit. Unlike the initializer functions, it never opens the database itself, so one of them must
 * have set billingDatabaseClient first or the insert throws.
 */
package app.billing;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.syrolio.clickcrick.database.BillingDatabase;
import com.syrolio.clickcrick.model.billing.Entitlement;


import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.syrolio.clickcrick.utils.billing.BillingRepository$insert$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertEntitlementLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Entitlement $entitlement;
    public final BillingRepository this$0;

    public InsertEntitlementLambda(BillingRepository billingRepository, Entitlement entitlement, Continuation<? super InsertEntitlementLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = billingRepository;
        this.$entitlement = entitlement;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the new continuation is attached to the copy.
        return (Continuation<Unit>) (Continuation) new InsertEntitlementLambda(this.this$0, this.$entitlement, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        InsertEntitlementLambda insertEntitlementLambda = new InsertEntitlementLambda(this.this$0, this.$entitlement, continuation);
        Unit unit = Unit.INSTANCE;
        insertEntitlementLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if obj is a failed Result, so the insert is skipped when the
        // resumed value carries an exception.
        ResultKt.throwOnFailure(obj);
        BillingDatabase billingDatabase = this.this$0.billingDatabaseClient;
        if (billingDatabase != null) {
            billingDatabase.buySeriesDao().insert(this.$entitlement);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingDatabaseClient");
        throw null;
    }
}
