/**
 * Stand-in backend (see StandInServer): the in-memory store. Seed data of other parties comes from
 * data.json; drivers, waybills, orders, bills and the rest are made as the app asks.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds all of the server's state in static fields. load parses a UTF-8 JSON file and builds a
 * province, city and county tree whose nodes are also indexed by id in regions. It then fills
 * lookup maps of seed cargo, shippers, stations, and car length, car model and fuel names, while
 * the other maps and lists start empty and are filled by callers. list, url, putUpload and the
 * Driver constructor read data or base, so load has to run before them. names and within walk up
 * from a county id through parent links, giving empty names or false where a link is missing. next
 * hands out increasing ids that upload keys and order ids share.
 */
final class Store {
    static JsonObject data;
    static String base;
    static long startMillis;
    static final Map<String, Driver> drivers = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>();
    static final Map<Integer, Region> regions = new HashMap<>();
    static final List<Region> provinces = new ArrayList<>();
    static final Map<Integer, JsonObject> cargo = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> shippers = new HashMap<>();
    static final Map<Integer, JsonObject> stations = new LinkedHashMap<>();
    static final Map<Integer, String> carLengths = new HashMap<>();
    static final Map<Integer, String> carModels = new HashMap<>();
    static final Map<Integer, String> fuels = new HashMap<>();
    static final Map<Integer, Waybill> waybills = new LinkedHashMap<>();
    static final Map<String, StandInServer.Upload> uploads = new HashMap<>();
    static final List<Bill> bills = new ArrayList<>();
    static final List<Object[]> feedback = new ArrayList<>();
    static final List<Object[]> complaints = new ArrayList<>();
    static final List<Object[]> evaluations = new ArrayList<>();
    static final Map<Integer, Order> orders = new LinkedHashMap<>();
    static final Map<Integer, Object[]> applications = new LinkedHashMap<>();
    static final List<Object[]> payments = new ArrayList<>();
    private static int seq = 1000;

    private Store() {
    }

    static int next() { return ++seq; }

