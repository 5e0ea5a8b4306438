package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore (not served here): the collections lie under "firestore" in the
 * stand-ins' data file (see com.google.firebase.StandInData), each an object of documents by id.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
