/*
 * Tests the transport-protocol list, which has four tabs, and the protocol screen opened from a
 * row. openList starts the list and waits until each tab shows exactly one protocol; row() lays
 * out a tab's list and returns its first row. The first test signs the protocol in the first tab,
 * checking the loading and unloading dates along the way, and then finds it in the server's list
 * for status 2. The second test shows that signing again is refused and that a completed protocol
 * has no submit button.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** F6: TransportProtocolListActivity (four tabs) and TransportProtocolActivity, started by their own start methods. */
public class TransportProtocolTest extends AppTestCase {

    @Test
    public void listsEachTabThenSignsTheProtocolToInitiate() throws Exception {
        login("13912000501");
        Activity list = openList();
        // Row texts in order: the two places, the arrow, the goods and the action label for tab 0.
        assertEquals("济南市历下区 |   →   | 石家庄市藁城区 | 钢板卷 | 发起协议 |", texts(row(list, 0)));
        // Each tab's row shows a different action: "同意" in tab 1, "通知货主" in tab 2, and none in the
        // completed tab 3, where the button is invisible.
        assertEquals("同意", text(row(list, 1), R.id.contact_driver));
        assertEquals("通知货主", text(row(list, 2), R.id.contact_driver));
        assertEquals(View.INVISIBLE, row(list, 3).findViewById(R.id.contact_driver).getVisibility());
        ((RadioButton) list.findViewById(R.id.completed)).setChecked(true);
        // Checking the completed radio button moves the pager to page 3.
        assertEquals(3, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());

        row(list, 0).performClick();
        Activity p = next(TransportProtocolActivity.class);
        waitUntil("the protocol", () -> "钢板卷".equals(text(p.getWindow().getDecorView(), R.id.goods_name)));
        // The loading date is two days from today, and unloading defaults to one day later.
        // Picking item 2, shown as "3" days, moves unloading to loading plus 3 days.
        LocalDate loading = LocalDate.now().plusDays(2);
        assertEquals(loading.toString(), text(p.getWindow().getDecorView(), R.id.shipment_date));
        assertEquals(loading.plusDays(1).toString(), text(p.getWindow().getDecorView(), R.id.unload_date));
        click(p, R.id.day);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("3", text(p.getWindow().getDecorView(), R.id.day));
        assertEquals(loading.plusDays(3).toString(), text(p.getWindow().getDecorView(), R.id.unload_date));

        click(p, R.id.submit);
        // Submitting without ticking the agreement is refused with a toast and sends nothing.
        assertEquals("请先阅读并同意《示例平台交易规则》", lastToast());
        ((CheckBox) p.findViewById(R.id.agreement)).setChecked(true);
        click(p, R.id.submit);
        waitUntil("the signature", p::isFinishing);
        // Once signed, the protocol is in the server's list for status 2 with goods owner id 301.
        String ownerSigning = post("http://api.freight.example/KmzyApi/Siji_YunshuXieyi_list", "sijiid", Config.getUserId(),
                "token", Config.getToken(), "iszt", "2", "currPage", "1", "pageSize", "15");
        assertTrue(ownerSigning, ownerSigning.contains("\"huo_id\":\"301\""));
    }

    @Test
    public void signingAgainIsRefusedAndACompletedProtocolCannotBeSent() throws Exception {
        login("13912000502");
        Activity list = openList();
        row(list, 2).performClick();
        Activity signed = next(TransportProtocolActivity.class);
        waitUntil("the protocol", () -> "水泥".equals(text(signed.getWindow().getDecorView(), R.id.goods_name)));
        ((CheckBox) signed.findViewById(R.id.agreement)).setChecked(true);
        click(signed, R.id.submit);
        waitUntil("the refusal", () -> "协议已签署".equals(lastToast()));
        // The server refuses the second signing, so the screen stays open.
        assertFalse(signed.isFinishing());

        row(list, 3).performClick();
        Activity done = next(TransportProtocolActivity.class);
        // A completed protocol hides its submit button entirely.
        assertEquals(View.GONE, done.findViewById(R.id.submit).getVisibility());
    }

    /** Opens the list and waits until each of the four tabs shows its one protocol. */
    private static Activity openList() {
        TransportProtocolListActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Activity list = next(TransportProtocolListActivity.class);
        // The tabs load separately, so the check fails until there are four fragments and each
        // list has exactly one item.
        waitUntil("four tabs with a row each", () -> {
            List<Fragment> tabs = ((FragmentActivity) list).getSupportFragmentManager().getFragments();
            if (tabs.size() != 4) {
                return false;
            }
            for (Fragment f : tabs) {
                RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
                if (rv.getAdapter().getItemCount() != 1) {
                    return false;
                }
            }
            return true;
        });
        return list;
    }

    private static View row(Activity list, int tab) {
        RecyclerView rv = ((FragmentActivity) list).getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recyclerView);
        // A measure and layout pass makes the RecyclerView bind its rows; without it position 0
        // has no view holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }
}
