// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready colour palettes for data sets. */
public final class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 230, 160), Color.rgb(250, 240, 150), Color.rgb(250, 200, 140),
            Color.rgb(160, 215, 240), Color.rgb(250, 150, 150)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 60, 110), Color.rgb(250, 150, 30), Color.rgb(245, 215, 60),
            Color.rgb(110, 190, 70), Color.rgb(50, 140, 200)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(180, 40, 70), Color.rgb(240, 100, 20), Color.rgb(230, 190, 20),
            Color.rgb(90, 140, 40), Color.rgb(40, 90, 80)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 235, 245), Color.rgb(150, 200, 220), Color.rgb(110, 160, 190),
            Color.rgb(70, 120, 160), Color.rgb(40, 80, 120)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(70, 40, 100), Color.rgb(110, 60, 130), Color.rgb(150, 110, 170),
            Color.rgb(180, 150, 200), Color.rgb(210, 190, 220)
    };

    private ColorTemplate() {
    }

    /** Android's holo light blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
