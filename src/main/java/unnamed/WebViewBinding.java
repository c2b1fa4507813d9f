/*
 * Data binding for the web_view_act layout. It only exposes the toolbar, progress bar and web view
 * as fields; no variable or observable feeds the views, so executeBindings just clears the dirty
 * flags. The toolbar is found through its binding tag, and the progress bar and web view are found
 * by view id through the static SparseIntArray. The static inflate and bind helpers check the
 * root's layout tag before constructing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.galretix.czqb.common.ui.WebViewConfigurator;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.hxc.hbd.R;

public class WebViewBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ToolBar toolBar;
    @NonNull
    public final WebView webView;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The super call registers 0 observables, so nothing is tracked and false is returned.
        return false;
    }



    // dirty flag
    private  long dirtyFlags = -1;
    /**
     * dirtyFlags is -1 when the constructor body starts, and invalidateAll then sets it to 0x2.
     */
    public WebViewBinding(@Nullable DataBindingComponent bindingComponent,
                          @Nullable View root) {
        super(bindingComponent,  root,0);
        // Three slots: the toolbar at 0 by its tag, and progressBar at 1 and webView at 2 by the
        // ids in sparseIntArray. This is why only the toolbar's tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray);
        this.progressBar = (ProgressBar) bindings[1];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Marks a full invalidation. executeBindings has no view to update, so this
                    // only schedules a pass that clears the flag.
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 149 is reported as accepted, but the value is not stored in any field.
            switch (variableId) {
            
                case 149 :
                    break;
            
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * The argument is dropped and getLoadingHelper returns null, so the binding keeps no helper.
     */
    public void setLoadingHelper(@Nullable WebViewConfigurator loadingHelper) {
    }
    @Nullable
    public WebViewConfigurator getLoadingHelper() {
        return null;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WebViewBinding>inflate(inflater, R.layout.web_view_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.web_view_act, null, false), bindingComponent);
    }
    @NonNull
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding fails with the offending tag in the message unless the root carries this
        // layout's tag.
        if (!"layout/web_view_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewBinding(bindingComponent, view);
    }
    static {
        includedLayouts = null;
        // Maps view ids to slots 1 and 2 of the bindings array, leaving slot 0 for the tagged
        // toolbar.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.progressBar, 1);
        sparseIntArray.put(R.id.webView, 2);
    }
}
