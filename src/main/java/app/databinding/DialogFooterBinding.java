/*
 * Holds the views of a dialog footer layout, including a nested ButtonBarBinding for an included
 * bar, and declares setters for an AlphaOrderDetailsViewModel, a title and a subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.alphaorder.AlphaOrderDetailsViewModel;

public abstract class DialogFooterBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a view, so the included bar's views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final ButtonBarBinding toolbar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * Holds what setItem receives, an AlphaOrderDetailsViewModel; title and subtitle are set apart
   * from it and may each be null.
   */
  protected AlphaOrderDetailsViewModel mItem;

  protected String mTitle;

  protected String mSubtitle;

  /**
   * Stores each passed view or binding in the public field of the same name; none of them is
   * checked for null here.
   */
  protected DialogFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarBinding toolbar, Button submitButton, LinearLayout contentLayout,
      LinearLayout actionLayout, LinearLayout footerLayout, TextView titleText,
      TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  public abstract void setItem(@Nullable AlphaOrderDetailsViewModel item);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
