package com.amazonaws.mobileconnectors.dynamodbv2.document;

import android.content.Context;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.dynamodbv2.document.datatype.Document;
import com.amazonaws.mobileconnectors.dynamodbv2.document.datatype.DynamoDBEntry;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SerializationException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AWS Mobile SDK's DynamoDB table (served only as an AAR; the cloud table can't
 * be reached): the table's items are read once from a JSON file, a top-level array with one object
 * per item, mapping attribute names to values. The file is the one named by the system property
 * "dynamodb.table.file", else "&lt;tableName&gt;.json" in the app's files dir. An absent file is an
 * empty table; an unreadable one throws AmazonClientException, as a failed cloud request would.
 */
public class Table {

    private static final String TAG = "Table";
    public static final String TABLE_FILE_PROPERTY = "dynamodb.table.file";

    private final String hashKeyName;
    private final String rangeKeyName;
    private final List<Document> items = new ArrayList<>();

    private Table(String hashKeyName, String rangeKeyName) {
        this.hashKeyName = hashKeyName;
        this.rangeKeyName = rangeKeyName;
    }

    /**
     * Items are keyed by the attributes hashKeyName and rangeKeyName.
     */
    public static Table loadTable(Context context, String tableName, String hashKeyName, String rangeKeyName) {
        final Table table = new Table(hashKeyName, rangeKeyName);
        final File file = new File(System.getProperty(TABLE_FILE_PROPERTY,
                new File(context.getFilesDir(), tableName + ".json").getPath()));
        if (!file.exists()) {
            Log.d(TAG, "loadTable: no file " + file + ", table " + tableName + " is empty");
            return table;
        }

        final JsonValue root;
        try {
            root = new JsonReader().parse(new FileHandle(file));
        } catch (SerializationException e) {
            throw new AmazonClientException("Unable to read table " + tableName + " from " + file, e);
        }
        for (JsonValue itemValue : root) {
            final Document item = new Document();
            for (JsonValue attribute : itemValue) {
                item.put(attribute.name, new DynamoDBEntry(attribute));
            }
            table.items.add(item);
        }
        Log.d(TAG, "loadTable: " + table.items.size() + " items read from " + file);
        return table;
    }

    /**
     * Every item of the table, as a full scan returns them.
     */
    public List<Document> getAllItems() {
        return new ArrayList<>(items);
    }

    /**
     * The item with the given hash and range key, or null if there is none.
     */
    public Document getItem(String hashKey, int rangeKey) {
        for (Document item : items) {
            if (item.containsKey(hashKeyName) && item.containsKey(rangeKeyName)
                    && hashKey.equals(item.get(hashKeyName).asString())
                    && item.get(rangeKeyName).asInt() == rangeKey) {
                return item;
            }
        }
        return null;
    }
}
