/*
 * Describes a claim-list screen layout as typed views and three nullable data variables, and
 * leaves to a concrete subclass how those variables reach the views. Callers get an instance
 * through inflate, which inflates R.layout.self_da_claim_list_fragment and casts the result. They
 * then supply data through the abstract setters.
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

import com.dalveno.seliconPlus.everest.R;

public abstract class ClaimListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView claimList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView referenceView;

  /**
   * Protected so the concrete subclass that implements the setters can store and read these
   * values. Each one starts null until its setter runs.
   */
  protected Integer mCount;

  protected Integer mStatus;

  protected Double mAmount;

  /**
   * Receives views that the caller has already located and assigns each to its final field.
   * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed objects
   * from it.
   */
  protected ClaimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, LinearLayout headerContainer, LinearLayout detailContainer,
      LinearLayout footerContainer, LinearLayout actionContainer, ConstraintLayout rootLayout,
      RecyclerView claimList, TextView titleView, TextView subtitleView, TextView countView,
      TextView statusView, TextView amountView, TextView dateView, TextView referenceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.headerContainer = headerContainer;
    this.detailContainer = detailContainer;
    this.footerContainer = footerContainer;
    this.actionContainer = actionContainer;
    this.rootLayout = rootLayout;
    this.claimList = claimList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.statusView = statusView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.referenceView = referenceView;
  }

  /**
   * The concrete subclass implements these setters. Each variable accepts null.
   */
  public abstract void setCount(@Nullable Integer count);

  public abstract void setStatus(@Nullable Integer status);

  public abstract void setAmount(@Nullable Double amount);

  /**
   * Uses the default binding component from DataBindingUtil, so callers without a custom component
   * go through here. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the claim-list layout with an explicit binding component. The cast holds only while
   * that layout produces a ClaimListBinding subclass.
   */
  @NonNull
  @Deprecated
  public static ClaimListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ClaimListBinding)inflateInternal(inflater, R.layout.self_da_claim_list_fragment, root, attachToRoot, component);
  }
}
