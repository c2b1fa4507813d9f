/*
 * Static helpers for SweetAlert message and confirm dialogs. Overloads resolve string ids through
 * the context and funnel into a few showDialog variants. Most variants build a fresh dialog per
 * call, but the four-text variant reuses one shared dialog from obtainDialog. That dialog is held
 * in a static field until a later call replaces it.
 */
package com.galretix.czqb.common;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import static cn.pedant.SweetAlert.SweetAlertDialog.NORMAL_TYPE;

import com.galretix.czqb.R;

public class SweetAlertHelper {

    /**
     * Volatile so the unlocked first check sees a dialog written under the lock by another thread.
     */
    private static volatile SweetAlertDialog dialog = null;

    /**
     * Reuses the cached dialog only while it is showing, ignoring the given context and type in
     * that case; otherwise it builds a new one. The second check inside the lock stops two racing
     * callers from each creating one.
     */
    public static SweetAlertDialog obtainDialog(Context context, int type){
        if (dialog == null || !dialog.isShowing()){
            synchronized (SweetAlertDialog.class){
                if (dialog == null || !dialog.isShowing()){
                    dialog = new SweetAlertDialog(context, type);
                }
            }
        }
        return dialog;
    }

    public static void showMessage(Context context, String text){
        // Every message overload ends in showDialog with a null cancel listener.
        showMessage(context, NORMAL_TYPE, text, null);
    }

    public static void showMessage(Context context, int strId){
        showMessage(context, NORMAL_TYPE, context.getString(strId), null);
    }

    public static void showMessage(Context context,int type, String text){
        showMessage(context, type, text, null);
    }

    public static void showMessage(Context context,int type, int strId){
        showMessage(context, type, context.getString(strId), null);
    }

    public static void showMessage(Context context,int type, String text, OnSweetClickListener listener){
        showDialog(context, type, text, listener, null);
    }

    public static void showMessage(Context context,int type, int strId, OnSweetClickListener listener){
        showDialog(context, type, context.getString(strId), listener, null);
    }

    public static void showConfirm(Context context, String text, OnSweetClickListener onCompleteListener, OnSweetClickListener onCancelListener){
        showDialog(context, NORMAL_TYPE, text, onCompleteListener, onCancelListener);
    }

    public static void showConfirm(Context context, int strId, OnSweetClickListener onCompleteListener, OnSweetClickListener onCancelListener){
        showDialog(context, NORMAL_TYPE, context.getString(strId), onCompleteListener, onCancelListener);
    }

    public static void showConfirm(Context context, String text, OnSweetClickListener onCompleteListener){
        showDialog(context, NORMAL_TYPE, text, onCompleteListener, null);
    }

    public static void showConfirm(Context context, int strId, OnSweetClickListener onCompleteListener){
        showDialog(context, NORMAL_TYPE, context.getString(strId), onCompleteListener, null);
    }

    /**
     * middleText labels the cancel button, text labels the confirm button and leftText is the
     * body.
     */
    public static void showConfirm(Context context, String middleText, String text, String leftText, OnSweetClickListener onCompleteListener){
        showDialog(context, middleText, text, leftText, onCompleteListener, null);
    }

    /**
     * The dialog_cancel string labels the cancel button, middleStrId labels the confirm button and
     * strId is the body.
     */
    public static void showCancelConfirm(Context context, int middleStrId, int  strId, OnSweetClickListener onCompleteListener, OnSweetClickListener onCancelListener){
        showDialog(context, context.getString(R.string.dialog_cancel), context.getString(middleStrId), context.getString(strId), onCompleteListener, onCancelListener);
    }

    public static void showConfirm(Context context, int middleStrId, int strId, int leftStrId, OnSweetClickListener onCompleteListener){
        showDialog(context, context.getString(middleStrId), context.getString(strId), context.getString(leftStrId), onCompleteListener, null);
    }

    /**
     * Makes a new dialog per call with confirm labelled dialog_confirm; it is not cancelable, so
     * back or an outside tap cannot close it.
     */
    public static void showDialog(Context context, int type, String text, OnSweetClickListener onCompleteListener, OnSweetClickListener onCancelListener){
        SweetAlertDialog dialog = new SweetAlertDialog(context, type);
        dialog.setContentText(text).setConfirmText(context.getString(R.string.dialog_confirm)).setConfirmClickListener(onCompleteListener).setCancelClickListener(onCancelListener);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Reconfigures the shared dialog, so if one is already showing, its texts and listeners are
     * overwritten in place.
     */
    public static void showDialog(Context context, String title, String text, String leftText, OnSweetClickListener onCompleteListener, OnSweetClickListener onCancelListener){
        SweetAlertDialog dialog = obtainDialog(context, NORMAL_TYPE);
        dialog.setContentText(leftText).setCancelText(title).setConfirmText(text).setConfirmClickListener(onCompleteListener).setCancelClickListener(onCancelListener);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * One flag drives both the cancel button and back or outside dismissal; false hides the button
     * and blocks both.
     */
    public static void showDialog(Context context, int type, String text, OnSweetClickListener onCompleteListener, boolean cancelable){
        SweetAlertDialog dialog = new SweetAlertDialog(context, type);
        dialog.setContentText(text).setConfirmText(context.getString(R.string.dialog_confirm)).setConfirmClickListener(onCompleteListener).showCancelButton(cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * The dialog closes only through its confirm button, which dismisses it.
     */
    public static void showAutoDismiss(Context context, String text) {
        showDialog(context, NORMAL_TYPE, text, new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, false);
    }

    /**
     * Never calls setCancelable, so only the cancel button follows the flag.
     */
    public static void showDialog(Context context, String text, OnSweetClickListener listener, boolean cancelable){
        new SweetAlertDialog(context, NORMAL_TYPE).setContentText(text)
                .setConfirmText(context.getString(R.string.dialog_confirm))
                .setConfirmClickListener(listener)
                .showCancelButton(cancelable)
                .show();
    }

    /**
     * toString drops any styling spans, so plain text is shown.
     */
    public static void showSpanned(Context context, Spanned text, OnSweetClickListener listener, boolean cancelable){
        new SweetAlertDialog(context, NORMAL_TYPE)
                .setContentText(text.toString())
                .setConfirmText(context.getString(R.string.dialog_confirm))
                .setConfirmClickListener(listener)
                .showCancelButton(cancelable)
                .show();
    }


    /**
     * Skips the dialog when the context is a finishing Activity; the cancel button always shows.
     */
    public static void showIfActive(Context context, int type, String text, String confirmText, OnSweetClickListener listener) {
        if (isActivityAlive(context)) {
            new SweetAlertDialog(context, type)
                    .setContentText(text)
                    .setConfirmText(confirmText)
                    .setConfirmClickListener(listener)
                    .showCancelButton(true)
                    .show();
        }
    }

    /**
     * Non-Activity contexts, such as an Application context, count as alive.
     */
    private static boolean isActivityAlive(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
