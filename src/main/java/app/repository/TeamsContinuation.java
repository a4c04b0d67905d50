/*
 * Success callback for a query whose documents carry a teamId. For each result it fetches the
 * matching document from the teams collection and hands that document to TeamGroupFetchCallback,
 * together with the shared list, the originating document and the whole snapshot. For a non-empty
 * snapshot, resuming the waiting coroutine is left to those callbacks and to
 * TeamGroupFetchCallback.countMissing on failures.
 */
package app.repository;

import com.syrolio.clickcrick.model.TeamWithGroup;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamsContinuation extends Lambda implements Function1 {
    public final /* synthetic */ Continuation<List<TeamWithGroup>> continuation;
    public final /* synthetic */ TeamRepo repo;

    public TeamsContinuation(Continuation<? super List<TeamWithGroup>> continuation, TeamRepo repo) {
        super(1);
        this.continuation = (Continuation<List<TeamWithGroup>>) (Continuation) continuation;
        this.repo = repo;
    }

    @Override
    public Object invoke(Object invoke) {
        QuerySnapshot snapshot = (QuerySnapshot) invoke;
        // Shared by every fetch started below, which fill it after this method has returned.
        ArrayList list = new ArrayList();

        for (QueryDocumentSnapshot doc : snapshot) {
            Object data = doc.get("teamId");
            // A missing teamId becomes the text "null" and is used as the document id.
            String teamId = String.valueOf(data);
            FirebaseFirestore db = FirebaseFirestore.getInstance();

            // Fetch team document
            db.collection("teams" + AppConstants.emptyValue)
                    .document(teamId)
                    .get()
                    .addOnSuccessListener((new TeamGroupFetchCallback(list, doc, snapshot, continuation, repo))::invoke)
                    .addOnFailureListener(e -> TeamGroupFetchCallback.countMissing(list, snapshot, continuation));
        }
        // Returns before any fetch completes. An empty snapshot starts no fetch, so its empty list
        // is handed on here.
        if (snapshot.isEmpty()) continuation.resumeWith(list);
        return Unit.INSTANCE;
    }
}
