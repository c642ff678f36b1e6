/*
 * Application-level hook that installs MultiDex and then initialises the third-party SDKs in a
 * fixed order when the application is created. In every process except LeakCanary's analyzer
 * process, it sets up crash reporting, the event library, the database, the router, the default
 * refresh header and the NIM client. The NIM UI kit, message observers, notification helper,
 * message filter and session customisation are set up only in the main process. The main process
 * is recognised by comparing the current process name with the package name.
 */
package com.jalsario.union.business.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.lorsalix.apollo.core.Apollo;
import com.jalsario.base.util.sys.SystemUtil;
import com.jalsario.union.business.app.helper.NIMInitManager;
import com.jalsario.union.business.app.helper.NimSet;
import com.jalsario.union.business.app.helper.NotificationHelper;
import com.jalsario.union.business.chat.SessionHelper;
import com.jalsario.union.business.db.GreenDaoManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

/**
 * 这里可以将引用到的第三方SDK初始化
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
        // Runs in attachBaseContext so that secondary dex files are available before any
        // application code needs them.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // LeakCanary 的分析进程中不做初始化
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // Every non-analyzer process initialises the crash reporter, but only the main process
        // uploads reports.
        strategy.setUploadProcess(isMainProcess(application));
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID",
                false, strategy);
        // 内存泄露检测器（禁用）
        ArmsUtils.obtainAppComponentFromContext(application).extras().put("Keep=" + RefWatcher.class.getName(), RefWatcher.DISABLED);
        Apollo.init(AndroidSchedulers.mainThread(), application);
        GreenDaoManager.initDatabase(application);
        ARouter.init(application);


        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));

        // Runs in every process, ahead of the main-process-only block that builds the UI kit and
        // observers on top of the client.
        NIMClient.init(application, NimSet.getInstance().getLoginInfo(), NimSet.getInstance().buildSDKOptions());

        // 以下逻辑只在主进程初始化时执行
        if (isMainProcess(application)) {
            initNimSdk(application);
        }

    }


    /**
     * Applies to every SmartRefreshLayout without its own header. It sets the layout's primary
     * colour to black and supplies a classic header.
     */
    private static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        layout.setPrimaryColors(Color.BLACK);
        return new ClassicsHeader(context);
    }

    /**
     * @return 判断当前进程是否主进程
     */
    private static boolean isMainProcess(@NonNull Context context) {
        String mainProcessName = context.getPackageName();
        String processName = SystemUtil.getProcessName(context);
        // If SystemUtil.getProcessName returns null, equals gives false and the process is treated
        // as non-main.
        return mainProcessName.equals(processName);
    }

    /**
     * 主进程中的 NIM 初始化
     *
     * @param application
     */
    private static void initNimSdk(Application application) {
        // Installing a helper here means AppCache.getNotificationHelper never has to create its
        // own in the main process.
        AppCache.setNotificationHelper(new NotificationHelper(BaseApplication.instance));
        NIMInitManager.getInstance().observeMessages(true);
        NimUIKit.init(application, buildUIKitOptions(application));
        //注册拒收消息过滤器
        NimSet.getInstance().registerMessageFilter();
        // 会话窗口的定制初始化
        SessionHelper.init();
    }

    private static UIKitOptions buildUIKitOptions(Context context) {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = new File(NimSet.getStoragePath(context), "app").getAbsolutePath();
        return options;
    }


    /**
     * Nothing is released on terminate.
     */
    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
