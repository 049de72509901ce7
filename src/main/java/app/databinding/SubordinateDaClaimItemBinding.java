/*
 * Abstract base for a subordinate DA claim list item. It holds two buttons, two card containers, a
 * ConstraintLayout, an avatar, a details layout and seven text views, plus the subordinate DTO
 * that subclasses bind through setSubordinate. The static inflate methods create an instance by
 * inflating R.layout.subordinate_da_claim_list_item through ViewDataBinding.inflateInternal and
 * casting the result to this type. The three-argument form supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.daClaim.SubordinateDaClaimListDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.card.MaterialCardView;

public abstract class SubordinateDaClaimItemBinding extends ViewDataBinding {

    protected SubordinateDaClaimListDto subordinate;

    public final Button buttonFirst;
    public final Button buttonSecond;
    public final CardView cardView;
    public final ConstraintLayout root;
    public final ImageView avatarView;
    public final LinearLayout detailsLayout;
    public final MaterialCardView materialCard;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;

    protected SubordinateDaClaimItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button buttonFirst,
            Button buttonSecond,
            CardView cardView,
            ConstraintLayout root1,
            ImageView avatarView,
            LinearLayout detailsLayout,
            MaterialCardView materialCard,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.cardView = cardView;
        // The field root is assigned from the root1 parameter, because the name root is taken by
        // the View parameter that goes to ViewDataBinding.
        this.root = root1;
        this.avatarView = avatarView;
        this.detailsLayout = detailsLayout;
        this.materialCard = materialCard;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    /**
     * Delegates with the default binding component, so callers that do not set a custom component
     * need only this form.
     */
    public static SubordinateDaClaimItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Form that lets the caller choose the binding component. With attachToRoot false, the
     * inflated view is not added to root.
     */
    @Deprecated
    public static SubordinateDaClaimItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        return (SubordinateDaClaimItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.subordinate_da_claim_list_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setSubordinate(SubordinateDaClaimListDto subordinate);
}
