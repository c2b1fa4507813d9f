// Stand-in for the app's loan back-end server (not available); test and local-run use only.
package loanserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static loanserver.StandInLoanServer.bad;
import static loanserver.StandInLoanServer.failIf;
import static loanserver.StandInLoanServer.m;
import static loanserver.StandInLoanServer.ok;
import static loanserver.StandInLoanServer.paged;
import static loanserver.Store.yuan;

/**
 * Stand-in server handlers (part of StandInLoanServer, standing in for the real back end):
 * LoanService and RepayService paths, the absolute pay URLs, the app download and the public-IP
 * lookups the app makes.
 */
final class LoanRoutes {

    private LoanRoutes() {
    }

    static void register(StandInLoanServer s) {
        final Store st = s.store;

        // ---- LoanService ----
        s.on("borrow/findIndex.htm", r -> ok(home(st, r.userOrNull())));
        s.on("app/getAppVersion.htm", r -> ok(m("versionName", st.releaseName, "versionCode", st.releaseCode,
                "updateUrl", st.base + "app/download.htm", "remark", st.releaseRemark, "forceUpdate", st.releaseForce)));
        s.on("app/download.htm", r -> st.apk == null ? StandInLoanServer.Raw.NOT_FOUND
                : new StandInLoanServer.Raw(200, "application/vnd.android.package-archive", st.apk));
        s.on("order/refuse/surplusOrder/list.htm", r -> {
            Store.User u = r.userOrNull();
            for (Store.Loan x : st.loans) if (u == null && String.valueOf(x.id).equals(r.p("borrowId"))) u = x.user;
            Store.Loan l = u == null ? null : st.currentLoan(u);
            long days = l == null || l.open() ? 0 : (l.reapplyAt - st.now() + Store.DAY - 1) / Store.DAY;
            return ok(m("latestDay", String.valueOf(days)));
        });
        s.on("order/refuse/surplusOrderDetals/save.htm", r -> {
            String id = r.need("平台", "platformId");
            st.platformVisits.put(id, st.now());
            return ok(m("code", id, "name", "platformVisit", "value", Store.fmt(st.now(), "yyyy-MM-dd HH:mm:ss")));
        });
        s.on("act/borrow/discard.htm", r -> {
            Store.Loan l = st.loanOf(r.user(), r.need("借款单号", "borrowId"));
            failIf(!"21".equals(l.state), "该借款不能重新申请");
            l.state = "26";
            l.event("已取消", "可重新申请借款");
            return ok("已取消,可重新申请", null);
        });
        s.on("wjs/pay/passsword.htm", r -> {
            Store.User u = r.user();
            return ok(u.done("payAccount") ? m("state", "0", "msg", "已开户")
                    : m("state", "1", "url", st.ticketUrl(u, "payAccount"), "msg", "请先开户"));
        });
        s.on("act/borrow/findAll.htm", r -> {
            List<Object> items = new ArrayList<>();
            Store.Loan l = st.openLoan(r.user());
            if (l != null) items.add(repayItem(st, l));
            return paged(items, r);
        });
        s.on("act/borrow/appCanExtend.htm", r -> ok(m("canExtend", st.openLoan(r.user()) != null ? "1" : "3")));
        s.on("act/borrow/appExtendFee.htm", r -> {
            Store.Loan l = st.loanOf(r.user(), r.need("还款单号", "repayId"));
            failIf(!l.open(), "该借款不可展期");
            return ok(m("sumExtendAmount", yuan(Store.extensionFee(l)).toPlainString(),
                    "repayTime", (l.due + l.term * Store.DAY) / 1000));
        });
        s.on("act/borrow/appExtendDoRepay.htm", r ->
                ok("展期成功", st.extend(st.loanOf(r.user(), r.need("还款单号", "repayId"))).no));
        s.on("borrow/choice.htm", r -> r.p("amount").isEmpty()
                ? ok(m("creditList", Store.creditList(), "dayList", Store.termList(), "dayRate", String.valueOf(Store.DAY_RATE)))
                : ok(calc(r)));
        s.on("borrow/calucate/choice.htm", r -> {
            Map<String, Object> c = calc(r);
            c.put("repayDate", Store.fmt(st.now() + Long.parseLong((String) c.get("timeLimit")) * Store.DAY, "yyyy-MM-dd"));
            return ok(c);
        });
        s.on("act/borrow/calculate.htm", r -> ok(calc(r)));
        s.on("act/mine/borrow/findProgress.htm", r -> {
            Store.User u = r.user();
            if (!r.p("borrowId").isEmpty()) return ok(repayDetails(st.loanOf(u, r.p("borrowId"))));
            return StandInLoanServer.list(st.loanOf(u, r.need("订单号", "orderNo")).progress());
        });
        s.on("borrow/listIndex.htm", r -> {
            List<Object> notices = new ArrayList<>();
            for (int i = st.loans.size() - 1; i >= 0 && notices.size() < 10; i--) {
                Store.Loan l = st.loans.get(i);
                if (l.due > 0) {
                    notices.add(m("content", Store.mask(l.user.phone) + " 成功借款" + yuan(l.amount) + "元",
                            "createTime", Store.fmt(l.created, "yyyy-MM-dd HH:mm")));
                }
            }
            return StandInLoanServer.list(notices);
        });
        s.on("act/borrow/save.htm", r -> {
            Store.Loan l = st.apply(r.user(), amount(r), StandInLoanServer.intOf(r.need("借款期限", "timeLimit", "loanTime"), 0));
            return ok(l.open() ? "借款申请成功,已放款" : "很遗憾,您的借款申请未通过审核", m("borrowId", String.valueOf(l.id),
                    "orderNo", l.orderNo, "state", l.state()));
        });
        s.on("act/borrow/findBorrow.htm", r -> ok(loanRec(st.loanOf(r.user(), r.need("订单号", "orderNo")))));
        s.on("act/mine/equipment/saveOrUpdate.htm", r -> {
            Store.User u = r.user();
            u.device.put("deviceJson", r.p("deviceJson"));
            u.device.put("info", r.p("info"));
            return ok("保存成功", null);
        });

        // ---- RepayService ----
        s.on("act/mine/borrow/page.htm", r -> {
            List<Object> items = new ArrayList<>();
            for (Store.Loan l : st.loansOf(r.user())) {
                items.add(m("id", l.id, "amount", yuan(l.amount), "createTime", Store.fmt(l.created, "yyyy-MM-dd HH:mm:ss"),
                        "state", l.state(), "stateStr", l.stateStr()));
            }
            return paged(items, r);
        });
        s.on("act/mine/fastPayment/authBankCard.htm", r -> UserRoutes.cardSms(st, r, m()));
        s.on("act/borrow/repay/doSign.htm", r -> UserRoutes.cardSms(st, r, m()));
        // Quick pay with SyncLoanSub (SMS code: bare RtnBean) or JPaySub (HttpResult<PayRec>).
        s.on("act/borrow/repay/doRepay.htm", r -> {
            Store.Loan l = st.loanOf(r.user(), r.need("还款单号", "repayId", "orderId", "borrowId"));
            if (r.p("code").isEmpty()) {
                Store.Order o = st.repay(l, "pay");
                return ok("还款成功", m("requestNo", o.no, "amount", yuan(o.amount), "state", o.state));
            }
            String phone = UserRoutes.cardPhone(r);
            UserRoutes.checkCardNo(r.need("银行卡号", "cardNo"));
            st.useSms(phone, r.p("code"));
            Store.Order o = st.repay(l, "quick");
            return m("code", 200, "msg", "还款成功", "state", o.state, "data", o.no);
        });
        s.on("act/borrow/repayRegister/repayRegister.htm", r -> {
            Store.Loan l = st.openLoan(r.user());
            failIf(l == null, "没有待还款的借款");
            l.event("还款登记", "已登记还款" + yuan(l.repayAmount()) + "元");
            return ok("还款登记成功", null);
        });
        s.on("act/borrow/repay/collectionInfo.htm", r -> {
            Store.Loan l = st.openLoan(r.user());
            return ok(m("type", r.p("type"), "amount", l == null ? null : yuan(l.repayAmount()),
                    "orderNo", l == null ? null : l.orderNo));
        });
        // Alipay: payconfirm/unifiedorder open a pending order, payquery settles it.
        StandInLoanServer.Route alipayOrder = r -> {
            Store.Loan l = st.loanOf(r.user(), r.need("借款单号", "borrowId"));
            failIf(!l.open(), "该借款无需还款");
            Store.Order o = st.order(l, "alipay", l.repayAmount(), "1");
            return ok("订单已创建", m("state", o.state, "data", o.no, "msg", "请在支付宝完成支付"));
        };
        s.on("act/borrow/juheRepay/alipay/payconfirm.htm", alipayOrder);
        s.on("act/borrow/juheRepay/alipay/unifiedorder.htm", alipayOrder);
        s.on("act/borrow/juheRepay/alipay/payquery.htm", r -> {
            Store.Loan l = st.loanOf(r.user(), r.need("借款单号", "borrowId"));
            Store.Order pending = st.lastOrder(l, "alipay");
            if (pending != null && "1".equals(pending.state) && l.open()) pending.state = st.repay(l, "alipay").state;
            failIf(!"40".equals(l.state), "未查询到支付结果");
            return ok("还款成功", m("state", "0", "msg", "还款成功"));
        });
        // Absolute URLs (reached through the proxy setting): repay from the bound card, query state.
        StandInLoanServer.Route cardRepay = r -> {
            Store.User u = r.user();
            Store.Loan l = st.loanOf(u, r.need("还款单号", "repayId"));
            failIf(u.card.isEmpty(), "请先绑定银行卡");
            Store.Order o = st.repay(l, r.path.contains("/jd/") ? "jd" : "yb");
            return m("code", 200, "msg", "还款成功", "state", o.state, "data", o.no);
        };
        s.on("pay/jd/repay.htm", cardRepay);
        s.on("pay/yb/repay.htm", cardRepay);
        StandInLoanServer.Route query = r -> {
            Store.Loan l = st.loanOf(r.user(), r.need("还款单号", "repayId"));
            Store.Order o = r.p("requestno").isEmpty() ? null : st.orders.get(r.p("requestno"));
            o = o != null && o.loan == l ? o : st.lastOrder(l, null);
            String state = o == null ? "-1" : o.state;
            String msg = "0".equals(state) ? "还款成功" : "1".equals(state) ? "还款处理中" : "4".equals(state) ? "展期成功" : "未查询到还款记录";
            return m("code", 200, "msg", msg, "state", state, "data", o == null ? null : o.no);
        };
        s.on("pay/query/repay.htm", query);
        s.on("pay/query/repay/cache.htm", query);

        // ---- public-IP lookups (DeviceInfoUtils.getPublicIp, GetIpResult) answer the caller's address ----
        s.on("cityjson", r -> new StandInLoanServer.Raw(200, "text/javascript;charset=utf-8",
                ("var returnCitySN = {\"cip\": \"" + r.remote + "\", \"cid\": \"00\", \"cname\": \"\"};")
                        .getBytes(StandardCharsets.UTF_8)));
        s.on("service/getIpInfo.php", r -> m("code", 0, "data", m("ip", r.remote)));
    }

