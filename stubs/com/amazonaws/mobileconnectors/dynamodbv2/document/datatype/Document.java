package com.amazonaws.mobileconnectors.dynamodbv2.document.datatype;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AWS Mobile SDK's DynamoDB document (served only as an AAR): one item of a
 * table, mapping attribute names to their values.
 */
public class Document {

    private final Map<String, DynamoDBEntry> attributes = new HashMap<>();

    public boolean containsKey(String key) {
        return attributes.containsKey(key);
    }

    /**
     * Returns null when the item has no such attribute.
     */
    public DynamoDBEntry get(String key) {
        return attributes.get(key);
    }

    public DynamoDBEntry put(String key, DynamoDBEntry value) {
        return attributes.put(key, value);
    }
}
