/*
 * Receives a Firestore query result, turns each document whose isCareer field is false or absent
 * into a Series, and resumes the waiting coroutine with that list. Documents with isCareer true
 * are skipped. For kept documents, hostCountry is set on the Series only when its text exactly
 * matches a CountryName constant. The list follows snapshot order, and an empty snapshot resumes
 * with an empty list.
 */
package app.repository;

import com.syrolio.clickcrick.model.CountryName;
import com.syrolio.clickcrick.model.Series;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CareerSeriesListener extends Lambda<Unit> implements Function1<QuerySnapshot, Unit> {
    public final Continuation<List<? extends Series>> $continuation;

    public CareerSeriesListener(Continuation<? super List<? extends Series>> continuation) {
        super(1);
        this.$continuation = (Continuation<List<? extends Series>>) (Continuation) continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(QuerySnapshot querySnapshot) {
        Boolean bool;
        ArrayList arrayList = new ArrayList();
        for (QueryDocumentSnapshot queryDocumentSnapshot : querySnapshot) {
            // A missing or null isCareer is read as false, so such documents are kept.
            Object careerFlag = queryDocumentSnapshot.get("isCareer", Boolean.class);
            if (careerFlag == null) {
                bool = Boolean.FALSE;
            } else {
                bool = (Boolean) careerFlag;
            }
            boolean isCareer = bool.booleanValue();
            boolean isKnownCountry = false;
            if (!isCareer) {
                // String.valueOf turns a missing field into the text "null" rather than a null
                // reference.
                String hostCountry = String.valueOf(queryDocumentSnapshot.get("hostCountry"));
                Object seriesObject = queryDocumentSnapshot.toObject(Series.class);
                Series series = (Series) seriesObject;
                CountryName[] countryNames = CountryName.values();
                int length = countryNames.length;
                int i = 0;
                // Linear scan over the enum names; the exact, case-sensitive match guards the
                // valueOf call below, which would throw for an unknown name.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    if (countryNames[i].name().equals(hostCountry)) {
                        isKnownCountry = true;
                        break;
                    }
                    i++;
                }
                if (isKnownCountry) {
                    // Without a match, the host country stays as toObject left it.
                    series.setHostCountry(CountryName.valueOf(hostCountry));
                }
                arrayList.add(series);
            }
        }
        Continuation<List<? extends Series>> continuation = this.$continuation;
        continuation.resumeWith(arrayList);
        return Unit.INSTANCE;
    }
}
