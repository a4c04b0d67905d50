/*
 * Coroutine body that writes one energyBottles count to the realtime database, under the
 * collectibles root and keyed by the signed-in user's uid. invoke makes a fresh instance through
 * create, which carries the repository and count over, and runs it with Unit. The write is started
 * but not awaited, so the body returns Unit at once. A later failure reaches only
 * UpdateEnergyBottlesFailureListener.
 */
package app.collectibles;

import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.syrolio.clickcrick.R;



@DebugMetadata(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$updateEnergyBottlesToNetwork$1", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateEnergyBottlesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int energyBottles;
    public final CollectiblesRepository repository;

    public UpdateEnergyBottlesSuspend(CollectiblesRepository collectiblesRepository, int energyBottles, Continuation continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
        this.energyBottles = energyBottles;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateEnergyBottlesSuspend(this.repository, this.energyBottles, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdateEnergyBottlesSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The path is the root named by R.string.db_key_collectibles, then the uid, then
        // energyBottles; with no signed-in user, getCurrentUser() returns null and getUid() throws
        // NullPointerException.
        DatabaseReference child = FirebaseDatabase.getInstance().getReference(this.repository.application.getApplicationContext().getString(R.string.db_key_collectibles)).child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("energyBottles");
        int energyBottles = this.energyBottles;
        // setValue replaces whatever that child holds; the count is boxed to Integer for the
        // database.
        child.setValue(new Integer(energyBottles)).addOnFailureListener(UpdateEnergyBottlesFailureListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
