// Stand-in for com.google.firebase.firestore.util.CustomClassMapper (Cloud Firestore, not served):
// turns the app's model objects into plain maps and back, and loads the seed data file
// (stubs/stub-seed.json, the server content that the app reads) that the in-memory Firestore and
// Realtime Database stand-ins start from. The Realtime Database stand-in uses it too.
package com.google.firebase.firestore.util;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.util.*;
import org.json.JSONArray;
import org.json.JSONObject;

public final class CustomClassMapper {
    private CustomClassMapper() {}

    private static JSONObject seed;

    /** The part of the seed file under key ("firestore" or "database"), as plain maps. */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Object> loadSeed(String key) {
        try {
            if (seed == null) {
                try (InputStream in = CustomClassMapper.class.getResourceAsStream("/stub-seed.json")) {
                    seed = in == null ? new JSONObject() : new JSONObject(new String(in.readAllBytes(), "UTF-8"));
                }
            }
            Object part = fromJson(seed.opt(key));
            return part instanceof Map ? (Map<String, Object>) part : new LinkedHashMap<>();
        } catch (Exception e) {
            throw new RuntimeException("seed data", e);
        }
    }

    private static Object fromJson(Object v) {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, fromJson(o.opt(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) l.add(fromJson(a.opt(i)));
            return l;
        }
        if (v == JSONObject.NULL) return null;
        return serialize(v);
    }

