// Stand-in for the app's backend (which can't be had): an HTTP server on 127.0.0.1 that answers the
// app's requests from its own state. The app reaches it as a proxy (http.proxyHost/http.proxyPort),
// so requests come with absolute URLs on api.server.example or api.test-server.example.
package com.garreza.beauty.stubserver;

import com.garreza.beauty.stubserver.Store.Order;
import com.garreza.beauty.stubserver.Store.Upload;
import com.garreza.beauty.stubserver.Store.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final String seedFile;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private Store store;

    /** An endpoint answers the "data" of the envelope, or throws Fail. */
    interface Endpoint {
        Object call(Req q);
    }

    /** A refusal: answered as success false with this message, which the app toasts. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** One request: its path arguments, its parameters (query and form body) and uploaded files. */
    static class Req {
        final Store store;
        final List<String> args;
        final Map<String, String> params;
        final Map<String, Upload> files;

        Req(Store store, List<String> args, Map<String, String> params, Map<String, Upload> files) {
            this.store = store;
            this.args = args;
            this.params = params;
            this.files = files;
        }

        String p(String key) {
            return params.get(key);
        }

        String need(String key, String msg) {
            String v = params.get(key);
            if (v == null || v.trim().isEmpty()) throw new Fail(msg);
            return v.trim();
        }

        int num(String text) {
            try {
                return Integer.parseInt(text.trim());
            } catch (RuntimeException e) {
                throw new Fail("参数错误");
            }
        }

        int arg(int i) {
            if (i >= args.size()) throw new Fail("参数错误");
            return num(args.get(i));
        }

        User userOrNull() {
            return store.userByToken(p("token"));
        }

        User user() {
            User u = userOrNull();
            if (u == null) throw new Fail("请先登录");
            return u;
        }
    }

    private StubServer(int port, String seedFile) throws IOException {
        this.seedFile = seedFile;
        this.store = Store.load(seedFile);
        UserApi.routes(routes);
        CatalogApi.routes(routes);
        CartApi.routes(routes);
        OrderApi.routes(routes);
        MoneyApi.routes(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0: a free port) with the state of stubs/server/seed.json. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed: no users, orders or uploads, stock and countdowns as in the file. */
    public synchronized void reset() {
        store = Store.load(seedFile);
    }

    // ---- for tests only: what a payment provider, the warehouse or a phone would do ----

    /** The payment provider's notice: an unpaid order becomes paid. */
    public synchronized void markPaid(String orderSn) {
        store.expire();
        Order o = store.order(orderSn);
        if (o == null || o.status != 1) throw new IllegalStateException("no unpaid order " + orderSn);
        o.status = 2;
        o.paid = System.currentTimeMillis();
        for (Store.Item i : o.items) i.product.sales += i.num;
    }

    /** The warehouse moves a paid order on: 3 shipped, 5 signed for, 6 completed (settles the commission). */
    public synchronized void setOrderStatus(String orderSn, int status) {
        Order o = store.order(orderSn);
        if (o == null || o.status < 2 || o.status == 4 || (status != 3 && status != 5 && status != 6)) {
            throw new IllegalStateException("order " + orderSn + " cannot move to " + status);
        }
        long now = System.currentTimeMillis();
        if (o.shipped == 0) o.shipped = now;
        if (status >= 5 && o.signed == 0) o.signed = now;
        if (status == 6) o.done = now;
        o.status = status;
    }

    /** The image code last given to a device (uuid), as the app draws it. */
    public synchronized String imageCode(String uuid) {
        return store.imageCodes.get(uuid);
    }

    /** The SMS code last sent to a mobile number (what the phone would show). */
    public synchronized String smsCode(String mobile) {
        return store.smsCodes.get(mobile);
    }

    /** Signs in a mobile number (creating the account on first use) and gives its token. */
    public synchronized String login(String mobile) {
        User u = store.userByMobile(mobile);
        return (u != null ? u : store.newUser(mobile)).token;
    }

    /** The user as user/userInfo sends it (LoginBean's "user"), for a test to store in the app. */
    public synchronized String userJson(String token) {
        return GSON.toJson(UserApi.user(store, store.userByToken(token)));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> params = new HashMap<>();
            Map<String, Upload> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            }
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", image(path.substring(4)));
            } else if (path.startsWith("upload/")) {
                Upload u;
                synchronized (this) {
                    u = store.uploads.get(path.substring(7));
                }
                if (u == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, u.type, u.bytes);
            } else if (path.startsWith("shop/") || path.startsWith("page/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path, params).getBytes(StandardCharsets.UTF_8));
            } else {
                answer(ex, path, params, files);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answer(HttpExchange ex, String path, Map<String, String> params, Map<String, Upload> files) throws IOException {
        // the longest registered prefix of the path names the endpoint; the rest are its arguments
        List<String> parts = Arrays.asList(path.split("/"));
        for (int n = parts.size(); n > 0; n--) {
            Endpoint e = routes.get(String.join("/", parts.subList(0, n)));
            if (e == null) continue;
            Map<String, Object> envelope;
            synchronized (this) {
                store.expire();
                try {
                    Object data = e.call(new Req(store, parts.subList(n, parts.size()), params, files));
                    envelope = Store.map("success", true, "msg", "成功", "data", data);
                } catch (Fail f) {
                    envelope = Store.map("success", false, "msg", f.getMessage());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
    }

    /** The shop page a share link opens; opening it counts as a visit to the shop. */
    private synchronized String page(String path, Map<String, String> params) {
        String title = path.substring(5);
        if (path.startsWith("shop/")) {
            User owner = store.userByShopCode(title);
            if (owner == null) return "<html><body>店铺不存在</body></html>";
            User visitor = store.userByToken(params.get("token"));
            Store.Visit v = new Store.Visit();
            v.shopCode = owner.shopCode;
            v.name = visitor != null ? visitor.nickName : "游客";
            v.image = visitor != null ? visitor.avatar : Store.BASE + "img/guest.png";
            v.time = System.currentTimeMillis();
            store.visits.add(v);
            title = owner.shopName;
        }
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
    }

    /** A placeholder: a small PNG of one colour, taken from the name. */
    static byte[] image(String name) {
        return IMAGES.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = java.awt.Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
            int[] pixels = new int[64 * 64];
            Arrays.fill(pixels, rgb);
            img.setRGB(0, 0, 64, 64, pixels, 0, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(key, value);
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*(\\S+)");

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the delimiter and its CRLF ("--" ends the body)
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) return;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = NAME.matcher(head);
            Matcher file = FILE_NAME.matcher(head);
            if (name.find()) {
                if (file.find()) {
                    Upload u = new Upload();
                    u.name = file.group(1);
                    Matcher type = PART_TYPE.matcher(head);
                    u.type = type.find() ? type.group(1) : "application/octet-stream";
                    u.bytes = content;
                    files.put(name.group(1), u);
                } else {
                    params.putIfAbsent(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Runs the server alone: {@code StubServer [port]} (default 8090). */
    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        int port = server.port();
        System.out.println("Stand-in backend on 127.0.0.1:" + port + " (seed: " + server.seedFile + ")");
        System.out.println("Point a JVM at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port);
        System.out.println("e.g. curl -x http://127.0.0.1:" + port + " 'http://api.server.example/index/navList?uuid=x'");
    }
}
