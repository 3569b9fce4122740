/*
 * Adapts an AWSSampleHandler to the IAWSSampleHandler interface for one media type. The
 * constructor creates the handler with this wrapper as its ISampleDelegate. asyncLoadSamples asks
 * the handler to load, and the result arrives in onSamplesLoaded. That method turns each matching
 * sample into a StreamSubCategoryData and hands the list to the IAWSSampleDelegate given at
 * construction. release passes straight through to the handler.
 */
package android.tablet.sensorybox.iris.com.sensoryboxwifi;

import android.content.Context;
import android.util.Log;

import com.valrotra.libs.aws.AWSSampleHandler;
import com.valrotra.libs.aws.ISampleDelegate;
import com.valrotra.sensorybox.actors.media.IAWSSampleDelegate;
import com.valrotra.sensorybox.actors.media.IAWSSampleHandler;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.stream.StreamSubCategoryData;

import java.util.ArrayList;
import java.util.List;

public class AWSSampleHandlerWrapper implements IAWSSampleHandler, ISampleDelegate {

	private static final String TAG = AWSSampleHandlerWrapper.class.getSimpleName();

	private final AWSSampleHandler awsSampleHandler;

	private final Context applicationContext;

	private final IAWSSampleDelegate iawsSampleDelegate;

	/**
	 * Lower-cased, its name is the substring that a sample's name id must contain for the sample
	 * to be kept.
	 */
	private final MediaControlBarData.MediaTypes mediaType;

	public AWSSampleHandlerWrapper(final Context applicationContext, final IAWSSampleDelegate iawsSampleDelegate,
			final MediaControlBarData.MediaTypes mediaType) {
		this.applicationContext = applicationContext;
		this.iawsSampleDelegate = iawsSampleDelegate;
		this.mediaType = mediaType;
		this.awsSampleHandler = new AWSSampleHandler(this);
	}

	@Override
	public Context getApplicationContext() {
		return this.applicationContext;
	}

	@Override
	public void onSamplesLoaded(final boolean sawError) {
		Log.d(TAG, "onSamplesLoaded() called with: sawError = [" + sawError + "]");
		// A load error reports failure rather than an empty list, so the delegate can tell the two
		// cases apart.
		if (sawError) {
			Log.e(TAG, "onSamplesLoaded: Error while loading aws streaming samples");
			this.iawsSampleDelegate.onFailedToInitialize();
		} else {
			final List<AWSSampleHandler.AWSUriSample> samples = this.awsSampleHandler.getSamples();
			// Null and empty both count as a successful load with no samples, so the delegate gets
			// an empty list instead of a failure.
			if (samples == null || samples.isEmpty()) {
				Log.e(TAG, "onSamplesLoaded: samples null or Empty");
				this.iawsSampleDelegate.onSamplesLoaded(new ArrayList<StreamSubCategoryData>(0));
			} else {
				final ArrayList<StreamSubCategoryData> datas = new ArrayList<StreamSubCategoryData>(samples.size());
				// For a media type named VIDEO, an id such as "rain_video_2" is kept and
				// "rain_audio_2" is skipped. The test matches the substring anywhere in the id,
				// and if nothing matches, the delegate still gets an empty list.
				for (final AWSSampleHandler.AWSUriSample sample : samples) {
					// only keep samples belonging to this handler's media type
					if (!sample.getSampleNameId().contains(this.mediaType.name().toLowerCase())) continue;

					final StreamSubCategoryData data = new StreamSubCategoryData();
					data.setExtension(sample.getExtension());
					data.setSampleId(sample.getSampleId());
					data.setUri(sample.getUri());
					data.setCategory(sample.getCategory());
					data.setSampleNameId(sample.getSampleNameId());
					data.setSampleVideoId(sample.getSampleVideoId());
					datas.add(data);
				}

				this.iawsSampleDelegate.onSamplesLoaded(datas);
			}
		}
	}

	@Override
	public void release() {
		this.awsSampleHandler.release();
	}

	@Override
	public void asyncLoadSamples() {
		Log.d(TAG, "asyncLoadSamples() called");
		this.awsSampleHandler.loadSamples();
	}
}
