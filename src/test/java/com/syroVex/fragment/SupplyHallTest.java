/*
 * Robolectric tests of the supply hall list on the first tab of MainActivity: each test logs in
 * with its own phone number, starts the activity, waits for the first page, then taps, scrolls or
 * drags and waits until the adapter data shows the expected offers. Expected counts and rows come
 * from the server itself, fetched directly through call, so the tests follow whatever offers the
 * server holds. open must run first, because it fills main, hall and list, and rows(), all(),
 * index() and the pick helpers read them. The public static helpers work on any activity and keep
 * no state of their own.
 */
package com.syroVex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.activity.MainActivity;
import com.syroVex.bean.RegionBean;
import com.syroVex.bean.SupplyHallBean;
import com.syroVex.util.DESUtils;

import java.time.Duration;
import java.util.List;
import java.util.function.Function;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Supply hall, tab 0 of MainActivity (jobs B1-B4 and the page reset of a new filter). */
public class SupplyHallTest extends AppTestCase {
    /**
     * Holds the running activity for the test; set by open.
     */
    private ActivityController<MainActivity> main;
    /**
     * The first fragment of MainActivity, cast to the generated HomeFragment_ type.
     */
    private HomeFragment_ hall;
    /**
     * The offer list inside hall; it is set only after the first page has shown, so rows() can be
     * read at once.
     */
    private RecyclerView list;

    @Test
    public void browsesThePagesOfOpenOffers() throws Exception {
        open("13980000001");
        // The count comes from one server page of up to 100 offers, so it must be larger than one
        // list page of 10 for the paging loop to run.
        int open = openOffers();
        // The count is taken before any paging, so the check at the end covers only the calls made
        // while browsing and refreshing.
        long clear = clearTextCalls();
        assertTrue(open > 10);
        assertEquals(10, rows().size());
        // rowTexts turns the offer's timestamp into <time>, so this text does not depend on when
        // the offer was posted.
        assertEquals("华东供应链 | <time> | 山东省 |   →   | 江苏省 | 青岛市城阳区 | 苏州市吴中区 |  60.0方  |  家具  |  65.0元  | "
                + "车长/车型： |  15米  |  箱式  | 备注： |  木架包装，防雨。  | 联系货主 |", rowTexts(109));
        assertTrue(rowTexts(108).endsWith("济南市槐荫区 | 唐山市路北区 |  31.0吨  |  石材  |  80.0元  | 车长/车型： |  11米  |  平板车  | 备注： |  无  | 联系货主 |"));

        // Each pass stores the current size and waits for it to grow, so a page that adds no rows
        // stops the test here instead of looping forever.
        while (rows().size() < open) {
            int shown = rows().size();
            scrollToEnd();
            waitUntil("the next page", () -> rows().size() > shown);
        }
        scrollToEnd(); // when the last page was full, only the next, empty one says there is no more
        waitUntil("the end of the list", () -> texts(hall.getView()).contains("没有更多数据了"));
        assertEquals(open, rows().size());

        // The list goes back to its first row so that the downward drag pulls the refresh layout
        // rather than scrolling the list.
        list.scrollToPosition(0);
        idle();
        drag(hall.getView().findViewById(R.id.refreshLayout), 300);
        // A refresh replaces the data with page one, so the size drops back to exactly 10.
        waitUntil("the first page again", () -> rows().size() == 10);
        assertNoClearTextCallsSince(clear);
    }

