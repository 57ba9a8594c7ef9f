package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage (a server these machines cannot reach): the bucket is a local
 * folder, named by the system property {@value #STORAGE_DIR_PROPERTY}. The object at path "a/b.zip"
 * is the file "a/b.zip" in that folder. The property is read at each download.
 */
public class FirebaseStorage {

    /** System property naming the local folder that plays the storage bucket. */
    public static final String STORAGE_DIR_PROPERTY = "cinder.storage.dir";

    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
