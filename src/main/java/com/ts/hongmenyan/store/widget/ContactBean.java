/*
 * Holds one phone entry of a contact in plain fields filled through setters; only the name, number
 * and pinyin can be read back, and getSection turns the pinyin into the letter a side bar groups
 * the entry under.
 */
package com.ts.hongmenyan.store.widget;

/**
 * One phone number of the device's contacts, with the pinyin of the contact's name.
 */
public class ContactBean {

    private int contactId;
    private String name;
    private String number;
    private String sortKey;
    private Long photoId;
    private String lookupKey;
    private String simpleNumber;
    private boolean selected;
    private String pinyin = "";

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
    }

    public void setLookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    public void setSimpleNumber(String simpleNumber) {
        this.simpleNumber = simpleNumber;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        // Null is stored as the empty string, and the field also starts empty, so getSection can
        // call length() and charAt() with no null check.
        this.pinyin = pinyin == null ? "" : pinyin;
    }

    /** The side bar letter of the name: the pinyin's first letter in upper case, or '#'. */
    public char getSection() {
        char c = pinyin.length() == 0 ? '#' : Character.toUpperCase(pinyin.charAt(0));
        // Any first character outside A to Z falls to '#': pinyin "zhang" gives 'Z', while "1abc"
        // or an empty pinyin gives '#'.
        return c >= 'A' && c <= 'Z' ? c : '#';
    }
}
