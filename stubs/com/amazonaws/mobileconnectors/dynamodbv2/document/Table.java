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
 * be reached): the table's items are read from a JSON file at each request, as each cloud request
 * sees the table as it is then; a top-level array with one object per item, mapping attribute names
 * to values. The file is the one named by the system property "dynamodb.table.file", else
 * "&lt;tableName&gt;.json" in the app's files dir. An absent file is an empty table; an unreadable
 * one throws AmazonClientException, as a failed cloud request would.
 */
public class Table {

    private static final String TAG = "Table";
    public static final String TABLE_FILE_PROPERTY = "dynamodb.table.file";

    private final String tableName;
    private final File defaultFile;
    private final String hashKeyName;
    private final String rangeKeyName;

    private Table(String tableName, File defaultFile, String hashKeyName, String rangeKeyName) {
        this.tableName = tableName;
        this.defaultFile = defaultFile;
        this.hashKeyName = hashKeyName;
        this.rangeKeyName = rangeKeyName;
    }

    /**
     * Items are keyed by the attributes hashKeyName and rangeKeyName.
     */
    public static Table loadTable(Context context, String tableName, String hashKeyName, String rangeKeyName) {
        return new Table(tableName, new File(context.getFilesDir(), tableName + ".json"), hashKeyName,
                rangeKeyName);
    }

    /**
     * The items as the file holds them now.
     */
    private List<Document> readItems() {
        final List<Document> items = new ArrayList<>();
        final File file = new File(System.getProperty(TABLE_FILE_PROPERTY, defaultFile.getPath()));
        if (!file.exists()) {
            Log.d(TAG, "readItems: no file " + file + ", table " + tableName + " is empty");
            return items;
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
            items.add(item);
        }
        Log.d(TAG, "readItems: " + items.size() + " items read from " + file);
        return items;
    }

    /**
     * Every item of the table, as a full scan returns them.
     */
    public List<Document> getAllItems() {
        return readItems();
    }

    /**
     * The item with the given hash and range key, or null if there is none.
     */
    public Document getItem(String hashKey, int rangeKey) {
        for (Document item : readItems()) {
            if (item.containsKey(hashKeyName) && item.containsKey(rangeKeyName)
                    && hashKey.equals(item.get(hashKeyName).asString())
                    && item.get(rangeKeyName).asInt() == rangeKey) {
                return item;
            }
        }
        return null;
    }
}
