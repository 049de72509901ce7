package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalveno.seliconPlus.everest.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the subordinate allowance list. No observable variables; it only holds view
 * references found once at bind time.
 */
public final class MonthlyAllowanceSubordinateListBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final LottieAnimationView noDataView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;

    private MonthlyAllowanceSubordinateListBinding(@NonNull LinearLayout rootView, @NonNull ImageView filterIcon, @NonNull LottieAnimationView noDataView, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.filterIcon = filterIcon;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MonthlyAllowanceSubordinateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false and added by hand afterwards. When attachToParent is
        // true, parent must not be null or addView fails.
        View root = inflater.inflate(R.layout.monthly_allowance_subordinate_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthlyAllowanceSubordinateListBinding bind(@NonNull View rootView) {
        int missingId;
        ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFilter);
        if (filterIcon == null) {
            missingId = R.id.ivFilter;
        } else {
            LottieAnimationView noDataView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.noDataView);
            if (noDataView == null) {
                missingId = R.id.noDataView;
            } else {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView == null) {
                    missingId = R.id.recycler_view;
                } else {
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.search_view);
                    if (searchView != null) {
                        return new MonthlyAllowanceSubordinateListBinding((LinearLayout) rootView, filterIcon, noDataView, recyclerView, searchView);
                    }
                    missingId = R.id.search_view;
                }
            }
        }
        // Reports the resource name of the first missing view, which helps when a layout variant
        // leaves one out.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
