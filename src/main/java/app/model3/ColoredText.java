package app.model3;

/**
 * A piece of text with its colour resource and weight, joined with others into one styled text.
 */
public class ColoredText {

    private String text;
    private int colorResId;
    private boolean bold;
    private Float relativeSize;

    public ColoredText(String text, int colorResId, boolean bold) {
        this.text = text;
        this.colorResId = colorResId;
        this.bold = bold;
    }

    public String getText() {
        return text;
    }

    public int getColorResId() {
        return colorResId;
    }

    /**
     * Text without a colour is joined as it is, without styling.
     */
    public boolean isPlainText() {
        return colorResId == 0;
    }

    public boolean isBold() {
        return bold;
    }

    /**
     * The size relative to the normal text size; null means normal size.
     */
    public Float getRelativeSize() {
        return relativeSize;
    }
}
