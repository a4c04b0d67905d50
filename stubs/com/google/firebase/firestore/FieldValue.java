// Stand-in for com.google.firebase.firestore.FieldValue (Cloud Firestore, not served): the
// sentinels that update/set apply to the stored value.
package com.google.firebase.firestore;

public class FieldValue {
    final Number increment;
    final boolean delete;

    private FieldValue(Number increment, boolean delete) {
        this.increment = increment;
        this.delete = delete;
    }

    public static FieldValue increment(long l) { return new FieldValue(l, false); }

    public static FieldValue increment(double d) { return new FieldValue(d, false); }

    public static FieldValue delete() { return new FieldValue(null, true); }

    Object applyTo(Object current) {
        // A long sum wraps on overflow here; Firestore caps it at the long range.
        if (current instanceof Long && increment instanceof Long) return (Long) current + (Long) increment;
        if (current instanceof Number) return ((Number) current).doubleValue() + increment.doubleValue();
        return increment;
    }
}
