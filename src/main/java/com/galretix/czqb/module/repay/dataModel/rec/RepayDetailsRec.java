/*
 * Groups a loan's repayment details into three lists: the loan terms (borrow), each repayment
 * (Repay) and the progress steps (LoanProgressRec). There are getters only, so the lists are
 * filled by field name, and each one is null when the reply lacks it.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

import com.galretix.czqb.module.home.dataModel.LoanProgressRec;
import java.util.List;

/**
 * Details of a loan and its repayment.
 */
public class RepayDetailsRec {
    /**
     * A list even when it holds one loan; check it for null and empty before reading its first
     * element.
     */
    private List<RepayDetailsContentRec> borrow;
    private List<Repay> repay;
    private List<LoanProgressRec> list;

    /**
     * One repayment entry. The due amount and time sit beside the amount and time actually repaid,
     * all as strings, together with the state text.
     */
    public static class Repay {
        private String amount;
        private String repayTimeStr;
        private String penaltyManageAmt;
        private String state;
        private String realRepayAmount;
        private String realRepayTime;

        public String getAmount() {
            return amount;
        }

        public String getRepayTimeStr() {
            return repayTimeStr;
        }

        public String getPenaltyManageAmt() {
            return penaltyManageAmt;
        }

        public String getState() {
            return state;
        }

        public String getRealRepayAmount() {
            return realRepayAmount;
        }

        public String getRealRepayTime() {
            return realRepayTime;
        }
    }

    public List<RepayDetailsContentRec> getBorrow() {
        return borrow;
    }

    public List<Repay> getRepay() {
        return repay;
    }

    public List<LoanProgressRec> getList() {
        return list;
    }
}
