// Stand-in for the app's loan back-end server (not available); test and local-run use only.
package loanserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static loanserver.StandInLoanServer.bad;
import static loanserver.StandInLoanServer.failIf;
import static loanserver.StandInLoanServer.html;
import static loanserver.StandInLoanServer.list;
import static loanserver.StandInLoanServer.m;
import static loanserver.StandInLoanServer.ok;
import static loanserver.StandInLoanServer.paged;

/**
 * Stand-in server handlers (part of StandInLoanServer, standing in for the real back end):
 * UserService, MineService and CommonService paths, plus the web pages they link to.
 */
final class UserRoutes {
    /** The key the app's MD5 signatures start with (ForgotPwdCtrl, ForgotPayPwdCtrl). */
    static final String SIGN_KEY = "APP_KEY_PLACEHOLDER";
    /** The SMS type of registration (RegisterPresenter); every other getCode type is for a registered phone. */
    static final String REGISTER_SMS = "register";
    /** Web pages: code (H5Urls constant value), title, path; from LOAN_PROTOCOL on they are protocols. */
    static final String[][] PAGES = {
            {"HELP", "帮助中心", "h5/help.htm"}, {"ABOUT_US", "关于我们", "h5/aboutUs.htm"},
            {"REPAY_TYPE", "还款说明", "h5/repayType.htm"}, {"NOTICE", "公告", "h5/notice.htm"},
            {"RAISE_CREDIT", "如何提额", "h5/raiseCredit.htm"}, {"REPAY_NOTICE", "还款公告", "h5/repayNotice.htm"},
            {"LOAN_PROTOCOL", "借款协议", "h5/loanProtocol.htm"}, {"REGISTER_PROTOCOL", "注册协议", "h5/registerProtocol.htm"},
            {"LOAN_SERVICE_PROTOCOL", "借款服务协议", "h5/loanServiceProtocol.htm"},
            {"WITHHOLD_PROTOCOL", "代扣协议", "h5/withholdProtocol.htm"}, {"MEMBER_PROTOCOL", "会员服务协议", "h5/memberProtocol.htm"}};
    static final String[][] BANKS = {{"ICBC", "工商银行"}, {"ABC", "农业银行"}, {"BOC", "中国银行"},
            {"CCB", "建设银行"}, {"CMB", "招商银行"}};
    static final String[] PERSON_KEYS = {"realName", "idNo", "idAddr", "authority", "liveProvince", "liveCity",
            "liveArea", "liveCoordinate", "detailAddr", "liveAddr", "education", "email", "userQQ"};
    static final List<String> COMMON_PARAMS = Arrays.asList("mobileType", "versionNumber", "token", "userId", "signMsg");

    private UserRoutes() {
    }

