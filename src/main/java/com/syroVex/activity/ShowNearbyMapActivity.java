/*
 * Shows an AMap map with a marker for each refuelling station passed in through the Intent, plus
 * the user's location dot and a locate button. initView must pass the saved state to the MapView
 * before initMap asks it for the map. The activity forwards resume, pause, save and destroy to the
 * MapView so the map follows the screen lifecycle. One MyInfoWindow instance draws marker info
 * windows and handles their clicks.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.syroVex.R;
import com.syroVex.adapter.MyInfoWindow;
import com.syroVex.base.BasePresenter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.RefuelBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowNearbyMapActivity extends PresenterBaseActivity implements AMap.OnMyLocationChangeListener, AMap.OnMapClickListener {
    @BindView(R.id.map)
    MapView mapView;
    private AMap aMap;
    private UiSettings mUiSettings;
    private List<RefuelBean> list;
    private MyInfoWindow myInfoWindow;
    private MyLocationStyle myLocationStyle;//定位蓝点展示类

    //启动该 Activity
    public static void startActivity(Context context, List<RefuelBean> nearbyList) {
        Intent intent = new Intent(context, ShowNearbyMapActivity.class);
        // The list is cast to Serializable to travel in the Intent; initView reads it back under
        // the same key.
        intent.putExtra("listData", (Serializable) nearbyList);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before initMap calls getMap.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        setLeftBack(true);
        setTitle("附近加油站");
        list = (List<RefuelBean>) getIntent().getSerializableExtra("listData");
        initMap();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_nearby_map;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void isNeedCheck() {

    }

    //初始化地图
    private void initMap() {
        // The guard keeps markers and settings from being added twice if initMap runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapClickListener(this);// 对amap添加单击地图事件监听器
            // With a null or empty list, no markers are added and no info window handlers are
            // installed.
            if (list != null && list.size() != 0)
                addMoreMarkers();
            mUiSettings = aMap.getUiSettings();
            // 设置显示比例尺控件
            mUiSettings.setScaleControlsEnabled(true);

            setUpMap();
        }
        // 设置定位监听
        aMap.setOnMyLocationChangeListener(this);
    }


    //添加多个Market
    private void addMoreMarkers() {
        // This local list of icons shadows the station field, so the loop reaches the stations
        // through this.list.
        List<BitmapDescriptor> list = new ArrayList<>();// 标记图标
        list.add(BitmapDescriptorFactory.defaultMarker(240.0f));
        list.add(BitmapDescriptorFactory.defaultMarker(0.0f));
        list.add(BitmapDescriptorFactory.defaultMarker(60.0f));

        for (int i = 0; i < this.list.size(); i++) {
            // Anchored at bottom centre so the icon's tip sits on the station, with latitude from
            // getDt_wei and longitude from getDt_jing. The snippet packs address, distance and
            // station id into one string with separator text between them.
            aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 1.0f)
                    .position(new LatLng(this.list.get(i).getDt_wei(), this.list.get(i).getDt_jing()))
                    .title(this.list.get(i).getLx_gsname())
                    .snippet(this.list.get(i).getLx_dizhi() + "<==>" + this.list.get(i).getDistance() + "<===>" + this.list.get(i).getJyz_id())
                    .draggable(true)//该参数可以设置Market可以跟着用户的点击拖动
                    .icons(list));
        }

        //自定义InfoWindow相关confing
        myInfoWindow = new MyInfoWindow(this);
        // The same MyInfoWindow object draws the window and handles both info window clicks and
        // marker clicks.
        aMap.setInfoWindowAdapter(myInfoWindow);
        aMap.setOnInfoWindowClickListener(myInfoWindow);
        aMap.setOnMarkerClickListener(myInfoWindow);
    }


    private void setUpMap() {
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(1));
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        // Turns on locating and the blue dot, using the style set just above.
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // A fixed starting zoom; the camera is not moved to fit the markers.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(11.55f));//设置默认缩放级别

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback is passed to the MapView after the superclass call, as the map
        // view requires.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();//此方法必须重写
    }

    /**
     * Registered in initMap, but location updates are left unused.
     */
    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

}
