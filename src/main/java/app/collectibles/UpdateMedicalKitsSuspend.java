/*
 * Coroutine body that writes one medicalKits count to the realtime database under the signed-in
 * user's uid in the collectibles root. invoke builds a new instance through create, keeping the
 * repository and count, and runs it with Unit. The write is fired without awaiting it, so the body
 * returns Unit at once. Failures surface later, only through UpdateMedicalKitsFailureListener.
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



@DebugMetadata(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$updateMedicalKitsToNetwork$1", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateMedicalKitsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int medicalKits;
    public final CollectiblesRepository repository;

    public UpdateMedicalKitsSuspend(CollectiblesRepository collectiblesRepository, int medicalKits, Continuation continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
        this.medicalKits = medicalKits;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateMedicalKitsSuspend(this.repository, this.medicalKits, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdateMedicalKitsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The path is the R.string.db_key_collectibles root, then the uid, then medicalKits;
        // without a signed-in user, getCurrentUser() is null and getUid() throws
        // NullPointerException.
        DatabaseReference child = FirebaseDatabase.getInstance().getReference(this.repository.application.getApplicationContext().getString(R.string.db_key_collectibles)).child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("medicalKits");
        int medicalKits = this.medicalKits;
        // The count is boxed to Integer, and setValue replaces whatever the medicalKits child
        // held.
        child.setValue(new Integer(medicalKits)).addOnFailureListener(UpdateMedicalKitsFailureListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
