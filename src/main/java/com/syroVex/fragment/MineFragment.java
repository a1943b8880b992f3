/*
 * Shows the user's profile screen: name, phone, certification state, balance, deposit and a
 * three-column grid of feature entries. On view creation and on every resume it calls the
 * presenter's MyZiliaoCenter. The presenter answers through getIndexUser or getIndexUserFailure,
 * and getIndexUser in turn requests the grid, which arrives in getFunction. The loaded UserBean is
 * kept in a field and decides what the top-up, identification and wallet actions do.
 * Pull-to-refresh repeats the load, and both profile callbacks end the refresh animation through
 * finishRefreLoad.
 */
package com.syroVex.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syroVex.Config;
import com.syroVex.IView.IMineView;
import com.syroVex.R;
import com.syroVex.activity.AgreementActivity;
import com.syroVex.activity.AgreementListActivity;
import com.syroVex.activity.ComplaintManagementActivity;
import com.syroVex.activity.DriverIdentificationActivity;
import com.syroVex.activity.EvaluationManagementActivity;
import com.syroVex.activity.MineBillActivity;
import com.syroVex.activity.MineMessageActivity;
import com.syroVex.activity.MineWalletActivity;
import com.syroVex.activity.OpinionSuggestionActivity;
import com.syroVex.activity.RechargeActivity;
import com.syroVex.activity.SettingActivity;
import com.syroVex.activity.TyreActivity;
import com.syroVex.activity.ViewDriverIdentificationActivity;
import com.syroVex.adapter.MineTransportAdapter;
import com.syroVex.base.BaseFragment;
import com.syroVex.bean.AgreementBean;
import com.syroVex.bean.MineTransportBean;
import com.syroVex.bean.UserBean;
import com.syroVex.presenter.MinePresenter;
import com.syroVex.util.AgreementUtil;
import com.syroVex.util.AndroidHelper;
import com.syroVex.util.AntiShake;
import com.syroVex.util.StringUtil;
import com.syroVex.widget.RoundImageView;
import com.wrq.library.helper.GlideHelper;
import com.wrq.library.widget.Picker;

import java.util.List;