    static void load(String path) throws Exception {
        try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        startMillis = System.currentTimeMillis();
        base = s(data, "baseUrl");
        for (JsonElement p : data.getAsJsonArray("regions")) {
            Region prov = region(p.getAsJsonObject(), 1, 0);
            provinces.add(prov);
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                Region city = region(c.getAsJsonObject(), 2, prov.id);
                prov.kids.add(city);
                for (JsonElement x : c.getAsJsonObject().getAsJsonArray("counties")) city.kids.add(region(x.getAsJsonObject(), 3, city.id));
            }
        }
        for (JsonObject o : list("cargo")) cargo.put(i(o, "Id"), o);
        for (JsonObject o : list("shippers")) shippers.put(i(o, "Cgr_ID"), o);
        for (JsonObject o : list("stations")) stations.put(i(o, "jyz_id"), o);
        for (JsonObject o : list("carLengths")) carLengths.put(i(o, "CL_ID"), s(o, "CLName"));
        for (JsonObject o : list("carModels")) carModels.put(i(o, "CM_ID"), s(o, "CMName"));
        for (JsonObject o : list("fuels")) fuels.put(i(o, "youpin_id"), s(o, "youpin_name"));
    }

    private static Region region(JsonObject o, int level, int parent) {
        Region r = new Region();
        r.id = i(o, "Id");
        r.name = s(o, "Name");
        r.level = level;
        r.parent = parent;
        r.lat = o.has("lat") ? d(o, "lat") : 0;
        r.lng = o.has("lng") ? d(o, "lng") : 0;
        regions.put(r.id, r);
        return r;
    }

    // ---- seed access
    static List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = data.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static String s(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    static int i(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsInt() : 0; }

    static double d(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsDouble() : 0; }

    /** Seed URLs are relative to baseUrl. */
    static String url(String u) { return u.startsWith("/") ? base + u : u; }

    static Driver driver(String id) { return id == null ? null : drivers.get(id); }

    static String putUpload(StandInServer.Upload u) {
        String ext = u.type.contains("png") ? ".png" : u.type.contains("pdf") ? ".pdf" : ".jpg";
        String key = next() + ext;
        uploads.put(key, u);
        return base + "/upload/" + key;
    }

    static void bill(Driver d, int acType, double money, String title, String content) {
        bills.add(new Bill(d, acType, StandInServer.round2(money), title, content));
    }

    // ---- regions
    static String[] names(int countyId) {
        Region x = regions.get(countyId), c = x == null ? null : regions.get(x.parent), p = c == null ? null : regions.get(c.parent);
        return new String[]{p == null ? "" : p.name, c == null ? "" : c.name, x == null ? "" : x.name};
    }

    /** Adds Up/Down Prov/City/Coty names of a cargo-like seed (keys "up", "down": county ids). */
    static void route(Map<String, Object> m, JsonObject c) {
        String[] up = names(i(c, "up")), down = names(i(c, "down"));
        m.put("UpProvName", up[0]);
        m.put("UpCityName", up[1]);
        m.put("UpCotyName", up[2]);
        m.put("DownProvName", down[0]);
        m.put("DownCityName", down[1]);
        m.put("DownCotyName", down[2]);
    }

    static double routeKm(JsonObject c) {
        Region u = regions.get(i(c, "up")), w = regions.get(i(c, "down"));
        return StandInServer.km(u.lat, u.lng, w.lat, w.lng);
    }

    /** Whether region id (province, city or county) contains the county. */
    static boolean within(int countyId, int id) {
        for (Region x = regions.get(countyId); x != null; x = regions.get(x.parent)) if (x.id == id) return true;
        return false;
    }

    // ---- cargo quantities: weight in tons when CargoWeight > 0, else volume in cubic metres
    static int unit(JsonObject c) { return d(c, "CargoWeight") > 0 ? 1 : 2; }

    static double qty(JsonObject c) { return unit(c) == 1 ? d(c, "CargoWeight") : d(c, "CargoVols"); }

    static String cargoTime(JsonObject c) { return StandInServer.time(startMillis - i(c, "AgoHours") * 3600000L); }

    static String upTime(JsonObject c) { return StandInServer.day(i(c, "UpDays")) + " 08:00"; }

    static final class Region {
        int id, level, parent;
        String name;
        double lat, lng;
        final List<Region> kids = new ArrayList<>();
    }

    static final class Driver {
        final int id;
        final String phone;
        String token = "", clientid = "", realName = "", idNo = "", plate = "", plateColor = "", operNum = "", payPwd = "";
        int state = 1, clId, cmId, isgl;
        double balance, deposit;
        final Map<String, String> img = new HashMap<>();
        final Set<Integer> readNotices = new HashSet<>(), safetySeen = new HashSet<>(), favourites = new HashSet<>();
        final Map<String, String> protocols = new HashMap<>();
        final List<String[]> cards = new ArrayList<>();

        Driver(int id, String phone) {
            this.id = id;
            this.phone = phone;
            for (JsonObject p : list("protocols")) protocols.put(s(p, "xie_id"), s(p, "iszt"));
        }

        String img(String k) { String v = img.get(k); return v == null ? "" : v; }
    }

    static final class Waybill {
        final int id;
        final Driver d;
        final JsonObject c;
        final long created = System.currentTimeMillis();
        /** 1 waiting for loading, 2 in transit, 3 delivered, 4 history, 5 charged back, 6 voided. */
        int state = 1, assess, complain, driSubBack, expId;
        /** penalty: set when voided; backTime: when charged back or voided. */
        double wv, penalty;
        String upImg = "", recImg = "", reasons = "", backTime = "", finishTime = "";
        final List<double[]> track = new ArrayList<>();

        Waybill(Driver d, JsonObject c) {
            this.id = i(c, "Id");
            this.d = d;
            this.c = c;
            this.wv = qty(c);
        }

        /** Freight: unit price times the loaded quantity; a charter price (PayWay 2) uses the offered quantity. */
        double freight() { return StandInServer.round2(d(c, "UnitPrice") * (i(c, "PayWay") == 2 ? qty(c) : wv)); }

        JsonObject shipper() { return shippers.get(i(c, "Cgr_ID")); }
    }

    static final class Bill {
        final Driver d;
        final int acType;
        final double money;
        final String title, content;
        final long time = System.currentTimeMillis();

        Bill(Driver d, int acType, double money, String title, String content) {
            this.d = d;
            this.acType = acType;
            this.money = money;
            this.title = title;
            this.content = content;
        }
    }

    static final class Order {
        final int id = next();
        final String num = "JY" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id;
        final String time = StandInServer.now();
        Driver d;
        JsonObject station, price;
        int fuel, star;
        double yingfu, shifu, youhui, litres;
        String iszt = "0", payType = "", payTime = "";
    }
}
