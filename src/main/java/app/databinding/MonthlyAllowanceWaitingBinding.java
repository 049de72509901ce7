package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalveno.seliconPlus.everest.R;

/**
 * View binding without data binding. It only resolves the views by id and holds no state.
 */
public final class MonthlyAllowanceWaitingBinding {
  private final LinearLayout rootView;

  public final ImageView ivFilter;

  public final LottieAnimationView noDataView;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  private MonthlyAllowanceWaitingBinding(LinearLayout rootView,
      ImageView ivFilter, LottieAnimationView noDataView,
      RecyclerView recyclerView, SearchView searchView) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MonthlyAllowanceWaitingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand when asked, so the parent's layout
    // params still apply.
    View root = inflater.inflate(R.layout.monthly_allowance_waiting_for_approval_fragment, parent, false);
    if (attachToParent) {
      // attachToParent=true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MonthlyAllowanceWaitingBinding bind(View rootView) {
    int id;
    // The labelled block lets every missing view go to a single throw. id holds the last id that
    // was tried.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.noDataView;
      LottieAnimationView noDataView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout.
      return new MonthlyAllowanceWaitingBinding((LinearLayout) rootView, ivFilter, noDataView,
          recyclerView, searchView);
    }
    // The name of the missing id is looked up only on failure and put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
