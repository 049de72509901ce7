package app.helper;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Assigns a color from a fixed palette to each key, in the order the keys are
 * first seen. Colors repeat once the palette is used up.
 */
public class ColorAssigner {

    private static final int[] palette = {
            Color.parseColor("#2196F3"), // blue
            Color.parseColor("#4CAF50"), // green
            Color.parseColor("#FF9800"), // orange
            Color.parseColor("#9C27B0"), // purple
            Color.parseColor("#00BCD4"), // cyan
            Color.parseColor("#FF5722"), // deep orange
            Color.parseColor("#3F51B5"), // indigo
            Color.parseColor("#009688"), // teal
    };

    private final Map<String, Integer> colorByName = new HashMap<>();
    private final Random random = new Random();

    /**
     * After clearing, the next new name starts again at the first palette color.
     */
    public void clear() {
        colorByName.clear();
    }

    /**
     * A name keeps its color until clear(). The nth new name, counting from 0, gets palette[n %
     * 8], so the ninth new name gets blue again.
     */
    public int colorFor(String name) {
        if (colorByName.containsKey(name)) {
            return colorByName.get(name);
        }

        // Take the next palette color, wrapping around when all have been used
        int color = palette[colorByName.size() % palette.length];
        colorByName.put(name, color);
        return color;
    }
}
