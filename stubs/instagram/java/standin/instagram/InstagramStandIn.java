/*
 * A small stand-in for Instagram's web and private API, written for this project's tests and
 * start launcher. It answers only from its own invented data set (data.json on the classpath)
 * and serves its own tiny media files; it never talks to the real service.
 */
package standin.instagram;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InstagramStandIn {

    // ---- data set model (field names match data.json) ----
    static final class Data { Viewer viewer; List<User> users = new ArrayList<>(); }
    static final class Viewer { String sessionid, csrftoken, ds_user_id; List<String> follows = new ArrayList<>(); }
    static final class User {
        long pk; String username, full_name, profile_pic; boolean is_private;
        List<Post> posts = new ArrayList<>(); List<Item> stories = new ArrayList<>(); List<Highlight> highlights = new ArrayList<>();
    }
    static final class Post { String shortcode, caption; int likes, comments; List<Media> media = new ArrayList<>(); }
    static final class Media { String picture, video; }
    static final class Item {
        long pk; int media_type; long taken_at, age; String picture, video;
        /** Current stories are given by their age in seconds, so they stay within the last day. */
        long takenAt() { return age > 0 ? System.currentTimeMillis() / 1000 - age : taken_at; }
    }
    static final class Highlight { String id, title, cover; List<Item> items = new ArrayList<>(); }

    private static final String RES = "/standin/instagram/";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";
    private static final String NOT_FOUND_HTML = "<!DOCTYPE html><html><head><title>Page not found</title></head>"
            + "<body><h1>Page not found</h1><p>The link may be broken, or the page may have been removed.</p></body></html>";

    private static final Pattern POST = Pattern.compile("^/(?:p|reel|tv)/([A-Za-z0-9_-]+)/?$");
    private static final Pattern PROFILE = Pattern.compile("^/([A-Za-z0-9._]+)/?$");
    private static final Pattern REELS_TRAY = Pattern.compile("^/api/v1/feed/reels_tray/?$");
    private static final Pattern REEL_MEDIA = Pattern.compile("^/api/v1/feed/user/(\\d+)/reel_media/?$");
    private static final Pattern HIGHLIGHTS = Pattern.compile("^/api/v1/highlights/(\\d+)/highlights_tray/?$");
    private static final Pattern REELS_MEDIA = Pattern.compile("^/api/v1/feed/reels_media/?$");
    private static final Pattern MEDIA = Pattern.compile("^/media/([A-Za-z0-9_-]+\\.[A-Za-z0-9]+)$");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Data data;
    private final HttpServer server;
    private final ExecutorService pool;

    private InstagramStandIn(Data data, HttpServer server, ExecutorService pool) {
        this.data = data; this.server = server; this.pool = pool;
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port) and returns it running. */
    public static InstagramStandIn start(int port) throws IOException {
        Data data = loadData();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "instagram-standin");
            t.setDaemon(true);
            return t;
        });
        InstagramStandIn standIn = new InstagramStandIn(data, server, pool);
        server.createContext("/", standIn::handle);
        server.setExecutor(pool);
        server.start();
        return standIn;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** The data set's one valid session, as a browser would hold it. */
    public String sessionCookie() {
        Viewer v = data.viewer;
        return "sessionid=" + v.sessionid + "; csrftoken=" + v.csrftoken + "; ds_user_id=" + v.ds_user_id;
    }

    public static void main(String[] args) throws IOException {
        InstagramStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Instagram stand-in running at " + standIn.baseUrl());
    }

    private static Data loadData() throws IOException {
        try (InputStream in = InstagramStandIn.class.getResourceAsStream(RES + "data.json")) {
            if (in == null) throw new IOException("data.json not found on the classpath under " + RES);
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Any method other than GET gets the 404 page here, while the real service also
            // answers POST on many paths.
            if (!"GET".equals(ex.getRequestMethod())) { notFound(ex); return; }
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            boolean a1 = "1".equals(query.get("__a"));
            Matcher m;
            if ((m = MEDIA.matcher(path)).matches()) serveMedia(ex, m.group(1));
            else if ((m = POST.matcher(path)).matches()) post(ex, m.group(1), a1);
            else if (path.startsWith("/api/v1/")) privateApi(ex, path, query);
            else if (a1 && (m = PROFILE.matcher(path)).matches()) profile(ex, m.group(1));
            else notFound(ex);
        } catch (RuntimeException e) {
            send(ex, 500, JSON, gson.toJson(obj("message", String.valueOf(e), "status", "fail")));
        } finally {
            ex.close();
        }
    }

    private void post(HttpExchange ex, String shortcode, boolean json) throws IOException {
        User owner = null; Post post = null;
        for (User u : data.users) for (Post p : u.posts) if (p.shortcode.equals(shortcode)) { owner = u; post = p; }
        if (post == null) { notFound(ex); return; }
        // This HTML answer holds only a title and the caption, while the real post page carries
        // much more, such as its Open Graph meta tags.
        if (!json) {
            String name = esc(owner.full_name == null || owner.full_name.isEmpty() ? owner.username : owner.full_name);
            String kind = isVideo(post) ? "Video" : "Photo";
            String caption = post.caption == null || owner.is_private ? "" : esc(post.caption);
            send(ex, 200, HTML, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + " (@"
                    + esc(owner.username) + ") \u2022 " + kind + "</title></head><body><p>" + caption + "</p></body></html>");
            return;
        }
        if (owner.is_private) { send(ex, 404, JSON, "{}"); return; }
        Map<String, Object> sm = obj("__typename", post.media.size() > 1 ? "GraphSidecar" : isVideo(post) ? "GraphVideo" : "GraphImage",
                "shortcode", post.shortcode,
                "owner", obj("username", owner.username, "full_name", owner.full_name,
                        "profile_pic_url", url(owner.profile_pic), "is_private", owner.is_private),
                "edge_media_preview_comment", obj("count", post.comments),
                "edge_media_preview_like", obj("count", post.likes),
                "edge_media_to_caption", obj("edges", post.caption == null ? Collections.emptyList()
                        : Collections.singletonList(obj("node", obj("text", post.caption)))),
                "is_video", isVideo(post),
                "display_url", url(post.media.get(0).picture));
        if (isVideo(post)) sm.put("video_url", url(post.media.get(0).video));
        if (post.media.size() > 1) {
            List<Object> children = new ArrayList<>();
            for (Media md : post.media) {
                Map<String, Object> node = obj("is_video", md.video != null, "display_url", url(md.picture));
                if (md.video != null) node.put("video_url", url(md.video));
                children.add(obj("node", node));
            }
            sm.put("edge_sidecar_to_children", obj("edges", children));
        }
        sendJson(ex, 200, obj("graphql", obj("shortcode_media", sm)));
    }

    /**
     * This is only reached with __a=1, so a plain profile URL gets the 404 page here, while the
     * real site serves the profile as an HTML page.
     */
    private void profile(HttpExchange ex, String username) throws IOException {
        User u = userByName(username);
        if (u == null) { notFound(ex); return; }
        List<Object> edges = new ArrayList<>();
        if (!u.is_private) {
            for (Post p : u.posts) edges.add(obj("node", obj("shortcode", p.shortcode,
                    "display_url", url(p.media.get(0).picture), "is_video", isVideo(p))));
        }
        sendJson(ex, 200, obj("graphql", obj("user", obj("id", String.valueOf(u.pk), "username", u.username,
                "full_name", u.full_name, "is_private", u.is_private, "profile_pic_url", url(u.profile_pic),
                "edge_owner_to_timeline_media", obj("count", u.posts.size(), "edges", edges)))));
    }

    private void privateApi(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        Matcher m;
        boolean known = REELS_TRAY.matcher(path).matches() || REEL_MEDIA.matcher(path).matches()
                || HIGHLIGHTS.matcher(path).matches() || REELS_MEDIA.matcher(path).matches();
        if (!known) { notFound(ex); return; }
        if (!loggedIn(ex)) { sendJson(ex, 403, obj("message", "login_required", "status", "fail")); return; }

        if (REELS_TRAY.matcher(path).matches()) {
            List<Object> tray = new ArrayList<>();
            for (String name : data.viewer.follows) {
                User u = userByName(name);
                if (u == null || u.stories.isEmpty()) continue;
                // Here seen is always 0, so every tray entry looks unwatched, while the real tray
                // gives the time the viewer last saw that reel.
                tray.add(obj("id", u.pk, "latest_reel_media", latest(u.stories), "seen", 0, "user", userJson(u)));
            }
            sendJson(ex, 200, obj("tray", tray, "status", "ok"));
        } else if ((m = REEL_MEDIA.matcher(path)).matches()) {
            User u = userByPk(m.group(1));
            if (u == null) { sendJson(ex, 404, obj("message", "User not found", "status", "fail")); return; }
            sendJson(ex, 200, obj("id", u.pk, "user", userJson(u), "items", items(u, u.stories), "status", "ok"));
        } else if ((m = HIGHLIGHTS.matcher(path)).matches()) {
            User u = userByPk(m.group(1));
            if (u == null) { sendJson(ex, 404, obj("message", "User not found", "status", "fail")); return; }
            List<Object> tray = new ArrayList<>();
            for (Highlight h : u.highlights) {
                tray.add(obj("id", h.id, "title", h.title, "latest_reel_media", latest(h.items),
                        "media_count", h.items.size(),
                        "cover_media", obj("media_id", h.items.isEmpty() ? "" : itemId(h.items.get(0), u),
                                "cropped_image_version", obj("width", 150, "height", 150, "url", url(h.cover))),
                        "user", userJson(u)));
            }
            sendJson(ex, 200, obj("tray", tray, "show_empty_state", false, "status", "ok"));
        } else {
            List<Object> reels = new ArrayList<>();
            String ids = query.get("user_ids");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                for (User u : data.users) for (Highlight h : u.highlights) {
                    if (h.id.equals(id.trim())) reels.add(obj("id", h.id, "title", h.title,
                            "items", items(u, h.items), "user", userJson(u), "media_count", h.items.size()));
                }
            }
            sendJson(ex, 200, obj("reels_media", reels, "status", "ok"));
        }
    }

    private void serveMedia(HttpExchange ex, String file) throws IOException {
        byte[] bytes;
        try (InputStream in = InstagramStandIn.class.getResourceAsStream(RES + "media/" + file)) {
            if (in == null) { notFound(ex); return; }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            bytes = out.toByteArray();
        }
        String lower = file.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".mp4") ? "video/mp4"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    // ---- JSON pieces ----

    private Map<String, Object> userJson(User u) {
        return obj("pk", u.pk, "username", u.username, "full_name", u.full_name,
                "profile_pic_url", url(u.profile_pic), "is_private", u.is_private);
    }

    private List<Object> items(User u, List<Item> list) {
        List<Object> out = new ArrayList<>();
        for (Item it : list) {
            String pic = url(it.picture);
            // Every item gets the same two fixed image sizes, both pointing at one file, and at
            // most one video version, whatever the file's size; the real API lists candidates that
            // match the media.
            Map<String, Object> item = obj("id", itemId(it, u), "pk", it.pk, "media_type", it.media_type,
                    "taken_at", it.takenAt(),
                    "image_versions2", obj("candidates", listOf(
                            obj("width", 1080, "height", 1920, "url", pic),
                            obj("width", 320, "height", 568, "url", pic))));
            if (it.media_type == 2 && it.video != null) {
                item.put("video_versions", listOf(obj("type", 101, "width", 720, "height", 1280,
                        "url", url(it.video), "id", it.pk + "101")));
            }
            item.put("user", userJson(u));
            out.add(item);
        }
        return out;
    }

    private static String itemId(Item it, User u) { return it.pk + "_" + u.pk; }

    private static long latest(List<Item> items) {
        long max = 0;
        for (Item it : items) max = Math.max(max, it.takenAt());
        return max;
    }

    private static boolean isVideo(Post p) { return p.media.size() == 1 && p.media.get(0).video != null; }

    /**
     * Media links always point at this server's own /media/ path, while the real service hands out
     * links on separate CDN hosts.
     */
    private String url(String file) { return baseUrl() + "media/" + file; }

    // ---- helpers ----

    private boolean loggedIn(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie"); // Headers are case-insensitive
        if (cookies == null) return false;
        for (String header : cookies) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.equals("sessionid=" + data.viewer.sessionid)) return true;
            }
        }
        return false;
    }

    private User userByName(String name) {
        for (User u : data.users) if (u.username.equalsIgnoreCase(name)) return u;
        return null;
    }

    private User userByPk(String pk) {
        for (User u : data.users) if (String.valueOf(u.pk).equals(pk)) return u;
        return null;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static List<Object> listOf(Object... items) {
        List<Object> l = new ArrayList<>();
        Collections.addAll(l, items);
        return l;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            q.merge(k, v, (a, b) -> a + "," + b); // repeated keys (user_ids=a&user_ids=b) join with commas
        }
        return q;
    }

    private void notFound(HttpExchange ex) throws IOException { send(ex, 404, HTML, NOT_FOUND_HTML); }

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, JSON, gson.toJson(body));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
