package com.google.firebase.firestore;

/** Stand-in for a Firestore collection (see FirebaseFirestore), queried through orderBy. */
public class CollectionReference extends Query {
    CollectionReference(String collectionPath) {
        super(collectionPath, null, null);
    }
}
