package unnamed;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.module.mine.dataModel.submit.WorkPhotoSub;
import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoAdapter;
import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoVM;
import com.galretix.czqb.network.api.MineService;
import com.hxc.hbd.R;
import com.jalvorix.wireless.network.entity.HttpResult;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Work photos (mine_credit_work_photo_act): up to three photos, each taken or picked through
 * PhotoPicker into the slot that shows the add button, previewed on tap, deleted by its icon, and
 * uploaded together. After the upload the screen closes with result 1.
 */
public class CreditWorkPhotoController {
    public static final int MAX_PHOTOS = 3;
    public static final int RESULT_UPLOADED = 1;

    public final ObservableField<ItemListModel> itemField = new ObservableField<>();
    public final ObservableField<Boolean> previewVisible = new ObservableField<>(false);
    /** Whether a photo is there to upload (the submit button). */
    public final ObservableField<Boolean> addButtonVisible = new ObservableField<>(false);
    public final ObservableField<Drawable> previewDrawable = new ObservableField<>();
    public final ObservableField<CreditWorkPhotoAdapter> adapter = new ObservableField<>();
    public final PhotoList photoItems = new PhotoList();
    public final WorkPhotoSub photoSub = new WorkPhotoSub();
    public PhotoClickListener clickListener;

    /**
     * The list starts with only the add slot, so the first tap opens the picker.
     */
    public CreditWorkPhotoController() {
        photoItems.add(addSlot());
        adapter.set(new CreditWorkPhotoAdapter(photoItems, this));
    }

    /**
     * An add slot has no URL. onClick and delete() rely on an empty URL to tell it apart from a
     * photo.
     */
    private static CreditWorkPhotoVM addSlot() {
        CreditWorkPhotoVM slot = new CreditWorkPhotoVM();
        slot.setUploadEnable(View.VISIBLE);
        slot.setIsUpload(View.VISIBLE);
        return slot;
    }

    /** Submit is enabled once a photo is there (addButtonVisible). */
    public void onSubmitClick(final View view) {
        Call<HttpResult> call = ApiClient.create(MineService.class).saveWorkImg(MultipartBuilder.buildMultipartFromObject(photoSub));
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult>() {
            @Override
            public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                Activity activity = UiUtils.getActivity(view);
                activity.setResult(RESULT_UPLOADED);
                activity.finish();
            }
        });
    }

    public void onPreviewCloseClick(View view) {
        previewVisible.set(false);
    }

    /** Removes the photo at position and moves the later ones up, in the list and in photoSub. */
    private void delete(int position) {
        photoItems.remove(position);
        // An add slot is added back only if the list is now empty or ends with a photo. Example:
        // deleting one of three photos leaves two photos and no slot, so one is added. If the slot
        // is already last, nothing is added.
        CreditWorkPhotoVM last = photoItems.isEmpty() ? null : photoItems.get(photoItems.size() - 1);
        if (last == null || !TextUtils.isEmpty(last.getUrl())) {
            photoItems.add(addSlot());
        }
        // This assumes at most MAX_PHOTOS items have a URL. A fourth would overrun the array.
        File[] files = new File[MAX_PHOTOS];
        int n = 0;
        for (CreditWorkPhotoVM item : photoItems) {
            if (!TextUtils.isEmpty(item.getUrl())) {
                files[n++] = new File(item.getUrl());
            }
        }
        // Photos are packed from the first field. Unused fields become null, so a deleted photo is
        // not uploaded. Example: with two photos left, Thr is null.
        photoSub.setWorkImgFir(files[0]);
        photoSub.setWorkImgSec(files[1]);
        photoSub.setWorkImgThr(files[2]);
        addButtonVisible.set(n > 0);
        adapter.get().notifyDataSetChanged();
    }

    /** Click on a row: its delete icon, the add slot, or a photo to preview. */
    public class PhotoClickListener implements View.OnClickListener {
        private CreditWorkPhotoVM item;
        private int position;

        public void setObject(CreditWorkPhotoVM item) {
            this.item = item;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.delete_icon) {
                delete(position);
            } else if (TextUtils.isEmpty(item.getUrl())) {
                // The name carries the current time, so each tap gives a different file name.
                PhotoPicker.showPhotoPopup(view, "work" + System.currentTimeMillis() + ".jpg", true);
            } else {
                // The URL is a local file path, the same one delete() wraps in a File.
                previewDrawable.set(Drawable.createFromPath(item.getUrl()));
                previewVisible.set(true);
            }
        }
    }
}
