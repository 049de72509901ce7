/*
 * Binds a subordinate's claim card. setSubordinate stores the claim in the superclass, sets a
 * dirty bit and requests a rebind. executeBindings then copies seven values into the views. The
 * approve flag drives the visibility of itemRoot, and the amount and status get a currency label
 * and a status style. The claim date is reformatted, and the user's name, code and role are
 * written as plain values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.daClaim.SubordinateDaClaimListDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.card.MaterialCardView;

public class SubordinateClaimItemBinding extends SubordinateDaClaimItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These IDs fill slots 8 to 14; slots 0 to 7 are found by binding tags, which the constructor
     * then clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemRoot, 8);
        sViewsWithIds.put(R.id.mcvUserImage, 9);
        sViewsWithIds.put(R.id.ivUserImage, 10);
        sViewsWithIds.put(R.id.llUserRoleAndCode, 11);
        sViewsWithIds.put(R.id.tvDot, 12);
        sViewsWithIds.put(R.id.btnReject, 13);
        sViewsWithIds.put(R.id.btnApprove, 14);
    }

    // views
    private final LinearLayout itemRoot;
    // pending rebind bits: one per variable, plus one for invalidateAll
    private long mDirtyFlags = -1L;

    public SubordinateClaimItemBinding(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: eight tagged views plus the seven IDs above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }


    private SubordinateClaimItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (Button) objects[14]
                , (Button) objects[13]
                , (CardView) objects[0]
                , (ConstraintLayout) objects[8]
                , (ImageView) objects[10]
                , (LinearLayout) objects[11]
                , (MaterialCardView) objects[9]
                , (TextView) objects[5]
                , (TextView) objects[4]
                , (TextView) objects[6]
                , (TextView) objects[12]
                , (TextView) objects[1]
                , (TextView) objects[3]
                , (TextView) objects[2]
        );
        // bind views
        this.cardView.setTag(null);
        // The itemRoot field holds slot 7, a tagged LinearLayout, while the view with ID itemRoot
        // is slot 8, a ConstraintLayout passed to the superclass.
        this.itemRoot = (LinearLayout) objects[7];
        this.itemRoot.setTag(null);
        // cardView and the textView fields belong to the superclass and exist only after the super
        // call, so their tags are cleared here.
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        this.textView2.setTag(null);
        this.textView6.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubordinate(SubordinateDaClaimListDto subordinate) {
        super.subordinate = subordinate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 284 is the id that setVariable routes to setSubordinate.
        notifyPropertyChanged(284);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubordinateDaClaimListDto subordinate = this.subordinate;
        // These defaults apply when subordinate is null: not approvable, an amount of 0 and every
        // string null.
        boolean subordinateCanApprove = false;
        String subordinateClaimDate = null;
        String subordinateUserRole = null;
        double subordinateTotalAmount = 0;
        String subordinateUserName = null;
        String subordinateApprovalStatus = null;
        String subordinateUserCode = null;

        // Bits are 0x1 subordinate and 0x2 invalidateAll. Flags of 0x2 after construction give 0x2
        // & 0x3 = 0x2, so every view is written.
        final boolean dataBindingLongFalse = (dirtyFlags & 0x3L) != 0;
        if (dataBindingLongFalse) {

            if (subordinate != null) {
                subordinateClaimDate = subordinate.getClaimDate();
                subordinateUserRole = subordinate.getUserRole();
                subordinateTotalAmount = subordinate.getTotalAmount();
                subordinateUserName = subordinate.getUserName();
                subordinateCanApprove = subordinate.isCanApprove();
                subordinateUserCode = subordinate.getUserCode();
                subordinateApprovalStatus = subordinate.getApprovalStatus();
            }

            // The visibility of itemRoot follows canApprove, so false is passed when subordinate
            // is null.
            TextViewBinder.setVisible(this.itemRoot, subordinateCanApprove);
            // The argument order here is view, amount, currency, while setPrefixedAmount elsewhere
            // takes the prefix before the amount.
            TextViewBinder.setAmountWithCurrency(this.textView1, subordinateTotalAmount, this.textView1.getResources().getString(R.string.common_taka_tv_without_space));
            // The style is applied before the text, and both calls read the same approval status
            // string.
            TextViewBinder.setStatusStyle(this.textView3, subordinateApprovalStatus);
            TextViewBinder.setValueText(this.textView3, subordinateApprovalStatus);
            // Parses the claim date with yyyy-MM-dd and rewrites it as MMM dd, yyyy.
            TextViewBinder.bindReformattedDate(this.textView2, "yyyy-MM-dd", "MMM dd, yyyy", subordinateClaimDate);
            TextViewBinder.setValueText(this.textView6, subordinateUserName);
            TextViewBinder.setValueText(this.textView5, subordinateUserCode);
            TextViewBinder.setValueText(this.textView7, subordinateUserRole);
        }
    }

    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x2 bit alone satisfies the 0x3 mask, so the first pass writes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setSubordinate((SubordinateDaClaimListDto) variable);
        }
        else {
            // Any id other than 284 returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
