// Stand-in for com.google.firebase.database.GenericTypeIndicator (Realtime Database, not served):
// subclassed anonymously to name a generic type for DataSnapshot.getValue.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
