package com.valrotra.sensorybox.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in of the content hosts of the update screen and of a client's cloud settings (the
 * {@code .example} hosts in the code: assets, the JSON_Files bucket and the SensoryBox_&lt;client&gt;
 * folders), for runs and tests on this machine on loopback. It serves the files of one folder:
 * {@code GET /<path>} answers 200 with the file, {@code HEAD /<path>} 200 with only its
 * Last-Modified and Content-Length; a missing file is 404. It prints one line a request.
 * <p>
 * The folder (stubs/content) holds plain JSON and placeholder images; the JSON names its images by
 * absolute URLs on this stand-in's default address, http://127.0.0.1:8891/content/...
 * <p>
 * System properties (defaults): content.host (127.0.0.1), content.port (8891), content.dir
 * (stubs/content). Run: {@code mvn -q test-compile exec:java
 * -Drunner.mainClass=com.valrotra.sensorybox.stubs.ContentStandIn}; it runs until killed. From a
 * test: {@code ContentStandIn content = new ContentStandIn(); content.start(); ... content.stop();}
 */
public class ContentStandIn {

    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(ZoneOffset.UTC);

    private final String host = System.getProperty("content.host", "127.0.0.1");
    private final int port = Integer.getInteger("content.port", 8891);
    private final File dir = new File(System.getProperty("content.dir", "stubs/content"));
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    public static void main(String[] args) throws Exception {
        ContentStandIn content = new ContentStandIn();
        content.start();
        Runtime.getRuntime().addShutdownHook(new Thread(content::stop));
        new CountDownLatch(1).await(); // runs until killed
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        server.createContext("/", this::serve);
        server.start();
        System.out.println("[content] serving " + dir.getAbsolutePath() + " on http://" + host + ":" + port + "/");
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The requests served so far, "METHOD /path status", in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        File file = new File(dir, path);
        int status = !file.isFile() ? 404 : method.equals("GET") || method.equals("HEAD") ? 200 : 405;
        if (status == 200) {
            exchange.getResponseHeaders().set("Last-Modified", HTTP_DATE.format(Instant.ofEpochMilli(file.lastModified())));
            exchange.getResponseHeaders().set("Content-Length", Long.toString(file.length()));
        }
        if (status == 200 && method.equals("GET")) {
            exchange.sendResponseHeaders(status, file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
        } else {
            exchange.sendResponseHeaders(status, -1);
        }
        exchange.close();
        String line = method + " " + path + " " + status;
        synchronized (this) {
            requests.add(line);
        }
        System.out.println("[content] " + line);
    }
}
