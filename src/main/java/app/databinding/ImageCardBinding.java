/*
 * Binds an image card layout on top of ThreeIconBinding: a card root, a title TextView and three
 * ImageViews, with two icon-visibility flags and a label as variables. Each setter stores its
 * value, sets one dirty bit, notifies its property id and requests a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views whose bit, or the invalidate-all bit
 * 0x8, is set. The setters cross over: setFirstIconVisible drives thirdIcon, and
 * setSecondIconVisible drives secondIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class ImageCardBinding extends ThreeIconBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 4, the first ImageView handed to the superclass; slots
        // 0 to 3 are found through their binding tags.
        sViewsWithIds.put(R.id.image, 4);
    }

    private final CardView imageCard;

    private final TextView imageTitleText;

    private long dirtyFlags = -1L;

    public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0, (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[3]
        );
        // The tags were needed only so mapBindings could locate these views, so they are cleared
        // once the views are held.
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.imageCard = (CardView) bindings[0];
        this.imageCard.setTag(null);
        this.imageTitleText = (TextView) bindings[1];
        this.imageTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0x9, 0xc, 0xa), so the next pass
            // refreshes all three bound views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public void setFirstIconVisible(boolean FirstIconVisible) {
        // Stores into secondIconVisible and marks bit 0x4. For example, passing false here makes
        // the next pass hide-or-show thirdIcon via mask 0xc, leaving secondIcon untouched.
        this.secondIconVisible = FirstIconVisible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setSecondIconVisible(boolean SecondIconVisible) {
        // Stores into firstIconVisible and marks bit 0x1, which mask 0x9 routes to secondIcon.
        this.firstIconVisible = SecondIconVisible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and resetting the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean firstIconVisible = this.firstIconVisible;
        String label = this.label;
        boolean secondIconVisible = this.secondIconVisible;

        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBinder.setVisibilityByFlag(this.secondIcon, firstIconVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBinder.setVisibilityByFlag(this.thirdIcon, secondIconVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBinder.bindText(this.imageTitleText, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (197 == variableId) {
            setFirstIconVisible((Boolean) variable);
        }
        else if (209 == variableId) {
            setSecondIconVisible((Boolean) variable);
        }
        else if (257 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
