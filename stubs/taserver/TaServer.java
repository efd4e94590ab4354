// Stands in for the app's backend server: the /general/dzta/public/index.php/api/* routes TaApi,
// UpdataUtils and TaProgressActivity request, plus the uploaded files they download. Transport only;
// the data and rules live in TaStore.
package taserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TaServer {

    static final String API = "/general/dzta/public/index.php/api/";
    /** The client signs every POST with md5(time + this salt). */
    static final String SALT = "YOUR_TOKEN_SALT";

    private final HttpServer http;
    private final TaStore store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private TaServer(HttpServer http, TaStore store) {
        this.http = http;
        this.store = store;
    }

    /** Starts on 127.0.0.1 with fresh state from seed.json; port 0 picks a free port. */
    public static TaServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            TaServer server = new TaServer(http, new TaStore(TaStore.loadSeed()));
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts on the port of the system property taserver.port (default 8080). */
    public static TaServer start() {
        return start(Integer.getInteger("taserver.port", 8080));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes getNewApp offer this version; the apk is served at the returned data.url. */
    public void publishApp(int versionCode, String versionName, String info, byte[] apk) {
        synchronized (store) {
            store.publishApp(versionCode, versionName, info, apk);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        TaServer server = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        System.out.println("TaServer listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(API)) {
                TaStore.Blob blob;
                synchronized (store) {
                    blob = store.file(path);
                }
                if (blob == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, blob.type(), blob.bytes());
                }
                return;
            }
            String name = path.substring(API.length());
            Map<String, String> params = new HashMap<>();
            List<TaStore.Upload> uploads = new ArrayList<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(body, type, params, uploads);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            if (name.equals("stepListH5")) {
                String html;
                synchronized (store) {
                    html = store.stepsHtml(params.getOrDefault("proposal_id", ""));
                }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject out;
            try {
                if (!name.equals("getNewApp")) {
                    checkToken(params);
                }
                synchronized (store) {
                    out = store.call(name, params, uploads);
                }
            } catch (TaStore.Fail f) {
                out = new JsonObject();
                out.addProperty("code", f.code);
                out.addProperty("msg", f.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    "{\"code\":1500,\"msg\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** token must be the hex MD5 of time + SALT, in either letter case. */
    static void checkToken(Map<String, String> params) {
        String time = params.getOrDefault("time", "");
        String token = params.getOrDefault("token", "");
        if (time.isEmpty() || !md5(time + SALT).equalsIgnoreCase(token)) {
            throw new TaStore.Fail(1002, "令牌验证失败");
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    /** Splits a multipart/form-data body: parts with a filename become uploads, the rest params. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params, List<TaStore.Upload> uploads) {
        Matcher m = BOUNDARY.matcher(type);
        if (!m.find()) {
            return;
        }
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename != null) {
                uploads.add(new TaStore.Upload(filename, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
