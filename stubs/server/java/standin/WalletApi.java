/**
 * Stand-in backend (see StandInServer): recharge (WeChat pay parameters, never paid here), bill
 * lines and month totals, withdrawals, pay password, bank cards and fund applications.
 */
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.m;
import static standin.StandInServer.money;
import static standin.StandInServer.ok;
import static standin.StandInServer.okD;
import static standin.StandInServer.on;
import static standin.StandInServer.onDes;
import static standin.StandInServer.page;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class WalletApi {
    private static final String WX_KEY = AuthApi.hex(16);

    private WalletApi() {
    }

    static void register() {
        on("Home/PayMoneyType", r -> {
            r.driver();
            return okD(Store.data.getAsJsonArray("rechargeOptions"));
        });
        on("Home/Top_UpAccount", r -> {
            Store.Driver d = r.driver();
            double amount = r.s("money").isEmpty() ? 0 : r.dbl("money");
            if (amount <= 0) throw fail("请选择充值金额");
            if (r.i("payType", 1) != 1) throw fail("暂不支持该支付方式");
            return okD(wxPay(d, "充值", amount));
        });
        on("Home/DriverAccountList", r -> {
            Store.Driver d = r.driver();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Bill b : bills(d, r.s("dtime"))) if (b.acType == r.i("acType", 0)) rows.add(bill(b, rows.size() + 1));
            return okD(page(rows, r));
        });
        on("KmzyApi/GetZhangdan_List", WalletApi::zhangdan);
        on("Home/DriverAccountTop", r -> {
            double sum = 0;
            for (Store.Bill b : bills(r.driver(), r.s("dtime"))) sum += b.money;
            return okD(money(sum));
        });
        on("KmzyApi/YueRefund", r -> {
            Store.Driver d = r.driver();
            double amount = r.s("money").isEmpty() ? 0 : r.dbl("money");
            if (amount <= 0) throw fail("请输入提现金额");
            boolean deposit = r.i("type", 0) == 1;
            if (amount > (deposit ? d.deposit : d.balance) + 0.001) throw fail(deposit ? "保证金余额不足" : "余额不足");
            if (deposit) d.deposit = StandInServer.round2(d.deposit - amount);
            else d.balance = StandInServer.round2(d.balance - amount);
            String card = "";
            for (String[] c : d.cards) if (c[4].equals("1")) card = "至" + c[1] + "(" + c[2].substring(c[2].length() - 4) + ")";
            Store.bill(d, 1, -amount, deposit ? "保证金提现" : "余额提现", "提现" + card);
            return ok("提现成功", "提现成功");
        });
        on("UserLogin/UpdateZhifuPwd", r -> {
            Store.Driver d = r.driver();
            if (!r.s("mobile").equals(d.phone)) throw fail("手机号与当前账号不一致");
            AuthApi.useCode(d.phone, "2", r.s("code"));
            String pwd = StandInServer.dec(r.s("newpwd"));
            if (pwd == null || !pwd.matches("\\d{6}")) throw fail("支付密码须为6位数字");
            d.payPwd = pwd;
            return ok("支付密码设置成功", "");
        });

        on("KmzyApi/MyBankList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] c : r.driver().cards) out.add(m("mybank_id", c[0], "bank_name", c[1], "bank_num", c[2], "ismoren", c[4]));
            return ok(out);
        });
        on("KmzyApi/SetupMoren_DEl_Bank", r -> {
            Store.Driver d = r.driver();
            String[] card = null;
            for (String[] c : d.cards) if (c[0].equals(r.s("bank_id"))) card = c;
            if (card == null) throw fail("银行卡不存在");
            if (r.s("type").equals("0")) {
                for (String[] c : d.cards) c[4] = c == card ? "1" : "0";
                return ok("设置成功", "");
            }
            if (!r.s("type").equals("1")) throw fail("参数type不正确");
            d.cards.remove(card);
            if (card[4].equals("1") && !d.cards.isEmpty()) d.cards.get(0)[4] = "1";
            return ok("删除成功", "");
        });
        on("KmzyApi/GetBankList", r -> ok(Store.data.getAsJsonArray("banks")));
        on("KmzyApi/GetSijiSimpleZiliao", r -> {
            Store.Driver d = r.driver();
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(m("lx_xingming", d.realName, "shenfenzheng", d.idNo));
            return ok(out);
        });
        on("KmzyApi/BandingMyBank", r -> {
            Store.Driver d = r.driver();
            String bank = null;
            for (JsonObject b : Store.list("banks")) if (Store.s(b, "bank_id").equals(r.s("bank_id"))) bank = Store.s(b, "bank_name");
            if (bank == null) throw fail("请选择开户银行");
            String num = r.s("bank_num").replace(" ", "");
            if (!num.matches("\\d{12,19}")) throw fail("银行卡号不正确");
            if (r.s("sijixingming").isEmpty() || r.s("sijishengfenzheng").isEmpty()) throw fail("请填写持卡人姓名和身份证号");
            for (String[] c : d.cards) if (c[2].equals(num)) throw fail("该银行卡已绑定");
            AuthApi.useCode(AuthApi.phone(r.s("bank_shouji")), "3", r.s("smscode"));
            d.cards.add(new String[]{String.valueOf(Store.next()), bank, num, r.s("bank_shouji"), d.cards.isEmpty() ? "1" : "0"});
            return ok("绑定成功", "绑定成功");
        });

        on("KmzyApi/UserShenqingAddmoney", r -> {
            Store.Driver d = r.driver();
            if (d.isgl != 1) throw fail("请先绑定物流公司");
            double amount = r.s("sqmoney").isEmpty() ? 0 : r.dbl("sqmoney");
            if (r.s("sqtit").isEmpty() || amount <= 0 || r.s("sqcont").isEmpty()) throw fail("请完善申请信息");
            int id = Store.next();
            Store.applications.put(id, new Object[]{d, m("id", id, "sq_uid", d.id, "sq_title", r.s("sqtit"), "sq_money", StandInServer.round2(amount),
                    "sq_miaoshu", r.s("sqcont"), "gsname", AuthApi.company("name"), "iszt", "待审核", "createdate", StandInServer.now(), "cl_time", "")});
            return ok("申请已提交", "申请已提交，请等待公司审核");
        });
        onDes("KmzyApi/UserShenqingList", r -> {
            Store.Driver d = r.driver();
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Object[]> all = new ArrayList<>(Store.applications.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i)[0] != d) continue;
                Map<String, Object> a = AuthApi.cast(all.get(i)[1]);
                rows.add(m("id", String.valueOf(a.get("id")), "rowNum", String.valueOf(rows.size() + 1), "sq_uid", String.valueOf(d.id),
                        "sq_money", money((Double) a.get("sq_money")), "sq_title", a.get("sq_title"), "iszt", a.get("iszt"), "createdate", a.get("createdate")));
            }
            return StandInServer.rows(rows, r);
        });
        on("KmzyApi/UserShenqingShow", r -> {
            Object[] a = Store.applications.get(r.i("sq_id", 0));
            if (a == null || a[0] != r.driver()) throw fail("申请记录不存在");
            return ok(a[1]);
        });
    }

    /** Bill list of the Retrofit ZhangdanList call (zdtype 10 recharge, 11 payment, 13 collection). */
    static StandInServer.Out zhangdan(StandInServer.Req r) {
        Store.Driver d = r.driver();
        int acType = r.s("zdtype").equals("10") ? 0 : r.s("zdtype").equals("11") ? 1 : r.s("zdtype").equals("13") ? 2 : -1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Bill b : bills(d, "")) if (b.acType == acType) rows.add(bill(b, rows.size() + 1));
        return ok(page(rows, r));
    }

    /** WeChat app-pay parameters (WeiXinPayBean); the payment stays unpaid, no WeChat app pays it here. */
    static Map<String, Object> wxPay(Store.Driver d, String what, double amount) {
        JsonObject wx = Store.data.getAsJsonObject("wxpay");
        Map<String, Object> p = new TreeMap<>();
        p.put("appid", Store.s(wx, "appid"));
        p.put("partnerid", Store.s(wx, "partnerid"));
        // The prepay id is made here from the date and AuthApi.hex(12), whereas in real WeChat Pay
        // it is issued by WeChat's unified-order API.
        p.put("prepayid", "wx" + new java.text.SimpleDateFormat("ddHHmmss").format(new java.util.Date()) + AuthApi.hex(12));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", AuthApi.hex(16));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : p.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        // WeChat Pay signs app-pay parameters with MD5 over the keys in sorted order (hence the
        // TreeMap) and the merchant API key appended as key=. This stub uses WX_KEY, built in this
        // class when it loads, instead of a merchant key.
        p.put("sign", digest("MD5", sb + "key=" + WX_KEY).toUpperCase());
        Store.payments.add(new Object[]{d, what, amount, p.get("prepayid"), "NOTPAY"});
        return p;
    }

    static String digest(String alg, String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The driver's bill lines, newest first, in the month "YYYY-M" ("" = every month). */
    private static List<Store.Bill> bills(Store.Driver d, String month) {
        List<Store.Bill> out = new ArrayList<>();
        String[] ym = month.replaceAll("^\\D+", "").split("\\D+");
        Calendar cal = Calendar.getInstance();
        for (Store.Bill b : Store.bills) {
            if (b.d != d) continue;
            cal.setTimeInMillis(b.time);
            if (ym.length >= 2 && !(ym[0] + "-" + Integer.parseInt(ym[1])).equals(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1))) continue;
            out.add(0, b);
        }
        return out;
    }

    private static Map<String, Object> bill(Store.Bill b, int rowId) {
        return m("RowId", rowId, "OperMoney", b.money, "AcTitil", b.title, "AcContent", b.content, "CreateTime", StandInServer.time(b.time));
    }
}
