/*
 * Shows a paged supply list by sending the current filter fields (fhid, shid, carLength, carModel,
 * shipmentDate) and page to SupplyHallPresenter, which answers through getSupplyHallList,
 * getSupplyHallListFail and getPlaceDispatchRegion. Filters change through the address dialog
 * callback, the vehicle screening callback, taps in the region grid and the reset button, and each
 * of these paths requests the list again. Saved history lists of region id and name maps are read
 * from Config when the view is built and written back to Config as JSON in onDestroy. Tapping an
 * item's child view dials the item's phone number, and tapping the item opens its details only
 * when location is on and a longitude is stored.
 */
package com.syroVex.fragment;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.Config;
import com.syroVex.IView.ISupplyHallView;
import com.syroVex.MyApplication;
import com.syroVex.R;
import com.syroVex.activity.SupplyDetailsActivity;
import com.syroVex.adapter.PlaceDispatchHistoryAdapter;
import com.syroVex.adapter.PlaceDispatchSelectAdapter;
import com.syroVex.adapter.SupplyHallAdapter;
import com.syroVex.bean.RegionBean;
import com.syroVex.bean.SupplyHallBean;
import com.syroVex.dialog.AddressSelectDialog;
import com.syroVex.dialog.VehicleScreeningDialog;
import com.syroVex.presenter.SupplyHallPresenter;
import com.syroVex.util.AndroidHelper;
import com.syroVex.util.AntiShake;
import com.syroVex.util.DisplayHelper;
import com.syroVex.util.GpsUtil;
import com.wrq.library.base.BaseRefreshFragment;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The presenter reports results through the ISupplyHallView methods, the two dialogs report
 * choices through ISelectAddress and IVehicleScreeningDialog, and list taps arrive through the two
 * BaseQuickAdapter listeners that initRecyclerView registers.
 */
