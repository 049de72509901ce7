package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.sfaorder.OrderViewModel;

/**
 * Base for the order summary layout: a button bar include, a submit button, three section
 * containers and a footer.
 */
public abstract class SummarySectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final app.databinding.ButtonBarBinding toolbar;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.LinearLayout firstSection;
    @NonNull
    public final android.widget.LinearLayout secondSection;
    @NonNull
    public final android.widget.LinearLayout thirdSection;
    @NonNull
    public final android.widget.TextView footerText;
    // variables
    @Nullable
    protected OrderViewModel mSummaryModel;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldsCount Number of fields with local binding.
     * @param toolbar          The included bar binding.
     * @param submitButton     The button.
     * @param firstSection     Area to hold first section.
     * @param secondSection    Area to hold second section.
     * @param thirdSection     Area to hold third section.
     * @param footerText       Label for footer text.
     */
    protected SummarySectionBinding(Object bindingComponent, View root, int localFieldsCount, ButtonBarBinding toolbar, Button submitButton, LinearLayout firstSection, LinearLayout secondSection, LinearLayout thirdSection, TextView footerText) {
        // The views are stored in the order passed.
        super(bindingComponent, root, localFieldsCount);

        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.footerText = footerText;
    }

    public abstract void setSummaryModel(@Nullable OrderViewModel SummaryModel);
}
