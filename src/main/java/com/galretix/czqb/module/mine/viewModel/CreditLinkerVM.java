/*
 * Keeps the two emergency contacts as data-binding state. Each contact's name and relation text
 * raise a change notification when set, so bound views re-read them. Phone numbers and relation
 * codes are plain fields that are read back with no notification. The relation text and its code
 * are set together through one setter, so the pair cannot be changed one without the other.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The two emergency contacts: the name shown for each (the number when the contact has no name),
 * its number, and the relation (display text and dictionary code).
 */
public class CreditLinkerVM extends BaseObservable {
    /**
     * All eight fields start null, and each getter returns null until its setter has run.
     */
    private String name1;
    private String name2;
    private String phone1;
    private String phone2;
    private String relation1;
    private String relation2;
    private String relationCode1;
    private String relationCode2;

    @Bindable
    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
        // The value is stored before the notification is raised, so a bound view that re-reads
        // getName1 sees the new name.
        notifyPropertyChanged(80);
    }

    @Bindable
    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
        notifyPropertyChanged(81);
    }

    public String getPhone1() {
        return phone1;
    }

    /**
     * Raises no change notification, unlike the name and relation setters.
     */
    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    @Bindable
    public String getRelation1() {
        return relation1;
    }

    /**
     * Sets text and code in one call and raises one notification; only the text has a bindable
     * getter, and the code is read back through getRelationCode1.
     */
    public void setRelation1(String relation1, String code) {
        this.relation1 = relation1;
        this.relationCode1 = code;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getRelation2() {
        return relation2;
    }

    /**
     * Same pairing as setRelation2's sibling for the first contact: text and code always change
     * together.
     */
    public void setRelation2(String relation2, String code) {
        this.relation2 = relation2;
        this.relationCode2 = code;
        notifyPropertyChanged(110);
    }

    public String getRelationCode1() {
        return relationCode1;
    }

    public String getRelationCode2() {
        return relationCode2;
    }
}