public class HomeFragment_ extends BaseRefreshFragment<SupplyHallBean, SupplyHallPresenter> implements ISupplyHallView, AddressSelectDialog.ISelectAddress, VehicleScreeningDialog.IVehicleScreeningDialog, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.place_dispatch)
    CheckBox place_dispatch;
    @BindView(R.id.car_model)
    CheckBox car_model;
    @BindView(R.id.destination)
    CheckBox destination;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SupplyHallAdapter adapter;
    private VehicleScreeningDialog vehicleScreeningDialog;

    private PlaceDispatchSelectAdapter placeDispatchSelectProvinceAdapter;
    private PlaceDispatchHistoryAdapter placeDispatchHistoryAdapter;

    // Place of dispatch region id and level
    private int fhid = 0;
    private int fhtype = 0;

    // Destination region id and level
    private int shid = 0;
    private int shtype = 0;

    /**
     * Chooses the side that addressSelectListener and the reset button change: 0 updates fhid and
     * fhtype, and any other value updates shid and shtype.
     */
    private int fhsh = 0;

    /**
     * Province and city ids of the last place of dispatch. getOnClick passes them back into
     * AddressSelectDialog, and getSelectAddress fills them in.
     */
    private int zhshengsdeid = 0;
    private int zhshideid = 0;

    /**
     * Province and city ids of the last destination, stored and passed back in the same way as the
     * place of dispatch ids.
     */
    private int xhshengsdeid = 0;
    private int xhshideid = 0;

    private int zhuanghquid = 0;
    private int xiehuoquid = 0;

    /**
     * Filters from VehicleScreeningDialog. The empty string and the zeros are the values the reset
     * button restores.
     */
    private String shipmentDate = "";
    private int carLength = 0;
    private int carModel = 0;

    // 1 = place of dispatch, 2 = destination
    private int selectAddressType = -1;

    /**
     * Read by getPlaceDispatchRegion: a hierarchy counter is raised only after its First flag is
     * already set and its isBack flag is false.
     */
    private boolean placeDispatchFirst , placeDispatchisBack , placeReceiptFirst , placeReceiptisBack;

    private int parentId = 0;

    private int type = 0;

    private int placeDispatchID = 0;

    private int placeReceiptID = 0;

    private int placeReceiptProvinceId = 0;

    private int placeReceiptCityId = 0;

    private int placeReceiptAreaId = 0;


    /**
     * Counts region loads per side. Each successful region result after the first adds one, unless
     * that side's isBack flag is set.
     */
    private int placeDispatchHierarchy = 0 , placeReceiptHierarchy = 0;

    /**
     * 0 selects the place of dispatch history and hierarchy, and any other value selects the
     * destination ones.
     */
    private int addressType = 0;

    private RecyclerView history_select , address_select;

    /**
     * Each map holds a region id as a numeric string key and its name as the value. Element 0 is
     * treated as the last used entry.
     */
    private List<Map<String , String>> historyPlaceDispatchAddressBeans = new ArrayList<>();

    private List<Map<String , String>> historyPlaceReceiptAddressBeans = new ArrayList<>();

    private AlertDialog dialogAddress;

    private TextView select_address ,chongzhi;
    private String regionName;

    public static HomeFragment_ newInstance() {
        return new HomeFragment_();
    }
    @Override
    protected void loadData() {
        // Stops the indicators when offline, but the request below is still sent.
        panduanwang();
        // Uses the page value held by the base class, so a load-more call asks for whatever page
        // the base class has set.
        presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
    }

    @Override
    public void initPresenter() {
        presenter = new SupplyHallPresenter();
    }

    /**
     * Refetches page 1 with the current filters whenever the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_supply_hall;
    }

    @Override
    public void initView(Bundle mBundle) {
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        // Must run after the views are bound because it writes into the place_dispatch and
        // destination labels.
        getPlaceDispatchAndPlaceReceiptID ();
        presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
        // The observer is tied to this fragment's lifecycle. Every message on the "go_refuel"
        // channel checks the network and reloads page 1 with the current filters.
        LiveDateBus.get().with("go_refuel", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.i("vxsvdyu", "onChanged: aaaaa");
                panduanwang();
                page = 1;
                presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
            }
        });
        panduanwang();

    }

    @Override
    public void doBusiness() {
    }

    // Stops the refresh/load-more animation when there is no network connection
    private void panduanwang() {
        // When no network reports CONNECTED, both indicators are ended so they do not keep
        // spinning.
        if (!isNetworkAvailable(getActivity())) {
            finishRefreLoad(refreshLayout);

        }
    }


    /**
     * Restores the last used place of dispatch and destination from the saved history.
     */
    private void getPlaceDispatchAndPlaceReceiptID () {
        historyPlaceDispatchAddressBeans = Config.getHistoryPlaceDispatchAddressData();
        historyPlaceReceiptAddressBeans = Config.getHistoryPlaceReceiptAddressData();
        // Only the first map is read. If it has several entries, the last one iterated sets both
        // the id and the label. A key that is not numeric makes parseInt throw
        // NumberFormatException.
        if (historyPlaceDispatchAddressBeans.size() != 0){
            Set<Map.Entry<String,String>> entrySet1 = historyPlaceDispatchAddressBeans.get(0).entrySet();
            Iterator<Map.Entry<String,String>> iterator1 = entrySet1.iterator();
            while (iterator1.hasNext()){
                Map.Entry<String,String> entry1 = iterator1.next();
                String key1 = entry1.getKey();
                String value1 = entry1.getValue();
                placeDispatchID = Integer.parseInt(key1);
                place_dispatch.setText(value1);
            }
        }
        if (historyPlaceReceiptAddressBeans.size() != 0){
            Set<Map.Entry<String,String>> entrySet2 = historyPlaceReceiptAddressBeans.get(0).entrySet();
            Iterator<Map.Entry<String,String>> iterator2 = entrySet2.iterator();
            while (iterator2.hasNext()){
                Map.Entry<String,String> entry2 = iterator2.next();
                String value2 = entry2.getValue();
                String key2 = entry2.getKey();
                placeReceiptID = Integer.parseInt(key2);
                destination.setText(value2);
            }
        }
    }


    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SupplyHallAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the phone number comes from the row that
        // was tapped.
        List<SupplyHallBean> data = adapter.getData();
        AndroidHelper.call(getActivity(), data.get(position).getAccPhone());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SupplyHallBean> data = adapter.getData();
        // Two conditions gate the details screen: location must be on, and Config must hold a
        // non-empty longitude. Otherwise a toast is shown.
        boolean open = GpsUtil.isOpen(MyApplication.getContext());
        if (open){
            if (Config.getLongitude().length()>0){
                SupplyDetailsActivity.startActivity(getActivity(), data.get(position));
            }else {
                toast("\u83b7\u53d6\u7ecf\u7eac\u5ea6\u5931\u8d25");
            }

        }else{
            // The positive button opens the system location settings. The negative button has a
            // null listener, so it only closes the dialog.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            builder.setTitle("\u6e29\u99a8\u63d0\u793a")
                    .setMessage("\u5f00\u542f\u624b\u673a\u5b9a\u4f4d,\u53ef\u4ee5\u66f4\u52a0\u7cbe\u786e\u7684\u4e3a\u4f60\u63d0\u4f9b\u5b9a\u4f4d\u5bfc\u822a\u670d\u52a1")
                    .setPositiveButton("\u53bb\u5f00\u542f", (dialog, which) -> openLocationSettings()).setNegativeButton("\u53d6\u6d88",null);
            builder.create().show();
        }
    }

    /**
     * Any bound id that matches no case below falls to default and does nothing.
     */
    @OnClick({R.id.car_model, R.id.destination, R.id.place_dispatch, 2131230905})
    public void getOnClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // dialog is opened.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.place_dispatch:
                // Set before the dialog opens so that getSelectAddress later knows which side the
                // chosen region belongs to.
                selectAddressType = 1;
                AddressSelectDialog addressSelectDialog1 = new AddressSelectDialog(getActivity(), this, zhshengsdeid, zhshideid, zhuanghquid);
                break;
            case R.id.car_model:
                // Created on the first tap and reused, so its state persists between openings.
                if (vehicleScreeningDialog == null) {
                    vehicleScreeningDialog = new VehicleScreeningDialog(getActivity(), this);
                }
                vehicleScreeningDialog.show();
                break;
            case R.id.destination:
                selectAddressType = 2;
                AddressSelectDialog addressSelectDialog2 = new AddressSelectDialog(getActivity() , this ,  xhshengsdeid , xhshideid , xiehuoquid);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the address picker dialog with the history and region lists.
     */
    private void selectPlaceDispatch(){
        // The dialog, its views, adapters and listeners are built only once. Later calls only
        // refresh the history data, the header text and the dismiss listener.
        if (null == dialogAddress){
            dialogAddress = new AlertDialog.Builder(getActivity(), R.style.SupplyHallDialog)
                    .create();
            View addressView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_place_dispatch,null,false);
            // Sets a 73 dp spacer at the top of the content. A tap anywhere on the root view that
            // no child handles closes the dialog.
            addressView.findViewById(R.id.view_holder).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayHelper.dip2px(73)));
            addressView.setOnClickListener(v -> dialogAddress.dismiss());

            Window window = dialogAddress.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Anchors the dialog window to the top of the screen instead of the default centre.
            layoutParams.gravity = Gravity.TOP;
            window.setAttributes(layoutParams);

            history_select = addressView.findViewById(R.id.history_select);
            address_select = addressView.findViewById(R.id.address_select);
            select_address = addressView.findViewById(R.id.select_address);
            chongzhi = addressView.findViewById(R.id.chongzhi);
            placeDispatchHistoryAdapter = new PlaceDispatchHistoryAdapter();
            history_select.setLayoutManager(new GridLayoutManager(getActivity() , 3));
            history_select.setAdapter(placeDispatchHistoryAdapter);

            placeDispatchSelectProvinceAdapter = new PlaceDispatchSelectAdapter();
            address_select.setLayoutManager(new GridLayoutManager(getActivity() , 4));
            address_select.setAdapter(placeDispatchSelectProvinceAdapter);

            int level = 0;
            if (addressType == 0){
                level = placeDispatchHierarchy;
            }else {
                level = placeReceiptHierarchy;
            }

            placeDispatchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> historyAdapterListener(adapter , view , position));

            placeDispatchSelectProvinceAdapter.setOnItemClickListener((adapter, view, position) -> addressSelectListener(adapter , view , position));


            // Resets the selected address and reloads the list
            chongzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both branches reset page and the vehicle filters. Only the selected side's
                    // id and level go back to 0, so the other side's region filter is kept.
                    if (fhsh==0){
                        page = 1;
                        carLength = 0;
                        carModel = 0 ;
                        shipmentDate = "";
                        fhid = 0;
                        fhtype = 0;
                        // With id 0 and level 0, the grid is reloaded from the same starting
                        // level. The result arrives in getPlaceDispatchRegion.
                        presenter.getRegion(fhid , fhtype);
                        presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
                        place_dispatch.setText("\u53d1\u8d27\u5730");
                        select_address.setText("\u9009\u62e9\uff1a\u53d1\u8d27\u5730");
                        dialogAddress.dismiss();
                    }else {
                        page = 1;
                        carLength = 0;
                        carModel = 0 ;
                        shipmentDate = "";
                        shid = 0;
                        shtype = 0;
                        select_address.setText("\u9009\u62e9\uff1a\u76ee\u7684\u5730");
                        presenter.getRegion(shid , shtype);
                        presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
                        destination.setText("\u76ee\u7684\u5730");
                    }
                }
            });
            dialogAddress.setView(addressView);
        }

        // Set again on every show, so both address toggles are unchecked however the dialog is
        // closed.
        dialogAddress.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                place_dispatch.setChecked(false);
                destination.setChecked(false);
            }
        });

        // addressType decides which history list feeds the grid and which current label appears
        // after the prefix in the header.
        if (addressType == 0){
            placeDispatchHistoryAdapter.setNewData(historyPlaceDispatchAddressBeans);
            select_address.setText("\u9009\u62e9\uff1a"+place_dispatch.getText().toString().trim());
        }else {
            placeDispatchHistoryAdapter.setNewData(historyPlaceReceiptAddressBeans);
            select_address.setText("\u9009\u62e9\uff1a"+destination.getText().toString().trim());
        }

        dialogAddress.show();
    }

    /**
     * Click on a history entry: takes its id and reloads the list.
     */
    private void historyAdapterListener ( BaseQuickAdapter adapter , View view , int position) {
        // Closes the dialog before reading the entry. The parsed key only updates placeDispatchID
        // or placeReceiptID, and the request that follows reuses fhid, shid and the current page.
        dialogAddress.dismiss();
        List<Map<String, String>> data = adapter.getData();
        Map<String, String> stringStringMap = data.get(position);
        Set<Map.Entry<String, String>> entrySet = stringStringMap.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            if (addressType == 0) {
                placeDispatchID = Integer.parseInt(key);
            }else {
                placeReceiptID = Integer.parseInt(key);
            }
        }
        presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
    }

    /**
     * Click on a region: level 3 picks it, lower levels load their sub-regions.
     */
    private void addressSelectListener ( BaseQuickAdapter adapter , View view , int position){
        List<RegionBean> data = adapter.getData();
        Map<String, String> placeDispatchMap = new HashMap<>();
        // Kept so the header can show the region just tapped while its sub-regions load.
        regionName = data.get(position).getName();


        String value;
        // Example: tapping a level-1 region with id 5 stores fhid 5 and calls getRegion(5, 1).
        // Tapping a level-3 region then sets the label, resets page to 1, fetches with that id as
        // fhid and closes the dialog. Levels above 3 are ignored.
        if (fhsh==0){
            fhtype = data.get(position).getLevelType();
            fhid = data.get(position).getId();
                if (fhtype == 3) {
                    showLoading();
                    value = data.get(position).getName();
                    place_dispatch.setText(value);
                    page = 1;
                    presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
                    dialogAddress.dismiss();
                } else if (fhtype <= 3) {
                    presenter.getRegion(fhid , fhtype);
                    select_address.setText("\u9009\u62e9\uff1a"+regionName);
                } else {
                    return;
                }
            }else {
            shtype = data.get(position).getLevelType();
            shid = data.get(position).getId();
                if (shtype == 3) {
                    showLoading();
                    value = data.get(position).getName();
                    destination.setText(value);
                    page = 1;
                    presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
                    dialogAddress.dismiss();
                } else if (shtype <= 3) {
                    presenter.getRegion(shid , shtype);
                    select_address.setText("\u9009\u62e9\uff1a"+regionName);
                } else {
                    return;
                }
            }
    }






    @Override
    public void getPlaceDispatchRegion(List<RegionBean> data) {
        // A null or empty result is ignored, so the grid keeps its previous regions and the
        // hierarchy counts stay as they are.
        if (null != data && data.size() != 0){
            if (null != placeDispatchSelectProvinceAdapter) {
                placeDispatchSelectProvinceAdapter.setNewData(data);
            }
            if (addressType == 0){
                // The first load only sets the flag. For example, the first load leaves
                // placeDispatchHierarchy at 0 and the second raises it to 1, when
                // placeDispatchisBack is false.
                if (placeDispatchFirst && !placeDispatchisBack){
                    placeDispatchHierarchy += 1;
                }
                placeDispatchFirst = true;
            }else {
                if (placeReceiptFirst && !placeReceiptisBack){
                    placeReceiptHierarchy += 1;
                }
                placeReceiptFirst = true;
            }
        }
    }

    /**
     * Stops the refresh after a 3000 ms delay and ends load-more, so neither indicator stays
     * active after a failed supply hall list load.
     */
    @Override
    public void getSupplyHallListFail(int code, String msg) {
        refreshLayout.finishRefresh(3000);
        refreshLayout.finishLoadMore();
    }


    @Override
    public void getSupplyHallList(List<SupplyHallBean> mData) {
        // Passes the page of items to the base class, which places them in the adapter.
        handleSuccess(adapter, mData);
    }

    /**
     * Filters from VehicleScreeningDialog replace the stored ones; the list starts again from
     * page 1.
     */
    @Override
    public void getSupplyGoods(int mCarLength, int mCarModel, String mShipmentDate) {
        page = 1;
        carLength = mCarLength;
        carModel = mCarModel;
        shipmentDate = mShipmentDate;

        // Unchecks the vehicle toggle after the dialog reports its choice.
        car_model.setChecked(false);
        presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
    }

    @Override
    public void dialogDismiss() {
        car_model.setChecked(false);
        place_dispatch.setChecked(false);
        destination.setChecked(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Serialises both history lists to JSON and stores them in Config, where
        // getPlaceDispatchAndPlaceReceiptID reads them on the next start.
        Gson gson = new Gson();
        String dispatch = gson.toJson(historyPlaceDispatchAddressBeans);
        String receipt = gson.toJson(historyPlaceReceiptAddressBeans);

        Config.setHistoryPlaceDispatchAddressData(dispatch);
        Config.setHistoryPlaceReceiptAddressData(receipt);
    }

    /**
     * Result of the address dialog; long names are shortened to three characters.
     */
    @Override
    public void getSelectAddress(int mPlaceDispatchProvinceId, int placeDispatchCityId, int placeDispatchAreaId, int id, String name) {
        // Both toggles are unchecked and page goes back to 1 before either side is updated.
        place_dispatch.setChecked(false);
        destination.setChecked(false);
        page = 1;
        // Any value other than 1, including the initial -1, is treated as the destination.
        if (selectAddressType == 1) {
            // An empty name restores the default label. For example, "ABCDE" is shown as "ABC…",
            // while "AB" is shown unchanged.
            if (name.length() <= 0) {
                place_dispatch.setText("\u53d1\u8d27\u5730");
            } else if (name.length() <= 3) {
                place_dispatch.setText(name);
            } else {
                String substring = name.substring(0, 3);
                place_dispatch.setText(substring + "\u2026");
            }

            fhid = id;
            // Stored so that the next AddressSelectDialog for this side is created with the same
            // province, city and area ids.
            zhshengsdeid = mPlaceDispatchProvinceId;
            zhshideid = placeDispatchCityId;
            zhuanghquid = placeDispatchAreaId;
            presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
        } else {
            shid = id;
            xhshengsdeid = mPlaceDispatchProvinceId;
            xhshideid = placeDispatchCityId;
            xiehuoquid = placeDispatchAreaId;
            if (name.length() <= 0) {
                destination.setText("\u76ee\u7684\u5730");
            } else if (name.length() <= 3) {
                destination.setText(name);
            } else {
                String substring = name.substring(0, 3);
                destination.setText(substring + "\u2026");
            }
            presenter.getSupplyGoods(page, fhid, shid, carLength, carModel, shipmentDate);
        }
    }

    /**
     * Ignores its parameter and acts on the refreshLayout field. The refresh is ended after a 3000
     * ms delay, and load-more is ended at once.
     */
    public void finishRefreLoad(SmartRefreshLayout refreshLayout) {
        this.refreshLayout.finishRefresh(3000);
        this.refreshLayout.finishLoadMore();

    }

    /**
     * Returns true as soon as any network reported by the ConnectivityManager is CONNECTED. A null
     * manager or a null array gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    // Opens the system location settings so the user can turn on GPS
    private void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 0. The next item click reads the GPS state again through GpsUtil.isOpen.
        startActivityForResult(intent, 0);
    }
}
