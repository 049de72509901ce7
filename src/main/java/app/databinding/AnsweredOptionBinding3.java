package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.examV2.AnsweredOptionDto;

/**
 * An answered single-choice option: its text and one icon for correct/incorrect and
 * selected/unselected.
 */
public abstract class AnsweredOptionBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView correctSelectedIcon;

    @NonNull
    public final ImageView correctUnselectedIcon;

    @NonNull
    public final ImageView incorrectUnselectedIcon;

    @NonNull
    public final ImageView incorrectSelectedIcon;

    @NonNull
    public final TextView optionTextView;

    protected AnsweredOptionDto answeredOption;

    protected AnsweredOptionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView correctSelectedIcon, ImageView correctUnselectedIcon,
            ImageView incorrectUnselectedIcon, ImageView incorrectSelectedIcon,
            TextView optionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.correctSelectedIcon = correctSelectedIcon;
        this.correctUnselectedIcon = correctUnselectedIcon;
        this.incorrectUnselectedIcon = incorrectUnselectedIcon;
        this.incorrectSelectedIcon = incorrectSelectedIcon;
        this.optionTextView = optionTextView;
    }

    public abstract void setAnsweredOption(@Nullable AnsweredOptionDto answeredOption);
}
