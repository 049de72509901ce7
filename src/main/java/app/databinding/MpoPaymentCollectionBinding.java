/*
 * Abstract binding for one payment collection entry. It holds a barrier, two icons, a container
 * and nine detail TextViews. It declares setters for a MpoWisePaymentCollectionListDTO and a
 * separate collection code string, which a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MpoPaymentCollectionBinding extends ViewDataBinding {

    /**
     * The barrier is a ConstraintLayout helper that positions other views. It shows no data.
     */
    public final androidx.constraintlayout.widget.Barrier amountBarrier;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.LinearLayout container;
    /**
     * The nine detail views are named only by position. Which value each one shows is decided by
     * the subclass that binds mCollection.
     */
    public final android.widget.TextView detailText1;
    public final android.widget.TextView detailText2;
    public final android.widget.TextView detailText3;
    public final android.widget.TextView detailText4;
    public final android.widget.TextView detailText5;
    public final android.widget.TextView detailText6;
    public final android.widget.TextView detailText7;
    public final android.widget.TextView detailText8;
    public final android.widget.TextView detailText9;
    // variables
    protected com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionListDTO mCollection;
    protected java.lang.String mCollectionCode;
    /**
     * The constructor stores all thirteen views as given, in parameter order, so every subclass
     * must pass them in this order.
     */
    protected MpoPaymentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier amountBarrier
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.LinearLayout container
        , android.widget.TextView detailText1
        , android.widget.TextView detailText2
        , android.widget.TextView detailText3
        , android.widget.TextView detailText4
        , android.widget.TextView detailText5
        , android.widget.TextView detailText6
        , android.widget.TextView detailText7
        , android.widget.TextView detailText8
        , android.widget.TextView detailText9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountBarrier = amountBarrier;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
    }
    /**
     * The code is a separate string, so it can be shown even when no collection object is set.
     */
    public abstract void setCollectionCode(java.lang.String CollectionCode);
    public abstract void setCollection(com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionListDTO Collection);

}
