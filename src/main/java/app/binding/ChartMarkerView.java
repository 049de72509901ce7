package app.binding;

import android.content.Context;
import android.widget.TextView;

import com.dalveno.seliconPlus.everest.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/** Marker view for chart */
public class ChartMarkerView extends MarkerView {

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
  public void refreshContent(Entry e, Highlight highlight) {
    // Candle entries show their high value; every other entry falls back to its y value, formatted
    // with 0 decimals.
    if (e instanceof CandleEntry) {
      CandleEntry specificEntry = (CandleEntry) e;
      contentText.setText("" + Utils.formatNumber(specificEntry.getHigh(), 0, true));
    } else {
      contentText.setText("" + Utils.formatNumber(e.getY(), 0, true));
    }

    super.refreshContent(e, highlight);
  }

  @Override
  public MPPointF getOffset() {
    // Centres the marker horizontally over the point and puts it just above; for a 100x40 view the
    // offset is (-50, -40).
    return new MPPointF(-(getWidth() / 2), -getHeight());
  }
}
