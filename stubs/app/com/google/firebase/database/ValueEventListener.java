package com.google.firebase.database;

import androidx.annotation.NonNull;

/**
 * Stand-in for Firebase Realtime Database's ValueEventListener (Firebase is a server these
 * machines cannot reach; see {@link FirebaseDatabase}). Called on the main thread with the data at
 * the listened path.
 */
public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot dataSnapshot);

    void onCancelled(@NonNull DatabaseError error);
}
