package com.talnelia.hindiquran.model;

/** One task of a weekday's Firestore collection; the id is the document's. */
public class DailyTaskModel {
    private String id;
    private String task;
    private int count;
    private long timestamp;

    public String getTask() {
        return task;
    }

    public int getCount() {
        return count;
    }

    public void setId(String id) {
        this.id = id;
    }
}
