/*
 * Lazily created, synchronized singleton. exit removes every task of this app from the task list
 * and then kills its own process, so code after exit() never runs.
 */
package com.syroVex.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.syroVex.MyApplication;

/**
 * 退出应用：关闭本应用的所有任务并结束进程
 */
public class ExitAPPUtils {
    private static ExitAPPUtils instance;

    public static synchronized ExitAPPUtils getInstance() {
        if (instance == null) {
            instance = new ExitAPPUtils();
        }
        return instance;
    }

    public void exit() {
        ActivityManager am = (ActivityManager) MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
        }
        Process.killProcess(Process.myPid());
    }
}
