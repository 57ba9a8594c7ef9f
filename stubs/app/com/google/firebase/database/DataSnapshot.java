package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's DataSnapshot (Firebase is a server these machines
 * cannot reach; see {@link FirebaseDatabase}): the data at one path as it was when the event was
 * raised. Later writes do not change it.
 */
public class DataSnapshot {

    private final String key;
    private final Object tree;

    DataSnapshot(String key, Object tree) {
        this.key = key;
        this.tree = tree;
    }

    /** The data at a relative, slash-separated path below this one (empty when nothing is there). */
    public DataSnapshot child(String path) {
        List<String> segments = FirebaseDatabase.parsePath(path);
        return new DataSnapshot(
                segments.isEmpty() ? key : segments.get(segments.size() - 1),
                FirebaseDatabase.valueAt(tree, segments));
    }

    /** The direct children in Firebase's key order; none for a leaf or an empty path. */
    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (tree instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) tree).entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /** The last segment of this snapshot's path, or null at the root. */
    public String getKey() {
        return key;
    }

    /**
     * Null when nothing is stored here; else a String, Long, Double or Boolean, or for a node a
     * Map of the children's values (a List when the keys are 0..n-1).
     */
    public Object getValue() {
        return FirebaseDatabase.plainValue(tree);
    }
}
