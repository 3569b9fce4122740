package com.valrotra.sensorybox.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in of the sensory box device (the "dongle") for runs and tests on this machine; the box is
 * a device and is not rebuilt. It listens on loopback only and plays the box's three channels:
 * <ul>
 * <li>UDP 48888: a datagram "FindIPAddress" gets a reply to its sender (the app reads only the
 * reply's sender address).</li>
 * <li>HTTP 8888 and 18888: every {@code GET /<apk>/<method>/<params...>} is answered by status
 * only, with no body (the app reads only the status; 2xx is success).</li>
 * <li>WebSocket 8887: text {@code s/s/<method>/<args...>} both ways.</li>
 * </ul>
 * Statuses: 200 for every request, except
 * <ul>
 * <li>PlayYouTubeVideo: 225, then after box.youTubeDelayMs the WebSocket report
 * {@code s/s/youTubeURLState/Success/<id>} and {@code s/s/seek/<box.mediaMs>/YoutubeVideo}; a video
 * id containing "fail" (any case) is unplayable and reports
 * {@code s/s/youTubeURLState/Failed/<message>} instead. CancelLoadingYouTubeVideo drops a pending
 * report.</li>
 * <li>ShowingDownloadDialog: 200; 272 (no internet) with box.update=noInternet, 279 (no SD card)
 * with box.update=noSdCard.</li>
 * <li>UpdateContentResources: 270 (update started); the update then runs for one checkStatus.</li>
 * <li>checkStatus: 273 no update started, 274 running (the first check after the start), then
 * 275 done; with box.update=failOnce the first update ends 276 (failed: the app restarts it with
 * ShowingDownloadDialog/restart) and the restarted one ends 275. 277 after cancelUpdate.</li>
 * <li>cancelUpdate: 200, and the update counts as cancelled.</li>
 * <li>CheckDongle: 200 (any answer brings up the app's resume-or-new-session prompt; only no
 * answer leaves its waiting message).</li>
 * <li>LightsAPK requests: 503 (no light bridge; the light is left as it was) with box.bridge=none.</li>
 * </ul>
 * While Music, Video or a YouTube video plays (not paused), it sends {@code s/s/seek/<ms>/<kind>}
 * once a second, kind Music, Video or YoutubeVideo; the app reads the number as the track length
 * in ms (its seek bar's maximum: the bar advances by itself), so the stand-in sends box.mediaMs,
 * and keeps the advancing position in its own state. {@code s/s/seekTo/<ms>/<kind>} moves that
 * position and is answered by the same seek message, plus {@code s/s/seek/<ms>/resumeSeekBar}
 * for a playing YouTubeVideo (the app pauses its bar after that seek).
 * <p>
 * It keeps the box's state from the requests and prints one line a request, with the state after
 * it, to standard output. Methods it does not know are kept as the last events of the apk.
 * <p>
 * System properties (defaults): box.host (127.0.0.1), box.udpPort (48888), box.httpPorts
 * (8888,18888), box.wsPort (8887), box.update (ok | noInternet | noSdCard | failOnce),
 * box.bridge (ok | none), box.mediaMs (180000, the length of every track), box.youTubeDelayMs (1000).
 * <p>
 * Run: {@code java -cp <classes>:<Java-WebSocket and slf4j-api jars>
 * com.valrotra.sensorybox.stubs.BoxStandIn}; it runs until killed. From a test:
 * {@code BoxStandIn box = new BoxStandIn(); box.start(); ... box.get("light") ... box.stop();}
 */
public class BoxStandIn {

    private static final int EVENTS_KEPT = 3;
    /** Playback methods: action then kind, e.g. PauseMusic, UnMuteYouTubeVideo, LoopPlayVideo. */
    private static final Pattern MEDIA_METHOD = Pattern.compile(
            "(PlayOnce|LoopPlay|RestartAndResume|Resume|Pause|Stop|Mute|UnMute|Unmute|Play)(Music|Video|YouTubeVideo)");

    private final String host = System.getProperty("box.host", "127.0.0.1");
    private final int udpPort = Integer.getInteger("box.udpPort", 48888);
    private final String httpPorts = System.getProperty("box.httpPorts", "8888,18888");
    private final int wsPort = Integer.getInteger("box.wsPort", 8887);
    private final String updatePath = System.getProperty("box.update", "ok");
    private final String bridge = System.getProperty("box.bridge", "ok");
    private final long mediaMs = Long.getLong("box.mediaMs", 180000L);
    private final long youTubeDelayMs = Long.getLong("box.youTubeDelayMs", 1000L);

    // The box's state. Plain keys: apk, game, light, brightness, volume, volumeOf (the apk that set the volume), language, tablet, time, update.
    private final Map<String, String> state = new LinkedHashMap<>();
    private final Map<String, String> sfx = new TreeMap<>();
    /** What plays, by kind (Music, Video, YouTubeVideo). */
    private final Map<String, Media> media = new LinkedHashMap<>();
    private final Deque<String> events = new ArrayDeque<>();
    private int updateChecks;
    private boolean updateFailedOnce;
    private ScheduledFuture<?> pendingYouTube;

    private DatagramSocket udp;
    private final List<HttpServer> httpServers = new ArrayList<>();
    private ExecutorService httpPool;
    private ScheduledExecutorService timer;
    private Ws ws;

    /** One playing track. */
    private static class Media {
        String item;
        boolean paused, muted, loop = true; // the app's default repeat state is Loop
        long position;

        Media(String item) {
            this.item = item;
        }

        @Override
        public String toString() {
            return item + "[" + (paused ? "paused" : "playing") + (muted ? ",muted" : "")
                    + (loop ? ",loop" : ",once") + "," + position + "ms]";
        }
    }

    public BoxStandIn() {
        state.put("apk", "-");
        state.put("game", "-");
        state.put("light", "-");
        state.put("brightness", "-");
        state.put("volume", "-");
        state.put("volumeOf", "-");
        state.put("language", "-");
        state.put("tablet", "-");
        state.put("time", "-");
        state.put("update", "none");
    }

    public static void main(String[] args) throws Exception {
        final BoxStandIn box = new BoxStandIn();
        box.start();
        Runtime.getRuntime().addShutdownHook(new Thread(box::stop));
        new CountDownLatch(1).await(); // runs until killed
    }

    /** Opens the UDP, HTTP and WebSocket ports; returns once all three listen, else closes them and throws. */
    public synchronized void start() throws IOException {
        try {
            open();
        } catch (IOException | RuntimeException e) {
            stop();
            throw e;
        }
        System.out.println("[box] listening on " + host + ": udp " + udpPort + ", http " + httpPorts
                + ", ws " + wsPort + ", update path " + updatePath);
    }

    private void open() throws IOException {
        InetAddress address = InetAddress.getByName(host);
        timer = Executors.newSingleThreadScheduledExecutor();

        udp = new DatagramSocket(new InetSocketAddress(address, udpPort));
        Thread udpThread = new Thread(this::serveUdp, "box-udp");
        udpThread.setDaemon(true);
        udpThread.start();

        httpPool = Executors.newCachedThreadPool();
        for (String port : httpPorts.split(",")) {
            HttpServer server = HttpServer.create(new InetSocketAddress(address, Integer.parseInt(port.trim())), 0);
            server.createContext("/", this::serveHttp);
            server.setExecutor(httpPool);
            server.start();
            httpServers.add(server);
        }

        ws = new Ws(new InetSocketAddress(address, wsPort));
        ws.setReuseAddr(true);
        ws.start();
        try {
            if (!ws.started.await(5, TimeUnit.SECONDS) || ws.startError != null) {
                throw new IOException("WebSocket port " + wsPort + " did not open", ws.startError);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }

        timer.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    /** Closes every port and stops the timers. */
    public synchronized void stop() {
        if (timer != null) timer.shutdownNow();
        if (udp != null) udp.close();
        for (HttpServer server : httpServers) server.stop(0);
        httpServers.clear();
        if (httpPool != null) httpPool.shutdownNow();
        if (ws != null) {
            try {
                ws.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ws = null;
        }
    }

    /** One value of the state as printed (e.g. "light", "volume", "music", "events"), for tests. */
    public synchronized String get(String key) {
        return snapshot().get(key);
    }

    /** The whole state as printed after each request. */
    public synchronized String stateLine() {
        StringBuilder line = new StringBuilder();
        for (Map.Entry<String, String> entry : snapshot().entrySet()) {
            if (line.length() > 0) line.append(' ');
            line.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return line.toString();
    }

    private Map<String, String> snapshot() {
        Map<String, String> all = new LinkedHashMap<>(state);
        StringBuilder levels = new StringBuilder();
        for (Map.Entry<String, String> entry : sfx.entrySet()) {
            levels.append(levels.length() > 0 ? "," : "").append(entry.getKey()).append(':').append(entry.getValue());
        }
        all.put("sfx", "{" + levels + "}");
        all.put("music", media.containsKey("Music") ? media.get("Music").toString() : "-");
        all.put("video", media.containsKey("Video") ? media.get("Video").toString() : "-");
        all.put("youtube", media.containsKey("YouTubeVideo") ? media.get("YouTubeVideo").toString() : "-");
        all.put("events", events.toString().replace(", ", ","));
        return all;
    }

    // ---- UDP discovery ----

    private void serveUdp() {
        byte[] buffer = new byte[1024];
        while (!udp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim();
                if (!text.equals("FindIPAddress")) continue;
                // The app keeps the reply's sender address as the box; the text is not read.
                byte[] reply = host.getBytes(StandardCharsets.UTF_8);
                udp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                print("UDP FindIPAddress from " + packet.getSocketAddress() + " -> replied");
            } catch (IOException e) {
                if (!udp.isClosed()) System.out.println("[box] udp error: " + e);
            }
        }
    }

    // ---- HTTP requests ----

    private void serveHttp(HttpExchange exchange) throws IOException {
        int status;
        String line;
        String path = exchange.getRequestURI().getRawPath();
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(decode(part));
        }
        synchronized (this) {
            if (!exchange.getRequestMethod().equals("GET")) {
                status = 405;
            } else if (parts.size() < 2) {
                status = 404;
            } else {
                status = apply(parts.get(0), parts.get(1), parts.subList(2, parts.size()));
            }
            line = "[box] GET :" + exchange.getLocalAddress().getPort() + path + " -> " + status + " | " + stateLine();
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
        System.out.println(line);
    }

    private static String decode(String part) {
        try {
            return URLDecoder.decode(part, "UTF-8");
        } catch (Exception e) {
            return part;
        }
    }

    /** Updates the state from one request and returns the status the box answers. */
    private synchronized int apply(String apk, String method, List<String> params) {
        String p0 = params.isEmpty() ? "null" : params.get(0);
        String p1 = params.size() < 2 ? "null" : params.get(1);
        if (apk.equals("LightsAPK") && bridge.equalsIgnoreCase("none")) return 503;
        switch (method) {
            // lights
            case "SetHSVLightColor": state.put("light", "hsv:" + p0); return 200;
            case "WhiteLight": state.put("light", "white"); return 200;
            case "DiscoMode": state.put("light", "disco"); return 200;
            case "TurnOffLights": state.put("light", "off"); return 200;
            case "ResetLightsBridge": state.put("light", "white"); return 200;
            case "SetLightBrightness": state.put("brightness", p0); return 200;
            // sound
            case "AudioVolume": state.put("volume", p0); state.put("volumeOf", apk); return 200;
            case "SoundVolumeChange": sfx.put(p0, p1); return 200;
            // connection and settings
            case "ConnectRequest": state.put("tablet", p0); return 200;
            case "SyncTimeRequest": state.put("time", p0); return 200;
            case "ChangeLanguage": state.put("language", p0); return 200;
            case "CheckDongle": return 200;
            // apps and games
            case "StartAPK":
                state.put("apk", p0);
                state.put("game", "-");
                events.clear();
                return 200;
            case "StartGame":
                state.put("apk", apk);
                state.put("game", apk);
                events.clear();
                return 200;
            // YouTube
            case "PlayYouTubeVideo": playYouTube(p0); return 225;
            case "CancelLoadingYouTubeVideo":
                if (pendingYouTube != null) pendingYouTube.cancel(false);
                return 200;
            case "BackToDefaultHomeVideoFromYouTube": media.remove("YouTubeVideo"); return 200;
            // content update
            case "ShowingDownloadDialog":
                if (updatePath.equalsIgnoreCase("noInternet")) return 272;
                if (updatePath.equalsIgnoreCase("noSdCard")) return 279;
                return 200;
            case "UpdateContentResources":
                state.put("update", "running(" + params.size() + " items)");
                updateChecks = 0;
                return 270;
            case "checkStatus": return checkStatus();
            case "cancelUpdate": state.put("update", "cancelled"); return 200;
            default:
                Matcher matcher = MEDIA_METHOD.matcher(method);
                if (matcher.matches()) {
                    control(matcher.group(1), matcher.group(2), String.join("/", params));
                } else {
                    // unknown: a game event (or any other call) of this apk
                    events.addLast(apk + ":" + method + (params.isEmpty() ? "" : "/" + String.join("/", params)));
                    if (events.size() > EVENTS_KEPT) events.removeFirst();
                }
                return 200;
        }
    }

    private int checkStatus() {
        String update = state.get("update");
        if (update.equals("cancelled")) return 277;
        if (update.equals("done")) return 275;
        if (update.equals("failed")) return 276;
        if (!update.startsWith("running")) return 273;
        if (updateChecks++ == 0) return 274;
        if (updatePath.equalsIgnoreCase("failOnce") && !updateFailedOnce) {
            updateFailedOnce = true;
            state.put("update", "failed");
            return 276;
        }
        state.put("update", "done");
        return 275;
    }

    /** Play, pause, resume, stop, mute and repeat of one kind of media. */
    private void control(String action, String kind, String item) {
        if (action.equals("Play")) {
            media.put(kind, new Media(item)); // its seek message follows with the next tick
            return;
        }
        Media playing = media.get(kind);
        if (playing == null) return;
        switch (action) {
            case "Stop": media.remove(kind); break;
            case "Pause": playing.paused = true; break;
            case "Resume": playing.paused = false; break;
            case "RestartAndResume": playing.position = 0; playing.paused = false; break;
            case "Mute": playing.muted = true; break;
            case "UnMute":
            case "Unmute": playing.muted = false; break;
            case "LoopPlay": playing.loop = true; break;
            case "PlayOnce": playing.loop = false; break;
            default: break;
        }
    }

    /** Answers 225 at once; the result follows on the WebSocket. */
    private void playYouTube(final String videoId) {
        if (pendingYouTube != null) pendingYouTube.cancel(false);
        pendingYouTube = timer.schedule(() -> {
            synchronized (BoxStandIn.this) {
                String report;
                if (videoId.toLowerCase().contains("fail")) {
                    report = "s/s/youTubeURLState/Failed/This video cannot be played";
                } else {
                    media.put("YouTubeVideo", new Media(videoId));
                    report = "s/s/youTubeURLState/Success/" + videoId;
                }
                send(report);
                if (media.containsKey("YouTubeVideo") && media.get("YouTubeVideo").item.equals(videoId)) {
                    sendSeek("YouTubeVideo");
                }
                print("WS sent " + report);
            }
        }, youTubeDelayMs, TimeUnit.MILLISECONDS);
    }

    // ---- WebSocket ----

    /** The seek message for a kind: the app reads the number as the track length in ms. */
    private void sendSeek(String kind) {
        send("s/s/seek/" + mediaMs + "/" + (kind.equals("YouTubeVideo") ? "YoutubeVideo" : kind));
    }

    private void send(String message) {
        if (ws != null) ws.broadcast(message);
    }

    /** Once a second: playing tracks advance, and each reports its seek message. */
    private synchronized void tick() {
        for (Map.Entry<String, Media> entry : media.entrySet()) {
            Media playing = entry.getValue();
            if (playing.paused) continue;
            playing.position += 1000;
            if (playing.position >= mediaMs) {
                if (playing.loop) {
                    playing.position = 0;
                } else {
                    playing.position = mediaMs; // played once: stays at the end
                    playing.paused = true;
                    continue;
                }
            }
            sendSeek(entry.getKey());
        }
    }

    private synchronized void onWsMessage(String message) {
        String[] parts = message.split("/");
        if (parts.length >= 5 && parts[0].equals("s") && parts[1].equals("s") && parts[2].equals("seekTo")) {
            String kind = parts[4];
            Media playing = media.get(kind);
            if (playing != null) {
                try {
                    playing.position = Long.parseLong(parts[3]);
                } catch (NumberFormatException e) {
                    // keeps the old position
                }
                sendSeek(kind);
                if (kind.equals("YouTubeVideo") && !playing.paused) {
                    send("s/s/seek/" + playing.position + "/resumeSeekBar");
                }
            }
        } else {
            events.addLast("ws:" + message);
            if (events.size() > EVENTS_KEPT) events.removeFirst();
        }
        print("WS " + message);
    }

    private class Ws extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception startError;

        Ws(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            print("WS open from " + conn.getRemoteSocketAddress());
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            print("WS closed " + code);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            onWsMessage(message);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                // the server itself failed (e.g. the port is taken)
                startError = ex;
                started.countDown();
            }
            System.out.println("[box] ws error: " + ex);
        }
    }

    private synchronized void print(String what) {
        System.out.println("[box] " + what + " | " + stateLine());
    }
}