    /** Plain value for storage: numbers as Long/Double, enums by name, objects as maps. */
    public static Object serialize(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Long || o instanceof Double) return o;
        // Firestore rejects Short and Byte values instead of widening them.
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Float) return ((Number) o).doubleValue();
        if (o instanceof Number) return ((Number) o).doubleValue();
        // Firestore rejects Character values; here they become strings.
        if (o instanceof Character) return o.toString();
        if (o instanceof Enum) return ((Enum<?>) o).name();
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            // Non-string keys are turned into strings; Firestore rejects such maps.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put(String.valueOf(e.getKey()), serialize(e.getValue()));
            return m;
        }
        if (o instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object x : (Collection<?>) o) l.add(serialize(x));
            return l;
        }
        // Firestore refuses to serialize arrays and asks for Lists; here they become lists.
        if (o.getClass().isArray()) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < Array.getLength(o); i++) l.add(serialize(Array.get(o, i)));
            return l;
        }
        if (o.getClass().getName().startsWith("com.google.firebase.")) return o; // FieldValue and the like
        Map<String, Object> m = new LinkedHashMap<>();
        // Neither fields nor getters marked @Exclude are skipped here, unlike Firestore.
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
            try { m.put(nameOf(f.getAnnotations(), f.getName()), serialize(f.get(o))); } catch (IllegalAccessException ignored) { }
        }
        for (Method g : o.getClass().getMethods()) {
            String owner = g.getDeclaringClass().getName(); // framework interfaces' getters (Parcelable.getStability) are no properties
            if (Modifier.isStatic(g.getModifiers()) || g.getParameterCount() != 0 || owner.startsWith("java.") || owner.startsWith("android.")) continue;
            String n = g.getName(), prop;
            if (n.startsWith("get") && n.length() > 3 && Character.isUpperCase(n.charAt(3))) prop = n.substring(3);
            else if (n.startsWith("is") && n.length() > 2 && Character.isUpperCase(n.charAt(2))
                    && (g.getReturnType() == boolean.class || g.getReturnType() == Boolean.class)) prop = n.substring(2);
            else continue;
            prop = Character.toLowerCase(prop.charAt(0)) + prop.substring(1);
            prop = nameOf(g.getAnnotations(), prop);
            if (m.containsKey(prop)) continue;
            try { m.put(prop, serialize(g.invoke(o))); } catch (Exception ignored) { }
        }
        return m;
    }

    private static String nameOf(Annotation[] annotations, String fallback) {
        for (Annotation a : annotations) {
            if (a.annotationType().getSimpleName().equals("PropertyName")) {
                try { return (String) a.annotationType().getMethod("value").invoke(a); } catch (Exception ignored) { }
            }
        }
        return fallback;
    }

    /** Converts a stored value to the requested type (model classes by no-argument constructor and setters or fields). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T convertToCustomClass(Object v, Class<T> type) {
        return (T) convert(v, type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object v, Type type) {
        Class<?> c = type instanceof Class ? (Class<?>) type : type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        if (v == null) return null; // also for primitive targets, as get(field, boolean.class) answers a missing field
        if (c == Object.class) return v;
        if (c == String.class) {
            if (v instanceof String) return v;
            throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to String");
        }
        if (c == Boolean.class || c == boolean.class) {
            if (v instanceof Boolean) return v;
            throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to boolean");
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            if (c == Long.class || c == long.class) return n.longValue();
            // Out-of-range values wrap silently here; Firestore throws when a number does not fit
            // an int.
            if (c == Integer.class || c == int.class) return n.intValue();
            if (c == Double.class || c == double.class) return n.doubleValue();
            if (c == Float.class || c == float.class) return n.floatValue();
            // Firestore does not deserialize to short; here the value is narrowed.
            if (c == Short.class || c == short.class) return n.shortValue();
            if (c == Number.class) return n;
        }
        if (c.isEnum() && v instanceof String) return Enum.valueOf((Class<Enum>) c, (String) v);
        if (c.isInstance(v) && !(v instanceof Map) && !(v instanceof List)) return v;
        if (List.class.isAssignableFrom(c) || Collection.class.isAssignableFrom(c)) {
            Type el = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            if (el instanceof WildcardType) el = ((WildcardType) el).getUpperBounds()[0];
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) v) out.add(convert(x, el));
            return out;
        }
        if (Map.class.isAssignableFrom(c)) {
            Type vt = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            if (vt instanceof WildcardType) vt = ((WildcardType) vt).getUpperBounds()[0];
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), convert(e.getValue(), vt));
            return out;
        }
        if (v instanceof Map) return toBean((Map<String, Object>) v, c);
        throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to " + c.getName());
    }

    private static Object toBean(Map<String, Object> data, Class<?> c) {
        Object bean;
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            bean = k.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + c.getName() + " does not define a no-argument constructor.");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (Map.Entry<String, Object> e : data.entrySet()) setProperty(bean, c, e.getKey(), e.getValue());
        return bean;
    }

    private static void setProperty(Object bean, Class<?> c, String key, Object value) {
        try {
            for (Field f : c.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && nameOf(f.getAnnotations(), f.getName()).equals(key)) {
                    if (value != null || !f.getType().isPrimitive()) f.set(bean, convert(value, f.getGenericType()));
                    return;
                }
            }
            String cap = Character.toUpperCase(key.charAt(0)) + key.substring(1);
            List<String> setters = new ArrayList<>(List.of("set" + cap));
            if (key.startsWith("is") && key.length() > 2 && Character.isUpperCase(key.charAt(2))) setters.add("set" + key.substring(2));
            for (Method m : c.getMethods()) {
                if (m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers())) continue;
                String pn = nameOf(m.getAnnotations(), null);
                if ((pn != null && pn.equals(key)) || (pn == null && setters.contains(m.getName()))) {
                    if (value != null || !m.getParameterTypes()[0].isPrimitive()) m.invoke(bean, convert(value, m.getGenericParameterTypes()[0]));
                    return;
                }
            }
            // private backing field of a Kotlin property without setter
            Field f = c.getDeclaredField(key);
            if (!Modifier.isStatic(f.getModifiers()) && (value != null || !f.getType().isPrimitive())) {
                f.setAccessible(true);
                f.set(bean, convert(value, f.getGenericType()));
            }
        } catch (NoSuchFieldException ignored) {
            // no such property on the class: skipped, as the real mapper does (with a warning)
        } catch (InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
