/*
 * Shows a bottom-anchored, three-column picker whose province, city and county lists are each
 * filled by an asynchronous POST to one shared endpoint, differing only in parentId and type (0, 1
 * or 2). The constructor builds the dialog, starts the province request and wires the clicks: a
 * province tap loads that province's cities, and a city tap loads that city's counties. Each tap
 * marks exactly one RegionBean in its list as selected. A county tap or the reset button passes
 * the row ids xb, xbs and xbss, plus a county id and name, to the ISelectAddress callback and
 * closes the dialog. The row-id fields are shared between the click handlers and the network
 * callbacks, and each callback decrements its own field by one when it is positive.
 */
package com.syroVex.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.Config;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.adapter.AddressSelectAdapter;
import com.syroVex.bean.RegionBean;
import com.syroVex.util.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectDialog {
    /**
     * Adapters for the three columns; each response swaps in a whole new list through setNewData
     * rather than editing rows.
     */
    private AddressSelectAdapter provinceAdapter;
    private AddressSelectAdapter cityAdapter;
    private AddressSelectAdapter countyAdapter;
    private ISelectAddress address;
    /**
     * Assigned only in the province callback, and read by the province and county click handlers,
     * so it is null until that response arrives.
     */
    private List<RegionBean> provinceList;
    /**
     * These lists start empty so that the clear() in the province handler and the loop in the
     * county handler work before any city or county data has arrived; each response replaces the
     * reference.
     */
    private List<RegionBean> cityList = new ArrayList<>();
    private List<RegionBean> countyList = new ArrayList<>();
    private final TextView resetButton;
    private int sheng = 0;
    private int shi = 0;
    /**
     * Province row id, seeded from the constructor and later taken from RegionBean.getRowId on a
     * province tap; it is reported to the callback unchanged.
     */
    private int xb = 0;
    /**
     * City and county row ids follow the same pattern as xb; a province tap resets both to 0 and a
     * city tap resets xbss to 0, because a deeper pick no longer matches a new parent.
     */
    private int xbs = 0;
    private int xbss = 0;
    /**
     * shiid is first set from the province at index xb in the province callback, then overwritten
     * with the id of the tapped city.
     */
    private int shiid;
    private int sfid;
    private int quid;
    private String quname;
    /**
     * Rebuilt on each county tap as the selected province name followed by the selected city name.
     */
    private String addressString;//选择的地址

    /**
     * xb, xbs and xbss are the initial row ids to report; the province request starts once the
     * adapters are attached, so its callback always has an adapter to fill.
     */
    public AddressSelectDialog(Context context, ISelectAddress address, int xb, int xbs, int xbss){
        this.address = address;
        this.xb = xb;
        this.xbs = xbs;
        this.xbss = xbss;
        AlertDialog addressDialog = new AlertDialog.Builder(context, R.style.MatchParentDialog).create();
        View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_address_select, null, false);
        RecyclerView recyclerView_province = viewDialog.findViewById(R.id.recyclerView_province);
        RecyclerView recyclerView_city = viewDialog.findViewById(R.id.recyclerView_city);
        RecyclerView recyclerView_county = viewDialog.findViewById(R.id.recyclerView_county);
        resetButton = viewDialog.findViewById(R.id.chongzhi);
        recyclerView_province.setLayoutManager(new LinearLayoutManager(context));
        recyclerView_city.setLayoutManager(new LinearLayoutManager(context));
        recyclerView_county.setLayoutManager(new LinearLayoutManager(context));
        // The int argument differs only for the province column (1) versus the city and county
        // columns (2).
        provinceAdapter = new AddressSelectAdapter(1);
        cityAdapter = new AddressSelectAdapter(2);
        countyAdapter = new AddressSelectAdapter(2);
        recyclerView_province.setAdapter(provinceAdapter);
        recyclerView_city.setAdapter(cityAdapter);
        recyclerView_county.setAdapter(countyAdapter);
        addressDialog.setCanceledOnTouchOutside(false);//点击dialog外部时不消失
        getProvinceAddress();

        // A new province invalidates the city and county picks, so this handler zeroes xbs and
        // xbss and empties the county column before requesting this province's cities by id.
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AddressSelectDialog.this.xbs = 0;
                    AddressSelectDialog.this.xbss = 0;

                // Clear every flag first so only the tapped row stays selected; the county handler
                // later finds the province by scanning for this flag.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelect(false);
                }
                provinceList.get(position).setSelect(true);
                countyList.clear();
                countyAdapter.notifyDataSetChanged();
                getCityAddress(provinceList.get(position).getId() + "");
                Log.i("sshiud", provinceList.get(position).getId() + provinceList.get(position).getName());
                sfid = provinceList.get(position).getId();
                AddressSelectDialog.this.xb = provinceList.get(position).getRowId();
                // Refresh the whole list so the previously selected row is redrawn unselected too.
                adapter.notifyDataSetChanged();
            }
        });
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-selection rule as the province column; the county handler scans
                // cityList for this flag.
                for (int i = 0; i < cityList.size(); i++) {
                    cityList.get(i).setSelect(false);
                }
                AddressSelectDialog.this.xbs = 0;
                AddressSelectDialog.this.xbss = 0;
                cityList.get(position).setSelect(true);
                shiid = cityList.get(position).getId();
                AddressSelectDialog.this.xbs = cityList.get(position).getRowId();
                // The tapped city's id becomes the parentId of the county request.
                getCountyAddress(cityList.get(position).getId() + "");
                adapter.notifyDataSetChanged();
            }
        });
        // Builds addressString from the selected province and city, then reports xb, xbs, this
        // county's row id, id and name, and closes the dialog. If no city is flagged,
        // addressString holds only the province name.
        countyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectAddress s=new SelectAddress();
                AddressSelectDialog.this.xbss = 0;
                for (int i = 0; i < provinceList.size(); i++) {
                    //查看选择的省或直辖市是哪个
                    if (provinceList.get(i).isSelect()) {
                        s.setProvinceId(provinceList.get(i).getId()+"");
                        // Plain assignment restarts the string, so repeated county taps do not
                        // pile up names.
                        addressString = provinceList.get(i).getName();
                    }
                }
                for (int i = 0; i < cityList.size(); i++) {
                    //查看选择的市或直辖市的区是哪个
                    if (cityList.get(i).isSelect()) {
                        s.setCityId(cityList.get(i).getId()+"");
                        // Appended with no separator: a province named A and a city named B give
                        // "AB".
                        addressString += cityList.get(i).getName() ;
                    }
                }
                quid = countyList.get(position).getId();
                quname = countyList.get(position).getName();

                AddressSelectDialog.this.xbss = countyList.get(position).getRowId();

                conditionSure(AddressSelectDialog.this.xb, AddressSelectDialog.this.xbs, AddressSelectDialog.this.xbss, quid,quname);
                addressDialog.dismiss();//点击选择后dialog直接消失
            }
        });
        // Reset reports zero for all three row ids and the county id, with an empty name, then
        // closes the dialog.
        resetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                conditionSure(0, 0, 0, 0,"");
                addressDialog.dismiss();//点击选择后dialog直接消失
            }
        });
        // Anchor the dialog window to the bottom of the screen.
        Window dialogWindow = addressDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
        // The view is set on the already-created dialog just before show(), so it is in place when
        // the dialog first appears.
        addressDialog.setView(viewDialog);//给dialog填充布局
        addressDialog.show();//显示dialog
    }

    /**
     * Receives the three row ids, the county id and the county name; a reset delivers zeros and an
     * empty name.
     */
    public interface ISelectAddress {
        void getSelectAddress(int xb, int xbs, int xbss, int quid, String quname);
    }
    /**
     * 把选择的筛选条件回调给调用方
     */
    private void conditionSure(int xb, int xbs, int xbss, int quid,String quname) {
        // Forwards the values unchanged to the listener given to the constructor.
        address.getSelectAddress(xb, xbs, xbss, quid,quname);
    }

    /**
     * 获取省
     */
    private void getProvinceAddress() {
        // Asks for top-level areas (parentId 0, type 0); the user id and token go in headers on
        // all three requests. Errors are left to MyCallback's own handling.
        Log.i("sdvcyds", "AddressSelectDialog: " + sheng + shi);
        OkHttpUtils
                .post()
                .url("https://api.example/Home/AreaList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("parentId", "" + "0")
                .addParams("type", "" + 0)
                .build()
                .execute(new MyCallback() {

                    @Override
                    public void mOnError(String error) {
                        super.mOnError(error);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        // The body is passed through DESUtils.decryp, and the result is parsed as
                        // a JSON array of RegionBean.
                        String decryptResponse = DESUtils.decryp(response);
                      //解析后赋值
                        provinceList = JSONArray.parseArray(decryptResponse, RegionBean.class);
                        // Shift xb down by one before it is used as an index: an xb of 5 reads
                        // provinceList.get(4), while 0 stays 0 and reads the first row.
                        if (xb > 0) {
                            xb--;
                        }
                        provinceAdapter.setNewData(provinceList);
                        // xb must lie inside the list or get throws IndexOutOfBoundsException; an
                        // empty list fails even at index 0.
                        int id = provinceList.get(xb).getId();
                        Log.i("dscb8ysdvyc", "mOnResponse: " + id);
                        shiid = id;
                        // Seeded from the first province regardless of xb; the county handler
                        // overwrites it.
                        addressString = provinceList.get(0).getName();
                    }
                });
    }
    /**
     * 得到城市列表
     * @param parentId
     */
    private void getCityAddress(String parentId) {

        OkHttpUtils
                .post()
                .url("https://api.example/Home/AreaList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("parentId", "" + parentId)
                .addParams("type", "" + 1)
                .build()
                .execute(new MyCallback() {

                    @Override
                    public void mOnError(String error) {
                        super.mOnError(error);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        String decryptResponse = DESUtils.decryp(response);
                        Log.i("vcsudvcud", decryptResponse);
                        //解析后赋值
                        List<RegionBean> regionBeans = JSONArray.parseArray(decryptResponse, RegionBean.class);
                        // Same one-step decrement as xb, applied when the city list arrives.
                        if (xbs > 0) {
                            xbs--;
                        }
                        // The city handler indexes cityList by adapter position, so the field and
                        // the adapter must hold the same rows in the same order.
                        cityList = regionBeans;
                        cityAdapter.setNewData(cityList);
                    }
                });
    }
    /**
     * 得到区县列表
     * @param parentId
     */
    private void getCountyAddress(String parentId) {
        // Requests type 2 children of the given city id; the county handler indexes countyList by
        // adapter position, just as the city handler does with cityList.
        OkHttpUtils
                .post()
                .url("https://api.example/Home/AreaList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("parentId", "" + parentId)
                .addParams("type", "" + 2)
                .build()
                .execute(new MyCallback() {

                    @Override
                    public void mOnError(String error) {
                        super.mOnError(error);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        String decryptResponse = DESUtils.decryp(response);
                        //解析后赋值
                        countyList = JSONArray.parseArray(decryptResponse, RegionBean.class);
                        // Same one-step decrement, applied when the county list arrives.
                        if (xbss > 0) {
                            xbss--;
                        }
                        countyAdapter.setNewData(countyList);
                        countyAdapter.notifyDataSetChanged();
                    }
                });
    }
    /**
     * Holder for province, city and county ids and an address string. Because it is an inner,
     * non-static class, each instance needs an enclosing AddressSelectDialog.
     */
    public class SelectAddress {
        private String provinceId;
        private String cityId;
        private String countyId;
        private String address;

        public SelectAddress(String provinceId, String cityId, String countyId, String address) {
            this.provinceId = provinceId;
            this.cityId = cityId;
            this.countyId = countyId;
            this.address = address;
        }

        public SelectAddress() {
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCountyId() {
            return countyId;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

}
