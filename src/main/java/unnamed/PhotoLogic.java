/*
 * Lets a screen get an image from the gallery or the camera, optionally crop it to a square, and
 * hand the result back through a callback. All state is held in static fields: showPhotoPopup
 * records the output file name and the crop choice, takePhoto records the capture file, and
 * requestPermissions stores the pending permission callback. These must be set before the host
 * activity forwards its onActivityResult and onRequestPermissionsResult calls here. Gallery picks
 * either go to cropImage or are decoded straight to a bitmap, and a finished crop is recompressed
 * to a file under photoDir and reported through onFileReady.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.hxc.hbd.R;
import com.jalvorix.wireless.tools.utils.BitmapUtil;
import com.jalvorix.wireless.tools.utils.ImageUtil;
import com.jalvorix.wireless.tools.utils.PermissionHelper;
import com.jalvorix.wireless.tools.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 拍照、相册选图、裁剪与压缩的工具类。
 * 可先用 setPhotoDirectory 设置拍照或裁剪后图片保存的目录，
 * 再在展示图片的 View 上调用 showPhotoPopup（参数：这个 View、照片文件名、是否开启裁剪），
 * 就会弹出一个带有相机和相册的 popup，选择的结果在 onActivityResult 中处理并回调。
 * 6.0 及以上系统需要自己判断权限，7.0 及以上拍照使用 FileProvider。
 */
public class PhotoLogic {
    /**
     * Request codes for the started activities and for the permission request; onActivityResult
     * dispatches on the first four, and onRequestPermissionsResult acts only on
     * REQUEST_PERMISSIONS.
     */
    public static final int REQUEST_PICK = 0;
    public static final int REQUEST_FILE = 1;
    public static final int REQUEST_CROP = 2;
    public static final int REQUEST_CAMERA = 1818;
    public static final int REQUEST_PERMISSIONS = 1111;

    /**
     * Passed, together with 2.0, to ImageUtil.compressToFile when a cropped image is recompressed.
     */
    private static final int COMPRESS_RATIO = 3;

    /**
     * Directory for crop output and compressed files; setPhotoDirectory replaces it, and
     * ensureDirectory creates it each time the popup opens.
     */
    private static String photoDir = com.jalvorix.wireless.tools.DirConfig.rootDir.get() + "/photo";
    /**
     * Kept in a field so the click listener can dismiss the popup that contains it.
     */
    private static PickerPopup popupWindow;
    /**
     * Output file name inside photoDir, set by showPhotoPopup and read later by cropImage and
     * onActivityResult, so it has to outlive the popup.
     */
    private static String fileName;
    private static boolean cropEnabled = true;
    private static Uri cameraUri;
    /**
     * Read in the REQUEST_CAMERA branch of onActivityResult, so takePhoto must have run earlier in
     * the same process.
     */
    private static File cameraFile;
    private static String cameraPath; // 顾名思义，就是拍照后的照片指定的存在本地的路径
    /**
     * On API 24 and above, FileProvider.getUriForFile throws unless the manifest declares a
     * provider with exactly this authority covering the capture directory.
     */
    private static String fileProviderAuthority = "com.galretix.czqb.provider"; // FileProvider 的 authority
    private static Uri pendingUri;
    private static int pendingRequest = 1;
    /**
     * Only one callback is held; a new requestPermissions call replaces any earlier pending one.
     */
    private static PermissionCallback permissionCallback;

