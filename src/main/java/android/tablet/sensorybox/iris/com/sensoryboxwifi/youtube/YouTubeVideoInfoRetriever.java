/*
 * Fetches the get_video_info response for one video id over HTTP and turns its URL-encoded body
 * into a sorted key-to-value map that callers query by key. retrieve must run first: it blocks on
 * the request, then parse replaces the map's contents, and until then getInfo returns null for
 * every key. Each getInfo call on a present key also scans that value with the field patterns
 * through parseVideoMeta, which resets and sets isLiveStream, so the flag reflects the last value
 * looked up.
 */
package android.tablet.sensorybox.iris.com.sensoryboxwifi.youtube;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class YouTubeVideoInfoRetriever {

    private static final String TAG = YouTubeVideoInfoRetriever.class.getSimpleName();

    static final String KEY_DASH_VIDEO = "dashmpd";
    static final String KEY_THUMBNAIL_URI = "thumbnail_url";
    public static final String KEY_HLS_VIDEO = "hlsvp";

    private static final String URL_YOUTUBE_GET_VIDEO_INFO = "https://www.youtube.com/get_video_info?&video_id=";

    private static final String ENCODING_UTF_8 = "UTF-8";

    /**
     * Each pattern captures lazily up to the next '&' or the end of input, so
     * "title=Song&author=x" yields "Song"; only patTitle accepts an empty capture.
     */
    private static final Pattern patTitle = Pattern.compile("title=(.*?)(&|\\z)");
    private static final Pattern patAuthor = Pattern.compile("author=(.+?)(&|\\z)");
    private static final Pattern patChannelId = Pattern.compile("ucid=(.+?)(&|\\z)");
    private static final Pattern patLength = Pattern.compile("length_seconds=(\\d+?)(&|\\z)");
    private static final Pattern patViewCount = Pattern.compile("view_count=(\\d+?)(&|\\z)");
    private static final Pattern patHlsvp = Pattern.compile("hlsvp=(.+?)(&|\\z)");

    /**
     * Sorted by key; a key that appears twice in one response keeps the later value, because put
     * overwrites.
     */
    private TreeMap<String, String> kvpList = new TreeMap<>();

    /**
     * Set true when the last scanned value holds an hlsvp field, and reset to false at the start
     * of every scan.
     */
    private boolean isLiveStream = false;

    void retrieve(String videoId) throws IOException {
        String url_youtube_get_video_info = URL_YOUTUBE_GET_VIDEO_INFO + videoId;
        URL url = new URL(url_youtube_get_video_info);

        OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
        Request request = new Request.Builder().url(url).build();

        Call call = client.newCall(request);
        // execute blocks the calling thread until the response arrives; a failure surfaces as
        // IOException before parse runs, so the map keeps its earlier contents.
        Response response = call.execute();
        String encodedResponse = response.body().string();
        parse(encodedResponse);
    }

    /**
     * Returns the value stored for the given key of the video info, e.g. dashmpd or thumbnail_url.
     *
     * @param key key of the video info value
     * @return the value, or null when it does not exist
     */
    String getInfo(String key) {

        // Looking up a present key also scans its value, which updates isLiveStream; the string
        // returned is the stored one, unchanged.
        if (kvpList.get(key) != null) {
            try {
                parseVideoMeta(kvpList.get(key));
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "getInfo: parseVideoMeta", e);
            }
        }
        return kvpList.get(key);
    }

    public void printAll() {
        // The count goes to the log, while the pairs go to standard output in sorted key order
        // because the map is a TreeMap.
        Log.d(TAG, "printAll: TOTAL VARIABLES=" + kvpList.size());
        for (Map.Entry<String, String> entry : kvpList.entrySet()) {
            System.out.print(entry.getKey() + "=");
            System.out.println("" + entry.getValue());
        }
    }

    /**
     * Takes the input of the encodedresponse and turn it into a tree map for parsing later
     *
     * @param encodedResponse
     * @throws UnsupportedEncodingException
     */
    private void parse(String encodedResponse) throws UnsupportedEncodingException {

        // A body made only of '&' characters splits into no fields, and the method returns before
        // clearing, leaving the earlier map in place; an empty body still gives one empty field.
        String[] fields = encodedResponse.split("&");
        if (fields.length < 1)
            return;

        kvpList.clear();
        for (String item : fields) {
            try {
                // Each field is URL-decoded once, so nested values keep their own escapes.
                // Split limit 2 keeps any later '=' in the value: "a=b=c" gives key
                // "a", value "b=c". A field with no '=' is stored with an empty value.
                String[] parts = URLDecoder.decode(item, ENCODING_UTF_8).split("=", 2);
                if (parts.length == 2) {
                    kvpList.put(parts[0], parts[1]);
                } else if (parts.length == 1) {
                    kvpList.put(parts[0], "");
                }
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "parse: UnsupportedEncodingException", e);
                // Rethrown after logging so retrieve's caller sees the failure; fields decoded
                // before the bad one stay in the map.
                throw e;
            }
        }
    }

    private void parseVideoMeta(String videoMeta) throws UnsupportedEncodingException {
        // Reset first, so a value without hlsvp clears a flag left by an earlier lookup.
        isLiveStream = false;
        Matcher matcher = patTitle.matcher(videoMeta);
        String title = "";
        if (matcher.find()) {
            title = URLDecoder.decode(matcher.group(1), ENCODING_UTF_8);
        }

        matcher = patHlsvp.matcher(videoMeta);
        if (matcher.find()) {
            isLiveStream = true;
        }

        String owner = "";
        matcher = patAuthor.matcher(videoMeta);
        if (matcher.find()) {
            owner = URLDecoder.decode(matcher.group(1), ENCODING_UTF_8);
        }

        String channelId = "";
        matcher = patChannelId.matcher(videoMeta);
        if (matcher.find()) {
            channelId = matcher.group(1);
        }

        long length = -1;
        matcher = patLength.matcher(videoMeta);
        if (matcher.find()) {
            length = Long.parseLong(matcher.group(1));
        }

        long viewCount = -1;
        matcher = patViewCount.matcher(videoMeta);
        if (matcher.find()) {
            viewCount = Long.parseLong(matcher.group(1));
        }

    }
}
