package com.google.firebase.firestore;

/** Stand-in for a Firestore collection (see FirebaseFirestore): a query for all its documents. */
public class CollectionReference extends Query {
    CollectionReference(String collectionPath) {
        super(collectionPath, null, null);
    }
}
