/*
 * Holds the views of the invoice summary details layout: two chips in a chip group, a fragment
 * container and an image. It inflates that layout through static factories and has no bound
 * variable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class InvoiceSummaryDetailsBinding extends ViewDataBinding {

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipDue;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageView;

  protected InvoiceSummaryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipAll, ChipGroup chipGroup, Chip chipDue,
      FragmentContainerView fragmentContainer, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipAll = chipAll;
    this.chipGroup = chipGroup;
    this.chipDue = chipDue;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
  }

  /**
   * Uses DataBindingUtil's default binding component, then defers to the four-argument overload.
   */
  @NonNull
  public static InvoiceSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.invoice_summary_details_fragment. When attachToRoot is true the new view is
   * added to root; otherwise root only supplies layout parameters and may be null. The call is
   * marked deprecated, and the three-argument form avoids passing a component directly.
   */
  @NonNull
  @Deprecated
  public static InvoiceSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invoice_summary_details_fragment, root, attachToRoot, component);
  }
}
