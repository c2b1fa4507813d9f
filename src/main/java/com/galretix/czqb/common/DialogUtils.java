/*
 * Every public method funnels into show, except showCustomDialog, which sets its own button texts.
 * The wrappers differ only in dialog type and in whether back or outside touch may dismiss the
 * dialog.
 */
package com.galretix.czqb.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

import com.galretix.czqb.R;

/**
 * The app's alert dialogs (SweetAlertDialog). A confirm button without a listener closes the
 * dialog; a cancel button shows when there is a cancel listener, or when the dialog is
 * cancelable.
 */
public class DialogUtils {

    /**
     * Builds, shows and returns the dialog so callers can tweak it after it is shown. Both button
     * texts come from string resources.
     */
    private static SweetAlertDialog show(Context context, int type, String msg, OnSweetClickListener onConfirm,
            OnSweetClickListener onCancel, boolean cancelable) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, type)
                .setContentText(msg)
                .setConfirmText(context.getString(R.string.dialog_confirm))
                .setConfirmClickListener(onConfirm);
        // With cancelable true and no listener, the cancel button still appears and just closes
        // the dialog.
        if (onCancel != null || cancelable) {
            dialog.setCancelText(context.getString(R.string.dialog_cancel)).setCancelClickListener(onCancel);
        }
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /** Confirm or cancel; the dialog cannot be dismissed otherwise. */
    public static void showConfirm(Context context, String msg, OnSweetClickListener onConfirm, OnSweetClickListener onCancel) {
        // cancelable false with a cancel button, so the user must pick one of the two buttons.
        show(context, SweetAlertDialog.NORMAL_TYPE, msg, onConfirm, onCancel, false);
    }

    public static void showDialog(Context context, String msg, OnSweetClickListener onConfirm, boolean cancelable) {
        show(context, SweetAlertDialog.NORMAL_TYPE, msg, onConfirm, null, cancelable);
    }

    public static void showDialog(Context context, int type, String msg, OnSweetClickListener onConfirm, boolean cancelable) {
        show(context, type, msg, onConfirm, null, cancelable);
    }

    public static void showDialog(Context context, int type, String msg, OnSweetClickListener onConfirm,
            OnSweetClickListener onCancel) {
        show(context, type, msg, onConfirm, onCancel, false);
    }

    /**
     * Behaves exactly like the showDialog overload with the same parameters.
     */
    public static void showDialogCancelable(Context context, int type, String msg, OnSweetClickListener onConfirm,
            boolean cancelable) {
        show(context, type, msg, onConfirm, null, cancelable);
    }

    /** Like showDialog, with the confirm button in the given colour resource. */
    public static void showColoredDialog(Context context, int type, String msg, int confirmColorRes,
            OnSweetClickListener onConfirm, boolean cancelable) {
        SweetAlertDialog dialog = show(context, type, msg, onConfirm, null, cancelable);
        // Looked up after show, once the dialog's views exist; if the button is not found, the
        // default colour stays.
        View confirm = dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
        if (confirm != null) {
            ViewCompat.setBackgroundTintList(confirm, ColorStateList.valueOf(ContextCompat.getColor(context, confirmColorRes)));
        }
    }

    /** A dialog whose two buttons read confirmText and cancelText. */
    public static void showCustomDialog(Context context, String cancelText, String confirmText, String msg,
            OnSweetClickListener onConfirm, OnSweetClickListener onCancel) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setContentText(msg)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .setConfirmClickListener(onConfirm)
                .setCancelClickListener(onCancel);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showAlertResWithConfirm(Context context, int msgRes, OnSweetClickListener onConfirm) {
        // cancelable true, so a cancel button appears beside confirm and back also closes the
        // dialog.
        show(context, SweetAlertDialog.NORMAL_TYPE, context.getString(msgRes), onConfirm, null, true);
    }

    /** A message the user closes with its button or back. */
    public static void showDismissableAlert(Context context, String msg) {
        // Shown with cancelable false so no cancel button is added, then made cancelable so back
        // still works: a single-button alert.
        show(context, SweetAlertDialog.NORMAL_TYPE, msg, null, null, false).setCancelable(true);
    }

    public static void showMessage(Context context, String msg) {
        showDismissableAlert(context, msg);
    }

    public static void showNormalAlert(Context context, String msg) {
        showDismissableAlert(context, msg);
    }
}
