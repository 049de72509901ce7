package adapters;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The data binding check adapter as the binding classes call it.
 */
public class CheckBindingAdapter extends CompoundButtonBindingAdapter {

    public static void bindChecked(CompoundButton view, boolean checked) {
        setChecked(view, checked);
    }
}
