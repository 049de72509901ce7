/*
 * Pairs each activity kind with a fixed string key, which getValue returns unchanged.
 */
package app.enums;

public enum ActivityType {

    RX("rx"),
    RX_SURVEY("rxSurvey"),
    DCR_GIFT("dcrGift"),
    DCR_SAMPLE("dcrSample"),
    CHEMIST_IMAGE("chemist"),
    PAYMENT("payment"),
    DCR_IMAGE("dcrImage");

    private final String value;

    ActivityType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
