package com.google.firebase;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Part of the stand-ins for Firebase's Realtime Database and Cloud Firestore: their data file,
 * stubs/firebase-data.json or the one that the system property firebase.data names.
 */
public final class StandInData {
    public static final Gson GSON = new Gson();

    private StandInData() {
    }

    /** Reads the file afresh on every call; a missing or malformed file is an IOException. */
    public static JsonObject read(String part) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("firebase.data", "stubs/firebase-data.json")), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonObject.class).getAsJsonObject(part);
        } catch (RuntimeException e) {
            throw new IOException("Malformed data file: " + e.getMessage(), e);
        }
    }
}
