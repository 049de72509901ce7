/*
 * Gives typed access to the user_location_timeline_fragment layout, whose root must be a
 * FrameLayout. inflate builds the view and hands it to bind, which wraps the root without looking
 * up any child views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalveno.seliconPlus.everest.R;

public final class UserLocationTimelineBinding {
  @NonNull
  private final FrameLayout rootView;

  private UserLocationTimelineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLocationTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so its layout params still come from parent,
    // then added by hand when asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_location_timeline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLocationTimelineBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException naming rootView; a
    // root that is not a FrameLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserLocationTimelineBinding((FrameLayout) rootView);
  }
}
