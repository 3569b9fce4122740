/*
 * Loads playback samples from DynamoDB documents and hands them to an ISampleDelegate. loadSamples
 * starts a background scan through DatabaseAccess.getAllMemos. The worker thread turns every
 * returned Document into an AWSUriSample and publishes both lists in volatile fields, then
 * onPostExecute tells the delegate whether an error occurred. getSamples returns those samples
 * only when both lists are non-empty, and release drops the documents. getSampleById skips the
 * cached lists and queries a single item on a short-lived executor.
 */
package com.valrotra.libs.aws;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.dynamodbv2.document.datatype.Document;
import com.valrotra.libs.aws.v2.DatabaseAccess;
import com.valrotra.libs.aws.v2.ISampleHandler;
import com.valrotra.libs.aws.v2.IUriSample;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AWSSampleHandler implements ISampleHandler {
    private static final String TAG = AWSSampleHandler.class.getSimpleName();
    /**
     * Supplies the application context for every DatabaseAccess call and receives the
     * onSamplesLoaded callback; the scan task holds it only weakly.
     */
    private final ISampleDelegate sampleDelegate;
    private AsyncTask<Void, Void, Void> scanSamplesOnCloudAsyncTask;
    /**
     * Volatile because the AsyncTask worker thread writes it and other threads read it; it starts
     * empty, holds the last scan result, and is null after release.
     */
    private volatile List<Document> documents;
    /**
     * Null until the first scan returns documents, and replaced as a whole list rather than
     * edited.
     */
    private volatile List<AWSUriSample> aWSUriSamples;

    public AWSSampleHandler(ISampleDelegate sampleDelegate) {
        this.sampleDelegate = sampleDelegate;
        this.documents = new ArrayList<>();

    }

    /**
     * An AsyncTask can be executed only once, so each load scans with a new task.
     */
    @Override
    public void loadSamples() {
        // A task still running from an earlier call is not cancelled; the field just points at the
        // newest task.
        scanSamplesOnCloudAsyncTask = new ScanCloudSamplesAsyncTask(sampleDelegate, this);
        scanSamplesOnCloudAsyncTask.execute();
    }

    @Override
    public void release(){
        // Only the documents are dropped. aWSUriSamples stays, but getSamples checks documents
        // first, so it returns an empty list until a later scan stores new documents.
        documents = null;
    };

    /**
     * Called on the AsyncTask worker thread. A null list leaves the previous results untouched,
     * while an empty list stores empty results, which getSamples also treats as not loaded.
     */
    private void createYoutubeSampleList(List<Document> documents) {

        if(documents != null) {

            Log.d(TAG, "onPostExecute: retreived " + documents.size());
            this.documents = documents;

            // Built in a local list and published with a single write, so a reader sees either the
            // old list or the complete new one, not a partial one.
            final List<AWSUriSample> samples = new ArrayList<>(documents.size());
            for (Document document : documents) {
                samples.add(getUriSampleFromDocument(document));
            }
            aWSUriSamples = samples;

        }

    }

    /**
     * Each call creates its own single-thread executor and submits a QuerySampleCallable. The
     * result is null on timeout, on any exception, on interruption, or when the query returns
     * something other than a Document, so callers must handle null.
     */
    @Override
    public AWSUriSample getSampleById(final String sampleId, final int sampleSortId) {


        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            final Future<Object> submit = executorService.submit(new QuerySampleCallable(sampleId, sampleSortId));

            // blocks the calling thread for up to 3 seconds while the query runs
            final Object sampleDocument = submit.get(3000, TimeUnit.MILLISECONDS);

            if (sampleDocument instanceof Document) {
                return getUriSampleFromDocument((Document) sampleDocument);
            }
        } catch (InterruptedException e){
            // Restores the interrupt flag that get() cleared, so the calling thread can still
            // notice the interruption after null is returned.
            Thread.currentThread().interrupt();
        } catch (ExecutionException | TimeoutException e) {
            Log.e(TAG, "getSampleById: ", e);
        } catch (Exception e) {
            Log.e(TAG, "getSampleById: ", e);
        } finally{
            Log.d(TAG, "UpdateContentResources: executorService.shutdown()");
            // shutdown lets the executor's thread end after the query but does not interrupt it,
            // so a timed-out query keeps running in the background until it finishes.
            executorService.shutdown();
        }


        return null;
    }

    /**
     * Returns the stored list itself, not a copy, and only when documents and samples are both
     * non-empty; otherwise it returns a new empty list.
     */
    @Override
    public List<AWSUriSample> getSamples() {
        if(documents == null || documents.isEmpty() || hasAWSUriSamples()){
            Log.e(TAG, "getSamples: no samples loaded yet" );
            return new ArrayList<>(0);
        }
        return aWSUriSamples;
    }

    /**
     * True when no samples have been built yet, that is, when the list is null or empty.
     */
    private boolean hasAWSUriSamples() {
        return aWSUriSamples == null || aWSUriSamples.isEmpty();
    }

    /**
     * Every string attribute becomes null when its key is absent, and the decoder preference
     * defaults to false, so a sparse document still yields a sample. For example, a document with
     * only sampleId and sampleUri gives a sample whose name, extension and category are null.
     */
    private AWSUriSample getUriSampleFromDocument(final Document document) {


        final String sampleId = document.containsKey("sampleId") ? document.get("sampleId").asString() : null;
        final String sampleVideoId = document.containsKey("sampleVideoId") ? document.get("sampleVideoId").asString() : null;

        final String sampleName = document.containsKey("sampleName") ? document.get("sampleName").asString() : null;

        final String sampleNameId = document.containsKey("sampleNameId") ? document.get("sampleNameId").asString() : null;

        final String sampleUri = document.containsKey("sampleUri") ? document.get("sampleUri").asString() : null;

        final String sampleExtension = document.containsKey("sampleExtension") ? document.get("sampleExtension").asString() : null;

        final String sampleCategory = document.containsKey("sampleCategory") ? document.get("sampleCategory").asString() : null;

        // the DRM scheme UUID is not read from the document
        final UUID sampleDrmUuid = document.containsKey("sampleDrmUuid") ? null : null;

        final String sampleDrmLicenseUrl = document.containsKey("sampleDrmLicenseUrl") ? document.get("sampleDrmLicenseUrl").asString() : null;

        // the DRM key request properties are not read from the document
        final String[] sampleDrmKeyRequestProperties = document.containsKey("sampleDrmKeyRequestProperties") ? null : null;

        final boolean samplePreferExtensionDecoders = document.containsKey("samplePreferExtensionDecoders") ? document.get("samplePreferExtensionDecoders").asBoolean() : false;

        document.containsKey("sampleSortOrder");

        document.containsKey("creationDate");

        // Arguments follow the constructor's parameter order, which puts sampleNameId and
        // sampleVideoId last rather than in the order they were read.
        return new AWSUriSample(sampleId, sampleName, sampleDrmUuid,  sampleDrmLicenseUrl, sampleDrmKeyRequestProperties, samplePreferExtensionDecoders, sampleUri, sampleExtension, sampleCategory,sampleNameId,sampleVideoId);
    }

    /**
     * Static, and holds the handler and delegate through weak references so a pending scan does
     * not keep either reachable; each one is fetched again and null-checked before use.
     */
    private static class ScanCloudSamplesAsyncTask extends AsyncTask<Void, Void, Void> {
        private boolean sawError;
        private final WeakReference<AWSSampleHandler> awsSampleHandler;
        private WeakReference<ISampleDelegate> sampleDelegateWeakReference;

        private ScanCloudSamplesAsyncTask(ISampleDelegate sampleDelegate, AWSSampleHandler awsSampleHandler) {
            this.sampleDelegateWeakReference = new WeakReference<>(sampleDelegate);
            this.awsSampleHandler = new WeakReference<>(awsSampleHandler);
        }

        /**
         * A collected delegate counts as an error because its context is needed for
         * DatabaseAccess. Only AmazonClientException is caught and flagged here, and the fetched
         * list goes to the handler on this worker thread before onPostExecute runs.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            Log.d(TAG, "doInBackground() called ");
            try {
                final ISampleDelegate sampleDelegate = this.sampleDelegateWeakReference.get();

                if(sampleDelegate == null){
                    sawError = true;
                    return null;
                }
                final List<Document> memoList = DatabaseAccess.getInstance(sampleDelegate.getApplicationContext())
                        .getAllMemos();
                final AWSSampleHandler sampleHandler = this.awsSampleHandler.get();
                if(sampleHandler != null) {
                    sampleHandler.createYoutubeSampleList(memoList);
                }
            } catch (AmazonClientException e) {
                Log.e(TAG, "doInBackground: ", e);
                sawError = true;
            }
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground, so after a successful scan the handler's
         * lists already hold the new samples when onSamplesLoaded fires.
         */
        @Override
        protected void onPostExecute(Void aVoid) {

            final ISampleDelegate sampleDelegate = this.sampleDelegateWeakReference.get();
            if(sampleDelegate != null) {
                sampleDelegate.onSamplesLoaded(sawError);
            }
        }
    }

    /**
     * Non-static so it can reach the outer sampleDelegate for the context; it returns a raw
     * Object, which is why getSampleById checks for Document before converting.
     */
    private class QuerySampleCallable implements Callable {
        private final String sampleId;

        private final int sampleSortId;

        public QuerySampleCallable(String sampleId, int sampleSortId) {
            this.sampleId = sampleId;
            this.sampleSortId = sampleSortId;
        }

        @Override
        public Object call() throws Exception {
            return DatabaseAccess.getInstance(sampleDelegate.getApplicationContext()).getSample(sampleId, sampleSortId);
        }
    }

    public static class AWSUriSample implements IUriSample {
        private final String sampleId;
        public final String name;
        final UUID drmSchemeUuid;
        final String drmLicenseUrl;
        final String[] drmKeyRequestProperties;
        final boolean preferExtensionDecoders;
        public final String uri;
        final String extension;
        private String category;
        private final String sampleVideoId;
        private String sampleNameId;


        public AWSUriSample(String sampleId, String name, UUID drmSchemeUuid, String drmLicenseUrl,
                            String[] drmKeyRequestProperties, boolean preferExtensionDecoders, String uri,
                            String extension, String category,String sampleNameId,String sampleVideoId) {

            this.sampleId = sampleId;
            this.name = name;
            this.drmSchemeUuid = drmSchemeUuid;
            this.drmLicenseUrl = drmLicenseUrl;
            this.drmKeyRequestProperties = drmKeyRequestProperties;
            this.preferExtensionDecoders = preferExtensionDecoders;
            this.uri = uri;
            this.extension = extension;
            this.category = category;
            this.sampleNameId = sampleNameId;
            this.sampleVideoId = sampleVideoId;
        }

        @Override
        public String getSampleId() {
            return sampleId;
        }

        @Override
        public String getExtension() {
            return extension;
        }

        @Override
        public String getUri() {
            return uri;
        }

        public String getCategory() {
            return category;
        }

        public String getSampleNameId() {
            return sampleNameId;
        }

        public String getSampleVideoId() {
            return sampleVideoId;
        }

        @Override
        public Intent buildIntent(Context context) {
            return null;
        }
    }
}
