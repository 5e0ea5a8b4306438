package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.StandInData;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for a Realtime Database location (see FirebaseDatabase). */
public class DatabaseReference {
    private static final Set<ValueEventListener> listening = new HashSet<>();
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        // A name holding "/" stays one key here, while Firebase splits it into path segments.
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = name;
        return new DatabaseReference(childPath);
    }

    /** Reads the location once and answers on the main looper unless removed; an unreadable file is onCancelled. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listening.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        try {
            JsonElement node = StandInData.read("database");
            for (String name : path) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
            }
            DataSnapshot snapshot = new DataSnapshot(node);
            main.post(() -> {
                if (listening.contains(listener)) {
                    listener.onDataChange(snapshot);
                }
            });
        } catch (IOException e) {
            main.post(() -> {
                if (listening.contains(listener)) {
                    listener.onCancelled(new DatabaseError(e.getMessage()));
                }
            });
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }
}