    static double amount(StandInLoanServer.Req r) {
        try {
            return Double.parseDouble(r.need("借款金额", "amount", "loanMoney"));
        } catch (NumberFormatException e) {
            throw bad("借款金额不正确");
        }
    }

    static Map<String, Object> calc(StandInLoanServer.Req r) {
        double amount = amount(r);
        int term = StandInLoanServer.intOf(r.p("timeLimit"), Store.TERMS[0]);
        double interest = Store.interestOf(amount, term), fee = Store.serviceFeeOf(amount);
        return m("amount", yuan(amount), "timeLimit", String.valueOf(term), "dayRate", String.valueOf(Store.DAY_RATE),
                "interest", yuan(interest), "serviceFee", yuan(fee), "fee", yuan(fee + interest),
                "realAmount", yuan(amount - fee), "repayAmount", yuan(amount + interest));
    }

    /** HomeRec for the user (or for a visitor when not logged in). */
    static Map<String, Object> home(Store st, Store.User u) {
        Store.Loan cur = u == null ? null : st.currentLoan(u);
        Map<String, String> card = u == null ? new HashMap<String, String>() : u.card;
        List<Object> daysPerCredit = new ArrayList<>();
        for (String ignored : Store.creditList()) daysPerCredit.add(Store.termList());
        int done = u == null ? 0 : u.doneCount();
        return m("isBorrow", cur != null, "borrow", cur == null ? null : loanRec(cur),
                "borrowId", cur == null ? "" : String.valueOf(cur.id),
                "borrowDate", cur == null || cur.reapplyAt == 0 ? "" : Store.fmt(cur.reapplyAt, "M月d"),
                "wlPlatform", st.platforms, "dayList", Store.termList(), "dayListV1", daysPerCredit,
                "dayRate", String.valueOf(Store.DAY_RATE), "interests", String.valueOf(Store.DAY_RATE),
                "fee", String.valueOf(Store.SERVICE_RATE), "isPwd", u != null && u.payPwd != null,
                "creditList", Store.creditList(), "maxCredit", String.valueOf(Store.CREDIT_LIMIT),
                "total", String.valueOf(Store.CREDIT_LIMIT), "count", u == null ? "0" : yuan(st.usedCredit(u)).toPlainString(),
                "cardNo", card.get("cardNo"), "cardId", card.get("bankCode"), "cardName", card.get("bankName"),
                "title", "最高可借" + Store.CREDIT_LIMIT + "元", "isRepay", cur != null && cur.open(),
                "repayNotice", UserRoutes.pageUrl(st, "REPAY_NOTICE"), "indexImg", UserRoutes.pageUrl(st, "NOTICE"),
                "indexImg2", UserRoutes.pageUrl(st, "RAISE_CREDIT"),
                "borrowTimeLimit", String.valueOf(Store.TERMS[Store.TERMS.length - 1]),
                // qualified "0": identity not verified yet, the apply button leads to the credit center;
                // otherwise it goes on to the loan, which the review grants once a card is bound too.
                "auth", m("qualified", u != null && u.done("idState") ? "1" : "0", "result", String.valueOf(done),
                        "total", String.valueOf(Store.CREDIT_ITEMS.length)),
                "list", cur == null ? new ArrayList<>() : cur.progress());
    }

