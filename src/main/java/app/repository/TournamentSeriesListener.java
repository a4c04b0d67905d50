/*
 * Receives a Firestore query result and resumes the waiting coroutine with a (seriesType, name)
 * pair for each document that has isTournament true or whose seriesType text contains "WTC". Other
 * documents are dropped; the list keeps snapshot order and is empty when nothing matches.
 */
package app.repository;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TournamentSeriesListener extends Lambda<Unit> implements Function1<QuerySnapshot, Unit> {
    public final Continuation<List<? extends Pair<String, String>>> $continuation;

    public TournamentSeriesListener(Continuation<? super List<? extends Pair<String, String>>> continuation) {
        super(1);
        this.$continuation = (Continuation<List<? extends Pair<String, String>>>) (Continuation) continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(QuerySnapshot querySnapshot) {
        Boolean bool;
        ArrayList arrayList = new ArrayList();
        for (QueryDocumentSnapshot queryDocumentSnapshot : querySnapshot) {
            // Missing or null isTournament counts as false, so such a document needs the WTC check
            // to be kept.
            Object tournamentFlag = queryDocumentSnapshot.get("isTournament", Boolean.class);
            if (tournamentFlag == null) {
                bool = Boolean.FALSE;
            } else {
                bool = (Boolean) tournamentFlag;
            }
            boolean isTournament = bool.booleanValue();
            boolean isWtcSeries = false;
            Object seriesTypeValue = queryDocumentSnapshot.get("seriesType");
            String seriesTypeText = seriesTypeValue != null ? seriesTypeValue.toString() : null;
            if (seriesTypeText != null) {
                // The match is case-sensitive: "WTC Final" qualifies, "wtc final" does not.
                isWtcSeries = StringsKt.contains(seriesTypeText, "WTC", false);
            }
            // Either condition alone is enough to keep the document.
            if (isTournament || isWtcSeries) {
                String name = "";
                Object seriesTypeField = queryDocumentSnapshot.get("seriesType");
                String seriesType = seriesTypeField != null ? seriesTypeField.toString() : null;
                // A missing seriesType becomes an empty string rather than the text "null".
                if (seriesType == null) {
                    seriesType = "";
                }
                // Likewise a missing name leaves the empty default.
                Object nameValue = queryDocumentSnapshot.get("name");
                if (nameValue != null) {
                    String nameText = nameValue.toString();
                    if (nameText != null) {
                        name = nameText;
                    }
                }
                // The pair holds the series type first and the name second.
                arrayList.add(new Pair(seriesType, name));
            }
        }
        Continuation<List<? extends Pair<String, String>>> continuation = this.$continuation;
        continuation.resumeWith(arrayList);
        return Unit.INSTANCE;
    }
}
