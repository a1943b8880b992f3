/*
 * Shows a top-anchored filter dialog where the user picks one shipment date, one truck length and
 * one truck model, then hands the chosen values to the IVehicleScreeningDialog callback. onCreate
 * binds views, builds the date list locally, wires the adapters and then requests the length and
 * model lists over HTTP. Those responses are decrypted, parsed and pushed into the adapters that
 * already exist. Each choice is kept twice: as a select flag on the list item for display, and as
 * a string id in shipmentDate, carLength or carModel. Clearing resets both; confirming dismisses
 * the dialog and sends the ids, with 0 standing for a length or model left unset.
 */
package com.syroVex.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.Config;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.adapter.ScreeningAdapter;
import com.syroVex.adapter.ScreeningsAdapter;
import com.syroVex.adapter.ScreeningssAdapter;
import com.syroVex.bean.CarModelSelectBean;
import com.syroVex.bean.CheXingBean;
import com.syroVex.bean.Chechangbean;
import com.syroVex.util.DESUtils;
import com.syroVex.util.DateUtils;
import com.syroVex.util.DisplayHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * @Description 新供货厅的弹框
 *
 */
public class VehicleScreeningDialog extends AlertDialog {
    /**
     * Six lists are bound from the layout; only recyclerView2, 4 and 5 get a layout manager and
     * adapter here, for dates, lengths and models.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;
    @BindView(R.id.recyclerView6)
    RecyclerView recyclerView6;
    /**
     * Spacer view whose height is forced to 95 dp in onCreate.
     */
    @SuppressWarnings("FieldCanBeLocal")
    @BindView(R.id.view_holder)
    View viewHolder;
    @BindView(R.id.rl)
    RelativeLayout rl;


    /**
     * Filled by getShipmentTime and null until getShipmentDates runs, so every use of it must come
     * after that call.
     */
    private List<CarModelSelectBean> shipmentTimeList;
    /**
     * Replaced wholesale by the network response and shared with carLengthAdapter, so a click
     * position indexes straight into it.
     */
    private List<Chechangbean> carLengthList = new ArrayList<>();
    private List<CheXingBean> carModelList = new ArrayList<>();

    /**
     * Selected ids as strings; an empty string means nothing is chosen, and clearCondition
     * restores that state.
     */
    private String shipmentDate = "";
    private String carLength = "";
    private String carModel = "";
    private Context context;

    private ScreeningAdapter shipmentTimeAdapter;
    private ScreeningssAdapter carModelAdapter;
    private ScreeningsAdapter carLengthAdapter;
    /**
     * Int forms of carLength and carModel, computed only in conditionSure just before they are
     * reported.
     */
    private int carLengths;
    private int carModels;
    /**
     * Receives the chosen filters and the dismiss notice; only the two-argument constructor sets
     * it.
     */
    private IVehicleScreeningDialog dialog;
    private Context mContext;

    /**
     * getSupplyGoods gets the length id, model id and date id, with 0 or an empty date for a
     * filter left unset; dialogDismiss is called on each dismissal.
     */
    public interface IVehicleScreeningDialog{
        void getSupplyGoods(int carLengths, int carModel, String shipmentDate);
        void dialogDismiss();
    }


    /**
     * Stores the host callback and applies the SupplyHallDialog style; mContext is the context the
     * grid layout managers are built with.
     */
    public VehicleScreeningDialog(Context context,IVehicleScreeningDialog dialog) {
        super(context, R.style.SupplyHallDialog);
        mContext=context;
        this.dialog=dialog;
    }

    public VehicleScreeningDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_screening);
        ButterKnife.bind(this);
        // Sets the spacer to full width and 95 dp tall, converted to pixels so it scales with
        // screen density.
        viewHolder.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayHelper.dip2px(95.0F)));
        Window window = this.getWindow(); //得到对话框
        final WindowManager.LayoutParams wl = window.getAttributes();
        // Top gravity places the filter panel against the top edge of the screen instead of
        // centring it.
        wl.gravity = Gravity.TOP;   //设置重力
        window.setAttributes(wl);

        // Every dismissal, whether from tapping rl or from confirming, is reported to the host
        // through dialogDismiss.
        setOnDismissListener(dialog->{
            this.dialog.dialogDismiss();
        });
        // Order matters: the date list must exist before dialogInitRecyclerView gives it to its
        // adapter, and the adapters must exist before the HTTP callbacks call setNewData on them.
        getShipmentDates();
        dialogInitRecyclerView();
        getCarLengthsAndModels();
    }
