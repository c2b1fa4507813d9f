/*
 * Resource ids for the credit items, indexed like AppPaths.enabledFlags and mustFlags, nine
 * entries each.
 */
package com.galretix.czqb.common;

import com.galretix.czqb.R;

/**
 * Icons of the credit items, in the order of R.array.credit_type (see AppPaths).
 */
public class CreditConfig {
    public static final int[] iconTitleNewResIds = {R.string.iconfont_person_msg_new, R.string.iconfont_work_msg_new,
            R.string.iconfont_linker_new, R.string.iconfont_recive_bank_new, R.string.iconfont_phone_state_new,
            R.string.iconfont_zhimaxinyong_new, R.string.iconfont_email_state_new, R.string.iconfont_accumulation_fund,
            R.string.iconfont_more_msg_new};
    /**
     * The same array instance, not a copy, so a change through either name shows in both.
     */
    public static final int[] iconTitleResIds = iconTitleNewResIds;
    /**
     * Index 0 (personal info) and 3 (bank card) have their own drawables; every other item shares
     * credit_item_icon.
     */
    public static final int[] iconDrawableResIds = {R.drawable.icon_face, R.drawable.credit_item_icon,
            R.drawable.credit_item_icon, R.drawable.icon_card_positive, R.drawable.credit_item_icon,
            R.drawable.credit_item_icon, R.drawable.credit_item_icon, R.drawable.credit_item_icon,
            R.drawable.credit_item_icon};
}
