/*
 * Tracks three evaluation states, each with a stored name and a label, and converts between them.
 * Lookups compare exactly and case-sensitively and return null for unknown or null input. List
 * builders return new lists in declaration order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum EvaluationState {
    /**
     * Only NOT_EVALUATED has a capitalised label. "evaluated" and "evaluating" are lower case, and
     * findByDisplayName needs that exact casing, so "Evaluated" returns null.
     */
    NOT_EVALUATED("NOT_EVALUATED", "Not evaluated"), EVALUATED("EVALUATED", "evaluated"),
    EVALUATING("EVALUATING", "evaluating");

    private final String mName;
    private final String mDisplayName;

    EvaluationState(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static EvaluationState findByDisplayName(String displayName) {
        for (EvaluationState item : EvaluationState.values()) {
            if (item.getDisplayName().equals(displayName)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Each stored name equals its constant's own name, so "EVALUATED" resolves but "evaluated"
     * does not.
     */
    public static EvaluationState findByName(String name) {
        for (EvaluationState item : EvaluationState.values()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> list = new ArrayList<>();
        EvaluationState[] items = EvaluationState.values();
        for (EvaluationState item : items) {
            list.add(item.getDisplayName());
        }
        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();
        EvaluationState[] items = EvaluationState.values();
        for (EvaluationState item : items) {
            list.add(item.getName());
        }
        return list;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }
}
