package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference (Firebase is a server these machines
 * cannot reach; see {@link FirebaseDatabase}): a path in the in-memory tree.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** A reference to a relative, slash-separated path below this one. */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database,
                FirebaseDatabase.concat(path, FirebaseDatabase.parsePath(pathString)));
    }

    /**
     * A child with a new unique key that sorts after the keys made before it. Nothing is written.
     */
    public DatabaseReference push() {
        return child(FirebaseDatabase.nextPushKey());
    }

    /** The last segment of the path, or null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Replaces the data at this path (null removes it). Values, maps and beans are stored as
     * described in {@link FirebaseDatabase}. The write is done on return; the task is complete.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, FirebaseDatabase.toTree(value, 0));
        return Tasks.forResult(null);
    }

    /** Hears the current data, then every change at this path, until it is removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, true);
        return listener;
    }

    /** Stops a listener added at this path from hearing further changes. */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }

    /** Hears the current data once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, false);
    }
}
