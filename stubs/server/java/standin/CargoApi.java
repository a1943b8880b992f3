/**
 * Stand-in backend (see StandInServer): regions and vehicle options, the supply hall, taking cargo,
 * waybills through loading, transit, delivery and chargeback, the shipper's answers (chargeback agreed,
 * receipt confirmed, waybill voided), exception reports, contracts, location tracking, evaluations and complaints.
 */
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.m;
import static standin.StandInServer.money;
import static standin.StandInServer.ok;
import static standin.StandInServer.okD;
import static standin.StandInServer.on;
import static standin.StandInServer.page;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class CargoApi {
    private CargoApi() {
    }

    static void register() {
        on("Home/AreaList", r -> {
            List<Store.Region> src = r.i("type", 0) == 0 ? Store.provinces : kids(r.i("parentId", 0));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Region x : src) out.add(m("Id", x.id, "Name", x.name, "LevelType", x.level, "RowId", out.size() + 1));
            return okD(out);
        });
        on("KmzyApi/GetShengshixian", r -> {
            int id = 0;
            for (String k : new String[]{"shengid", "shiid", "xianid"}) if (r.i(k, 0) > 0) id = r.i(k);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Region x : id == 0 ? Store.provinces : kids(id))
                out.add(m("Id", x.id, "Name", x.name, "LevelType", x.level, "RowId", out.size() + 1));
            return ok(out);
        });
        on("Home/CarLongList", r -> okD(Store.data.getAsJsonArray("carLengths")));
        on("Home/CarModelList", r -> okD(Store.data.getAsJsonArray("carModels")));

        on("Home/TWayBillList", r -> {
            r.driver();
            int up = r.i("upId", 0), down = r.i("downId", 0), cl = r.i("clId", 0), cm = r.i("cmId", 0);
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject c : Store.cargo.values())
                if (!Store.waybills.containsKey(Store.i(c, "Id")) && (up == 0 || Store.within(Store.i(c, "up"), up))
                        && (down == 0 || Store.within(Store.i(c, "down"), down)) && (cl == 0 || Store.i(c, "CL_ID") == cl)
                        && (cm == 0 || Store.i(c, "CM_ID") == cm) && sameDay(StandInServer.day(Store.i(c, "UpDays")), r.s("dtime")))
                    open.add(c);
            open.sort((a, b) -> Store.i(a, "AgoHours") - Store.i(b, "AgoHours"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : page(open, r)) {
                JsonObject sh = Store.shippers.get(Store.i(c, "Cgr_ID"));
                Map<String, Object> o = m("Id", Store.i(c, "Id"), "SubNum", Store.s(c, "SubNum"), "CargoName", Store.s(c, "CargoName"),
                        "CMName", AuthApi.name(Store.carModels, Store.i(c, "CM_ID")), "CLName", AuthApi.name(Store.carLengths, Store.i(c, "CL_ID")),
                        "CreateTime", Store.cargoTime(c), "Remark", Store.s(c, "Remark"), "AccPhone", Store.s(sh, "AccPhone"),
                        "UnitPrice", Store.d(c, "UnitPrice"), "CargoVols", Store.d(c, "CargoVols"), "CargoWeight", Store.d(c, "CargoWeight"),
                        "Star", Store.i(sh, "Star"), "ComShortName", Store.s(sh, "ComShortName"), "LogoImg", Store.url(Store.s(sh, "LogoImg")));
                Store.route(o, c);
                out.add(o);
            }
            return okD(out);
        });
        on("Home/CargoDetails", r -> {
            r.driver();
            JsonObject c = cargo(r.s("cargoId"));
            JsonObject sh = Store.shippers.get(Store.i(c, "Cgr_ID"));
            Store.Region upC = Store.regions.get(Store.i(c, "up"));
            double[] pos = r.pos();
            Map<String, Object> o = m("Id", Store.i(c, "Id"), "Star", Store.i(sh, "Star"), "UpTownName", Store.s(c, "UpTownName"),
                    "UpDescAddress", Store.s(c, "UpDescAddress"), "UpCotyLatitude", upC.lat, "UpCotyLongitude", upC.lng,
                    "Distance", Store.routeKm(c), "UpDistance", pos == null ? 0.0 : StandInServer.km(pos[0], pos[1], upC.lat, upC.lng),
                    "CargoName", Store.s(c, "CargoName"), "CargoWeight", Store.d(c, "CargoWeight"), "CargoVols", Store.d(c, "CargoVols"),
                    "UnitPrice", Store.d(c, "UnitPrice"), "CLName", AuthApi.name(Store.carLengths, Store.i(c, "CL_ID")),
                    "CMName", AuthApi.name(Store.carModels, Store.i(c, "CM_ID")), "PayType", Store.s(c, "PayType"), "UpTime", Store.upTime(c),
                    "Remark", Store.s(c, "Remark"), "ComShortName", Store.s(sh, "ComShortName"), "AccPhone", Store.s(sh, "AccPhone"),
                    "LogoImg", Store.url(Store.s(sh, "LogoImg")), "runNum", 1);
            Store.route(o, c);
            return okD(o);
        });
        on("Home/GetSubOrderTreaty", r -> {
            Store.Driver d = r.driver();
            JsonObject c = cargo(r.s("subOrderId"));
            if (!r.s("subNum").isEmpty() && !r.s("subNum").equals(Store.s(c, "SubNum"))) throw fail("运单编号不一致");
            JsonObject sh = Store.shippers.get(Store.i(c, "Cgr_ID"));
            return okD(m("Id", Store.i(c, "Id"), "SubNum", Store.s(c, "SubNum"), "CreateTime", Store.cargoTime(c),
                    "UpAddress", address(c, "up"), "DownAdress", address(c, "down"),
                    "Up_Contacts", Store.s(c, "Up_Contacts"), "UpContactMobile", Store.s(c, "UpContactMobile"),
                    "Down_Contacts", Store.s(c, "Down_Contacts"), "DownContactMobile", Store.s(c, "DownContactMobile"),
                    "CargoName", Store.s(c, "CargoName"), "CargoWeight", money(Store.d(c, "CargoWeight")), "CargoVols", money(Store.d(c, "CargoVols")),
                    "UnitPrice", money(Store.d(c, "UnitPrice")), "SPrice", money(Store.d(c, "UnitPrice") * Store.qty(c)), "PayWay", Store.i(c, "PayWay"),
                    "RealName", Store.s(sh, "RealName"), "UserMobile", Store.s(sh, "UserMobile"), "AddressInfo", Store.s(sh, "AddressInfo"),
                    "Remark", Store.s(c, "Remark"), "CardNum", d.plate, "DrivName", d.realName, "DrivNum", d.idNo, "DrivMobile", d.phone,
                    "CMName", AuthApi.name(Store.carModels, Store.i(c, "CM_ID")), "CLName", AuthApi.name(Store.carLengths, Store.i(c, "CL_ID")),
                    "FirstDate", StandInServer.day(0), "FirstParty", Store.s(sh, "FirstParty")));
        });
        on("Home/ApplyForCargo", r -> {
            Store.Driver d = r.driver();
            JsonObject c = cargo(r.s("subOrderId"));
            if (Store.waybills.containsKey(Store.i(c, "Id"))) throw fail("该货源已被接单");
            if (d.state != 2 && d.state != 3) throw fail("请先完成司机认证");
            if (!r.s("subNum").equals(Store.s(c, "SubNum"))) throw fail("运单编号不一致");
            Store.waybills.put(Store.i(c, "Id"), new Store.Waybill(d, c));
            return ok("接单成功", "");
        });

        on("Home/MyCargoOrderList", r -> {
            Store.Driver d = r.driver();
            int state = r.i("subState");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Waybill w : newestFirst(d)) if (w.state == state) rows.add(state == 5 ? retired(w, rows.size() + 1) : waybill(w, rows.size() + 1));
            return okD(page(rows, r));
        });
        on("Home/SureLoadingCargo", r -> {
            Store.Waybill w = own(r, 1);
            if (w.driSubBack != 0) throw fail("申请退单中，不能进行运输操作");
            double wv = r.s("wv").isEmpty() ? 0 : r.dbl("wv");
            if (wv <= 0) throw fail("请输入实际装货数量");
            if (r.i("wvType", Store.unit(w.c)) != Store.unit(w.c)) throw fail("装货单位与货源不一致");
            w.upImg = r.upload("upimg", true);
            w.wv = wv;
            w.state = 2;
            return ok("开始运输", "");
        });
        on("Home/TransportFinish", r -> {
            Store.Waybill w = own(r, 2);
            w.recImg = r.upload("recImg", true);
            return finish(w, r.pos());
        });
        on("KmzyApi/HuoyuanYunshuEnd", r -> {
            Store.Waybill w = own(r, r.s("huo_id"), 2);
            double[] pos = null;
            try { pos = new double[]{Double.parseDouble(r.s("sj_weidu")), Double.parseDouble(r.s("sj_jingdu"))}; } catch (Exception ignored) { }
            return finish(w, pos);
        });
        on("Home/ChargebackApply", r -> {
            Store.Waybill w = own(r, 1);
            if (w.driSubBack != 0) throw fail("已申请退单");
            if (r.s("desc").isEmpty()) throw fail("请输入退单原因");
            w.driSubBack = 1;
            w.reasons = r.s("desc");
            return ok("退单申请已提交", "");
        });
        on("Home/ExpmarkAdd", r -> {
            Store.Waybill w = own(r, 0);
            if (w.state != 1 && w.state != 2) throw fail("当前运单不能上报异常");
            if (w.expId != 0) throw fail("已上报异常，请勿重复提交");
            if (r.s("desc").isEmpty()) throw fail("请输入异常描述");
            r.upload("eImg", false);
            w.expId = Store.next();
            return ok("异常上报成功", "");
        });
        on("Home/LookTreatyPDF", r -> okD(Store.base + "/contract/" + own(r, 0).id + ".pdf"));
        on("Home/InTransitSubId", r -> {
            Store.Driver d = r.driver();
            for (Store.Waybill w : newestFirst(d)) if (w.state == 2) return ok(String.valueOf(w.id));
            return ok("");
        });
        on("Home/ConnectionLatiLongit", r -> {
            Store.Waybill w = own(r, 2);
            double[] pos = r.pos();
            if (pos == null) throw fail("位置信息无效");
            w.track.add(pos);
            return ok("上传成功", "");
        });
        on("Home/DeleteOrderList", r -> {
            Store.Driver d = r.driver();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Waybill w : newestFirst(d))
                if (w.state == 6) {
                    JsonObject c = w.c;
                    rows.add(m("huo_num", Store.s(c, "SubNum"), "huowuName", Store.s(c, "CargoName"), "caozuoren", Store.s(w.shipper(), "RealName"),
                            "weiyuejin", money(w.penalty), "zuofeitime", w.backTime, "zh_dizhi_1", Store.s(c, "UpDescAddress"), "xh_dizhi_1", Store.s(c, "DownDescAddress"),
                            "zh_quyu_1", place(c, "up"), "xh_quyu_1", place(c, "down"), "yunfeiMoney", money(w.freight()),
                            "zltj_zl", money(Store.d(c, "CargoWeight")), "zltj_tj", money(Store.d(c, "CargoVols")), "zh_data", StandInServer.day(Store.i(c, "UpDays"))));
                }
            return okD(page(rows, r));
        });

        // The shipper's side (no app calls these): agree to a chargeback (state 5), confirm receipt of a
        // delivered waybill (history, state 4), void a waybill not yet loaded (state 6, with a penalty).
        on("Shipper/ChargebackAgree", r -> {
            Store.Waybill w = any(r.s("subOrderId"), 1);
            if (w.driSubBack == 0) throw fail("司机未申请退单");
            w.state = 5;
            w.backTime = StandInServer.now();
            return ok("已同意退单", "");
        });
        on("Shipper/ConfirmReceipt", r -> {
            any(r.s("subOrderId"), 3).state = 4;
            return ok("已确认收货", "");
        });
        on("Shipper/CancelSubOrder", r -> {
            Store.Waybill w = any(r.s("subOrderId"), 1);
            w.penalty = r.s("penalty").isEmpty() ? 0 : r.dbl("penalty");
            w.state = 6;
            w.backTime = StandInServer.now();
            return ok("运单已作废", "");
        });

        on("Home/TobeEvaluatedList", r -> {
            Store.Driver d = r.driver();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Waybill w : newestFirst(d))
                if ((w.state == 3 || w.state == 4) && w.assess == 0) {
                    Map<String, Object> o = m("Id", w.id, "RowId", rows.size() + 1, "CargoName", Store.s(w.c, "CargoName"), "UnitMethod", Store.unit(w.c),
                            "IsSureWV", w.wv, "SPrice", w.freight(), "ContactMobile", Store.s(w.shipper(), "AccPhone"), "CreateTime", w.finishTime,
                            "UpDescAddress", Store.s(w.c, "UpDescAddress"), "DownDescAddress", Store.s(w.c, "DownDescAddress"));
                    Store.route(o, w.c);
                    rows.add(o);
                }
            return okD(page(rows, r));
        });
        on("Home/DriverEvaluateList", r -> okD(page(evaluations(r.driver(), r.i("eType", 1)), r)));
        on("Home/EvaluateFavorable", r -> {
            int[] n = new int[4];
            List<Map<String, Object>> all = evaluations(r.driver(), r.i("eType", 1));
            for (Map<String, Object> e : all) n[(Integer) e.get("AStar")]++;
            int total = all.size(), good = total == 0 ? 0 : Math.round(100f * n[3] / total), mid = total == 0 ? 0 : Math.round(100f * n[2] / total);
            return okD(m("Praise", good, "CommMiddle", mid, "PoorRating", total == 0 ? 0 : 100 - good - mid));
        });
        on("Home/EvaluateTop", r -> {
            Store.Waybill w = own(r, 0);
            Map<String, Object> o = m("LogoImg", Store.url(Store.s(w.shipper(), "LogoImg")), "Cgr_ID", Store.i(w.c, "Cgr_ID"));
            Store.route(o, w.c);
            return okD(o);
        });
        on("Home/EvaluateAdd", r -> {
            Store.Waybill w = own(r, 0);
            if (w.assess != 0) throw fail("已评价，不能重复评价");
            if (w.state != 3 && w.state != 4) throw fail("运单未送达，暂不能评价");
            int star = r.i("star", 0);
            if (star < 1 || star > 3) throw fail("请给货主打个分吧！");
            if (r.i("cgrId", 0) != Store.i(w.c, "Cgr_ID")) throw fail("货主信息不一致");
            Store.evaluations.add(new Object[]{w.d, 1, m("AStar", star, "AssessContents", r.s("descr"), "CardNum", w.d.plate,
                    "RealName", Store.s(w.shipper(), "ComShortName"), "HeadImg", Store.url(Store.s(w.shipper(), "LogoImg")))});
            w.assess = Store.next();
            return okD("评价成功", "");
        });
        on("Home/ComplaintAdd", r -> {
            Store.Waybill w = own(r, 0);
            if (w.complain != 0) throw fail("已投诉，不能重复投诉");
            if (r.s("descr").isEmpty()) throw fail("请输入投诉内容");
            int type = r.i("cpType", 4);
            if (r.i("cgrId", 0) != Store.i(w.c, "Cgr_ID")) throw fail("货主信息不一致");
            r.upload("cpImg", false);
            w.complain = Store.next();
            Store.complaints.add(new Object[]{w.d, m("Id", w.complain, "RealName", Store.s(w.shipper(), "ComShortName"), "CType", type,
                    "ComDesc", r.s("descr"), "CreateTime", StandInServer.now(), "HState", 0, "HaOpContents", "", "HTime", "")});
            return ok("投诉成功", "");
        });
        on("Home/ComplaintList", r -> {
            Store.Driver d = r.driver();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = Store.complaints.size() - 1; i >= 0; i--) {
                Object[] c = Store.complaints.get(i);
                if (c[0] != d) continue;
                Map<String, Object> o = m("RowId", rows.size() + 1);
                o.putAll(AuthApi.cast(c[1]));
                rows.add(o);
            }
            return okD(page(rows, r));
        });
    }

    /** Lines of a waybill's transport contract (GET contract/{id}.pdf), or null for an unknown id. */
    static List<String> contractLines(String id) {
        Store.Waybill w;
        try { w = Store.waybills.get(Integer.parseInt(id)); } catch (NumberFormatException e) { return null; }
        if (w == null) return null;
        JsonObject c = w.c, sh = w.shipper();
        return Arrays.asList("道路货物运输合同", "合同编号：" + Store.s(c, "SubNum"), "托运方（甲方）：" + Store.s(sh, "FirstParty"),
                "承运方（乙方）：" + (w.d.realName.isEmpty() ? w.d.phone : w.d.realName) + "  " + w.d.phone, "车牌号：" + w.d.plate,
                "货物：" + Store.s(c, "CargoName") + "  " + w.wv + (Store.unit(c) == 1 ? "吨" : "方"),
                "装货地：" + address(c, "up"), "卸货地：" + address(c, "down"),
                "装货时间：" + Store.upTime(c), "运费：" + money(w.freight()) + "元（" + Store.s(c, "PayType") + "）",
                "签订日期：" + StandInServer.time(w.created).substring(0, 10));
    }

    private static StandInServer.Out finish(Store.Waybill w, double[] pos) {
        if (pos != null) w.track.add(pos);
        w.state = 3;
        w.finishTime = StandInServer.now();
        double f = w.freight();
        w.d.balance = StandInServer.round2(w.d.balance + f);
        Store.bill(w.d, 2, f, "运费收入", "运单" + Store.s(w.c, "SubNum") + " " + Store.names(Store.i(w.c, "up"))[1] + "-" + Store.names(Store.i(w.c, "down"))[1]);
        return ok("运输完成", "");
    }

    private static List<Store.Region> kids(int id) {
        Store.Region x = Store.regions.get(id);
        return x == null ? new ArrayList<Store.Region>() : x.kids;
    }

    private static JsonObject cargo(String id) {
        JsonObject c = null;
        try { c = Store.cargo.get(Integer.parseInt(id)); } catch (NumberFormatException ignored) { }
        if (c == null) throw fail("货源不存在");
        return c;
    }

    /** A waybill by sub-order id in the given state, whoever's it is. */
    private static Store.Waybill any(String id, int state) {
        Store.Waybill w = null;
        try { w = Store.waybills.get(Integer.parseInt(id)); } catch (NumberFormatException ignored) { }
        if (w == null) throw fail("运单不存在");
        if (w.state != state) throw fail("运单状态已变化，请刷新");
        return w;
    }

    private static Store.Waybill own(StandInServer.Req r, int state) { return own(r, r.s("subOrderId"), state); }

    /** The driver's waybill by sub-order id, in the given state (0 = any). */
    private static Store.Waybill own(StandInServer.Req r, String id, int state) {
        Store.Driver d = r.driver();
        Store.Waybill w = null;
        try { w = Store.waybills.get(Integer.parseInt(id)); } catch (NumberFormatException ignored) { }
        if (w == null || w.d != d) throw fail("运单不存在");
        if (state != 0 && w.state != state) throw fail("运单状态已变化，请刷新");
        return w;
    }

    private static List<Store.Waybill> newestFirst(Store.Driver d) {
        List<Store.Waybill> out = new ArrayList<>();
        for (Store.Waybill w : Store.waybills.values()) if (w.d == d) out.add(0, w);
        return out;
    }

    private static String place(JsonObject c, String key) {
        String[] n = Store.names(Store.i(c, key));
        return n[0] + n[1] + n[2];
    }

    /** Province + detailed address (the seed's detailed addresses start with city and county). */
    private static String address(JsonObject c, String key) {
        return Store.names(Store.i(c, key))[0] + Store.s(c, key.equals("up") ? "UpDescAddress" : "DownDescAddress");
    }

    private static Map<String, Object> waybill(Store.Waybill w, int rowId) {
        JsonObject c = w.c;
        Store.Region up = Store.regions.get(Store.i(c, "up"));
        Map<String, Object> o = m("Id", w.id, "RowId", rowId, "SubNum", Store.s(c, "SubNum"), "RunNum", 1, "O_ID", Store.i(c, "O_ID"),
                "Cgr_ID", Store.i(c, "Cgr_ID"), "CargoName", Store.s(c, "CargoName"), "UnitMethod", Store.unit(c), "IsSureWV", w.wv,
                "SPrice", w.freight(), "Distance", Store.routeKm(c), "UpDescAddress", Store.s(c, "UpDescAddress"),
                "DownDescAddress", Store.s(c, "DownDescAddress"), "CotyLatitude", up.lat, "CotyLongitude", up.lng,
                "ContactMobile", Store.s(c, w.state == 1 ? "UpContactMobile" : "DownContactMobile"), "AccPhone", Store.s(w.shipper(), "AccPhone"),
                "CreateTime", StandInServer.time(w.created), "Assess", w.assess, "Complain", w.complain, "DriSubBack", w.driSubBack, "ExpID", w.expId);
        Store.route(o, c);
        return o;
    }

    private static Map<String, Object> retired(Store.Waybill w, int rowId) {
        JsonObject c = w.c;
        Map<String, Object> o = m("Id", w.id, "RowId", rowId, "SubNum", Store.s(c, "SubNum"), "CargoName", Store.s(c, "CargoName"),
                "UnitMethod", Store.unit(c), "IsSureWV", w.wv, "SPrice", w.freight(), "Distance", Store.routeKm(c),
                "UpDescAddress", Store.s(c, "UpDescAddress"), "DownDescAddress", Store.s(c, "DownDescAddress"), "CreateTime", w.backTime, "Reasons", w.reasons);
        Store.route(o, c);
        return o;
    }

    /** eType 1: what the driver said about shippers; 2: what shippers said about the driver (made on their side). */
    private static List<Map<String, Object>> evaluations(Store.Driver d, int eType) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = Store.evaluations.size() - 1; i >= 0; i--) {
            Object[] e = Store.evaluations.get(i);
            if (e[0] != d || (Integer) e[1] != eType) continue;
            Map<String, Object> o = m("RowId", rows.size() + 1);
            o.putAll(AuthApi.cast(e[2]));
            rows.add(o);
        }
        return rows;
    }

    /** Loading-date filter: "" matches any; else y-m-d or m-d in any separator, zero-padded or not. */
    static boolean sameDay(String ymd, String q) {
        if (q.trim().isEmpty()) return true;
        String[] want = q.replaceAll("^\\D+", "").split("\\D+"), have = ymd.split("-");
        if (want.length < 2) return false;
        try {
            for (int i = 1; i <= want.length && i <= 3; i++)
                if (Integer.parseInt(want[want.length - i]) != Integer.parseInt(have[3 - i])) return false;
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }
}
