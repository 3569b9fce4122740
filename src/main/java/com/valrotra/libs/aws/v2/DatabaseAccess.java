package com.valrotra.libs.aws.v2;

import android.content.Context;
import android.util.Log;

import com.amazonaws.mobileconnectors.dynamodbv2.document.Table;
import com.amazonaws.mobileconnectors.dynamodbv2.document.datatype.Document;

import java.util.List;

/**
 * Single point of access to the cloud table of samples. Each item of the table is one sample,
 * keyed by its sampleId and sampleSortOrder.
 */
public class DatabaseAccess {
    private static final String TAG = DatabaseAccess.class.getSimpleName();
    private static final String DYNAMODB_TABLE = "samples";
    private static final String HASH_KEY = "sampleId";
    private static final String RANGE_KEY = "sampleSortOrder";

    private static volatile DatabaseAccess instance;

    private final Table dbTable;

    private DatabaseAccess(Context context) {
        dbTable = Table.loadTable(context, DYNAMODB_TABLE, HASH_KEY, RANGE_KEY);
    }

    /**
     * Creates the instance on first use, which reads the table; callers already run off the main
     * thread.
     */
    public static synchronized DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * All samples in the table.
     */
    public List<Document> getAllMemos() {
        final List<Document> documents = dbTable.getAllItems();
        Log.d(TAG, "getAllMemos: " + documents.size() + " samples");
        return documents;
    }

    /**
     * The sample with the given id and sort id, or null if the table has none.
     */
    public Document getSample(String sampleId, int sampleSortId) {
        Log.d(TAG, "getSample() called with: sampleId = [" + sampleId + "], sampleSortId = [" + sampleSortId + "]");
        return dbTable.getItem(sampleId, sampleSortId);
    }
}
