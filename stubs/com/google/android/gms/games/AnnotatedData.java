// Stand-in for com.google.android.gms.games.AnnotatedData (play-services-games, not served).
package com.google.android.gms.games;

public class AnnotatedData<T> {
    private final T data;

    AnnotatedData(T data) {
        this.data = data;
    }

    public T get() { return data; }

    /**
     * Always false in this stub.
     */
    public boolean isStale() { return false; }
}
