/**
 * Stand-in for the app's backend servers (every host in stubs/hosts resolves to 127.0.0.1): HTTP 80,
 * HTTPS 443 and the SocketService TCP port, routing by path, answering with the envelopes the app's
 * callers parse, on an in-memory store seeded from stubs/server/data.json.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.File;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    public static final int SOCKET_PORT = 5657;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static boolean started;

    interface Api { Out call(Req r) throws Exception; }

    static final class Route {
        final Api api; final boolean wholeBodyDes;
        Route(Api api, boolean wholeBodyDes) { this.api = api; this.wholeBodyDes = wholeBodyDes; }
    }

    /** Code/Msg/Obj answer. */
    static void on(String path, Api api) { ROUTES.put(path, new Route(api, false)); }

    /** Answer whose whole body goes out as DES cipher text. */
    static void onDes(String path, Api api) { ROUTES.put(path, new Route(api, true)); }

    public static synchronized void ensureStarted() {
        if (started) return;
        started = true;
        try {
            Store.load(System.getProperty("server.data", "stubs/server/data.json"));
            AuthApi.register();
            CargoApi.register();
            WalletApi.register();
            RefuelApi.register();
            // Started from a daemon thread so the server threads are daemons too and never keep a JVM alive.
            final Exception[] failure = new Exception[1];
            Thread t = new Thread(() -> {
                try { bindAll(); } catch (Exception e) { failure[0] = e; }
            });
            t.setDaemon(true);
            t.start();
            t.join();
            if (failure[0] != null) throw failure[0];
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    public static void main(String[] args) throws Exception {
        ensureStarted();
        System.out.println("stand-in server up: http 80, https 443, tcp " + SOCKET_PORT);
        while (true) Thread.sleep(60000L);
    }

    private static void bindAll() throws Exception {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(lo, 80), 50);
            startHttp(http);
        } catch (BindException e) {
            System.out.println("stand-in: port 80 busy, assuming a stand-in server is already running");
        }
        String ks = System.getProperty("tls.keystore");
        if (ks != null && new File(ks).isFile()) {
            try {
                HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, 443), 50);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext(ks)));
                startHttp(https);
            } catch (BindException e) {
                System.out.println("stand-in: port 443 busy, assuming a stand-in server is already running");
            }
        } else {
            System.out.println("stand-in: no tls.keystore, HTTPS not served");
        }
        try {
            final ServerSocket ss = new ServerSocket(SOCKET_PORT, 50, lo);
            daemon(() -> acceptLoop(ss));
        } catch (BindException e) {
            System.out.println("stand-in: port " + SOCKET_PORT + " busy, assuming a stand-in server is already running");
        }
    }

    private static void startHttp(HttpServer s) {
        s.createContext("/", StandInServer::serve);
        s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
        s.start();
    }

    private static SSLContext sslContext(String path) throws Exception {
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // loads the JDK's TLS tables now, before a test runtime puts its own provider first
        ctx.createSSLEngine();
        return ctx;
    }

    private static void daemon(Runnable r) { Thread t = new Thread(r); t.setDaemon(true); t.start(); }

    // ---- TCP for SocketService: a welcome line on connect, then every line received is echoed back.
    private static void acceptLoop(ServerSocket ss) {
        while (true) {
            try {
                final Socket s = ss.accept();
                daemon(() -> talk(s));
            } catch (Exception e) {
                return;
            }
        }
    }

    private static void talk(Socket s) {
        try (Socket c = s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(new java.io.OutputStreamWriter(c.getOutputStream(), StandardCharsets.UTF_8), true);
            out.println("welcome " + now());
            String line;
            while ((line = in.readLine()) != null) out.println("echo " + line);
        } catch (Exception ignored) {
        }
    }

    // ---- HTTP dispatch
    private static void serve(HttpExchange ex) {
        try {
            // From the raw target: "//Login/..." would parse as a URI with authority "Login".
            String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("^[a-z]+://[^/]*", "").replaceAll("/+", "/");
            if (path.startsWith("/")) path = path.substring(1);
            byte[] body = readAll(ex.getRequestBody());
            if ("GET".equals(ex.getRequestMethod()) && Files.serve(ex, path)) return;
            Route route = ROUTES.get(path);
            if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String out;
            try {
                synchronized (Store.class) {
                    Req r = new Req(ex, body);
                    r.checkToken();
                    out = route.api.call(r).json;
                }
            } catch (Fail f) {
                out = envelope(f.code, f.getMessage(), "");
            } catch (Exception e) {
                e.printStackTrace();
                out = envelope(500, "服务器繁忙，请稍后重试", "");
            }
            if (route.wholeBodyDes) out = enc(out);
            send(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    // ---- Answers
    static final class Out { final String json; Out(String json) { this.json = json; } }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail(400, msg); }

    static String envelope(int code, String msg, Object obj) {
        return json(m("Code", code, "Msg", msg, "Obj", obj));
    }

    /** JSON of a body the app reads as it is: HttpResultBean unescapes the whole body first, so quotes and backslashes inside strings become fullwidth. */
    static String json(Object o) {
        return GSON.toJson(o).replace("\\\\", "\uFF3C").replace("\\\"", "\uFF02");
    }

    static Out ok(Object obj) { return ok("操作成功", obj); }

    static Out ok(String msg, Object obj) { return new Out(envelope(200, msg, obj == null ? "" : obj)); }

    /** Code/Msg/Obj answer with Obj as DES cipher text of its JSON (a String payload is encrypted as it is). */
    static Out okD(Object obj) { return okD("操作成功", obj); }

    static Out okD(String msg, Object obj) {
        return new Out(envelope(200, msg, enc(obj instanceof String ? (String) obj : GSON.toJson(obj))));
    }

    static Out rows(List<?> all, Req r) {
        return new Out(json(m("Code", 200, "Msg", "操作成功", "rows", page(all, r), "total", all.size())));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Page of a list: pageIndex|currPage (1-based) and pageSize (default 10). */
    static <T> List<T> page(List<T> all, Req r) {
        int p = Math.max(1, r.i(r.has("currPage") ? "currPage" : "pageIndex", 1));
        int size = Math.max(1, r.i("pageSize", 10));
        int from = Math.min(all.size(), (p - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- DES: DES/CBC/PKCS5Padding, key = IV = "syroVex8", Base64.
    private static Cipher des(int mode) throws Exception {
        byte[] key = "syroVex8".getBytes(StandardCharsets.US_ASCII);
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "DES"), new IvParameterSpec(key));
        return c;
    }

    static String enc(String plain) {
        try {
            return Base64.getEncoder().encodeToString(des(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Plain text of a cipher text the app sent, or null when it is not one. */
    static String dec(String cipher) {
        try {
            return new String(des(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(cipher.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- Small helpers
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String time(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }

    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    static String money(double v) { return String.format(java.util.Locale.ROOT, "%.2f", v); }

    /** Straight-line distance in km, one decimal. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, dLat = (lat2 - lat1) * r, dLng = (lng2 - lng1) * r;
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    static String code6() { return String.format(java.util.Locale.ROOT, "%06d", RANDOM.nextInt(1000000)); }

    /** The SMS gateway's stand-in: the code goes to stdout and to the file tests read. */
    static void sms(String phone, String type, String code) {
        note("SMS " + phone + " " + type + " " + code);
    }

    /** A line to stdout and to the log file tests read. */
    static void note(String line) {
        System.out.println(line);
        File f = new File(System.getProperty("server.log", "target/server.log"));
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f, true)) {
            o.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- Requests: query + form or multipart body, auth from headers DriverID/TOKEN or params id|sijiid|siji_id + token.
    static final class Upload {
        final String type; final byte[] data;
        Upload(String type, byte[] data) { this.type = type; this.data = data; }
    }

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        final HttpExchange ex;
        Store.Driver d;

        Req(HttpExchange ex, byte[] body) throws Exception {
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) multipart(body, ct);
            else form(new String(body, StandardCharsets.UTF_8));
        }

        private void form(String s) throws Exception {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i < 0) p.put(URLDecoder.decode(kv, "UTF-8"), "");
                else p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] b, String ct) {
            String boundary = ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 2 > b.length || (b[start] == '-' && b[start + 1] == '-')) break;
                start += 2;
                int next = indexOf(b, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(b, headEnd + 4, next - 2);
                String name = head.replaceAll("(?is).*?\\bname=\"([^\"]*)\".*", "$1");
                if (head.matches("(?is).*\\bfilename=.*")) {
                    String type = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim();
                    String file = head.replaceAll("(?is).*\\bfilename=\"([^\"]*)\".*", "$1").toLowerCase();
                    if (type.equals(head.trim()) || type.startsWith("application/octet-stream"))
                        type = file.endsWith(".png") ? "image/png" : file.endsWith(".pdf") ? "application/pdf" : "image/jpeg";
                    files.put(name, new Upload(type, content));
                } else {
                    p.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] b, byte[] pat, int from) {
            outer:
            for (int i = from; i <= b.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }

        String header(String k) { String v = ex.getRequestHeaders().getFirst(k); return v == null ? null : v.trim(); }

        boolean has(String k) { return p.containsKey(k); }

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        int i(String k) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { throw fail("参数" + k + "不正确"); }
        }

        int i(String k, int def) { return s(k).isEmpty() ? def : i(k); }

        double dbl(String k) {
            try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { throw fail("参数" + k + "不正确"); }
        }

        /** Position sent by the app (longitude/latitude or jingdu/weidu), or null when unknown. */
        double[] pos() {
            String lng = has("jingdu") ? s("jingdu") : s("longitude"), lat = has("weidu") ? s("weidu") : s("latitude");
            try { return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)}; } catch (Exception e) { return null; }
        }

        String idParam() {
            String id = header("DriverID");
            for (String k : new String[]{"id", "sijiid", "siji_id"}) if (id == null && has(k)) id = s(k);
            return id;
        }

        /** A call that carries a token must carry the current token of that driver; one sent over plain HTTP is noted in the log. */
        void checkToken() {
            String token = header("TOKEN");
            if (token == null && has("token")) token = s("token");
            if (token == null) return;
            if (!(ex instanceof HttpsExchange)) note("PLAIN " + ex.getRequestURI().getPath());
            Store.Driver x = Store.driver(idParam());
            if (x == null || x.token.isEmpty() || !x.token.equals(token)) throw new Fail(401, "登录已失效，请重新登录");
            d = x;
        }

        Store.Driver driver() {
            if (d == null) throw new Fail(401, "登录已失效，请重新登录");
            return d;
        }

        /** Driver named by id alone (callers that send no token), or null. */
        Store.Driver byId() { return d != null ? d : Store.driver(idParam()); }

        /** Stores a file part and returns its URL. */
        String upload(String part, boolean required) {
            Upload u = files.get(part);
            if (u == null || u.data.length == 0) {
                if (required) throw fail("请上传图片");
                return "";
            }
            return Store.putUpload(u);
        }
    }
}
