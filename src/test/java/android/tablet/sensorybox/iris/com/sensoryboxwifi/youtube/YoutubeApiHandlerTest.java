package android.tablet.sensorybox.iris.com.sensoryboxwifi.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.network.IOnSearchAndFilterResults;
import com.valrotra.sensorybox.network.IYouTubeDelegate;
import com.valrotra.sensorybox.network.SearchResultData;
import com.valrotra.sensorybox.stubs.YouTubeApiStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * YoutubeApiHandler's search against the YouTube Data API stand-in (sb.youtube.rootUrl), with the
 * app started for its Gdx.app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class YoutubeApiHandlerTest {

    /**
     * With the API out of reach, the search is reported to the screen (spinner stopped, no-internet
     * message); the next search still runs, and its page comes as SearchResultData (video id, high
     * thumbnail) with the previous and next page tokens, the term kept in the preferences.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void failedSearchIsReportedAndTheNextOneMapsItsResults() throws Exception {
        AppHost host = new AppHost();
        host.prepare(true);
        host.launch();
        YouTubeApiStandIn youTube = new YouTubeApiStandIn();
        BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        YoutubeApiHandler handler = new YoutubeApiHandler("none", recorder(IYouTubeDelegate.class, calls));
        IOnSearchAndFilterResults screen = recorder(IOnSearchAndFilterResults.class, calls);
        try {
            handler.asyncSearchYoutube("cats", null, screen);
            assertEquals("stopLoadingSpinner", next(calls)[0]);
            assertEquals("showNoInternetConnectionMsg", next(calls)[0]);
            host.run(300);

            youTube.start();
            handler.asyncSearchYoutube("cats", "p4", screen);
            Object[] results = next(calls);
            assertEquals("onSearchResults", results[0]);
            List<SearchResultData> page = (List<SearchResultData>) results[1];
            assertEquals(2, page.size());
            assertEquals("catsMeow005", page.get(0).getId());
            assertEquals("http://127.0.0.1:8890/vi/catsMeow005/hqdefault.png", page.get(0).getThumbnailUrl());
            assertEquals("catsFail006", page.get(1).getId());
            assertEquals("p0", results[2]);
            assertNull(results[3]);
            assertEquals("cats", Gdx.app.getPreferences("My Preferences").getString("queryTerm"));
        } finally {
            youTube.stop();
            host.quit();
        }
    }

    /** An implementation of the interface that puts each call (method name, then arguments) in calls. */
    private static <T> T recorder(Class<T> type, BlockingQueue<Object[]> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object[] call = new Object[1 + (args == null ? 0 : args.length)];
            call[0] = method.getName();
            if (args != null) System.arraycopy(args, 0, call, 1, args.length);
            calls.add(call);
            return null;
        }));
    }

    private static Object[] next(BlockingQueue<Object[]> calls) throws InterruptedException {
        Object[] call = calls.poll(10, TimeUnit.SECONDS);
        assertNotNull("no call", call);
        return call;
    }
}
