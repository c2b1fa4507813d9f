package unnamed;

import android.databinding.ObservableArrayList;

import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoVM;

/**
 * The work photos of the work-photo screen.
 */
public class PhotoList extends ObservableArrayList<CreditWorkPhotoVM> {
}
