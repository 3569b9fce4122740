/*
 * Finds the dongle by broadcasting a UDP "FindIPAddress" datagram to port 48888. The sender
 * address of the first reply is taken as the dongle's IP and stored through
 * SBNetwork.setDongleIpAddress. connectToDongle runs detection on a new thread, reports to a
 * ConnectStatusSpinner by posting to the libGDX render thread, and on success hands off to
 * SBConnectCallBacks to send the connect request. detect runs the same growing-timeout rounds
 * synchronously, while silentDetect uses its own socket with a fixed timeout and posts nothing to
 * the spinner. The broadcast target can be overridden through the sb.broadcast.address system
 * property.
 */
package com.valrotra.sensorybox.network;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.connect.ConnectComponents.ConnectStatusSpinner;
import com.valrotra.sensorybox.constants.Constants;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Class used for detecting and connecting to the dongle.
 * Key words here:
 * broadcast
 * silent connect
 * UDP
 */
public class SBBroadcast {

    // Runs and tests on this machine point the system property sb.broadcast.address at 127.0.0.1.
    private static final String BROADCAST_IP_ADDRESS = "255.255.255.255";
    /**
     * Per-round receive timeout for silentDetect in milliseconds; with 15 rounds the worst case is
     * about 10.5 s of waiting.
     */
    private static final int SILENT_BROADCAST_TIMEOUT = 700;
    private static final int BROADCAST_PORT = 48888;
    private static final String BROADCAST_MESSAGE = "FindIPAddress";
    /**
     * Set by connectToDongle and handed on to SBConnectCallBacks; the runnables posted from
     * broadcastDongle test it for null before use.
     */
    private ConnectStatusSpinner connectStatusSpinner;
    /**
     * Starting receive timeout in ms; initDatagramSocket applies it, so the first two rounds of
     * broadcastDongle wait 300 ms each.
     */
    private static final int BROADCAST_TIMEOUT = 300;
    /**
     * Grows by 100 ms every second round of broadcastDongle and must be back at BROADCAST_TIMEOUT
     * before the next detection starts.
     */
    private int currentTimeOut = BROADCAST_TIMEOUT;

