/*
 * Gives a chemist detail screen typed handles to its buttons, containers, list, scroll view and
 * nested layout bindings, and declares the chemist view-model variable that a concrete subclass
 * pushes into them. The constructor passes the binding component, root view and local field count
 * up to ViewDataBinding, then stores each view in a final field, so the handles never change after
 * construction. Callers supply the model through setChemist.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.chemist.ChemistViewModel;

public abstract class ChemistDetailBinding extends ViewDataBinding {

    public final LinearLayout activeLayout;
    /**
     * Fields typed as bindings hold the bindings of included layouts; their inner views are
     * reached through these fields, not directly from this class.
     */
    public final ImageLabelBinding layoutApprovals;
    public final ChemistBalanceBinding layoutBalance;
    public final Button btnApprove;
    public final Button btnReload;
    public final Button btnManage;
    public final Button btnReject;
    public final ProfileDetailBinding layoutHeader;
    public final ImageLabelBinding layoutCreatedBy;
    public final ImageLabelBinding layoutForwardedBy;
    public final LinearLayout layoutApprovalActions;
    public final NestedScrollView scrollView;
    public final RecyclerView rvTiles;
    public final LinearLayout llSegments;

    protected ChemistViewModel chemist;

    /**
     * Views are matched by position: three ImageLabelBinding and three LinearLayout parameters
     * share a type, so passing them in the wrong order still compiles but puts the wrong view in
     * the field.
     */
    protected ChemistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout activeLayout, ImageLabelBinding layoutApprovals,
                                   ChemistBalanceBinding layoutBalance, Button btnApprove, Button btnReload,
                                   Button btnManage, Button btnReject, ProfileDetailBinding layoutHeader,
                                   ImageLabelBinding layoutCreatedBy, ImageLabelBinding layoutForwardedBy,
                                   LinearLayout layoutApprovalActions, NestedScrollView scrollView,
                                   RecyclerView rvTiles, LinearLayout llSegments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeLayout = activeLayout;
        this.layoutApprovals = layoutApprovals;
        this.layoutBalance = layoutBalance;
        this.btnApprove = btnApprove;
        this.btnReload = btnReload;
        this.btnManage = btnManage;
        this.btnReject = btnReject;
        this.layoutHeader = layoutHeader;
        this.layoutCreatedBy = layoutCreatedBy;
        this.layoutForwardedBy = layoutForwardedBy;
        this.layoutApprovalActions = layoutApprovalActions;
        this.scrollView = scrollView;
        this.rvTiles = rvTiles;
        this.llSegments = llSegments;
    }

    public abstract void setChemist(ChemistViewModel chemist);
}
