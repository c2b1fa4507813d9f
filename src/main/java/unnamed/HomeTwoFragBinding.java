/*
 * Binds the home_two_frag layout's views to a HomeTwoController and its HomeTwoVM view model. It
 * writes observable values into text, visibility, click and list settings, and writes edited text
 * back. Changes arrive from setViewControl, invalidateAll or the observables registered in slots 0
 * to 8 through onFieldChange, and each one sets a bit in mDirtyFlags. executeBindings later takes
 * a snapshot of those bits and clears them, reads only the model values whose masks match,
 * registers again for the observables it read, and writes only the views whose masks match. Four
 * inverse listeners copy user-edited text back into the model, and four small listener classes
 * forward clicks to controller methods.
 */
package unnamed;

public class HomeTwoFragBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that carry no binding expression to binding slots 20 to
        // 37, after the bound views in slots 0 to 19, so mapBindings can place them in the same
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hxc.hbd.R.id.swipe_target, 20);
        sViewsWithIds.put(com.hxc.hbd.R.id.content, 21);
        sViewsWithIds.put(com.hxc.hbd.R.id.rl_lend_title_content, 22);
        sViewsWithIds.put(com.hxc.hbd.R.id.tv_lend_title, 23);
        sViewsWithIds.put(com.hxc.hbd.R.id.wheel_view, 24);
        sViewsWithIds.put(com.hxc.hbd.R.id.textView, 25);
        sViewsWithIds.put(com.hxc.hbd.R.id.rl_action, 26);
        sViewsWithIds.put(com.hxc.hbd.R.id.rl_money1, 27);
        sViewsWithIds.put(com.hxc.hbd.R.id.loan_money, 28);
        sViewsWithIds.put(com.hxc.hbd.R.id.tv_tips, 29);
        sViewsWithIds.put(com.hxc.hbd.R.id.line, 30);
        sViewsWithIds.put(com.hxc.hbd.R.id.hsb_selected_money, 31);
        sViewsWithIds.put(com.hxc.hbd.R.id.rl_day, 32);
        sViewsWithIds.put(com.hxc.hbd.R.id.home_loan_time_tip, 33);
        sViewsWithIds.put(com.hxc.hbd.R.id.ll_lab, 34);
        sViewsWithIds.put(com.hxc.hbd.R.id.rl_money, 35);
        sViewsWithIds.put(com.hxc.hbd.R.id.hsb_selected_day, 36);
        sViewsWithIds.put(com.hxc.hbd.R.id.rl_btn, 37);
    }
    // views
    public final android.widget.LinearLayout contentLayout;
    /**
     * Found at slot 15; executeBindings gives it the FirstClickListener, which calls the
     * controller's actionClick.
     */
    private final com.jalvorix.wireless.views.NoDoubleClickTextView firstActionButton;
    public final android.widget.TextView homeLoanTimeTipText;
    public final android.widget.LinearLayout infoLayout;
    public final com.galretix.czqb.views.iconfont.IconTextView iconButton;
    public final com.galretix.czqb.views.HomeSeekBar selectedDaySeekBar;
    public final com.galretix.czqb.views.HomeSeekBar selectedMoneySeekBar;
    public final android.view.View lineView;
    public final android.widget.LinearLayout labLayout;
    public final android.widget.RelativeLayout loanMoneyLayout;
    /**
     * Shows the view model's loanMoney text (dirty bit 0x400).
     */
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView11;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView13;
    public final android.widget.TextView mboundView14;
    /**
     * Its visibility follows the controller's repayVisibility field (dirty bit 0x80).
     */
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Gets the FourthClickListener (repayClick), and the view model's repay flag is handed to
     * ImageBindingAdapter.enableDataBinding for it.
     */
    private final com.jalvorix.wireless.views.NoDoubleClickTextView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView7;
    public final android.widget.TextView mboundView9;
    /**
     * Slot 8, bound both ways: it shows viewModel.maxDays, and
     * maxDaysinputDataAnroidTextAttrChanged writes edits back through setMaxDays.
     */
    private final android.widget.TextView maxDaysInput;
    /**
     * RecyclerView at slot 17; its adapter is set once on a full invalidation, and its items, item
     * view, padding, clip and type come from the controller's itemModel.
     */
    public final android.support.v7.widget.RecyclerView mboundView17;
    public final com.jalvorix.wireless.views.NoDoubleClickTextView mboundView19;
    public final android.widget.RelativeLayout moneyInputLayout;
    public final android.widget.RelativeLayout actionLayout;
    public final android.widget.RelativeLayout buttonLayout;
    public final android.widget.RelativeLayout dayLayout;
    public final android.widget.RelativeLayout lendTitleContentLayout;
    public final android.widget.RelativeLayout moneyLayout;
    /**
     * Root view (slot 0); it gets the swipe listener read from the controller's swipeListener
     * field.
     */
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    public final android.widget.ScrollView swipeTargetScrollView;
    public final android.widget.TextView textView;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    public final com.jalvorix.wireless.views.spinnerwheel.WheelVerticalView wheelView;
    // variables
    private com.galretix.czqb.module.home.viewControl.HomeTwoController mViewControl;
    /**
     * Runs when maxDaysInput's text changes. It reads the current text and stores it through
     * viewModel.setMaxDays. It works from a local copy of mViewControl so that a concurrent
     * setViewControl cannot switch the controller between the null check and the use.
     */
    private android.databinding.InverseBindingListener maxDaysinputDataAnroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.viewModel.maxDays
            //         is model.viewModel.setMaxDays((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(maxDaysInput);
            // localize variables for thread safety
            com.galretix.czqb.module.home.viewControl.HomeTwoController viewControl = mViewControl;

            boolean viewControlJavaLangObjectNull = false;
            // viewControl != null
            viewControlJavaLangObjectNull = (viewControl) != (null);
            // If there is no controller or no view model, the edit is dropped and nothing in the
            // model changes; the view keeps its text until the next rebind.
            if (viewControlJavaLangObjectNull) {


                com.galretix.czqb.module.home.viewModel.HomeTwoVM viewControlViewModel = viewControl.getViewModel();

                boolean viewControlViewModelJavaLangObjectNull = false;
                // viewControl.viewModel != null
                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {



                    viewControlViewModel.setMaxDays(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Despite its name, this listener copies mboundView11's text into the controller's daysText
     * observable. Setting that observable then triggers onDaysTextChanged, which marks bit 0x10 so
     * the text is written back to mboundView11.
     */
    private android.databinding.InverseBindingListener etCreditFirstandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.daysText
            //         is model.daysText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            com.galretix.czqb.module.home.viewControl.HomeTwoController viewControl = mViewControl;
            // model.daysText
            android.databinding.ObservableField<java.lang.String> modelDaysText = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (viewControl) != (null);
            if (modelJavaLangObjectNull) {




                // Reads the public daysText field directly, not through a getter, so a controller
                // whose field is null ignores the edit.
                modelDaysText = viewControl.daysText;

                boolean modelDaysTextJavaLangObjectNull = false;
                // model.daysText != null
                modelDaysTextJavaLangObjectNull = (modelDaysText) != (null);
                if (modelDaysTextJavaLangObjectNull) {




                    modelDaysText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView12's text into the controller's creditText observable.
     */
    private android.databinding.InverseBindingListener etCreditSecondandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.creditText
            //         is model.creditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            com.galretix.czqb.module.home.viewControl.HomeTwoController viewControl = mViewControl;
            // model.creditText
            android.databinding.ObservableField<java.lang.String> modelCreditText = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (viewControl) != (null);
            if (modelJavaLangObjectNull) {




                modelCreditText = viewControl.creditText;

                boolean modelCreditTextJavaLangObjectNull = false;
                // model.creditText != null
                modelCreditTextJavaLangObjectNull = (modelCreditText) != (null);
                if (modelCreditTextJavaLangObjectNull) {




                    modelCreditText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into the same creditText observable. Because mboundView12 and
     * mboundView7 are both written from creditText under mask 0x40220, an edit in either view ends
     * up in the other on the next pass.
     */
    private android.databinding.InverseBindingListener etCreditThirdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.creditText
            //         is model.creditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            com.galretix.czqb.module.home.viewControl.HomeTwoController viewControl = mViewControl;
            // model.creditText
            android.databinding.ObservableField<java.lang.String> modelCreditText = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (viewControl) != (null);
            if (modelJavaLangObjectNull) {




                modelCreditText = viewControl.creditText;

                boolean modelCreditTextJavaLangObjectNull = false;
                // model.creditText != null
                modelCreditTextJavaLangObjectNull = (modelCreditText) != (null);
                if (modelCreditTextJavaLangObjectNull) {




                    modelCreditText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Listener objects are created lazily on the first bind with a controller and then reused;
     * later binds only point them at the current controller through setValue.
     */
    private FirstClickListener mModelFirstClickListener;
    private ThirdClickListener mModelThirdClickListener;
    private SecondClickListener mModelSecondClickListener;
    private FourthClickListener mModelFourthClickListener;
    /**
     * Each bit marks one pending input. 0x1 to 0x100 are observable slots 0 to 8, 0x200 is the
     * viewControl variable, and 0x400 to 0x20000 are single view model properties. 0x40000 means a
     * full invalidation. The initial -1 sets every bit, but the constructor's invalidateAll call
     * replaces it with 0x40000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding from an inflated root. It fills every view field from the slot array that
     * mapBindings returns and then schedules the first full binding pass.
     */
    public HomeTwoFragBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 9 tells the base class how many observable slots to track; these are local field ids
        // 0 to 8, which onFieldChange dispatches on.
        super(bindingComponent, root, 9);
        // 38 slots: 0 to 19 for views found by binding tag and 20 to 37 for the id-only views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.contentLayout = ((android.widget.LinearLayout) bindings[21]);
        this.firstActionButton = ((com.jalvorix.wireless.views.NoDoubleClickTextView) bindings[15]);

        // Clears the lookup tag that mapBindings used to find this view; the same is done for
        // every tagged view below.
        this.firstActionButton.setTag(null);
        this.homeLoanTimeTipText = ((android.widget.TextView) bindings[33]);
        this.infoLayout = ((android.widget.LinearLayout) bindings[6]);

        this.infoLayout.setTag(null);
        this.iconButton = ((com.galretix.czqb.views.iconfont.IconTextView) bindings[4]);

        this.iconButton.setTag(null);
        this.selectedDaySeekBar = ((com.galretix.czqb.views.HomeSeekBar) bindings[36]);
        this.selectedMoneySeekBar = ((com.galretix.czqb.views.HomeSeekBar) bindings[31]);
        this.lineView = ((android.view.View) bindings[30]);
        this.labLayout = ((android.widget.LinearLayout) bindings[34]);
        this.loanMoneyLayout = ((android.widget.RelativeLayout) bindings[28]);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);

        this.mboundView1.setTag(null);
        this.mboundView10 = ((android.widget.TextView) bindings[10]);

        this.mboundView10.setTag(null);
        this.mboundView11 = ((android.widget.TextView) bindings[11]);

        this.mboundView11.setTag(null);
        this.mboundView12 = ((android.widget.TextView) bindings[12]);

        this.mboundView12.setTag(null);
        this.mboundView13 = ((android.widget.TextView) bindings[13]);

        this.mboundView13.setTag(null);
        this.mboundView14 = ((android.widget.TextView) bindings[14]);

        this.mboundView14.setTag(null);
        this.mboundView16 = ((android.widget.RelativeLayout) bindings[16]);

        this.mboundView16.setTag(null);
        this.mboundView17 = ((android.support.v7.widget.RecyclerView) bindings[17]);

        this.mboundView17.setTag(null);
        this.mboundView18 = ((com.jalvorix.wireless.views.NoDoubleClickTextView) bindings[18]);

        this.mboundView18.setTag(null);
        this.mboundView19 = ((com.jalvorix.wireless.views.NoDoubleClickTextView) bindings[19]);

        this.mboundView19.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);

        this.mboundView2.setTag(null);
        this.mboundView3 = ((android.widget.TextView) bindings[3]);

        this.mboundView3.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);

        this.mboundView5.setTag(null);
        this.mboundView7 = ((android.widget.TextView) bindings[7]);

        this.mboundView7.setTag(null);
        this.mboundView9 = ((android.widget.TextView) bindings[9]);

        this.mboundView9.setTag(null);
        this.maxDaysInput = ((android.widget.TextView) bindings[8]);

        this.maxDaysInput.setTag(null);
        this.moneyInputLayout = ((android.widget.RelativeLayout) bindings[27]);
        this.swipeToLoadLayout = ((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[0]);

        this.swipeToLoadLayout.setTag(null);
        this.swipeTargetScrollView = ((android.widget.ScrollView) bindings[20]);
        this.textView = ((android.widget.TextView) bindings[25]);
        this.actionLayout = ((android.widget.RelativeLayout) bindings[26]);
        this.buttonLayout = ((android.widget.RelativeLayout) bindings[37]);
        this.dayLayout = ((android.widget.RelativeLayout) bindings[32]);
        this.lendTitleContentLayout = ((android.widget.RelativeLayout) bindings[22]);
        this.moneyLayout = ((android.widget.RelativeLayout) bindings[35]);
        this.textView7 = ((android.widget.TextView) bindings[23]);
        this.textView8 = ((android.widget.TextView) bindings[29]);
        this.wheelView = ((com.jalvorix.wireless.views.spinnerwheel.WheelVerticalView) bindings[24]);
        // Attaches this binding to the root view so that a later lookup from the view finds the
        // same binding object.
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first executeBindings pass, which also
        // installs the text watchers and the RecyclerView adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x40000, so this single bit makes
                // the next pass read and write everything. It is also the only bit that installs
                // the text watchers and the adapter.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 149 is the variable id that setViewControl also notifies; any other id leaves the
        // binding unchanged and reports false so the caller knows the variable does not exist
        // here.
        switch(variableId) {
            case 149 :
                setViewControl((com.galretix.czqb.module.home.viewControl.HomeTwoController) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
        }

    /**
     * Stores the controller and sets bit 0x200, which every mask in executeBindings includes. The
     * next pass re-reads and re-registers all controller and view model values but does not
     * reinstall the text watchers. A null controller clears the click listeners and leaves the
     * fields at their null or zero defaults.
     */
    public void setViewControl(com.galretix.czqb.module.home.viewControl.HomeTwoController ViewControl) {
        this.mViewControl = ViewControl;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 149 changed.
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public com.galretix.czqb.module.home.viewControl.HomeTwoController getViewControl() {
        return mViewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNumberFieldChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onUiFieldChanged((com.galretix.czqb.common.ui.ItemListModel) object, fieldId);
            case 2 :
                return onItemsFieldChanged((android.databinding.ObservableField<com.galretix.czqb.common.ui.ItemListModel>) object, fieldId);
            case 3 :
                return onListChanged((android.databinding.ObservableList) object, fieldId);
            case 4 :
                return onDaysTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onCreditTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onVmChanged((com.galretix.czqb.module.home.viewModel.HomeTwoVM) object, fieldId);
            case 7 :
                return onRepayVisibilityChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onSwipeListenerChanged((android.databinding.ObservableField<com.galretix.czqb.common.SwipeLoadListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the controller's loanVisibility field, despite the method name. A whole-value
     * change (fieldId 0) sets bit 0x1, which drives infoLayout's visibility.
     */
    private boolean onNumberFieldChanged(android.databinding.ObservableField<java.lang.Integer> NumberField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds the ItemListModel currently stored in itemModel. Its whole-object notification
     * sets 0x2, which re-reads type, padding, clip and items.
     */
    private boolean onUiFieldChanged(com.galretix.czqb.common.ui.ItemListModel UiField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds the itemModel field itself; replacing the model stored in it sets 0x4.
     */
    private boolean onItemsFieldChanged(android.databinding.ObservableField<com.galretix.czqb.common.ui.ItemListModel> ItemsField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds the items list. A notification with fieldId 0 sets 0x8, which only re-runs the
     * list setup block (mask 0x4020e) and not the padding or type block.
     */
    private boolean onListChanged(android.databinding.ObservableList list, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is the controller's daysText; a change sets 0x10 and rewrites mboundView11.
     */
    private boolean onDaysTextChanged(android.databinding.ObservableField<java.lang.String> DaysTextField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is creditText; a change sets 0x20 and rewrites mboundView12 and mboundView7.
     */
    private boolean onCreditTextChanged(android.databinding.ObservableField<java.lang.String> CreditTextField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is the view model. fieldId 0 marks the whole object (0x40, in every view-model mask).
     * Each named property id sets only its own bit. For example, maxDays (74) sets 0x2000. The
     * next pass then matches 0x7fe40 and 0x42240 only, so it reads getMaxDays and rewrites
     * mboundView5 and maxDaysInput. Property ids not listed here return false and cause no rebind.
     */
    private boolean onVmChanged(com.galretix.czqb.module.home.viewModel.HomeTwoVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // maxCredit
            case 73: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // getMoney
            case 48: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // maxDays
            case 74: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // loanMoney
            case 67: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // secondRepay
            case 123: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            // serviceMoney
            case 125: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // minCredit
            case 76: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // repay
            case 114: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 is repayVisibility; a change sets 0x80 and updates mboundView16's visibility.
     */
    private boolean onRepayVisibilityChanged(android.databinding.ObservableField<java.lang.Integer> RepayVisibilityField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 is swipeListener; a change sets 0x100 and hands the new listener to the root layout.
     */
    private boolean onSwipeListenerChanged(android.databinding.ObservableField<com.galretix.czqb.common.SwipeLoadListener> SwipeListenerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and clears them under the same lock the change callbacks use. A
        // change arriving during this pass therefore sets fresh bits for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewControlRepayVisibilityGet = null;
        java.lang.String mboundView13Text = null;
        android.databinding.ObservableList viewControlUiItems = null;
        java.lang.Object viewControlVmMinCredit = null;
        java.lang.String viewControlDaysText = null;
        // Reads the controller once so the whole pass works on a single controller, even if
        // setViewControl runs at the same time.
        com.galretix.czqb.module.home.viewControl.HomeTwoController viewControl = mViewControl;
        java.lang.Object viewControlVmMaxCredit = null;
        java.lang.String viewControlCreditText = null;
        java.lang.String viewControlVmServiceMoney = null;
        android.view.View.OnClickListener modelFirstClickListener = null;
        ItemView viewControlUiItemView = null;
        java.lang.String viewControlVmLoanMoney = null;
        android.view.View.OnClickListener modelThirdClickListener = null;
        boolean viewControlUiItemTypeJavaLangObjectNewClipToPadding = false;
        java.lang.Integer viewControlLoanVisibilityGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewControlLoanVisibility = null;
        com.galretix.czqb.common.ui.ItemListModel viewControlUiGet = null;
        float viewControlUiItemTypeJavaLangObjectNewPaddingValues = 0f;
        com.galretix.czqb.common.SwipeLoadListener viewControlSwipeListenerGet = null;
        android.databinding.ObservableField<com.galretix.czqb.common.SwipeLoadListener> viewControlSwipeListener = null;
        android.databinding.ObservableField<java.lang.String> viewControlCreditField = null;
        android.view.View.OnClickListener modelFourthClickListener = null;
        java.lang.String viewControlVmGetMinCredit = null;
        com.galretix.czqb.module.home.viewModel.HomeTwoVM viewControlViewModel = null;
        android.databinding.ObservableField<java.lang.String> viewControlDaysTextField = null;
        android.view.View.OnClickListener modelSecondClickListener = null;
        boolean viewControlVmSecondRepay = false;
        android.databinding.ObservableField<com.galretix.czqb.common.ui.ItemListModel> viewControlItemModel = null;
        java.lang.String viewControlGetMoney = null;
        android.databinding.ObservableField<java.lang.Integer> viewControlRepayVisibility = null;
        int viewControlUiItemTypeJavaLangObjectNewType = 0;
        java.lang.String viewControlVmMaxDays = null;
        java.lang.String viewControlVmGetMaxCredit = null;
        boolean viewControlVmRepay = false;
        java.lang.String mboundView9Text = null;
        java.lang.String mboundView10Text = null;
        java.lang.String mboundView14Text = null;

        // 0x7ffff covers all 19 dirty bits, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x7ffffL) != 0) {


                // Re-read when loanVisibility itself, the controller, or everything changed.
                if ((dirtyFlags & 0x40201L) != 0) {

                        if (viewControl != null) {
                            // read model.loanVisibility
                            viewControlLoanVisibility = viewControl.loanVisibility;
                        }
                        // Points slot 0 at the observable just read; if the controller now holds a
                        // different field object, the old one no longer drives this binding.
                        updateRegistration(0, viewControlLoanVisibility);


                        if (viewControlLoanVisibility != null) {
                            // read model.loanVisibility.get()
                            viewControlLoanVisibilityGet = viewControlLoanVisibility.get();
                        }
                }
                // Only a new controller or a full invalidation rebuilds the click listeners;
                // observable changes never touch them.
                if ((dirtyFlags & 0x40200L) != 0) {

                        if (viewControl != null) {
                            // read model::actionClick
                            if (mModelFirstClickListener == null) {
                                mModelFirstClickListener = new FirstClickListener();
                            }
                            // setValue returns the same cached listener, now bound to this
                            // controller.
                            modelFirstClickListener = mModelFirstClickListener.setValue(viewControl);

                            // read model::iconClick
                            if (mModelSecondClickListener == null) {
                                mModelSecondClickListener = new SecondClickListener();
                            }
                            modelSecondClickListener = mModelSecondClickListener.setValue(viewControl);

                            // read model::secondRepayClick
                            if (mModelThirdClickListener == null) {
                                mModelThirdClickListener = new ThirdClickListener();
                            }
                            modelThirdClickListener = mModelThirdClickListener.setValue(viewControl);

                            // read model::repayClick
                            if (mModelFourthClickListener == null) {
                                mModelFourthClickListener = new FourthClickListener();
                            }
                            modelFourthClickListener = mModelFourthClickListener.setValue(viewControl);
                        }
                }
                // Walks itemModel, then its current ItemListModel, then that model's items. Each
                // level is registered in its own slot (2, 1, 3) so that a change at any level
                // (0x4, 0x2, 0x8) re-runs the whole chain.
                if ((dirtyFlags & 0x4020eL) != 0) {

                        if (viewControl != null) {
                            // read model.itemModel
                            viewControlItemModel = viewControl.itemModel;
                        }
                        updateRegistration(2, viewControlItemModel);


                        if (viewControlItemModel != null) {
                            // read model.itemModel.get()
                            viewControlUiGet = viewControlItemModel.get();
                        }
                        // Registers the inner ItemListModel only after reading it from the field,
                        // so replacing the model moves the registration to the new object.
                        updateRegistration(1, viewControlUiGet);


                        if (viewControlUiGet != null) {
                            // read model.itemModel.get().items
                            viewControlUiItems = viewControlUiGet.items;
                            // read model.itemModel.get().itemView
                            viewControlUiItemView = viewControlUiGet.itemView;
                        }
                        updateRegistration(3, viewControlUiItems);


                        // Leaves out bit 0x8, so a change that only touches the items list does
                        // not re-read type, padding top or clipToPadding.
                        if ((dirtyFlags & 0x40206L) != 0) {

                                if (viewControlUiGet != null) {
                                    // read model.itemModel.get().type
                                    viewControlUiItemTypeJavaLangObjectNewType = viewControlUiGet.type;
                                    // read model.itemModel.get().getPaddingTop()
                                    viewControlUiItemTypeJavaLangObjectNewPaddingValues = viewControlUiGet.getPaddingTop();
                                    // read model.itemModel.get().clipToPadding
                                    viewControlUiItemTypeJavaLangObjectNewClipToPadding = viewControlUiGet.clipToPadding;
                                }
                        }
                }
                // daysText is read and registered in slot 4; a null field leaves the local null,
                // which then blanks mboundView11.
                if ((dirtyFlags & 0x40210L) != 0) {

                        if (viewControl != null) {
                            // read model.daysText
                            viewControlDaysTextField = viewControl.daysText;
                        }
                        updateRegistration(4, viewControlDaysTextField);


                        if (viewControlDaysTextField != null) {
                            // read model.daysText.get()
                            viewControlDaysText = viewControlDaysTextField.get();
                        }
                }
                // creditText follows the same pattern in slot 5.
                if ((dirtyFlags & 0x40220L) != 0) {

                        if (viewControl != null) {
                            // read model.creditText
                            viewControlCreditField = viewControl.creditText;
                        }
                        updateRegistration(5, viewControlCreditField);


                        if (viewControlCreditField != null) {
                            // read model.creditText.get()
                            viewControlCreditText = viewControlCreditField.get();
                        }
                }
                // 0x7fe40 combines the whole-view-model bit with all eight property bits, so the
                // view model is fetched and registered in slot 6 whenever any of them is set; each
                // sub-block below then reads only its own property.
                if ((dirtyFlags & 0x7fe40L) != 0) {

                        if (viewControl != null) {
                            // read model.viewModel
                            viewControlViewModel = viewControl.getViewModel();
                        }
                        updateRegistration(6, viewControlViewModel);


                        if ((dirtyFlags & 0x50240L) != 0) {

                                if (viewControlViewModel != null) {
                                    // read model.viewModel.repay
                                    viewControlVmRepay = viewControlViewModel.isRepay();
                                }
                        }


                        if ((dirtyFlags & 0x44240L) != 0) {

                                if (viewControlViewModel != null) {
                                    // read model.viewModel.minCredit
                                    viewControlVmMinCredit = viewControlViewModel.getMinCredit();
                                }


                                    // Formats the minimum credit once and inserts it into the yuan
                                    // string resource for both mboundView13 and mboundView9. This
                                    // formatting runs whenever the mask matches.
                                    viewControlVmGetMinCredit = com.jalvorix.wireless.tools.utils.MoneyUtils.format(viewControlVmMinCredit);
                                    mboundView13Text = this.mboundView13.getResources().getString(com.hxc.hbd.R.string.yuan, viewControlVmGetMinCredit);
                                    mboundView9Text = this.mboundView9.getResources().getString(com.hxc.hbd.R.string.yuan, viewControlVmGetMinCredit);
                        }
                        if ((dirtyFlags & 0x41240L) != 0) {

                                if (viewControlViewModel != null) {
                                    // read model.viewModel.serviceMoney
                                    viewControlVmServiceMoney = viewControlViewModel.getServiceMoney();
                                }
                        }
                        if ((dirtyFlags & 0x40a40L) != 0) {

                                if (viewControlViewModel != null) {
                                    // read model.viewModel.getMoney
                                    viewControlGetMoney = viewControlViewModel.getGetMoney();
                                }
                        }
                        if ((dirtyFlags & 0x42240L) != 0) {

                                if (viewControlViewModel != null) {
                                    // read model.viewModel.maxDays
                                    viewControlVmMaxDays = viewControlViewModel.getMaxDays();
                                }
                        }
                        if ((dirtyFlags & 0x40640L) != 0) {

                                if (viewControlViewModel != null) {
                                    // read model.viewModel.loanMoney
                                    viewControlVmLoanMoney = viewControlViewModel.getLoanMoney();
                                }
                        }
                        if ((dirtyFlags & 0x60240L) != 0) {

                                if (viewControlViewModel != null) {
                                    // read model.viewModel.secondRepay
                                    viewControlVmSecondRepay = viewControlViewModel.isSecondRepay();
                                }
                        }


                        if ((dirtyFlags & 0x48240L) != 0) {

                                if (viewControlViewModel != null) {
                                    // read model.viewModel.maxCredit
                                    viewControlVmMaxCredit = viewControlViewModel.getMaxCredit();
                                }


                                    // The maximum credit is formatted the same way and shared by
                                    // mboundView10 and mboundView14.
                                    viewControlVmGetMaxCredit = com.jalvorix.wireless.tools.utils.MoneyUtils.format(viewControlVmMaxCredit);
                                    mboundView10Text = this.mboundView10.getResources().getString(com.hxc.hbd.R.string.yuan, viewControlVmGetMaxCredit);
                                    mboundView14Text = this.mboundView14.getResources().getString(com.hxc.hbd.R.string.yuan, viewControlVmGetMaxCredit);
                        }
                }
                // repayVisibility is read and registered in slot 7.
                if ((dirtyFlags & 0x40280L) != 0) {

                        if (viewControl != null) {
                            // read model.repayVisibility
                            viewControlRepayVisibility = viewControl.repayVisibility;
                        }
                        updateRegistration(7, viewControlRepayVisibility);


                        if (viewControlRepayVisibility != null) {
                            // read model.repayVisibility.get()
                            viewControlRepayVisibilityGet = viewControlRepayVisibility.get();
                        }
                }
                // swipeListener is read and registered in slot 8.
                if ((dirtyFlags & 0x40300L) != 0) {

                        if (viewControl != null) {
                            // read model.swipeListener
                            viewControlSwipeListener = viewControl.swipeListener;
                        }
                        updateRegistration(8, viewControlSwipeListener);


                        if (viewControlSwipeListener != null) {
                            // read model.swipeListener.get()
                            viewControlSwipeListenerGet = viewControlSwipeListener.get();
                        }
                }
        }
        // The write phase starts here. Visibility is applied only when the observable holds a
        // non-null Integer, so a null value leaves infoLayout's current visibility in place.
        if ((dirtyFlags & 0x40201L) != 0) {

            if (viewControlLoanVisibilityGet != null) {
                this.infoLayout.setVisibility(viewControlLoanVisibilityGet);
            }
        }
        if ((dirtyFlags & 0x40300L) != 0) {

            // Passes the current swipe listener to the root layout, null included.
            ImageBindingAdapter.setRefreshCallback(this.swipeToLoadLayout, viewControlSwipeListenerGet);
        }
        if ((dirtyFlags & 0x40640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewControlVmLoanMoney);
        }
        // A null listener, which is what a missing controller produces, removes the click handling
        // from all four views.
        if ((dirtyFlags & 0x40200L) != 0) {

            this.firstActionButton.setOnClickListener(modelFirstClickListener);
            this.mboundView18.setOnClickListener(modelFourthClickListener);
            this.mboundView19.setOnClickListener(modelThirdClickListener);
            this.iconButton.setOnClickListener(modelSecondClickListener);
        }
        if ((dirtyFlags & 0x40280L) != 0) {

            // As with infoLayout, a null repayVisibility keeps mboundView16's previous visibility.
            if (viewControlRepayVisibilityGet != null) {
                this.mboundView16.setVisibility(viewControlRepayVisibilityGet);
            }
        }
        if ((dirtyFlags & 0x50240L) != 0) {

            // The view model's repay flag goes to ImageBindingAdapter.enableDataBinding for
            // mboundView18; without a view model the flag defaults to false.
            ImageBindingAdapter.enableDataBinding((android.view.View) this.mboundView18, viewControlVmRepay);
        }
        if ((dirtyFlags & 0x40a40L) != 0) {

            // getMoney text goes to mboundView2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewControlGetMoney);
        }
        if ((dirtyFlags & 0x41240L) != 0) {

            // serviceMoney text goes to mboundView3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewControlVmServiceMoney);
        }
        if ((dirtyFlags & 0x42240L) != 0) {

            // maxDays feeds a read-only label and the two-way maxDaysInput from the same value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewControlVmMaxDays);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxDaysInput, viewControlVmMaxDays);
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            // Text watchers are installed only on a full invalidation, so they are set up once.
            // After that, edits flow back through the inverse listeners declared above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxDaysInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maxDaysinputDataAnroidTextAttrChanged);
            // The RecyclerView adapter is created only on a full invalidation; later passes only
            // change its items and layout settings.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView17, Layouts.create());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCreditFirstandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCreditSecondandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCreditThirdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x40206L) != 0) {

            // Clip, padding top and view type all come from the current ItemListModel. Without one
            // they fall back to false, 0 and 0.
            this.mboundView17.setClipToPadding(viewControlUiItemTypeJavaLangObjectNewClipToPadding);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView17, viewControlUiItemTypeJavaLangObjectNewPaddingValues);
            ImageBindingAdapter.setViewType(this.mboundView17, viewControlUiItemTypeJavaLangObjectNewType);
        }
        if ((dirtyFlags & 0x4020eL) != 0) {

            // Connects the item view and items list to mboundView17; the two trailing arguments
            // are passed as null.
            RecyclerViewBindingAdapter.setupUi(this.mboundView17, RecyclerViewBindingAdapter.fromItemView(viewControlUiItemView), viewControlUiItems, null, null);
        }
        if ((dirtyFlags & 0x60240L) != 0) {

            // The secondRepay flag goes to ImageBindingAdapter.enableDataBinding for mboundView19.
            ImageBindingAdapter.enableDataBinding((android.view.View) this.mboundView19, viewControlVmSecondRepay);
        }
        if ((dirtyFlags & 0x40210L) != 0) {

            // Writes daysText back into mboundView11, including changes that started in
            // mboundView11 itself through the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewControlDaysText);
        }
        if ((dirtyFlags & 0x48240L) != 0) {

            // Both views show the same formatted maximum credit string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
        }
        if ((dirtyFlags & 0x40220L) != 0) {

            // One creditText value fills both two-way views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewControlCreditText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewControlCreditText);
        }
        if ((dirtyFlags & 0x44240L) != 0) {

            // Both views show the same formatted minimum credit string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * The controller that onClick forwards to; it is replaced on each bind that sets bit
         * 0x200.
         */
        private com.galretix.czqb.module.home.viewControl.HomeTwoController value;
        /**
         * Returns null for a null controller so the caller sets no listener; otherwise returns
         * this stub for reuse.
         */
        public FirstClickListener setValue(com.galretix.czqb.module.home.viewControl.HomeTwoController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's actionClick.
            this.value.actionClick(arg0); 
        }
    }
    /**
     * Stub for mboundView19; it forwards clicks to secondRepayClick on the stored controller.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private com.galretix.czqb.module.home.viewControl.HomeTwoController value;
        public ThirdClickListener setValue(com.galretix.czqb.module.home.viewControl.HomeTwoController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.secondRepayClick(arg0); 
        }
    }
    /**
     * Stub for iconButton; it forwards clicks to iconClick.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.galretix.czqb.module.home.viewControl.HomeTwoController value;
        public SecondClickListener setValue(com.galretix.czqb.module.home.viewControl.HomeTwoController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.iconClick(arg0); 
        }
    }
    /**
     * Stub for mboundView18; it forwards clicks to repayClick.
     */
    public static class FourthClickListener implements android.view.View.OnClickListener{
        private com.galretix.czqb.module.home.viewControl.HomeTwoController value;
        public FourthClickListener setValue(com.galretix.czqb.module.home.viewControl.HomeTwoController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.repayClick(arg0); 
        }
    }
    /**
     * Inflates home_two_frag into the given parent using the default binding component.
     */
    public static HomeTwoFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout and create this binding, with attachToRoot passed
     * through.
     */
    public static HomeTwoFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeTwoFragBinding>inflate(inflater, com.hxc.hbd.R.layout.home_two_frag, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent using the default component.
     */
    public static HomeTwoFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeTwoFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root through the tag
        // check in bind.
        return bind(inflater.inflate(com.hxc.hbd.R.layout.home_two_frag, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated root using the default component.
     */
    public static HomeTwoFragBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeTwoFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; a view from any other layout fails here
        // with a RuntimeException instead of failing later with slot casts.
        if (!"layout/home_two_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTwoFragBinding(bindingComponent, view);
    }
}
