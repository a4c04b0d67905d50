// Stand-in for com.google.firebase.database.DatabaseReference (Realtime Database, not served):
// a path in the in-memory tree; setValue writes there (null removes), push makes a new child key.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;
import java.security.SecureRandom;
import java.util.*;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String p : path.split("/")) {
            if (p.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(p);
        }
        return sb.toString();
    }

    public String getKey() { return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1); }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(database, path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : "");
    }

    public DatabaseReference child(String pathString) {
        // No check on forbidden key characters such as '.', '#', '$', '[' or ']', which the real
        // client rejects.
        return new DatabaseReference(database, normalize(path + "/" + pathString));
    }

    public DatabaseReference push() {
        StringBuilder key = new StringBuilder();
        long now = System.currentTimeMillis();
        char[] time = new char[8];
        for (int i = 7; i >= 0; i--) { time[i] = PUSH_CHARS.charAt((int) (now % 64)); now /= 64; }
        key.append(time);
        // Fresh random chars each call; the real client increments the previous ones within one
        // millisecond, so keys pushed together here may not sort in push order.
        for (int i = 0; i < 12; i++) key.append(PUSH_CHARS.charAt(RANDOM.nextInt(64)));
        return child(key.toString());
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        Object plain = prune(CustomClassMapper.serialize(value));
        synchronized (database) {
            if (path.isEmpty()) {
                database.root.clear();
                if (plain instanceof Map) database.root.putAll((Map<String, Object>) plain);
            } else {
                String[] parts = path.split("/");
                Map<String, Object> node = database.root;
                List<Map<String, Object>> chain = new ArrayList<>();
                for (int i = 0; i < parts.length - 1; i++) {
                    chain.add(node);
                    Object next = node.get(parts[i]);
                    if (!(next instanceof Map)) {
                        if (plain == null) return Tasks.forResult(null);
                        node.put(parts[i], next = new LinkedHashMap<String, Object>());
                    }
                    node = (Map<String, Object>) next;
                }
                if (plain == null) node.remove(parts[parts.length - 1]);
                else node.put(parts[parts.length - 1], plain);
                // nodes left empty vanish, as in the real tree
                for (int i = chain.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    chain.get(i).remove(parts[i]);
                    node = chain.get(i);
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() { return setValue(null); }

    @SuppressWarnings("unchecked")
    private static Object prune(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                Object x = prune(e.getValue());
                if (x != null) m.put(e.getKey(), x);
            }
            return m.isEmpty() ? null : m;
        }
        if (v instanceof List) {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = (List<Object>) v;
            // Lists become index-keyed maps, as in the real tree, but reads here return that map
            // where the real client gives back a list.
            for (int i = 0; i < l.size(); i++) if (l.get(i) != null) m.put(String.valueOf(i), prune(l.get(i)));
            return m.isEmpty() ? null : m;
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    static Object valueAt(Map<String, Object> root, String path) {
        Object cur = root;
        if (path.isEmpty()) return root.isEmpty() ? null : root;
        for (String p : path.split("/")) {
            if (!(cur instanceof Map)) return null;
            cur = ((Map<String, Object>) cur).get(p);
        }
        return cur;
    }

    @Override
    public String toString() { return "stand-in database:/" + path; }
}
