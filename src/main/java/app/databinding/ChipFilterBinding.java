/*
 * Holds the views of a filter sheet with chips, a list, an empty state and action buttons, and
 * declares setters for a CalendarState view model plus the flags and texts that drive it. Each
 * setter is abstract, so the implementing subclass decides how a value shows, and the matching
 * protected m field lets it keep the last value. The show flags are boxed Booleans, so each can be
 * null as well as true or false, which the subclass has to handle when turning them into
 * visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import weekend.CalendarState;

public abstract class ChipFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView messageText;

  /**
   * Kept for the subclass; nothing in this class reads this or any of the other m fields.
   */
  protected CalendarState mViewModel;

  /**
   * Boxed Integer so a selected count can be absent (null) rather than forced to zero.
   */
  protected Integer mSelectedCount;

  protected String mTitle;

  /**
   * Seven Boolean flags, one per show setter below; each stays null until its setter runs.
   */
  protected Boolean mShowCancel;

  protected Boolean mShowApply;

  protected Boolean mShowSearch;

  protected Boolean mShowClear;

  protected Boolean mShowEmpty;

  protected Boolean mShowLoading;

  protected Boolean mShowRetry;

  protected String mSubtitle;

  protected String mHintText;

  protected String mErrorMessage;

  /**
   * Takes twenty-one views after the three base arguments and stores each in the public field of
   * the same name; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, Button cancelButton, Button clearButton, Button retryButton,
      CardView topCard, CardView bottomCard, ChipGroup chipGroup, Chip firstChip, Chip secondChip,
      ConstraintLayout contentLayout, ConstraintLayout emptyLayout, ImageView iconImage,
      LinearLayout bodyLayout, RecyclerView list, LinearLayout footerLayout, TextView titleText,
      TextView subtitleText, TextView countText, TextView dateText, TextView statusText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.retryButton = retryButton;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.chipGroup = chipGroup;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.iconImage = iconImage;
    this.bodyLayout = bodyLayout;
    this.list = list;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable CalendarState viewModel);

  public abstract void setSelectedCount(@Nullable Integer selectedCount);

  public abstract void setTitle(@Nullable String title);

  public abstract void setShowCancel(@Nullable Boolean showCancel);

  public abstract void setShowApply(@Nullable Boolean showApply);

  public abstract void setShowSearch(@Nullable Boolean showSearch);

  public abstract void setShowClear(@Nullable Boolean showClear);

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  public abstract void setShowRetry(@Nullable Boolean showRetry);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setHintText(@Nullable String hintText);

  public abstract void setErrorMessage(@Nullable String errorMessage);
}