    @Test
    public void filtersByPlaceOfDispatchAndDestination() throws Exception {
        open("13980000002");
        pickPlace(R.id.place_dispatch, "河北省", "唐山市", "曹妃甸区");
        assertEquals("曹妃甸…", text(hall.getView(), R.id.place_dispatch));
        // all() is false on an empty list, so an empty list in the middle of a reload does not
        // pass this wait.
        waitUntil("offers from 曹妃甸区", () -> all(b -> b.getUpCotyName().equals("曹妃甸区")));
        assertEquals(2, rows().size());

        // Mended (issue 22, find 16): the counties of the province picked before stayed on offer.
        tap(hall.getView().findViewById(R.id.destination));
        // The same dialog is kept for every pick, so the county column checked below is the one
        // the user sees.
        Dialog places = ShadowDialog.getLatestDialog();
        RecyclerView counties = places.findViewById(R.id.recyclerView_county);
        pick(places, R.id.recyclerView_province, "河北省");
        pick(places, R.id.recyclerView_city, "唐山市");
        waitUntil("the counties of 唐山市", () -> position(counties, "曹妃甸区") >= 0);
        pick(places, R.id.recyclerView_province, "江苏省");
        // Choosing another province must empty the county column until a city of that province is
        // picked.
        assertEquals(0, counties.getAdapter().getItemCount());
        pick(places, R.id.recyclerView_city, "南京市");
        pick(places, R.id.recyclerView_county, "江宁区");
        // Picking a county closes the dialog by itself, with no confirm button.
        assertFalse(places.isShowing());
        assertEquals("江宁区", text(hall.getView(), R.id.destination));
        waitUntil("offers to 江宁区", () -> all(b -> b.getDownCotyName().equals("江宁区")));
        assertEquals("化肥", rows().get(0).getCargoName());

        tap(hall.getView().findViewById(R.id.place_dispatch));
        // The reset button in the place dialog clears only the dispatch filter, so the label goes
        // back to its placeholder while the destination filter stays.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.chongzhi));
        assertEquals("发货地", text(hall.getView(), R.id.place_dispatch));
        // More than one row is required so that the wait is not met by the narrower list left from
        // both filters.
        waitUntil("all offers to 江宁区", () -> rows().size() > 1 && all(b -> b.getDownCotyName().equals("江宁区")));
    }

    @Test
    public void filtersByCarLengthModelAndLoadingDate() throws Exception {
        open("13980000003");
        // Day index 3 plus length and model; the date column is read from the dialog after it has
        // closed.
        Dialog dialog = pickVehicle(3, "11米", "平板车");
        List<?> days = adapter(dialog, R.id.recyclerView2).getData();
        assertEquals(8, days.size());
        waitUntil("the matching offer", () -> rows().size() == 1);
        assertEquals("石材", rows().get(0).getCargoName());

        // The filter dialog is opened again; the same Dialog object is still used, so its clear
        // and confirm buttons are tapped directly.
        tap(hall.getView().findViewById(R.id.car_model));
        tap(dialog.findViewById(R.id.clear_condition));
        tap(dialog.findViewById(R.id.condition_sure));
        waitUntil("all offers", () -> rows().size() == 10);
    }

