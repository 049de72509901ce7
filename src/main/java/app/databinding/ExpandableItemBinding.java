/*
 * Abstract binding base for a layout with header, body, footer and action rows, a RecyclerView,
 * four buttons, an icon and several texts, holding a title, expanded and enabled flags and an
 * ExamPaperViewModel item. The concrete subclass finds the views, passes them to this constructor
 * and implements the four setters that fill these values and trigger binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.ExamPaperViewModel;

public abstract class ExpandableItemBinding extends ViewDataBinding {
  /**
   * The bound values are protected so the subclass's binding pass can read them directly.
   */
  protected String title;

  protected boolean expanded;

  protected boolean enabled;

  protected ExamPaperViewModel item;

  public final TextView emptyText;

  public final Button cancelButton;

  public final Button confirmButton;

  public final Button closeButton;

  public final ImageView iconView;

  public final LinearLayout headerLayout;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout actionsLayout;

  public final RecyclerView listView;

  public final RelativeLayout rootLayout;

  public final TextView descriptionText;

  public final TextView subtitleText;

  public final TextView statusText;

  /**
   * Parameters must arrive in the order the subclass passes its mapped views; the four
   * LinearLayouts and four TextViews share types, so swapping two of them compiles but wires the
   * wrong view to a field.
   */
  protected ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, Button cancelButton, Button confirmButton, Button closeButton,
      ImageView iconView, LinearLayout headerLayout, LinearLayout bodyLayout,
      LinearLayout footerLayout, LinearLayout actionsLayout, RecyclerView listView,
      RelativeLayout rootLayout, TextView descriptionText, TextView subtitleText,
      TextView statusText) {
    // localFieldCount sets how many observable slots ViewDataBinding reserves for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.actionsLayout = actionsLayout;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }

  public abstract void setTitle(String title);

  public abstract void setExpanded(boolean expanded);

  public abstract void setEnabled(boolean enabled);

  public abstract void setItem(ExamPaperViewModel item);
}
