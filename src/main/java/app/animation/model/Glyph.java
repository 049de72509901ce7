/*
 * Immutable record of one character's shape groups, advance and width for a font family and style,
 * plus a static helper that folds a character, family and style into an int.
 */
package app.animation.model;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeGroup;

public class Glyph {
    private final char character;
    private final List<ShapeGroup> segments;
    private final double width, advance;
    private final String fontFamily, style;

    public Glyph(List<ShapeGroup> segments, char character, double advance, double width, String fontFamily, String style) {
        this.segments = segments;
        this.character = character;
        this.advance = advance;
        this.width = width;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    /**
     * Mixes with factor 31, so family and style must be non-null; for 'A' (65) it yields (65*31 +
     * family hash)*31 + style hash.
     */
    public static int hash(char character, String fontFamily, String style) {
        int hash = (character * 31 + fontFamily.hashCode()) * 31 + style.hashCode();
        return hash;
    }

    public List<ShapeGroup> getSegments() {
        return segments;
    }

    public double getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        return hash(character, style, fontFamily);
    }
}
