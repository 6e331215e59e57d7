/*
 * Stand-in for the club's server, written for the tests and the start command (it is not part of
 * the app). A small HTTP server on 127.0.0.1:8765 (JDK com.sun.net.httpserver + gson) that serves
 * every script the app calls from one data file, stubs/club-server/data.json (read relative to the
 * working directory, kept in memory, never written back). Scripts live in Scripts.java.
 *
 * Test accounts in data.json (document / password):
 *   club "1": "30111222" / "clave123"  member 1 Juan Pérez, card type 1, 2500 points (enough to
 *                                      redeem), a pending and two closed redemptions, two gift
 *                                      cards, draw numbers, a session pack, treatments, a survey
 *             "28999888" / "clave456"  member 2 María Gómez, card type 1, 50 points (too few)
 *             "31555666" / "clave000"  member 4 Lucía Fernández, card type 2 (Gold), 6000 points
 *   club "2": "33444555" / "clave789"  member 3 Carlos Díaz, 800 points
 * Gift card numbers: "4000123412341234" (member 1, active), "4000555566667777" (member 1,
 * inactive), "4000999988887777" (no member). Coupons 1 and 2 are valid, 3 has expired.
 * Prizes of club 1 (category): 1 points 1000 (1), 2 points 300 (1), 3 benefit (3),
 * 4 informative (3), 5 tourism 2000 points (2), 6 link type 11 (2), 7 points 5000 Gold only (4).
 *
 * Public API: ensureRunning() starts the server in this JVM on daemon threads when nothing
 * answers on the port; reset() reloads data.json; data() is the in-memory data; main() runs it
 * standalone. Robolectric may load this class in several sandboxes: the one HttpServer of the JVM
 * always serves the data of the sandbox that last called ensureRunning() or reset().
 */
package clubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The club server stand-in: starts, loads the data file and dispatches each request to a script.
 */
public final class ClubServer {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8765;
    public static final String DATA_FILE = "stubs/club-server/data.json";
    /** System property holding the JVM-wide AtomicReference of the active handler. */
    static final String ACTIVE_KEY = "clubserver.activeHandler";
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static final SecureRandom RANDOM = new SecureRandom();

    private static JsonObject data;
    /** Base URL of this server as the client called it, for the absolute image URLs. */
    static String baseUrl = "http://" + HOST + ":" + PORT + "/";

    private ClubServer() {}

    public static void main(String[] args) throws Exception {
        ensureRunning();
        System.out.println("Club server stand-in on http://" + HOST + ":" + PORT + "/ (" + DATA_FILE + ")");
        new CountDownLatch(1).await();
    }

