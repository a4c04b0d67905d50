/*
 * Coroutine body that writes one lastInvocationTime long to the realtime database under the
 * signed-in user's entry in the collectibles root. invoke creates a fresh instance through create,
 * carrying the repository and the time over, and runs it with Unit. The body starts the write and
 * returns Unit immediately, without awaiting the result. Any later failure goes only to
 * UpdateLastInvocationFailureListener.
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



@DebugMetadata(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$updateLastInvocationTimeToNetwork$1", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateLastInvocationTimeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long lastInvocationTime;
    public final CollectiblesRepository repository;

    public UpdateLastInvocationTimeSuspend(CollectiblesRepository collectiblesRepository, long lastInvocationTime, Continuation continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
        this.lastInvocationTime = lastInvocationTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateLastInvocationTimeSuspend(this.repository, this.lastInvocationTime, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdateLastInvocationTimeSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The path is the root named by R.string.db_key_collectibles, then the uid, then
        // lastInvocationTime; if no user is signed in, getCurrentUser() returns null and the
        // getUid() call throws NullPointerException.
        DatabaseReference child = FirebaseDatabase.getInstance().getReference(this.repository.application.getApplicationContext().getString(R.string.db_key_collectibles)).child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("lastInvocationTime");
        long lastInvocationTime = this.lastInvocationTime;
        // The long is boxed to Long for setValue, which replaces the stored value rather than
        // merging with it.
        child.setValue(new Long(lastInvocationTime)).addOnFailureListener(UpdateLastInvocationFailureListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
