// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore, not served): a
// copy of one in-memory document at the time of reading.
package com.google.firebase.firestore;

import com.google.firebase.firestore.util.CustomClassMapper;
import java.util.*;

public class DocumentSnapshot {
    final DocumentReference reference;
    final Map<String, Object> data; // null when the document doesn't exist

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() { return reference.getId(); }

    public DocumentReference getReference() { return reference; }

    public boolean exists() { return data != null; }

    public Map<String, Object> getData() { return data == null ? null : copy(data); }

    public boolean contains(String field) { return data != null && has(data, field); }

    public Object get(String field) { return data == null ? null : valueAt(data, field); }

    public <T> T get(String field, Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(get(field), valueType);
    }

    /**
     * In this stub a value of another type throws ClassCastException; the library's getString
     * throws a RuntimeException naming the field instead.
     */
    public String getString(String field) { return (String) get(field); }

    public Boolean getBoolean(String field) { return (Boolean) get(field); }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.doubleValue();
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : CustomClassMapper.convertToCustomClass(data, valueType);
    }

    @SuppressWarnings("unchecked")
    static boolean has(Map<String, Object> doc, String field) {
        Object cur = doc;
        for (String p : field.split("\\.")) {
            if (!(cur instanceof Map) || !((Map<String, Object>) cur).containsKey(p)) return false;
            cur = ((Map<String, Object>) cur).get(p);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    static Object valueAt(Map<String, Object> doc, String field) {
        Object cur = doc;
        for (String p : field.split("\\.")) {
            if (!(cur instanceof Map)) return null;
            cur = ((Map<String, Object>) cur).get(p);
        }
        return cur;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), copyValue(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object v) {
        if (v instanceof Map) return copy((Map<String, Object>) v);
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) v) l.add(copyValue(x));
            return l;
        }
        return v;
    }

    @Override
    public String toString() { return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + data + "}"; }
}
