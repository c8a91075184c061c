// Stand-in for the wallpaper API server, which can't be had here.
// Serves answers computed from stubs/server/data/api.json and files from
// stubs/server/data/storage/ (paths relative to the working directory).
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;

public class WallpaperApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "jpg", "image/jpeg",
            "jpeg", "image/jpeg", "gif", "image/gif", "mp4", "video/mp4");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path storage = Paths.get("stubs/server/data/storage").toAbsolutePath().normalize();
    private final JsonObject data;
    private final List<JsonObject> wallpapers = new ArrayList<>();

    private WallpaperApiServer(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/data/api.json"))) {
            data = GSON.fromJson(r, JsonObject.class);
        }
        for (JsonElement e : data.getAsJsonArray("wallpapers")) wallpapers.add(e.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static WallpaperApiServer start(int port) throws IOException {
        WallpaperApiServer s = new WallpaperApiServer(port);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("(.)/+$", "$1");
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/public/storage/")) {
                String name = path.substring(16);
                Path file = storage.resolve(name).normalize();
                if (name.contains("..") || !file.startsWith(storage) || !Files.isRegularFile(file)) {
                    send(ex, 404, null, null);
                } else {
                    String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                    send(ex, 200, TYPES.getOrDefault(ext, "application/octet-stream"), Files.readAllBytes(file));
                }
                return;
            }
            String body = route(ex.getRequestMethod() + " " + path, query(ex.getRequestURI().getRawQuery()), ex);
            if (body == null) send(ex, 404, null, null);
            else send(ex, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, null, null);
        } finally {
            ex.close();
        }
    }

    private String route(String req, Map<String, String> q, HttpExchange ex) throws IOException {
        switch (req) {
            case "GET /api/settings": {
                JsonObject o = new JsonObject();
                o.add("miscs", data.get("settings"));
                return GSON.toJson(o);
            }
            case "GET /api/plans":
                return wrap(data.getAsJsonArray("plans"));
            case "GET /api/categories/simple":
                return categories(false);
            case "GET /api/categories/live":
                return categories(true);
            case "GET /api/wallpapers":
                return list(q, true, w -> true);
            case "GET /api/wallpapers/simple":
                return list(q, true, w -> kind(w) == 0);
            case "GET /api/wallpapers/live":
                return list(q, true, w -> kind(w) == 1);
            case "GET /api/wallpapers/category":
            case "GET /api/wallpapers/category/live": {
                int kind = req.endsWith("/live") ? 1 : 0;
                Integer cat = toInt(q.get("catId"));
                return list(q, true, w -> kind(w) == kind && cat != null && cat == w.get("categoryId").getAsInt());
            }
            case "GET /api/wallpapers/search": {
                String kw = q.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                String type = q.getOrDefault("type", "");
                return list(q, true, w -> w.get("title").getAsString().toLowerCase(Locale.ROOT).contains(kw)
                        && (type.isEmpty() || type.equalsIgnoreCase(w.get("type").getAsString())));
            }
            case "POST /api/wallpapers/favourites": {
                JsonObject body;
                try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                    body = GSON.fromJson(r, JsonObject.class);
                }
                Set<Integer> ids = new HashSet<>();
                if (body != null && body.get("ids") instanceof JsonArray) {
                    for (JsonElement e : body.getAsJsonArray("ids")) ids.add(toInt(e.getAsString()));
                }
                return list(Map.of(), false, w -> ids.contains(id(w)));
            }
            case "POST /api/wallpapers/download": {
                Integer id = toInt(q.get("id"));
                synchronized (this) {
                    for (JsonObject w : wallpapers) {
                        if (id != null && id == id(w)) {
                            w.addProperty("downloadCount", w.get("downloadCount").getAsLong() + 1);
                            return list(Map.of(), false, x -> x == w);
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    private synchronized String categories(boolean live) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.remove("live").getAsBoolean() != live) continue;
            int id = id(c);
            c.addProperty("count", wallpapers.stream()
                    .filter(w -> w.get("categoryId").getAsInt() == id && kind(w) == (live ? 1 : 0)).count());
            out.add(c);
        }
        return wrap(out);
    }

    /** Matching wallpapers, newest first if asked, then paged by start/count. */
    private String list(Map<String, String> q, boolean newestFirst, Predicate<JsonObject> filter) {
        Integer start = toInt(q.get("start"));
        Integer count = toInt(q.get("count"));
        Comparator<JsonObject> order = newestFirst
                ? Comparator.comparingInt(WallpaperApiServer::id).reversed() : (a, b) -> 0;
        synchronized (this) {
            JsonArray out = new JsonArray();
            wallpapers.stream().filter(filter).sorted(order)
                    .skip(start == null ? 0 : Math.max(0, start))
                    .limit(count == null ? Long.MAX_VALUE : Math.max(0, count))
                    .forEach(out::add);
            return wrap(out);
        }
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static int kind(JsonObject w) {
        return w.get("wallpaperType").getAsInt();
    }

    private static String wrap(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("data", list);
        return GSON.toJson(o);
    }

    private static Integer toInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int i = pair.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) ex.getResponseBody().write(body);
    }
}
