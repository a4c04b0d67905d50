// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Cloud Firestore, not served).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /**
     * Lacks several Firestore codes, such as UNAUTHENTICATED.
     */
    public enum Code { OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED, UNAVAILABLE }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() { return code; }
}
