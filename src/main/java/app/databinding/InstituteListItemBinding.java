/*
 * Abstract list-item binding for an Institute row with a start icon and an end icon. The static
 * inflate methods inflate the institute_list_item layout through the data-binding machinery and
 * cast the result to this type. The three-argument form delegates to the four-argument form with
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.model.Institute;

public abstract class InstituteListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @Bindable
  protected Institute item;

  protected InstituteListItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final ImageView startIcon, final ImageView endIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }

  public abstract void setItem(@Nullable Institute item);

  @NonNull
  public static InstituteListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // getDefaultComponent returns null when no default component has been set. The four-argument
    // form accepts a nullable component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstituteListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // The cast holds only while the layout's generated binding extends this class. With
    // attachToParent true, the inflated row is added to parent immediately.
    return (InstituteListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.institute_list_item, parent,
        attachToParent, component);
  }
}
