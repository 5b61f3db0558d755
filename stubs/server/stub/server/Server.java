// Stand-in for the app's backend server and WeChat's OAuth API: HTTP on loopback, decrypting the app's "content" parameter, state in memory (see Api).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Routes each loopback HTTP request by path prefix while holding the Api lock: /web/ goes to
 * Api.call with decrypted content and the xytoken header, /sns/ to Api.wechat, /admin/ (loopback
 * callers only) to Api.admin, /img/ to a solid 96×96 PNG coloured by the path's hash, and anything
 * else to Api.serve. A null result becomes a 404 JSON error, and content that cannot be decrypted
 * gets error 10003 with HTTP 200.
 */
public final class Server {
    static final String AES_KEY = "YOUR_AES_KEY_16B";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;

    private Server(HttpServer http, ExecutorService pool, Api api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    public static Server start(int port) {
        return start(port, Path.of(System.getProperty("stub.server.data", "stubs/server-data/data.json")));
    }

    public static Server start(int port, Path data) {
        try {
            Api api = new Api(GSON.fromJson(Files.readString(data), JsonObject.class));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            Server s = new Server(http, pool, api);
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            api.base = s.baseUrl();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        InetAddress a = http.getAddress().getAddress();
        String h = a.getHostAddress();
        return "http://" + (a instanceof Inet6Address ? "[" + h + "]" : h) + ":" + getPort() + "/";
    }

    public String wcBaseUrl() {
        return baseUrl() + "sns/";
    }

    public String smsCode(String mobile) {
        synchronized (api) {
            return api.smsCode(mobile);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + s.baseUrl() + " (WeChat OAuth at " + s.wcBaseUrl() + "); SMS codes are printed here.");
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath(), p = path.toLowerCase(Locale.ROOT);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Object r;
            synchronized (api) {
                if (p.startsWith("/web/")) r = api.call(p.substring(5), params(q.get("content")), ex.getRequestHeaders().getFirst("xytoken"));
                else if (p.startsWith("/sns/")) r = api.wechat(p.substring(5), q);
                else if (p.startsWith("/admin/") && ex.getRemoteAddress().getAddress().isLoopbackAddress()) r = api.admin(p.substring(7), q);
                else if (p.startsWith("/img/")) r = png(path);
                else r = api.serve(path);
            }
            if (r instanceof byte[] b) {
                type = "image/png";
                body = b;
            } else if (r instanceof String html) {
                type = "text/html; charset=utf-8";
                body = html.getBytes(UTF_8);
            } else if (r == null) {
                code = 404;
                body = GSON.toJson(Api.err(-100, 404, "接口不存在")).getBytes(UTF_8);
            } else body = GSON.toJson(r).getBytes(UTF_8);
        } catch (BadParams e) {
            body = GSON.toJson(Api.err(-100, 10003, "参数错误")).getBytes(UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = GSON.toJson(Api.err(-100, 500, "服务器错误：" + e)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    static final class BadParams extends RuntimeException {
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    static Map<String, String> params(String content) {
        Map<String, String> m = new HashMap<>();
        if (content == null || content.isEmpty()) return m;
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"));
            JsonObject o = GSON.fromJson(new String(c.doFinal(HexFormat.of().parseHex(content)), UTF_8), JsonObject.class);
            for (Map.Entry<String, JsonElement> e : o.entrySet())
                m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            return m;
        } catch (Exception e) {
            throw new BadParams();
        }
    }

    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", o);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return o.toByteArray();
    }
}
