/*
 * Holds the views of a screen with a chip group of two chips, an icon, a linear container and a
 * recycler view, bound to an ExamListViewModel kept in the protected bindable mViewModel field. A
 * concrete subclass implements setViewModel; this class only keeps the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.exam.ExamListViewModel;

public abstract class ChipGroupListBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip chipFirst;
    @NonNull
    public final Chip chipSecond;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    @Bindable
    protected ExamListViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;

    public abstract void setViewModel(@Nullable ExamListViewModel examListViewModel);

    /**
     * Argument order differs from field order: the ImageView becomes iconView and the LinearLayout
     * becomes container, so a subclass must pass the views in exactly this sequence.
     */
    protected ChipGroupListBinding(Object obj, View view, int i, ChipGroup chipGroup2, Chip chip, Chip chip2, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.chipGroup = chipGroup2;
        this.chipFirst = chip;
        this.chipSecond = chip2;
        this.iconView = imageView;
        this.container = linearLayout;
        this.recyclerView = recyclerView2;
    }
}
