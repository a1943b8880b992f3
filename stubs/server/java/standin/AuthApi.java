/**
 * Stand-in backend (see StandInServer): SMS codes, login and session, driver profile and
 * certification, notices and safety notices, feedback, app version and agreements, logistics
 * company binding and shippers' transport protocols.
 */
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.m;
import static standin.StandInServer.ok;
import static standin.StandInServer.okD;
import static standin.StandInServer.on;
import static standin.StandInServer.page;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class AuthApi {
    private AuthApi() {
    }

    static void register() {
        on("Login/GetVerifyCode", AuthApi::sendCode);
        on("UserLogin/GetYanzhenma", AuthApi::sendCode);
        on("Login/DriverCodeLogin", r -> {
            String phone = phone(r.s("Dri_Mobile"));
            useCode(phone, "1", r.s("SMSCode"));
            Store.Driver d = null;
            for (Store.Driver x : Store.drivers.values()) if (x.phone.equals(phone)) d = x;
            if (d == null) {
                d = new Store.Driver(Store.next(), phone);
                Store.drivers.put(String.valueOf(d.id), d);
            }
            d.token = hex(16);
            d.clientid = r.s("clientid");
            return okD("登录成功", m("id", d.id, "DrivMobile", d.phone, "RealName", d.realName, "NickName", "司机" + phone.substring(7),
                    "DPassword", "", "token", d.token, "clientid", d.clientid));
        });
        on("Login/VerifyUserLogin", r -> ok(m("id", r.driver().id)));
        on("Home/Logout", r -> {
            r.driver().token = "";
            return ok("已退出登录", "");
        });
        on("Home/LogOff", r -> {
            Store.Driver d = r.driver();
            for (Store.Waybill w : Store.waybills.values())
                if (w.d == d && (w.state == 1 || w.state == 2)) throw fail("您有未完成的运单，暂不能注销账号");
            d.token = "";
            Store.drivers.remove(String.valueOf(d.id));
            return ok("账号已注销", "");
        });

        on("Home/MyDataCenter", r -> {
            Store.Driver d = r.driver();
            int unread = 0;
            for (JsonObject n : Store.list("notices")) if (!d.readNotices.contains(Store.i(n, "Id"))) unread++;
            return okD(m("unread", unread, "Deposit", d.deposit, "DrivMobile", d.phone, "RealName", d.realName, "StateType", d.state,
                    "HeadImg", d.img("headImg"), "ResidueMoney", d.balance, "UnIsRead", unread, "Support", Store.s(Store.data, "support")));
        });
        on("Home/GetDriverMoreInfo", r -> {
            Store.Driver d = r.driver();
            return okD(m("RealName", d.realName, "DrivNum", d.idNo, "CardNum", d.plate, "CardLicColor", d.plateColor,
                    "CLName", name(Store.carLengths, d.clId), "CMName", name(Store.carModels, d.cmId), "DrivXLiceImg", d.img("dxlicImg"),
                    "DrivOperImg", d.img("doperImg"), "DrivNumImg", d.img("dnumImg"), "DrivLiceImg", d.img("dlicImg"),
                    "DrivCertImg", d.img("dcerImg"), "HeadImg", d.img("headImg"), "DrivOperNum", d.operNum));
        });
        on("Home/UpdateDriverMoreInfo", r -> {
            Store.Driver d = r.driver();
            if (d.state == 3) throw fail("认证已通过，无需重复提交");
            if (r.s("dName").isEmpty() || r.s("dnum").isEmpty() || r.s("carnum").isEmpty()) throw fail("请完善认证信息");
            int cl = r.i("clId", 0), cm = r.i("cmId", 0);
            for (String part : new String[]{"headImg", "dnumImg", "dlicImg", "dxlicImg", "doperImg", "dcerImg"})
                d.img.put(part, r.upload(part, true));
            d.realName = r.s("dName");
            d.idNo = r.s("dnum");
            d.plate = r.s("carnum");
            d.plateColor = r.s("carcolor");
            d.operNum = r.s("dopernum");
            d.clId = cl;
            d.cmId = cm;
            d.state = 2;
            return ok("认证资料已提交，请等待审核", "");
        });
        on("KmzyApi/UpdateUserZiliao", r -> {
            if (r.s("xingming").isEmpty()) throw fail("请输入姓名");
            r.driver().realName = r.s("xingming");
            return ok("修改成功", "");
        });

        on("Home/NoticeList", r -> {
            Store.Driver d = r.driver();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject n : notices())
                if (Store.i(n, "type") == r.i("type", 1))
                    rows.add(m("Id", Store.i(n, "Id"), "RowId", rows.size() + 1, "NTitle", Store.s(n, "NTitle"), "NContents", Store.s(n, "NContents"),
                            "CreateTime", Store.s(n, "CreateTime"), "IsRead", d.readNotices.contains(Store.i(n, "Id")) ? 1 : 0));
            return okD(page(rows, r));
        });
        on("Home/NoticeDetail", r -> {
            Store.Driver d = r.driver();
            for (JsonObject n : notices())
                if (Store.i(n, "Id") == r.i("nId")) {
                    d.readNotices.add(Store.i(n, "Id"));
                    return okD(m("Id", Store.i(n, "Id"), "NTitle", Store.s(n, "NTitle"), "NContents", Store.s(n, "NContents"),
                            "CreateTime", Store.s(n, "CreateTime")));
                }
            throw fail("公告不存在");
        });
        on("KmzyApi/getGonggaoList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject n : notices()) if (Store.i(n, "type") == 1) out.add(m("gonggao", Store.s(n, "NTitle")));
            return ok(out);
        });
        on("KmzyApi/getGuanggaoList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject b : Store.list("banners"))
                if (out.size() < r.i("count", 4) && Store.s(b, "gg_weizhi").equals(r.s("gg_weizhi").isEmpty() ? "0" : r.s("gg_weizhi")))
                    out.add(m("gg_id", Store.s(b, "gg_id"), "gg_img", Store.url(Store.s(b, "gg_img")), "gg_url_type", Store.s(b, "gg_url_type"),
                            "gg_url", Store.url(Store.s(b, "gg_url"))));
            return ok(out);
        });
        on("KmzyApi/Safety", r -> {
            Store.Driver d = r.byId();
            if (d == null) throw new StandInServer.Fail(401, "登录已失效，请重新登录");
            for (JsonObject s : Store.list("safety"))
                if (!d.safetySeen.contains(Store.i(s, "Id")))
                    return ok(m("Id", Store.s(s, "Id"), "Title", Store.s(s, "Title"), "SafetyContent", Store.s(s, "SafetyContent"),
                            "CreateTime", Store.s(s, "CreateTime")));
            return ok("暂无安全教育", "");
        });
        on("KmzyApi/SafetySee", r -> {
            Store.Driver d = r.driver();
            for (JsonObject s : Store.list("safety"))
                if (Store.s(s, "Id").equals(r.s("safetyid"))) {
                    d.safetySeen.add(Store.i(s, "Id"));
                    return ok("已阅读", "已阅读");
                }
            throw fail("安全教育不存在");
        });

        on("Home/FeedBackList", r -> {
            Store.Driver d = r.driver();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = Store.feedback.size() - 1; i >= 0; i--) {
                Object[] f = Store.feedback.get(i);
                if (f[0] != d) continue;
                Map<String, Object> row = m("RowId", rows.size() + 1);
                row.putAll(cast(f[1]));
                rows.add(row);
            }
            return okD(page(rows, r));
        });
        on("Home/FeedBackAdd", r -> {
            Store.Driver d = r.driver();
            if (r.s("descr").isEmpty()) throw fail("请输入反馈内容");
            Store.feedback.add(new Object[]{d, m("Contents", r.s("descr"), "AttackMobile", r.s("drivMobile").isEmpty() ? d.phone : r.s("drivMobile"),
                    "CreateTime", StandInServer.now(), "UpdateTime", "", "DContents", "", "DState", 1)});
            return ok("提交成功", "");
        });

        on("Home/GetVersion", r -> {
            JsonObject a = Store.data.getAsJsonObject("app");
            return okD(m("VersionCode", Store.i(a, "VersionCode"), "VersionNum", Store.s(a, "VersionNum"), "AppPath", Store.url(Store.s(a, "AppPath")),
                    "MustUpdate", Store.i(a, "MustUpdate"), "CodeDesc", Store.s(a, "CodeDesc")));
        });
        on("Home/AppTreaty", r -> okD(urls("treaty")));
        on("KmzyApi/AboutZhucexieyi", r -> ok(urls("agreement")));
        on("KmzyApi/GetAgreement", r -> ok(urls("agreement")));

        on("KmzyApi/SelBangdingYSGS", r -> {
            Store.Driver d = r.driver();
            String isgl = r.s("isgl");
            if (isgl.equals("2") || isgl.equals("3")) {
                if (d.isgl == 1) throw fail("您已绑定物流公司");
                d.isgl = Integer.parseInt(isgl) == 2 ? 1 : 3;
                return ok(d.isgl == 1 ? "绑定成功" : "已拒绝绑定", "");
            }
            if (!isgl.equals("5")) throw fail("参数isgl不正确");
            if (d.isgl != 1) throw fail("尚未绑定物流公司");
            if (d.balance > 0) Store.bill(d, 1, -d.balance, "解绑清零", "解除绑定" + company("name") + "，余额清零");
            d.balance = 0;
            d.isgl = 5;
            return ok("解绑成功", "");
        });
        on("KmzyApi/GetGuanlianWLGS", r -> {
            Store.Driver d = r.driver();
            String top = d.isgl == 1 ? "已绑定：" + company("name") : d.isgl == 3 ? "已拒绝" + company("name") + "的绑定邀请"
                    : company("name") + "邀请您绑定";
            return ok(m("glgs_top", top, "glgs_cent", company("intro")));
        });

        on("KmzyApi/Siji_YunshuXieyi_list", r -> {
            Store.Driver d = r.driver();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject p : Store.list("protocols")) {
                String st = d.protocols.get(Store.s(p, "xie_id"));
                if (!st.equals(r.s("iszt"))) continue;
                String[] up = Store.names(Store.i(p, "up")), down = Store.names(Store.i(p, "down"));
                rows.add(m("huo_id", Store.s(p, "huo_id"), "xie_id", Store.s(p, "xie_id"), "huowuName", Store.s(p, "huowuName"),
                        "zh_quyu_shi_name_1", up[1], "zh_quyu_xian_name_1", up[2], "xh_quyu_shi_name_1", down[1], "xh_quyu_xian_name_1", down[2],
                        "siji_shouji", d.phone, "yunshuxieyi_huozhu", st.equals("1") || st.equals("3") ? "已签署" : "未签署",
                        "yunshuxieyi_siji", st.equals("2") || st.equals("3") ? "已签署" : "未签署"));
            }
            return ok(page(rows, r));
        });
        on("KmzyApi/Siji_YunshuXieyi_Content", r -> {
            Store.Driver d = r.driver();
            JsonObject p = protocol("xie_id", r.s("xie_id"));
            JsonObject sh = Store.shippers.get(Store.i(p, "Cgr_ID"));
            String[] up = Store.names(Store.i(p, "up")), down = Store.names(Store.i(p, "down"));
            Map<String, Object> o = m("huo_num", "HT" + Store.s(p, "huo_id"), "huowuName", Store.s(p, "huowuName"), "siji_id", d.id,
                    "siji_chepaihao", d.plate, "siji_shouji", d.phone, "huozhu_shouji", Store.s(sh, "UserMobile"), "huozhu_gsname", Store.s(sh, "FirstParty"),
                    "chechang_name", name(Store.carLengths, Store.i(p, "CL_ID")) + "米", "chexing_name", name(Store.carModels, Store.i(p, "CM_ID")),
                    "zh_data", StandInServer.day(Store.i(p, "UpDays")), "zh_quyu_sheng_name_1", up[0], "zh_quyu_shi_name_1", up[1], "zh_quyu_xian_name_1", up[2],
                    "xh_quyu_sheng_name_1", down[0], "xh_quyu_shi_name_1", down[1], "xh_quyu_xian_name_1", down[2]);
            for (String k : new String[]{"zh_dizhi_1", "zh_lxr_1", "zh_lxrsj_1", "xh_dizhi_1", "xh_lxr_1", "xh_lxrsj_1", "zltj_zl", "zltj_tj", "beizhu"})
                o.put(k, Store.s(p, k));
            for (String k : new String[]{"ishuoyunxian", "yunfeiMoney", "yunfeiZhifuDate", "zhifuType", "huidanType"}) o.put(k, Store.i(p, k));
            return ok(o);
        });
        on("KmzyApi/Siji_YunshuXieyi_Queren", r -> {
            Store.Driver d = r.driver();
            String xie = Store.s(protocol("huo_id", r.s("huo_id")), "xie_id"), st = d.protocols.get(xie);
            if (!st.equals("0") && !st.equals("1")) throw fail("协议已签署");
            d.protocols.put(xie, st.equals("0") ? "2" : "3");
            return ok("签署成功", "");
        });
    }

    private static StandInServer.Out sendCode(StandInServer.Req r) {
        String phone = phone(r.s("phone")), type = r.s("type");
        if (type.isEmpty()) throw fail("参数type不正确");
        String code = StandInServer.code6();
        Store.codes.put(phone + " " + type, code);
        StandInServer.sms(phone, type, code);
        return ok("验证码已发送", "");
    }

    static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return p;
    }

    /** Checks the last code sent to the phone for that purpose; a code works once. */
    static void useCode(String phone, String type, String code) {
        String k = phone + " " + type;
        if (code.isEmpty() || !code.equals(Store.codes.get(k))) throw fail("验证码错误");
        Store.codes.remove(k);
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        StandInServer.RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String name(Map<Integer, String> table, int id) { String n = table.get(id); return n == null ? "" : n; }

    static String company(String k) { return Store.s(Store.data.getAsJsonObject("company"), k); }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) { return (Map<String, Object>) o; }

    private static List<JsonObject> notices() {
        List<JsonObject> list = Store.list("notices");
        Collections.sort(list, (a, b) -> Store.s(b, "CreateTime").compareTo(Store.s(a, "CreateTime")));
        return list;
    }

    private static Map<String, Object> urls(String key) {
        Map<String, Object> o = m();
        for (Map.Entry<String, com.google.gson.JsonElement> e : Store.data.getAsJsonObject(key).entrySet())
            o.put(e.getKey(), Store.url(e.getValue().getAsString()));
        return o;
    }

    private static JsonObject protocol(String k, String v) {
        for (JsonObject p : Store.list("protocols")) if (Store.s(p, k).equals(v)) return p;
        throw fail("协议不存在");
    }
}
