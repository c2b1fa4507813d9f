// Stand-in for the app's loan back-end server (not available); test and local-run use only.
package loanserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static loanserver.StandInLoanServer.bad;
import static loanserver.StandInLoanServer.failIf;
import static loanserver.StandInLoanServer.m;

/**
 * In-memory state of the stand-in loan server (stands in for the real back end's database):
 * users, sessions, SMS codes, loans and payment orders, with the rules that compute loan money.
 */
final class Store {
    static final long DAY = 86400000L;
    static final long SMS_INTERVAL = 60000L;
    static final long SMS_TTL = 300000L;
    static final int CREDIT_STEP = 500;
    static final int CREDIT_LIMIT = 2000;
    static final int REAPPLY_DAYS = 7;
    static final int DAILY_TRIES = 5;
    static final int[] TERMS = {7, 14};
    /** Interest per day of the term, service fee (taken off the payout), penalty per overdue day. */
    static final double DAY_RATE = 0.001;
    static final double SERVICE_RATE = 0.02;
    static final double PENALTY_DAY_RATE = 0.005;
    /** The credit items of CreditStatusRec; "30" = done. */
    static final String[] CREDIT_ITEMS = {"idState", "contactState", "phoneState", "bankCardState", "zhimaState",
            "emailState", "workInfoState", "otherInfoState", "accFundState", "aliPayState"};

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final List<Loan> loans = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Object[]> tickets = new HashMap<>();
    final Map<String, Long> platformVisits = new HashMap<>();
    /** Device info the fingerprint SDK reported, by tokenKey. */
    final Map<String, String> fingerprints = new HashMap<>();
    /** Partner platforms offered to refused users (OrderPlatform: id, name, channelUrl). */
    final List<Object> platforms = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    String base = "";
    long clockOffset;
    long sessionTtl = 2 * 3600 * 1000L;
    private long nextUserId = 10001;
    private int nextLoanId = 1;
    private int nextOrder = 1;
    int releaseCode = 1;
    String releaseName = "1.0";
    String releaseRemark = "";
    String releaseForce = "0";
    byte[] apk;

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    static final class User {
        final long id;
        final String phone;
        String pwd;
        String payPwd;
        String email = "";
        String loginIp = "";
        int ocrTries = DAILY_TRIES;
        int faceTries = DAILY_TRIES;
        long payPwdResetUntil;
        final Map<String, String> states = new LinkedHashMap<>();
        final Map<String, String> person = new LinkedHashMap<>();
        final Map<String, byte[]> images = new HashMap<>();
        final Map<String, String> contacts = new LinkedHashMap<>();
        final Map<String, String> card = new LinkedHashMap<>();
        final Map<String, String> work = new LinkedHashMap<>();
        final Map<String, String> other = new LinkedHashMap<>();
        final Map<String, String> device = new LinkedHashMap<>();
        final List<String> opinions = new ArrayList<>();
        /** Who invited this user (registered with their code), when the user joined, rewards paid out {amount, time}. */
        User inviter;
        long joined;
        final List<double[]> payouts = new ArrayList<>();

        User(long id, String phone, String pwd) {
            this.id = id;
            this.phone = phone;
            this.pwd = pwd;
            for (String item : CREDIT_ITEMS) states.put(item, "10");
        }

        boolean done(String item) {
            return "30".equals(states.get(item));
        }

        boolean qualified() {
            return done("idState") && done("bankCardState");
        }

        int doneCount() {
            int n = 0;
            for (String item : CREDIT_ITEMS) n += done(item) ? 1 : 0;
            return n;
        }

        String inviteCode() {
            return Long.toString(id, 36).toUpperCase();
        }
    }

    final class Session {
        final User user;
        final String token = newId();
        final String refresh = newId();
        final long issued = now();
        boolean replaced;

        Session(User user) {
            this.user = user;
        }
    }

    final class Sms {
        final String code = String.format("%06d", random.nextInt(1000000));
        final long sent = now();
    }

    /** A payment order: state "0" paid, "1" processing, "4" extension done. */
    final class Order {
        final String no = "PO" + fmt(now(), "yyyyMMddHHmmss") + (nextOrder++);
        final Loan loan;
        final String channel;
        final double amount;
        String state;

        Order(Loan loan, String channel, double amount, String state) {
            this.loan = loan;
            this.channel = channel;
            this.amount = amount;
            this.state = state;
        }
    }

    /** States: "21" refused, "26" discarded, "30" paid out and to repay ("50" while overdue), "40" repaid. */
    final class Loan {
        final int id;
        final String orderNo;
        final User user;
        final double amount;
        final int term;
        final long created;
        final String cardNo;
        final String bank;
        String state;
        long due;
        long reapplyAt;
        long repaidAt;
        double repaidAmount;
        double paidPenalty;
        int extensions;
        final List<String[]> events = new ArrayList<>();

