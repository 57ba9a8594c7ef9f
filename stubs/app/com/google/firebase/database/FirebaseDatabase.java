package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Realtime Database (a server these machines cannot reach): an in-memory
 * tree held by this process, shared by every reference of the one instance.
 *
 * <p>A stored value is null (nothing there), a leaf (String, Long, Double or Boolean) or a node: a
 * map from child key to stored value, ordered as Firebase orders keys (integer keys first, by
 * number, then the rest as text). Nodes are never changed once stored: a write copies the nodes
 * on its path, so a snapshot simply keeps the value it was given. Writing null or an empty map
 * removes the path, and nodes left empty disappear, as on the server.
 *
 * <p>Value listeners hear the current data when added and again, until removed, after every
 * write that changes the data at their path (a write at, below or above it). Single-value
 * listeners hear the current data once. Every call to a listener is posted to the main looper,
 * so none runs inside the caller's own call.
 */
public class FirebaseDatabase {

    /** Firebase's key order: keys that are 32-bit integers first, by value, then the rest. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer indexA = asIndex(a);
        Integer indexB = asIndex(b);
        if (indexA != null && indexB != null) {
            return Integer.compare(indexA, indexB);
        } else if (indexA != null) {
            return -1;
        } else if (indexB != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    /** Push keys: 8 characters of milliseconds, then 12 random ones, all ordered as in ASCII. */
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /** Deeper than this, a bean almost certainly refers back to itself. */
    private static final int MAX_DEPTH = 500;

    private static FirebaseDatabase instance;

    private static final Random random = new Random();
    private static long lastPushTime;
    private static final int[] lastPushRandom = new int[12];

    private Object root;

    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * Accepted at any time. The tree lives only in this process's memory, so there is no disk
     * cache to switch on or off.
     */
    public void setPersistenceEnabled(boolean enabled) {
    }

