/*
 * Builds the styled parts of one timeline node: the state text, the time text and a round dot, all
 * coloured by the rule in color(). A head node (first true), or any node whose grey_1 is false,
 * uses the app colour; every other node is grey. The head node's dot is larger and its state text
 * bold. The getters build new spans and drawables from the current fields on each call, so a
 * setter takes effect on the next read. Resources come from ContextHolder, which must hold a
 * context before any getter runs.
 */
package com.galretix.czqb.module.repay.viewModel;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.ContextHolder;

/**
 * One node of a loan's progress timeline (list_item_home_progress). The head node (first) is drawn
 * in the app colour and bold; the others, and grey nodes, in grey.
 */
public class LoanProgressVM {
    private String loanTime;
    private String remark;
    private String repayTime;
    private String state;
    private int type;
    private boolean first;
    private boolean end;
    private boolean check;
    /**
     * Defaults to true, so a node that is not first stays grey unless setGrey_1(false) is called.
     */
    private boolean grey_1 = true;

    private int color() {
        // first true gives the app colour whatever grey_1 is; first false with grey_1 true gives
        // grey; first false with grey_1 false gives the app colour.
        return ContextHolder.getContext().getResources()
                .getColor(first || !grey_1 ? R.color.app_color_principal : R.color.text_grey);
    }

    private Spannable styled(String text, boolean bold) {
        // Null text becomes an empty string, and a span over 0..0 is still valid, so null never
        // throws here.
        SpannableString s = new SpannableString(text == null ? "" : text);
        // The span covers exactly the current text, start to end.
        s.setSpan(new ForegroundColorSpan(color()), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            s.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** A dot: filled in the node's colour. */
    public Drawable getStateIcon() {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Converts dp to pixels: 12dp for the head node and 8dp for the others. On density 3.0
        // that gives 36 or 24 px; a fractional result is cut down by the int cast.
        int size = (int) (ContextHolder.getContext().getResources().getDisplayMetrics().density * (first ? 12 : 8));
        dot.setSize(size, size);
        dot.setColor(color());
        return dot;
    }

    public Spannable getState() {
        // Only the head node's state text is bold.
        return styled(state, first);
    }

    /** The node's time; a node carrying a due date shows it after the time. */
    public Spannable getLoanTime() {
        // With time T and a non-empty repayTime D the text is "T  还款日 D"; a null or empty
        // repayTime leaves just T, and a null loanTime starts the text from "".
        String text = loanTime == null ? "" : loanTime;
        if (repayTime != null && !repayTime.isEmpty()) {
            text += "  还款日 " + repayTime;
        }
        // Never bold, not even for the head node; the colour still follows color().
        return styled(text, false);
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public boolean isEnd() {
        return end;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isGrey_1() {
        return grey_1;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setGrey_1(boolean grey_1) {
        this.grey_1 = grey_1;
    }
}
