// Stand-in for com.google.firebase.auth.ktx (firebase-auth-ktx, not served):
// the Firebase.auth extension property (AuthKt.getAuth from Java).
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
