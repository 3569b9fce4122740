package com.valrotra.sensorybox.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

/**
 * Stand-in of the YouTube Data API v3 (a Google web service that can't be reached here) for runs
 * and tests on this machine; it listens on loopback only. The app's YoutubeApiHandler reaches it
 * through system property sb.youtube.rootUrl ({@code http://127.0.0.1:8890/}).
 * <ul>
 * <li>{@code GET /youtube/v3/search?part=id,snippet&q=...&type=video&safeSearch=...&fields=...
 * &maxResults=N&pageToken=...&key=...}: a SearchListResponse (JSON) of the videos of a small
 * local list whose titles hold every word of q (any case; an empty q matches all), at most the
 * smaller of maxResults and youtube.pageSize a page, with nextPageToken and prevPageToken where
 * there is a page after or before. The other parameters (key among them) are not applied.</li>
 * <li>{@code GET /vi/<videoId>/<name>.png}: the video's thumbnail, a placeholder PNG in a colour of
 * its own (default 120x90, mqdefault 320x180, hqdefault 480x360).</li>
 * </ul>
 * Video ids holding "fail" stand for videos that the box stand-in reports as unplayable.
 * It prints one line a request to standard output.
 * <p>
 * System properties (defaults): youtube.host (127.0.0.1), youtube.port (8890), youtube.pageSize (4).
 * <p>
 * Run: {@code mvn -q test-compile exec:java -Drunner.mainClass=com.valrotra.sensorybox.stubs.YouTubeApiStandIn};
 * it runs until killed. From a test: {@code new YouTubeApiStandIn().start(); ... stop();}
 */
public class YouTubeApiStandIn {

    /** The local list: video id, title. */
    private static final String[][] VIDEOS = {
            {"catsYarn001", "Cats playing with yarn"},
            {"catsNap0002", "Sleepy cats and kittens"},
            {"catsFun0003", "Funny cats for kids"},
            {"catsGarden4", "Cats in the garden"},
            {"catsMeow005", "Cats meow song"},
            {"catsFail006", "Cats on the piano"},
            {"rainSleep01", "Rain sounds for sleep"},
            {"rainRoof002", "Rain on a tin roof"},
            {"rainFail003", "Rain and thunder"},
            {"seaWaves001", "Sea waves at night"},
            {"seaKids0002", "Sea animals for kids"},
    };

    private final String host = System.getProperty("youtube.host", "127.0.0.1");
    private final int port = Integer.getInteger("youtube.port", 8890);
    private final int pageSize = Integer.getInteger("youtube.pageSize", 4);

    private HttpServer server;

    public static void main(String[] args) throws Exception {
        final YouTubeApiStandIn api = new YouTubeApiStandIn();
        api.start();
        Runtime.getRuntime().addShutdownHook(new Thread(api::stop));
        new CountDownLatch(1).await(); // runs until killed
    }

    /** Opens the HTTP port; returns once it listens. */
    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        server.createContext("/youtube/v3/search", this::serveSearch);
        server.createContext("/vi/", this::serveThumbnail);
        server.start();
        System.out.println("[youtube] listening on " + host + ":" + port + ", " + VIDEOS.length
                + " videos, " + pageSize + " a page");
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serveSearch(HttpExchange exchange) throws IOException {
        Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
        String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
        List<String[]> found = new ArrayList<>();
        for (String[] video : VIDEOS) {
            boolean matches = true;
            for (String word : q.split("\\s+")) {
                matches &= video[1].toLowerCase(Locale.ROOT).contains(word);
            }
            if (matches) found.add(video);
        }
        int size = Math.min(pageSize, Integer.parseInt(query.getOrDefault("maxResults", "5")));
        String token = query.get("pageToken");
        int start = token == null ? 0 : Integer.parseInt(token.substring(1));
        int end = Math.min(found.size(), start + size);

        String base = "http://" + host + ":" + port + "/vi/";
        StringBuilder items = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        for (String[] video : found.subList(Math.min(start, end), end)) {
            if (items.length() > 0) {
                items.append(',');
                ids.append(',');
            }
            ids.append(video[0]);
            items.append("{\"kind\":\"youtube#searchResult\",\"id\":{\"kind\":\"youtube#video\",\"videoId\":\"")
                    .append(video[0]).append("\"},\"snippet\":{\"title\":\"").append(video[1])
                    .append("\",\"thumbnails\":{")
                    .append("\"default\":{\"url\":\"").append(base).append(video[0]).append("/default.png\",\"width\":120,\"height\":90},")
                    .append("\"medium\":{\"url\":\"").append(base).append(video[0]).append("/mqdefault.png\",\"width\":320,\"height\":180},")
                    .append("\"high\":{\"url\":\"").append(base).append(video[0]).append("/hqdefault.png\",\"width\":480,\"height\":360}}}}");
        }
        String next = end < found.size() ? "p" + end : null;
        String prev = start > 0 ? "p" + Math.max(0, start - size) : null;
        String json = "{\"kind\":\"youtube#searchListResponse\""
                + (next != null ? ",\"nextPageToken\":\"" + next + "\"" : "")
                + (prev != null ? ",\"prevPageToken\":\"" + prev + "\"" : "")
                + ",\"pageInfo\":{\"totalResults\":" + found.size() + ",\"resultsPerPage\":" + size + "}"
                + ",\"items\":[" + items + "]}";
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        System.out.println("[youtube] search q=" + q + " pageToken=" + token + " -> 200 [" + ids + "] next="
                + next + " prev=" + prev);
    }

    private void serveThumbnail(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/"); // "", "vi", id, name
        if (parts.length != 4) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        int width = parts[3].startsWith("hq") ? 480 : parts[3].startsWith("mq") ? 320 : 120;
        BufferedImage image = new BufferedImage(width, width * 3 / 4, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((parts[2].hashCode() & 0xff) / 255f, 0.6f, 0.9f));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
        System.out.println("[youtube] thumbnail " + parts[2] + "/" + parts[3] + " -> 200");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parameters(String rawQuery) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (rawQuery == null) return parameters;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            parameters.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return parameters;
    }
}
