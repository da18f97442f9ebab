/*
 * Holds one list entry: its display value, the letters it is sorted under and the keys it can
 * match in a fuzzy search.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class ItemEntity {
    private String mValue;
    private String mSortLetters;
    /**
     * Stored by reference from the constructor or setter, not copied.
     */
    private List<String> mFuzzySearchKey;

    public ItemEntity(String mValue, String mSortLetters, List<String> mFuzzySearchKey) {
        this.mValue = mValue;
        this.mSortLetters = mSortLetters;
        this.mFuzzySearchKey = mFuzzySearchKey;
    }

    /**
     * Returns the same field as getmValue.
     */
    public String getValue() {
        return mValue;
    }

    public String getmValue() {
        return mValue;
    }

    public void setmValue(String mValue) {
        this.mValue = mValue;
    }

    public String getmSortLetters() {
        return mSortLetters;
    }

    public void setmSortLetters(String mSortLetters) {
        this.mSortLetters = mSortLetters;
    }

    public List<String> getmFuzzySearchKey() {
        return mFuzzySearchKey;
    }

    public void setmFuzzySearchKey(List<String> mFuzzySearchKey) {
        this.mFuzzySearchKey = mFuzzySearchKey;
    }
}