    /** LoanRec (home "borrow", findBorrow). */
    static Map<String, Object> loanRec(Store.Loan l) {
        return m("id", l.id, "orderNo", l.orderNo, "state", l.state(), "orderState", l.stateStr(),
                "amount", yuan(l.amount).toPlainString(), "realAmount", yuan(l.realAmount()).toPlainString(),
                "fee", yuan(l.serviceFee()).toPlainString(), "interest", yuan(l.interest()).toPlainString(),
                "reAmount", l.due > 0 ? yuan(l.repayAmount()).toPlainString() : "",
                "repayDate", l.due > 0 ? Store.fmt(l.due, "yyyy-MM-dd") : "", "timeLimit", String.valueOf(l.term),
                "applyTime", Store.fmt(l.created, "yyyy-MM-dd HH:mm:ss"));
    }

    /** One outstanding loan: the fields of BorrowRec and RepayRecordItemRec together. */
    static Map<String, Object> repayItem(Store st, Store.Loan l) {
        int overdue = l.overdueDays();
        return m("id", l.id, "borrowId", String.valueOf(l.id), "orderNo", l.orderNo, "amount", yuan(l.amount),
                "realAmount", yuan(l.realAmount()), "fee", yuan(l.serviceFee() + l.interest()), "interest", yuan(l.interest()),
                "serviceFee", yuan(l.serviceFee()), "penaltyAmout", yuan(l.penalty()), "penaltyManageAmt", yuan(0),
                "penalty", overdue > 0 ? "10" : "20", "punish", overdue > 0, "beheadFee", "10",
                "repayTime", Store.fmt(l.due, "yyyy-MM-dd HH:mm:ss"), "repayTimeStr", Store.fmt(l.due, "yyyy-MM-dd"),
                "state", l.state(), "msg", overdue > 0 ? "您已逾期" + overdue + "天,请尽快还款"
                        : "距还款日还有" + Math.max(0, (l.due - st.now() + Store.DAY - 1) / Store.DAY) + "天");
    }

