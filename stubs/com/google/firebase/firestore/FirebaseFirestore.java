// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore is not served and
// has no service here): one in-memory database, seeded at first use from stubs/stub-seed.json
// (key "firestore": collection path -> document id -> fields). Reads and writes run for real on it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;
import java.util.*;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    /** collection path -> document id -> fields; ids kept in order as Firestore lists them. */
    final Map<String, TreeMap<String, Map<String, Object>>> data = new HashMap<>();
    /** False after disableNetwork(): reads from the server (Source.SERVER) then fail, as offline. */
    volatile boolean networkEnabled = true;

    @SuppressWarnings("unchecked")
    private FirebaseFirestore() {
        for (Map.Entry<String, Object> c : CustomClassMapper.loadSeed("firestore").entrySet()) {
            TreeMap<String, Map<String, Object>> docs = collectionData(c.getKey());
            for (Map.Entry<String, Object> d : ((Map<String, Object>) c.getValue()).entrySet())
                docs.put(d.getKey(), (Map<String, Object>) d.getValue());
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** Drops every write and starts again from the seed (for tests). */
    public static synchronized void resetForTests() {
        instance = null;
    }

    /** Takes the client offline: a get(Source.SERVER) then fails with UNAVAILABLE; other reads use the local data. */
    public Task<Void> disableNetwork() {
        networkEnabled = false;
        return Tasks.forResult(null);
    }

    public Task<Void> enableNetwork() {
        networkEnabled = true;
        return Tasks.forResult(null);
    }

    synchronized TreeMap<String, Map<String, Object>> collectionData(String path) {
        return data.computeIfAbsent(path, k -> new TreeMap<>());
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath.split("/").length % 2 == 0) throw new IllegalArgumentException("Invalid collection reference: " + collectionPath);
        return new CollectionReference(this, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        int i = documentPath.lastIndexOf('/');
        if (i <= 0) throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        return new DocumentReference(this, documentPath.substring(0, i), documentPath.substring(i + 1));
    }
}
