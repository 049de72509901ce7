/*
 * Inflates and holds the view of a custom marker layout with one ImageView and two string inputs,
 * a title and a snippet. The static helpers inflate R.layout.custom_marker_layout through
 * inflateInternal, either with the default binding component or with one the caller gives. A
 * subclass implements the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public abstract class CustomMarkerBinding extends ViewDataBinding {

	public final ImageView iconView;
	/**
	 * Both strings start as null, and their setters accept null.
	 */
	protected String markerTitle;
	protected String markerSnippet;
	
	@NonNull
    public static CustomMarkerBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// DataBindingUtil.getDefaultComponent() supplies the component, so callers need no
		// component of their own.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CustomMarkerBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object component) {
		// Inflates with no parent and without attaching, so the caller must place the returned
		// root view itself.
		return inflateInternal(inflater,
			R.layout.custom_marker_layout, null, false, component);
	}

	
    protected CustomMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
    }

	public abstract void setMarkerTitle(@Nullable String MarkerTitle);
	public abstract void setMarkerSnippet(@Nullable String MarkerSnippet);

}
