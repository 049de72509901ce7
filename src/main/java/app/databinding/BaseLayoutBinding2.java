package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.site.SiteFormViewModel;

/**
 * Abstract base for a layout with several included sections, an action button and a container.
 * Subclasses bind the form view model set through setViewModel.
 */
public abstract class BaseLayoutBinding2 extends ViewDataBinding {

    public final TextInputLayoutBinding headerInclude;
    public final Button btnAction;
    public final TextInputLayoutBinding footerInclude;
    public final ImageAddLayoutBinding progressInclude;
    public final FrameLayout flContainer;
    public final TextInputLayoutBinding includeSummary;
    public final TextInputLayoutBinding includeDetails;
    public final TextInputLayoutBinding includeItems;
    public final TextInputLayoutBinding includeNotes;
    public final TextInputLayoutBinding includeTotals;
    public final TitleListLayoutBinding listSection;
    public final SpinnerLayoutBinding rowFirst;
    public final SpinnerLayoutBinding rowSecond;
    protected SiteFormViewModel mViewModel;

    protected BaseLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayoutBinding headerInclude
        , Button btnAction
        , TextInputLayoutBinding footerInclude
        , ImageAddLayoutBinding progressInclude
        , FrameLayout flContainer
        , TextInputLayoutBinding includeSummary
        , TextInputLayoutBinding includeDetails
        , TextInputLayoutBinding includeItems
        , TextInputLayoutBinding includeNotes
        , TextInputLayoutBinding includeTotals
        , TitleListLayoutBinding listSection
        , SpinnerLayoutBinding rowFirst
        , SpinnerLayoutBinding rowSecond
    ) {
        // The local field count comes from the subclass and has to cover every observable it
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.btnAction = btnAction;
        this.footerInclude = footerInclude;
        this.progressInclude = progressInclude;
        this.flContainer = flContainer;
        this.includeSummary = includeSummary;
        this.includeDetails = includeDetails;
        this.includeItems = includeItems;
        this.includeNotes = includeNotes;
        this.includeTotals = includeTotals;
        this.listSection = listSection;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
    }

    public abstract void setViewModel(SiteFormViewModel viewModel);
}
