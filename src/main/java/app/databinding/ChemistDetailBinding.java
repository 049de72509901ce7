package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.chemist.ChemistViewModel;

/**
 * Base binding for the chemist detail screen, which nests title, balance and profile bindings next
 * to four buttons and a list.
 */
public abstract class ChemistDetailBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    /**
     * Fields typed as a binding hold included layouts rather than plain views.
     */
    public final ImageLabelBinding titleLayout;
    public final ChemistBalanceBinding balanceLayout;
    public final Button buttonOne;
    public final Button buttonTwo;
    public final Button buttonThree;
    public final Button buttonFour;
    public final ProfileDetailBinding profileLayout;
    public final ImageLabelBinding firstTitleLayout;
    public final ImageLabelBinding secondTitleLayout;
    public final LinearLayout footerLayout;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomLayout;

    /**
     * Holds the one layout variable; subclasses store it in setChemist and rebind from it.
     */
    protected ChemistViewModel chemist;

    protected ChemistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout containerLayout, ImageLabelBinding titleLayout,
                                   ChemistBalanceBinding balanceLayout, Button buttonOne, Button buttonTwo,
                                   Button buttonThree, Button buttonFour, ProfileDetailBinding profileLayout,
                                   ImageLabelBinding firstTitleLayout, ImageLabelBinding secondTitleLayout,
                                   LinearLayout footerLayout, NestedScrollView nestedScrollView,
                                   RecyclerView recyclerView, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleLayout = titleLayout;
        this.balanceLayout = balanceLayout;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.profileLayout = profileLayout;
        this.firstTitleLayout = firstTitleLayout;
        this.secondTitleLayout = secondTitleLayout;
        this.footerLayout = footerLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setChemist(ChemistViewModel chemist);
}