        Loan(int id, User user, double amount, int term, long created) {
            this.id = id;
            this.orderNo = "LN" + fmt(created, "yyyyMMdd") + String.format("%05d", id);
            this.user = user;
            this.amount = amount;
            this.term = term;
            this.created = created;
            this.cardNo = user.card.getOrDefault("cardNo", "");
            this.bank = user.card.getOrDefault("bankName", "");
        }

        double interest() {
            return interestOf(amount, term);
        }

        double serviceFee() {
            return serviceFeeOf(amount);
        }

        double realAmount() {
            return r2(amount - serviceFee());
        }

        int overdueDays() {
            long n = now();
            return "30".equals(state) && n > due ? (int) ((n - due + DAY - 1) / DAY) : 0;
        }

        double penalty() {
            return "40".equals(state) ? paidPenalty : r2(amount * PENALTY_DAY_RATE * overdueDays());
        }

        double repayAmount() {
            return "40".equals(state) ? repaidAmount : r2(amount + interest() + penalty());
        }

        boolean open() {
            return "30".equals(state);
        }

        String state() {
            return overdueDays() > 0 ? "50" : state;
        }

        String stateStr() {
            switch (state()) {
                case "21": return "审核未通过";
                case "26": return "已取消";
                case "30": return "待还款";
                case "40": return "已还款";
                case "50": return "已逾期";
                default: return "审核中";
            }
        }

        void event(String title, String remark) {
            events.add(new String[]{fmt(now(), "yyyy-MM-dd HH:mm:ss"), title, remark, due > 0 ? fmt(due, "yyyy-MM-dd") : ""});
        }

        /** LoanProgressRec list, newest first; the head node has type 10, the rest 20. */
        List<Object> progress() {
            List<Object> list = new ArrayList<>();
            for (int i = events.size() - 1; i >= 0; i--) {
                String[] e = events.get(i);
                list.add(m("createTime", e[0], "state", e[1], "remark", e[2], "repayTime", e[3],
                        "type", list.isEmpty() ? 10 : 20));
            }
            return list;
        }
    }

    // ---- users and sessions ----

    User addUser(String phone, String pwd) {
        User u = new User(nextUserId++, phone, pwd);
        u.joined = now();
        users.put(phone, u);
        return u;
    }

    User userById(String id) {
        for (User u : users.values()) if (String.valueOf(u.id).equals(id)) return u;
        return null;
    }

    /** A new login replaces the user's earlier sessions (they then get 413). */
    Session login(User u) {
        for (Session s : sessions.values()) if (s.user == u) s.replaced = true;
        Session s = new Session(u);
        sessions.put(s.token, s);
        return s;
    }

    /** Session codes as ResultCodeHandler handles them: 410 none, 411 expired, 412 unknown, 413 replaced. */
    User userForToken(String token) {
        if (token == null || token.isEmpty()) throw new StandInLoanServer.Fail(410, "请先登录");
        Session s = sessions.get(token);
        if (s == null) throw new StandInLoanServer.Fail(412, "登录信息无效,请重新登录");
        if (s.replaced) throw new StandInLoanServer.Fail(413, "您的账号已在其他设备登录,请重新登录");
        if (now() - s.issued > sessionTtl) throw new StandInLoanServer.Fail(411, "登录已过期");
        return s.user;
    }

    Session refresh(String refreshToken) {
        for (Session s : sessions.values()) if (!s.replaced && s.refresh.equals(refreshToken)) return login(s.user);
        throw new StandInLoanServer.Fail(412, "登录信息无效,请重新登录");
    }

    String newId() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    // ---- invitations: each friend who registers with a user's code earns that user INVITE_AWARD ----

    static final double INVITE_AWARD = 10.0;

    User byInviteCode(String code) {
        for (User u : users.values()) if (u.inviteCode().equalsIgnoreCase(code)) return u;
        return null;
    }

    List<User> invitees(User u) {
        List<User> list = new ArrayList<>();
        for (User f : users.values()) if (f.inviter == u) list.add(f);
        return list;
    }

    double cashed(User u) {
        double sum = 0;
        for (double[] p : u.payouts) sum += p[0];
        return r2(sum);
    }

    double noCashed(User u) {
        return r2(invitees(u).size() * INVITE_AWARD - cashed(u));
    }

    // ---- SMS codes (one per phone, 6 digits, resend after 60 s, valid 5 min) ----

    int smsWait(String phone) {
        Sms s = sms.get(phone);
        long left = s == null ? 0 : s.sent + SMS_INTERVAL - now();
        return left > 0 ? (int) ((left + 999) / 1000) : 0;
    }

    /** Sends a new code unless one went to this phone less than a minute ago. */
    void sendSms(String phone) {
        int wait = smsWait(phone);
        failIf(wait > 0, "请" + wait + "秒后再获取验证码");
        Sms s = new Sms();
        sms.put(phone, s);
        System.out.println("[stand-in] SMS to " + phone + ": " + s.code);
    }

    boolean smsOk(String phone, String code) {
        Sms s = sms.get(phone);
        return s != null && s.code.equals(code) && now() - s.sent <= SMS_TTL;
    }

    void useSms(String phone, String code) {
        failIf(!smsOk(phone, code), "验证码错误或已过期");
        sms.remove(phone);
    }

