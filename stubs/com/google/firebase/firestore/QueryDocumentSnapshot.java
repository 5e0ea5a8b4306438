/*
 * Maps data with Gson, so Firestore annotations like @DocumentId stay unfilled.
 */
package com.google.firebase.firestore;

import com.google.firebase.StandInData;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Stand-in for a Firestore document in a query result (see FirebaseFirestore). */
public class QueryDocumentSnapshot {
    private final String id;
    private final JsonObject data;

    QueryDocumentSnapshot(String id, JsonObject data) {
        this.id = id;
        this.data = data;
    }

    JsonPrimitive get(String field) {
        return data.getAsJsonPrimitive(field);
    }

    public String getId() {
        return id;
    }

    public <T> T toObject(Class<T> valueClass) {
        return StandInData.GSON.fromJson(data, valueClass);
    }
}