    /** A reference to the given slash-separated path; "" or "/" is the root. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, parsePath(path));
    }

    // ---- used by DatabaseReference ----

    synchronized void write(List<String> path, Object tree) {
        List<Object> before = new ArrayList<>();
        for (Registration registration : registrations) {
            before.add(valueAt(root, registration.path));
        }
        root = setAt(root, path, 0, tree);
        for (int i = 0; i < registrations.size(); i++) {
            Registration registration = registrations.get(i);
            Object after = valueAt(root, registration.path);
            if (!Objects.equals(before.get(i), after)) {
                deliver(registration.listener, new DataSnapshot(after));
            }
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener, boolean keep) {
        if (keep) {
            registrations.add(new Registration(path, listener));
        }
        deliver(listener, new DataSnapshot(valueAt(root, path)));
    }

    synchronized void unlisten(List<String> path, ValueEventListener listener) {
        registrations.removeIf(registration ->
                registration.path.equals(path) && registration.listener == listener);
    }

    static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean sameMillisecond = now == lastPushTime;
        lastPushTime = now;

        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (sameMillisecond) {
            // Counts up from the last key, so keys made in one millisecond still sort in order.
            int i = lastPushRandom.length - 1;
            while (i >= 0 && lastPushRandom[i] == 63) {
                lastPushRandom[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastPushRandom[i]++;
            }
        } else {
            for (int i = 0; i < lastPushRandom.length; i++) {
                lastPushRandom[i] = random.nextInt(64);
            }
        }
        for (int i = 0; i < lastPushRandom.length; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
        }
        return new String(key);
    }

    // ---- the tree ----

    static List<String> parsePath(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    static List<String> concat(List<String> path, List<String> more) {
        List<String> result = new ArrayList<>(path);
        result.addAll(more);
        return result;
    }

    /** The stored value at path below tree, or null when there is none. */
    @SuppressWarnings("unchecked")
    static Object valueAt(Object tree, List<String> path) {
        Object node = tree;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    /** A copy of node with value put at path (from index i); null when nothing is left. */
    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        String key = path.get(i);
        Object child = setAt(copy.get(key), path, i + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /**
     * Turns what setValue was given into a stored value: strings and booleans as they are, whole
     * numbers as Long, other numbers as Double (whole ones as Long, as the server gives them
     * back), enums and characters as text, maps and collections (keyed by index) as nodes, and
     * any other object as a node of its bean properties: public fields and public getters
     * (getX, or isX for a boolean).
     */
    static Object toTree(Object value, int depth) {
        if (depth > MAX_DEPTH) {
            throw new DatabaseException("Exceeded maximum depth of " + MAX_DEPTH
                    + ", which likely indicates an object that refers to itself");
        }
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        } else if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            if (number == Math.rint(number) && Math.abs(number) < 9.0e18) {
                return (long) number;
            }
            return number;
        } else if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof Character) {
            return value.toString();
        } else if (value instanceof Map) {
            Map<String, Object> children = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.put(String.valueOf(entry.getKey()), entry.getValue());
            }
            return node(children, depth);
        } else if (value instanceof Collection) {
            Map<String, Object> children = new LinkedHashMap<>();
            int index = 0;
            for (Object item : (Collection<?>) value) {
                children.put(String.valueOf(index++), item);
            }
            return node(children, depth);
        } else if (value.getClass().isArray()) {
            throw new DatabaseException("Arrays are not stored; use a List instead");
        }
        return node(beanProperties(value), depth);
    }

    private static Object node(Map<String, Object> children, int depth) {
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            Object child = toTree(entry.getValue(), depth + 1);
            if (child != null) {
                node.put(entry.getKey(), child);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static Map<String, Object> beanProperties(Object bean) {
        Map<String, Object> properties = new LinkedHashMap<>();
        try {
            for (Class<?> type = bean.getClass(); type != null && type != Object.class;
                    type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)
                            && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                            && !properties.containsKey(field.getName())) {
                        field.setAccessible(true);
                        properties.put(field.getName(), field.get(bean));
                    }
                }
            }
            for (Method method : bean.getClass().getMethods()) {
                String name = propertyName(method);
                if (name != null && !properties.containsKey(name)) {
                    method.setAccessible(true);
                    properties.put(name, method.invoke(bean));
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new DatabaseException("Could not read the properties of "
                    + bean.getClass().getName() + ": " + e);
        }
        return properties;
    }

    /** The bean property a method reads, or null when it is no getter. */
    private static String propertyName(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length > 0
                || method.getDeclaringClass() == Object.class || method.isBridge()
                || method.getReturnType() == void.class) {
            return null;
        }
        String name = method.getName();
        String rest;
        if (name.startsWith("get") && name.length() > 3) {
            rest = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class
                        || method.getReturnType() == Boolean.class)) {
            rest = name.substring(2);
        } else {
            return null;
        }
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    /**
     * A stored value as the app reads it: leaves as they are, a node whose keys are 0..n-1 as a
     * List, any other node as a Map.
     */
    @SuppressWarnings("unchecked")
    static Object plainValue(Object tree) {
        if (!(tree instanceof Map)) {
            return tree;
        }
        Map<String, Object> node = (Map<String, Object>) tree;
        boolean indexed = true;
        int expected = 0;
        for (String key : node.keySet()) {
            if (!String.valueOf(expected++).equals(key)) {
                indexed = false;
                break;
            }
        }
        if (indexed) {
            List<Object> list = new ArrayList<>();
            for (Object child : node.values()) {
                list.add(plainValue(child));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : node.entrySet()) {
            map.put(entry.getKey(), plainValue(entry.getValue()));
        }
        return map;
    }

    private static Integer asIndex(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long number = Long.parseLong(key);
        return number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE ? (int) number : null;
    }

    private static void deliver(ValueEventListener listener, DataSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private static class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = Collections.unmodifiableList(path);
            this.listener = listener;
        }
    }
}
