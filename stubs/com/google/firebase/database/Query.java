// Stand-in for com.google.firebase.database.Query (Realtime Database, not served): reads of the
// in-memory tree; listeners are called on the main thread, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Query {
    final FirebaseDatabase database;
    final String path; // "" for the root, else "a/b/c"

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference getRef() { return new DatabaseReference(database, path); }

    DataSnapshot snapshot() {
        synchronized (database) {
            return new DataSnapshot(getRef(), DataSnapshot.deepCopy(DatabaseReference.valueAt(database.root, path)));
        }
    }

    public Task<DataSnapshot> get() { return Tasks.forResult(snapshot()); }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot s = snapshot();
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(s));
    }
}