    /** Starts the server in this JVM unless something already answers on the port. */
    public static void ensureRunning() {
        AtomicReference<HttpHandler> active = active();
        synchronized (active) {
            data();
            active.set(ClubServer::handle);
            if (answers()) return;
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
                server.createContext("/", exchange -> active.get().handle(exchange));
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "club-server");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread takes its daemon flag from the thread that starts it.
                Thread starter = new Thread(server::start, "club-server-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("The club server could not start on port " + PORT, e);
            }
        }
    }

    /** Reloads data.json, so a test starts from known data, and makes this copy the served one. */
    public static void reset() {
        synchronized (LOCK) {
            data = load();
        }
        active().set(ClubServer::handle);
    }

    /** The in-memory data (the parsed data.json plus every change the scripts made). */
    public static JsonObject data() {
        synchronized (LOCK) {
            if (data == null) data = load();
            return data;
        }
    }

    @SuppressWarnings("unchecked")
    private static AtomicReference<HttpHandler> active() {
        Properties properties = System.getProperties();
        synchronized (properties) {
            Object ref = properties.get(ACTIVE_KEY);
            if (ref == null) {
                ref = new AtomicReference<HttpHandler>();
                properties.put(ACTIVE_KEY, ref);
            }
            return (AtomicReference<HttpHandler>) ref;
        }
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(HOST, PORT), 300);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static JsonObject load() {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + Paths.get(DATA_FILE).toAbsolutePath(), e);
        }
    }

    // ------------------------------------------------------------------------------------------
    // HTTP

    /** One answer: status, content type and body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static Reply json(JsonElement element) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
    }

    static Reply text(String text) {
        return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** 404 with {"estado":-1,"mensaje"}: used for unknown scripts and for unknown members/records. */
    static Reply notFound(String message) {
        return new Reply(404, "application/json; charset=utf-8",
                GSON.toJson(obj("estado", -1, "mensaje", message)).getBytes(StandardCharsets.UTF_8));
    }

    static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host != null) baseUrl = "http://" + host + "/";
            if (path.startsWith("/h10_imgs/")) {
                reply = new Reply(200, "image/png", placeholder(path));
            } else {
                Scripts.Script script = Scripts.ALL.get(path.substring(1));
                if (script == null) {
                    reply = notFound("Script desconocido: " + path);
                } else {
                    JsonObject request = request(exchange);
                    synchronized (LOCK) {
                        if (data == null) data = load();
                        reply = script.run(request);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        exchange.getResponseBody().write(reply.body);
        exchange.close();
    }

    /** The JSON object body (whatever the content type says) plus any query parameters. */
    private static JsonObject request(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonObject();
        String body = readAll(exchange.getRequestBody()).trim();
        if (body.startsWith("{")) request = JsonParser.parseString(body).getAsJsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].isEmpty()) continue;
                request.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return request;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A plain solid-colour PNG; the colour follows the path, so different images look different. */
    static byte[] placeholder(String path) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------------------------------
    // Data helpers (called with LOCK held)

    /** The named top-level array of the data, created empty when missing. */
    static JsonArray arr(String name) {
        JsonArray array = data.getAsJsonArray(name);
        if (array == null) {
            array = new JsonArray();
            data.add(name, array);
        }
        return array;
    }

    /** The objects of the array whose key equals the value (compared as strings). */
    static List<JsonObject> where(String array, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arr(array)) {
            if (same(s(e.getAsJsonObject(), key), value)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    static JsonObject find(String array, String key, String value) {
        List<JsonObject> found = where(array, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Next integer id of the array: one more than the highest. */
    static int nextId(String array, String key) {
        int max = 0;
        for (JsonElement e : arr(array)) max = Math.max(max, num(s(e.getAsJsonObject(), key), 0));
        return max + 1;
    }

    /** The value as a string (numbers and booleans too), or null when absent or JSON null. */
    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String key, String orElse) {
        String value = s(o, key);
        return value == null ? orElse : value;
    }

    static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equals(b.trim());
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    static int num(String value, int orElse) {
        try {
            return (int) Math.round(Double.parseDouble(value.trim()));
        } catch (RuntimeException e) {
            return orElse;
        }
    }

    static double dbl(String value, double orElse) {
        try {
            return Double.parseDouble(value.trim().replace(',', '.'));
        } catch (RuntimeException e) {
            return orElse;
        }
    }

    /** Accepts "dd/MM/yyyy", "dd-MM-yyyy" and "yyyy-MM-dd"; null when it is none of them. */
    static LocalDate date(String value) {
        if (blank(value)) return null;
        String v = value.trim();
        try {
            if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(v.substring(0, 10));
            if (v.matches("\\d{2}[/-]\\d{2}[/-]\\d{4}.*")) return LocalDate.parse(v.substring(0, 10).replace('-', '/'), DMY);
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    static String today() {
        return LocalDate.now().format(DMY);
    }

    static String now() {
        return LocalTime.now().withNano(0).toString();
    }

    /** Great-circle distance in km (haversine). */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static boolean isEmail(String value) {
        return value != null && value.trim().matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    }

    /** A random code of upper-case letters and digits (no 0/O/1/I). */
    static String code(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    /** A JSON object from key/value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) o.add(key, (JsonElement) value);
            else if (value instanceof Number) o.addProperty(key, (Number) value);
            else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
            else o.addProperty(key, value == null ? null : value.toString());
        }
        return o;
    }
}