    static void register(StandInLoanServer s) {
        final Store st = s.store;

        // ---- UserService ----
        s.on("user/login.htm", r -> {
            Store.User u = st.users.get(r.need("手机号", "id", "phone", "mobile"));
            failIf(u == null, "该手机号尚未注册");
            failIf(!Store.pwdOk(u.pwd, r.need("密码", "pwd", "password")), "手机号或密码错误");
            u.loginIp = r.p("loginIp");
            return ok("登录成功", tokenMo(st.login(u)));
        });
        // "10" sends the app to the register screen, so it marks a phone that is not registered.
        s.on("user/isPhoneExists.htm", r ->
                ok(m("isExists", st.users.containsKey(r.need("手机号", "phone")) ? "20" : "10")));
        s.on("user/getCode.htm", r -> {
            String phone = r.need("手机号", "phone", "mobile");
            checkSign(r, SIGN_KEY + phone + r.p("type"));
            boolean register = REGISTER_SMS.equals(r.p("type"));
            failIf(register == st.users.containsKey(phone), register ? "该手机号已注册" : "该手机号尚未注册");
            return smsReply(st, phone);
        });
        // RegisterPresenter: the code sent with getCode type "register", then a new user.
        s.on("user/register.htm", r -> {
            String phone = r.need("手机号", "phone"), pwd = r.need("密码", "pwd");
            failIf(!phone.matches("1[3-9]\\d{9}"), "手机号格式不正确");
            failIf(st.users.containsKey(phone), "该手机号已注册");
            failIf(!pwd.matches("[A-Za-z0-9]{6,16}"), "密码为6-16位字母或数字");
            st.useSms(phone, r.need("验证码", "vcode"));
            st.addUser(phone, pwd);
            return ok("注册成功", null);
        });
        s.on("user/checkCode.htm", r -> {
            String phone = r.need("手机号", "phone"), code = r.need("验证码", "vcode");
            checkSign(r, SIGN_KEY + phone + r.p("type") + code);
            return st.smsOk(phone, code) ? ok("验证成功", m("state", "10", "message", "验证成功"))
                    : ok("验证码错误", m("state", "20", "message", "验证码错误或已过期"));
        });
        s.on("user/forgetPwd.htm", r -> {
            String phone = r.need("手机号", "mobile", "phone"), pwd = r.need("密码", "password");
            String code = r.need("验证码", "verifyCode", "vcode");
            String hashed = pwd.matches("[0-9A-Fa-f]{32}") ? pwd.toUpperCase() : Store.md5(pwd);
            checkSign(r, SIGN_KEY + hashed + phone + code);
            failIf(!pwd.equals(r.p("confirmPassword")), "两次输入的密码不一致");
            Store.User u = st.users.get(phone);
            failIf(u == null, "该手机号尚未注册");
            st.useSms(phone, code);
            u.pwd = pwd;
            return ok("密码修改成功", null);
        });
        s.on("user/resetPwd.htm", r -> {
            Store.User u = st.userForToken(r.token());
            failIf(!String.valueOf(u.id).equals(r.p("accountId")), "账户信息不一致");
            failIf(!Store.pwdOk(u.pwd, r.need("原密码", "oldPwd")), "原密码错误");
            String pwd = r.need("新密码", "newPwd");
            failIf(!pwd.equals(r.p("verifyPwd")), "两次输入的密码不一致");
            u.pwd = pwd;
            return ok("密码修改成功,请重新登录", null);
        });
        s.on("user/refreshToken.htm", r -> ok(tokenMo(st.refresh(r.need("refreshToken", "refreshToken")))));
        s.on("act/user/probeSms.htm", r -> {
            int wait = st.smsWait(r.need("手机号", "phone"));
            return ok(wait == 0 ? m("state", "10", "countDown", "0")
                    : m("state", "20", "countDown", String.valueOf(wait), "message", wait + "秒后可重新获取"));
        });
        s.on("act/user/getSyncLoanInfo.htm", r -> cardSms(st, r, m("state", "10")));

        // ---- MineService: personal info ----
        s.on("act/mine/getUserInfo.htm", r -> ok(personRec(st, r.user())));
        s.on("act/mine/getOcrInfo.htm", r -> ok(m("apiId", "standin" + r.user().id,
                "apiSecret", Store.md5(r.token()), "url", st.base + "ocr/idcard.htm")));
        s.on("act/mine/idCardCreditTime.htm", r -> ok(m("ocrTime", String.valueOf(r.user().ocrTries),
                "faceTime", String.valueOf(r.user().faceTries))));
        s.on("act/mine/getDicts.htm", r -> ok(dicts()));
        s.on("act/mine/getBankList.htm", r -> ok(dicts()));
        s.on("act/mine/ocrSynchron.htm", r -> {
            Store.User u = r.user();
            // Type "10" reports a liveness detection, anything else an ID-card recognition.
            boolean face = "10".equals(r.p("type"));
            failIf((face ? u.faceTries : u.ocrTries) <= 0, "今日识别次数已用完");
            if (face) {
                u.faceTries--;
            } else {
                u.ocrTries--;
            }
            u.person.put("ocrName", r.p("name"));
            u.person.put("ocrIdNo", r.p("idCard"));
            return ok("同步成功", null);
        });
        s.on("act/mine/idCardCreditTwo.htm", r -> {
            Store.User u = r.user();
            r.need("姓名", "realName");
            checkIdNo(r.need("身份证号", "idNo"));
            for (String img : new String[]{"frontImg", "backImg", "livingImg"}) {
                failIf(!r.files.containsKey(img) || r.files.get(img).length == 0, "请上传身份证照片和活体照片");
            }
            failIf(u.faceTries <= 0, "今日人脸识别次数已用完");
            u.faceTries--;
            for (String k : PERSON_KEYS) u.person.put(k, r.p(k));
            u.images.putAll(r.files);
            u.states.put("idState", "30");
            return ok("个人信息提交成功", null);
        });
        s.on("act/mine/updateIdCardCreditTwo.htm", r -> {
            Store.User u = r.user();
            failIf(!u.done("idState"), "请先完成身份认证");
            // The verified name and ID number stay as they are.
            for (String k : Arrays.asList(PERSON_KEYS).subList(2, PERSON_KEYS.length)) {
                if (!r.p(k).isEmpty()) u.person.put(k, r.p(k));
            }
            return ok("个人信息修改成功", null);
        });

        // ---- MineService: credit center, web authorisations, email, contacts ----
        s.on("act/mine/getUserAuth.htm", r -> {
            Store.User u = r.user();
            Map<String, Object> rec = new LinkedHashMap<>();
            for (String item : Store.CREDIT_ITEMS) rec.put(item, u.states.get(item));
            rec.put("phoneStateValid", u.done("phoneState"));
            rec.put("phoneConsistent", u.done("phoneState"));
            rec.put("alipayConsistent", u.done("aliPayState"));
            return ok(rec);
        });
        s.on("act/mine/getAuthImgLogo.htm", r ->
                ok(m("authImgLogo", r.user().images.containsKey("livingImg") ? imageUrl(st, r.user(), "livingImg") : "")));
        // Zhima is authorised through Alipay: one page completes both items.
        s.on("act/mine/authorize.htm", r -> ok(m("url", st.ticketUrl(r.user(), "zhimaState,aliPayState"))));
        s.on("act/mine/accFundRequest.htm", r -> ok(m("url", st.ticketUrl(r.user(), "accFundState"))));
        s.on("act/mine/grantAuth.htm", r -> ok(m("url", st.ticketUrl(r.user(), "phoneState"))));
        s.on("h5/auth.htm", r -> {
            Object[] t = st.tickets.remove(r.p("ticket"));
            if (t == null) return html("授权失败", "链接无效或已使用");
            for (String item : ((String) t[1]).split(",")) ((Store.User) t[0]).states.put(item, "30");
            return html("授权成功", "请返回应用");
        });
        s.on("act/mine/getEmail.htm", r -> {
            Store.User u = r.user();
            return ok(m("email", u.email.isEmpty() ? u.person.getOrDefault("email", "") : u.email));
        });
        s.on("act/mine/saveEmailNew.htm", r -> {
            String email = r.need("邮箱", "email");
            failIf(!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "邮箱格式不正确");
            r.user().email = email;
            r.user().states.put("emailState", "30");
            return ok("邮箱认证成功", null);
        });
        s.on("act/mine/saveContact.htm", r -> {
            Store.User u = r.user();
            Map<String, String> contacts = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!COMMON_PARAMS.contains(e.getKey()) && !e.getValue().trim().isEmpty()) {
                    contacts.put(e.getKey(), e.getValue().trim());
                }
            }
            failIf(contacts.isEmpty(), "请填写联系人");
            u.contacts.clear();
            u.contacts.putAll(contacts);
            u.states.put("contactState", "30");
            return ok("联系人保存成功", null);
        });
        s.on("act/mine/getContact.htm", r -> ok(r.user().contacts));

        // ---- MineService: work info, work photos, more info ----
        s.on("act/mine/saveWorkImg.htm", r -> {
            Store.User u = r.user();
            failIf(r.files.isEmpty(), "请上传工作照片");
            failIf(r.files.size() > 3, "最多上传3张工作照片");
            for (String k : new String[]{"workImgFir", "workImgSec", "workImgThr"}) u.images.remove(k);
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                failIf(f.getValue().length == 0, "照片无效,请重新上传");
                u.images.put(f.getKey(), f.getValue());
            }
            return ok("照片上传成功", null);
        });
        s.on("act/mine/saveWorkInfo.htm", r -> {
            Store.User u = r.user();
            Map<String, String> work = new LinkedHashMap<>();
            work.put("companyName", r.need("单位名称", "companyName"));
            work.put("companyPhone", r.need("单位电话", "companyPhone"));
            work.put("companyAddr", r.need("单位地址", "companyAddr"));
            work.put("companyDetailAddr", r.need("详细地址", "companyDetailAddr"));
            for (String k : new String[]{"companyProvince", "companyCity", "companyArea", "companyCoordinate"}) {
                work.put(k, r.p(k));
            }
            work.put("workTime", r.need("工作年限", "workTime"));
            failIf(!u.images.containsKey("workImgFir"), "请先上传工作照片");
            u.work.clear();
            u.work.putAll(work);
            u.states.put("workInfoState", "30");
            return ok("工作信息保存成功", null);
        });
        s.on("act/mine/saveOtherInfo.htm", r -> {
            Store.User u = r.user();
            u.other.clear();
            for (String k : new String[]{"qq", "wechat", "taobao"}) u.other.put(k, r.need(k, k));
            u.other.put("email", r.p("email"));
            u.states.put("otherInfoState", "30");
            return ok("更多信息保存成功", null);
        });

        // ---- the OCR service getOcrInfo names: reads the text block (JPEG comment) of the card image ----
        s.on("ocr/idcard.htm", r -> {
            Store.User u = st.userById(r.p("apiId").replace("standin", ""));
            boolean known = false;
            for (Store.Session ss : st.sessions.values()) {
                known |= ss.user == u && !ss.replaced && Store.md5(ss.token).equals(r.p("apiSecret"));
            }
            failIf(!known, "OCR授权无效");
            byte[] image = r.files.get("image");
            failIf(image == null, "请上传身份证图片");
            Map<String, String> text = cardText(image);
            failIf(text.isEmpty(), "无法识别身份证,请重新拍摄");
            return ok("识别成功", text);
        });

        // ---- MineService: bank card ----
        s.on("act/mine/getBankCardList.htm", r -> {
            Store.User u = r.user();
            return u.card.isEmpty() ? ok("未绑定银行卡", null) : ok(m("bank", u.card.get("bankName"),
                    "cardNo", u.card.get("cardNo"), "phone", u.card.get("phone"),
                    "loanNotOrder", st.openLoan(u) == null ? "0" : "1"));
        });
        s.on("act/mine/submitBakInfo.htm", r -> {
            Store.User u = r.user();
            String cardNo = r.need("银行卡号", "cardNo"), phone = cardPhone(r);
            checkCardNo(cardNo);
            String[] bank = bank(r.p("bankCode"), r.p("bankName"));
            failIf(st.openLoan(u) != null, "您有未结清的借款,暂不能更换银行卡");
            st.useSms(phone, r.need("验证码", "code", "vcode"));
            u.card.clear();
            u.card.put("cardNo", cardNo);
            u.card.put("bankCode", bank[0]);
            u.card.put("bankName", bank[1]);
            u.card.put("phone", phone);
            u.states.put("bankCardState", "30");
            return ok("银行卡绑定成功", null);
        });
        s.on("act/mine/authSignReturn.htm", r -> {
            Store.User u = r.user();
            failIf(u.card.isEmpty() || !r.p("cardNo").isEmpty() && !r.p("cardNo").equals(u.card.get("cardNo")), "银行卡信息不一致");
            u.card.put("agreeNo", r.need("协议号", "agreeNo"));
            return ok("签约成功", null);
        });

        // ---- MineService: account, passwords, feedback, invitations ----
        s.on("act/mine/getInfo.htm", r -> {
            Store.User u = r.user();
            return ok(m("phone", u.phone, "profitRate", "0.05", "invitationCode", u.inviteCode(),
                    "idState", u.states.get("idState"), "bankCardState", u.states.get("bankCardState")));
        });
        s.on("act/mine/updatePwd.htm", r -> {
            Store.User u = r.user();
            failIf(!Store.pwdOk(u.pwd, r.need("原密码", "oldPwd", "pwd")), "原密码错误");
            u.pwd = r.need("新密码", "newPwd");
            return ok("密码修改成功", null);
        });
        s.on("act/mine/getTradeState.htm", r ->
                ok(m("setable", r.user().payPwd == null, "forgetable", r.user().done("idState"))));
        s.on("act/mine/setTradePwd.htm", r -> {
            Store.User u = r.user();
            failIf(u.payPwd != null, "交易密码已设置");
            u.payPwd = r.need("交易密码", "pwd", "newPwd");
            return ok("交易密码设置成功", null);
        });
        s.on("act/mine/validateTradePwd.htm", r -> {
            boolean pass = Store.pwdOk(r.user().payPwd, r.need("交易密码", "pwd"));
            return ok(pass ? "验证成功" : "交易密码错误", m("pass", pass));
        });
        s.on("act/mine/updatePayPwd.htm", r -> {
            Store.User u = r.user();
            failIf(!Store.pwdOk(u.payPwd, r.need("原交易密码", "oldPwd", "pwd")), "原交易密码错误");
            u.payPwd = r.need("新交易密码", "newPwd");
            return ok("交易密码修改成功", null);
        });
        s.on("act/mine/resetTradePwd.htm", r -> {
            Store.User u = r.user();
            failIf(st.now() > u.payPwdResetUntil, "请先验证身份信息");
            u.payPwd = r.need("新交易密码", "newPwd", "pwd");
            u.payPwdResetUntil = 0;
            return ok("交易密码重置成功", null);
        });
        s.on("act/mine/validateUser.htm", r -> {
            Store.User u = r.user();
            String code = r.need("验证码", "vcode", "code");
            boolean pass = u.done("idState") && r.p("realName").equals(u.person.get("realName"))
                    && r.p("idNo").equalsIgnoreCase(u.person.get("idNo")) && st.smsOk(u.phone, code);
            if (pass) {
                st.useSms(u.phone, code);
                u.payPwdResetUntil = st.now() + 600000L;
            }
            return ok(pass ? "验证成功" : "身份信息或验证码不正确", m("pass", pass));
        });
        s.on("act/mine/opinion.htm", r -> {
            String text = r.need("反馈内容", "opinion", "idea", "content");
            failIf(text.length() > 500, "反馈内容不能超过500字");
            r.user().opinions.add(text);
            return ok("感谢您的反馈", null);
        });
        s.on("act/mine/inviteList.htm", r -> {
            Store.User u = r.user();
            String code = r.p("inviteCode");
            // No code or the user's own: the friends the user invited; the code of one of them:
            // the friends that friend invited (second level). Anyone else's is refused.
            Store.User owner = code.isEmpty() || code.equalsIgnoreCase(u.inviteCode()) ? u : st.byInviteCode(code);
            failIf(owner == null || owner != u && owner.inviter != u, "邀请码不正确");
            List<Object> rows = new ArrayList<>();
            for (Store.User f : st.invitees(owner)) {
                rows.add(m("phone", Store.mask(f.phone), "inviteCode", f.inviteCode(), "createTime", Store.fmt(f.joined, "yyyy-MM-dd HH:mm")));
            }
            return paged(rows, r);
        });
        s.on("act/mine/inviteBonus.htm", r -> {
            Store.User u = r.user();
            failIf(!r.p("phone").isEmpty() && !r.p("phone").equals(u.phone), "手机号与当前账号不一致");
            return ok(m("cashed", Store.yuan(st.cashed(u)).toPlainString(), "noCashed", Store.yuan(st.noCashed(u)).toPlainString()));
        });
        s.on("act/mine/inviteAwardList.htm", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.User f : st.invitees(r.user())) {
                rows.add(m("phone", Store.mask(f.phone), "amount", Store.yuan(Store.INVITE_AWARD).toPlainString(),
                        "createTime", Store.fmt(f.joined, "yyyy-MM-dd HH:mm")));
            }
            return paged(rows, r);
        });
        s.on("act/mine/inviteWithdrawList.htm", r -> {
            List<Object> rows = new ArrayList<>();
            for (double[] p : r.user().payouts) {
                rows.add(m("amount", Store.yuan(p[0]).toPlainString(), "createTime", Store.fmt((long) p[1], "yyyy-MM-dd HH:mm")));
            }
            return paged(rows, r);
        });

        // ---- CommonService and its pages ----
        s.on("h5/list.htm", r -> list(pages(0, 6)));
        s.on("protocol/list.htm", r -> list(pages(6, PAGES.length)));
        s.on("remark/list.htm", r -> list(Arrays.asList(m("code", "BANK_CARD", "name", "绑卡说明",
                "value", "仅支持本人名下借记卡,预留手机号须与银行一致"))));
        s.on("h5/*", r -> {
            for (String[] p : PAGES) if (p[2].equals(r.path)) return html(p[1], p[1]);
            return StandInLoanServer.Raw.NOT_FOUND;
        });
        s.on("img/*", r -> {
            String[] parts = r.path.split("/");
            Store.User u = parts.length == 3 ? st.userById(parts[1]) : null;
            byte[] img = u == null ? null : u.images.get(parts[2]);
            return img == null ? StandInLoanServer.Raw.NOT_FOUND
                    : new StandInLoanServer.Raw(200, "image/jpeg", img);
        });
    }

    /** The key=value lines of the first JPEG comment segment (FF FE) of a card image. */
    static Map<String, String> cardText(byte[] jpeg) {
        Map<String, String> text = new LinkedHashMap<>();
        int i = 2;
        while (i + 4 <= jpeg.length && (jpeg[i] & 0xFF) == 0xFF && (jpeg[i + 1] & 0xFF) != 0xDA) {
            int len = ((jpeg[i + 2] & 0xFF) << 8) | (jpeg[i + 3] & 0xFF);
            if ((jpeg[i + 1] & 0xFF) == 0xFE && i + 2 + len <= jpeg.length) {
                String comment = new String(jpeg, i + 4, len - 2, java.nio.charset.StandardCharsets.UTF_8);
                for (String line : comment.split("\n")) {
                    int eq = line.indexOf('=');
                    if (eq > 0) text.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
                break;
            }
            i += 2 + len;
        }
        return text;
    }

    static Map<String, Object> tokenMo(Store.Session s) {
        return m("token", s.token, "refreshToken", s.refresh, "userId", String.valueOf(s.user.id),
                "username", s.user.phone);
    }

    static Map<String, Object> smsReply(Store st, String phone) {
        int wait = st.smsWait(phone);
        if (wait > 0) {
            return ok("请稍后再试", m("state", "20", "message", wait + "秒后可重新获取", "countDown", String.valueOf(wait)));
        }
        st.sendSms(phone);
        return ok("验证码已发送", m("state", "10", "message", "验证码已发送", "countDown", "60"));
    }

    /** Sends a code to the phone of the card being bound or paid with (SyncLoanSub). */
    static Map<String, Object> cardSms(Store st, StandInLoanServer.Req r, Object data) {
        String phone = cardPhone(r);
        if (!r.p("cardNo").isEmpty()) checkCardNo(r.p("cardNo"));
        st.sendSms(phone);
        return ok("验证码已发送至尾号" + Store.tail(phone) + "的手机", data);
    }

    static void checkSign(StandInLoanServer.Req r, String text) {
        failIf(!Store.md5(text).equalsIgnoreCase(r.p("signMsg")), "签名错误");
    }

    static String cardPhone(StandInLoanServer.Req r) {
        String phone = r.need("预留手机号", "phone", "mobile");
        failIf(!phone.matches("1\\d{10}"), "手机号格式不正确");
        return phone;
    }

    static void checkCardNo(String cardNo) {
        failIf(!cardNo.matches("\\d{16,19}"), "银行卡号格式不正确");
    }

    static void checkIdNo(String idNo) {
        failIf(!idNo.matches("\\d{17}[\\dXx]|\\d{15}"), "身份证号格式不正确");
    }

    static String[] bank(String code, String name) {
        for (String[] b : BANKS) if (b[0].equals(code) || b[1].equals(name)) return b;
        throw bad("不支持该银行");
    }

    static String imageUrl(Store st, Store.User u, String name) {
        return st.base + "img/" + u.id + "/" + name;
    }

    static Map<String, Object> personRec(Store st, Store.User u) {
        Map<String, String> p = u.person;
        String[] lonLat = p.getOrDefault("liveCoordinate", "").split(",");
        Map<String, Object> rec = m("realName", p.get("realName"), "idNo", p.get("idNo"), "liveAddr", p.get("liveAddr"),
                "liveDetailAddr", p.get("detailAddr"), "education", p.get("education"), "userQQ", p.get("userQQ"),
                "email", u.email.isEmpty() ? p.get("email") : u.email,
                "longitude", lonLat.length == 2 ? lonLat[0] : null, "latitude", lonLat.length == 2 ? lonLat[1] : null);
        for (String img : new String[]{"frontImg", "backImg", "livingImg"}) {
            rec.put(img, u.images.containsKey(img) ? imageUrl(st, u, img) : null);
        }
        return rec;
    }

    static List<Object> pages(int from, int to) {
        List<Object> list = new ArrayList<>();
        for (int i = from; i < to; i++) list.add(m("code", PAGES[i][0], "name", PAGES[i][1], "value", PAGES[i][2]));
        return list;
    }

    static String pageUrl(Store st, String code) {
        for (String[] p : PAGES) if (p[0].equals(code)) return st.base + p[2];
        return "";
    }

    /** DicRec: every dictionary list at once (getDicts and getBankList are the same call). */
    static Map<String, Object> dicts() {
        List<Object> banks = new ArrayList<>();
        for (String[] b : BANKS) banks.add(m("code", b[0], "value", b[1]));
        return m("bankTypeList", banks,
                "educationalStateList", kv("10", "硕士及以上", "20", "本科", "30", "大专", "40", "高中及以下"),
                "maritalList", kv("10", "未婚", "20", "已婚", "30", "离异"),
                "liveTimeList", kv("10", "半年以内", "20", "半年到一年", "30", "一年以上"),
                "contactRelationList", kv("10", "同事", "20", "朋友", "30", "同学"),
                "kinsfolkRelationList", kv("10", "父母", "20", "配偶", "30", "子女", "40", "兄弟姐妹"),
                "workTimeList", kv("10", "一年以内", "20", "一到三年", "30", "三年以上"));
    }

    private static List<Object> kv(String... pairs) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) list.add(m("code", pairs[i], "value", pairs[i + 1]));
        return list;
    }
}
