/*
 * Holds a read-only code, name and value triple; all three stay null when the reply leaves them
 * out.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A code/name/value entry: H5 pages, remarks, protocols.
 */
public class CommonRec {
    private String code;
    private String name;
    private String value;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
