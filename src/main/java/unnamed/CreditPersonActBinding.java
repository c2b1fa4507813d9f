/*
 * Keeps the fourteen views mapped from the credit_person_act layout in step with a
 * CreditPersonCtrl controller and the CreditPersonVM held in its viewModel field. Three things set
 * bits in mDirtyFlags and request a rebind: setViewModel, invalidateAll, and property-change
 * callbacks from the observed inner view model. executeBindings later takes and clears those bits
 * and updates only the views whose masks they hit. Text, enabled state, images and click handlers
 * flow from the view model to the views. Five edit fields carry typed text back through
 * InverseBindingListener watchers that call the inner view model's setters. Instances come from
 * the static inflate and bind factories, which require the root to carry the layout's binding tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditPersonVM;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.jalvorix.wireless.views.editText.ClearEditText;
import com.hxc.hbd.R;

public class CreditPersonActBinding extends ViewDataBinding {
    /**
     * Both lookup tables are null, so mapBindings finds views only through their binding tags. No
     * included layouts or id-only views are collected.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views with public fields can be reached by callers. The private views below are written only
     * by executeBindings and the watchers.
     */
    public final ClearEditText etName;
    public final ClearEditText etCardNo;
    public final ClearEditText etEmail;
    public final ImageView ivCardPositive;
    public final ImageView ivCardOpposite;
    public final TextView tvEducation;
    public final ToolBar toolBar;
    private final LinearLayout llContainer;
    private final TextView tvAddress;
    private final ClearEditText etAddressDetail;
    private final TextView tvMarriage;
    private final TextView tvLiveTime;
    private final ImageView ivFace;
    private final ClearEditText etUserQq;
    /**
     * Pending-update bits. Bit 1 means the observed inner view model reported field id 0. Bit 2
     * means setViewModel ran. Each bit from 4 to 32768 stands for one inner property: for example
     * 128 is the name, 256 the card number and 2048 the email. Bit 65536 comes from invalidateAll.
     * The -1 start value never survives, because the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Controller whose viewModel field supplies all displayed data and whose methods the click
     * listeners call.
     */
    private CreditPersonCtrl mViewModel;

    public CreditPersonActBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, the slot 0 that executeBindings
        // fills with updateRegistration.
        super(bindingComponent, root, 1);
        // Returns an array of 14 views indexed by the number in each view's binding tag. Each tag
        // is cleared right after the view is picked up, because mapBindings has already used it.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etName = (ClearEditText)bindings[5];
        this.etName.setTag(null);
        this.etCardNo = (ClearEditText)bindings[6];
        this.etCardNo.setTag(null);
        this.etEmail = (ClearEditText)bindings[9];
        this.etEmail.setTag(null);
        this.ivCardPositive = (ImageView)bindings[4];
        this.ivCardPositive.setTag(null);
        this.llContainer = (LinearLayout)bindings[1];
        this.llContainer.setTag(null);
        this.tvAddress = (TextView)bindings[10];
        this.tvAddress.setTag(null);
        this.etAddressDetail = (ClearEditText)bindings[11];
        this.etAddressDetail.setTag(null);
        this.tvMarriage = (TextView)bindings[12];
        this.tvMarriage.setTag(null);
        this.tvLiveTime = (TextView)bindings[13];
        this.tvLiveTime.setTag(null);
        this.ivFace = (ImageView)bindings[2];
        this.ivFace.setTag(null);
        this.ivCardOpposite = (ImageView)bindings[3];
        this.ivCardOpposite.setTag(null);
        this.etUserQq = (ClearEditText)bindings[8];
        this.etUserQq.setTag(null);
        this.tvEducation = (TextView)bindings[7];
        this.tvEducation.setTag(null);
        this.toolBar = (ToolBar)bindings[0];
        this.toolBar.setTag(null);
        // Records this binding on the root view so later lookups from the root return this same
        // instance.
        this.setRootTag(root);
        // Schedules the first full pass. Until it runs, no view shows view-model data and no text
        // watcher is installed.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning, not OR-ing, drops any earlier bits. Every view mask in executeBindings
            // contains 65536, so the next pass refreshes everything. Only this bit installs the
            // text watchers.
            this.mDirtyFlags = 65536L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has work left.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 149 is the only one accepted. For any other id the method returns false and
        // leaves the binding untouched.
        switch(variableId) {
            case 149:
                this.setViewModel((CreditPersonCtrl)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(CreditPersonCtrl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is part of every view mask except the watcher-only one. Replacing the
            // controller therefore refreshes all views and rebinds every click listener.
            this.mDirtyFlags |= 2L;
        }

        // Tells observers of this binding that variable 149 changed. The rebind request then runs
        // executeBindings with bit 2 set.
        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    public CreditPersonCtrl getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.markDirtyForField((CreditPersonVM)object, fieldId);
                return result;
            default:
                result = false;
                return result;
        }
    }

    /**
     * Turns a property id from the inner view model into its dirty bit. Returning true makes the
     * base class schedule a rebind, while unknown ids return false and nothing refreshes. Example:
     * id 79 sets bit 128. In the next pass only the masks containing 128 (the outer 131071 and
     * 65667) are hit, so getName is read and only etName's text is set.
     */
    private boolean markDirtyForField(CreditPersonVM object, int fieldId) {
        boolean dirty;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    // Each break leaves the switch and falls through to dirty = true. Only the
                    // default branch returns early with false.
                    break;
                }
            // The default sits between cases, but Java matches by value, so its position changes
            // nothing.
            default:
                dirty = false;
                return dirty;
            case 2:
                synchronized(this) {
                    this.mDirtyFlags |= 4096L;
                    break;
                }
            case 3:
                synchronized(this) {
                    this.mDirtyFlags |= 8192L;
                    break;
                }
            case 18:
                synchronized(this) {
                    this.mDirtyFlags |= 256L;
                    break;
                }
            case 19:
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                    break;
                }
            case 20:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                    break;
                }
            case 22:
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                    break;
                }
            case 43:
                synchronized(this) {
                    this.mDirtyFlags |= 512L;
                    break;
                }
            case 44:
                synchronized(this) {
                    this.mDirtyFlags |= 2048L;
                    break;
                }
            case 45:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    break;
                }
            case 46:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    break;
                }
            case 66:
                synchronized(this) {
                    this.mDirtyFlags |= 32768L;
                    break;
                }
            case 72:
                synchronized(this) {
                    this.mDirtyFlags |= 16384L;
                    break;
                }
            case 79:
                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                    break;
                }
            case 148:
                // The last case has no break but ends the switch, so it also reaches dirty = true.
                synchronized(this) {
                    this.mDirtyFlags |= 1024L;
                }
        }

        dirty = true;
        return dirty;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under the same lock. A property change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults are what the views receive when the controller or its inner view model is
        // null: null text, false flags and null listeners.
        String viewModelEmail = null;
        CreditPersonVM viewModel = null;
        String viewModelCardNo = null;
        boolean viewModelIsEnable = false;
        String viewModelMarriageGetMarriage = null;
        String viewModelLiveTime = null;
        String viewModelAddressDetail = null;
        String viewModelAddress = null;
        String viewModelEducation = null;
        String viewModelFaceImg = null;
        String viewModelUserQQ = null;
        String viewModelCardPositive = null;
        String viewModelCardOpposite = null;
        String viewModelName = null;
        ClickListenerA androidViewViewOnClickListenerTvLiveTimeAndroi = null;
        ClickListenerB androidViewViewOnClickListenerTvMarriageAndroi = null;
        ClickListenerC androidViewViewOnClickListenerLlContainerAndro = null;
        ClickListenerD androidViewViewOnClickListenerTvAddressAndroid = null;
        ClickListenerE androidViewViewOnClickListenerTvEducationAndro = null;
        ClickListenerF androidViewViewOnClickListenerIvCardOpposite = null;
        ClickListenerG androidViewViewOnClickListenerIvCardPositive = null;
        boolean viewModelChangeAble = false;
        CreditPersonCtrl viewModel1 = this.mViewModel;
        // 131071 is all seventeen bits (2^17 - 1), so this block runs whenever anything is
        // pending.
        if ((131071L & dirtyFlags) != 0L) {
            if (viewModel1 != null) {
                viewModel = viewModel1.viewModel;
            }

            // Moves the single observed slot to the current inner view model, so its later
            // property changes reach onFieldChange. With null, observation stops.
            this.updateRegistration(0, viewModel);
            // Each getter mask is 65536 + 2 + 1 + the property's own bit. For example, 67587 =
            // 65536 + 2048 + 2 + 1, so the email is re-read on a full refresh, a new controller, a
            // whole-object change or an email change.
            if ((67587L & dirtyFlags) != 0L && viewModel != null) {
                viewModelEmail = viewModel.getEmail();
            }

            if ((65795L & dirtyFlags) != 0L && viewModel != null) {
                viewModelCardNo = viewModel.getCardNo();
            }

            // 65543 = 65536 + 4 + 2 + 1. The same mask later drives the three click bindings whose
            // clickability depends on this flag.
            if ((65543L & dirtyFlags) != 0L && viewModel != null) {
                viewModelIsEnable = viewModel.isEnable();
            }

            if ((81923L & dirtyFlags) != 0L && viewModel != null) {
                viewModelMarriageGetMarriage = viewModel.getMarriage();
            }

            // 65603 carries bit 64 (field id 22). This flag decides below whether the name and
            // card-number fields are editable.
            if ((65603L & dirtyFlags) != 0L && viewModel != null) {
                viewModelChangeAble = viewModel.isChangeAble();
            }

            if ((98307L & dirtyFlags) != 0L && viewModel != null) {
                viewModelLiveTime = viewModel.getLiveTime();
            }

            if ((73731L & dirtyFlags) != 0L && viewModel != null) {
                viewModelAddressDetail = viewModel.getAddressDetail();
            }

            if ((69635L & dirtyFlags) != 0L && viewModel != null) {
                viewModelAddress = viewModel.getAddress();
            }

            if ((66051L & dirtyFlags) != 0L && viewModel != null) {
                viewModelEducation = viewModel.getEducation();
            }

            if ((65547L & dirtyFlags) != 0L && viewModel != null) {
                viewModelFaceImg = viewModel.getFaceImg();
            }

            if ((66563L & dirtyFlags) != 0L && viewModel != null) {
                viewModelUserQQ = viewModel.getUserQQ();
            }

            if ((65555L & dirtyFlags) != 0L && viewModel != null) {
                viewModelCardPositive = viewModel.getCardPositive();
            }

            if ((65571L & dirtyFlags) != 0L && viewModel != null) {
                viewModelCardOpposite = viewModel.getCardOpposite();
            }

            if ((65667L & dirtyFlags) != 0L && viewModel != null) {
                viewModelName = viewModel.getName();
            }

            // 65538 = 65536 + 2. These four listeners depend only on the controller, so inner
            // property changes never rebuild them.
            if ((65538L & dirtyFlags) != 0L && viewModel1 != null) {
                // Listener objects are created once and kept in fields. Later passes only call
                // bind to point them at the current controller.
                if(mClickListenerA == null){
                    androidViewViewOnClickListenerTvLiveTimeAndroi = new ClickListenerA();
                    mClickListenerA = androidViewViewOnClickListenerTvLiveTimeAndroi;
                }else{
                    androidViewViewOnClickListenerTvLiveTimeAndroi = mClickListenerA;
                }
                // bind returns null only for a null controller, which this branch excludes, so a
                // live listener comes back.
                androidViewViewOnClickListenerTvLiveTimeAndroi = androidViewViewOnClickListenerTvLiveTimeAndroi.bind(viewModel1);

                if(mClickListenerB == null){
                    androidViewViewOnClickListenerTvMarriageAndroi = new ClickListenerB();
                    mClickListenerB = androidViewViewOnClickListenerTvMarriageAndroi;
                }else{
                    androidViewViewOnClickListenerTvMarriageAndroi = mClickListenerB;
                }
                androidViewViewOnClickListenerTvMarriageAndroi = androidViewViewOnClickListenerTvMarriageAndroi.bind(viewModel1);

                if(mClickListenerD == null){
                    androidViewViewOnClickListenerTvAddressAndroid = new ClickListenerD();
                    mClickListenerD = androidViewViewOnClickListenerTvAddressAndroid;
                }else{
                    androidViewViewOnClickListenerTvAddressAndroid = mClickListenerD;
                }
                androidViewViewOnClickListenerTvAddressAndroid = androidViewViewOnClickListenerTvAddressAndroid.bind(viewModel1);

                if(mClickListenerE == null){
                    androidViewViewOnClickListenerTvEducationAndro = new ClickListenerE();
                    mClickListenerE = androidViewViewOnClickListenerTvEducationAndro;
                }else{
                    androidViewViewOnClickListenerTvEducationAndro = mClickListenerE;
                }
                androidViewViewOnClickListenerTvEducationAndro = androidViewViewOnClickListenerTvEducationAndro.bind(viewModel1);

             }

            // These three listeners are rebound under the isEnable mask, so an enable change also
            // repeats their bind call.
            if ((65543L & dirtyFlags) != 0L && viewModel1 != null) {
                if(mClickListenerC == null){
                    androidViewViewOnClickListenerLlContainerAndro = new ClickListenerC();
                    mClickListenerC = androidViewViewOnClickListenerLlContainerAndro;
                }else{
                    androidViewViewOnClickListenerLlContainerAndro = mClickListenerC;
                }
                androidViewViewOnClickListenerLlContainerAndro = androidViewViewOnClickListenerLlContainerAndro.bind(viewModel1);


                if(mClickListenerF == null){
                    androidViewViewOnClickListenerIvCardOpposite = new ClickListenerF();
                    mClickListenerF = androidViewViewOnClickListenerIvCardOpposite;
                }else{
                    androidViewViewOnClickListenerIvCardOpposite = mClickListenerF;
                }
                androidViewViewOnClickListenerIvCardOpposite = androidViewViewOnClickListenerIvCardOpposite.bind(viewModel1);

                if(mClickListenerG == null){
                    androidViewViewOnClickListenerIvCardPositive = new ClickListenerG();
                    mClickListenerG = androidViewViewOnClickListenerIvCardPositive;
                }else{
                    androidViewViewOnClickListenerIvCardPositive = mClickListenerG;
                }
                androidViewViewOnClickListenerIvCardPositive = androidViewViewOnClickListenerIvCardPositive.bind(viewModel1);
              }
        }

        if ((65603L & dirtyFlags) != 0L) {
            // One flag governs both fields. When the inner view model is null it is false, and
            // both fields are disabled.
            this.etName.setEnabled(viewModelChangeAble);
            this.etCardNo.setEnabled(viewModelChangeAble);
        }

        if ((65667L & dirtyFlags) != 0L) {
            // The library setter skips the update when the text content is unchanged. This keeps
            // the cursor in place and stops an endless loop with the two-way name watcher.
            TextViewBindingAdapter.setText(this.etName, viewModelName);
        }

        // Only the 65536 bit reaches here, so the watchers are installed once per invalidateAll.
        // Property changes and new controllers do not reinstall them.
        if ((65536L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etCardNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mCardNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mEmailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mAddressDetailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etUserQq, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mUserQqWatcher);
        }

        if ((65795L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etCardNo, viewModelCardNo);
        }

        if ((67587L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etEmail, viewModelEmail);
        }

        if ((65571L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setImage(this.ivCardPositive, viewModelCardOpposite, DynamicUtil.getDrawableFromResource(this.ivCardPositive, R.drawable.icon_card_positive), (Drawable)null);
        }

        if ((65543L & dirtyFlags) != 0L) {
            // This adapter sets both the listener and the view's clickable flag. When isEnable is
            // false, these three views stop reacting even though a listener is attached.
            ViewBindingAdapter.setOnClick(this.ivCardPositive, androidViewViewOnClickListenerIvCardPositive, viewModelIsEnable);
            ViewBindingAdapter.setOnClick(this.llContainer, androidViewViewOnClickListenerLlContainerAndro, viewModelIsEnable);
            ViewBindingAdapter.setOnClick(this.ivCardOpposite, androidViewViewOnClickListenerIvCardOpposite, viewModelIsEnable);
        }

        if ((65538L & dirtyFlags) != 0L) {
            // A plain setOnClickListener leaves clickability alone. These four views stay
            // clickable regardless of isEnable.
            this.tvAddress.setOnClickListener(androidViewViewOnClickListenerTvAddressAndroid);
            this.tvMarriage.setOnClickListener(androidViewViewOnClickListenerTvMarriageAndroi);
            this.tvLiveTime.setOnClickListener(androidViewViewOnClickListenerTvLiveTimeAndroi);
            this.tvEducation.setOnClickListener(androidViewViewOnClickListenerTvEducationAndro);
        }

        if ((69635L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAddress, viewModelAddress);
        }

        if ((73731L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etAddressDetail, viewModelAddressDetail);
        }

        if ((81923L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvMarriage, viewModelMarriageGetMarriage);
        }

        if ((98307L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvLiveTime, viewModelLiveTime);
        }

        if ((65547L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setImage(this.ivFace, viewModelFaceImg, DynamicUtil.getDrawableFromResource(this.ivFace, R.drawable.icon_face), (Drawable)null);
        }

        if ((65555L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setImage(this.ivCardOpposite, viewModelCardPositive, DynamicUtil.getDrawableFromResource(this.ivCardOpposite, R.drawable.icon_card_opposite), (Drawable)null);
        }

        if ((66563L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etUserQq, viewModelUserQQ);
        }

        if ((66051L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvEducation, viewModelEducation);
        }

    }

    /**
     * Uses the app-wide default binding component.
     */
    public static CreditPersonActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditPersonActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on the layout's generated binding being this class.
        return (CreditPersonActBinding) DataBindingUtil.inflate(inflater, R.layout.credit_person_act, root, attachToRoot, bindingComponent);
    }

    public static CreditPersonActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CreditPersonActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes straight to bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.credit_person_act, (ViewGroup) null, false), bindingComponent);
    }

    public static CreditPersonActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreditPersonActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of a layout built for data binding carries this tag. A view from any other
        // layout makes bind throw instead of mapping the wrong views.
        if (!"layout/credit_person_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CreditPersonActBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks on ivCardPositive to scanIdCardBack. bind returns null for a null
     * controller, so no listener gets installed then.
     */
    public static class ClickListenerG implements View.OnClickListener {
        private CreditPersonCtrl mViewModel;

        public ClickListenerG bind(CreditPersonCtrl value){
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings only calls bind with a non-null controller, so mViewModel is set
            // whenever this listener is installed.
            this.mViewModel.scanIdCardBack(view);
        }
    }

    /**
     * Forwards clicks on ivCardOpposite to scanIdCardFront on the bound controller.
     */
    public static class ClickListenerF implements View.OnClickListener {
        private CreditPersonCtrl mViewModel;

        public ClickListenerF bind(CreditPersonCtrl value){
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.scanIdCardFront(view);
        }
    }

    /**
     * Forwards clicks on tvEducation to showEducationPicker on the bound controller.
     */
    public static class ClickListenerE implements View.OnClickListener {
        private CreditPersonCtrl mViewModel;

        public ClickListenerE bind(CreditPersonCtrl value){
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.showEducationPicker(view);
        }
    }

    /**
     * Forwards clicks on tvAddress to chooseLocation on the bound controller.
     */
    public static class ClickListenerD implements View.OnClickListener {
        private CreditPersonCtrl mViewModel;

        public ClickListenerD bind(CreditPersonCtrl value){
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.chooseLocation(view);
        }
    }

    /**
     * Forwards clicks on llContainer to startLiveness. Its clickability follows isEnable.
     */
    public static class ClickListenerC implements View.OnClickListener {
        private CreditPersonCtrl mViewModel;

        public ClickListenerC bind(CreditPersonCtrl value){
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.startLiveness(view);
        }
    }

    /**
     * Forwards clicks on tvMarriage to showMaritalPicker on the bound controller.
     */
    public static class ClickListenerB implements View.OnClickListener {
        private CreditPersonCtrl mViewModel;

        public ClickListenerB bind(CreditPersonCtrl value){
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.showMaritalPicker(view);
        }
    }

    /**
     * Forwards clicks on tvLiveTime to showLiveTimePicker on the bound controller.
     */
    public static class ClickListenerA implements View.OnClickListener {
        private CreditPersonCtrl mViewModel;

        public ClickListenerA bind(CreditPersonCtrl value){
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.showLiveTimePicker(view);
        }
    }

    // Two-way binding: writes the edited text back into the view model
    private InverseBindingListener mAddressDetailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text and walks controller then inner view model. If either
            // is null, the typed text is not stored anywhere.
            String addressDetail= TextViewBindingAdapter.getTextString(etAddressDetail);
            CreditPersonCtrl viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            CreditPersonVM viewModelAddressDetail = null;
            boolean viewModelAddressDetailJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelAddressDetail = viewModel.viewModel;

                viewModelAddressDetailJavaLangObjectNull = (viewModelAddressDetail) != (null);
                if (viewModelAddressDetailJavaLangObjectNull) {

                    // The setter's change notification comes back through onFieldChange. The
                    // resulting setText sees equal content and leaves the field as typed.
                    viewModelAddressDetail.setAddressDetail(addressDetail);
                }
            }
        }
    };
    /**
     * Same write-back pattern as the address watcher, for etCardNo into setCardNo. Nothing is
     * written when the controller or inner view model is null.
     */
    private InverseBindingListener mCardNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cardNo= TextViewBindingAdapter.getTextString(etCardNo);
            CreditPersonCtrl viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            CreditPersonVM viewModelCardNo = null;
            boolean viewModelCardNoJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelCardNo = viewModel.viewModel;

                viewModelCardNoJavaLangObjectNull = (viewModelCardNo) != (null);
                if (viewModelCardNoJavaLangObjectNull) {

                    viewModelCardNo.setCardNo(cardNo);
                }
            }
        }
    };
    /**
     * Writes etEmail's text into setEmail when both controller and inner view model exist.
     */
    private InverseBindingListener mEmailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email= TextViewBindingAdapter.getTextString(etEmail);
            CreditPersonCtrl viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            CreditPersonVM viewModelEmail = null;
            boolean viewModelEmailJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.viewModel;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setEmail(email);
                }
            }
        }
    };
    /**
     * Writes etName's text into setName when both controller and inner view model exist.
     */
    private InverseBindingListener mNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name= TextViewBindingAdapter.getTextString(etName);
            CreditPersonCtrl viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            CreditPersonVM viewModelName = null;
            boolean viewModelNameJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.viewModel;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.setName(name);
                }
            }
        }
    };
    /**
     * Writes etUserQq's text into setUserQQ when both controller and inner view model exist.
     */
    private InverseBindingListener mUserQqWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userQQ= TextViewBindingAdapter.getTextString(etUserQq);
            CreditPersonCtrl viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            CreditPersonVM viewModelUserQQ = null;
            boolean viewModelUserQQJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelUserQQ = viewModel.viewModel;

                viewModelUserQQJavaLangObjectNull = (viewModelUserQQ) != (null);
                if (viewModelUserQQJavaLangObjectNull) {

                    viewModelUserQQ.setUserQQ(userQQ);
                }
            }
        }
    };
    /**
     * Lazily created in executeBindings and reused across passes. They stay null until a non-null
     * controller is bound.
     */
    private CreditPersonActBinding.ClickListenerA mClickListenerA;
    private CreditPersonActBinding.ClickListenerB mClickListenerB;
    private CreditPersonActBinding.ClickListenerC mClickListenerC;
    private CreditPersonActBinding.ClickListenerD mClickListenerD;
    private CreditPersonActBinding.ClickListenerE mClickListenerE;
    private CreditPersonActBinding.ClickListenerF mClickListenerF;
    private CreditPersonActBinding.ClickListenerG mClickListenerG;
}
