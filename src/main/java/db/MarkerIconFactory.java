package db;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Round marker icons of the location timeline: start, numbered points (end and stops in their own
 * colours) and the direction arrow.
 */
public final class MarkerIconFactory {
    private static final int SIZE_DP = 28;
    private static final int COLOR_START = Color.rgb(46, 125, 50);
    private static final int COLOR_END = Color.rgb(198, 40, 40);
    private static final int COLOR_STOP = Color.rgb(239, 108, 0);
    private static final int COLOR_POINT = Color.rgb(21, 101, 192);

    private MarkerIconFactory() {
    }

    public static BitmapDescriptor createStartIcon(Context context) {
        return BitmapDescriptorFactory.fromBitmap(drawCircle(context, COLOR_START, null));
    }

    /**
     * The first point takes the start colour, the last the end colour, a stop its own; each shows
     * its order number.
     */
    public static BitmapDescriptor createPointIcon(Context context, int order, boolean start, boolean end, boolean stopped) {
        int color = start ? COLOR_START : end ? COLOR_END : stopped ? COLOR_STOP : COLOR_POINT;
        return BitmapDescriptorFactory.fromBitmap(drawCircle(context, color, String.valueOf(order)));
    }

    public static BitmapDescriptor createArrowIcon(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        int size = toPx(context, SIZE_DP / 2);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            drawable.draw(new Canvas(bitmap));
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private static Bitmap drawCircle(Context context, int color, String label) {
        int size = toPx(context, SIZE_DP);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - toPx(context, 2), paint);
        if (label != null) {
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(size / 2.2f);
            float baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(label, size / 2f, baseline, paint);
        }
        return bitmap;
    }

    private static int toPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
