// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore, not served):
// reads and writes one in-memory document; update fails, as on the server, when it doesn't exist.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;
import java.util.*;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String collectionPath;
    final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() { return id; }

    public String getPath() { return collectionPath + "/" + id; }

    public FirebaseFirestore getFirestore() { return firestore; }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, getPath() + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() { return get(Source.DEFAULT); }

    public Task<DocumentSnapshot> get(Source source) {
        synchronized (firestore) {
            // The source is ignored, so a SERVER read while the network is disabled still succeeds
            // here; Firestore fails it with UNAVAILABLE.
            Map<String, Object> doc = firestore.collectionData(collectionPath).get(id);
            return Tasks.forResult(new DocumentSnapshot(this, doc == null ? null : DocumentSnapshot.copy(doc)));
        }
    }

    public Task<Void> set(Object data) {
        write(data, false);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore) {
            if (!firestore.collectionData(collectionPath).containsKey(id))
                return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + getPath(), FirebaseFirestoreException.Code.NOT_FOUND));
            write(data, true);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(field, value);
        // A trailing field with no value is dropped silently; Firestore rejects an odd count of
        // field and value arguments.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) m.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        return update(m);
    }

    public Task<Void> delete() {
        synchronized (firestore) {
            firestore.collectionData(collectionPath).remove(id);
        }
        return Tasks.forResult(null);
    }

    /** Writes the fields (merging into the stored document when merge is set; dotted field paths then reach nested maps). */
    @SuppressWarnings("unchecked")
    void write(Object data, boolean merge) {
        Object plain = CustomClassMapper.serialize(data);
        if (!(plain instanceof Map)) throw new IllegalArgumentException("Invalid document data: " + data);
        synchronized (firestore) {
            TreeMap<String, Map<String, Object>> docs = firestore.collectionData(collectionPath);
            Map<String, Object> doc = merge && docs.containsKey(id) ? docs.get(id) : new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) plain).entrySet()) {
                String[] parts = merge ? e.getKey().split("\\.") : new String[]{e.getKey()};
                Map<String, Object> target = doc;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = target.get(parts[i]);
                    if (!(next instanceof Map)) target.put(parts[i], next = new LinkedHashMap<String, Object>());
                    target = (Map<String, Object>) next;
                }
                String last = parts[parts.length - 1];
                Object v = e.getValue();
                if (v instanceof FieldValue) {
                    FieldValue fv = (FieldValue) v;
                    // Without merge, a delete sentinel just leaves the field out; Firestore
                    // rejects FieldValue.delete() in a plain set.
                    if (fv.delete) target.remove(last);
                    else target.put(last, fv.applyTo(target.get(last)));
                } else {
                    target.put(last, v);
                }
            }
            docs.put(id, doc);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).getPath().equals(getPath());
    }

    @Override
    public int hashCode() { return getPath().hashCode(); }
}