    /** RepayDetailsRec: the loan, its repayment (once paid out) and its progress. */
    static Map<String, Object> repayDetails(Store.Loan l) {
        List<Object> repay = new ArrayList<>();
        if (l.due > 0) {
            boolean paid = "40".equals(l.state);
            repay.add(m("amount", yuan(l.repayAmount()), "repayTimeStr", Store.fmt(l.due, "yyyy-MM-dd"),
                    "penaltyManageAmt", yuan(0), "state", paid ? "10" : "20",
                    "realRepayAmount", paid ? yuan(l.repaidAmount) : null,
                    "realRepayTime", paid ? Store.fmt(l.repaidAt, "yyyy-MM-dd HH:mm:ss") : null));
        }
        List<Object> borrow = new ArrayList<>();
        borrow.add(m("cardNo", l.cardNo, "bank", l.bank, "amount", yuan(l.amount), "realAmount", yuan(l.realAmount()),
                "serviceFee", yuan(l.serviceFee()), "interest", yuan(l.interest()), "penaltyAmount", yuan(l.penalty()),
                "penalty", l.penalty() > 0 ? "10" : "20", "timeLimit", String.valueOf(l.term),
                "createTime", Store.fmt(l.created, "yyyy-MM-dd HH:mm:ss"),
                "creditTimeStr", l.due > 0 ? Store.fmt(l.created, "yyyy-MM-dd") : ""));
        return m("borrow", borrow, "repay", repay, "list", l.progress());
    }
}
