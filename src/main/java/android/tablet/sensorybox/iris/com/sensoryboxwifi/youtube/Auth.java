package android.tablet.sensorybox.iris.com.sensoryboxwifi.youtube;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;

/**
 * Shared HTTP transport and JSON factory for the YouTube API client.
 */
public class Auth {

    /**
     * Define a global instance of the HTTP transport.
     */
    public static final HttpTransport HTTP_TRANSPORT = new NetHttpTransport();

    /**
     * Define a global instance of the JSON factory.
     */
    public static final JsonFactory JSON_FACTORY = new JacksonFactory();

    /**
     * Name of the directory for OAuth credentials.
     */
    private static final String CREDENTIALS_DIRECTORY = ".oauth-credentials";
}
