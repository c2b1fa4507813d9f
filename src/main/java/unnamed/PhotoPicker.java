/*
 * Lets the user pick a gallery image or take a photo, optionally crops it, and returns a Bitmap or
 * compressed File by callback. showPhotoPopup saves the output file name and crop flag in static
 * fields, then a popup choice goes through runtime-permission checks to pickFromGallery or
 * captureToFile, each starting an activity for a result. The host Activity must pass its
 * onActivityResult to this class's onActivityResult, which crops, decodes or compresses.
 * Permission request codes come back to the host's permission callback, which must restart the
 * step. Since all state is static, only one pick can be in progress.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.hxc.hbd.R;
import com.jalvorix.wireless.tools.utils.BitmapUtil;
import com.jalvorix.wireless.tools.utils.ImageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PhotoPicker {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    public static final int REQUEST_PICK = 0;
    public static final int REQUEST_FILE = 1;
    public static final int REQUEST_CROP = 2;

    /**
     * Passed to requestPermissions; the host's permission-result callback gets them, not this
     * class.
     */
    public static final int REQUEST_STORAGE_PICK = 431;
    public static final int REQUEST_CAMERA_PERMISSION = 432;
    public static final int REQUEST_STORAGE_CAPTURE = 433;

    /**
     * Passed unchanged to ImageUtil.compressToFile.
     */
    private static final int COMPRESS_RATIO = 3;

    /**
     * Set once when the class loads; setPhotoDirectory replaces it.
     */
    private static String photoDir = com.jalvorix.wireless.tools.DirConfig.rootDir.get() + "/photo";
    /**
     * Kept static so the click listener can dismiss the popup it belongs to.
     */
    private static PickerPopup popupWindow;
    /**
     * Output file name inside photoDir, shared by capture, crop and compress; it must be set by
     * showPhotoPopup before any of them run.
     */
    private static String fileName;
    /**
     * Set only by captureToFile on API 24 and above and never cleared here; onActivityResult uses
     * it over the file path whenever it is non-null.
     */
    private static Uri pendingUri;
    private static boolean cropEnabled = true;

    public static void showPhotoPopup(View view, String fileName, boolean enableCrop) {
        // An empty name returns without showing the popup, since each later step builds paths from
        // it.
        if (TextUtils.isEmpty(fileName)) return;
        // Created first so the camera and crop apps have an existing directory to write into.
        ensureDirectory();
        PhotoPicker.fileName = fileName;//照片的名字
        PhotoPicker.cropEnabled = enableCrop;//是否开启裁剪
        popupWindow = new PickerPopup(view.getContext(), new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // Dismissed before any permission request or activity start.
                popupWindow.dismiss();

                if (R.id.first == v.getId()) {//打开相册
                    // On API 23 and above a missing storage permission is only requested here; the
                    // gallery opens later only if the host reacts to REQUEST_STORAGE_PICK.
                    if (needsRuntimePermission()) {//如果是6.0及以上系统
                        if (findActivity(v).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // Should we show an explanation?
                            if (findActivity(v).shouldShowRequestPermissionRationale(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // 此处可向用户解释为何需要该权限
                            }
                            //向系统申请权限
                            findActivity(v).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PICK);
                        } else {
                            //执行选择照片
                            pickFromGallery(v);
                        }
                    } else {
                        //执行选择照片
                        pickFromGallery(v);
                    }
                } else if (R.id.second == v.getId()) {//相机
                    // The camera needs two grants in turn: CAMERA here, then storage in
                    // ensureStorageThenCapture.
                    if (needsRuntimePermission()) {//如果是6.0及以上系统
                        if (findActivity(v).checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // Should we show an explanation?
                            if (findActivity(v).shouldShowRequestPermissionRationale(
                                    Manifest.permission.CAMERA)) {
                                // 此处可向用户解释为何需要该权限
                            }
                            findActivity(v).requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                        } else {
                            //打开相机
                            ensureStorageThenCapture(v);
                        }
                    } else {//如果不是6.0以上系统
                        //打开相机
                        ensureStorageThenCapture(v);
                    }
                }
            }
        });
        // Shown at the bottom of the whole window, whatever view was passed.
        popupWindow.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Second permission step of the camera path, also callable from the host once CAMERA is
     * granted.
     */
    public static void ensureStorageThenCapture(View view) {
        if (needsRuntimePermission()) {
            if (findActivity(view).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Should we show an explanation?
                if (findActivity(view).shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 此处可向用户解释为何需要该权限
                }
                // Capture goes on only after the host handles REQUEST_STORAGE_CAPTURE.
                findActivity(view).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_CAPTURE);
            } else {
                //打开相机
                captureToFile(view);
            }
        } else {
            captureToFile(view);
        }
    }

    public static void pickFromGallery(View view) {
        Intent galleryIntent = new Intent();
        galleryIntent.setAction(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        // The picked image comes back as the result Intent's data URI under REQUEST_PICK.
        findActivity(view).startActivityForResult(galleryIntent, REQUEST_PICK);
    }

    public static void captureToFile(View view) {
        // With external storage not mounted nothing starts and no callback is ever made.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            File photoFile = new File(photoDir, fileName);
            if (Build.VERSION.SDK_INT < 24) {
                cameraIntent.putExtra("orientation", 0);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                findActivity(view).startActivityForResult(cameraIntent, REQUEST_FILE);
            } else {
                ContentValues contentValue = new ContentValues(1);
                // The DATA column points the new MediaStore row at photoFile, so the camera writes
                // to the same path as on older systems.
                contentValue.put(MediaStore.MediaColumns.DATA, photoFile.getAbsolutePath());
                pendingUri = view.getContext()
                        .getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, pendingUri);
                findActivity(view).startActivityForResult(cameraIntent, REQUEST_FILE);
            }
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, PhotoResultCallback photoResultCallback) {
        // Cancelled or failed results are ignored, and the callback is not called.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_PICK:
                    if (data != null) {
                        if (cropEnabled) {//裁剪照片
                            // With crop on, the picked image goes to the crop activity, whose
                            // result comes back as REQUEST_CROP.
                            cropImage(activity, data.getData());
                        } else {//不裁剪照片
                            if (!TextUtils.isEmpty(fileName))
                                photoResultCallback.onBitmapReady(loadBitmap(activity, data.getData()), fileName);
                        }
                    }
                    return;
                case REQUEST_CROP:
                    // The crop activity wrote photoDir/fileName; the file is compressed and passed
                    // on, and may be null if decoding failed.
                    if (!TextUtils.isEmpty(fileName))
                        photoResultCallback.onFileReady(compressImageFile(activity, Uri.fromFile(new File(photoDir + File.separator + fileName))), fileName);
                    return;
            }
            // Only REQUEST_FILE gets past the switch; other codes do nothing here.
            File imageFile = new File(photoDir + File.separator + fileName);
            Uri imageUri = pendingUri != null ? pendingUri : Uri.fromFile(imageFile);
            if (REQUEST_FILE == requestCode) {//拍照保存到文件后返回
                if (cropEnabled) {
                    cropImage(activity, imageUri);
                } else {
                    if (!TextUtils.isEmpty(fileName))
                        photoResultCallback.onBitmapReady(loadBitmap(activity, imageUri), fileName);
                }
            }
        }
    }

    /**
     * Starts the system crop activity at a 1:1 ratio with 512x512 JPEG output written to
     * photoDir/fileName.
     */
    public static void cropImage(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 512); // 裁剪框比例
        intent.putExtra("aspectY", 512);
        intent.putExtra("outputX", 512);
        intent.putExtra("outputY", 512);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("scale", true);
        // With return-data false the cropped image is not returned in the Intent, so REQUEST_CROP
        // reads it from the output file.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("output", Uri.fromFile(new File(photoDir + File.separator + fileName)));
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static File compressImageFile(Activity activity, Uri uri) {
        Bitmap bitmap = loadBitmap(activity, uri);
        // A null bitmap gives a null file and skips compression.
        return bitmap == null ? null : ImageUtil.compressToFile(activity, photoDir, fileName, bitmap, COMPRESS_RATIO, 2.0);

    }

    public static Bitmap loadBitmap(Activity activity, Uri uri) {
        Bitmap bitmap = null;
        try {
            // I/O failures are logged and give null, which callers pass on to the callback.
            bitmap = BitmapUtil.getBitmapFromUri(activity, uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void ensureDirectory() {
        File photoDirFile = new File(photoDir);
        if (!photoDirFile.exists()) {
            photoDirFile.mkdirs();
        }
    }


    public static boolean needsRuntimePermission() {
        // Runtime permissions start at API 23 (M); below that they are granted at install.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 设置拍照和裁剪后图片保存的子目录
     * 不想要子目录则 传空值
     *
     * @param photoDir 子目录名
     */
    public static void setPhotoDirectory(String photoDir) {
        // "avatar" gives rootDir + "/avatar", and an empty name gives rootDir itself. The
        // directory is created by the next showPhotoPopup.
        if (!TextUtils.isEmpty(photoDir)) {
            PhotoPicker.photoDir = com.jalvorix.wireless.tools.DirConfig.rootDir.get() + File.separator + photoDir;
        } else {
            PhotoPicker.photoDir = com.jalvorix.wireless.tools.DirConfig.rootDir.get();
        }
    }

    public static Activity findActivity(View view) {
        Context context = view.getContext();
        // Unwraps wrappers such as ContextThemeWrapper until an Activity appears.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Fallback cast of the root view's context; if that isn't an Activity either, a
        // ClassCastException is thrown.
        return (Activity) view.getRootView().getContext();
    }

    /**
     * onBitmapReady gets uncropped images, decoded with no compression; onFileReady gets the
     * compressed file after cropping, which may be null.
     */
    public interface PhotoResultCallback {
        void onBitmapReady(Bitmap bitmap, String fileName);

        void onFileReady(File file, String fileName);
    }

}
