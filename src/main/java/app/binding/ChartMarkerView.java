package app.binding;

import android.content.Context;
import android.widget.TextView;

import com.dalveno.seliconPlus.everest.R;

import pc.c_2;

import uc.e_2;
import uc.i_2;

/** Marker view for chart */
public class ChartMarkerView extends mc.h_2 {

  private TextView contentText;

  /**
   * Constructor
   *
   * @param context context
   * @param layoutResId layout
   */
  public ChartMarkerView(Context context, int layoutResId) {
    super(context, layoutResId);
    contentText = findViewById(R.id.tvContent);
  }

  @Override
  public void a(nc.k_2 e, c_2 highlight) {
    // Entries of this type show the value from h(); every other entry falls back to c(), formatted
    // with 0 decimals.
    if (e instanceof nc.h_2) {
      nc.h_2 specificEntry = (nc.h_2) e;
      contentText.setText("" + i_2.h(specificEntry.h(), 0, true));
    } else {
      contentText.setText("" + i_2.h(e.c(), 0, true));
    }

    super.a(e, highlight);
  }

  @Override
  public e_2 getOffset() {
    // Centres the marker horizontally over the point and puts it just above; for a 100x40 view the
    // offset is (-50, -40).
    return new e_2(-(getWidth() / 2), -getHeight());
  }
}