//获取车型和车长数据
   private void getCarLengthsAndModels() {
       Log.i("bvicdbivbfidv", "getProvinceAddres: zol");
       // Both lists use the same steps: a POST carrying the driver id and token headers, a body
       // decrypted with DESUtils, then parsed as a JSON array of beans.
       OkHttpUtils
               .post()
               .url("https://api.example/Home/CarLongList")
               .addHeader("DriverID", Config.getUserId())
               .addHeader("TOKEN", Config.getToken())
               .build()
               .execute(new MyCallback() {
                   @Override
                   public void mOnResponse(String response, String responseid) {
                       String decryp = DESUtils.decryp(response);
                       // An empty decrypted body leaves the previous list and adapter contents as
                       // they were.
                       if (decryp.length() > 0) {
                           // The field is swapped for the parsed list and that same instance is
                           // given to the adapter, keeping click positions and list indices in
                           // step.
                           carLengthList = JSONArray.parseArray(
                                   decryp, Chechangbean.class);
                           carLengthAdapter.setNewData(carLengthList);
                       }
                   }

                   // Errors get only MyCallback's default handling; the list is not changed.
                   @Override
                   public void mOnError(String id) {
                       super.mOnError(id);
                   }
               });

       OkHttpUtils
               .post()
               .url("https://api.example/Home/CarModelList")
               .addHeader("DriverID", Config.getUserId())
               .addHeader("TOKEN", Config.getToken())
               .build()
               .execute(new MyCallback() {
                   @Override
                   public void mOnResponse(String response, String responseid) {
                       String decryp = DESUtils.decryp(response);
                       if (decryp.length() > 0) {
                           // Same pattern as the length list, with CheXingBean items feeding
                           // carModelAdapter.
                           carModelList = JSONArray.parseArray(
                                   decryp, CheXingBean.class);
                           carModelAdapter.setNewData(carModelList);
                       }
                   }

                   @Override
                   public void mOnError(String id) {
                       super.mOnError(id);
                   }
               });
   }
   //初始化列表和点击事件
    private void dialogInitRecyclerView() {
        // Four-column grids for dates, lengths and models.
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView4.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView5.setLayoutManager(new GridLayoutManager(mContext, 4));

        shipmentTimeAdapter = new ScreeningAdapter();
        carLengthAdapter = new ScreeningsAdapter();
        carModelAdapter= new ScreeningssAdapter();
        recyclerView2.setAdapter(shipmentTimeAdapter);
        recyclerView4.setAdapter(carLengthAdapter);
        recyclerView5.setAdapter(carModelAdapter);
        // shipmentTimeList is already filled by getShipmentDates here; the length and model
        // adapters start empty until the network answers.
        shipmentTimeAdapter.setNewData(shipmentTimeList);

        shipmentTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            adapterListener(adapter, view, position, 2);
        });

        carModelAdapter.setOnItemClickListener((adapter, view, position) -> {
            adapterListener(adapter, view, position, 5);
        });

        // Single-choice selection: every flag is cleared, the tapped item is flagged, its id is
        // stored, and notifyDataSetChanged redraws the whole grid so the old highlight disappears.
        shipmentTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < shipmentTimeList.size(); i++) {
                    shipmentTimeList.get(i).setSelect(false);
                }
                shipmentTimeList.get(position).setSelect(true);
                shipmentDate = shipmentTimeList.get(position).getId();
                shipmentTimeAdapter.notifyDataSetChanged();
            }
        });

        carLengthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < carLengthList.size(); i++) {
                    carLengthList.get(i).setSelect(false);
                }
                carLengthList.get(position).setSelect(true);
                // The id is turned into a string here and parsed back to an int in conditionSure;
                // for example an id of 12 is stored as "12" and later reported as 12.
                carLength = carLengthList.get(position).getCL_ID() + "";
                carLengthAdapter.notifyDataSetChanged();

            }
        });
        carModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < carModelList.size(); i++) {
                    carModelList.get(i).setSelect(false);
                }
                carModelList.get(position).setSelect(true);
                carModel = carModelList.get(position).getCM_ID() + "";
                carModelAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Routes the three bound clicks: rl closes the dialog, clear_condition resets the filters,
     * condition_sure submits them.
     */
    @OnClick({R.id.rl, R.id.clear_condition, R.id.condition_sure})
    public void getOnClick(View view){
        switch (view.getId()) {
            case R.id.rl:
                dismiss();
                break;
            case R.id.clear_condition:
                clearCondition();
                break;
            case R.id.condition_sure:
                conditionSure();
                break;
        }
    }

    /**
     * Resets the flags on all three lists and the stored ids; the dialog stays open and the host
     * is not told.
     */
    private void clearCondition() {
        for (int i = 0; i < shipmentTimeList.size(); i++) {
            shipmentTimeList.get(i).setSelect(false);
        }
        for (int i = 0; i < carLengthList.size(); i++) {
            carLengthList.get(i).setSelect(false);
        }
        for (int i = 0; i < carModelList.size(); i++) {
            carModelList.get(i).setSelect(false);
        }
        shipmentTimeAdapter.notifyDataSetChanged();
        carLengthAdapter.notifyDataSetChanged();
        carModelAdapter.notifyDataSetChanged();
        shipmentDate = "";
        carLength = "";
        carModel = "";

    }

    /**
     * Dismisses first, then reports. An unset length or model is sent as 0 and an unset date as an
     * empty string; for example carLength "6" and carModel "" give getSupplyGoods(6, 0,
     * shipmentDate).
     */
    private void conditionSure() {
        dismiss();

        //需要提交的数据，发货时间，车长，车型
        if (carLength.length()>0){
            carLengths = Integer.parseInt(carLength);
        }else {
            carLengths=0;
        }
        if (carModel.length()>0){
            carModels = Integer.parseInt(carModel);
        }else {
            carModels=0;
        }
        dialog.getSupplyGoods(carLengths,carModels,shipmentDate);

    }

    /**
     * Builds date items from DateUtils.getFutureOrPastData(8): the first entry is labelled today,
     * the second tomorrow and the rest by the weekday from DateUtils.getWeek, each keeping its
     * date string as the id.
     */
    public void getShipmentDates() {
        List<CarModelSelectBean> shipmentTimes = new ArrayList<>();

        List<String> date = DateUtils.getFutureOrPastData(8);
        for (int i = 0; i < date.size(); i++) {
            if (i == 0) {
                shipmentTimes.add(new CarModelSelectBean("今天", date.get(i)));
            } else if (i == 1) {
                shipmentTimes.add(new CarModelSelectBean("明天", date.get(i)));
            } else {
                shipmentTimes.add(new CarModelSelectBean(DateUtils.getWeek(date.get(i)), date.get(i)));
            }
        }
        getShipmentTime(shipmentTimes);
    }

    /**
     * Appends rather than replaces, so a second call adds the dates again; the list is created on
     * first use.
     */
    public void getShipmentTime(List<CarModelSelectBean> shipmentTime) {
        if (shipmentTimeList == null) {
            shipmentTimeList = new ArrayList<>();
        }
        shipmentTimeList.addAll(shipmentTime);
    }


    /**
     * Appends to the current length list; a later network response replaces the list entirely.
     */
    public void getCarLength(List<Chechangbean> carLength) {
        if (carLengthList == null) {
            carLengthList = new ArrayList<>();
        }
        carLengthList.addAll(carLength);
    }

    public void getCarModel(List<CheXingBean> carModel) {
        if (carModelList == null) {
            carModelList = new ArrayList<>();
        }
        carModelList.addAll(carModel);
    }


    /**
     * Shared selection logic keyed by type: 2 for dates, 4 for lengths, 5 for models; any other
     * value changes nothing.
     */
    private void adapterListener(BaseQuickAdapter adapter, View view, int position, int type) {
        if (type == 2) {
            for (int i = 0; i < shipmentTimeList.size(); i++) {
                shipmentTimeList.get(i).setSelect(false);
            }
            shipmentTimeList.get(position).setSelect(true);
            shipmentDate = shipmentTimeList.get(position).getId();
            adapter.notifyDataSetChanged();
        }
        if (type == 4) {
            for (int i = 0; i < carLengthList.size(); i++) {
                carLengthList.get(i).setSelect(false);
            }
            carLengthList.get(position).setSelect(true);
            carLength = carLengthList.get(position).getCL_ID() + "";

            adapter.notifyDataSetChanged();
        }


        if (type == 5) {
            for (int i = 0; i < carModelList.size(); i++) {
                carModelList.get(i).setSelect(false);
            }
            carModelList.get(position).setSelect(true);
            carModel = carModelList.get(position).getCM_ID() + "";
            adapter.notifyDataSetChanged();
        }
    }

}
