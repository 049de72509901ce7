/*
 * Holds the views of a screen bound to a DoctorFilterViewModel: two included-layout bindings
 * (buttonContainer and header), four image views, a fragment container, and title and subtitle
 * text views. The model is kept in a protected bindable field whose setter a concrete subclass
 * implements; this class only stores references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.doctorrx.DoctorFilterViewModel;

public abstract class FragmentPagerBinding extends ViewDataBinding {
    @NonNull
    public final CalendarRangeBinding3 buttonContainer;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected DoctorFilterViewModel filterViewModel;

    public abstract void setFilterViewModel(@Nullable DoctorFilterViewModel doctorFilterViewModel);
    @NonNull
    public final ActionButtonBinding header;

    /**
     * The first binding argument, a CalendarRangeBinding3, becomes buttonContainer and the second,
     * an ActionButtonBinding, becomes header; the four image views map to imageOne through
     * imageFour in argument order, followed by the container, title and subtitle.
     */
    protected FragmentPagerBinding(Object obj, View view, int i, CalendarRangeBinding3 actionButtonBinding3, ActionButtonBinding aBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, FragmentContainerView fragmentContainerView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.buttonContainer = actionButtonBinding3;
        this.header = aBinding;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.fragmentContainer = fragmentContainerView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
