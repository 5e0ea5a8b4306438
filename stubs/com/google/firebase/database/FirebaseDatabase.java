package com.google.firebase.database;

/**
 * Stand-in for Firebase's Realtime Database (not served here): the tree lies under "database" in
 * the stand-ins' data file (see com.google.firebase.StandInData).
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
