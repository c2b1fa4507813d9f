/*
 * Request codes as public static, non-final ints, named by their value with an ordinal suffix.
 */
package com.galretix.czqb.common;

public class RequestCodes {

    /**
     * Fields that share a number share a value, e.g. code1004First through code1004Fourth all
     * equal 1004, so a result handler cannot tell them apart by code alone.
     */
    public static int code1001First = 1001;
    public static int code1001Second = 1001;
    public static int code1002First = 1002;
    public static int code1002Second = 1002;
    public static int code1003First = 1003;
    public static int code1003Second = 1003;
    public static int code1004First = 1004;
    public static int code1004Second = 1004;
    public static int code1004Third = 1004;
    public static int code1004Fourth = 1004;
    public static int code1005First = 1005;
    public static int code1005Second = 1005;
    public static int code1006First = 1006;
    public static int code1006Second = 1006;
    public static int code1007First = 1007;
    public static int code1007Second = 1007;
    public static int code1008First = 1008;
    public static int code1008Second = 1008;
    
}
