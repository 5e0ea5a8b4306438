package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandInData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Firestore query (see FirebaseFirestore). Documents come in id order, or by one
 * field; as in Firestore, ordering by a field leaves out the documents that lack it.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private final String collectionPath;
    private final String orderField;
    private final Direction direction;

    Query(String collectionPath, String orderField, Direction direction) {
        this.collectionPath = collectionPath;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(collectionPath, field, direction);
    }

    /** Completes at once; listeners added without an executor are called on the main looper. */
    public Task<QuerySnapshot> get() {
        try {
            JsonObject collection = StandInData.read("firestore").getAsJsonObject(collectionPath);
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            if (collection != null) {
                for (Map.Entry<String, JsonElement> document : collection.entrySet()) {
                    JsonObject data = document.getValue().getAsJsonObject();
                    if (orderField == null || data.has(orderField)) {
                        documents.add(new QueryDocumentSnapshot(document.getKey(), data));
                    }
                }
            }
            Comparator<QueryDocumentSnapshot> order = Comparator.comparing(QueryDocumentSnapshot::getId);
            if (orderField != null) {
                Comparator<QueryDocumentSnapshot> byField = (a, b) -> compare(a.get(orderField), b.get(orderField));
                order = (direction == Direction.DESCENDING ? byField.reversed() : byField).thenComparing(order);
            }
            documents.sort(order);
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** Numbers sort before strings, as in Firestore's order of value types. */
    private static int compare(JsonPrimitive a, JsonPrimitive b) {
        if (a.isNumber() && b.isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        if (a.isNumber() != b.isNumber()) {
            return a.isNumber() ? -1 : 1;
        }
        return a.getAsString().compareTo(b.getAsString());
    }
}
