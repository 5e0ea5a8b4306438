/*
 * Gson fills these fields by name from the JSON reply. If the reply has no data key, getData
 * returns null. The adapter reads only each entry's image.
 */
package com.talnelia.hindiquran.model.messageoftheday;

import java.util.List;

/** The content API's message-of-the-day list, mapped by Gson. */
public class MessageOfDayResponse {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String image;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
