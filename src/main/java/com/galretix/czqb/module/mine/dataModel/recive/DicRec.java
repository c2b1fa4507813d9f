/*
 * Holds the dictionary lists for the credit forms' choices, each list made of KeyValueRec code and
 * value pairs, read-only.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

import java.util.List;

/**
 * Dictionary lists.
 */
public class DicRec {
    /**
     * Each list is null, not empty, when the reply omits it, so check it before iterating.
     */
    private List<KeyValueRec> bankTypeList;
    private List<KeyValueRec> educationalStateList;
    private List<KeyValueRec> maritalList;
    private List<KeyValueRec> liveTimeList;
    private List<KeyValueRec> contactRelationList;
    private List<KeyValueRec> kinsfolkRelationList;
    private List<KeyValueRec> workTimeList;

    public List<KeyValueRec> getBankTypeList() {
        return bankTypeList;
    }

    public List<KeyValueRec> getEducationalStateList() {
        return educationalStateList;
    }

    public List<KeyValueRec> getMaritalList() {
        return maritalList;
    }

    public List<KeyValueRec> getLiveTimeList() {
        return liveTimeList;
    }

    public List<KeyValueRec> getContactRelationList() {
        return contactRelationList;
    }

    public List<KeyValueRec> getKinsfolkRelationList() {
        return kinsfolkRelationList;
    }

    public List<KeyValueRec> getWorkTimeList() {
        return workTimeList;
    }
}
