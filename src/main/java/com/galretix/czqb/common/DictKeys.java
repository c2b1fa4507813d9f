/*
 * Holds the string keys of dictionary categories as static fields. They are public and not final,
 * so any code can reassign one and every later reader sees that value.
 */
package com.galretix.czqb.common;

public class DictKeys {
    public static String contactRelation    = "CONTACT_RELATION";
    public static String kinsfolkRelation   = "KINSFOLK_RELATION";
    public static String educationalState   = "EDUCATIONAL_STATE";
    public static String liveTime           = "LIVE_TIME"       ;
    public static String maritalState       = "MARITAL_STATE"   ;
    public static String salaryRange        = "SALARY_RANGE"    ;
    public static String workTime           = "WORK_TIME"       ;
    public static String bankType           = "BANK_TYPE"       ;
    public static String alipayInfo         = "alipay_info"     ;
    public static String transportation     = "transportation"     ;
}
