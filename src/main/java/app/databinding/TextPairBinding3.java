/*
 * Abstract data-binding base for a pair of text labels, holding a primary and a secondary TextView
 * with matching nullable String variables whose abstract setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView secondaryLabel;
    /**
     * Both strings are nullable, so either label's text may be absent.
     */
    @Nullable
    protected String primaryText;
    @Nullable
    protected String secondaryText;

    protected TextPairBinding3(Object bindingComponent, View root, int localFieldCount, TextView primaryLabel,
            TextView secondaryLabel) {
        super(bindingComponent, root, localFieldCount);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public abstract void setPrimaryText(@Nullable String str);

    public abstract void setSecondaryText(@Nullable String str);
}
