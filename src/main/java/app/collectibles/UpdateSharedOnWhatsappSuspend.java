/*
 * Coroutine body that stores one sharedOnWhatsapp flag in the realtime database for the signed-in
 * user. invoke creates a fresh instance through create, copying the repository and flag, and runs
 * it with Unit. The body only starts the write, returns Unit without waiting, and leaves any
 * failure to UpdateSharedOnWhatsappFailureListener.
 */
package app.collectibles;

import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.syrolio.clickcrick.R;



@DebugMetadata(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$updateSharedOnWhatsappToNetwork$1", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateSharedOnWhatsappSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean sharedOnWhatsapp;
    public final CollectiblesRepository repository;

    public UpdateSharedOnWhatsappSuspend(CollectiblesRepository collectiblesRepository, boolean sharedOnWhatsapp, Continuation continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
        this.sharedOnWhatsapp = sharedOnWhatsapp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSharedOnWhatsappSuspend(this.repository, this.sharedOnWhatsapp, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdateSharedOnWhatsappSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The path is the collectibles root from R.string.db_key_collectibles, then the uid, then
        // sharedOnWhatsapp; with no signed-in user, getCurrentUser() returns null and getUid()
        // throws. setValue overwrites the stored flag.
        FirebaseDatabase.getInstance().getReference(this.repository.application.getApplicationContext().getString(R.string.db_key_collectibles)).child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("sharedOnWhatsapp").setValue(this.sharedOnWhatsapp).addOnFailureListener(UpdateSharedOnWhatsappFailureListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
