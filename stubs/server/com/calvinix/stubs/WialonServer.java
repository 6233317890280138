// Stand-in for the Wialon server that receives last_mile's GPS track (Wialon IPS text protocol over TCP),
// written for this project. Listens on 127.0.0.1; answers "#L#" logins with "#AL#1" and "#B#" black-box
// packets with "#AB#<messages accepted>", and keeps the accepted points.
package com.calvinix.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class WialonServer {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("ddMMyyHHmmss");

    /** One message of a black-box packet. time: epoch seconds (UTC); lat/lon: degrees; speed, course, height: NaN when "NA". */
    public static final class Point {
        public final String imei;
        public final long time;
        public final double lat, lon, speed, course, height;
        public final int sats;

        Point(String imei, long time, double lat, double lon, double speed, double course, double height, int sats) {
            this.imei = imei;
            this.time = time;
            this.lat = lat;
            this.lon = lon;
            this.speed = speed;
            this.course = course;
            this.height = height;
            this.sats = sats;
        }

        @Override
        public String toString() {
            return imei + "@" + time + ":" + lat + "," + lon;
        }
    }

    private final ServerSocket server;
    private final List<Point> points = new ArrayList<>();

    public static WialonServer start(int port) throws IOException {
        return new WialonServer(port);
    }

    private WialonServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "wialon-stand-in-client");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "wialon-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() { return server.getLocalPort(); }

    public void stop() throws IOException { server.close(); }

    /** Points accepted so far, in arrival order. */
    public synchronized List<Point> points() { return new ArrayList<>(points); }

    private void serve(Socket socket) {
        try (Socket s = socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII))) {
            OutputStream out = s.getOutputStream();
            String imei = null;
            for (String line; (line = in.readLine()) != null; ) {
                String answer;
                if (line.startsWith("#L#")) {
                    // #L#<imei>;<password>
                    String[] f = line.substring(3).split(";", -1);
                    boolean ok = f.length == 2 && !f[0].isEmpty();
                    if (ok) imei = f[0];
                    answer = ok ? "#AL#1" : "#AL#0";
                } else if (line.startsWith("#B#")) {
                    answer = "#AB#" + (imei == null ? 0 : blackBox(imei, line.substring(3)));
                } else {
                    continue;
                }
                out.write((answer + "\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
        } catch (IOException e) {
            // client went away
        }
    }

    /** Messages joined by "|": DDMMYY;HHMMSS;lat;N|S;lon;E|W;speed;course;height;sats. Returns how many were accepted. */
    private synchronized int blackBox(String imei, String payload) {
        int accepted = 0;
        for (String msg : payload.split("\\|")) {
            String[] f = msg.split(";", -1);
            if (f.length != 10) continue;
            try {
                long time = LocalDateTime.parse(f[0] + f[1], DATE_TIME).toEpochSecond(ZoneOffset.UTC);
                double lat = degrees(f[2], f[3], "S");
                double lon = degrees(f[4], f[5], "W");
                points.add(new Point(imei, time, lat, lon, num(f[6]), num(f[7]), num(f[8]), Integer.parseInt(f[9])));
                accepted++;
            } catch (RuntimeException e) {
                // not a valid message: not acknowledged
            }
        }
        return accepted;
    }

    /** DDMM.mmmm / DDDMM.mmmm to degrees; the negative hemisphere flag flips the sign. */
    private static double degrees(String value, String flag, String negative) {
        double v = Double.parseDouble(value);
        double deg = Math.floor(v / 100);
        double result = deg + (v - deg * 100) / 60;
        return flag.equals(negative) ? -result : result;
    }

    private static double num(String s) { return s.equals("NA") ? Double.NaN : Double.parseDouble(s); }

    /** Args: [port (0 = any free)]. Prints the GPS server address and port for the app's settings. */
    public static void main(String[] args) throws Exception {
        WialonServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Wialon stand-in: GPS server address 127.0.0.1, port " + server.port());
        Thread.currentThread().join(); // the server threads are daemons
    }
}
