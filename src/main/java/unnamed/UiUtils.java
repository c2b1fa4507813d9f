/*
 * Static view and system helpers. They hide or toggle the soft keyboard, find the Activity behind
 * a View, read a picked contact's name and phone numbers through the ContentResolver, tint a
 * Drawable and check the SDK level. The helpers share no state; getContactInfo alone reaches the
 * application context through ContextHolder.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvorix.wireless.tools.utils.ContextHolder;

public class UiUtils {

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers, because a View's context may be a themed wrapper around
        // the Activity. If none is an Activity, the root view's context is cast, which throws
        // ClassCastException when it is not an Activity either.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) view.getRootView().getContext();
    }

    public static String[] getContactInfo(Uri result) {
        // Index 0 holds the display name and index 1 the numbers joined by commas without a
        // trailing one, e.g. "123,456". Index 1 stays null when the contact has no number. A null
        // cursor returns null, while a thrown exception is printed and the partly filled array is
        // returned.
        String[] contact = new String[2];
        ContentResolver contentResolver;
        try {
            contentResolver = ContextHolder.getContext().getContentResolver();
            Cursor contactCursor = contentResolver.query(result, null, null, null, null);
            if (contactCursor != null) {
                // Only the first row is read, so the Uri is expected to point at a single contact.
                contactCursor.moveToFirst();
                String username = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                contact[0] = username;
                String contactId = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));
                int hasPhone = contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // When HAS_PHONE_NUMBER is above zero, the phone table is queried by this
                // contact's _ID.
                if (hasPhone > 0) {
                    //游标放在索引0（刚好关联被选择人的电话号码）
                    Cursor phoneCursor = ContextHolder.getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null);
                    //移动到第一行
                    if (phoneCursor.moveToFirst()) {
                        //定义一个字符串缓冲区
                        StringBuffer buffer = new StringBuffer();
                        do {
                            String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            //缓存所有的号码
                            buffer.append(phoneNumber + ",");
                        } while (phoneCursor.moveToNext());
                        if (buffer.toString().length() > 0) {
                            String phoneNumbers = buffer.toString().substring(0, buffer.toString().length() - 1);
                            contact[1] = phoneNumbers;
                        }
                    }
                    phoneCursor.close();
                }
                contactCursor.close();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return contact;
    }

    /**
     * 切换输入法
     *
     * @param cxt
     */
    public static void toggleKeyboard(Context cxt) {
        InputMethodManager inputMethodManager = (InputMethodManager) cxt.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard when it is hidden and hides it when it is shown; the second argument
        // gives the flags used when hiding.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 图片再着色
     *
     * @param d 需要处理的图片
     * @return 处理后的图片
     */
    public static Drawable tintDrawable(Drawable d, ColorStateList colorStateList) {
        // The wrapped drawable carries the tint on older API levels too, so callers must use the
        // returned object rather than d.
        Drawable drawable = DrawableCompat.wrap(d);
        DrawableCompat.setTintList(drawable, colorStateList);
        return drawable;
    }

    /**
     * 手机版本6.0以上
     */
    public static boolean isAtLeastMarshmallow() {

        // Marshmallow is API level 23, the level from which runtime permission requests apply.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    }
}
