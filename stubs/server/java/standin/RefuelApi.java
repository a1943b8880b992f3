/**
 * Stand-in backend (see StandInServer): gas stations and their fuels, favourites, refuel orders
 * paid with balance and pay password (WeChat/Alipay only get pay parameters), rating the station.
 */
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.m;
import static standin.StandInServer.money;
import static standin.StandInServer.ok;
import static standin.StandInServer.on;
import static standin.StandInServer.onDes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class RefuelApi {
    private RefuelApi() {
    }

    static void register() {
        onDes("KmjyApi/ScanQRcodeShow", r -> {
            JsonObject st = station(r.s("jyz_id"));
            return gas(info(st, null, null), prices(st), acts(st));
        });
        onDes("KmjyApi/GetJiayouzhanMore", r -> {
            JsonObject st = station(r.s("jyz_id"));
            List<Object> zl = new ArrayList<>();
            zl.add(info(st, r.byId(), r.pos()));
            return gas(zl, prices(st), acts(st));
        });
        onDes("KmjyApi/GetJiayouzhanList", r -> {
            r.driver();
            double[] pos = r.pos();
            double range = r.s("fanwei").isEmpty() ? 100 : r.dbl("fanwei");
            int fuel = r.i("youpin_id", 0), company = r.i("sygs_id", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject st : Store.stations.values()) {
                JsonObject p = fuel == 0 ? first(st) : price(st, fuel);
                if (p == null || (company != 0 && Store.i(st, "sygs_id") != company) || dist(st, pos) > range) continue;
                List<Map<String, Object>> acts = new ArrayList<>();
                for (Map<String, Object> a : acts(st)) acts.add(m("title", a.get("title"), "icon", a.get("icon")));
                Map<String, Object> o = m("jyz_id", Store.i(st, "jyz_id"), "starts", Store.i(st, "starts"));
                for (String k : new String[]{"lx_gsname", "lx_gsname_jc", "lx_shouji", "lx_dizhi"}) o.put(k, Store.s(st, k));
                o.putAll(m("logoimg", Store.url(Store.s(st, "logoimg")), "youpin_name", Store.fuels.get(Store.i(p, "youpin_id")),
                        "dt_jing", Store.d(st, "dt_jing"), "dt_wei", Store.d(st, "dt_wei"), "isyewu", Store.i(st, "isyewu"),
                        "zkyoulu", discounted(st), "youjia", Store.d(p, "youjia"), "fgwyoujia", Store.d(p, "fgwyoujia"),
                        "zkyoujia", Store.d(p, "zkyoujia"), "Distance", dist(st, pos), "data", acts));
                rows.add(o);
            }
            final boolean byPrice = r.s("zk_sort").equals("2");
            rows.sort((a, b) -> Double.compare((Double) a.get(byPrice ? "zkyoujia" : "Distance"), (Double) b.get(byPrice ? "zkyoujia" : "Distance")));
            return StandInServer.rows(rows, r);
        });
        on("KmjyApi/GetSygsList", r -> ok(Store.data.getAsJsonArray("oilCompanies")));
        on("KmjyApi/MyShoucangShop", r -> {
            Store.Driver d = r.driver();
            int id = Store.i(station(r.s("shopid")), "jyz_id");
            if (r.s("sczt").equals("0")) {
                d.favourites.add(id);
                return ok("收藏成功", "");
            }
            if (!r.s("sczt").equals("1")) throw fail("参数sczt不正确");
            d.favourites.remove(id);
            return ok("已取消收藏", "");
        });
        on("KmjyApi/MyShoucangShop_List", r -> {
            Store.Driver d = r.driver();
            double[] pos = r.pos();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject st : Store.stations.values()) {
                if (!d.favourites.contains(Store.i(st, "jyz_id"))) continue;
                JsonObject p = first(st);
                Map<String, Object> o = m("jyz_id", Store.s(st, "jyz_id"), "rowNum", String.valueOf(rows.size() + 1));
                for (String k : new String[]{"lx_gsname", "lx_gsname_jc", "lx_shouji", "lx_dizhi", "dt_jing", "dt_wei", "isyewu", "starts"}) o.put(k, Store.s(st, k));
                o.putAll(m("logoimg", Store.url(Store.s(st, "logoimg")), "fgwyoujia", money(Store.d(p, "fgwyoujia")), "youjia", money(Store.d(p, "youjia")),
                        "zkyoujia", money(Store.d(p, "zkyoujia")), "zkyoulu", String.valueOf(discounted(st)),
                        "youpin_name", Store.fuels.get(Store.i(p, "youpin_id")), "Distance", String.valueOf(dist(st, pos))));
                rows.add(o);
            }
            return ok(StandInServer.page(rows, r));
        });

        on("KmjyApi/YouhuijiayouCreatOrder", r -> {
            Store.Driver d = r.driver();
            JsonObject st = station(r.s("jyz_id"));
            JsonObject p = price(st, r.i("youpin_id", 0));
            if (p == null) throw fail("请选择油品");
            double amount = r.s("money_yingfu").isEmpty() ? 0 : r.dbl("money_yingfu");
            if (amount <= 0 || amount > 10000) throw fail("加油金额须在0-10000元之间");
            Store.Order o = new Store.Order();
            o.d = d;
            o.station = st;
            o.price = p;
            o.fuel = Store.i(p, "youpin_id");
            o.yingfu = StandInServer.round2(amount);
            o.litres = StandInServer.round2(amount / Store.d(p, "youjia"));
            o.shifu = StandInServer.round2(amount * Store.d(p, "zkyoujia") / Store.d(p, "youjia"));
            o.youhui = StandInServer.round2(o.yingfu - o.shifu);
            Store.orders.put(o.id, o);
            return ok("下单成功", String.valueOf(o.id));
        });
        on("KmjyApi/YouhuijiayouOrderShow", r -> {
            Store.Order o = order(r);
            return ok(m("order_num", o.num, "lx_gsname_jc", Store.s(o.station, "lx_gsname_jc"), "youpinname", Store.fuels.get(o.fuel),
                    "createdate", o.time, "yunshugsChepai", o.d.plate, "zhifutype", o.payType, "iszt", o.iszt, "youjia", Store.d(o.price, "youjia"),
                    "carmoney", o.d.balance, "money_youhui", o.youhui, "money_shifu", o.shifu, "youshu", o.litres));
        });
        on("KmjyApi/IsokZhifuPass", r -> {
            if (r.driver().payPwd.isEmpty()) throw new StandInServer.Fail(201, "未设置支付密码");
            return ok("已设置支付密码", "");
        });
        on("KmjyApi/YouhuijiayouZhifui", r -> {
            Store.Order o = order(r);
            if (!o.iszt.equals("0")) throw fail("订单已支付");
            int type = r.i("zhifutype", 0);
            if (type == 1) return ok(WalletApi.wxPay(o.d, "加油订单" + o.num, o.shifu));
            if (type == 2) return ok(alipay(o));
            if (type != 0) throw fail("暂不支持该支付方式");
            Store.Driver d = o.d;
            if (d.payPwd.isEmpty()) throw fail("请先设置支付密码");
            if (!d.payPwd.equals(StandInServer.dec(r.s("zhifupwd")))) throw fail("支付密码错误");
            String sent = StandInServer.dec(r.s("money_shifu"));
            try {
                if (Math.abs(Double.parseDouble(sent) - o.shifu) > 0.005) throw fail("支付金额与订单不符");
            } catch (NumberFormatException | NullPointerException e) {
                throw fail("支付金额与订单不符");
            }
            if (d.balance + 0.001 < o.shifu) throw fail("余额不足");
            d.balance = StandInServer.round2(d.balance - o.shifu);
            o.iszt = "1";
            o.payType = "余额支付";
            o.payTime = StandInServer.now();
            Store.bill(d, 1, -o.shifu, "加油支付", Store.s(o.station, "lx_gsname_jc") + " " + Store.fuels.get(o.fuel) + " " + o.litres + "升");
            return ok("支付成功", "");
        });
        on("KmjyApi/ZhifuOkGetOrderZiliao", r -> {
            Store.Order o = order(r);
            if (o.iszt.equals("0")) throw fail("订单未支付");
            return ok(m("lx_gsname", Store.s(o.station, "lx_gsname") + Store.s(o.station, "lx_gsname_jc"), "money_shifu", money(o.shifu),
                    "createdate", o.payTime, "yunshugsChepai", o.d.plate));
        });
        on("KmjyApi/YouhuijiayouOrderPingjia", r -> {
            Store.Order o = order(r);
            if (o.iszt.equals("0")) throw fail("订单未支付");
            if (o.iszt.equals("4")) throw fail("订单已评价");
            int star = r.i("star", 0);
            if (star < 0 || star > 5) throw fail("评分不正确");
            o.star = star;
            o.iszt = "4";
            return ok("评价成功", "");
        });
        onDes("KmjyApi/YouhuijiayouOrderList", r -> {
            Store.Driver d = r.driver();
            String want = r.s("orderiszt");
            List<Store.Order> list = new ArrayList<>(Store.orders.values());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) {
                Store.Order o = list.get(i);
                if (o.d != d || !(want.isEmpty() || want.equals("10") || want.equals(o.iszt))) continue;
                rows.add(m("order_id", String.valueOf(o.id), "shoptype", "0", "money", money(o.shifu), "shijian", o.time,
                        "lx_gsname", Store.s(o.station, "lx_gsname"), "lx_gsname_jc", Store.s(o.station, "lx_gsname_jc"),
                        "typename", Store.fuels.get(o.fuel), "iszt", Integer.parseInt(o.iszt)));
            }
            return StandInServer.rows(rows, r);
        });
    }

    private static StandInServer.Out gas(Object zl, Object yj, Object hd) {
        return new StandInServer.Out(StandInServer.json(m("Code", 200, "Msg", "操作成功", "rows_zl", zl, "rows_yj", yj, "rows_hd", hd)));
    }

    private static JsonObject station(String id) {
        JsonObject st = null;
        try { st = Store.stations.get(Integer.parseInt(id)); } catch (NumberFormatException ignored) { }
        if (st == null) throw fail("加油站不存在");
        return st;
    }

    private static Store.Order order(StandInServer.Req r) {
        Store.Driver d = r.driver();
        Store.Order o = Store.orders.get(r.i("orderid", 0));
        if (o == null || o.d != d) throw fail("订单不存在");
        return o;
    }

    private static JsonObject first(JsonObject st) { return st.getAsJsonArray("prices").get(0).getAsJsonObject(); }

    private static JsonObject price(JsonObject st, int fuel) {
        for (JsonElement e : st.getAsJsonArray("prices")) if (Store.i(e.getAsJsonObject(), "youpin_id") == fuel) return e.getAsJsonObject();
        return null;
    }

    private static int discounted(JsonObject st) {
        int n = 0;
        for (JsonElement e : st.getAsJsonArray("prices")) if (Store.d(e.getAsJsonObject(), "zkyoujia") < Store.d(e.getAsJsonObject(), "youjia")) n++;
        return n;
    }

    /** km from the driver's position, 0 when the app sent none. */
    private static double dist(JsonObject st, double[] pos) {
        return pos == null ? 0 : StandInServer.km(pos[0], pos[1], Store.d(st, "dt_wei"), Store.d(st, "dt_jing"));
    }

    private static Map<String, Object> info(JsonObject st, Store.Driver d, double[] pos) {
        return m("lx_gsname", Store.s(st, "lx_gsname"), "lx_gsname_jc", Store.s(st, "lx_gsname_jc"), "dt_jing", Store.s(st, "dt_jing"),
                "dt_wei", Store.s(st, "dt_wei"), "Distance", String.valueOf(dist(st, pos)), "starts", Store.d(st, "starts"),
                "logoimg", Store.url(Store.s(st, "logoimg")), "lx_dizhi", Store.s(st, "lx_dizhi"), "bannerimg", Store.url(Store.s(st, "bannerimg")),
                "scisok", d != null && d.favourites.contains(Store.i(st, "jyz_id")) ? "1" : "0");
    }

    private static List<Map<String, Object>> prices(JsonObject st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("prices")) {
            JsonObject p = e.getAsJsonObject();
            out.add(m("youpin_id", Store.s(p, "youpin_id"), "youpin_name", Store.fuels.get(Store.i(p, "youpin_id")), "youjia", money(Store.d(p, "youjia")),
                    "zkyoujia", money(Store.d(p, "zkyoujia")), "fgwyoujia", money(Store.d(p, "fgwyoujia"))));
        }
        return out;
    }

    private static List<Map<String, Object>> acts(JsonObject st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            out.add(m("title", Store.s(a, "title"), "beginTime", Store.s(a, "beginTime"), "endTime", Store.s(a, "endTime"), "icon", Store.url(Store.s(a, "icon"))));
        }
        return out;
    }

    /** Alipay app-pay order string (URL-encoded, so no quotes); the payment stays unpaid. */
    private static String alipay(Store.Order o) throws Exception {
        String biz = StandInServer.GSON.toJson(m("out_trade_no", o.num, "total_amount", money(o.shifu), "subject", "加油订单" + o.num,
                "product_code", "QUICK_MSECURITY_PAY"));
        String s = "app_id=" + Store.s(Store.data.getAsJsonObject("alipay"), "app_id") + "&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + URLEncoder.encode(StandInServer.now(), "UTF-8") + "&version=1.0";
        Store.payments.add(new Object[]{o.d, "加油订单" + o.num, o.shifu, o.num, "NOTPAY"});
        // The sign is only a Base64 of a SHA-256 digest of the order string, made with no private
        // key, even though the string says sign_type=RSA2. Alipay's app pay checks an RSA2
        // signature made with the merchant's private key, so Alipay would reject this string.
        return s + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(WalletApi.digest("SHA-256", s).getBytes("UTF-8")), "UTF-8");
    }
}