    public static void showPhotoPopup(View view, String fileName, boolean enableCrop) {
        // An empty name returns before the directory is created or the popup is shown.
        if (TextUtils.isEmpty(fileName)) return;
        ensureDirectory();
        PhotoLogic.fileName = fileName; // 照片的名字
        PhotoLogic.cropEnabled = enableCrop; // 是否开启裁剪
        popupWindow = new PickerPopup(view.getContext(), new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // Dismissed first so the popup closes whichever button was tapped.
                popupWindow.dismiss();

                if (R.id.first == v.getId()) {//打开相册
                    if (needsRuntimePermission()) {//如果是6.0及以上系统
                        // When storage permission is missing, a dialog is shown instead of a
                        // request, and the gallery stays closed until the user grants it.
                        if (findActivity(v).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            //提示开启存储权限
                            PermissionHelper.getInstance().showPermissionDialog(findActivity(v), "请开启存储权限");
                        } else {
                            //执行选择照片
                            pickFromGallery(v);
                        }
                    } else {
                        //执行选择照片
                        pickFromGallery(v);
                    }
                } else if (R.id.second == v.getId()) {
                    if (needsRuntimePermission()) {//如果是6.0及以上系统
                        // The camera opens from the permission callback, either at once when
                        // everything is already granted or later from onRequestPermissionsResult.
                        requestCameraPermissions(v);
                    } else {//如果不是6.0以上系统
                        //打开相机
                        takePhoto(v);
                    }
                }
            }
        });
        popupWindow.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    private static void requestCameraPermissions(final View view) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestPermissions(findActivity(view), permissions, new PermissionCallback() {
            @Override
            public void onGranted() {
                //打开相机
                takePhoto(view);
            }

            @Override
            public void onDenied(List<String> declined) {
                // The list holds each refused permission; if the request was interrupted it is
                // empty and prints as [].
                ToastUtil.toast(declined.toString() + "权限被拒绝");
            }
        });
    }

    public static void takePhoto(View view) {
        // 拍照结果保存为图片目录下一个随机名字的 jpg 文件
        cameraPath = PathUtil.getImageDir() + UUID.randomUUID().toString();
        cameraFile = new File(cameraPath + ".jpg");

        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (Build.VERSION.SDK_INT < 24) {
            cameraUri = Uri.fromFile(cameraFile);
        } else {
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraUri = FileProvider.getUriForFile(view.getContext(), fileProviderAuthority, cameraFile);
        }
        // 指定调用相机拍照后的照片存储的路径，在onActivityResult方法中读取
        captureIntent.putExtra("output", cameraUri);
        findActivity(view).startActivityForResult(captureIntent, REQUEST_CAMERA);
    }

    /**
     * Only permissions not yet granted are requested; if none are missing, the callback's
     * onGranted runs synchronously before this method returns.
     */
    public static void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        permissionCallback = callback;
        List<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                toRequest.add(permission);
            }
        }
        if (!toRequest.isEmpty()) {
            String[] requestArray = new String[toRequest.size()];//尚未授予的权限组
            ActivityCompat.requestPermissions(activity, toRequest.toArray(requestArray), REQUEST_PERMISSIONS);
        } else {
            permissionCallback.onGranted();
        }

    }

    /**
     * 权限回调入口，在实现页面的 onRequestPermissionsResult 中调用，结果交给 requestPermissions 存下的回调
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes, or arriving with no stored callback, are ignored.
        if (REQUEST_PERMISSIONS != requestCode || permissionCallback == null) return;
        List<String> declined = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                declined.add(permissions[i]);
            }
        }
        // Example: permissions [CAMERA, WRITE] with results [GRANTED, DENIED] give declined
        // [WRITE] and onDenied. An empty results array, from an interrupted request, is also
        // treated as a denial.
        if (grantResults.length > 0 && declined.isEmpty()) {
            permissionCallback.onGranted();
        } else {
            permissionCallback.onDenied(declined);
        }
    }

    private static void pickFromGallery(View view) {
        Intent galleryIntent = new Intent();
        galleryIntent.setAction(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        findActivity(view).startActivityForResult(galleryIntent, REQUEST_PICK);
    }

    /**
     * 回调入口，在实现页面的 onActivityResult 中调用
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, PhotoResultCallback photoResultCallback) {
        // Any result other than RESULT_OK, including cancellation, produces no callback.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_PICK:
                    if (data != null) {
                        if (cropEnabled) {//裁剪照片
                            // data.getData() is the content Uri of the picked image.
                            cropImage(activity, data.getData());
                        } else {//不裁剪照片
                            if (!TextUtils.isEmpty(fileName)){
                                photoResultCallback.onBitmapReady(loadBitmap(activity, data.getData()), fileName);
                            }
                        }

                    }
                    return;
                // 打开相机后返回
                case REQUEST_CAMERA:
                    // The camera wrote the image to cameraFile, so the result intent is not read;
                    // this branch reports the full-size bitmap without cropping, whatever
                    // cropEnabled is.
                    Bitmap bitmap = BitmapFactory.decodeFile(cameraFile.getAbsolutePath());
                    photoResultCallback.onBitmapReady(bitmap, fileName);
                    Log.d("PhotoLogic", "bitmap:" + bitmap);
                    return;
                // 裁剪完成，压缩裁剪后的图片并回调文件
                case REQUEST_CROP:
                    if (!TextUtils.isEmpty(fileName)) {
                        // The crop wrote to photoDir/fileName; that file is reloaded and
                        // recompressed, and onFileReady receives null if decoding failed.
                        photoResultCallback.onFileReady(compressImageFile(activity, Uri.fromFile(new File(photoDir + File.separator + fileName))), fileName);
                    }
                    return;
            }
            // Reached only for request codes the switch does not handle; REQUEST_FILE reads its
            // image from photoDir/fileName.
            File imageFile = new File(photoDir + File.separator + fileName);
            if (REQUEST_FILE == requestCode) {//拍照保存到文件后返回
                if (cropEnabled) {
                    cropImage(activity, Uri.fromFile(imageFile));
                } else {
                    if (!TextUtils.isEmpty(fileName)) {
                        photoResultCallback.onBitmapReady(loadBitmap(activity, Uri.fromFile(imageFile)), fileName);
                    }
                }
            }
        }
    }

    /**
     * Asks the system crop activity for a 512x512 JPEG written to photoDir/fileName. Because
     * return-data is false, the result arrives as that file rather than as a bitmap extra.
     */
    private static void cropImage(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Equal aspect values, 512:512, fix the crop frame to a square.
        intent.putExtra("aspectX", 512); // 裁剪框比例
        intent.putExtra("aspectY", 512);
        intent.putExtra("outputX", 512);
        intent.putExtra("outputY", 512);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("output", Uri.fromFile(new File(photoDir + File.separator + fileName)));
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private static File compressImageFile(Activity activity, Uri uri) {
        Bitmap bitmap = loadBitmap(activity, uri);
        // A bitmap that fails to load yields null instead of calling the compressor.
        return bitmap == null ? null : ImageUtil.compressToFile(activity, photoDir, fileName, bitmap, COMPRESS_RATIO, 2.0);

    }

    /**
     * Both exception types are logged and swallowed, so callers get null and pass it on to the
     * callback.
     */
    private static Bitmap loadBitmap(Activity activity, Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtil.getBitmapFromUri(activity, uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private static void ensureDirectory() {
        File photoDirFile = new File(photoDir);
        if (!photoDirFile.exists()) {
            photoDirFile.mkdirs();
        }
    }

    /**
     * Runtime permissions apply from API 23 (M); older systems grant them at install.
     */
    private static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 设置拍照和裁剪后图片保存的子目录
     * 不想要子目录则 传空值
     *
     * @param photoDir 子目录名
     */
    public static void setPhotoDirectory(String photoDir) {
        // Example: "avatar" gives rootDir/avatar, while null or "" uses rootDir itself. The
        // directory is only created on the next showPhotoPopup.
        if (!TextUtils.isEmpty(photoDir)) {
            PhotoLogic.photoDir = com.jalvorix.wireless.tools.DirConfig.rootDir.get() + File.separator + photoDir;
        } else {
            PhotoLogic.photoDir = com.jalvorix.wireless.tools.DirConfig.rootDir.get();
        }
    }

    /**
     * Walks the ContextWrapper chain, since a view's context may wrap the activity. The last step
     * casts the root view's context and throws ClassCastException if that is not an Activity.
     */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) view.getRootView().getContext();
    }

    /**
     * onDenied receives the refused permissions; it is empty when the request returned no results.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> list);
    }

    /**
     * onBitmapReady is used for uncropped gallery and camera results, and onFileReady for
     * compressed crop output; either argument can be null when loading failed.
     */
    public interface PhotoResultCallback {
        void onBitmapReady(Bitmap bitmap, String fileName);

        void onFileReady(File file, String fileName);
    }

}
