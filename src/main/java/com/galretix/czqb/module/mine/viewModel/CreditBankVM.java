/*
 * Holds the observable state of the bank card form for data binding. Each setter stores its value
 * and raises a property-change id so that bound views refresh. isEnable is worked out on each read
 * and not stored. Each of the four fields it reads (bankName, cardNo, phone, code) has a setter
 * that raises id 45 besides its own id, while setName, setBankCode, setRemark and setAgain raise
 * only their own.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Bank card form (and the bound card shown on its screen). Saving is enabled once the bank, card
 * number, reserved phone and SMS code are all filled in.
 */
public class CreditBankVM extends BaseObservable {
    private String name;
    private String cardNo;
    private String phone;
    private String code;
    private String bankName;
    private String bankCode;
    private String remark;
    /**
     * Bound through isAgain; setting it changes nothing else here.
     */
    private boolean again;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // name does not take part in isEnable, so only its own id is raised.
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(18);
        // The second notification, shared with the setters of phone, code and bankName, is raised
        // after every card number change.
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(90);
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(27);
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(13);
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
        // bankCode is not read by isEnable, so there is no second notification here.
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(113);
    }

    @Bindable
    public boolean isAgain() {
        return again;
    }

    public void setAgain(boolean again) {
        this.again = again;
        notifyPropertyChanged(4);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Example: with the bank, card and phone filled
     * but code null, this returns false; setting code to "1234" makes it true.
     */
    @Bindable
    public boolean isEnable() {
        return !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(code);
    }
}
