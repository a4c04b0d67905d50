// Stand-in for com.google.firebase.firestore.Source (Cloud Firestore, not served): the in-memory
// stand-in answers every source from the same data, but SERVER fails while disableNetwork() holds.
package com.google.firebase.firestore;

public enum Source { DEFAULT, SERVER, CACHE }
