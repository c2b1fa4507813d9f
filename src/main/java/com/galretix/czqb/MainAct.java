/*
 * Hosts the app's main screen: a bottom navigation bar whose tab listener swaps fragments inside
 * R.id.content, plus a one-time remote version check that can lead to an APK download and install.
 * TabConfig.isEnabled(1) picks a three-tab bar (loan, repay, mine) or a two-tab bar (home, mine).
 * In the two-tab bar the listener shifts position 1 to 2, so both layouts share the same fragment
 * cases. The version check runs from onResume and shows an optional or a forced update dialog. It
 * then goes through a storage-permission request, whose result resumes the download using the
 * saved updateUrl.
 */
package com.galretix.czqb;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.TabConfig;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.home.dataModel.VersionRec;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.network.api.LoanService;
import com.galretix.czqb.views.iconfont.IconFontProvider;
import com.galretix.czqb.views.iconfont.IconFontValues;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.PreferenceUtil;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.Iconify;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityRoute;
import unnamed.ApiClient;
import unnamed.BaseLoadCallback;
import unnamed.FileDownloader;
import unnamed.HomeFragment;
import unnamed.HomeRepayFragment;
import unnamed.HomeTwoFragment;
import unnamed.LoadingDialogHelper;
import unnamed.Logger2;
import unnamed.MainActBinder;
import unnamed.MineFragment;
import unnamed.MineNewFragment;
import unnamed.PreferenceCache;
import unnamed.RepayFragment;

/**
 * The route declares type as an int parameter, and onCreate reads it with getIntExtra("type", -1)
 * to pick the starting tab.
 */
@ActivityRoute(route = "appCommon/main?type=%1$s", intParams = "type")
public class MainAct extends BaseActivity {

