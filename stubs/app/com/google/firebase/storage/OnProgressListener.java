package com.google.firebase.storage;

import androidx.annotation.NonNull;

/**
 * Stand-in for Firebase Storage's OnProgressListener (Firebase Storage is a server these machines
 * cannot reach; see {@link FirebaseStorage}): told on the main thread after each chunk copied.
 */
public interface OnProgressListener<ProgressT> {

    void onProgress(@NonNull ProgressT snapshot);
}
