package com.galretix.czqb.common;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

import cn.pedant.SweetAlert.SweetAlertType;
import cn.pedant.SweetAlert.b;
import cn.pedant.SweetAlert.f;

import static cn.pedant.SweetAlert.SweetAlertType.NORMAL_TYPE;

import com.galretix.czqb.R;

public class SweetAlertHelper {

    /**
     * One dialog is shared by obtainDialog. It is volatile so the double-checked creation below
     * sees a dialog already published by another thread.
     */
    private static volatile f dialog = null;

    /**
     * A new dialog is built only when none exists or the last one is no longer showing. While one
     * is showing it is returned as is, and the context and type passed here are ignored.
     */
    public static f obtainDialog(Context context, SweetAlertType type){
        if (dialog == null || !dialog.isShowing()){
            synchronized (f.class){
                if (dialog == null || !dialog.isShowing()){
                    dialog = new f(context, type);
                }
            }
        }
        return dialog;
    }

    public static void showMessage(Context context, String text){
        showMessage(context, NORMAL_TYPE, text, null);
    }

    public static void showMessage(Context context, int strId){
        showMessage(context, NORMAL_TYPE, context.getString(strId), null);
    }

    public static void showMessage(Context context,SweetAlertType type, String text){
        showMessage(context, type, text, null);
    }

    public static void showMessage(Context context,SweetAlertType type, int strId){
        showMessage(context, type, context.getString(strId), null);
    }

    public static void showMessage(Context context,SweetAlertType type, String text, b listener){
        showDialog(context, type, text, listener, null);
    }

    public static void showMessage(Context context,SweetAlertType type, int strId, b listener){
        showDialog(context, type, context.getString(strId), listener, null);
    }

    public static void showConfirm(Context context, String text, b onCompleteListener, b onCancelListener){
        showDialog(context, NORMAL_TYPE, text, onCompleteListener, onCancelListener);
    }

    public static void showConfirm(Context context, int strId, b onCompleteListener, b onCancelListener){
        showDialog(context, NORMAL_TYPE, context.getString(strId), onCompleteListener, onCancelListener);
    }

    public static void showConfirm(Context context, String text, b onCompleteListener){
        showDialog(context, NORMAL_TYPE, text, onCompleteListener, null);
    }

    public static void showConfirm(Context context, int strId, b onCompleteListener){
        showDialog(context, NORMAL_TYPE, context.getString(strId), onCompleteListener, null);
    }

    public static void showConfirm(Context context, String middleText, String text, String leftText, b onCompleteListener){
        showDialog(context, middleText, text, leftText, null, onCompleteListener);
    }

    public static void showCancelConfirm(Context context, int middleStrId, int  strId, b onCompleteListener, b onCancelListener){
        showDialog(context, context.getString(R.string.dialog_cancel), context.getString(middleStrId), context.getString(strId), onCompleteListener, onCancelListener);
    }

    public static void showConfirm(Context context, int middleStrId, int strId, int leftStrId, b onCompleteListener){
        showDialog(context, context.getString(middleStrId), context.getString(strId), context.getString(leftStrId), onCompleteListener, null);
    }

    /**
     * Always builds a fresh dialog with a confirm button. It cannot be dismissed by back or
     * outside touch.
     */
    public static void showDialog(Context context, SweetAlertType type, String text, b onCompleteListener, b onCancelListener){
        f dialog = new f(context, type);
        dialog.b(text).d(context.getString(R.string.dialog_confirm)).b(onCompleteListener).a(onCancelListener);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Uses the shared dialog. A call made while another dialog is showing reconfigures that dialog
     * instead of opening a second one.
     */
    public static void showDialog(Context context, String title, String text, String leftText, b onCompleteListener, b onCancelListener){
        f dialog = obtainDialog(context, NORMAL_TYPE);
        dialog.b(leftText).c(title).d(text).b(onCompleteListener).a(onCancelListener);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Same as the first overload, but whether the dialog can be cancelled is passed in rather than
     * fixed at false.
     */
    public static void showDialog(Context context, SweetAlertType type, String text, b onCompleteListener, boolean cancelable){
        f dialog = new f(context, type);
        dialog.b(text).d(context.getString(R.string.dialog_confirm)).b(onCompleteListener).a(cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * The confirm listener just dismisses the dialog, so it closes only when the user presses
     * confirm.
     */
    public static void showAutoDismiss(Context context, String text) {
        showDialog(context, NORMAL_TYPE, text, new b() {
            @Override
            public void a(f sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, false);
    }

    public static void showDialog(Context context, String text, b listener, boolean cancelable){
        new f(context, NORMAL_TYPE).b(text)
                .d(context.getString(R.string.dialog_confirm))
                .b(listener)
                .a(cancelable)
                .show();
    }

    public static void showSpanned(Context context, Spanned text, b listener, boolean cancelable){
        new f(context, NORMAL_TYPE)
                .a(text)
                .d(context.getString(R.string.dialog_confirm))
                .b(listener)
                .a(cancelable)
                .show();
    }


    /**
     * Shows nothing when the context is an Activity that is finishing, since showing a dialog on a
     * dying window would fail.
     */
    public static void showIfActive(Context context, SweetAlertType type, String text, String confirmText, b listener) {
        if (isActivityAlive(context)) {
            new f(context, type)
                    .b(text)
                    .d(confirmText)
                    .b(listener)
                    .a(true)
                    .show();
        }
    }

    /**
     * Contexts that are not an Activity always count as alive.
     */
    private static boolean isActivityAlive(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
