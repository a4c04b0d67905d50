package app.repository;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreCollections {

    // Appends the name to the path builder and opens the collection at the resulting path.
    public static CollectionReference collectionAt(StringBuilder collections, String name, FirebaseFirestore firebaseFirestore) {
        // This mutates the caller's builder. Passing "users/" and then "abc" opens "users/abc".
        collections.append(name);
        return firebaseFirestore.collection(collections.toString());
    }
}