    /** Mended (issue 22, find 17): clearing the filter whose car lengths and models had not come crashed the app. */
    @Test
    public void clearsTheVehicleFilterWhoseListsFailed() throws Exception {
        open("13980000006");
        String token = Config.getToken();
        // With a bad token, the requests for car lengths and models fail, so the dialog opens with
        // empty lists.
        Config.setToken("expired");
        tap(hall.getView().findViewById(R.id.car_model));
        // Lets the failed answers arrive before the clear button is tapped.
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.clear_condition));
        // The real token is restored before confirming, so the unfiltered reload after the confirm
        // succeeds and fills 10 rows.
        Config.setToken(token);
        tap(dialog.findViewById(R.id.condition_sure));
        assertFalse(dialog.isShowing());
        settle();
        assertEquals(10, rows().size());
    }

    @Test
    public void callsTheShipperOfARow() throws Exception {
        open("13980000004");
        // The row is found by offer id 109, not by position, so the order of the server's offers
        // does not matter.
        row(list, index(109)).findViewById(R.id.call_phone).performClick();
        // The dial intent is the next activity started by the app, and its number must be that
        // offer's shipper.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13862150088", dial.getDataString());
    }

    /** Mended (jobs.md §H N7): after load-more a new filter asked for the later page. */
    @Test
    public void aNewFilterAfterScrollingStartsFromPageOne() throws Exception {
        open("13980000005");
        // The lambda scrolls on every poll, because a scroll made while the refresh indicator is
        // still moving can be ignored.
        waitUntil("the second page", () -> {
            scrollToEnd(); // again while the refresh indicator is still settling
            return rows().size() > 10;
        });
        settle(); // a load-more sent by the last scroll must not answer after the new filter
        // No day (-1) and no model, so every row of page one must have car length 11.
        pickVehicle(-1, "11米", null);
        waitUntil("page 1 of the car filter", () -> all(b -> b.getCLName().equals("11")));

        // Both null: the dialog is cleared and confirmed, which removes the vehicle filter.
        pickVehicle(-1, null, null);
        settle();
        // After the short filtered page the footer says "no more data" until the list is pulled.
        drag(hall.getView().findViewById(R.id.refreshLayout), 300);
        waitUntil("all offers", () -> rows().size() == 10);
        waitUntil("the second page", () -> {
            scrollToEnd(); // again while the refresh indicator is still settling
            return rows().size() > 10;
        });
        settle();
        // A place filter after load-more must also start from page one, just like the vehicle
        // filter above.
        pickPlace(R.id.destination, "江苏省", "苏州市", "吴中区");
        waitUntil("page 1 of the place filter", () -> all(b -> b.getDownCotyName().equals("吴中区")));
    }

    // ---- helpers (SupplyDetailsActivityTest uses the public ones)

    public static ActivityController<MainActivity> startMain() {
        // Runs before the activity is built; setup() then drives it to resumed, and idle() runs
        // whatever work it posted.
        bindSocketService();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main;
    }

    public static RecyclerView hallList(MainActivity main) {
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Waits until the adapter holds more than one item, meaning that a page of offers has
        // arrived.
        waitUntil("the supply hall", () -> list.getAdapter().getItemCount() > 1);
        settle(); // the fragment asks for page 1 more than once at start
        return list;
    }

    /** The row's view, laid out. */
    public static View row(RecyclerView rv, int position) {
        // Width exactly 1000 and height at most 4000 pixels; a row that falls outside that height
        // has no holder, and the call below then fails with a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void gps(boolean on) {
        // Switches the location setting and both the GPS and network providers together, so the
        // app sees location as fully on or fully off.
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(on);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** A call to the server as the logged-in driver; the decrypted Obj of the answer, or its Msg. */
    public static String call(String path, RequestBody body) throws Exception {
        // Posts as the driver whose id and token Config holds at that moment, so a token changed
        // by a test is used here as well.
        Request request = new Request.Builder().url("http://api.freight.example/Home/" + path).post(body)
                .header("DriverID", Config.getUserId()).header("TOKEN", Config.getToken()).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            JSONObject answer = JSONObject.parseObject(r.body().string());
            // Only Code 200 yields the decrypted Obj; any other answer returns Msg, which a caller
            // that parses JSON, such as openOffers, cannot read as an array.
            return answer.getIntValue("Code") == 200 ? DESUtils.decryp(answer.getString("Obj")) : answer.getString("Msg");
        }
    }

    /** A user's tap, a second after the last one (AntiShake and ButterKnife drop quicker ones). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Runs the work the click posted, such as a dialog opening or a request being sent.
        idle();
    }

    /** A tap on a row: the list is laid out after the pause, so that the row is where it is tapped. */
    public static void tap(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(rv, position).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(String phone) throws Exception {
        login(phone);
        main = startMain();
        // The supply hall is fragment 0; the cast fails if another fragment is first.
        hall = (HomeFragment_) main.get().getSupportFragmentManager().getFragments().get(0);
        list = hallList(main.get());
    }

    private int openOffers() throws Exception {
        // Zero ids and an empty date mean no filter; the count is right only while the server
        // holds at most 100 open offers.
        return JSONArray.parseArray(call("TWayBillList", new FormBody.Builder().add("pageIndex", "1").add("pageSize", "100")
                .add("upId", "0").add("downId", "0").add("clId", "0").add("cmId", "0").add("dtime", "").build())).size();
    }

    @SuppressWarnings("unchecked")
    private List<SupplyHallBean> rows() {
        return ((BaseQuickAdapter<SupplyHallBean, ?>) list.getAdapter()).getData();
    }

    private boolean all(Function<SupplyHallBean, Boolean> test) {
        for (SupplyHallBean b : rows()) if (!test.apply(b)) return false;
        // The loop alone would return true for an empty list, which would let a wait pass while
        // the list is being reloaded.
        return !rows().isEmpty();
    }

    private int index(int cargoId) {
        // Searches only the rows loaded so far, so an offer on a later page is reported as
        // missing.
        for (int i = 0; i < rows().size(); i++) if (rows().get(i).getId() == cargoId) return i;
        throw new AssertionError("no row for offer " + cargoId);
    }

    private String rowTexts(int cargoId) {
        // Only the first yyyy-MM-dd HH:mm:ss stamp is replaced; any other stamp in the row stays
        // as it is.
        return texts(row(list, index(cargoId))).replaceFirst("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", "<time>");
    }

    /** Scrolls to the top and then to the end, each laid out in its own frame, so that the list reports a scroll. */
    private void scrollToEnd() {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The last data row; an empty list gives -1 here.
        list.scrollToPosition(rows().size() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A finger pulling the refresh layout down by dy pixels. */
    private static void drag(View layout, int dy) {
        // Every event shares down and event time t; with dy 300, the moves run at y = 10, 30, …,
        // 310 (16 moves), and the finger lifts at 310.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 10; y <= 10 + dy; y += 20) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 10 + dy, 0));
        idle();
    }

    private void pickPlace(int checkbox, String... names) {
        tap(hall.getView().findViewById(checkbox));
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] columns = {R.id.recyclerView_province, R.id.recyclerView_city, R.id.recyclerView_county};
        // names must hold province, city and county in that order; fewer than three entries throw
        // ArrayIndexOutOfBoundsException.
        for (int c = 0; c < 3; c++) pick(dialog, columns[c], names[c]);
        // Picking the county must have closed the dialog.
        assertFalse(dialog.isShowing());
    }

    private static void pick(Dialog dialog, int column, String name) {
        RecyclerView rv = dialog.findViewById(column);
        // Each column loads after the pick in the previous one, so the name is waited for before
        // its position is tapped.
        waitUntil(name, () -> position(rv, name) >= 0);
        tap(rv, position(rv, name));
    }

    @SuppressWarnings("unchecked")
    private static int position(RecyclerView rv, String name) {
        List<RegionBean> regions = ((BaseQuickAdapter<RegionBean, ?>) rv.getAdapter()).getData();
        // Names are matched exactly; -1 means the column does not yet hold the name, or never
        // will.
        for (int i = 0; i < regions.size(); i++) if (regions.get(i).getName().equals(name)) return i;
        return -1;
    }

    /** Picks the day (index, -1 none), length and model by their labels (null: cleared first) and confirms. */
    private Dialog pickVehicle(int day, String length, String model) {
        // The dialog's lists come from the server, so no chip is touched until both the length and
        // the model columns have items.
        tap(hall.getView().findViewById(R.id.car_model));
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil("car lengths and models", () -> adapter(dialog, R.id.recyclerView4).getItemCount() > 0
                && adapter(dialog, R.id.recyclerView5).getItemCount() > 0);
        // Clearing comes first so that the picks below start from an empty filter, not from the
        // one a previous call left.
        if (length == null) tap(dialog.findViewById(R.id.clear_condition));
        // The day is tapped by its position in the date column, not by its label.
        if (day >= 0) tap(dialog.findViewById(R.id.recyclerView2), day);
        if (length != null) chip(dialog, R.id.recyclerView4, length);
        if (model != null) chip(dialog, R.id.recyclerView5, model);
        tap(dialog.findViewById(R.id.condition_sure));
        return dialog;
    }

    private static void chip(Dialog dialog, int id, String label) {
        RecyclerView rv = dialog.findViewById(id);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each chip is laid out before its label is read, because the holder exists only after
            // layout.
            View chip = row(rv, i);
            // The label is read from the chip's address text view; a length or model with no
            // matching label fails with an AssertionError after the loop.
            if (text(chip, R.id.address).equals(label)) {
                tap(chip);
                return;
            }
        }
        throw new AssertionError("no chip " + label);
    }

    private static BaseQuickAdapter<?, ?> adapter(Dialog dialog, int id) {
        // Works for any column of the dialog; the element type is left open because the day,
        // length and model columns hold different beans.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.findViewById(id)).getAdapter();
    }
}
