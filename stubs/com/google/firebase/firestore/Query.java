package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandInData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Firestore query (see FirebaseFirestore), ordered by one number field; as in
 * Firestore, ordering by a field leaves out the documents that lack it.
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
                    if (data.has(orderField)) {
                        documents.add(new QueryDocumentSnapshot(document.getKey(), data));
                    }
                }
            }
            Comparator<QueryDocumentSnapshot> order = Comparator.comparingDouble(document -> document.get(orderField).getAsDouble());
            documents.sort(direction == Direction.DESCENDING ? order.reversed() : order);
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
