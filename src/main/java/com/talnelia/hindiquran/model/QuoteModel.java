package com.talnelia.hindiquran.model;

/** One quote under "quotes" in the realtime database. */
public class QuoteModel {
    private String quote;

    public String getQuote() {
        return quote;
    }
}
