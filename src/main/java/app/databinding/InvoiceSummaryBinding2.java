/*
 * Declares the views and the PlanNode variable for an invoice summary layout. The constructor only
 * stores the five views it receives, and setSummary is left for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.PlanNode;

public abstract class InvoiceSummaryBinding2 extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView itemList;

  public final TextView totalText;

  public final TextView countText;

  public final TextView dateText;

  /**
   * Holds the PlanNode for this binding. It is protected so subclass binding code can read it.
   */
  protected PlanNode summary;

  protected InvoiceSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView itemList, TextView totalText, TextView countText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.totalText = totalText;
    this.countText = countText;
    this.dateText = dateText;
  }

  public abstract void setSummary(PlanNode summary);
}
