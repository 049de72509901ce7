/*
 * Abstract base for a layout binding that exposes its included sub-bindings, an action button and
 * a frame container as public final fields, plus a SiteFormViewModel variable. A concrete subclass
 * passes every reference once through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.site.SiteFormViewModel;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {

    public final SearchFieldBinding headerInclude;
    public final Button btnAction;
    public final SearchFieldBinding footerInclude;
    public final ThreeIconBinding progressInclude;
    public final FrameLayout flContainer;
    public final SearchFieldBinding includeSummary;
    public final SearchFieldBinding includeDetails;
    public final SearchFieldBinding includeItems;
    public final SearchFieldBinding includeNotes;
    public final SearchFieldBinding includeTotals;
    public final ImageLabelBinding listSection;
    public final SpinnerLayoutBinding rowFirst;
    public final SpinnerLayoutBinding rowSecond;
    /**
     * Written through setViewModel in the subclass and read by it when binding.
     */
    protected SiteFormViewModel mViewModel;

    protected BaseLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , SearchFieldBinding headerInclude
        , Button btnAction
        , SearchFieldBinding footerInclude
        , ThreeIconBinding progressInclude
        , FrameLayout flContainer
        , SearchFieldBinding includeSummary
        , SearchFieldBinding includeDetails
        , SearchFieldBinding includeItems
        , SearchFieldBinding includeNotes
        , SearchFieldBinding includeTotals
        , ImageLabelBinding listSection
        , SpinnerLayoutBinding rowFirst
        , SpinnerLayoutBinding rowSecond
    ) {
        // _localFieldCount is the number of observable slots the subclass uses, forwarded
        // unchanged to ViewDataBinding; the fields are final, so the references cannot change
        // after construction.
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

    /**
     * The subclass decides which views depend on the model and how a new model is bound.
     */
    public abstract void setViewModel(SiteFormViewModel viewModel);
}
