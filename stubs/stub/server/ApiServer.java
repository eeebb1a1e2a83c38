package stub.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's API server, which can't be had here: serves every endpoint of IEmtgApi
 * and IVersionApi from the JSON files in stubs/data, on this machine's loopback address. Lists are
 * filtered by category_id (and sns_uid, search_word) and paged by page and limit; push
 * registrations and added points are recorded; the version status is computed from
 * client_version_name; "{base}" in the data becomes this server's URL, and /images/NAME.png is a
 * plain one-colour placeholder image.
 * Run alone (port 8080, the app's default base URL): {@code mvn -q compile exec:java -Dexec.mainClass=stub.server.ApiServer}
 */
public class ApiServer {
    private final HttpServer server;
    private final Path dataDir;
    private final Moshi moshi = new Moshi.Builder().build();
    private final JsonAdapter<Object> json = moshi.adapter(Object.class);
    /** The push registrations received, in order: each the registration_id and type. */
    public final List<Map<String, String>> registrations = Collections.synchronizedList(new ArrayList<>());
    private int points;

    public ApiServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/data"));
        server.start();
        System.out.println("API server at " + server.baseUrl());
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's ApiHolder takes, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        try {
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", placeholder(path));
                return;
            }
            Object body = route(path.replaceFirst("^/new-app/v\\d+/", "/new-app/"), query);
            if (body == null) {
                send(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                String text = json.toJson(body).replace("{base}", baseUrl().substring(0, baseUrl().length() - 1));
                send(exchange, 200, "application/json", text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "application/json", "{\"error\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Map<String, String> query) throws IOException {
        switch (path) {
            case "/new-app/top/list":
                return topPage(list("top"), query.get("page"));
            case "/new-app/news/list":
                return page(filter(list("news"), query, "category_id"), query);
            case "/new-app/live/list":
                return page(filter(list("live"), query, "category_id"), query);
            case "/new-app/movie/list":
                return page(filter(list("movies"), query, "category_id"), query);
            case "/new-app/movie/search":
                return page(search(filter(list("movies"), query, "category_id"), query.get("search_word")), query);
            case "/new-app/photo/list":
                return page(filter(list("photos"), query, "category_id"), query);
            case "/new-app/qa/list":
                return page(filter(list("qa"), query, "category_id"), query);
            case "/new-app/blog/list":
                return page(filter(list("blog"), query, "sns_uid"), query);
            case "/new-app/blog/category":
                return list("blog_categories");
            case "/new-app/fc-top/list":
                return list("fc_top");
            case "/new-app/menu/index":
                return list("menu");
            case "/new-app/point/add":
                return addPoint();
            case "/common/v1/whitelist/list":
                return read("whitelist");
            case "/common/v1/push/regist":
                return register(query);
            case "/common/v1/client/version-status":
                return versionStatus(query.get("client_version_name"));
            default:
                return null;
        }
    }

    private synchronized Map<String, Object> addPoint() {
        points++;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", "ok");
        result.put("point", String.valueOf(points));
        return result;
    }

    private Map<String, Object> register(Map<String, String> query) {
        Map<String, String> registration = new LinkedHashMap<>();
        registration.put("registration_id", query.get("registration_id"));
        registration.put("type", query.get("type"));
        registrations.add(registration);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", "ok");
        return result;
    }

    /** "force" below the minimum version, "new version" below the latest, else "latest". */
    @SuppressWarnings("unchecked")
    private Map<String, Object> versionStatus(String clientVersion) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>((Map<String, Object>) read("version"));
        String status = compareVersions(clientVersion, (String) result.get("minimum_version")) < 0 ? "force"
                : compareVersions(clientVersion, (String) result.get("latest_version")) < 0 ? "new version" : "latest";
        result.put("status", status);
        return result;
    }

    static int compareVersions(String a, String b) {
        String[] left = (a == null ? "0" : a).split("\\.");
        String[] right = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parseInt(left[i]) : 0;
            int r = i < right.length ? parseInt(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object read(String name) throws IOException {
        return json.fromJson(new String(Files.readAllBytes(dataDir.resolve(name + ".json")), StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String name) throws IOException {
        return (List<Map<String, Object>>) read(name);
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> items, Map<String, String> query, String key) {
        String wanted = query.get(key);
        if (wanted == null || wanted.isEmpty()) {
            return items;
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (wanted.equals(item.get(key))) {
                result.add(item);
            }
        }
        return result;
    }

    private static List<Map<String, Object>> search(List<Map<String, Object>> items, String word) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (word == null || String.valueOf(item.get("title")).toLowerCase().contains(word.toLowerCase())) {
                result.add(item);
            }
        }
        return result;
    }

    /** The page-th slice (from 1) of limit items; a list without a limit parameter is whole. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> items, Map<String, String> query) {
        if (!query.containsKey("limit")) {
            return items;
        }
        int limit = Integer.parseInt(query.get("limit"));
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        int from = Math.min(items.size(), Math.max(0, (page - 1) * limit));
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
    }

    /** The top list's pages of ten: the top page without a page parameter, then pages 1, 2, ... */
    private static List<Map<String, Object>> topPage(List<Map<String, Object>> items, String page) {
        int from = Math.min(items.size(), (page == null ? 0 : Integer.parseInt(page)) * 10);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + 10)));
    }

    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
