/*
 * Keeps at most one ProgressDialog, in a static field, and shows it on the activity that
 * ActivityStack reports as current. Each show variant first calls forgetDialogNotOn, which drops a
 * dialog that belongs to another activity. It then either builds a new dialog or re-shows the
 * existing one. The autoDismiss flag gates hide and dismiss. After a show with autoDismiss false,
 * the dialog stays up until setAutoDismiss(true) or a later five-argument show turns the flag back
 * on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.galretix.czqb.views.ProgressDialog;
import com.jalvorix.wireless.tools.utils.ActivityStack;

import retrofit2.Call;

/**
 * 加载等待框帮助类
 */
public class LoadingDialogHelper {

    /**
     * The one shared dialog, or null when none exists. Both dismiss paths and the cancel listener
     * reset it to null, so the next show builds a fresh dialog.
     */
    private static ProgressDialog dialog = null;
    /**
     * Only the five-argument show and setAutoDismiss write this flag. The four-argument and
     * Context overloads keep whatever value was last set.
     */
    private static boolean autoDismiss = true;

    /**
     * An empty or null message or subMessage is not set, so the dialog keeps its own default text.
     */
    public static ProgressDialog createDialog(Context context, String message, String subMessage, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialog dlg = ProgressDialog.create(context);
        if (!TextUtils.isEmpty(message)) {
            dlg.setMessage(message);
        }
        if (!TextUtils.isEmpty(subMessage)) {
            dlg.setSubMessage(subMessage);
        }
        dlg.setCancelable(cancelable);
        dlg.setOnCancelListener(cancelListener);

        return dlg;
    }

    public static void show(String message, String subMessage) {
        show(message, subMessage, true, true, null);
    }

    public static void show(String message, String subMessage, boolean cancelable, boolean autoDismiss) {
        show(message, subMessage, cancelable, autoDismiss, null);
    }

    public static void showCancelable(final Call call) {
        // The listener is only attached when this call builds a new dialog. If a dialog already
        // exists on the same activity, it is re-shown with its old listener, and this Call is not
        // linked to it.
        show(null, null, true, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The static field is cleared here as well, so a cancelled dialog is never
                // re-shown by a later show.
                LoadingDialogHelper.dialog.dismiss();
                LoadingDialogHelper.dialog = null;
                if (call != null) {
                    call.cancel();
                }
            }
        });
    }

    public static void show(String message, String subMessage, boolean cancelable, boolean autoDismiss, DialogInterface.OnCancelListener cancelListener) {
        // Any exception while building or showing the dialog is printed and swallowed, so the
        // caller carries on without a dialog.
        try {
            LoadingDialogHelper.autoDismiss = autoDismiss;
            final Activity topActivity = ActivityStack.getCurrentActivity();
            if (topActivity != null) {
                // This must run before the null check. Otherwise a dialog still bound to an
                // earlier activity would be re-shown instead of rebuilt on the top one.
                forgetDialogNotOn(topActivity);
                if (dialog == null) {
                    dialog = createDialog(topActivity, message, subMessage, cancelable, cancelListener);
                    dialog.show();
                } else {
                    // When the dialog is reused, the message, subMessage, cancelable and listener
                    // arguments are ignored. Only a hidden dialog is shown again.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A dialog left on another activity, which may have finished, is dismissed and forgotten, so
     * the next show builds one on the given activity.
     */
    private static void forgetDialogNotOn(Activity activity) {
        Activity owner = dialog == null ? null : ownerOf(dialog.getContext());
        // Owner and activity are compared by identity. A dialog whose context unwraps to no
        // Activity has a null owner, so it is forgotten whenever the target activity is non-null.
        // When both are null, as in the Context overload with a plain context, the dialog is kept.
        if (dialog != null && owner != activity) {
            // The dialog is dismissed only while its activity is still alive and it is visible. On
            // a finishing activity the reference is simply dropped.
            if (owner != null && !owner.isFinishing() && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    private static Activity ownerOf(Context context) {
        // Walks down the ContextWrapper chain, for example through a ContextThemeWrapper, until it
        // reaches an Activity. It returns null when the chain ends without one.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Same flow as the five-argument show, but with no try/catch, so exceptions reach the caller,
     * and autoDismiss is left unchanged.
     */
    public static void show(String message, String subMessage, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        final Activity topActivity = ActivityStack.getCurrentActivity();
        if (topActivity != null) {
            forgetDialogNotOn(topActivity);
            if (dialog == null) {
                dialog = createDialog(topActivity, message, subMessage, cancelable, cancelListener);
                dialog.show();
            } else {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    public static void show(Context context, DialogInterface.OnCancelListener cancelListener) {
        if (context != null) {
            // ownerOf gives null for a context not backed by an activity. The dialog is still
            // created on the given context.
            forgetDialogNotOn(ownerOf(context));
            if (dialog == null) {
                dialog = createDialog(context, "", "", true, cancelListener);
                dialog.show();
            } else {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * 隐藏正在加载弹出对话框
     */
    public static void hide() {
        // hide keeps the instance in the field, so a later show on the same activity re-shows it
        // instead of building a new one.
        if (dialog != null && dialog.isShowing() && autoDismiss) {
            dialog.hide();
        }
    }

    /**
     * 关闭等待提示框
     */
    public static void dismiss() {
        Log.d("LoadingDialogHelper", "dismiss");
        // With autoDismiss false this does nothing, and the dialog stays up.
        if (dialog != null && autoDismiss) {
            Log.d("LoadingDialogHelper", "dismiss: autoDismiss is on");
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void setAutoDismiss(boolean autoDismiss) {
        LoadingDialogHelper.autoDismiss = autoDismiss;
        // Calling setAutoDismiss(true) closes an open dialog at once. Calling
        // setAutoDismiss(false) turns this dismiss call into a no-op.
        dismiss();
    }
}