public class MineFragment extends BaseFragment<IMineView, MinePresenter> implements AgreementUtil.AgreementHelper, IMineView, BaseQuickAdapter.OnItemClickListener {
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * Runs on each resume, so returning from any activity opened here requests the profile again.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.MyZiliaoCenter();
    }

    @Override
    protected void initView(View view) {
        // The adapter must exist before the first request, because getIndexUser leads to
        // getFunction, which writes into it.
        initRecyclerView();
        presenter.MyZiliaoCenter();
        // Load-more is off, so the layout only supports pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        // On refresh, connectivity is checked first and the profile is requested whatever the
        // result.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                panduanwang();
                presenter.MyZiliaoCenter();
            }
        });
        /**
         * 检测网络是否连接
         */
        panduanwang();

    }

    /**
     * The fields below are assigned by MineFragment_ViewBinding, which is why they are not
     * private. They are null again after unbinding.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.personal_center)
    RoundImageView personal_center;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_phone)
    TextView user_phone;
    @BindView(R.id.company_name)
    TextView company_name;
    @BindView(R.id.integer)
    TextView integer;
    @BindView(R.id.decimal)
    TextView decimal;
    @BindView(R.id.margin_integer)
    TextView margin_integer;
    @BindView(R.id.margin_decimal)
    TextView margin_decimal;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.apply_for)
    TextView apply_for;
    @BindView(R.id.message_num)
    TextView message_num;
    @BindView(R.id.is_certification)
    TextView is_certification;
    @BindView(R.id.bja)
    RelativeLayout bja;
    @BindView(R.id.bjb)
    RelativeLayout bjb;
    @BindView(R.id.improve_company_information)
    RelativeLayout improve_company_information;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private void initRecyclerView() {
        // Three cells per row, one cell per MineTransportBean delivered to getFunction.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new MineTransportAdapter();
        recyclerView.setAdapter(adapter);
        // Cell taps go to onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    /**
     * personal_center is bound to this handler but has no case, so its click ends after the
     * anti-shake check. setting has no field and only reaches this handler.
     */
    @OnClick({R.id.personal_center, R.id.setting, R.id.apply_for, R.id.improve_company_information})
    public void getOnClick(View v) {
        // AntiShake.check is keyed by the view id, and when it returns true the click is dropped.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
//            设置
            case R.id.setting:
                SettingActivity.startActivity(getContext());
                break;
//            充值/提现
            case R.id.apply_for:
                // The picker opens with the first option preselected and an empty title. The
                // chosen index is handled in onChecked.
                Picker.showOnePicker(getActivity(), "", Config.getSelectTopupWithdrawal(0), 0, new Picker.OnOnePickerChecked<String>() {
                    @Override
                    public void onChecked(String s, int i) {
                        // Picker index 0 opens RechargeActivity with "0". Any other index passes
                        // the deposit as text. Neither opens while the profile has not loaded.
                        if (userBean == null) {
                            return;
                        }
                        if (i == 0) {
                            RechargeActivity.startActivity(getContext(), "0");
                        } else {
                            RechargeActivity.startActivity(getContext(), userBean.getDeposit() + "");
                        }
                    }
                });

                break;
//          完善资料
            case R.id.improve_company_information:
                // States 2 and 3 already have identification data, so it is shown read-only. Any
                // other state opens the entry form. Nothing opens while the profile has not loaded.
                if (userBean == null) {
                    return;
                }
                if (userBean.getStateType() == 2) {
                    ViewDriverIdentificationActivity.startActivity(getActivity());
                    return;
                }
                if (userBean.getStateType() == 3) {
                    ViewDriverIdentificationActivity.startActivity(getActivity());
                    return;
                }
                DriverIdentificationActivity.startActivity(getContext());


                break;
        }
    }

    @Override
    public void successful(int type, String msg) {
        // Called through AgreementUtil.AgreementHelper. The message is parsed as an AgreementBean,
        // and its getZhengcetiaokuan value is opened in AgreementActivity with the argument 1.
        agreementBean = JSONObject.parseObject(msg, AgreementBean.class);
        AgreementActivity.startActivity(getContext(), agreementBean.getZhengcetiaokuan(), 1);
    }

    private MineTransportAdapter adapter;
    /**
     * Stays null until getIndexUser delivers a profile, and each later delivery replaces it.
     */
    private UserBean userBean;
    private AgreementBean agreementBean;

    @Override
    public void getIndexUser(UserBean userBean) {
        // Stored first, because the click handlers read this field for the state, the deposit and
        // the support number.
        this.userBean = userBean;
        // A missing or empty head image leaves whatever the image view already shows.
        if (this.userBean.getHeadImg() != null && !this.userBean.getHeadImg().isEmpty()) {
            GlideHelper.loadImage(this.userBean.getHeadImg(), personal_center);
        }
        if (this.userBean.getRealName() != null && !this.userBean.getRealName().isEmpty()) {
            user_name.setText(this.userBean.getRealName());
        } else {
            user_name.setText(this.userBean.getRealName());
        }

        // stateType picks the label and which of bja and bjb is shown. State 3 hides
        // improve_company_information and shows bja. States 1, 2 and 4 show
        // improve_company_information and bjb. Any other value leaves the previous label and
        // visibility as they were.
        if (this.userBean.getStateType() == 1) {
//            未认证
            is_certification.setText("未认证");
            improve_company_information.setVisibility(View.VISIBLE);
            bja.setVisibility(View.GONE);
            bjb.setVisibility(View.VISIBLE);
        }
        if (this.userBean.getStateType() == 2) {
//            待审核
            is_certification.setText("待审核");
            improve_company_information.setVisibility(View.VISIBLE);
            bja.setVisibility(View.GONE);
            bjb.setVisibility(View.VISIBLE);
        }
        if (this.userBean.getStateType() == 3) {
//            审核通过
            is_certification.setText("审核通过");
            improve_company_information.setVisibility(View.GONE);
            bja.setVisibility(View.VISIBLE);
            bjb.setVisibility(View.GONE);
        }
        if (this.userBean.getStateType() == 4) {
//            未通过
            is_certification.setText("未通过");
            improve_company_information.setVisibility(View.VISIBLE);
            bja.setVisibility(View.GONE);
            bjb.setVisibility(View.VISIBLE);
            // Only state 4 changes the label's text color.
            is_certification.setTextColor(getResources().getColor(R.color.white));
        }
        user_phone.setText(StringUtil.cipherPhone(this.userBean.getDrivMobile()));

        // Defaults are written first, and the amounts below overwrite them unless they are zero.
        integer.setText("0");
        decimal.setText(".00");
        margin_integer.setText("0");
        margin_decimal.setText(".00");
        // Each amount becomes text with a yen sign in front and is split at the first dot. If
        // getResidueMoney renders as 12.5, balance is "￥12.5", integer shows "￥12" and decimal
        // shows ".5". Only the exact text "￥0.0" skips the split.
        String balance = "￥" + this.userBean.getResidueMoney();
        String margin = "￥" + this.userBean.getDeposit();
        if (!balance.equals("￥0.0")) {
            integer.setText(balance.substring(0, balance.indexOf(".")));
            decimal.setText(balance.substring(balance.indexOf(".")));
        }
        if (!margin.equals("￥0.0")) {
            this.margin_integer.setText(margin.substring(0, margin.indexOf(".")));
            margin_decimal.setText(margin.substring(margin.indexOf(".")));
        }
        // The refresh ends here, before the grid request, so the spinner does not wait for
        // getFunction.
        finishRefreLoad(refreshLayout);
        // The grid request carries the getUnIsRead value as a string.
        presenter.getFunction(this.userBean.getUnIsRead() + "");
    }

    @Override
    public void getIndexUserFailure() {
        // On failure the previous profile and grid stay on screen, and only the refresh is
        // stopped.
        finishRefreLoad(refreshLayout);
    }

    @Override
    public void getFunction(List<MineTransportBean> lists) {
        // setNewData replaces the grid's whole list, so each profile load rebuilds every cell.
        adapter.setNewData(lists);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the same anti-shake gate as getOnClick, keyed by the tapped cell's view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        List<MineTransportBean> data = adapter.getData();
        MineTransportBean mineTransportBean = data.get(position);
        // Cells are dispatched by their model text, compared exactly. A label not listed here does
        // nothing.
        switch (mineTransportBean.getModel()) {
            case "我的账单":
                MineBillActivity.startActivity(getContext());
                break;
            case "我的钱包":
                if (userBean == null) {
                    toast("用户信息获取失败，请刷新重试");
                    return;
                }
                MineWalletActivity.startActivity(getContext(), userBean);
                break;
            case "客服电话":
                // The dialog shows the support number and dials it through AndroidHelper.call only
                // when the positive button is pressed.
                new AlertDialog.Builder(getContext())
                        .setTitle("联系我们")
                        .setMessage(userBean.getSupport())
                        .setPositiveButton("确定", (dialog, which) -> AndroidHelper.call(getContext(), userBean.getSupport()))
                        .setNegativeButton("取消", null).create().show();
                break;
            case "协议规则":
                AgreementListActivity.startActivity(getActivity());
                break;
            case "安全教育":
                MineMessageActivity.startActivity(getActivity());
                break;
            case "公告通知":
                toast("通知公告");
                break;
            case "维修保养":
                TyreActivity.startActivity(getActivity());
                break;
            case "信息咨询":
                OpinionSuggestionActivity.startActivity(getContext());
                break;
            case "投诉管理":
                ComplaintManagementActivity.startActivity(getContext());
                break;
            case "评价管理":
                EvaluationManagementActivity.startActivity(getContext());
                break;
            case "认证信息":
                // Follows the same state rule as improve_company_information: states 2 and 3 open
                // the read-only view, and any other state opens the entry form.
                if (userBean.getStateType() == 2) {
                    ViewDriverIdentificationActivity.startActivity(getActivity());
                    return;
                }
                if (userBean.getStateType() == 3) {
                    ViewDriverIdentificationActivity.startActivity(getActivity());
                    return;
                }
                DriverIdentificationActivity.startActivity(getContext());
                break;
        }
    }

    private void panduanwang() {
        // With no connected network the refresh is ended without waiting for a response, while the
        // caller still sends the request.
        if (!isNetworkAvailable(getActivity())) {

            finishRefreLoad(refreshLayout);
        }
    }

    /**
     * Returns true as soon as any network reported by ConnectivityManager is CONNECTED. A missing
     * service, a null array or no connected entry gives false.
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (manager == null) {

            return false;

        }

        NetworkInfo[] networkinfo = manager.getAllNetworkInfo();

        if (networkinfo != null) {

            for (int i = 0; i < networkinfo.length; i++) {

                if (networkinfo[i].getState() == NetworkInfo.State.CONNECTED) {

                    return true;

                }

            }

        }

        return false;
    }

    @Override
    public void finishRefreLoad(SmartRefreshLayout refreshLayout) {
        // finishRefresh(1000) closes the header after a 1000 ms delay, and both calls act on the
        // bound refreshLayout field.
        this.refreshLayout.finishRefresh(1000);
        this.refreshLayout.finishLoadMore();
    }
}
