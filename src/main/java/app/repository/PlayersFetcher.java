package app.repository;

import com.syrolio.clickcrick.model.Format;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.core.AppConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.Source;

/**
 * For each mapping document, fetches the player's document and chains a PlayerInfoLoader. All
 * loaders share one formatStats list and expect snapshot.size() entries in total.
 */
public final class PlayersFetcher extends Lambda implements Function1 {
    public final /* synthetic */ Format $format;
    public final /* synthetic */ Continuation<Unit> continuation;
    public final /* synthetic */ PlayerRepo repo;
    public final /* synthetic */ long $updatedAt;

    public PlayersFetcher(Format format, Continuation<? super Unit> continuation, PlayerRepo repo, long updatedAt) {
        super(1);
        this.$format = format;
        this.continuation = (Continuation<Unit>) continuation;
        this.repo = repo;
        this.$updatedAt = updatedAt;
    }

    @Override
    public Object invoke(Object invoke) {
        QuerySnapshot snapshot = (QuerySnapshot) invoke;
        ArrayList formatStats = new ArrayList();
        // size is the number of mapping documents, and the loader whose add brings formatStats to
        // this count resumes continuation. With zero documents nothing is fetched and continuation
        // is resumed here.
        final int size = snapshot.size();
        if (size == 0) {
            continuation.resumeWith(Unit.INSTANCE);
        }

        for (QueryDocumentSnapshot doc : snapshot) {
            // Extract playerId from the mapping doc
            String playerId = String.valueOf(doc.get("playerId"));

            FirebaseFirestore db = FirebaseFirestore.getInstance();
            // A failed player fetch is logged by PlayersErrorListener and counts as an empty entry
            // of formatStats, so the continuation is still resumed.
            db.collection("players" + AppConstants.emptyValue)
                    .document(playerId)
                    .get(Source.SERVER)
                    .addOnSuccessListener((new PlayerInfoLoader(
                            playerId,
                            $format,
                            formatStats,
                            size,
                            continuation,
                            repo,
                            $updatedAt,
                            doc))::invoke)
                    .addOnFailureListener(PlayersErrorListener.INSTANCE)
                    .addOnFailureListener(e -> PlayerStatsLoader.countMissing(formatStats, size, continuation));


        }

        return Unit.INSTANCE;
    }
}
