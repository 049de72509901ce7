/*
 * View binding for a list screen whose root is a LinearLayout holding a single RecyclerView.
 * inflate builds the view from its layout resource and hands it to bind. bind looks up the
 * RecyclerView by id and either wraps both views or throws when that id is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalveno.seliconPlus.everest.R;

public final class ProposalListBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ProposalListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProposalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the inflated root itself. When
        // attachToParent is true, parent must be non-null, because the root is added to it by
        // hand.
        View root = inflater.inflate(R.layout.doctor_service_proposal_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProposalListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the missing-view case break out to the shared error path, while a
        // found view returns from inside it.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of another view type throws
            // ClassCastException.
            return new ProposalListBinding((LinearLayout) rootView, recyclerView);
        }
        // Converts the numeric id into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
