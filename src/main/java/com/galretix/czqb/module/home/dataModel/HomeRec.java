/*
 * Holds the home-index reply with getters only; HomeTwoController reads the credit and day lists,
 * card, rate, notice and current-loan fields from it to fill the page.
 */
package com.galretix.czqb.module.home.dataModel;

import java.util.List;

/**
 * Home page data (borrow/findIndex.htm).
 */
public class HomeRec {
    /**
     * Together with a non-null borrow, switches the page from the apply panel to the loan-progress
     * panel.
     */
    private boolean isBorrow;
    private boolean isRepay;
    private boolean isPwd;
    private LoanRec borrow;
    /**
     * Needed by secondRepayClick; while empty, that action does nothing.
     */
    private String borrowId;
    /**
     * Read as ascending: the first entry becomes the minimum amount and the last the maximum, so
     * it must not be empty.
     */
    private List<String> creditList;
    /**
     * The last entry becomes the default term the first time data loads, so it must not be empty
     * then.
     */
    private List<String> dayList;
    private List<List<String>> dayListV1;
    private List<OrderPlatform> wlPlatform;
    /**
     * Progress nodes in display order; the first is drawn highlighted and the last closes the
     * timeline.
     */
    private List<LoanProgressRec> list;
    private Auth auth;
    /**
     * Stored as the view model's interest and sent as dayRate when opening the loan page.
     */
    private String dayRate;
    private String fee;
    private String cardNo;
    private String cardId;
    private String cardName;
    private String interests;
    private String title;
    /**
     * A page URL that the notice icon opens in WebViewAct.
     */
    private String repayNotice;
    private String indexImg;
    private String indexImg2;
    private String count;
    private String total;
    private String maxCredit;
    private String borrowDate;
    private String borrowTimeLimit;

    public static class Auth {
        private String qualified;
        private String result;
        private String total;

        public String getQualified() {
            return qualified;
        }

        public String getResult() {
            return result;
        }

        public String getTotal() {
            return total;
        }
    }

    public boolean isBorrow() {
        return isBorrow;
    }

    public boolean isRepay() {
        return isRepay;
    }

    public boolean isPwd() {
        return isPwd;
    }

    public LoanRec getBorrow() {
        return borrow;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public List<String> getCreditList() {
        return creditList;
    }

    public List<String> getDayList() {
        return dayList;
    }

    public List<List<String>> getDayListV1() {
        return dayListV1;
    }

    public List<OrderPlatform> getWlPlatform() {
        return wlPlatform;
    }

    public List<LoanProgressRec> getList() {
        return list;
    }

    public Auth getAuth() {
        return auth;
    }

    public String getDayRate() {
        return dayRate;
    }

    public String getFee() {
        return fee;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getInterests() {
        return interests;
    }

    public String getTitle() {
        return title;
    }

    public String getRepayNotice() {
        return repayNotice;
    }

    public String getIndexImg() {
        return indexImg;
    }

    public String getIndexImg2() {
        return indexImg2;
    }

    public String getCount() {
        return count;
    }

    public String getTotal() {
        return total;
    }

    public String getMaxCredit() {
        return maxCredit;
    }

    public String getBorrowDate() {
        return borrowDate;
    }

    public String getBorrowTimeLimit() {
        return borrowTimeLimit;
    }
}
