/*
 * Holds the term list and the current term index from a response and offers two lookups over them.
 * getCurrentTerm picks the term whose semester string equals the index, and getTerm keeps the
 * terms whose numeric semester is not past the index. Both fall back to the first entry or the
 * whole list when no index is given.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TermWrapperBean {
    @SerializedName("TERMS")
    private List<TermBean> mAllTerm;
    @SerializedName("TERMINDEX")
    private String mTermIndex;

    public List<TermBean> getAllTerm() {
        return mAllTerm;
    }

    public void setAllTerm(List<TermBean> allTerm) {
        mAllTerm = allTerm;
    }

    public String getTermIndex() {
        return mTermIndex;
    }

    public void setTermIndex(String termIndex) {
        mTermIndex = termIndex;
    }

    /**
     * Returns null for a null or empty list, and also when an index is set but no term's semester
     * equals it.
     */
    public TermBean getCurrentTerm() {
        if (mAllTerm == null || mAllTerm.isEmpty()) {
            return null;
        }

        // Matching is exact string equality, so index "3" does not match semester "03".
        for (TermBean term : mAllTerm) {
            if (mTermIndex != null && mTermIndex.equals(term.getSemester())) {
                return term;
            }
        }

        // Without a term index the first term is taken as current
        if (mTermIndex == null || mTermIndex.length() == 0) {
            return mAllTerm.get(0);
        }

        return null;
    }

    public List<TermBean> getTerm() {
        if (mAllTerm == null || mAllTerm.isEmpty()) {
            // Gives null, not an empty list, when there are no terms.
            return null;
        }

        if (mTermIndex == null || mTermIndex.length() == 0) {
            return mAllTerm;
        }

        // Example: index "3" with semesters "1", "2", "4" keeps the first two; terms with a blank
        // semester are skipped.
        List<TermBean> allTerm = new ArrayList<>();
        try {
            int currentIndex = Integer.parseInt(mTermIndex);
            for (TermBean term : mAllTerm) {
                if (term.getSemester() == null || term.getSemester().length() == 0) {
                    continue;
                }
                int index = Integer.parseInt(term.getSemester());
                if (index <= currentIndex) {
                    allTerm.add(term);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return mAllTerm;
        }

        return allTerm;
    }
}
