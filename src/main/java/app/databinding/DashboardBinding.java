/*
 * Abstract data-binding base for a dashboard-style layout. It holds direct references to every
 * view its layout exposes, plus five bindable values: title text, amount, allowance details, date
 * text and subtitle text. The constructor receives every view already resolved from the inflated
 * root and stores each in a final field, so callers reach any view without looking it up. Values
 * come in through the abstract setters, which a subclass implements. subtitleText is bindable here
 * but has no setter in this class.
 */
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

import app.monthlyallowance.AllowanceDetailsViewModel;

public abstract class DashboardBinding extends ViewDataBinding{
    /**
     * View references are public and final. Each is set exactly once in the constructor and never
     * reassigned, and each points only at a view inside this binding's own inflated root.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final ImageView logo;

    public final TextView labelA;

    public final TextView labelC;

    public final TextView labelD;

    public final TextView labelE;

    public final TextView titleLabel;

    public final TextView dailyTotalText;

    public final TextView ownerText;

    public final TextView targetText;

    public final TextView labelJ;

    public final TextView monthText;

    public final TextView totalText;

    public final TextView deductionText;

    public final TextView finalAmountText;

    public final TextView designationText;

    public final TextView salesAchieveText;

    public final TextView labelQ;

    public final TextView forwardedText;

    public final TextView joiningDateText;

    public final TextView labelT;

    public final TextView cityAllowanceText;

    public final TextView maintenanceText;

    public final TextView statusText;

    public final TextView labelX;

    public final TextView achievementText;

    public final TextView userNameText;

    public final TextView codeText;

    public final TextView totalMonthlyText;

    public final LinearLayout listContainer;

    public final NestedScrollView scrollView;

    public final LottieAnimationView animation;

    public final LinearProgressIndicator progress;

    public final RecyclerView recyclerView;

    public final View footerDivider;

    public final TextView labelB;

    public final Button primaryButton;

    @Bindable
    protected String titleText;

    public final Button secondaryButton;

    public final CardView cardSales;

    public final CardView cardDue;

    public final CardView cardCollection;

    public final CardView cardStock;

    public final CardView cardReturn;

    /**
     * A primitive double, so it starts at 0.0 and can never be null, unlike the other bindable
     * values here. setAmount takes the same primitive type.
     */
    @Bindable
    protected double amount;

    public final ConstraintLayout achievementLayout;

    public final View divider;

    public final GridLayout grid;

    /**
     * This is the only bindable value that is a view model rather than a plain string or number.
     * setDetails accepts null, so any expression reading it must tolerate a missing model.
     */
    @Bindable
    protected AllowanceDetailsViewModel details;

    @Bindable
    protected String dateText;

    /**
     * Bindable, but with no matching setter in this class, so only subclass code can assign it.
     */
    @Bindable
    protected String subtitleText;

    public final ConstraintLayout bottomPanel;

    /**
     * Arguments arrive in a fixed order that differs from the field declaration order. Each view
     * must be passed in its matching position: many arguments share the type TextView, so a swap
     * would still compile but bind the wrong view.
     */
    protected DashboardBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                               final Button primaryButton, final Button secondaryButton, final CardView cardSales,
                               final CardView cardDue, final CardView cardCollection, final CardView cardStock,
                               final CardView cardReturn, final ConstraintLayout achievementLayout,
                               final ConstraintLayout bottomPanel, final View divider, final GridLayout grid,
                               final Guideline guidelineStart, final Guideline guidelineEnd, final ImageView logo,
                               final TextView labelA, final TextView labelB, final TextView labelC,
                               final TextView labelD, final TextView labelE, final LinearLayout listContainer,
                               final NestedScrollView scrollView, final LottieAnimationView animation,
                               final LinearProgressIndicator progress, final RecyclerView recyclerView,
                               final TextView titleLabel, final TextView dailyTotalText, final TextView ownerText,
                               final TextView targetText, final TextView labelJ, final TextView monthText,
                               final TextView totalText, final TextView deductionText, final TextView finalAmountText,
                               final TextView designationText, final TextView salesAchieveText, final TextView labelQ,
                               final TextView forwardedText, final TextView joiningDateText, final TextView labelT,
                               final TextView cityAllowanceText, final TextView maintenanceText, final TextView statusText,
                               final TextView labelX, final TextView achievementText, final TextView userNameText,
                               final TextView codeText, final TextView totalMonthlyText, final View footerDivider) {
        // This must run first. ViewDataBinding records the root and reserves _localFieldCount
        // observer slots before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardSales = cardSales;
        this.cardDue = cardDue;
        this.cardCollection = cardCollection;
        this.cardStock = cardStock;
        this.cardReturn = cardReturn;
        this.achievementLayout = achievementLayout;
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
        this.titleLabel = titleLabel;
        this.dailyTotalText = dailyTotalText;
        this.ownerText = ownerText;
        this.targetText = targetText;
        this.labelJ = labelJ;
        this.monthText = monthText;
        this.totalText = totalText;
        this.deductionText = deductionText;
        this.finalAmountText = finalAmountText;
        this.designationText = designationText;
        this.salesAchieveText = salesAchieveText;
        this.labelQ = labelQ;
        this.forwardedText = forwardedText;
        this.joiningDateText = joiningDateText;
        this.labelT = labelT;
        this.cityAllowanceText = cityAllowanceText;
        this.maintenanceText = maintenanceText;
        this.statusText = statusText;
        this.labelX = labelX;
        this.achievementText = achievementText;
        this.userNameText = userNameText;
        this.codeText = codeText;
        this.totalMonthlyText = totalMonthlyText;
        this.footerDivider = footerDivider;
    }

    /**
     * These abstract setters are the only entry points this class gives callers for changing bound
     * values. Each implementation decides how and when a new value reaches the views.
     */
    public abstract void setAmount(double amount);

    public abstract void setDateText(@Nullable String dateText);

    /**
     * Accepts null. The method is named setTitle while the bindable field is named titleText.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setDetails(@Nullable AllowanceDetailsViewModel details);
}
