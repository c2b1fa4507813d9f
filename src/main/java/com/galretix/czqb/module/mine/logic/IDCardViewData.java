package com.galretix.czqb.module.mine.logic;

/**
 * What the OCR service read off one side of an ID card: name, number, nation, sex and address on
 * the front, the issuing authority on the back.
 */
public class IDCardViewData {
    private String strName;
    private String strID;
    private String strNation;
    private String strSex;
    private String strAddress;
    private String strAuthority;

    public String getStrName() {
        return strName;
    }

    public String getStrID() {
        return strID;
    }

    public String getStrNation() {
        return strNation;
    }

    public String getStrSex() {
        return strSex;
    }

    public String getStrAddress() {
        return strAddress;
    }

    public String getStrAuthority() {
        return strAuthority;
    }

    /**
     * Package-private, so only this package fills the data. A front scan sets these five and
     * leaves strAuthority null; a back scan sets only strAuthority.
     */
    void setFront(String name, String id, String nation, String sex, String address) {
        strName = name;
        strID = id;
        strNation = nation;
        strSex = sex;
        strAddress = address;
    }

    void setAuthority(String authority) {
        strAuthority = authority;
    }

    /**
     * Unset parts print as "null": a back scan gives "null null null null null " followed by the
     * authority.
     */
    @Override
    public String toString() {
        return strName + " " + strID + " " + strNation + " " + strSex + " " + strAddress + " " + strAuthority;
    }
}
