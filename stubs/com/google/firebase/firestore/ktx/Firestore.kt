// Stand-in for com.google.firebase.firestore.ktx (firebase-firestore-ktx, not served):
// the Firebase.firestore extension property (FirestoreKt.getFirestore from Java).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
