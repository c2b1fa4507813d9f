/*
 * Small stand-in for the Android data-binding runtime (android.databinding.DataBindingUtil), which no
 * registry serves. Layouts are matched to binding classes by the app's own DataBinderMapper.
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DataBindingUtil {
    private static DataBindingComponent defaultComponent = null;
    private static Object mapper;
    private static Method getDataBinder;

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(defaultComponent, content, 0, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Binds the single view the layout added to parent; a layout of several roots has no binding. */
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        // With several added roots the library binds them all through the mapper's View[]
        // overload; this stub gives null instead.
        if (parent.getChildCount() - startChildren != 1) {
            return null;
        }
        return bind(component, parent.getChildAt(startChildren), layoutId);
    }

    /**
     * The binding DataBinderMapper makes for the layout, or null for a layout it does not map. The
     * mapper is package-private app code built from every binding class; it is looked up by name so
     * that this runtime builds before all of them are present.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        try {
            synchronized (DataBindingUtil.class) {
                if (mapper == null) {
                    Class<?> cls = Class.forName("android.databinding.DataBinderMapper");
                    getDataBinder = cls.getMethod("getDataBinder", DataBindingComponent.class, View.class, int.class);
                    mapper = cls.getConstructor().newInstance();
                }
            }
            return (T) getDataBinder.invoke(mapper, component, root, layoutId);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("android.databinding.DataBinderMapper is not built", e);
        }
    }
}
