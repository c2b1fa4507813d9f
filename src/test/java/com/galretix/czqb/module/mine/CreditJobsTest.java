/*
 * Runs the credit-centre flows under Robolectric with a user already logged in, tapping through
 * the real screens and checking both what they show and what the server recorded. `setUp` logs in
 * through the API, stores the token the way the app does, grants permissions, fixes the location,
 * and starts a host activity that routes can open from. Several tests first complete the identity
 * step through the API (`verifyIdentity`), because the centre refuses the other items until
 * personal information is done. The test also acts as the device. `click` hands the vendor camera
 * screens an image, `phoneBook` and the `PhoneBook` provider answer contact picks, `addPhoto`
 * plays the album and crop apps, and `browse` stands in for the web view loading a page. Lookups
 * such as `row`, `field` and `value` find views by their visible text and then walk the layout
 * from there.
 */
package com.galretix.czqb.module.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.services.core.PoiItem;
import com.galretix.czqb.AppHost;
import com.galretix.czqb.MyApplication;
import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.mine.dataModel.recive.CreditPersonRec;
import com.galretix.czqb.module.mine.dataModel.submit.SyncLoanSub;
import com.galretix.czqb.module.mine.ui.activity.CreditAccumulationFundAct;
import com.galretix.czqb.module.mine.ui.activity.CreditBankAct;
import com.galretix.czqb.module.mine.ui.activity.CreditBankBindAct;
import com.galretix.czqb.module.mine.ui.activity.CreditCenterAct;
import com.galretix.czqb.module.mine.ui.activity.CreditEmaliAct;
import com.galretix.czqb.module.mine.ui.activity.CreditLinkerAct;
import com.galretix.czqb.module.mine.ui.activity.CreditMoreAct;
import com.galretix.czqb.module.mine.ui.activity.CreditPersonAct;
import com.galretix.czqb.module.mine.ui.activity.CreditPhoneAct;
import com.galretix.czqb.module.mine.ui.activity.CreditWorkAct;
import com.galretix.czqb.module.mine.ui.activity.CreditWorkPhotoAct;
import com.galretix.czqb.module.mine.ui.activity.CreditZmxyAct;
import com.galretix.czqb.module.mine.ui.activity.GdMapAct;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.submit.LoginSub;
import com.galretix.czqb.network.api.MineService;
import com.galretix.czqb.network.api.UserService;
import com.github.mzule.activityrouter.router.Routers;
import com.welvarex.idcard.IDCardActivity;
import com.welvarex.liveness.ui.LivenessActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import loanserver.StandInLoanServer;
import unnamed.ApiClient;
import unnamed.MultipartBuilder;
import unnamed.PreferenceCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The credit centre and credit information, each from a logged-in new user's credit
 * centre through the app's own screens against the stand-in loan server. The test plays the
 * device: the camera (the image the vendor screens read), the phone book, the gallery and crop
 * apps and the browser of the web authorisations.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditJobsTest {
    /**
     * The masked forms checked later come from this number: "138****8000" on the bound card and
     * "尾号8000" in the SMS prompt.
     */
    private static final String PHONE = "13800138000";
    private static final String PWD = "abc12345";
    private static final String NAME = "张三";
    private static final String ID_NO = "330106199001011234";

    /**
     * Each test starts a fresh server and `tearDown` stops it.
     */
    private StandInLoanServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Logs in by calling the API directly, so no test has to pass through the login screen.
        server = AppHost.startLoanServer();
        server.addUser(PHONE, PWD);
        LoginSub sub = new LoginSub();
        sub.setId(PHONE);
        sub.setPwd(PWD);
        // what LoginHelper.loginSuccess keeps after LoginCtrl's UserService.doLogin
        OauthTokenMo token = ApiClient.create(UserService.class).doLogin(sub).execute().body().getData();
        // The logged-in flag and the stored token are both needed for the app to treat the user as
        // logged in.
        PreferenceCache.getInstance().putValue("isLand", true);
        PreferenceCache.getInstance().saveObject(token);
        Application app = RuntimeEnvironment.getApplication();
        // Everything the credit screens ask for is granted up front. Single tests revoke a
        // permission with `denyPermissions` to exercise a refusal.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS,
                Manifest.permission.READ_CALL_LOG);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // a fresh device: the vendor SDK keeps its record on this run's external storage
        LivenessActivity.EXTRA_RESULT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "liveness";
        // A fixed address and position make the map's first place and the sent coordinates
        // predictable. For example, `liveCoordinate` becomes "120.15,30.28", longitude first.
        MyApplication.address = "浙江省杭州市西湖区文三路90号";
        MyApplication.province = "浙江省";
        MyApplication.city = "杭州市";
        MyApplication.area = "西湖区";
        MyApplication.latitude = 30.28;
        MyApplication.longitude = 120.15;
        host = new AppHost();
        // A plain host activity gives `Routers.open` a front activity to start screens from.
        host.start(new Intent(app, FragmentActivity.class), null, -1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- the credit centre ----

    @Test
    public void centreListsItemsAndAsksForIdentityFirst() throws Exception {
        openCentre();
        RecyclerView[] lists = lists();
        // The centre has two lists: two items in the first and seven in the second.
        assertEquals(2, lists[0].getAdapter().getItemCount());
        assertEquals(7, lists[1].getAdapter().getItemCount());
        assertEquals("未完成", status("个人信息"));
        // Any other item tapped before personal information only raises a dialog and leaves the
        // centre in front.
        click(row("工作信息"));
        assertEquals("请先完成个人信息认证", dialogText());
        closeDialog();
        assertTrue(host.front() instanceof CreditCenterAct);
        click(row("个人信息"));
        assertTrue(host.front() instanceof CreditPersonAct);
    }

    // ---- personal information ----

    @Test
    public void personalInfoFromLivenessAndIdScanIsStored() throws Exception {
        openCentre();
        click(row("个人信息"));
        // Opening the personal screen fetches the earlier scan results and the attempt counts. The
        // screen's taps are reliable only after both replies arrive.
        until(() -> server.lastRequest("act/mine/getOcrInfo.htm") != null && server.lastRequest("act/mine/idCardCreditTime.htm") != null);
        host.advance(100);

        // An image without text serves as the face shot. Its upload is sent with type "10".
        camera(jpeg(null));
        click((View) find(root(), "人脸识别").getParent());
        until(() -> server.lastRequest("act/mine/ocrSynchron.htm") != null);
        assertEquals("10", server.lastRequest("act/mine/ocrSynchron.htm").params.get("type"));

        // The ID scan image carries key=value lines that the OCR service reads and returns, which
        // then fill the form.
        camera(jpeg("name=" + NAME + "\nidNo=" + ID_NO + "\nnation=汉\nsex=男\naddress=杭州市西湖区文一路1号"));
        click(photoOf("身份证正面"));
        until(() -> ID_NO.equals(text(field("身份证号"))));
        assertEquals(NAME, text(field("姓名")));
        camera(jpeg("authority=杭州市公安局西湖分局"));
        click(photoOf("身份证反面"));
        // The back of the card is sent with side "back". Its authority later goes out with the
        // save.
        until(() -> server.lastRequest("ocr/idcard.htm") != null && "back".equals(server.lastRequest("ocr/idcard.htm").params.get("side")));
        host.advance(100);

        click(field("学历"));
        // Index 1 of the education picker is the "本科" that the stored record shows later.
        pick(1);
        type(field("QQ"), "123456789");
        type(field("邮箱"), "zhangsan@example.cn");
        click(field("现居住地址"));
        assertTrue(host.front() instanceof GdMapAct);
        // Picking the map's first place fills in the fixed address set in `setUp`.
        click(places().getChildAt(0));
        assertTrue(host.front() instanceof CreditPersonAct);
        assertEquals(MyApplication.address, text(field("现居住地址")));
        type(field("详细地址"), "2幢301室");

        click(find(root(), "保存"));
        // Save first asks the user to confirm the ID number, then reports success.
        assertTrue(dialogText().contains(ID_NO));
        closeDialog();
        assertEquals("个人信息提交成功", dialogText());
        closeDialog();
        assertTrue(host.front() instanceof CreditCenterAct);
        // The item shows "待完善" rather than "已完成". The email test shows that item turning complete
        // once the email is verified.
        until(() -> "待完善".equals(status("个人信息")));

        // The stored record is read back through the API, which checks what the server kept and
        // not only what the screen showed.
        CreditPersonRec rec = ApiClient.create(MineService.class).getUserInfo().execute().body().getData();
        assertEquals(NAME, rec.getRealName());
        assertEquals(ID_NO, rec.getIdNo());
        assertEquals(MyApplication.address, rec.getLiveAddr());
        assertEquals("2幢301室", rec.getLiveDetailAddr());
        assertEquals("本科", rec.getEducation());
        assertNotNull(rec.getLivingImg());
        Map<String, String> sent = server.lastRequest("act/mine/idCardCreditTwo.htm").params;
        assertEquals("杭州市公安局西湖分局", sent.get("authority"));
        assertEquals("120.15,30.28", sent.get("liveCoordinate"));
    }

    @Test
    public void personalInfoIsRefusedWithoutFaceImage() throws Exception {
        openCentre();
        click(row("个人信息"));
        // Saving with an empty form is refused for the missing face image, before any other field
        // is checked.
        click(find(root(), "保存"));
        assertEquals("请先完成人脸识别", dialogText());
        assertTrue(host.front() instanceof CreditPersonAct);
    }

    @Test
    public void personalInfoTellsWhyLocationIsNeededWhenRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openCentre();
        click(row("个人信息"));
        // With location denied, the screen explains first. Closing the explanation opens the
        // permission request.
        assertEquals("认证需要您打开相关权限!", dialogText());
        closeDialog();
        until(() -> host.front() instanceof PermissionActivity);
        host.front().onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("取消权限将不能认证", ShadowToast.getTextOfLatestToast());
    }

    // ---- the map ----

    @Test
    public void mapReturnsThePickedPlace() throws Exception {
        // The map is opened for a result under request code 1003, just as the forms use it.
        Routers.openForResult(host.front(), UrlBuilder.build("mine/GdMap"), 1003);
        host.advance(100);
        Activity map = host.front();
        assertTrue(map instanceof GdMapAct);
        View place = places().getChildAt(0);
        assertNotNull(find(place, MyApplication.address));
        click(place);
        // Picking a place closes the map and returns the `PoiItem` with `RESULT_OK`.
        assertTrue(map.isDestroyed());
        ShadowActivity shadow = shadowOf(map);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        PoiItem item = shadow.getResultIntent().getParcelableExtra("data");
        assertEquals("杭州市", item.getCityName());
        assertEquals(120.15, item.getLatLonPoint().getLongitude(), 1e-9);
    }

    // ---- emergency contacts ----

    @Test
    public void contactsFromThePhoneBookAreStored() throws Exception {
        // Registers `PhoneBook` under the contacts authority, so the app's contact queries land in
        // it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // The identity step is done through the API so the contact item is open.
        verifyIdentity();
        openCentre();
        click(row("紧急联系人"));
        assertTrue(host.front() instanceof CreditLinkerAct);
        click(value("关系", 0));
        pick(1);
        // Contact 1 has two numbers. The following `pick(1)` chooses the second one, 13900000012,
        // which is then sent as phone1.
        phoneBook(value("联系人", 0), 1);
        pick(1);
        click(value("关系", 1));
        pick(0);
        // Contact 2 has no name, so its field shows its only number.
        phoneBook(value("联系人", 1), 2);
        assertEquals("李四", text(value("联系人", 0)));
        assertEquals("13700000002", text(value("联系人", 1)));
        click(find(root(), "保存"));
        assertEquals("联系人保存成功", dialogText());
        closeDialog();
        assertTrue(host.front() instanceof CreditCenterAct);
        until(() -> "已完成".equals(status("紧急联系人")));
        Map<String, String> sent = server.lastRequest("act/mine/saveContact.htm").params;
        assertEquals("13900000012", sent.get("phone1"));
        // Relation index 1 is sent as "20" and index 0 as "10".
        assertEquals("20", sent.get("relation1"));
        assertEquals("10", sent.get("relation2"));
    }

    @Test
    public void contactsAreRefusedUntilPicked() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("紧急联系人"));
        // Saving without contacts is refused for the first, immediate-family contact.
        click(find(root(), "保存"));
        assertEquals("请选择直系亲属联系人", dialogText());
    }

    // ---- work information and photos ----

    @Test
    public void workInfoWithAddressAndPhotoIsStored() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("工作信息"));
        assertTrue(host.front() instanceof CreditWorkAct);
        type(field("单位名称"), "杭州某科技有限公司");
        type(field("单位电话"), "057188888888");
        click(field("单位地址"));
        // The work address comes from the map. Its city is sent as `companyCity`.
        click(places().getChildAt(0));
        type(field("详细地址"), "8楼");
        click(field("工作年限"));
        // Picker index 2 for working years is sent as "30".
        pick(2);
        click(field("工作照片"));
        assertTrue(host.front() instanceof CreditWorkPhotoAct);
        // One photo is enough to enable submit. After uploading, the photo screen returns to the
        // work form.
        addPhoto();
        click(find(root(), "提交"));
        until(() -> host.front() instanceof CreditWorkAct);
        assertEquals("已上传", text(field("工作照片")));

        click(find(root(), "保存"));
        assertEquals("工作信息保存成功", dialogText());
        closeDialog();
        until(() -> "已完成".equals(status("工作信息")));
        Map<String, String> sent = server.lastRequest("act/mine/saveWorkInfo.htm").params;
        assertEquals("杭州某科技有限公司", sent.get("companyName"));
        assertEquals(MyApplication.address, sent.get("companyAddr"));
        assertEquals("杭州市", sent.get("companyCity"));
        assertEquals("30", sent.get("workTime"));
    }

    @Test
    public void workInfoIsRefusedFieldByField() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("工作信息"));
        type(field("单位名称"), "杭州某科技有限公司");
        click(find(root(), "保存"));
        // Fields are checked in form order and one message is shown at a time: the phone first,
        // then the address.
        assertEquals("请输入单位电话", dialogText());
        closeDialog();
        type(field("单位电话"), "057188888888");
        click(find(root(), "保存"));
        assertEquals("请选择单位地址", dialogText());
        // While the fields are incomplete, the server receives no save.
        assertNull(server.lastRequest("act/mine/saveWorkInfo.htm"));
    }

    @Test
    public void workPhotosUpToThreeCanBePreviewedDeletedAndUploaded() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("工作信息"));
        click(field("工作照片"));
        Button submit = (Button) find(root(), "提交");
        // Submit stays disabled while no photo has been added.
        assertFalse(submit.isEnabled());
        for (int i = 0; i < 3; i++) {
            addPhoto();
        }
        RecyclerView photos = first(root(), RecyclerView.class);
        // With three photos the list holds exactly three items, so no add slot appears beyond the
        // third.
        assertEquals(3, photos.getAdapter().getItemCount());
        assertTrue(submit.isEnabled());
        click(photos.getChildAt(1).findViewById(R.id.photo_image));
        assertTrue(previewImage().isShown());
        // Back closes the preview and leaves the photo screen open.
        host.front().onBackPressed();
        host.advance(100);
        assertTrue(host.front() instanceof CreditWorkPhotoAct);
        assertFalse(previewImage().isShown());
        click(photos.getChildAt(0).findViewById(R.id.delete_icon));
        // After deleting one of three photos, the count stays three because the add slot returns
        // as the last item. The third child then shows "+".
        assertEquals(3, photos.getAdapter().getItemCount());
        assertTrue(find(photos.getChildAt(2), "+").isShown());
        click(submit);
        until(() -> host.front() instanceof CreditWorkAct);
        assertEquals("已上传", text(field("工作照片")));
        String upload = server.lastRequest("act/mine/saveWorkImg.htm").toString();
        // Two photos are uploaded, under the first and second keys only.
        assertTrue(upload, upload.contains("workImgFir") && upload.contains("workImgSec") && !upload.contains("workImgThr"));
    }

    @Test
    public void workPhotoNeedsStoragePermission() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("工作信息"));
        click(field("工作照片"));
        Activity photoScreen = host.front();
        // This replays a denied storage request under the screen's request code; -1 is
        // `PERMISSION_DENIED`.
        photoScreen.onRequestPermissionsResult(431, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals("请开启存储权限", ShadowToast.getTextOfLatestToast());
    }

    // ---- more information ----

    @Test
    public void moreInfoIsStoredOnceRequiredFieldsAreFilled() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("更多信息"));
        assertTrue(host.front() instanceof CreditMoreAct);
        View save = find(root(), "保存");
        type(field("QQ"), "123456789");
        type(field("微信"), "zhangsan_wx");
        // Save stays disabled until QQ, WeChat and the Taobao account are all filled.
        assertFalse(save.isEnabled());
        type(field("淘宝账号"), "zhangsan_tb");
        assertTrue(save.isEnabled());
        // A malformed email is refused only when save is tapped.
        type(field("邮箱"), "abc");
        click(save);
        assertEquals("请输入正确的邮箱", dialogText());
        closeDialog();
        type(field("邮箱"), "zhangsan@example.cn");
        click(save);
        assertEquals("更多信息保存成功", dialogText());
        closeDialog();
        until(() -> "已完成".equals(status("更多信息")));
        assertEquals("zhangsan_tb", server.lastRequest("act/mine/saveOtherInfo.htm").params.get("taobao"));
    }

    // ---- web authorisations ----

    @Test
    public void carrierAuthorisationCompletesInTheBrowser() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("手机运营商"));
        assertTrue(host.front() instanceof CreditPhoneAct);
        // The carrier screen warns on entry that the user's own number must be used.
        assertEquals("请使用本人手机号授权", dialogText());
        closeDialog();
        click(find(root(), "去认证"));
        until(() -> host.front() instanceof WebViewAct);
        // When the page finishes loading, the app returns to the carrier screen with its
        // in-progress tip.
        browse();
        assertTrue(host.front() instanceof CreditPhoneAct);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.phone_crediting_tips), dialogText());
        closeDialog();
        until(() -> "已完成".equals(status("手机运营商")));
    }

    @Test
    public void zhimaAuthorisationCompletesInTheBrowser() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("芝麻信用"));
        assertTrue(host.front() instanceof CreditZmxyAct);
        click(find(root(), "去授权"));
        until(() -> host.front() instanceof WebViewAct);
        browse();
        assertTrue(host.front() instanceof CreditZmxyAct);
        // Closing the result dialog returns straight to the centre.
        closeDialog();
        assertTrue(host.front() instanceof CreditCenterAct);
        until(() -> "已完成".equals(status("芝麻信用")));
        click(row("芝麻信用"));
        assertEquals("已授权", text(find(root(), "已授权")));
        // Once authorised, the screen shows a disabled "已授权" instead of the authorise button.
        assertFalse(find(root(), "已授权").isEnabled());
    }

    @Test
    public void accumulationFundAuthorisationCompletesInTheBrowser() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("公积金"));
        assertTrue(host.front() instanceof CreditAccumulationFundAct);
        click(find(root(), "去认证"));
        until(() -> host.front() instanceof WebViewAct);
        browse();
        assertTrue(host.front() instanceof CreditAccumulationFundAct);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.accumulation_fund_crediting_tips), dialogText());
        closeDialog();
        until(() -> "已完成".equals(status("公积金")));
    }

    // ---- email ----

    @Test
    public void emailIsVerifiedAndCompletesPersonalInfo() throws Exception {
        verifyIdentity();
        openCentre();
        // After the identity step, personal information is still incomplete and waits for the
        // email.
        assertEquals("待完善", status("个人信息"));
        click(row("邮箱认证"));
        assertTrue(host.front() instanceof CreditEmaliAct);
        EditText input = first(root(), EditText.class);
        View submit = find(root(), "提交");
        type(input, "zhangsan@");
        // Submit is enabled only while the input holds a full email address.
        assertFalse(submit.isEnabled());
        type(input, "zhangsan@example.cn");
        assertTrue(submit.isEnabled());
        click(submit);
        assertEquals("邮箱认证成功", dialogText());
        closeDialog();
        until(() -> "已完成".equals(status("邮箱认证")));
        // Verifying the email also completes personal information.
        assertEquals("已完成", status("个人信息"));
    }

    // ---- bank card ----

    @Test
    public void bankCardIsBoundWithAnSmsCode() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("收款银行卡"));
        assertTrue(host.front() instanceof CreditBankAct);
        // The card screen fills in the holder's name from the server before use.
        until(() -> find(root(), NAME) != null);
        View sendCode = find(root(), "获取验证码");
        click(sendCode);
        // Asking for a code with no reserved phone number is refused on the device.
        assertEquals("请输入银行预留手机号", dialogText());
        closeDialog();
        fillCard("6222021234567890123", PHONE);
        click(sendCode);
        until(() -> server.lastSmsCode(PHONE) != null);
        // The prompt shows the last four digits of the phone: "13800138000" gives "8000".
        assertEquals("验证码已发送至尾号8000的手机", dialogText());
        closeDialog();
        // a sent code starts the countdown, so no second code can be asked for at once
        assertFalse(sendCode.isEnabled());
        type(field("验证码"), server.lastSmsCode(PHONE));
        click(find(root(), "保存"));
        assertEquals("银行卡绑定成功", dialogText());
        closeDialog();
        assertTrue(host.front() instanceof CreditCenterAct);
        until(() -> "已完成".equals(status("收款银行卡")));
    }

    @Test
    public void bankCardIsRefusedWhenShortOrWithAWrongCode() throws Exception {
        verifyIdentity();
        openCentre();
        click(row("收款银行卡"));
        fillCard("622202123456", PHONE);
        // The 12-digit number is checked first, so the code is never looked at.
        type(field("验证码"), "000000");
        click(find(root(), "保存"));
        assertEquals("请输入正确的银行卡号", dialogText());
        closeDialog();
        // The 19-digit number passes the length check, so the wrong code is what gets refused this
        // time.
        type(cardInput(), "6222021234567890123");
        click(find(root(), "保存"));
        assertEquals("验证码错误或已过期", dialogText());
        assertTrue(host.front() instanceof CreditBankAct);
    }

    @Test
    public void boundCardShowsMaskedAndCanBeChanged() throws Exception {
        verifyIdentity();
        // The card is bound through the API, so the card item opens the bound-card screen.
        bindCard("6222021234567890123");
        openCentre();
        click(row("收款银行卡"));
        assertTrue(host.front() instanceof CreditBankBindAct);
        // Only the last four digits of the card are shown; the phone keeps its first three and
        // last four.
        until(() -> find(root(), "**** **** **** 0123") != null);
        assertNotNull(find(root(), "138****8000"));
        assertNotNull(find(root(), "工商银行"));
        click(find(root(), "更换银行卡"));
        assertTrue(host.front() instanceof CreditBankAct);
        // Tapping "更换银行卡" reopens the card screen in change mode, which relabels its inputs and
        // button.
        assertNotNull(find(root(), "重新绑卡"));
        fillCard("6217001234567894567", PHONE);
        click(find(root(), "获取验证码"));
        until(() -> server.lastSmsCode(PHONE) != null);
        closeDialog();
        type(field("验证码"), server.lastSmsCode(PHONE));
        click(find(root(), "确认换卡"));
        closeDialog();
        assertTrue(host.front() instanceof CreditBankBindAct);
        // After the change, the bound-card screen shows the new card's last four digits.
        until(() -> find(root(), "**** **** **** 4567") != null);
    }

    // ---- the device ----

    /** A small JPEG; text goes into its comment segment, which the stand-in OCR service reads. */
    private static File jpeg(String text) throws Exception {
        // `ImageIO` writes a plain 32×20 JPEG, into which the text is then spliced.
        BufferedImage image = new BufferedImage(32, 20, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        byte[] data = out.toByteArray();
        File file = File.createTempFile("shot", ".jpg");
        try (FileOutputStream f = new FileOutputStream(file)) {
            // The first two bytes are the start-of-image marker, and the comment segment has to
            // follow them.
            f.write(data, 0, 2);
            if (text != null) {
                byte[] comment = text.getBytes(StandardCharsets.UTF_8);
                // The segment's big-endian length counts its own two bytes plus the text. A
                // 10-byte text gives 12, written as 0x00 0x0C. Above 65,533 text bytes the length
                // would not fit in these two bytes.
                f.write(new byte[]{(byte) 0xFF, (byte) 0xFE, (byte) ((comment.length + 2) >> 8), (byte) (comment.length + 2)});
                f.write(comment);
            }
            // The rest of the encoded image follows unchanged.
            f.write(data, 2, data.length - 2);
        }
        return file;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until `read` returns -1 at end of stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Points the camera of the vendor screen the app opens next at this image. */
    private void camera(File image) {
        // The image is used by the next `click`, which clears it.
        pendingCamera = image;
    }

    private File pendingCamera;

    private void click(View view) {
        assertNotNull(view);
        // the app's buttons ignore a second tap within a second
        host.advance(1000);
        view.performClick();
        if (pendingCamera != null) {
            // the vendor screens open once the screen's attempt counts have come back from the server
            for (int i = 0; i < 10 && shadowOf(host.front()).peekNextStartedActivityForResult() == null; i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                host.advance(1000);
                view.performClick();
            }
            ShadowActivity.IntentForResult next = shadowOf(host.front()).peekNextStartedActivityForResult();
            // The intent of the screen started for a result gets the image path.
            assertNotNull("a vendor screen is opened", next);
            // The path goes under both vendor keys, because this helper serves both the ID-card
            // screen and the face screen.
            next.intent.putExtra(IDCardActivity.EXTRA_IMAGE_PATH, pendingCamera.getPath());
            next.intent.putExtra(LivenessActivity.EXTRA_IMAGE_PATH, pendingCamera.getPath());
            pendingCamera = null;
        }
        host.advance(100);
    }

    /** The phone book returns contact id for the pick that tapping view starts. */
    private void phoneBook(View view, int id) {
        view.performClick();
        Activity activity = host.front();
        // Takes the contact pick request off the started-activity queue, so a later pick is not
        // confused with it.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The contact URI ends in the id, which is the segment `PhoneBook.query` reads back.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(id))));
        host.advance(100);
    }

    /** Adds a work photo: the add slot, the album, a picked image, then the crop app's result. */
    private void addPhoto() throws Exception {
        RecyclerView photos = first(root(), RecyclerView.class);
        // The last item of the photo list is the add slot.
        View slot = photos.getChildAt(photos.getChildCount() - 1);
        slot.findViewById(R.id.photo_image).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's first option opens the album.
        popup.getContentView().findViewById(R.id.first).performClick();
        Activity activity = host.front();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg(null))));
        // After the album reply, the app asks to crop the image into the file named by the
        // "output" extra.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = crop.intent.getParcelableExtra("output");
        File cropped = new File(output.getPath());
        // The app reads the cropped image from that file, so the file is written, with its
        // folders, before the crop reply.
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped); InputStream in = new java.io.FileInputStream(jpeg(null))) {
            out.write(readAll(in));
        }
        // The crop reply is an empty intent because the result is the file.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        host.advance(100);
    }

    /** The browser: loads the page the web view was given, then tells the app it finished loading. */
    private void browse() throws Exception {
        WebView web = first(root(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull(url);
        // Fetches the page from the server that the web view was given and checks that the
        // authorisation succeeded.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(readAll(in), StandardCharsets.UTF_8).contains("授权成功"));
        }
        // Calling the app's own `onPageFinished` is what moves the screen on.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        host.advance(100);
    }

    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Phone-number queries carry the contact id as their first selection argument. Contact
            // 1 has two numbers and any other id has one.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ("1".equals(args[0])) {
                    phones.addRow(new Object[]{"13900000011"});
                    phones.addRow(new Object[]{"13900000012"});
                } else {
                    phones.addRow(new Object[]{"13700000002"});
                }
                return phones;
            }
            // Contact queries read the id from the end of the URI. Only contact 1 has a name, and
            // every contact reports having a number.
            String id = uri.getLastPathSegment();
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            contact.addRow(new Object[]{id, "1".equals(id) ? "李四" : "", 1});
            return contact;
        }

        @Override
        public String getType(Uri uri) {
            // The write methods and `getType` do nothing, since the app only queries.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- steps done through the API (earlier jobs) ----

    /** The identity step as CreditPersonCtrl sends it. */
    private void verifyIdentity() throws Exception {
        Map<String, Object> parts = new HashMap<>();
        parts.put("realName", NAME);
        parts.put("idNo", ID_NO);
        // The three images are empty JPEGs. The server needs the files but not their content.
        for (String img : new String[]{"frontImg", "backImg", "livingImg"}) {
            parts.put(img, jpeg(null));
        }
        Map<String, String> headers = new HashMap<>();
        // The API needs the stored login token as a header, as the screens send it.
        headers.put("token", PreferenceCache.getInstance().getObject(OauthTokenMo.class).getToken());
        @SuppressWarnings({"unchecked", "rawtypes"})
        Map<String, okhttp3.RequestBody> body = MultipartBuilder.buildMultipartFromFiles((Map) parts);
        assertEquals(200, ApiClient.create(MineService.class).idCardCreditTwo(headers, body).execute().body().getCode());
    }

    /** The bank card through the API: the SMS code, then the card. */
    private void bindCard(String cardNo) throws Exception {
        // The first call sends the SMS code, and the second submits the card with the code the
        // server last sent.
        ApiClient.create(UserService.class).getSyncLoanInfo(new SyncLoanSub(cardNo, "ICBC", "工商银行", PHONE)).execute();
        assertEquals(200, ApiClient.create(MineService.class)
                .submitBakInfo(new SyncLoanSub(cardNo, "ICBC", "工商银行", PHONE, server.lastSmsCode(PHONE))).execute().body().getCode());
    }

    // ---- screens ----

    private void openCentre() throws Exception {
        Routers.open(host.front(), UrlBuilder.build("mine/creditCenter"));
        host.advance(100);
        assertTrue(host.front() instanceof CreditCenterAct);
        // The centre is usable only once its first list has loaded from the server.
        until(() -> lists()[0].getAdapter() != null && lists()[0].getAdapter().getItemCount() > 0);
    }

    private RecyclerView[] lists() {
        RecyclerView first = first(root(), RecyclerView.class);
        ViewGroup parent = (ViewGroup) first.getParent();
        // The second list sits two siblings after the first in the same parent.
        return new RecyclerView[]{first, (RecyclerView) parent.getChildAt(parent.indexOfChild(first) + 2)};
    }

    /** The credit-centre row with this title. */
    private View row(String title) {
        View text = find(root(), title);
        assertNotNull(title, text);
        // Climbs from the title up to the list item, meaning the child directly under a
        // `RecyclerView`.
        while (!(text.getParent() instanceof RecyclerView)) {
            text = (View) text.getParent();
        }
        return text;
    }

    /** The state a credit-centre row shows. */
    private String status(String title) {
        ViewGroup row = (ViewGroup) row(title);
        // The status is the row's last child.
        return text(row.getChildAt(row.getChildCount() - 1));
    }

    /** The input or value next to a label of a form. */
    private View field(String label) {
        return value(label, 0);
    }

    /** The value next to the n-th label of that text. */
    private View value(String label, int n) {
        View found = null;
        // Each round starts searching after the previous match, so n = 1 finds the second label
        // with that text.
        for (int i = 0; i <= n; i++) {
            found = findAfter(root(), label, found);
        }
        assertNotNull(label, found);
        ViewGroup row = (ViewGroup) found.getParent();
        // The value is the view right after the label in the same row.
        return row.getChildAt(row.indexOfChild(found) + 1);
    }

    private View photoOf(String label) {
        // The photo is the first child of the label's parent.
        return ((ViewGroup) find(root(), label).getParent()).getChildAt(0);
    }

    private RecyclerView places() {
        RecyclerView list = first(root(), RecyclerView.class);
        assertTrue(list.getAdapter().getItemCount() > 0);
        return list;
    }

    private View previewImage() {
        RecyclerView photos = first(root(), RecyclerView.class);
        ViewGroup screen = (ViewGroup) photos.getParent();
        // The preview image is the first child of the view that follows the photo list.
        return ((ViewGroup) screen.getChildAt(screen.indexOfChild(photos) + 1)).getChildAt(0);
    }

    /** The card-number input, labelled 银行卡号, or 新银行卡 when changing the card. */
    private View cardInput() {
        // The label changes to "新银行卡" in change mode, so the one on screen is used.
        return find(root(), "银行卡号") != null ? field("银行卡号") : field("新银行卡");
    }

    private void fillCard(String cardNo, String phone) throws Exception {
        type(cardInput(), cardNo);
        type(field("预留手机"), phone);
        View bank = field("开户行");
        click(bank);
        // the bank picker opens only once the bank list has come back; tap again until it does
        until(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            boolean open = shown != null && shown.isShowing() && first(shown.getWindow().getDecorView(), NumberPicker.class) != null;
            if (!open) {
                bank.performClick();
            }
            return open;
        });
        pick(0);
    }

    private View root() {
        return host.front().getWindow().getDecorView();
    }

    private void type(View edit, String text) {
        ((EditText) edit).setText(text);
        // Advancing the looper lets text watchers, such as the ones that enable buttons, run
        // before the next check.
        host.advance(100);
    }

    /** Chooses an entry of the bottom picker. */
    private void pick(int index) throws Exception {
        // Waits for a dialog that holds a wheel. Alerts shown meanwhile do not count.
        until(() -> ShadowDialog.getLatestDialog() != null
                && first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = first(dialog.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(index);
        // The dialog's first button confirms the choice.
        first(dialog.getWindow().getDecorView(), Button.class).performClick();
        // Clearing the recorded dialogs keeps the next wait from finding this one again.
        ShadowDialog.reset();
        host.advance(100);
    }

    /** The message of the alert on screen (waiting for it while a request is under way). */
    private String dialogText() throws Exception {
        // Waits for a shown alert, because many alerts appear only after a server reply.
        until(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    private void closeDialog() throws Exception {
        // Reading the text first makes the close wait until the alert is shown.
        dialogText();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        ShadowDialog.reset();
        host.advance(200);
    }

    private void until(Callable<Boolean> condition) throws Exception {
        // Ten seconds of wall-clock time. Each round runs 20 ms of the main looper and sleeps 10
        // ms, so network threads can deliver. An exception from the condition ends the wait at
        // once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            host.advance(20);
            Thread.sleep(10);
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static View find(View view, String text) {
        return findAfter(view, text, null);
    }

    /** The first TextView showing text that comes after `after` in the tree (any when null). */
    private static View findAfter(View root, String text, View after) {
        // Flattens the tree depth-first, parent before children, so "after" means later in that
        // order.
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(root, all);
        boolean passed = after == null;
        for (View v : all) {
            if (passed && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
            // Matching starts only past `after`, so `after` itself is never returned.
            passed |= v == after;
        }
        return null;
    }

    private static void collect(View view, java.util.List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // The root itself counts, and the search is depth-first, so the first match in layout
        // order wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
