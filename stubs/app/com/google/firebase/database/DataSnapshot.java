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

    private final Object tree;

    DataSnapshot(Object tree) {
        this.tree = tree;
    }

    /** The data at a relative, slash-separated path below this one (empty when nothing is there). */
    public DataSnapshot child(String path) {
        return new DataSnapshot(FirebaseDatabase.valueAt(tree, FirebaseDatabase.parsePath(path)));
    }

    /** The direct children in Firebase's key order; none for a leaf or an empty path. */
    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (tree instanceof Map) {
            for (Object child : ((Map<String, Object>) tree).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * Null when nothing is stored here; else a String, Long, Double or Boolean, or for a node a
     * Map of the children's values (a List when the keys are 0..n-1).
     */
    public Object getValue() {
        return FirebaseDatabase.plainValue(tree);
    }
}
