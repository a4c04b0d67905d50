// Stand-in for com.google.firebase.firestore.Filter (Cloud Firestore, not served): one field
// condition, evaluated by the in-memory Query.
package com.google.firebase.firestore;

import java.util.*;

public class Filter {
    final String field;
    final String op;
    final Object value;

    Filter(String field, String op, Object value) {
        this.field = field;
        this.op = op;
        this.value = com.google.firebase.firestore.util.CustomClassMapper.serialize(value);
    }

    public static Filter equalTo(String field, Object value) { return new Filter(field, "==", value); }
    public static Filter notEqualTo(String field, Object value) { return new Filter(field, "!=", value); }
    public static Filter greaterThan(String field, Object value) { return new Filter(field, ">", value); }
    public static Filter greaterThanOrEqualTo(String field, Object value) { return new Filter(field, ">=", value); }
    public static Filter lessThan(String field, Object value) { return new Filter(field, "<", value); }
    public static Filter lessThanOrEqualTo(String field, Object value) { return new Filter(field, "<=", value); }
    /**
     * No check here; Firestore rejects an empty list for an in filter.
     */
    public static Filter inArray(String field, List<?> values) { return new Filter(field, "in", values); }

    boolean matches(Map<String, Object> doc) {
        if (!DocumentSnapshot.has(doc, field)) return false;
        Object v = DocumentSnapshot.valueAt(doc, field);
        switch (op) {
            case "==": return equal(v, value);
            case "!=": return v != null && !equal(v, value);
            case "in": for (Object x : (List<?>) value) if (equal(v, x)) return true; return false;
            default:
                Integer c = compare(v, value);
                if (c == null) return false;
                switch (op) {
                    case ">": return c > 0;
                    case ">=": return c >= 0;
                    case "<": return c < 0;
                    default: return c <= 0;
                }
        }
    }

    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }

    /** Order of two values of one kind (numbers, strings, booleans); null when they don't compare. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Integer compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        // Java compares UTF-16 units, while Firestore orders strings by their UTF-8 bytes, so
        // supplementary characters can sort differently.
        if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
        if (a instanceof Boolean && b instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        return null;
    }
}
