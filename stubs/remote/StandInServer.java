/*
 * Runs an HTTP server on loopback whose one handler passes every request to route, which picks a
 * branch by path, query, cookie and headers. Each branch replies with a data file through answer,
 * with a media file through media, or with a fixed failure through send. Each exchange is closed
 * after its handler returns, even on an I/O error.
 */
package remote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the remote services the link analysis calls (Instagram, InstaSave, the TikTok
 * oEmbed, SnapX, the Facebook video service) and for the hosts of the media they return. It runs
 * on loopback and answers from the data folder (stubs/remote/data): each answer is a file chosen
 * by the request's path, id and headers, with "{base}" replaced by this server's address, so that
 * every media link points back here. Files under files/ are served with Range, Content-Length and
 * Content-Type, for HEAD and GET. A post, video or id the folder lacks fails as the service does.
 * The app reaches it when the system property savevideo.remote holds its address (di/NetworkModule).
 * Run: java -cp target/classes remote.StandInServer [port] [data folder]
 */
public final class StandInServer {
    private static final Pattern POST = Pattern.compile("^/(p|reel)/([^/]+)/?$");
    private static final Pattern STORY = Pattern.compile("^/api/v1/media/([^/]+)/info/?$");
    private static final Pattern SHORTCODE = Pattern.compile("\"shortcode\"\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern POST_URL = Pattern.compile("instagram\\.com/(?:p|reel|tv)/([^/?#&]+)");
    private static final Pattern TIKTOK_VIDEO = Pattern.compile("/video/(\\d+)");
    private static final Pattern FACEBOOK_ID = Pattern.compile("(\\d{5,})(?!.*\\d{5,})");
    private static final String[] QUERY_HASHES = {
        "b3055c01b4b222b8a47dc12b090e4e64", "2b0673e0dc4580674a88d426fe00ea90"};

    private final File data;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private StandInServer(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.createContext("/", exchange -> {
            try {
                route(exchange);
            } catch (IOException e) {
                // The client went away.
            } finally {
                exchange.close();
            }
        });
    }

    public static StandInServer start(File data, int port) throws IOException {
        StandInServer standIn = new StandInServer(data, port);
        standIn.server.start();
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/remote/data");
        StandInServer standIn = start(data, port);
        System.out.println("Stand-in at " + standIn.baseUrl() + "; run the app with -Dsavevideo.remote="
            + standIn.baseUrl());
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        // Any cookie containing sessionid= counts as signed in, and its value is not checked.
        boolean signedIn = cookie != null && cookie.contains("sessionid=");
        Matcher m;
        if (path.startsWith("/files/")) {
            media(exchange, new File(data, "files/" + path.substring("/files/".length())));
        } else if ((m = POST.matcher(path)).find() && "1".equals(query.get("__a"))) {
            // Signed in, Instagram answers in its private (items) form; signed out, in the public one.
            String file = (signedIn ? "instagram/private/" : "instagram/public/") + m.group(2) + ".json";
            answer(exchange, file, "text/html", 404, "<html><body>Page Not Found</body></html>");
        } else if (path.startsWith("/graphql/query")) {
            String hash = query.getOrDefault("query_hash", "");
            Matcher code = SHORTCODE.matcher(query.getOrDefault("variables", ""));
            if (!hash.equals(QUERY_HASHES[0]) && !hash.equals(QUERY_HASHES[1]) || !code.find()) {
                send(exchange, 400, "application/json", "{\"message\":\"invalid query\",\"status\":\"fail\"}");
            } else {
                answer(exchange, "instagram/graphql/" + code.group(1) + ".json", "application/json", 200,
                    "{\"data\":{\"shortcode_media\":null},\"status\":\"ok\"}");
            }
        } else if ((m = STORY.matcher(path)).find()) {
            if (!signedIn) {
                send(exchange, 401, "application/json", "{\"message\":\"login_required\",\"status\":\"fail\"}");
            } else {
                answer(exchange, "instagram/stories/" + m.group(1) + ".json", "application/json", 404,
                    "{\"message\":\"Media not found or unavailable\",\"status\":\"fail\"}");
            }
        } else if (path.equals("/media") && exchange.getRequestMethod().equals("POST")) {
            // InstaSave: the form's url names the post.
            Matcher code = POST_URL.matcher(params(body(exchange)).getOrDefault("url", ""));
            answer(exchange, code.find() ? "instasave/" + code.group(1) + ".html" : "", "text/html", 400,
                "Unable to retrieve the media of this link");
        } else if (path.equals("/oembed")) {
            Matcher id = TIKTOK_VIDEO.matcher(query.getOrDefault("url", ""));
            answer(exchange, id.find() ? "tiktok/oembed/" + id.group(1) + ".json" : "", "application/json", 400,
                "{\"code\":400,\"message\":\"Something went wrong\"}");
        } else if (path.startsWith("/v1/tiktok")) {
            Matcher id = TIKTOK_VIDEO.matcher(query.getOrDefault("url", ""));
            if (exchange.getRequestHeaders().getFirst("X-App-Token") == null) {
                send(exchange, 401, "application/json", "{\"status\":\"error\",\"message\":\"unauthorized\"}");
            } else {
                answer(exchange, id.find() ? "tiktok/snapx/" + id.group(1) + ".json" : "", "application/json", 404,
                    "{\"status\":\"error\",\"message\":\"video not found\"}");
            }
        } else if (path.equals("/") && query.containsKey("url")) {
            // The Facebook video service, named by the post's last long number.
            Matcher id = FACEBOOK_ID.matcher(query.get("url"));
            answer(exchange, id.find() ? "facebook/" + id.group(1) + ".json" : "", "application/json", 404,
                "{\"status\":false,\"message\":\"video not found\",\"results\":null}");
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    /** Sends the data file with {base} filled in, or the failure when there is none. */
    private void answer(HttpExchange exchange, String name, String type, int failCode, String failure)
            throws IOException {
        File file = new File(data, name);
        if (name.isEmpty() || !file.isFile()) {
            send(exchange, failCode, type, failure);
            return;
        }
        // The base comes from the request's Host header, so links follow whatever host and port
        // the client used.
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        send(exchange, 200, name.endsWith(".html") ? "text/html" : "application/json", text.replace("{base}", base));
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A media file, whole or one "bytes=b-e" range of it. */
    private static void media(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        long length = file.length();
        long begin = 0;
        long end = length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher r = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        // A multi-range header such as bytes=0-1,4-5 fails this match and gets the whole file with
        // 200.
        if (r != null && r.matches()) {
            if (!r.group(1).isEmpty()) begin = Long.parseLong(r.group(1));
            if (!r.group(2).isEmpty()) end = Math.min(Long.parseLong(r.group(2)), length - 1);
            // A suffix range takes the last bytes: bytes=-500 on a 1000-byte file gives 500-999.
            if (r.group(1).isEmpty() && !r.group(2).isEmpty()) {
                begin = Math.max(0, length - Long.parseLong(r.group(2)));
                end = length - 1;
            }
            // bytes=2000- on a 1000-byte file leaves begin 2000 past end 999, hence 416.
            if (begin > end) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                send(exchange, 416, "text/plain", "range not satisfiable");
                return;
            }
        }
        boolean partial = r != null && r.matches();
        String name = file.getName();
        exchange.getResponseHeaders().set("Content-Type",
            name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (partial) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + begin + "-" + end + "/" + length);
        }
        long count = end - begin + 1;
        int code = partial ? 206 : 200;
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", Long.toString(count));
            // Length -1 means no body follows, so the size is given only in the Content-Length
            // header set above.
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, count);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(begin);
            byte[] buffer = new byte[8192];
            while (count > 0) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, count));
                if (n < 0) break;
                out.write(buffer, 0, n);
                count -= n;
            }
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty name are dropped, and a repeated name keeps its
            // last value.
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
