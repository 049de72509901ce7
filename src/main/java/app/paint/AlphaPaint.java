/*
 * A Paint whose alpha setter clamps to 0..255 and, below API 30, writes alpha into the color's top
 * byte instead of calling the platform setter, and whose text-locale setter does nothing;
 * constructors take optional flags and a Porter-Duff transfer mode.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public class AlphaPaint extends Paint {

    public AlphaPaint() {}

    /**
     * The int goes to Paint's flags constructor.
     */
    public AlphaPaint(int sgetColor) {
        super(sgetColor);
    }

    public AlphaPaint(int sgetColor, PorterDuff.Mode mMode) {
        super(sgetColor);
        setXfermode(new PorterDuffXfermode(mMode));
    }

    public AlphaPaint(PorterDuff.Mode mMode) {

        setXfermode(new PorterDuffXfermode(mMode));
    }

    @Override
    public void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            alpha = MiscUtils.clamp(alpha, 0, 255);
            // Keeps the RGB bits and replaces the top byte, e.g. alpha 128 over color 0xFF336699
            // gives 0x80336699; clamping first keeps the shifted value inside the top byte, so 300
            // becomes 255.
            alpha = alpha << 24 | (color & 0x00FFFFFF);
            setColor(alpha);
        }

        else super.setAlpha(MiscUtils.clamp(alpha, 0, 255));
    }

    // Text locales are ignored.
    @Override
    public void setTextLocales(LocaleList locales) {
    }
}
