/*
 * View binding for a layout whose root is itself a FragmentContainerView. inflate loads the layout
 * without attaching it, adds it to the parent on request, then hands the root to bind. bind checks
 * for null and wraps the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.dalveno.seliconPlus.everest.R;

public final class FieldForceLocationBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView fragmentContainer;

  private FieldForceLocationBinding(FragmentContainerView rootView,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static FieldForceLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.field_force_last_location_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FieldForceLocationBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is also the only named view, so both fields refer to the same object; any other
    // root type throws ClassCastException here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new FieldForceLocationBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
