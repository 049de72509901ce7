/*
 * Wraps a list layout with a LinearLayout root and its RecyclerView child. Both inflate overloads
 * inflate the layout detached, optionally add it to the parent, and hand the root to bind. bind
 * looks up the RecyclerView by ID and builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import androidx.viewbinding.ViewBindings;

public final class MpoWisePaymentCollectionListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MpoWisePaymentCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpoWisePaymentCollectionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates the layout without any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpoWisePaymentCollectionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout root
    // rather than the parent. Adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.mpo_wise_payment_collection_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpoWisePaymentCollectionListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup fall through to one shared error path, which reports
    // the resource name of the missing ID.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MpoWisePaymentCollectionListBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
