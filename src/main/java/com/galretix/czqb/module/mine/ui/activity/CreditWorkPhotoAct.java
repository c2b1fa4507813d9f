/*
 * Screen that collects up to three work photos. onCreate binds the layout to a
 * CreditWorkPhotoController and adds spacing to the photo list. onActivityResult hands picker
 * results to PhotoPicker, whose file callback stores the file in a photoSub slot chosen by the
 * adapter's item count and updates the controller's photo items. onRequestPermissionsResult
 * continues the gallery or capture step once the matching permission is granted, and onBackPressed
 * closes an open preview before it leaves the screen. The three File fields and the controller are
 * the state these callbacks share.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoVM;
import com.jalvorix.wireless.tools.utils.ToastUtil;

import java.io.File;

import unnamed.ActivityRoute;
import unnamed.CreditWorkPhotoBinding;
import unnamed.CreditWorkPhotoController;
import unnamed.PhotoPicker;

@ActivityRoute(
        value = "mine/creditWorkPhoto"
)
/**
 * 工作照片
 */
public class CreditWorkPhotoAct extends BaseActivity {

    /**
     * Files most recently chosen for the first, second and third slots; each is set only when the
     * callback sees the matching adapter count.
     */
    File firstPhoto, secondPhoto, thirdPhoto;
    private CreditWorkPhotoBinding binding;
    private CreditWorkPhotoController viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_credit_work_photo_act);
        // spacing is already 8 here because field initializers run at construction, before
        // onCreate.
        binding.photoList.addItemDecoration(new SpaceItemDecoration(spacing));
        viewModel = new CreditWorkPhotoController();
        binding.setViewModel(viewModel);
    }

    /**
     * Pads only the item at layout position 1, the second item, on both sides; every other
     * position keeps zero offsets.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildLayoutPosition(view) == 1) {
                outRect.left = spacing;
                outRect.right = spacing;
            }
        }
    }

    /**
     * Offset in pixels, since RecyclerView reads item offsets in pixels.
     */
    private int spacing = 8;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        PhotoPicker.onActivityResult(this, requestCode, resultCode, data,
                new PhotoPicker.PhotoResultCallback() {
                    @Override
                    public void onFileReady(File file, String fileName) {
                        // hasPhotoNum counts the controller's photo items and subscript counts the
                        // adapter's data; both are read before anything below changes, so they
                        // describe the state before this file arrived.
                        int hasPhotoNum = viewModel.photoItems.size();
                        int subscript = viewModel.adapter.get().getData().size();
                        // Adapter size 1, 2 or 3 picks the upload slot; for example, with one item
                        // shown the file becomes the first work image. A file missing on disk is
                        // not stored, and neither is any other size.
                        if (subscript == 1) {
                            firstPhoto = new File(file.getPath());
                            if (firstPhoto.exists()) {
                                viewModel.photoSub.setWorkImgFir(firstPhoto);
                            }
                        } else if (subscript == 2) {
                            secondPhoto = new File(file.getPath());
                            if (secondPhoto.exists()) {
                                viewModel.photoSub.setWorkImgSec(secondPhoto);
                            }
                        } else if (subscript == 3) {
                            thirdPhoto = new File(file.getPath());
                            if (thirdPhoto.exists()) {
                                viewModel.photoSub.setWorkImgThr(thirdPhoto);
                            }
                        }
                        // With fewer than 4 items, a new uploadable item is appended unless there
                        // are already 3. The item at hasPhotoNum - 1 then gets this file's path
                        // and has its upload control hidden. For example, with hasPhotoNum 2 a
                        // third item is appended and item 1 shows the photo; with hasPhotoNum 3
                        // nothing is appended and item 2 shows it.
                        if (hasPhotoNum < 4) {
                            if (hasPhotoNum != 3) {
                                CreditWorkPhotoVM viewModel_photo = new CreditWorkPhotoVM();
                                viewModel_photo.setUploadEnable(View.VISIBLE);
                                viewModel_photo.setIsUpload(View.VISIBLE);
                                viewModel.photoItems.add(viewModel_photo);
                            }
                            viewModel.photoItems.get(hasPhotoNum - 1).setUrl(file.getPath());
                            viewModel.photoItems.get(hasPhotoNum - 1).setUploadEnable(View.GONE);
                            viewModel.adapter.get().notifyDataSetChanged();
                        }
                        // Set after every returned file, whatever the counts.
                        viewModel.addButtonVisible.set(true);
                    }

                    @Override
                    public void onBitmapReady(Bitmap bitmap, String fileName) {
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible preview; only a back press with no preview showing finishes
        // the screen.
        if (viewModel.previewVisible.get()) {
            viewModel.previewVisible.set(false);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 431: storage, 432: camera, 433: storage
        if (requestCode == 431) {
            // Each code moves on only when the first grant result is granted; an empty result
            // array counts as denied and shows a toast instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhotoPicker.pickFromGallery(binding.getRoot());
            } else {
                ToastUtil.toast("请开启存储权限");
            }
        } else if (requestCode == 432) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhotoPicker.ensureStorageThenCapture(binding.getRoot());
            } else {
                ToastUtil.toast("请开启相机权限");
            }
        } else if (requestCode == 433) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhotoPicker.captureToFile(binding.getRoot());
            } else {
                ToastUtil.toast("请开启存储权限");
            }
        }
    }

}
