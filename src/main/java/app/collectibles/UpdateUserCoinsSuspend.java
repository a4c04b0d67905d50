/*
 * Coroutine body that writes one coins count to the realtime database under the signed-in user's
 * uid in the collectibles root. invoke builds a fresh instance through create, carrying the
 * repository and count, and runs it with Unit. The write is started but never awaited, so the body
 * returns Unit immediately. A failure reaches only UpdateUserCoinsFailureListener.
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



@DebugMetadata(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$updateUserCoinsToNetwork$1", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateUserCoinsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int coins;
    public final CollectiblesRepository repository;

    public UpdateUserCoinsSuspend(CollectiblesRepository collectiblesRepository, int coins, Continuation continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
        this.coins = coins;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateUserCoinsSuspend(this.repository, this.coins, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdateUserCoinsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The path is the R.string.db_key_collectibles root, then the uid, then coins; if nobody
        // is signed in, getCurrentUser() returns null and getUid() throws NullPointerException.
        DatabaseReference child = FirebaseDatabase.getInstance().getReference(this.repository.application.getApplicationContext().getString(R.string.db_key_collectibles)).child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("coins");
        int coins = this.coins;
        // The count is boxed to Integer, and setValue replaces the stored coins value outright.
        child.setValue(new Integer(coins)).addOnFailureListener(UpdateUserCoinsFailureListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
