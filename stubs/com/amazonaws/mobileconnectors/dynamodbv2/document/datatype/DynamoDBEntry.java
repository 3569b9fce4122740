package com.amazonaws.mobileconnectors.dynamodbv2.document.datatype;

import com.badlogic.gdx.utils.JsonValue;

/**
 * Stand-in for the AWS Mobile SDK's DynamoDB attribute value (served only as an AAR): it wraps
 * the attribute's value as read from the stand-in table's JSON file.
 */
public class DynamoDBEntry {

    private final JsonValue value;

    public DynamoDBEntry(JsonValue value) {
        this.value = value;
    }

    public String asString() {
        return value.asString();
    }

    public boolean asBoolean() {
        return value.asBoolean();
    }

    public int asInt() {
        return value.asInt();
    }
}
