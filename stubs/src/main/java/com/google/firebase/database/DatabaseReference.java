// Stand-in for Firebase Realtime Database's DatabaseReference (not on Maven Central):
// a path into one in-memory map shared by the process.
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DatabaseReference {
    static final Map<String, Object> VALUES = new ConcurrentHashMap<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public void setValue(Object value) {
        if (value == null) {
            VALUES.remove(path);
        } else {
            VALUES.put(path, value);
        }
    }
}
