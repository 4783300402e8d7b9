// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not on Maven Central):
// values are kept in memory for the life of the process.
package com.google.firebase.database;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final DatabaseReference root = new DatabaseReference("");

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return root;
    }
}
