// Stand-in for com.google.firebase.database.DatabaseError (Realtime Database, not served); the
// in-memory stand-in never cancels a read, so only its getters are here.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public DatabaseException toException() { return new DatabaseException("Firebase Database error: " + message); }

    @Override
    public String toString() { return "DatabaseError: " + message; }
}
