package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.nortetec.AllowanceDetailsViewModel;

/**
 * Base binding for a dashboard layout holding cards, panels, a grid, labels, a list with animation
 * and progress, and four bindable values.
 */
public abstract class DashboardBinding extends ViewDataBinding{
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final ImageView logo;

    public final TextView labelA;

    public final TextView labelC;

    public final TextView labelD;

    public final TextView labelE;

    public final TextView labelF;

    public final TextView labelG;

    public final TextView labelH;

    public final TextView labelI;

    public final TextView labelJ;

    public final TextView labelK;

    public final TextView labelL;

    public final TextView labelM;

    public final TextView labelN;

    public final TextView labelO;

    public final TextView labelP;

    public final TextView labelQ;

    public final TextView labelR;

    public final TextView labelS;

    public final TextView labelT;

    public final TextView labelU;

    public final TextView labelV;

    public final TextView labelW;

    public final TextView labelX;

    public final TextView labelY;

    public final TextView labelZ;

    public final TextView labelAa;

    public final TextView labelAb;

    public final LinearLayout listContainer;

    public final NestedScrollView scrollView;

    public final LottieAnimationView animation;

    public final LinearProgressIndicator progress;

    public final RecyclerView recyclerView;

    public final View footerDivider;

    public final TextView labelB;

    public final Button primaryButton;

    /**
     * Bindable fields are set through the abstract setters below; setTitle backs titleText.
     */
    @Bindable
    protected String titleText;

    public final Button secondaryButton;

    public final CardView cardSales;

    public final CardView cardDue;

    public final CardView cardCollection;

    public final CardView cardStock;

    public final CardView cardReturn;

    /**
     * A primitive double, so there is no null state; it starts at 0.0.
     */
    @Bindable
    protected double amount;

    public final ConstraintLayout topPanel;

    public final View divider;

    public final GridLayout grid;

    @Bindable
    protected AllowanceDetailsViewModel details;

    @Bindable
    protected String dateText;

    /**
     * No setter is declared here for subtitleText.
     */
    @Bindable
    protected String subtitleText;

    public final ConstraintLayout bottomPanel;

    /**
     * Arguments are positional view references and are kept exactly in the order given; swapping
     * two of the same type would bind the wrong view without any error.
     */
    protected DashboardBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                               final Button primaryButton, final Button secondaryButton, final CardView cardSales,
                               final CardView cardDue, final CardView cardCollection, final CardView cardStock,
                               final CardView cardReturn, final ConstraintLayout topPanel,
                               final ConstraintLayout bottomPanel, final View divider, final GridLayout grid,
                               final Guideline guidelineStart, final Guideline guidelineEnd, final ImageView logo,
                               final TextView labelA, final TextView labelB, final TextView labelC,
                               final TextView labelD, final TextView labelE, final LinearLayout listContainer,
                               final NestedScrollView scrollView, final LottieAnimationView animation,
                               final LinearProgressIndicator progress, final RecyclerView recyclerView,
                               final TextView labelF, final TextView labelG, final TextView labelH,
                               final TextView labelI, final TextView labelJ, final TextView labelK,
                               final TextView labelL, final TextView labelM, final TextView labelN,
                               final TextView labelO, final TextView labelP, final TextView labelQ,
                               final TextView labelR, final TextView labelS, final TextView labelT,
                               final TextView labelU, final TextView labelV, final TextView labelW,
                               final TextView labelX, final TextView labelY, final TextView labelZ,
                               final TextView labelAa, final TextView labelAb, final View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardSales = cardSales;
        this.cardDue = cardDue;
        this.cardCollection = cardCollection;
        this.cardStock = cardStock;
        this.cardReturn = cardReturn;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.divider = divider;
        this.grid = grid;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.logo = logo;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.listContainer = listContainer;
        this.scrollView = scrollView;
        this.animation = animation;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
        this.labelQ = labelQ;
        this.labelR = labelR;
        this.labelS = labelS;
        this.labelT = labelT;
        this.labelU = labelU;
        this.labelV = labelV;
        this.labelW = labelW;
        this.labelX = labelX;
        this.labelY = labelY;
        this.labelZ = labelZ;
        this.labelAa = labelAa;
        this.labelAb = labelAb;
        this.footerDivider = footerDivider;
    }

    public abstract void setAmount(double amount);

    public abstract void setDateText(@Nullable String dateText);

    public abstract void setTitle(@Nullable String title);

    public abstract void setDetails(@Nullable AllowanceDetailsViewModel details);
}
