/*
 * Names the kinds of question input, each with a stored name and a label.
 */
package app.enums;

public enum QuestionType {

    INVALID("INVALID", "Invalid"),
    RADIO_BUTTON("RADIO_BUTTON", "Radio Button"),
    CHECK_BOX("CHECK_BOX", "Check box"),
    TEXT_INPUT("TEXT_INPUT", "Text input");

    private final String name;
    private final String displayName;

    QuestionType(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    /**
     * Never returns null: a null or unrecognised name, or one in a different case such as
     * "text_input", yields INVALID.
     */
    public static QuestionType byName(String name) {
        for (QuestionType type : QuestionType.values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return QuestionType.INVALID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

}
