/*
 * Receives a Firestore query result and resumes the waiting coroutine with a (seriesType, name)
 * pair for each document whose isCareer field is false or missing. Documents with isCareer true
 * are left out; snapshot order is kept, and no documents give an empty list.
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

public final class NonCareerSeriesListener extends Lambda<Unit> implements Function1<QuerySnapshot, Unit> {
    public final Continuation<List<? extends Pair<String, String>>> $continuation;

    public NonCareerSeriesListener(Continuation<? super List<? extends Pair<String, String>>> continuation) {
        super(1);
        this.$continuation = (Continuation<List<? extends Pair<String, String>>>) (Continuation) continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(QuerySnapshot querySnapshot) {
        Boolean bool;
        ArrayList arrayList = new ArrayList();
        for (QueryDocumentSnapshot queryDocumentSnapshot : querySnapshot) {
            // A null or absent isCareer counts as false.
            Object careerFlag = queryDocumentSnapshot.get("isCareer", Boolean.class);
            if (careerFlag == null) {
                bool = Boolean.FALSE;
            } else {
                bool = (Boolean) careerFlag;
            }
            if (!bool.booleanValue()) {
                // String.valueOf writes a missing seriesType or name as the text "null", unlike
                // TournamentSeriesListener, which uses an empty string.
                arrayList.add(new Pair(String.valueOf(queryDocumentSnapshot.get("seriesType")), String.valueOf(queryDocumentSnapshot.get("name"))));
            }
        }
        Continuation<List<? extends Pair<String, String>>> continuation = this.$continuation;
        continuation.resumeWith(arrayList);
        return Unit.INSTANCE;
    }
}
