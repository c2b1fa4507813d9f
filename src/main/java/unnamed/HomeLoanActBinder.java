/*
 * Binds the home_loan_act layout to a LoanController and to the LoanActVM in that controller's
 * loanViewModel field. It writes loan amounts, times, card details and agreement texts into the
 * views, and routes five clicks back to the controller. Property changes on the view model come in
 * through onFieldChange and onVmDirty, which map each property id to one bit of dirtyFlags;
 * setViewControl sets bit 2 and invalidateAll sets bit 65536. executeBindings takes and clears the
 * flags under the lock, then recomputes and writes only the values whose mask meets that snapshot.
 * The agreement checkbox is two-way: it shows isChecked, and user toggles go back through
 * setChecked.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.home.viewControl.LoanController;
import com.galretix.czqb.module.home.viewModel.LoanActVM;
import com.jalvorix.wireless.tools.utils.MoneyFormatUtils;
import com.jalvorix.wireless.views.NoDoubleClickTextView;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.hxc.hbd.R;

public class HomeLoanActBinder extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Gives slots 18 to 21 to views that carry no binding expression, so they are found by id
     * rather than by binding tag; the numbers must match the slot casts in the constructor.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * This and the other four listener fields are created once, on the first executeBindings pass
     * that has a controller, and are reused afterwards; later passes only swap the controller
     * inside them.
     */
    private PrimaryClickListener primaryClickListener;
    public final CheckBox agreementCheckBox;

    private final TextView borrowText;
    private CardClickListener cardClickListener;
    public final TextView cardNameText;
    public final TextView cardNumberText;
    public final LinearLayout contentLayout;
    private final TextView daiKouText;
    public final TextView interestRateText;

    private final TextView interestText;
    private IconClickListener iconClickListener;
    private final ImageView iconImage;

    public final TextView loanMoneyText;
    private final TextView loanMoneyTopText;
    private final TextView loanServiceText;
    public final TextView loanTimeText;
    private SecondaryClickListener secondaryClickListener;
    public final TextView realMoneyText;
    private final TextView repayMoneyText;
    private final TextView repayTimeText;
    private TertiaryClickListener tertiaryClickListener;
    public final NoDoubleClickTextView submitText;
    public final TextView titleText;
    private final ToolBar toolBar;
    private LoanController viewControl;
    public final TextView vipText;
    public final TextView vipFeeText;
    public final TextView vipFeeDiscountText;

    /**
     * Inverse half of the checkbox's two-way binding: after the user toggles the box, its state is
     * copied into the view model. With no controller or no loanViewModel the toggle is dropped, so
     * the box can show a state the model never received.
     */
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        public void onChange() {
            boolean valueChecked = HomeLoanActBinder.this.agreementCheckBox.isChecked();
            LoanController viewControlInstance = HomeLoanActBinder.this.viewControl;
            if (viewControlInstance != null) {
                LoanActVM viewModelInstance = viewControlInstance.loanViewModel;
                if (viewModelInstance != null) {
                    viewModelInstance.setChecked(valueChecked);
                }
            }
        }
    };
    /**
     * One bit per source: 1 is a whole view-model change, 2 is a new controller, 4 through 32768
     * are single view-model properties (see onVmDirty), and 65536 means rebind everything. Every
     * read and write of it is under synchronized(this).
     */
    private long dirtyFlags;

    /**
     * Sent to daiKouText; forwards clicks to the controller's openDaikouProtocol.
     */
    public static class CardClickListener implements View.OnClickListener {
        private LoanController value;

        /**
         * Returns null for a null controller, so executeBindings installs no listener rather than
         * one that would dereference null on click.
         */
        public CardClickListener setViewControl(LoanController value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // value is non-null here, because executeBindings only installs a listener when
            // setViewControl returned this.
            this.value.openDaikouProtocol(view);
        }
    }

    /**
     * Sent to iconImage; forwards clicks to showMemberProtocol.
     */
    public static class IconClickListener implements View.OnClickListener {
        private LoanController value;

        public IconClickListener setViewControl(LoanController value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.showMemberProtocol(view);
        }
    }

    /**
     * Sent to submitText; forwards clicks to submitLoan.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        private LoanController value;

        public PrimaryClickListener setViewControl(LoanController value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.submitLoan(view);
        }
    }

    /**
     * Sent to borrowText; forwards clicks to openBorrowProtocol.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        private LoanController value;

        public SecondaryClickListener setViewControl(LoanController value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.openBorrowProtocol(view);
        }
    }

    /**
     * Sent to loanServiceText; forwards clicks to openLoanServiceProtocol.
     */
    public static class TertiaryClickListener implements View.OnClickListener {
        private LoanController value;

        public TertiaryClickListener setViewControl(LoanController value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.openLoanServiceProtocol(view);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content, 18);
        viewIdMap.put(R.id.textView3, 19);
        viewIdMap.put(R.id.tv_vip, 20);
        viewIdMap.put(R.id.vip_fee_discount, 21);
    }

    /**
     * Collects the 22 views into slots and casts each one to its field type. It clears the binding
     * tags on the tag-found slots 0 to 17 and leaves the id-mapped slots 18 to 21 as they are.
     * Then it schedules a full first bind.
     */
    public HomeLoanActBinder(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable objects this binding can register, matching the single
        // updateRegistration(0, ...) call for the view model.
        super(bindingComponent, root, 1);
        // invalidateAll overwrites this with 65536 two steps later.
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap);

        this.submitText = (NoDoubleClickTextView) bindings[13];
        this.submitText.setTag(null);

        this.agreementCheckBox = (CheckBox) bindings[14];
        this.agreementCheckBox.setTag(null);

        this.contentLayout = (LinearLayout) bindings[18];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);

        this.loanMoneyTopText = (TextView) bindings[1];
        this.loanMoneyTopText.setTag(null);

        this.repayTimeText = (TextView) bindings[11];
        this.repayTimeText.setTag(null);

        this.repayMoneyText = (TextView) bindings[12];
        this.repayMoneyText.setTag(null);

        this.borrowText = (TextView) bindings[15];
        this.borrowText.setTag(null);

        this.daiKouText = (TextView) bindings[16];
        this.daiKouText.setTag(null);

        this.loanServiceText = (TextView) bindings[17];
        this.loanServiceText.setTag(null);

        this.interestText = (TextView) bindings[5];
        this.interestText.setTag(null);

        this.iconImage = (ImageView) bindings[6];
        this.iconImage.setTag(null);

        this.titleText = (TextView) bindings[19];
        this.interestRateText = (TextView) bindings[4];
        this.interestRateText.setTag(null);

        this.cardNameText = (TextView) bindings[9];
        this.cardNameText.setTag(null);

        this.cardNumberText = (TextView) bindings[10];
        this.cardNumberText.setTag(null);

        this.loanMoneyText = (TextView) bindings[2];
        this.loanMoneyText.setTag(null);

        this.loanTimeText = (TextView) bindings[3];
        this.loanTimeText.setTag(null);

        this.realMoneyText = (TextView) bindings[8];
        this.realMoneyText.setTag(null);

        this.vipText = (TextView) bindings[20];

        this.vipFeeText = (TextView) bindings[7];
        this.vipFeeText.setTag(null);

        this.vipFeeDiscountText = (TextView) bindings[21];

        // Marks root as belonging to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 65536 rather than OR-ing it in. Every mask in executeBindings
     * contains that bit, so the next pass recomputes every value, rewrites every view and attaches
     * the checkbox listener again.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536;
        }
        requestRebind();
    }

    /**
     * True while some change has been flagged but executeBindings has not yet written it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 149 is accepted; it is cast to LoanController, so any other type throws
     * ClassCastException. Any other id returns false and nothing changes.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 149:
                setViewControl((LoanController) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Does not read the view model. Bit 2 is in the listener mask 65538 and in every value mask,
     * so the next pass reinstalls the listeners, re-registers the new controller's loanViewModel
     * and rewrites every text.
     */
    public void setViewControl(LoanController viewControl) {
        this.viewControl = viewControl;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public LoanController getViewControl() {
        return this.viewControl;
    }

    /**
     * Local id 0 is the LoanActVM registered in executeBindings; true asks the base class for a
     * rebind, and false ignores the change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmDirty((LoanActVM) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a view-model property id to its dirty bit. Id 0 means the whole object changed and sets
     * bit 1, which every value mask contains. Example: property 117 sets 2048, and only mask 67587
     * (65536+2048+2+1) contains it, so only repayMoneyText is recomputed. Unknown ids return
     * false.
     */
    private boolean onVmDirty(LoanActVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 14:
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            case 17:
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 18:
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 24:
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 39:
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            case 55:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 56:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 67:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 69:
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            case 70:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 105:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 117:
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 121:
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 150:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The flags are copied and zeroed in one locked step, so a change flagged while this pass runs
     * sets fresh bits for the next pass and is not lost.
     */
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values this pass skips stay null or false. Each is written to a view only under the same
        // mask that computed it, so a skipped value never blanks a view.
        String cardNo = null;
        String daiKou = null;
        String loanService = null;
        LoanController viewControlInstance = this.viewControl;
        String loanTime = null;
        String repayMoneyString = null;
        String borrow = null;
        String interestString = null;
        boolean checked;
        String repayTime;
        CardClickListener cardClickListenerValue;
        PrimaryClickListener primaryClickListenerValue;
        TertiaryClickListener tertiaryClickListenerValue;
        SecondaryClickListener secondaryClickListenerValue;
        IconClickListener iconClickListenerValue;
        String loanMoneyString;
        String realMoneyString;
        String vipFeeString;
        String interestRateString;
        String cardName;
        // 131071 is bits 0 through 16, so this is true for any flag at all.
        if ((131071 & localDirtyFlags) != 0) {
            // 65538 is a full rebind or a new controller. With a null controller, all five
            // listeners become null and clicks are removed.
            if ((65538 & localDirtyFlags) != 0 && viewControlInstance != null) {
                if (this.cardClickListener == null) {
                    this.cardClickListener = new CardClickListener();
                }
                cardClickListenerValue = this.cardClickListener.setViewControl(viewControlInstance);
                if (this.primaryClickListener == null) {
                    this.primaryClickListener = new PrimaryClickListener();
                }
                primaryClickListenerValue = this.primaryClickListener.setViewControl(viewControlInstance);
                if (this.tertiaryClickListener == null) {
                    this.tertiaryClickListener = new TertiaryClickListener();
                }
                tertiaryClickListenerValue = this.tertiaryClickListener.setViewControl(viewControlInstance);
                if (this.secondaryClickListener == null) {
                    this.secondaryClickListener = new SecondaryClickListener();
                }
                secondaryClickListenerValue = this.secondaryClickListener.setViewControl(viewControlInstance);
                if (this.iconClickListener == null) {
                    this.iconClickListener = new IconClickListener();
                }
                iconClickListenerValue = this.iconClickListener.setViewControl(viewControlInstance);
            } else {
                cardClickListenerValue = null;
                primaryClickListenerValue = null;
                tertiaryClickListenerValue = null;
                secondaryClickListenerValue = null;
                iconClickListenerValue = null;
            }
            // Registering on every pass moves the observer to the current loanViewModel when the
            // controller or its model has been replaced; passing null drops the registration.
            LoanActVM viewModelInstance = viewControlInstance != null ? viewControlInstance.loanViewModel : null;
            updateRegistration(0, viewModelInstance);
            // Each value mask below is 65536 + 2 + 1 + one property bit. Here 65571 =
            // 65536+32+2+1, so interest is refreshed for property 55 or any broader change.
            if ((65571 & localDirtyFlags) != 0) {
                interestString = MoneyFormatUtils.formatMoney(viewModelInstance != null ? (Object) viewModelInstance.getInterest() : null);
            }
            if ((66051 & localDirtyFlags) != 0 && viewModelInstance != null) {
                cardNo = viewModelInstance.getCardNo();
            }
            if ((81923 & localDirtyFlags) != 0 && viewModelInstance != null) {
                daiKou = viewModelInstance.getDaiKou();
            }
            if ((67587 & localDirtyFlags) != 0) {
                String repayMoney = viewModelInstance != null ? viewModelInstance.getRepayMoney() : null;
                // Formats the repay amount into R.string.yuan using repayMoneyText's resources;
                // this happens even when the model is null.
                repayMoneyString = this.repayMoneyText.getResources().getString(R.string.yuan, new Object[]{repayMoney});
            }
            // 65543 = 65536+4+2+1 (property 67). The result feeds both loanMoneyTopText and
            // loanMoneyText.
            if ((65543 & localDirtyFlags) != 0) {
                loanMoneyString = MoneyFormatUtils.formatMoney(viewModelInstance != null ? (Object) viewModelInstance.getLoanMoney() : null);
            } else {
                loanMoneyString = null;
            }
            if ((98307 & localDirtyFlags) != 0 && viewModelInstance != null) {
                loanService = viewModelInstance.getLoanService();
            }
            if ((65547 & localDirtyFlags) != 0 && viewModelInstance != null) {
                loanTime = viewModelInstance.getLoanTime();
            }
            if ((73731 & localDirtyFlags) != 0 && viewModelInstance != null) {
                borrow = viewModelInstance.getBorrow();
            }
            if ((66563 & localDirtyFlags) != 0 && viewModelInstance != null) {
                repayTime = viewModelInstance.getRepayTime();
            } else {
                repayTime = null;
            }
            // 65555 carries property 56; the rate goes through formatRate, not formatMoney.
            if ((65555 & localDirtyFlags) != 0) {
                interestRateString = MoneyFormatUtils.formatRate(viewModelInstance != null ? viewModelInstance.getInterestRate() : null);
            } else {
                interestRateString = null;
            }
            if ((65667 & localDirtyFlags) != 0) {
                realMoneyString = MoneyFormatUtils.formatMoney(viewModelInstance != null ? (Object) viewModelInstance.getRealMoney() : null);
            } else {
                realMoneyString = null;
            }
            if ((65603 & localDirtyFlags) != 0) {
                vipFeeString = MoneyFormatUtils.formatMoney(viewModelInstance != null ? (Object) viewModelInstance.getVipFee() : null);
            } else {
                vipFeeString = null;
            }
            if ((65795 & localDirtyFlags) != 0 && viewModelInstance != null) {
                cardName = viewModelInstance.getCardName();
            } else {
                cardName = null;
            }
            // 69635 = 65536+4096+2+1 (property 24). Without a model, checked stays false, which
            // disables submit and unticks the box.
            if ((69635 & localDirtyFlags) != 0 && viewModelInstance != null) {
                checked = viewModelInstance.isChecked();
            } else {
                checked = false;
            }
        } else {
            interestRateString = null;
            cardName = null;
            realMoneyString = null;
            loanMoneyString = null;
            repayTime = null;
            iconClickListenerValue = null;
            secondaryClickListenerValue = null;
            vipFeeString = null;
            checked = false;
            primaryClickListenerValue = null;
            cardClickListenerValue = null;
            tertiaryClickListenerValue = null;
        }
        // One value drives both views, so submitText is enabled exactly when the model's checked
        // flag is true.
        if ((69635 & localDirtyFlags) != 0) {
            this.submitText.setEnabled(checked);

            // The adapter changes the box only when its state differs, so echoing the model's
            // value does not loop back through checkedChangeListener.
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, checked);
        }
        if ((65538 & localDirtyFlags) != 0) {
            this.submitText.setOnClickListener(primaryClickListenerValue);

            this.borrowText.setOnClickListener(secondaryClickListenerValue);

            this.daiKouText.setOnClickListener(cardClickListenerValue);

            this.loanServiceText.setOnClickListener(tertiaryClickListenerValue);

            this.iconImage.setOnClickListener(iconClickListenerValue);
        }
        // Attached only on a full rebind; the listener reads the controller when it fires, so a
        // later setViewControl needs no reattachment.
        if ((65536 & localDirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (CompoundButton.OnCheckedChangeListener) null, this.checkedChangeListener);
        }
        // The top summary and the detail line always show the same formatted loan amount.
        if ((65543 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.loanMoneyTopText, loanMoneyString);

            TextViewBindingAdapter.setText(this.loanMoneyText, loanMoneyString);
        }
        if ((66563 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.repayTimeText, repayTime);
        }
        if ((67587 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.repayMoneyText, repayMoneyString);
        }
        if ((73731 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.borrowText, borrow);
        }
        if ((81923 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.daiKouText, daiKou);
        }
        if ((98307 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.loanServiceText, loanService);
        }
        if ((65571 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.interestText, interestString);
        }
        if ((65555 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.interestRateText, interestRateString);
        }
        if ((65795 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cardNameText, cardName);
        }
        if ((66051 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberText, cardNo);
        }
        if ((65547 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.loanTimeText, loanTime);
        }
        // 65667 carries property 105 (real amount); 65603 below carries property 150 (vip fee).
        if ((65667 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.realMoneyText, realMoneyString);
        }
        if ((65603 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.vipFeeText, vipFeeString);
        }
    }

    /**
     * Overloads that take a parent go through DataBindingUtil, which creates the binding for
     * R.layout.home_loan_act.
     */
    public static HomeLoanActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeLoanActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeLoanActBinder) DataBindingUtil.inflate(inflater, R.layout.home_loan_act, root, attachToRoot, bindingComponent);
    }

    public static HomeLoanActBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then checks the root tag in bind.
     */
    public static HomeLoanActBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_loan_act, null, false), bindingComponent);
    }

    public static HomeLoanActBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged "layout/home_loan_act_0"; any other tag, including null, throws
     * RuntimeException naming the tag found.
     */
    public static HomeLoanActBinder bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/home_loan_act_0".equals(view.getTag())) {
            return new HomeLoanActBinder(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
