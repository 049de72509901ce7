/*
 * Abstract binding base that holds six views of a layout (an image, a frame container and four
 * text views) and a bindable UserAttendanceAdapter that a concrete subclass takes through
 * setFieldForce.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.ui.fieldForce.UserAttendanceAdapter;

public abstract class FieldForceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView statusView;

  @Bindable
  protected UserAttendanceAdapter mFieldForce;

  /**
   * The four TextView parameters sit side by side and share a type, so a subclass that passes them
   * in the wrong order still compiles but fills the wrong field.
   */
  protected FieldForceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout container, TextView nameView, TextView phoneView,
      TextView addressView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.addressView = addressView;
    this.statusView = statusView;
  }

  public abstract void setFieldForce(@Nullable UserAttendanceAdapter fieldForce);
}