    // ---- loans ----

    List<Loan> loansOf(User u) {
        List<Loan> list = new ArrayList<>();
        for (Loan l : loans) if (l.user == u) list.add(l);
        Collections.reverse(list);
        return list;
    }

    /** The loan the home screen shows: one to repay, or a refusal still blocking a new application. */
    Loan currentLoan(User u) {
        for (Loan l : loansOf(u)) if (l.open() || "21".equals(l.state) && l.reapplyAt > now()) return l;
        return null;
    }

    Loan openLoan(User u) {
        Loan l = currentLoan(u);
        return l != null && l.open() ? l : null;
    }

    double usedCredit(User u) {
        Loan l = openLoan(u);
        return l == null ? 0 : l.amount;
    }

    /** Finds a loan of this user by id or order number. */
    Loan loanOf(User u, String key) {
        for (Loan l : loans) if (l.user == u && (String.valueOf(l.id).equals(key) || l.orderNo.equals(key))) return l;
        throw bad("借款不存在");
    }

    /** Review: a user with verified identity and a bound card is paid out at once, others are refused. */
    Loan apply(User u, double amount, int term) {
        failIf(amount < CREDIT_STEP || amount > CREDIT_LIMIT, "借款金额须在" + CREDIT_STEP + "到" + CREDIT_LIMIT + "元之间");
        failIf(!termList().contains(String.valueOf(term)), "不支持的借款期限");
        Loan cur = currentLoan(u);
        if (cur != null) throw bad(cur.open() ? "您有未结清的借款" : "请于" + fmt(cur.reapplyAt, "yyyy-MM-dd") + "后再申请");
        Loan l = new Loan(nextLoanId++, u, amount, term, now());
        loans.add(l);
        l.event("申请已提交", "借款" + yuan(amount) + "元," + term + "天");
        if (u.qualified()) {
            l.state = "30";
            l.due = now() + term * DAY;
            l.event("审核通过", "您的借款申请已通过审核");
            l.event("放款成功", yuan(l.realAmount()) + "元已打入" + l.bank + "(" + tail(l.cardNo) + ")");
        } else {
            l.state = "21";
            l.reapplyAt = now() + REAPPLY_DAYS * DAY;
            l.event("审核未通过", "请先完成身份认证并绑定银行卡");
        }
        return l;
    }

    Order repay(Loan l, String channel) {
        failIf(!l.open(), "该借款无需还款");
        double amount = l.repayAmount();
        l.paidPenalty = l.penalty();
        l.repaidAmount = amount;
        l.repaidAt = now();
        l.state = "40";
        l.event("还款成功", "已还款" + yuan(amount) + "元");
        return order(l, channel, amount, "0");
    }

    /** An extension pays the term's interest and any penalty now and moves the due date one term on. */
    Order extend(Loan l) {
        failIf(!l.open(), "该借款不可展期");
        double fee = extensionFee(l);
        l.due += l.term * DAY;
        l.extensions++;
        l.event("展期成功", "已付展期费" + yuan(fee) + "元");
        return order(l, "extend", fee, "4");
    }

    static double extensionFee(Loan l) {
        return r2(l.interest() + l.penalty());
    }

    Order order(Loan l, String channel, double amount, String state) {
        Order o = new Order(l, channel, amount, state);
        orders.put(o.no, o);
        return o;
    }

    Order lastOrder(Loan l, String channel) {
        Order last = null;
        for (Order o : orders.values()) if (o.loan == l && (channel == null || channel.equals(o.channel))) last = o;
        return last;
    }

    /** A one-use link for a web authorisation page; opening it marks the item done. */
    String ticketUrl(User u, String item) {
        String t = newId();
        tickets.put(t, new Object[]{u, item});
        return base + "h5/auth.htm?ticket=" + t;
    }

    static List<String> creditList() {
        List<String> list = new ArrayList<>();
        for (int a = CREDIT_STEP; a <= CREDIT_LIMIT; a += CREDIT_STEP) list.add(String.valueOf(a));
        return list;
    }

    static List<String> termList() {
        List<String> list = new ArrayList<>();
        for (int t : TERMS) list.add(String.valueOf(t));
        return list;
    }

    // ---- money, dates, hashing ----

    static double interestOf(double amount, int term) {
        return r2(amount * DAY_RATE * term);
    }

    static double serviceFeeOf(double amount) {
        return r2(amount * SERVICE_RATE);
    }

    static double r2(double v) {
        return yuan(v).doubleValue();
    }

    static BigDecimal yuan(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    static String fmt(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    static String tail(String s) {
        return s.length() > 4 ? s.substring(s.length() - 4) : s;
    }

    static String mask(String phone) {
        return phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app may send a password plain or as uppercase MD5 (@Encrypt): either side may be hashed. */
    static boolean pwdOk(String stored, String given) {
        return stored != null && given != null && !given.isEmpty() && (stored.equals(given)
                || md5(stored).equalsIgnoreCase(given) || stored.equalsIgnoreCase(md5(given)));
    }
}
