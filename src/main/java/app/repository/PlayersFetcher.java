package app.repository;

import com.syrolio.clickcrick.model.Format;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.core.AppConstants;

/**
 * For each mapping document, fetches the player's document and chains a PlayerInfoLoader. All
 * loaders share one formatStats list and expect snapshot.size() entries in total.
 */
public final class PlayersFetcher extends ye.h_2 implements xe.l_2 {
    public final /* synthetic */ Format $format;
    public final /* synthetic */ re.d_2<pe.i_2> continuation;
    public final /* synthetic */ PlayerRepo repo;
    public final /* synthetic */ long $updatedAt;

    public PlayersFetcher(Format format, re.d_2<? super pe.i_2> continuation, PlayerRepo repo, long updatedAt) {
        super(1);
        this.$format = format;
        this.continuation = (re.d_2<pe.i_2>) continuation;
        this.repo = repo;
        this.$updatedAt = updatedAt;
    }

    @Override
    public Object i(Object invoke) {
        QuerySnapshot snapshot = (QuerySnapshot) invoke;
        ArrayList formatStats = new ArrayList();
        // size is the number of mapping documents, and the loader whose add brings formatStats to
        // this count resumes continuation. With zero documents nothing is fetched and continuation
        // is not resumed here.
        final int size = snapshot.size();

        for (QueryDocumentSnapshot doc : snapshot) {
            // Extract playerId from the mapping doc
            String playerId = String.valueOf(doc.a("playerId"));

            FirebaseFirestore db = sc.a_2.a(rd.a_2.a);
            // A failed player fetch is only logged by PlayersErrorListener, so that player adds no
            // entry to formatStats.
            db.a("players" + AppConstants.collectionsPostfix)
                    .n(playerId)
                    .b(2)
                    .h((new PlayerInfoLoader(
                            playerId,
                            $format,
                            formatStats,
                            size,
                            continuation,
                            repo,
                            $updatedAt,
                            doc))::i)
                    .f(PlayersErrorListener.INSTANCE);


        }

        return pe.i_2.a;
    }
}
