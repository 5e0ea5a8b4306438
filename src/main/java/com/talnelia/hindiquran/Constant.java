/*
 * Two shared string constants: a topic name and a store developer-page address.
 */
package com.talnelia.hindiquran;

public class Constant {
    public static final String TOPIC = "hindiquran";
    public static final String URL = "https://play.google.com/store/apps/dev?id=0000000000000000000";

}
