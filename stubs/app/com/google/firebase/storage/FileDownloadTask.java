/*
 * Unlike Firebase's own task, which downloads from the Storage server, run reads the bucket folder
 * from a system property each time and copies the file under it in 8192-byte reads, making a new
 * TaskSnapshot for each chunk. finish then stores done, result and failure, so success or failure
 * listeners added later can still be answered. If the property is unset or the source is not a
 * file, the task fails without opening the destination. An empty file succeeds with 0 of 0 bytes.
 */
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Storage's FileDownloadTask (Firebase Storage is a server these machines
 * cannot reach; see {@link FirebaseStorage}): copies one file from the bucket folder to a local
 * file. The copy runs on the main looper after the caller's call returns, in chunks; progress
 * listeners hear each chunk, then success or failure listeners hear the end. A listener added
 * after the end hears it too (posted to the main looper).
 */
public class FileDownloadTask {

    private static final int CHUNK_SIZE = 8192;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String path;
    private final File destination;

    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();

    private boolean done;
    private TaskSnapshot result;
    private Exception failure;

    FileDownloadTask(String path, File destination) {
        this.path = path;
        this.destination = destination;
        mainHandler.post(this::run);
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        if (done) {
            if (failure == null) {
                mainHandler.post(() -> listener.onSuccess(result));
            }
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        if (done) {
            if (failure != null) {
                mainHandler.post(() -> listener.onFailure(failure));
            }
        } else {
            failureListeners.add(listener);
        }
        return this;
    }

    public FileDownloadTask addOnProgressListener(
            OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    private void run() {
        String folder = System.getProperty(FirebaseStorage.STORAGE_DIR_PROPERTY);
        if (folder == null) {
            finish(null, new IllegalStateException("No storage folder: the system property "
                    + FirebaseStorage.STORAGE_DIR_PROPERTY + " is not set"));
            return;
        }
        File source = new File(folder, path);
        if (!source.isFile()) {
            finish(null, new FileNotFoundException("Object does not exist at location: " + path));
            return;
        }
        long total = source.length();
        TaskSnapshot snapshot = new TaskSnapshot(0, total);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[CHUNK_SIZE];
            long transferred = 0;
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                transferred += read;
                snapshot = new TaskSnapshot(transferred, total);
                for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                    listener.onProgress(snapshot);
                }
            }
        } catch (IOException e) {
            finish(null, e);
            return;
        }
        finish(snapshot, null);
    }

    private void finish(TaskSnapshot snapshot, Exception exception) {
        done = true;
        result = snapshot;
        failure = exception;
        if (exception == null) {
            for (OnSuccessListener<? super TaskSnapshot> listener : successListeners) {
                listener.onSuccess(snapshot);
            }
        } else {
            for (OnFailureListener listener : failureListeners) {
                listener.onFailure(exception);
            }
        }
    }

    /** How far a download has got. */
    public static class TaskSnapshot {

        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