    /**
     * Returns at once. Socket setup, detection and the connect hand-off all run on the new thread,
     * and every spinner update is posted with Gdx.app.postRunnable so it runs on the render
     * thread.
     */
    public void connectToDongle(ConnectStatusSpinner connectStatusSpinner) {
        this.connectStatusSpinner = connectStatusSpinner;
        new Thread(new Runnable() {
            @Override
            public void run() {
                DatagramSocket datagramSocket = initDatagramSocket();
                // initDatagramSocket has already posted errorTryAgain in this case, so the thread
                // just ends.
                if (datagramSocket == null) return;
                if (Constants.isDebugMode) {
                    Gdx.app.log("Broadcast", "Waiting,,");
                }
                //Only try to connect if we found the dongle
                boolean foundDongle = broadcastDongle(datagramSocket);
                // A false result, whether from a timeout, an unknown host or a socket error, also
                // posts connectionFailed here, on top of any message broadcastDongle already
                // posted.
                if (foundDongle) {
                    // Still on the background thread; SBConnectCallBacks reports to the same
                    // spinner from here on.
                    asyncSendConnectRequest();
                } else {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if(SBBroadcast.this.connectStatusSpinner!=null) SBBroadcast.this.connectStatusSpinner.connectionFailed();
                        }
                    });

                }
            }
        }).start();

    }

    //This is our main broadcast, used when detecting the dongle normally.
    private Boolean broadcastDongle(DatagramSocket socket) {
        // Returns true only when a reply arrived, and the reply's sender becomes the dongle IP.
        // The finally block closes the socket, so each call needs a fresh socket from
        // initDatagramSocket.
        try {
            byte[] message = BROADCAST_MESSAGE.getBytes();

            DatagramPacket datagramPacket;
            try {
                //Try to create a packet to send
                datagramPacket = new DatagramPacket(message, message.length, InetAddress.getByName(System.getProperty("sb.broadcast.address", BROADCAST_IP_ADDRESS)), BROADCAST_PORT);
            } catch (UnknownHostException e) {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (connectStatusSpinner != null) connectStatusSpinner.unknownHost();
                    }
                });
                if (Constants.isDebugMode) {
                    e.printStackTrace();
                }
                return false;
            }

            // Only the reply's sender address is used and its contents are never read, so any
            // datagram received on this socket counts as an answer.
            byte[] recBuf = new byte[15000];

            //Using UDP - a connectionless communication protocol
            DatagramPacket packet = new DatagramPacket(recBuf, recBuf.length);
            int i = 0;
            try {
                // Up to 15 send and receive rounds. At every even round after the first the
                // timeout grows by 100 ms. Rounds 0-1 wait 300 ms, rounds 2-3 wait 400 ms, and so
                // on up to 1000 ms for round 14, about 9.4 s in all when nothing answers.
                for (i = 0; i < 15; i++) {
                    if ((i % 2) == 0) {
                        if (i != 0) {
                            currentTimeOut = currentTimeOut + 100;
                            socket.setSoTimeout(currentTimeOut);
                        }
                    }

                    Gdx.app.log("TimeOut", "" + currentTimeOut);
                    // The request is re-sent every round, so a dongle that misses one broadcast
                    // can still answer a later one.
                    socket.send(datagramPacket);
                    try {
                        // A received datagram fills packet, including its sender address, and ends
                        // the loop.
                        socket.receive(packet);
                        break;
                    } catch (SocketTimeoutException e) {
                        // Only a timeout in the last round reports failedToDetectDongle; earlier
                        // timeouts just move on to the next round.
                        if (i == 14) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    if (connectStatusSpinner != null)
                                        connectStatusSpinner.failedToDetectDongle();
                                }
                            });
                        }
                        if (Constants.isDebugMode) {
                            Gdx.app.log("Broadcast", "broadcastDongle: failed: ", e);
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        if (Constants.isDebugMode) {
                            e.printStackTrace();
                        }
                    }
                }

                currentTimeOut = BROADCAST_TIMEOUT;
                Gdx.app.log("Broadcast", "broadcastDongle: udp packets sent: " + i);
            }catch (final SocketException e){
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if(connectStatusSpinner !=null){
                            connectStatusSpinner.connectionFailed();
                            connectStatusSpinner.noInternetConnection();
                        }
                    }
                });
            }
            catch (IOException e) {
                if (Constants.isDebugMode) {
                    e.printStackTrace();
                }
            }
  
            // A DatagramPacket built from a buffer alone has no address until receive succeeds, so
            // null here means no reply arrived in any round.
            if (packet.getAddress() == null)
                return false;

            String ipAddr = packet.getAddress().toString();
            SBNetwork.setDongleIpAddress(ipAddr);
            if (Constants.isDebugMode) {
                Gdx.app.log("Broadcast", ipAddr);
            }

            return true;
        } finally {
            // Reset on every exit so the next detection starts again at 300 ms.
            currentTimeOut = BROADCAST_TIMEOUT;
            if (socket != null) {
                socket.close();
            }
        }
    }

    /**
     * Creates a broadcast-enabled socket with the initial 300 ms timeout. On failure it posts
     * errorTryAgain and returns null, and both callers treat null as a failed detection.
     */
    private DatagramSocket initDatagramSocket() {
        try {
            DatagramSocket socket = new DatagramSocket();
            socket.setBroadcast(true);
            socket.setSoTimeout(BROADCAST_TIMEOUT);
            return socket;
        } catch (SocketException e) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    connectStatusSpinner.errorTryAgain();
                }
            });
            if (Constants.isDebugMode) {
                Gdx.app.log("Failed", "Try Again");
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Sends the connection request to the detected dongle.
     */
    private void asyncSendConnectRequest() {
        // The screen name "ConnectScreen" makes SBConnectCallBacks report success and failure
        // through the spinner set here.
        SBConnectCallBacks connectCallbacks = new SBConnectCallBacks();
        connectCallbacks.setConnectStatusSpinner(connectStatusSpinner);
        connectCallbacks.sendConnectionRequestToDongle("ConnectScreen");
    }

    /**
     * Helper for initial connection
     *
     * @return true if the dongle answered the broadcast
     */
    public boolean detect() {
        // Blocks the caller's thread for up to about 9.4 s when no reply comes; broadcastDongle
        // closes the socket.
        DatagramSocket socket = initDatagramSocket();
        return socket != null && broadcastDongle(socket);
    }

    /**
     * Detects the dongle without showing any UI.
     */
    public boolean silentDetect() {
        // Uses a fixed 700 ms timeout. The first reply ends the rounds; a timeout in a round moves
        // on to the next, and any other exception returns false.
        DatagramSocket socket = null;
        try {
            byte[] message = BROADCAST_MESSAGE.getBytes();
            // Builds the same broadcast packet as broadcastDongle and honours the same address
            // override.
            DatagramPacket datagramPacket = new DatagramPacket(message, message.length, InetAddress.getByName(System.getProperty("sb.broadcast.address", BROADCAST_IP_ADDRESS)), BROADCAST_PORT);
            byte[] recBuf = new byte[15000];
            DatagramPacket packet = new DatagramPacket(recBuf, recBuf.length);
            // A socket of its own rather than one from initDatagramSocket, so a failure here posts
            // nothing and simply yields false.
            socket = new DatagramSocket();
            socket.setBroadcast(true);
            socket.setSoTimeout(SILENT_BROADCAST_TIMEOUT);

            int i = 0;
            // At most 15 rounds of 700 ms, and each round re-sends the broadcast.
            for (i = 0; i < 15; i++) {
                socket.send(datagramPacket);
                try {
                    socket.receive(packet);
                    break;
                } catch (SocketTimeoutException e) {
                    // No reply in this round; try the next one.
                }
            }

            // No reply in any round leaves packet without an address.
            if (packet.getAddress() == null)
                return false;

            String ipAddr = packet.getAddress().toString();
            // As in broadcastDongle, setDongleIpAddress also saves the found address to
            // preferences.
            SBNetwork.setDongleIpAddress(ipAddr);
            if (Constants.isDebugMode) {
                Gdx.app.log("Broadcast", ipAddr);
            }

        } catch (Exception e) {
            if (socket != null) {
                socket.close();
            }
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        return true;
    }
}
