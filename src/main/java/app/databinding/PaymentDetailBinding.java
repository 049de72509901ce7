/*
 * Binds a payment detail screen to a PaymentViewModel presenter and a title string. The
 * presenter's payment LiveData is observed in local slot 0. When the payment, the presenter or the
 * whole binding is dirtied, executeBindings unpacks the PaymentDto, guarding each nested chemist,
 * method and depot against null. It writes names, the formatted date, the amount and the approval
 * state into text views, and toggles the method, return and note-card visibility. The title
 * changes only the collected-by line. Setters and LiveData changes set dirty bits under the object
 * lock, and each pass consumes and clears them together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import payments.PaymentViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.dms.PaymentDto;
import com.dalveno.seliconPlus.everest.R;

public class PaymentDetailBinding extends BaseFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means every view is found from its binding tag and none by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ScrollView rootScroll;
    private final TextView chemistView;
    private final TextView noteView;
    private final TextView collectedByView;
    private final TextView dateView;
    private final TextView methodView;
    private final TextView depotView;
    private final TextView returnView;
    private final TextView amountView;
    private final TextView approvedView;
    private final CardView cardView;

    /**
     * Dirty bits are 0x1 for the payment LiveData, 0x2 for the title, 0x4 for the presenter and
     * 0x8 for full invalidation. The field holds all ones until the constructor's invalidateAll
     * sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public PaymentDetailBinding(DataBindingComponent bindingComponent,
                               View root) {
        // There are 11 slots: bindings[0] is the root ScrollView and slots 1 to 10 are the tagged
        // child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }
    private PaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves observer slot 0 for the presenter's payment LiveData.
        super(bindingComponent, root, 1
        );
        this.rootScroll = (ScrollView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.rootScroll.setTag(null);
        this.chemistView = (TextView) bindings[1];
        this.chemistView.setTag(null);
        this.noteView = (TextView) bindings[10];
        this.noteView.setTag(null);
        this.collectedByView = (TextView) bindings[2];
        this.collectedByView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.methodView = (TextView) bindings[4];
        this.methodView.setTag(null);
        this.depotView = (TextView) bindings[5];
        this.depotView.setTag(null);
        this.returnView = (TextView) bindings[6];
        this.returnView.setTag(null);
        this.amountView = (TextView) bindings[7];
        this.amountView.setTag(null);
        this.approvedView = (TextView) bindings[8];
        this.approvedView.setTag(null);
        this.cardView = (CardView) bindings[9];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Notifies observers under id 277, the same id that setVariable maps to setTitle.
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setPresenter(PaymentViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
                // Bit 0x4 falls inside mask 0xd, so a new presenter makes the next pass re-read
                // its payment LiveData.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPayment((LiveData<PaymentDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterPayment(LiveData<PaymentDto> PresenterPayment
            , int fieldId) {
        // Only a whole-value notification (fieldId 0) marks the payment bit. Returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // For a matched id, a value of the wrong type makes the cast throw. Unmatched ids return
        // false.
        if (277 == variableId) {
            setTitle((String) variable);
        }
        else if (284 == variableId) {
            setPresenter((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so concurrent changes land in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        PaymentViewModel presenter = this.presenter;
        String presenterPaymentValueNote = null;
        Boolean presenterPaymentValueApproved = null;
        Double presenterPaymentValueAmount = null;
        String presenterPaymentValueMethodName = null;
        String collectionDate = null;
        String chemistName = null;
        String depotName = null;
        boolean noteVisible = false;
        boolean returnVisible = false;
        boolean methodVisible = false;

        // 0xd = 0x8|0x4|0x1, meaning full invalidation, a new presenter or a new payment value. A
        // change to the title alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<PaymentDto> presenterPayment = null;
                if (presenter != null) {
                    presenterPayment = presenter.getPayment();
                }
                // Points observer slot 0 at the current LiveData. Passing null, when there is no
                // presenter, drops the earlier observation.
                updateLiveDataRegistration(0, presenterPayment);

                PaymentDto presenterPaymentValue = null;
                if (presenterPayment != null) {
                    presenterPaymentValue = presenterPayment.getValue();
                }

                // With a null payment these keep their defaults: return adjustment is false and
                // the nested objects are null, so every derived name stays null.
                boolean presenterPaymentValueIsReturnAdjustment = false;
                PaymentDto.ChemistDto presenterPaymentValueChemist = null;
                PaymentDto.PaymentMethodDto presenterPaymentValueMethod = null;
                String presenterPaymentValuePaidAt = null;
                PaymentDto.DepotDto presenterPaymentValueDepot = null;
                if (presenterPaymentValue != null) {
                    presenterPaymentValueIsReturnAdjustment = presenterPaymentValue.isReturnAdjustment();
                    presenterPaymentValueNote = presenterPaymentValue.getNote();
                    presenterPaymentValueChemist = presenterPaymentValue.getChemist();
                    presenterPaymentValueApproved = presenterPaymentValue.getApproved();
                    presenterPaymentValueMethod = presenterPaymentValue.getMethod();
                    presenterPaymentValueAmount = presenterPaymentValue.getAmount();
                    presenterPaymentValuePaidAt = presenterPaymentValue.getPaidAt();
                    presenterPaymentValueDepot = presenterPaymentValue.getDepot();
                }

                // The return view follows isReturnAdjustment. The note card shows when the note
                // has text, and the method line shows when the method name has text.
                returnVisible = CommonUtils.isVisible(presenterPaymentValueIsReturnAdjustment);
                noteVisible = CommonUtils.hasText(presenterPaymentValueNote);
                // formatDate receives the paidAt string even when it is null.
                collectionDate = DateUtils.formatDate(presenterPaymentValuePaidAt);
                if (presenterPaymentValueChemist != null) {
                    chemistName = presenterPaymentValueChemist.getName();
                }
                if (presenterPaymentValueMethod != null) {
                    presenterPaymentValueMethodName = presenterPaymentValueMethod.getName();
                }
                if (presenterPaymentValueDepot != null) {
                    depotName = presenterPaymentValueDepot.getName();
                }
                methodVisible = CommonUtils.hasText(presenterPaymentValueMethodName);
        }
        // Uses the same mask as the block above, so every value written here was computed in this
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBinder.bindText(this.chemistView, chemistName);
            TextViewBinder.bindText(this.noteView, presenterPaymentValueNote);
            TextViewBinder.bindFormattedText(this.dateView,
                    this.dateView.getResources().getString(R.string.collection_date_tv), collectionDate);
            // The method line's visibility is set before its formatted text, and both come from
            // the same method name.
            TextViewBinder.setVisibilityByFlag(this.methodView, methodVisible);
            TextViewBinder.bindFormattedText(this.methodView,
                    this.methodView.getResources().getString(R.string.payment_method_tv),
                    presenterPaymentValueMethodName);
            TextViewBinder.bindFormattedText(this.depotView,
                    this.depotView.getResources().getString(R.string.common_depot_tv), depotName);
            TextViewBinder.setVisibilityByFlag(this.returnView, returnVisible);
            // Amount and approval state are passed to their binders as nullable boxed values.
            TextViewBinder.bindFormattedNumber(this.amountView, presenterPaymentValueAmount);
            TextViewBinder.bindApprovalState(this.approvedView, presenterPaymentValueApproved);
            // Whether the note has text shows or hides the note card, not the note TextView.
            TextViewBinder.setVisibilityByFlag(this.cardView, noteVisible);
        }
        // 0xa = 0x8|0x2, so only a full invalidation or a new title rewrites the collected-by
        // line, with the title as the format argument.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBinder.bindFormattedText(this.collectedByView,
                    this.collectedByView.getResources().getString(R.string.collected_by_tv), title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 satisfies both 0xd and 0xa, so the next pass rebinds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
