// Stand-in for com.google.firebase.firestore.Source (Cloud Firestore, not served): the in-memory
// stand-in answers every source from the same data.
package com.google.firebase.firestore;

public enum Source { DEFAULT, SERVER, CACHE }
