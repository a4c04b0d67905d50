// Stand-in for com.google.firebase.database.DataSnapshot (Realtime Database, not served): a copy
// of one node of the in-memory tree; children come in key order.
package com.google.firebase.database;

import com.google.firebase.firestore.util.CustomClassMapper;
import java.util.*;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DatabaseReference getRef() { return ref; }

    public String getKey() { return ref.getKey(); }

    public boolean exists() { return value != null; }

    public Object getValue() { return value; }

    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(value, valueType);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> t) {
        // Only the raw class is kept, so a List<Foo> gets no element conversion, unlike the real
        // client.
        java.lang.reflect.Type type = ((java.lang.reflect.ParameterizedType) t.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Class<?> raw = type instanceof Class ? (Class<?>) type : (Class<?>) ((java.lang.reflect.ParameterizedType) type).getRawType();
        return (T) CustomClassMapper.convertToCustomClass(value, raw);
    }

    public boolean hasChildren() { return value instanceof Map && !((Map<?, ?>) value).isEmpty(); }

    public boolean hasChild(String path) { return child(path).exists(); }

    public long getChildrenCount() { return value instanceof Map ? ((Map<?, ?>) value).size() : 0; }

    @SuppressWarnings("unchecked")
    public DataSnapshot child(String path) {
        DatabaseReference c = ref.child(path);
        Object v = value instanceof Map ? DatabaseReference.valueAt((Map<String, Object>) value, DatabaseReference.normalize(path)) : null;
        return new DataSnapshot(c, v);
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            List<String> keys = new ArrayList<>(((Map<String, Object>) value).keySet());
            // Keys sort as plain strings here, so "10" precedes "2"; the real client puts integer
            // keys first, in numeric order.
            Collections.sort(keys);
            for (String k : keys) out.add(new DataSnapshot(ref.child(k), ((Map<String, Object>) value).get(k)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Object deepCopy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), deepCopy(e.getValue()));
            return m;
        }
        return v;
    }

    @Override
    public String toString() { return "DataSnapshot { key = " + getKey() + ", value = " + value + " }"; }
}
