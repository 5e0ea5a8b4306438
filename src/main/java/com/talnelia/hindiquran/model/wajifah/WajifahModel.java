/*
 * Gson fills these fields by name from the reply's data array; an absent key stays null, or 0 for
 * id. WajifahAdapter reads only each entry's message.
 */
package com.talnelia.hindiquran.model.wajifah;

import java.util.List;

/** The content API's wajifah list, mapped by Gson. */
public class WajifahModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String image;
        private String message;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getMessage() {
            return message;
        }
    }
}
