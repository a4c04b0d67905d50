// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore, not served): filters, order
// and limit run for real over the in-memory documents; get() answers at once through a Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.*;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    final List<Filter> filters;
    final List<Object[]> orders; // {field, Direction}
    final long limit;

    Query(FirebaseFirestore firestore, String path, List<Filter> filters, List<Object[]> orders, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public FirebaseFirestore getFirestore() { return firestore; }

    public Query where(Filter filter) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(filter);
        return new Query(firestore, path, f, orders, limit);
    }

    public Query whereEqualTo(String field, Object value) { return where(Filter.equalTo(field, value)); }
    public Query whereNotEqualTo(String field, Object value) { return where(Filter.notEqualTo(field, value)); }
    public Query whereGreaterThan(String field, Object value) { return where(Filter.greaterThan(field, value)); }
    public Query whereGreaterThanOrEqualTo(String field, Object value) { return where(Filter.greaterThanOrEqualTo(field, value)); }
    public Query whereLessThan(String field, Object value) { return where(Filter.lessThan(field, value)); }
    public Query whereLessThanOrEqualTo(String field, Object value) { return where(Filter.lessThanOrEqualTo(field, value)); }
    public Query whereIn(String field, List<?> values) { return where(Filter.inArray(field, values)); }

    public Query orderBy(String field) { return orderBy(field, Direction.ASCENDING); }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> o = new ArrayList<>(orders);
        o.add(new Object[]{field, direction});
        return new Query(firestore, path, filters, o, limit);
    }

    public Query limit(long limit) { return new Query(firestore, path, filters, orders, limit); }

    public Task<QuerySnapshot> get() { return get(Source.DEFAULT); }

    public Task<QuerySnapshot> get(Source source) {
        if (source == Source.SERVER && !firestore.networkEnabled)
            return Tasks.forException(new FirebaseFirestoreException("Failed to get documents from server. (However, these documents may exist in the local cache. Run again without setting source to SERVER to retrieve the cached documents.)", FirebaseFirestoreException.Code.UNAVAILABLE));
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.collectionData(path).entrySet()) {
                boolean ok = true;
                for (Filter f : filters) ok &= f.matches(e.getValue());
                for (Object[] o : orders) ok &= DocumentSnapshot.has(e.getValue(), (String) o[0]);
                if (ok) out.add(new QueryDocumentSnapshot(new DocumentReference(firestore, path, e.getKey()), DocumentSnapshot.copy(e.getValue())));
            }
        }
        // No implicit order for an inequality filter; Firestore sorts by that field first.
        if (!orders.isEmpty()) {
            out.sort((a, b) -> {
                for (Object[] o : orders) {
                    Object va = a.get((String) o[0]), vb = b.get((String) o[0]);
                    Integer c = Filter.compare(va, vb);
                    // Values of different kinds fall back to comparing their text; Firestore
                    // orders them by type instead.
                    if (c == null) c = String.valueOf(va).compareTo(String.valueOf(vb));
                    if (c != 0) return o[1] == Direction.DESCENDING ? -c : c;
                }
                // Ties always go by ascending id; Firestore orders the id in the direction of the
                // last orderBy.
                return a.getId().compareTo(b.getId());
            });
        }
        // A zero or negative limit means no limit here; Firestore rejects it with
        // IllegalArgumentException.
        if (limit > 0 && out.size() > limit) out = new ArrayList<>(out.subList(0, (int) limit));
        return Tasks.forResult(new QuerySnapshot(this, out));
    }
}
