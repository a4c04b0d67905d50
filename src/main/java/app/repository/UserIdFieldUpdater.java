package app.repository;

import app.core.AppConstants;
import c9.x3_2;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

/**
 * Callback that, for every document in the snapshot, sets the userId field to $userId on the
 * matching document in the userSeriesStats collection. An empty snapshot writes nothing.
 */
public final class UserIdFieldUpdater extends ye.h_2 implements xe.l_2 {

    public final String $userId;

    public UserIdFieldUpdater(String userId) {
        super(1);
        this.$userId = userId;
    }

    @Override
    public Object i(Object obj) {
        Iterator<QueryDocumentSnapshot> it = ((QuerySnapshot) obj).iterator();
        while (true) {
            QuerySnapshot.a_2 it2 = (QuerySnapshot.a_2) it;
            if (!it2.hasNext()) {
                return pe.i_2.a;
            }
            DocumentSnapshot documentSnapshot = (QueryDocumentSnapshot) it2.next();
            FirebaseFirestore firestore = sc.a_2.a(rd.a_2.a);
            StringBuilder builder = android.support.v4.media.a_2.a("userSeriesStats");
            AppConstants appConstants = AppConstants.INSTANCE;
            DocumentReference document = FirestoreCollections.collectionAt(builder, AppConstants.collectionSuffix, firestore).n(documentSnapshot.e());
            String userId = this.$userId;
            // No extra pairs are passed, so the list is exactly "userId" followed by its value,
            // and the validation loop below never throws.
            Object[] moreFieldsAndValues = new Object[0];
            yc.u_2 dataReader = document.b.g;
            Random random = hd.t_2.a;
            ArrayList fieldsAndValues = new ArrayList();
            fieldsAndValues.add("userId");
            fieldsAndValues.add(userId);
            Collections.addAll(fieldsAndValues, moreFieldsAndValues);
            // Only even positions are checked as field names; values at odd positions are not
            // inspected.
            for (int index = 0; index < fieldsAndValues.size(); index += 2) {
                Object fieldEntry = fieldsAndValues.get(index);
                if (!(fieldEntry instanceof String) && !(fieldEntry instanceof yc.i_2)) {
                    throw new IllegalArgumentException(android.support.v4.media.a_2.a("Excepted field name at argument position ")
                            .append(++index + 1).append(" but got ").append(fieldEntry)
                            .append(" in call to update.  The arguments to update should alternate between field names and values")
                            .toString());
                }
            }
            Objects.requireNonNull(dataReader);
            x3_2.e(fieldsAndValues.size() % 2 == 0, "Expected fieldAndValues to contain an even number of elements");
            // Parse the field/value pairs into update data and apply it to the document
            c1.o_2 accumulator = new c1.o_2(ad.g0_2.Update);
            com.bumptech.glide.manager.q_2 parseContext = accumulator.H();
            dd.q_2 updateData = new dd.q_2();
            Iterator pairs = fieldsAndValues.iterator();
            // Entries are read in pairs, so an odd-length list would make the second next() throw
            // NoSuchElementException.
            while (pairs.hasNext()) {
                Object fieldName = pairs.next();
                Object value = pairs.next();
                boolean isString = fieldName instanceof String;
                x3_2.e(isString || fieldName instanceof yc.i_2, "Expected argument to be String or FieldPath.");
                dd.o_2 path;
                if (isString) {
                    path = yc.i_2.a((String) fieldName).a;
                } else {
                    path = ((yc.i_2) fieldName).a;
                }
                // Values of type yc.j_2.c_2 register the path but store no value for it.
                if (value instanceof yc.j_2.c_2) {
                    parseContext.a(path);
                    continue;
                }
                yd.s_2 parsedValue = dataReader.b(value, parseContext.c(path));
                // A value that parses to null adds neither its path nor any data.
                if (parsedValue != null) {
                    parseContext.a(path);
                    updateData.i(path, parsedValue);
                }
            }
            // Issued once per document inside the loop, with no batching across documents.
            document.c(accumulator.I(updateData));
        }
    }
}
