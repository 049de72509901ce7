/*
 * Holds the views of the layout R.layout.da_claim_waiting_for_approval_fragment, a card with
 * header, body, footer and action rows, a list and seven text views, and declares setViewModel for
 * a SubordinateDaClaimViewModel. Its two static inflate methods create it: the short one fills in
 * DataBindingUtil's default component and delegates to the long one, which inflates that layout
 * resource and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.daclaim.ui.SubordinateDaClaimViewModel;

import com.dalveno.seliconPlus.everest.R;

public abstract class ClaimWaitingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView countText;

  /**
   * Protected so the implementing subclass can hold the view model passed to setViewModel.
   */
  protected SubordinateDaClaimViewModel mViewModel;

  protected ClaimWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout headerLayout, LinearLayout bodyLayout,
      LinearLayout footerLayout, LinearLayout actionLayout, ConstraintLayout rootLayout,
      RecyclerView list, TextView titleText, TextView subtitleText, TextView dateText,
      TextView amountText, TextView statusText, TextView detailText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.rootLayout = rootLayout;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.countText = countText;
  }

  public abstract void setViewModel(@Nullable SubordinateDaClaimViewModel viewModel);

  /**
   * Preferred entry point; attachToRoot true adds the inflated view to root, while a null root
   * leaves it detached whatever the flag says.
   */
  @NonNull
  public static ClaimWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument form; component may be null and is handed to
   * inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static ClaimWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns the binding for it, typed
    // here as ClaimWaitingBinding.
    return ViewDataBinding.<ClaimWaitingBinding>inflateInternal(inflater, R.layout.da_claim_waiting_for_approval_fragment, root, attachToRoot, component);
  }
}
