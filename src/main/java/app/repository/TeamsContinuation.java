package app.repository;

import com.syrolio.clickcrick.model.TeamWithGroup;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;

/**
 * Reads teamId from each document in the query result and starts a fetch of that team's document.
 * TeamGroupFetchCallback gets the shared list, the mapping document and the whole snapshot.
 */
public final class TeamsContinuation extends ye.h_2 implements xe.l_2 {
    public final /* synthetic */ re.d_2<List<TeamWithGroup>> continuation;
    public final /* synthetic */ TeamRepo repo;

    public TeamsContinuation(re.d_2<? super List<TeamWithGroup>> continuation, TeamRepo repo) {
        super(1);
        this.continuation = (re.d_2<List<TeamWithGroup>>) (re.d_2) continuation;
        this.repo = repo;
    }

    @Override
    public Object i(Object invoke) {
        QuerySnapshot snapshot = (QuerySnapshot) invoke;
        ArrayList list = new ArrayList();

        for (QueryDocumentSnapshot doc : snapshot) {
            Object data = doc.a("teamId");
            // A missing teamId becomes the string "null" through String.valueOf.
            String teamId = String.valueOf(data);
            FirebaseFirestore db = sc.a_2.a(rd.a_2.a);

            // Fetch team document
            db.a("teams" + AppConstants.collectionsPostfix)
                    .n(teamId)
                    .a()
                    .h((new TeamGroupFetchCallback(list, doc, snapshot, continuation, repo))::i);
        }
        // Returns before any fetch completes, and continuation is not resumed here. An empty
        // snapshot starts no fetch.
        return pe.i_2.a;
    }
}
