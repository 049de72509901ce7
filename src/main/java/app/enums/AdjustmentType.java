/*
 * Two adjustment kinds, each carrying a string name identical to its constant name and read back
 * through getName.
 */
package app.enums;

public enum AdjustmentType {

    RETURN_ADJUSTMENT("RETURN_ADJUSTMENT"),
    INCENTIVE_ADJUSTMENT("INCENTIVE_ADJUSTMENT");

    private final String mName;

    AdjustmentType(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
