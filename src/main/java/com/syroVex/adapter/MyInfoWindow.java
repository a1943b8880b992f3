/*
 * Gives AMap a custom info window built from item_info_window for a tapped marker. The window
 * shows the marker title, plus an address and a distance parsed out of the snippet. It wires three
 * taps: the distance starts AMap driving navigation from the configured location to the marker,
 * the window itself hides, and the contact button opens the station details screen with an id
 * taken from the snippet. getInfoWindow records the marker it last built a view for, and getMarker
 * returns it.
 */
package com.syroVex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.syroVex.Config;
import com.syroVex.MyApplication;
import com.syroVex.R;
import com.syroVex.activity.PetrolStationDetailsActivity;

public class MyInfoWindow implements AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {
    private Context context;
    private static final String TAG = "MyInfoWindow";

    public Marker getMarker() {
        return myMarker;
    }

    /**
     * This is the last marker passed to getInfoWindow, and it stays null until the map first asks
     * for a window.
     */
    private Marker myMarker;

    public MyInfoWindow(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        this.myMarker = marker;
        final View viewS = LayoutInflater.from(context).inflate(R.layout.item_info_window, null);
        LinearLayout info_window = viewS.findViewById(R.id.info_window);

        TextView infoTitle = viewS.findViewById(R.id.info_title);
        TextView infoAddress = viewS.findViewById(R.id.info_address);
        TextView distance = viewS.findViewById(R.id.distance);
        TextView contactMerchant = viewS.findViewById(R.id.contact_merchant);
        infoTitle.setText(marker.getTitle());
        // snippet format: address<==>distance<===>stationId
        String snippet = marker.getSnippet();
        // For the snippet "A St<==>3.2<===>88", the address is "A St". Both separators must be
        // present, because a missing one makes indexOf return -1 and substring throw.
        final String address = snippet.substring(0, snippet.indexOf("<==>"));

        String contactMerchantStr = snippet.substring(snippet.indexOf("<==>"));

        // This skips the four characters of "<==>" and stops at "<===>", so the example yields
        // "3.2", which is shown as "3.2km".
        final String distanceStr = contactMerchantStr.substring(4, contactMerchantStr.indexOf("<===>"));

        // The "<===>" prefix is still attached here. The contact handler strips its five
        // characters, leaving "88".
        final String merchantIdStr = contactMerchantStr.substring(contactMerchantStr.indexOf("<===>"));
        infoAddress.setText(address);
        distance.setText(distanceStr + "km");

        distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Config supplies the latitude and longitude as strings, and they must parse as
                // doubles or this tap throws NumberFormatException.
                LatLng location = new LatLng(Double.parseDouble(Config.getLatitude())
                        , Double.parseDouble(Config.getLongitude()));

                LatLng destination = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);

                Poi p1 = new Poi("我的位置", location, "");
                Poi p2 = new Poi(marker.getTitle(), destination, "");

                // This is a driving route with no waypoint, from the current location to the
                // marker, using the SDK's built-in voice.
                AmapNaviParams params = new AmapNaviParams(p1, null, p2, AmapNaviType.DRIVER);
                params.setUseInnerVoice(true);
                AmapNaviPage.getInstance().showRouteActivity(MyApplication.getContext()
                        , params, null);
            }
        });

        info_window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marker.hideInfoWindow();
            }
        });

        contactMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PetrolStationDetailsActivity.startActivity(context, merchantIdStr.substring(5));
            }
        });

        return viewS;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    //点击标记后会走这里
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default marker-click handling in place, so it still
        // shows the info window.
        return false;
    }
}