    private final static String LOG_TAG = "MainAct";
    private static final String HOME_FRAG_TAG = "HomeFrag";
    private static final String REPAY_FRAG_TAG = "RepayFrag";
    private static final String REPAY_RECORD_FRAG_TAG = "RepayRecordFrag";
    private static final String MINE_FRAG_TAG = "MineFrag";
    // 还款页面的新Tag
    private static final String REPAY_FRAG_NEW_TAG = "RepayFragNew";
    private MainActBinder binding;
    /**
     * Fragment references are cached here after the first lookup or creation. When a field is
     * null, the listener first looks the fragment up by its tag, so a fragment already in the
     * FragmentManager is reused instead of being added twice.
     */
    private HomeFragment homeFragment;
    private HomeTwoFragment loanFragment;
    private HomeRepayFragment helperFragment;
    private RepayFragment repayFragmentNew;
    private MineFragment mineFragment;
    private MineNewFragment repayRecordFragment;
    /**
     * Only onTabUnselected assigns this field; onTabSelected builds its own local transaction.
     */
    FragmentTransaction fragmentTransaction;
    public static int currentTabIndex = 0;
    /**
     * Set by the version check and read again in onRequestPermissionsResult, so the download can
     * resume once storage permission is granted.
     */
    private String updateUrl;
    private static final int PERMISSION_REQUEST_CODE = 100;
    private int remoteVersionCode;
    /**
     * Makes onResume run the version check only once per activity instance.
     */
    private boolean needsVersionCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.main_act);
        getIntent().getStringExtra("rePayAgain");

        binding.bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        binding.bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        binding.bottomNavigationBar.setActiveColor(R.color.tab_bg).setInActiveColor(R.color.tab_text_normal).setBarBackgroundColor(R.color.bar_progressColor);
        // Registers the icon font so the IconDrawables below can be built; those drawables are
        // used only by the two-tab layout.
        Iconify.with(new IconFontProvider());
        IconDrawable homeSelectedIcon = new IconDrawable(this, IconFontValues.home_icon_pressed);
        homeSelectedIcon.color(ContextCompat.getColor(this, R.color.app_color_principal));
        homeSelectedIcon.sizeDp(14);
        IconDrawable homeNormaliIcon = new IconDrawable(this, IconFontValues.home_icon_normal);
        homeNormaliIcon.color(getResources().getColor(R.color.text_grey));
        homeNormaliIcon.sizeDp(14);

        IconDrawable repaySelectedIcon = new IconDrawable(this, IconFontValues.repay_icon_pressed);
        repaySelectedIcon.color(getResources().getColor(R.color.app_color_principal));
        repaySelectedIcon.sizeDp(14);
        IconDrawable repayNormaliIcon = new IconDrawable(this, IconFontValues.repay_icon_normal);
        repayNormaliIcon.color(getResources().getColor(R.color.text_grey));
        repayNormaliIcon.sizeDp(14);

        IconDrawable mineSelectedIcon = new IconDrawable(this, IconFontValues.mine_icon_pressed);
        mineSelectedIcon.color(getResources().getColor(R.color.app_color_principal));
        mineSelectedIcon.sizeDp(14);
        IconDrawable mineNormaliIcon = new IconDrawable(this, IconFontValues.mine_icon_normal);
        mineNormaliIcon.color(getResources().getColor(R.color.text_grey));
        mineNormaliIcon.sizeDp(14);

        // With TabConfig.isEnabled(1) the bar gets three tabs (loan, repay, mine); otherwise it
        // gets two (home, mine), and the listener maps position 1 to the mine case.
        if (TabConfig.isEnabled(1)) {
            binding.bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.home_loan_sel, "借款").setInactiveIcon(ContextCompat.getDrawable(MainAct.this, R.drawable.home_loan_nor))).
                    addItem(new BottomNavigationItem(R.drawable.home_repay_sel, "还款").setInactiveIcon(ContextCompat.getDrawable(MainAct.this, R.drawable.home_repay_nor))).
                    addItem(new BottomNavigationItem(R.drawable.home_mine_sel, "我的").setInactiveIcon(ContextCompat.getDrawable(MainAct.this, R.drawable.home_mine_nor))).
                    setTabSelectedListener(tabSelectedListener).
                    setFirstSelectedPosition(0).
                    initialise();
        } else {
            binding.bottomNavigationBar.
                    addItem(new BottomNavigationItem(homeSelectedIcon, R.string.home_index).setInactiveIcon(homeNormaliIcon).setActiveColorResource(R.color.white)).
                    addItem(new BottomNavigationItem(mineSelectedIcon, R.string.home_mine).setInactiveIcon(mineNormaliIcon).setActiveColorResource(R.color.white)).
                    setTabSelectedListener(tabSelectedListener).
                    setFirstSelectedPosition(0).
                    initialise();
        }
        // Selecting a tab is what runs tabSelectedListener and attaches the first fragment to
        // R.id.content.
        binding.bottomNavigationBar.selectTab(0);
        // The type extra picks the start tab. A value of 1 selects position 1 (repay with three
        // tabs, mine with two), and any other value except the -1 default selects position 0. For
        // example, routeToUserHomePage sends 3, which lands on tab 0.
        int pageType = getIntent().getIntExtra("type", -1);
        if (pageType != -1){
            if (pageType == 1) {
                binding.bottomNavigationBar.selectTab(1);
            }else{
                binding.bottomNavigationBar.selectTab(0);
            }
        }
    }

    private void checkAppVersion() {
        // Fetches the server's version record. An update dialog appears only when versionName is
        // present and the remote versionCode is greater than the installed one.
        Call<HttpResult<VersionRec>> call = ApiClient.create(LoanService.class)
                .getVersionName();
        call.enqueue(new BaseLoadCallback<HttpResult<VersionRec>>() {
            private String appVersionName = getAppVersionName(MainAct.this);
            @Override
            public void handleSuccess(Call<HttpResult<VersionRec>> call,
                                      Response<HttpResult<VersionRec>> response) {
                VersionRec mo = response.body().getData();
                if (mo.getVersionName() != null) {
                    updateUrl = mo.getUpdateUrl();
                    appVersionName = mo.getVersionName();
                    remoteVersionCode = mo.getVersionCode();
                    String remark = mo.getRemark();
                    String forceUpdate = mo.getForceUpdate();
                    if (remoteVersionCode > getAppVersionCode(MainAct.this)) {
                        // A forceUpdate of "0" gives the dismissible dialog and "1" the forced
                        // one; any other value shows nothing.
                        if ("0".equals(forceUpdate)) {
                            showOptionalUpdateDialog(remark, updateUrl);// 非强制更新
                        } else if ("1".equals(forceUpdate)) {
                            showForceUpdateDialog(remark, updateUrl);// 强制更新
                        }
                    }
                }
            }
        });
    }

    /**
     * 强制更新提示
     */
    private void showForceUpdateDialog(String remarkInfo, final String url) {
        // The forced dialog has no negative button and cannot be cancelled, so the update button
        // is the only way out. The loading dialog is shown before the permission check so that it
        // covers the wait.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(MainAct.this);
        builder.setTitle("更新提醒");
        builder.setMessage(remarkInfo);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LoadingDialogHelper.show("", "下载中");
                checkStoragePermissionAndDownload(url);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 非强制更新提示
     */
    protected void showOptionalUpdateDialog(String remarkInfo, final String url) {
        // Unlike the forced dialog, this one has a later button and still allows cancelling with
        // back; only touches outside are blocked. No loading dialog is shown on click, so it first
        // appears from the download's onProgress.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(MainAct.this);
        builder.setTitle("更新提醒");
        builder.setMessage(remarkInfo);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkStoragePermissionAndDownload(url);
            }
        });
        builder.setNegativeButton("稍后更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }


    private static boolean isRuntimePermissionRequired() {
        // Runtime permission checks apply from API 23; below that, the manifest grant is enough
        // and the download starts at once.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }


    private void checkStoragePermissionAndDownload(String url) {
        if (isRuntimePermissionRequired()) {
            // Without the grant, the request is sent with PERMISSION_REQUEST_CODE, and the
            // download continues, if at all, from onRequestPermissionsResult.
            int hasStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            } else {//已有权限，直接下载
                downloadAndInstallApk(url);
            }
        } else {//系统低于6.0直接下载
            downloadAndInstallApk(url);
        }
    }


    private void downloadAndInstallApk(String url) {
        // Each UI step in these callbacks is posted with runOnUiThread, so it runs on the main
        // thread whichever thread the downloader calls back on.
        FileDownloader.getInstance().download(url, "hbd", new FileDownloader.DownloadListener2() {
            @Override
            public void onSuccess(final File file) {
                LoadingDialogHelper.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toast("下载完成");
                        // The installer is started with an ACTION_VIEW intent on the APK;
                        // FLAG_ACTIVITY_NEW_TASK lets it run in its own task.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        } else {
                            Uri uri = FileProvider.getUriForFile(
                                    MainAct.this,
                                    getPackageName() + ".provider",
                                    file);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        }
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onProgress(int progress, long currentSize) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Re-shown on each progress event, so the loading dialog is visible on the
                        // optional path too, which does not show it on click.
                        LoadingDialogHelper.show("", "下载中");
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure clears the loading dialog and sends the user to the app store
                        // instead of retrying.
                        LoadingDialogHelper.dismiss();
                        ToastUtil.toast("下载失败,请到应用商城更新。");
                    }
                });
            }
        });
    }

    // 获取App版本号
    private String getAppVersionName(Context context) {
        // Falls back to an empty string when the package lookup fails.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    // 获取App版本号
    private int getAppVersionCode(Context context) {
        // Falls back to 0 when the lookup fails, which makes any positive remote version code look
        // newer.
        int versionCode = 0;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after the check starts, so later resumes, such as returning
        // from the installer, do not prompt again.
        if (needsVersionCheck) {
            checkAppVersion();
            needsVersionCheck = false;
        }
    }


    private void promptLocationSettings() {
        // Prompts only when the launch type extra is 6 and GPS is off. The confirm button opens
        // the system location settings with request code 0, which onActivityResult does not
        // handle.
        if (getIntent().getIntExtra("type", -1) == 6 && !MyApplication.isGpsEnabled(getApplicationContext())) {
            DialogUtils.showConfirm(this, getResources().getString(R.string.gps_state), new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(gpsIntent, 0);
                            sweetAlertDialog.dismiss();
                        }
                    },
                    new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as a denial. A
            // grant re-enters checkStoragePermissionAndDownload, which now finds the permission
            // and downloads. A denial reruns the version check, so a forced update, for example,
            // keeps prompting until storage access is allowed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                checkStoragePermissionAndDownload(updateUrl);
            }else{
                checkAppVersion();
            }
        }
    }

    /**
     * 子页面结果回调，跳转到首页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the request code the mine tab uses to open the login screen for a user with no
        // cached token. Whatever the result, the bar returns to tab 0 rather than staying on a
        // mine tab with no fragment.
        if (requestCode == 17) {
            binding.bottomNavigationBar.selectTab(0);
        }
    }


    @ActivityRoute(route = "userInfoManage/userHomePage")
    public static void routeToUserHomePage(Context context, Bundle bundle) {
        System.out.println("main Success");
        Routers.open(context, UrlBuilder.build(String.format("appCommon/main?type=%1$s", "3")));
    }

    /**
     * The empty body skips the superclass, so nothing is written to outState, including the
     * fragment manager's state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onBackPressed() {
        // Back finishes every activity tracked by ActivityStack instead of calling super, then
        // removes the isFirstAuth flag from the basic_datas preferences.
        ActivityStack.finishAll();
        // 清除首次认证标记
        SharedPreferences dma = PreferenceUtil.getPreferences(ContextHolder.getContext(),
                "basic_datas");
        String IS_FIRST_AUTH = "isFirstAuth";
        PreferenceUtil.remove(dma, IS_FIRST_AUTH);
    }

    /**
     * tab选择监听
     */
    public BottomNavigationBar.OnTabSelectedListener tabSelectedListener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            Logger2.log(LOG_TAG, "onTabSelected() called with position = [ " + position + " ]");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // In the two-tab layout the second tab is mine, so position 1 is shifted to 2 to reach
            // the mine case; the three-tab layout uses positions as they are.
            if (!TabConfig.isEnabled(1) && position == 1) {
                position += 1;
            }
            switch (position) {
                case 0:
                    // Lookup order is the cached field, then a fragment already registered under
                    // its tag, then a new instance added to R.id.content. An existing fragment is
                    // only shown, which keeps its state.
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HOME_FRAG_TAG);
                    }

                    if (homeFragment == null) {
                        homeFragment = homeFragment.newInstance();
                        fragmentTransaction.add(R.id.content, homeFragment, HOME_FRAG_TAG);
                    } else {
                        fragmentTransaction.show(homeFragment);
                    }
                    break;
                case 1:
                    if (repayFragmentNew == null) {
                        repayFragmentNew = (RepayFragment) fragmentManager.findFragmentByTag(REPAY_FRAG_NEW_TAG);
                    }
                    // 新的还款页面
                    if (repayFragmentNew == null) {
                        repayFragmentNew = repayFragmentNew.newInstance();
                        fragmentTransaction.add(R.id.content, repayFragmentNew, REPAY_FRAG_NEW_TAG);
                    } else {
                        fragmentTransaction.show(repayFragmentNew);
                    }

                    break;
                case 2:
                    // The mine tab needs a cached OauthTokenMo. Without one, the login screen
                    // opens for result 17 and this transaction commits with nothing in it.
                    OauthTokenMo basicData = PreferenceCache.getInstance().getObject(OauthTokenMo.class);
                    if (basicData != null) {
                        if (mineFragment == null) {
                            mineFragment = (MineFragment) fragmentManager.findFragmentByTag(MINE_FRAG_TAG);
                        }
                        if (mineFragment == null) {
                            mineFragment = MineFragment.newInstance();
                            fragmentTransaction.add(R.id.content, mineFragment, MINE_FRAG_TAG);
                        } else {
                            fragmentTransaction.show(mineFragment);
                        }
                    } else {
                        Routers.openForResult(MainAct.this, com.galretix.czqb.common.UrlBuilder.build("userInfoManage/login?type=%1$s"), 17);// 跳转到登陆界面
                    }
                    break;
                default:
                    break;
            }
            // commitAllowingStateLoss lets the switch commit even after the activity state has
            // been saved, where commit would throw.
            fragmentTransaction.commitAllowingStateLoss();
        }

        @Override
        public void onTabUnselected(int position) {
            FragmentManager fm = getSupportFragmentManager();
            // The outgoing fragment is hidden rather than removed, so its view and state survive
            // until its tab is picked again. The same position shift as in onTabSelected keeps the
            // cases aligned.
            fragmentTransaction = fm.beginTransaction();
            if (!TabConfig.isEnabled(1) && position == 1) {
                position += 1;
            }
            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) fm.findFragmentByTag(HOME_FRAG_TAG);
                    }
                    // Clears any loading dialog left by the home or repay page before that page is
                    // hidden.
                    LoadingDialogHelper.dismiss();
                    if (homeFragment != null)
                        fragmentTransaction.hide(homeFragment);
                    break;
                case 1:
                    if (repayFragmentNew == null) {
                        repayFragmentNew = (RepayFragment) fm.findFragmentByTag(REPAY_FRAG_NEW_TAG);
                    }
                    LoadingDialogHelper.dismiss();
                    if (repayFragmentNew != null)
                        fragmentTransaction.hide(repayFragmentNew);
                    break;
                case 2:
                    if (mineFragment == null) {
                        mineFragment = (MineFragment) fm.findFragmentByTag(MINE_FRAG_TAG);
                    }
                    if (mineFragment != null)
                        fragmentTransaction.hide(mineFragment);
                    break;
                default:
                    break;
            }
            fragmentTransaction.commitAllowingStateLoss();
        }

        @Override
        public void onTabReselected(int position) {
            // Only the home tab reacts to reselection: it re-adds the home fragment if it is gone,
            // or shows it if it was left hidden.
            if (position == 0) {
                if (homeFragment == null) {
                    homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HOME_FRAG_TAG);
                }
                if (homeFragment == null) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    homeFragment = homeFragment.newInstance();
                    ft.add(R.id.content, homeFragment, HOME_FRAG_TAG);
                    ft.commitAllowingStateLoss();
                } else {
                    if (homeFragment.isHidden()) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.show(homeFragment);
                        ft.commitAllowingStateLoss();
                    }
                }
            }
        }
    };

    /**
     * Returns the bar's position, not the shifted case index; in the two-tab layout the mine tab
     * reports 1.
     */
    public int getCurrentTabPosition() {
        return binding.bottomNavigationBar.getCurrentSelectedPosition();
    }

    public void selectTab(int position) {
        // Goes through the bar, so the same selection listeners run as for a tap.
        binding.bottomNavigationBar.selectTab(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取友盟渠道
     *
     * @return 渠道号
     */
    public static String getUmengChannel(Activity act) {
        // Returns null when act is null, the package lookup fails, there is no meta-data, or the
        // UMENG_CHANNEL key is absent. Otherwise it returns that key's string from the application
        // meta-data.
        String channel = null;

        if (act != null) {
            try {
                PackageManager pm = act.getPackageManager();
                if (pm != null) {
                    ApplicationInfo appInfo = pm.getApplicationInfo(act.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo != null && appInfo.metaData != null) {
                        channel = appInfo.metaData.getString("UMENG_CHANNEL");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return channel;
    }
}
