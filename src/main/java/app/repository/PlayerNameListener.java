package app.repository;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerNameListener extends Lambda<Unit> implements Function1<DocumentSnapshot, Unit> {
    public final Continuation<String> $continuation;

    public PlayerNameListener(Continuation<? super String> continuation) {
        super(1);
        this.$continuation = (Continuation<String>) continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DocumentSnapshot documentSnapshot) {
        String name;
        // With a null snapshot or no name, the continuation is resumed with an empty name, so an
        // awaiting caller does not stay suspended.
        if (documentSnapshot != null && (name = documentSnapshot.get("name", String.class)) != null) {
            Continuation<String> continuation = this.$continuation;
            continuation.resumeWith(name);
        } else {
            this.$continuation.resumeWith("");
        }
        return Unit.INSTANCE;
    }
}
