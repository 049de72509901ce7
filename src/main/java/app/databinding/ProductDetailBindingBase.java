/*
 * Abstract binding base that keeps final references to two image views, a submit button, an add
 * row and twelve text views for a product detail layout, plus four bindable variables. A subclass
 * maps these views from the inflated tree, passes them in and implements the four setters. Any use
 * of mPriceInfo and the three prices is left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.domain.SalesReturnDetailViewModel;

public abstract class ProductDetailBindingBase extends ViewDataBinding {
    public final ImageView imageRemove;
    public final Button buttonSubmit;
    public final ImageView imageAdd;
    public final LinearLayout layoutAdd;
    public final TextView textMarket;
    public final TextView textChamber;
    public final TextView textDate;
    public final TextView textRx;
    public final TextView textSurvey;
    public final TextView textTitle;
    public final TextView textNext;
    public final TextView textAddDoctor;
    public final TextView textProduct;
    public final TextView textCount;
    public final TextView textPrice;
    public final TextView textTotal;
    protected SalesReturnDetailViewModel mPriceInfo;
    /**
     * These are boxed Double values, so each price can be null rather than a primitive 0.0; all
     * three are null until a value is stored.
     */
    protected Double mPriceA;
    protected Double mPriceB;
    protected Double mPriceC;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register. Each view is stored once and never reassigned. Twelve parameters share the
     * TextView type, so a caller that swaps two still compiles.
     */
    protected ProductDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView imageRemove, Button buttonSubmit, ImageView imageAdd, LinearLayout layoutAdd,
            TextView textMarket, TextView textChamber, TextView textDate, TextView textRx, TextView textSurvey,
            TextView textTitle, TextView textNext, TextView textAddDoctor, TextView textProduct, TextView textCount,
            TextView textPrice, TextView textTotal) {
        super(bindingComponent, root, localFieldCount);
        this.imageRemove = imageRemove;
        this.buttonSubmit = buttonSubmit;
        this.imageAdd = imageAdd;
        this.layoutAdd = layoutAdd;
        this.textMarket = textMarket;
        this.textChamber = textChamber;
        this.textDate = textDate;
        this.textRx = textRx;
        this.textSurvey = textSurvey;
        this.textTitle = textTitle;
        this.textNext = textNext;
        this.textAddDoctor = textAddDoctor;
        this.textProduct = textProduct;
        this.textCount = textCount;
        this.textPrice = textPrice;
        this.textTotal = textTotal;
    }
    public abstract void setPriceInfo(SalesReturnDetailViewModel priceInfo);
    public abstract void setPriceA(Double priceA);
    public abstract void setPriceB(Double priceB);
    public abstract void setPriceC(Double priceC);
}
