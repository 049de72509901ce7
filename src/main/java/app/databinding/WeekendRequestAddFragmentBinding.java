package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalveno.seliconPlus.everest.R;

/**
 * The base type for this fragment's layout; the concrete binding is created by the data binding
 * library when the layout is inflated.
 */
public abstract class WeekendRequestAddFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ViewPager2 viewPager;

    protected WeekendRequestAddFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component; with attachToRoot true the view is added to root.
     */
    @NonNull
    public static WeekendRequestAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return WeekendRequestAddFragmentBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeekendRequestAddFragmentBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout resource is generated with this binding type.
        return (WeekendRequestAddFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weekend_request_add_fragment, root, attachToRoot, component);
    }
}
