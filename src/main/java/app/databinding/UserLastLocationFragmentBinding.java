/*
 * Wraps a layout whose root is a FragmentContainerView, without data binding. inflate creates the
 * view and optionally attaches it, then bind checks and casts the root and builds the holder.
 * getRoot returns that same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.dalveno.seliconPlus.everest.R;

public final class UserLastLocationFragmentBinding {

	@NonNull
	private final FragmentContainerView rootView;
	@NonNull
	public final FragmentContainerView fragmentContainer;

    private UserLastLocationFragmentBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
		this.fragmentContainer = fragmentContainer;
    }

	@NonNull
	public FragmentContainerView getRoot() {
		return rootView;
	}

    @NonNull
    public static UserLastLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The view is always inflated without attaching and added afterwards only when
        // attachToRoot is true.
        final View view = inflater.inflate(R.layout.user_last_location_fragment, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UserLastLocationFragmentBinding bind(@NonNull View rootView) {
	// A null root fails here with a NullPointerException named "rootView" before any cast.
	if (rootView == null) {
		throw new NullPointerException("rootView");
	}
    // The root itself is the container, so both fields hold one view; any other view type fails
    // this cast with a ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
			
        return new UserLastLocationFragmentBinding((FragmentContainerView) rootView, 
			fragmentContainer);    }
			}
