/*
 * Kinds of input a form field can take, from selections and typed values to image and file
 * uploads, plus a HEADER entry. Each constant carries a key identical to its constant name and a
 * title-case label. The lookups scan values() and return null on a miss, and the two list builders
 * return new lists in declaration order.
 */
package app.enums;

import java.util.ArrayList;
import java.util.List;

public enum FormFieldType {

    SINGLE_SELECTION("SINGLE_SELECTION", "Single Selection"),
    MULTIPLE_SELECTION("MULTIPLE_SELECTION", "Multiple Selection"),
    TEXT("TEXT", "Text"),
    NUMBER("NUMBER", "Number"),
    DECIMAL_POINT("DECIMAL_POINT", "Decimal Point"),
    IMAGE("IMAGE", "Image"),
    FILE("FILE", "File"),
    MULTIPLE_IMAGE("MULTIPLE_IMAGE", "Multiple Image"),
    MULTIPLE_FILE("MULTIPLE_FILE", "Multiple File"),
    HEADER("HEADER", "Header");

    private final String mName;
    private final String mDisplayName;

    FormFieldType(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

    /**
     * Matches the label exactly, so "Decimal Point" returns DECIMAL_POINT while "DECIMAL_POINT"
     * returns null; keys go through findByName instead.
     */
    public static FormFieldType findByDisplayName(String displayName) {
        for (final FormFieldType formFieldType : FormFieldType.values()) {
            if (formFieldType.getDisplayName().equals(displayName)) {
                return formFieldType;
            }
        }
        return null;
    }

    public static FormFieldType findByName(String name) {
        for (final FormFieldType formFieldType : FormFieldType.values()) {
            if (formFieldType.getName().equals(name)) {
                return formFieldType;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final FormFieldType formFieldType : FormFieldType.values()) {
            displayList.add(formFieldType.getDisplayName());
        }
        return displayList;
    }

    /**
     * Each call builds a new ArrayList, so a caller may modify its copy without affecting other
     * callers.
     */
    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final FormFieldType formFieldType : FormFieldType.values()) {
            nameList.add(formFieldType.getName());
        }
        return nameList;
    }
}
