/*
 * Shows a top-anchored dialog for picking either a dispatch place (addressType 0) or a receipt
 * place (any other value). Region tags sit in a four-column grid, with a three-column grid of
 * recent picks above them. Tapping a tag whose level type is 0 ends the pick: the dialog closes,
 * the name goes to IAddressSelectionDialog.addressSetText, the id is pushed onto the front of that
 * side's history, and refreshNotice receives both current ids. Any other tag stores its id at the
 * side's current depth (province, city, then area), raises that depth and calls getRegion with all
 * three ids. Dismissing the dialog unchecks both of the caller's CheckBoxes.
 */
package com.syroVex.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.MyApplication;
import com.syroVex.R;
import com.syroVex.activity.LoginActivity;
import com.syroVex.adapter.PlaceDispatchHistoryAdapter;
import com.syroVex.adapter.PlaceDispatchSelectAdapter;
import com.syroVex.bean.RegionBean;
import com.syroVex.util.DisplayHelper;
import com.wrq.library.httpapi.bean.ArrayData;
import com.wrq.library.httpapi.interceptor.Transformer;
import com.wrq.library.httpapi.observer.DataObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddressSelectionDialog extends AlertDialog {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null before onCreate
     * runs.
     */
    @BindView(R.id.view_holder)
    View viewHolder;
    @BindView(R.id.history_select)
    RecyclerView history_select;
    @BindView(R.id.address_select)
    RecyclerView address_select;
    @BindView(R.id.select_address)
    TextView select_address;

    private Context mContext;
    private IAddressSelectionDialog dialog;
    /**
     * CheckBoxes owned by the caller; the active one's text labels the dialog, and both are
     * unchecked on dismiss.
     */
    private CheckBox place_dispatch,destination;

    private PlaceDispatchSelectAdapter placeDispatchSelectProvinceAdapter;
    private PlaceDispatchHistoryAdapter placeDispatchHistoryAdapter;

    /**
     * Set to false on the matching side whenever a non-final tag is tapped.
     */
    private boolean placeDispatchisBack;
    private boolean placeReceiptisBack;

    private boolean placeDispatchFirst;
    private boolean placeReceiptFirst;

    /**
     * Dispatch ids picked at depths 0, 1 and 2, plus the final dispatch id sent to refreshNotice;
     * all start at 0, which goes to getRegion as "0" for depths not yet picked.
     */
    private int placeDispatchProvinceId = 0, placeDispatchCityId = 0, placeDispatchAreaId = 0, placeDispatchID = 0;
    private int placeReceiptID = 0, placeReceiptProvinceId = 0, placeReceiptCityId = 0, placeReceiptAreaId = 0;
    /**
     * Depth per side: 0 means the next tag sets the province id, 1 the city id, and 2 or more the
     * area id; each non-final tap adds one.
     */
    private int placeDispatchHierarchy = 0, placeReceiptHierarchy = 0;

    /**
     * Each entry is a one-entry map from an id string to a name, newest first, capped at three
     * entries by addressSelectListener; the lists live only as long as this dialog.
     */
    private List<Map<String, String>> historyPlaceDispatchAddressBeans = new ArrayList<>();
    private List<Map<String, String>> historyPlaceReceiptAddressBeans = new ArrayList<>();

    private int addressType = 0;

    /**
     * addressType 0 edits the dispatch side and any other value edits the receipt side.
     */
    public AddressSelectionDialog(Context context, IAddressSelectionDialog dialog, int addressType, CheckBox place_dispatch,CheckBox destination) {
        super(context, R.style.SupplyHallDialog);
        mContext = context;
        this.dialog = dialog;
        this.addressType = addressType;
        this.place_dispatch = place_dispatch;
        this.destination = destination;
    }

    /**
     * This constructor fills none of the fields the other constructor sets, and onCreate and the
     * listeners use those fields.
     */
    protected AddressSelectionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_place_dispatch);
        // Must follow setContentView, because the binding searches the window's decor view for the
        // bound views.
        ButterKnife.bind(this);
        // The spacer view is given full width and a height of 80 dp converted to pixels.
        viewHolder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayHelper.dip2px(80.0F))); //使设置好的布局参数应用到控件

        Window window = getWindow();
        WindowManager.LayoutParams lP = window.getAttributes();
        lP.gravity = Gravity.TOP;
        window.setAttributes(lP);

        placeDispatchHistoryAdapter = new PlaceDispatchHistoryAdapter();
        // Recent picks use three columns; region tags below use four.
        history_select.setLayoutManager(new GridLayoutManager(mContext, 3));
        history_select.setAdapter(placeDispatchHistoryAdapter);

        placeDispatchSelectProvinceAdapter = new PlaceDispatchSelectAdapter();
        address_select.setLayoutManager(new GridLayoutManager(mContext, 4));
        address_select.setAdapter(placeDispatchSelectProvinceAdapter);

        placeDispatchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> historyAdapterListener(adapter, view, position));
        placeDispatchSelectProvinceAdapter.setOnItemClickListener((adapter, view, position) -> addressSelectListener(adapter, view, position));

        // Runs on every dismiss, including those made by the tag listeners, and clears both boxes
        // whichever side was edited.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                place_dispatch.setChecked(false);
                destination.setChecked(false);
            }
        });

        // Show the active side's history and a caption built from that side's trimmed CheckBox
        // text.
        if (addressType == 0) {
            placeDispatchHistoryAdapter.setNewData(historyPlaceDispatchAddressBeans);
            select_address.setText("选择：" + place_dispatch.getText().toString().trim());
        } else {
            placeDispatchHistoryAdapter.setNewData(historyPlaceReceiptAddressBeans);
            select_address.setText("选择：" + destination.getText().toString().trim());
        }
    }

    /**
     * 历史记录标签的点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void historyAdapterListener(BaseQuickAdapter adapter, View view, int position) {
        // dismiss() does not stop this method, so the pick below is still reported.
        dismiss();
        List<Map<String, String>> data = adapter.getData();
        Map<String, String> stringStringMap = data.get(position);
        Set<Map.Entry<String, String>> entries = stringStringMap.entrySet();
        // Each history map holds one entry, so this loop runs once; the key was written from an
        // int id, so parseInt turns it back into that id.
        for (Map.Entry<String, String> entry : entries) {
            if (addressType == 0) {
                dialog.addressSetText(0, entry.getValue());
                placeDispatchID = Integer.parseInt(entry.getKey());
            } else {
                dialog.addressSetText(1, entry.getValue());
                placeReceiptID = Integer.parseInt(entry.getKey());
            }

        }

        // Both ids are always sent, so the side not being edited reports its last pick or 0.
        dialog.refreshNotice("" +placeDispatchID , "" + placeReceiptID);
    }

    /**
     * 选择地址标签的点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void addressSelectListener(BaseQuickAdapter adapter, View view, int position) {
        List<RegionBean> data = adapter.getData();
        Map<String, String> stringStringMap = new HashMap<>();

        // Level type 0 marks a final pick; any other level drills down one depth.
        if (data.get(position).getLevelType() == 0) {
            dismiss();
            if (addressType == 0) {
                dialog.addressSetText(0, data.get(position).getName());
                placeDispatchID = data.get(position).getId();
                stringStringMap.put("" + placeDispatchID, data.get(position).getName());
                // Reverse, append, reverse puts the new map at index 0: a history of [B, C]
                // becomes [C, B], then [C, B, A], then [A, B, C].
                Collections.reverse(historyPlaceDispatchAddressBeans);
                historyPlaceDispatchAddressBeans.add(stringStringMap);
                Collections.reverse(historyPlaceDispatchAddressBeans);
                // If three entries were already there, the add makes four and the last, oldest one
                // is dropped, so at most three remain.
                if (historyPlaceDispatchAddressBeans.size() >= 4) {
                    historyPlaceDispatchAddressBeans.remove(historyPlaceDispatchAddressBeans.size() - 1);
                }
            } else {
                dialog.addressSetText(1, data.get(position).getName());
                placeReceiptID = data.get(position).getId();
                stringStringMap.put("" + placeReceiptID, data.get(position).getName());
                Collections.reverse(historyPlaceReceiptAddressBeans);
                historyPlaceReceiptAddressBeans.add(stringStringMap);
                Collections.reverse(historyPlaceReceiptAddressBeans);
                if (historyPlaceReceiptAddressBeans.size() >= 4) {
                    historyPlaceReceiptAddressBeans.remove(historyPlaceReceiptAddressBeans.size() - 1);
                }
            }
            dialog.refreshNotice("" +placeDispatchID , "" + placeReceiptID);

        } else {
            if (addressType == 0) {
                placeDispatchisBack = false;
                // The current depth chooses which id this tap fills; deeper ids keep their old
                // values.
                if (placeDispatchHierarchy == 0) {
                    placeDispatchProvinceId = data.get(position).getId();
                } else if (placeDispatchHierarchy == 1) {
                    placeDispatchCityId = data.get(position).getId();
                } else {
                    placeDispatchAreaId = data.get(position).getId();
                }
                placeDispatchHierarchy++;
                // Depths not yet picked are sent as "0": a first tap on province id 11 sends
                // ("11", "0", "0") and raises the depth to 1.
                getRegion("" + placeDispatchProvinceId, "" + placeDispatchCityId, "" + placeDispatchAreaId);
            } else {
                placeReceiptisBack = false;
                if (placeReceiptHierarchy == 0) {
                    placeReceiptProvinceId = data.get(position).getId();
                } else if (placeReceiptHierarchy == 1) {
                    placeReceiptCityId = data.get(position).getId();
                } else {
                    placeReceiptAreaId = data.get(position).getId();
                }
                placeReceiptHierarchy++;
                getRegion("" + placeReceiptProvinceId, "" + placeReceiptCityId, "" + placeReceiptAreaId);
            }
        }

    }

    /**
     * addressType in addressSetText uses the same 0 or 1 meaning as the dialog's side;
     * refreshNotice receives ids as strings.
     */
    public interface IAddressSelectionDialog {
        void addressSetText(int addressType, String name);

        void refreshNotice( String placeDispatchID, String  placeReceiptID);
    }

    /**
     * The three ids are sent under shengid, shiid and xianid in insertion order, because the map
     * is a LinkedHashMap, and the call switches schedulers through Transformer.switchSchedulers.
     */
    public void getRegion(String sheng, String shi, String xian) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();

        map.put("shengid", sheng);
        map.put("shiid", shi);
        map.put("xianid", xian);

        MyApplication.createApi().GetShengshixian(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<RegionBean>>() {
                    @Override
                    protected void onError(int code, String erroMsg) {
                        // Every error shows a short toast; a code of 401 also opens the login
                        // screen, using the application context.
                        Toast.makeText(mContext, "哎呀出错了", Toast.LENGTH_SHORT).show();
                        if (code == 401) {       //401登录失效
                            LoginActivity.startActivity(MyApplication.getContext());
                        }
                    }

                    @Override
                    protected void onSuccess(ArrayData<RegionBean> regionData) {
                    }
                });
    }
}
