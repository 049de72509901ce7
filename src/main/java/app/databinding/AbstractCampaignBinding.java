/*
 * Binding base for a campaign item, made of a linear layout and a text view. It has one nullable
 * CampaignDTO variable, and a concrete subclass implements its setter and pushes the value to the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.CampaignDTO;

public abstract class AbstractCampaignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  /**
   * Protected storage for the subclass's setCampaign. It may be null.
   */
  protected CampaignDTO campaign;

  /**
   * Forwards the component, root and slot count to ViewDataBinding and keeps both views.
   */
  protected AbstractCampaignBinding(@Nullable final Object bindingComponent,
      @NonNull final View root_, final int localFieldCount_,
      @NonNull final LinearLayout layout, @NonNull final TextView textView) {
    super(bindingComponent, root_, localFieldCount_);
    this.layout = layout;
    this.textView = textView;
  }

  public abstract void setCampaign(@Nullable final CampaignDTO campaign);
}
