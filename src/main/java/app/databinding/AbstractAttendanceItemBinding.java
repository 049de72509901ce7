/*
 * Binding base for an attendance row. It holds a nested button-bar binding, check-in and check-out
 * images and a status text, and has one nullable variable, attendance, whose setter a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.ui.attendance.UserAttendanceViewModel;

public abstract class AbstractAttendanceItemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBarBinding filterTop;

  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final ImageView checkOut;

  @NonNull
  public final TextView statusText;

  /**
   * Protected so that the subclass's setAttendance can keep the row model. It is nullable, as the
   * setter's annotation allows.
   */
  protected UserAttendanceViewModel attendance;

  /**
   * The superclass receives the component, root and observable-slot count, and the four views are
   * kept as given.
   */
  protected AbstractAttendanceItemBinding(@Nullable final Object bindingComponent,
      @NonNull final View root_, final int localFieldCount_,
      @NonNull final ButtonBarBinding filterTop, @NonNull final ImageView checkIn,
      @NonNull final ImageView checkOut, @NonNull final TextView statusText) {
    super(bindingComponent, root_, localFieldCount_);
    this.filterTop = filterTop;
    this.checkIn = checkIn;
    this.checkOut = checkOut;
    this.statusText = statusText;
  }

  public abstract void setAttendance(@Nullable final UserAttendanceViewModel attendance);
}
