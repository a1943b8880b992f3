/*
 * Hosts a three-tab main screen (home, waybill, mine) in a ViewPager tied to a RadioGroup. On
 * creation it starts location and asks the presenter for in-transit ids, an app update record and
 * safety-education content. It also binds SocketService, whose binder starts a socket connection.
 * Presenter answers return through the IMainView methods. In-transit ids are stored in Config and
 * start a thread that sends them every 10 seconds until uploadStopped is set. An update record
 * newer than the installed version shows an optional or forced update dialog. A camera-checked
 * scan button opens the QR scanner, whose JSON result opens order creation. onDestroy stops the
 * thread, unbinds and stops the service.
 */
package com.syroVex.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.manager.DownloadManager;
import com.syroVex.Config;
import com.syroVex.IView.IMainView;
import com.syroVex.R;
import com.syroVex.adapter.TabFragmentPagerAdapter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.APPBean;
import com.syroVex.bean.SafetyEducationBean;
import com.syroVex.bean.ScanQRcodeBean;
import com.syroVex.dialog.SafetyEducationDialog;
import com.syroVex.fragment.HomeFragment_;
import com.syroVex.fragment.MineFragment;
import com.syroVex.fragment.WaybillFragment;
import com.syroVex.presenter.MainPresenter;
import com.syroVex.service.SocketService;
import com.syroVex.util.ExitAPPUtils;
import com.syroVex.util.GpsUtil;
import com.syroVex.util.LocationUtil;
import com.syroVex.util.SPUtils;
import com.syroVex.util.ToastUtils;
import com.syroVex.util.VersionHelper;
import com.syroVex.widget.RadioGroup;
import com.syroVex.zxing.android.CaptureActivity;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends PresenterBaseActivity<IMainView, MainPresenter> implements IMainView {


    long lastClickTime;
    private AlertDialog.Builder builder;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private Thread thread;
    /**
     * Checked by the upload loop before each sleep and send; an empty id or onDestroy sets it, and
     * nothing here sets it back to false.
     */
    private boolean uploadStopped = false;

    private DownloadManager manager;
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";
    /**
     * Used for both the scanner and the location settings screen. A result is treated as a scan
     * only when it has RESULT_OK and non-null data.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if(!GpsUtil.isOpen(this)){
            ToastUtils.showShort(this,"请打开GPS,用于定位您的位置");
        }
        new LocationUtil().initLocation(this);
        List<Fragment> list = new ArrayList<>();
        list.add(HomeFragment_.newInstance());
        list.add(WaybillFragment.newInstance());
        list.add(MineFragment.newInstance());
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count (3), so all three fragments stay alive while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setCurrentItem(0);
        presenter.InTransitSubIds();

        // The launchModel key is consumed once: it is removed before the message screen opens, so
        // later creations don't open that screen again.
        if (SPUtils.contains(this, "launchModel")) {
            SPUtils.remove(this, "launchModel");
            MineMessageActivity.startActivity(this);
        }

        // main_key events are observed for this activity's lifecycle. "go_waybill" switches to
        // page 1; "upLatitudeAndLongitude" and any other string change nothing.
        LiveDateBus.get().with("main_key", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("upLatitudeAndLongitude")){
                    // 此事件不做处理
                }else {
                    if (s.equals("go_waybill")){
                        viewPager.setCurrentItem(1);
                    }
                }
            }
        });
        if (!Config.getLatitudeAndLongitudeId().equals("")){
        }
        presenter.getAppDown();
        presenter.getSafetyEducation();
        // BIND_AUTO_CREATE creates the service if needed; connection's onServiceConnected then
        // starts the socket.
        bindService(new Intent(this, SocketService.class),
                connection, BIND_AUTO_CREATE);
        // When GPS is off, this dialog follows the toast above, and its confirm button opens the
        // location settings.
        if (!GpsUtil.isOpen(this)){
            new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("开启手机定位,可以更加精确的为你提供定位导航服务").setPositiveButton("去开启", (dialog, which) -> {
                openLocationSettings();
            }).setNegativeButton("取消", null).create().show();
        }
    }

    private void openLocationSettings(){
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),REQUEST_CODE_SCAN);
    }

   private void upLatitudeAndLongitude() {
       // An empty id sets the stop flag before the thread starts, so the loop condition fails at
       // once and the thread ends without sending anything.
       if (Config.getLatitudeAndLongitudeId().equals("")) { //是否有起始位置
           uploadStopped = true;
       }
       // Only the first call creates a thread. Later calls rely on the running loop reading the id
       // from Config again each round.
       if (thread == null) {
           thread = new Thread() {
               @Override
               public void run() {
                   try {
                       while (!uploadStopped) {
                           // 每10秒上传一次
                           sleep(10 * 1000);
                           presenter.continueJingWeiSave(Config.getLatitudeAndLongitudeId());
                       }
                   } catch (InterruptedException e) {
                       e.printStackTrace();
                   }
               }
           };
           thread.start();
       }
   }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void getAppDown(APPBean bean) {
        try {

            // The dialog appears only when the server's version code is greater than the installed
            // one. For example, server 12 against installed 11 shows it, and 11 against 11 shows
            // nothing.
            if (bean.getVersionCode() > VersionHelper.getVersionCode(this)) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage(bean.getCodeDesc());
                // With mustUpdate 0, confirm downloads and cancel dismisses. Otherwise the
                // download starts at once, the dialog can't be cancelled, and any key event, Back
                // included, goes to outLogin.
                if (bean.getMustUpdate() == 0) {
                    builder.setPositiveButton("确定", (dialog, which) -> { //非强制更新
                        upApp(bean);
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> {
                        outLogin(dialog, bean);
                    });
                } else {
                    builder.setCancelable(false);
                    upApp(bean);
                    builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            outLogin(dialog, bean);
                            return false;
                        }
                    });
                }
                builder.create().show();
            }
        } catch (Exception e) {
            // Any exception is only printed, and no dialog is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void getSafetyEducation(String data) {
        try {
            // Any failure in parsing or building the dialog is logged under "dialog", and nothing
            // is shown.
            SafetyEducationBean bean = JSONObject.parseObject(data, SafetyEducationBean.class);
            SafetyEducationDialog dialog = new SafetyEducationDialog(this, bean);
            dialog.show();
        } catch (Exception e) {
            Log.e("dialog", e.toString());
        }
    }

    /**
     * unbindService in onDestroy passes this same instance, which unbinding requires.
     */
    ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iService) {
            // 绑定成功后开始socket连接
            SocketService.ClientBinder binder = (SocketService.ClientBinder) iService;
            binder.startConnect();
        }
    };
    @Override
    public void getInTransitSubIds(String Ids) {
        // The ids are stored before the upload starts, because the empty check and every send read
        // them from Config.
        Config.setLatitudeAndLongitudeId(Ids);
        upLatitudeAndLongitude();
    }

    private void upApp(APPBean bean) {
        Log.i("jsdbcijsbd", bean.getAppPath());
        try {
            // Any earlier DownloadManager instance is released before a new one is taken for this
            // activity; an exception from the release is only printed.
            DownloadManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        manager = DownloadManager.getInstance(this);
        // The APK is saved under a fixed file name in an AppUpdate folder on external storage.
        manager.setApkName("kuaimajiayou.apk")
                .setApkUrl(bean.getAppPath())
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .setSmallIcon(R.mipmap.ic_launcher).download();
    }

    private void outLogin(DialogInterface dialog, APPBean bean) {
        // A value of 1 exits the whole app through ExitAPPUtils; any other value only dismisses
        // the dialog.
        if (bean.getMustUpdate() == 1) {
            ExitAPPUtils.getInstance().exit();
        } else {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.scan})
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.scan:
                // Without camera permission, request code 1 asks for it, and
                // onRequestPermissionsResult goes on to the scanner if it is granted.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    //先判断有没有权限 ，没有就在这里进行权限的申请
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            1);

                } else {
                    //已经获取到摄像头权限
                    goScan();
                }
        }
    }

    private void goScan() {
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array counts as a refusal and shows the toast.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户授予了权限
                goScan();
            } else {
                //用户拒绝了权限申请
                Toast.makeText(this, "你拒绝了权限申请，可能无法打开相机扫码哟！",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {

            if (data != null) {
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                Bitmap bitmap = data.getParcelableExtra(DECODED_BITMAP_KEY);
                try {
                    // Content that isn't valid JSON, or that parses to null so getId throws, lands
                    // in the catch and shows the not-this-platform toast.
                    ScanQRcodeBean bean = JSONObject.parseObject(content, ScanQRcodeBean.class);
                    CreateOrderActivity.startActivity(this, bean.getId());
                } catch (Exception e) {
                    toast("非本平台二维码");
                }
            }
        }

    }

    @Override
    protected void isNeedCheck() {

    }

    public void onPageSelected(int position) {

        // Maps a page position to its radio button; positions other than 0 to 2 change nothing.
        switch (position) {
            case 0:
                rgMain.setCheckedStateForView(R.id.home);
                break;
            case 1:
                rgMain.setCheckedStateForView(R.id.waybill);
                break;
            case 2:
                rgMain.setCheckedStateForView(R.id.mine);
                break;
            default:
                break;
        }


    }

    @OnCheckedChanged({R.id.home, R.id.waybill, R.id.mine})
    public void onCheckChanged(CompoundButton buttonView, boolean checked) {

        // Only the newly checked button acts, so each tab switch moves the pager once. Passing
        // false switches pages without animation.
        if (!checked) {
            return;
        }

        switch (buttonView.getId()) {
            case R.id.home:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.waybill:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.mine:
                viewPager.setCurrentItem(2, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same double-back rule as the login screen: a second press within 2,000 ms moves the task
        // to the background.
        if ((System.currentTimeMillis() - lastClickTime) > 2000) {
            toast("再按一次退出应用");
            lastClickTime = System.currentTimeMillis();
            return;
        }
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        // The flag is set before the interrupt, so the loop ends whether the thread is sleeping or
        // between checks. The service is unbound, then stopped, all before super.onDestroy().
        uploadStopped = true;
        if (thread != null) thread.interrupt();
        unbindService(connection);
        stopService(new Intent(this, SocketService.class));
        super.onDestroy();
    }
}
