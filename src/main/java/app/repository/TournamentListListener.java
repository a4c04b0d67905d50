/*
 * Receives a Firestore query result, maps every document to a Tournament and resumes the waiting
 * coroutine with the list. Each Tournament also gets the document's id, and the list follows
 * snapshot order; an empty snapshot resumes with an empty list.
 */
package app.repository;

import com.syrolio.clickcrick.model.Tournament;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TournamentListListener extends Lambda<Unit> implements Function1<QuerySnapshot, Unit> {
    public final Continuation<List<? extends Tournament>> $continuation;

    public TournamentListListener(Continuation<? super List<? extends Tournament>> continuation) {
        super(1);
        this.$continuation = (Continuation<List<? extends Tournament>>) (Continuation) continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(QuerySnapshot querySnapshot) {
        ArrayList arrayList = new ArrayList();
        Iterator<QueryDocumentSnapshot> it = querySnapshot.iterator();
        while (it.hasNext()) {
            QueryDocumentSnapshot tournament = it.next();
            Object obj = tournament.toObject(Tournament.class);
            Tournament model = (Tournament) obj;
            // The id is taken from the snapshot itself, since it is not one of the document's
            // fields.
            String id = tournament.getId();
            model.setTournamentId(id);
            arrayList.add(model);
        }
        Continuation<List<? extends Tournament>> continuation = this.$continuation;
        // Each snapshot resumes the continuation with the full list at once.
        continuation.resumeWith(arrayList);
        return Unit.INSTANCE;
    }
}
