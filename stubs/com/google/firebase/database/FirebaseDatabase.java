// Stand-in for com.google.firebase.database.FirebaseDatabase (Realtime Database is not served and
// has no service here): one in-memory JSON tree, seeded at first use from stubs/stub-seed.json
// (key "database"). Reads and writes run for real on it.
package com.google.firebase.database;

import com.google.firebase.firestore.util.CustomClassMapper;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final Map<String, Object> root;

    private FirebaseDatabase() {
        root = CustomClassMapper.loadSeed("database");
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** Drops every write and starts again from the seed (for tests). */
    public static synchronized void resetForTests() {
        instance = null;
    }

    public DatabaseReference getReference() { return new DatabaseReference(this, ""); }

    public DatabaseReference getReference(String path) { return new DatabaseReference(this, DatabaseReference.normalize(path)); }
}
