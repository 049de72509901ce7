/*
 * View binding for a layout whose root is a LinearLayout. inflate builds the view tree and passes
 * its root to bind. bind finds the llType child and wraps the root and that child in a holder that
 * exposes them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dalveno.seliconPlus.everest.R;

public final class DoctorServiceProposalTypeListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout typeLayout;

  private DoctorServiceProposalTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.typeLayout = typeLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorServiceProposalTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so bind always receives the
    // layout's own root. parent must be non-null whenever attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.doctor_service_proposal_type_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorServiceProposalTypeListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child break out to the error path with its id still in
    // hand. bind also casts rootView to LinearLayout, so a root of any other type fails with
    // ClassCastException.
    missingId: {
      id = R.id.llType;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      return new DoctorServiceProposalTypeListBinding((LinearLayout) rootView, typeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
