/*
 * Mutable bundle of text layout settings, set field by field or all at once through update, which
 * the full constructor calls; hashCode summarizes only some of them.
 */
package app.animation.model;

import android.graphics.PointF;

public class TextAttributes {
    public Alignment alignment;
    public String fontName;
    public int color;
    public boolean bold;
    public String text;
    public float textSize;
    public float lineSpacing;
    public float letterSpacing;
    public int maxLines;
    public int gravity;
    public float padding;

    public PointF origin;
    public PointF anchor;

    public TextAttributes() {

    }

    public TextAttributes(String text, String fontName, float textSize, Alignment alignment, int color, float lineSpacing, float letterSpacing, int maxLines, int gravity, float padding, boolean bold, PointF origin, PointF anchor) {
        this.update(text, fontName, textSize, alignment, color, lineSpacing, letterSpacing, maxLines, gravity, padding, bold, origin, anchor);
    }

    public void update(String text, String fontName, float textSize, Alignment alignment, int color, float lineSpacing, float letterSpacing, int maxLines, int gravity, float padding, boolean bold, PointF origin, PointF anchor) {
        this.text = text;
        this.fontName = fontName;
        this.textSize = textSize;
        this.alignment = alignment;
        this.color = color;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.gravity = gravity;
        this.padding = padding;
        this.bold = bold;
        // origin and anchor keep the caller's PointF references, not copies.
        this.origin = origin;
        this.anchor = anchor;
    }

    @Override
    public int hashCode() {
        // text, fontName and alignment must be non-null; the string-hash sum becomes float when
        // textSize is added, then is truncated back to int.
        int result = (int) ((text.hashCode() * 31 + fontName.hashCode()) * 31 + textSize);
        result = result * 31 + alignment.ordinal();
        result = result * 31 + color;
        // Mixes in the raw bits of lineSpacing; 1.0f has bits 0x3F800000, which are positive, so
        // the shift contributes 0 and 0x3F800000 is added.
        long temp = Float.floatToRawIntBits(lineSpacing);
        result = result * 31 + (int) (temp ^ (temp >>> 32));
        result = result * 31 + maxLines;
        // letterSpacing, gravity, padding, bold, origin and anchor play no part in the hash.
        return result;
    }

    public enum Alignment {
        LEFT_ALIGN, RIGHT_ALIGN, CENTER
    }
}
