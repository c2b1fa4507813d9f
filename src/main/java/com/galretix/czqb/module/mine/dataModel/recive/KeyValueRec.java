/*
 * Holds one dictionary entry as a code with its display value; DicRec holds seven lists of them.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A dictionary entry.
 */
public class KeyValueRec {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
