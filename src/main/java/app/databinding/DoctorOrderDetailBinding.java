package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorOrderDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.Map;

import app.binding.TextViewBinder;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.helper.UserPrefs;
import doctororder.DoctorOrderViewModel;

/**
 * Detail binding for a doctor order. It fills text views from the view model's order live data and
 * drives an included image header.
 */
@SuppressWarnings("unchecked")
public class DoctorOrderDetailBinding extends LinearPairBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    // Dirty bits: 0x1 image layout, 0x2 order data, 0x4 view model, 0x8 initial binding
    private long mDirtyFlags = -1L;
    
    private final CardView additionalFieldsCard;
    private final TextView chamberView;
    private final TextView discountView;
    private final TextView doctorNameView;
    private final TextView instituteView;
    private final LinearLayout contentLayout;
    private final TextView marketView;
    private final TextView netPayableLabel;
    private final TextView netPayableView;
    private final ScrollView scrollView;
    private final TextView orderTimeView;
    private final TextView subTotalView;
    private final TextView userView;

    
    static {
        // Sixteen slots: 0 to 12 are tagged views, 13 is the image_add_layout include inside slot
        // 1, and 14 and 15 are the details and additional-fields layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"image_add_layout"},
            new int[] {13},
            new int[] {R.layout.image_add_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_details, 14);
        sViewsWithIds.put(R.id.ll_additional_fields, 15);
    }

    
    public DoctorOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    
    private DoctorOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the header binding and slot 1 is the order live data.
        super(bindingComponent, root, 2, (ThreeIconBinding) bindings[13], (LinearLayout) bindings[15], (LinearLayout) bindings[14]);
        setContainedBinding(this.headerBar);
        this.additionalFieldsCard = (CardView) bindings[12];
        this.additionalFieldsCard.setTag(null);
        this.chamberView = (TextView) bindings[6];
        this.chamberView.setTag(null);
        this.discountView = (TextView) bindings[9];
        this.discountView.setTag(null);
        this.doctorNameView = (TextView) bindings[2];
        this.doctorNameView.setTag(null);
        this.instituteView = (TextView) bindings[7];
        this.instituteView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.marketView = (TextView) bindings[5];
        this.marketView.setTag(null);
        this.netPayableLabel = (TextView) bindings[10];
        this.netPayableLabel.setTag(null);
        this.netPayableView = (TextView) bindings[11];
        this.netPayableView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.orderTimeView = (TextView) bindings[4];
        this.orderTimeView.setTag(null);
        this.subTotalView = (TextView) bindings[8];
        this.subTotalView.setTag(null);
        this.userView = (TextView) bindings[3];
        this.userView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone triggers both the static labels and the order block, because 0xe contains
            // 0x8.
            mDirtyFlags = 8L;
        }
        // The included header is invalidated too. Otherwise its own bindings would not refresh on
        // a full invalidate.
        this.headerBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DoctorOrderViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageAddChanged((ThreeIconBinding) object, fieldId);
            case 1 :
                return onOrderChanged((LiveData<DoctorOrderDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onImageAddChanged(ThreeIconBinding ImageAdd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOrderChanged(LiveData<DoctorOrderDTO> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((DoctorOrderViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorOrderViewModel viewmodel = this.viewModel;
        // 0xe is 0x8, 0x4 and 0x2, so the initial pass, a new view model, or a new order value all
        // rebuild every order field. Header bit 0x1 does not.
        long orderDirtyFlags = dirtyFlags & 0xeL;
        boolean showAdditionalFields = false;
        String doctorName = null;
        String chamberName = null;
        String orderTimeText = null;
        String marketName = null;
        String userName = null;
        String instituteName = null;
        Double discountAmount = null;
        Double netPayable = null;
        Double subTotalSum = null;

        if (orderDirtyFlags != 0) {
            LiveData<DoctorOrderDTO> viewmodelOrder = null;
            if (viewmodel != null) {
                viewmodelOrder = viewmodel.getOrder();
            }
            // Re-registering on each pass follows a view model whose getOrder returns a different
            // live data. With a null live data the old observer is dropped.
            updateLiveDataRegistration(1, viewmodelOrder);
            DoctorOrderDTO orderGetValue = null;
            if (viewmodelOrder != null) {
                orderGetValue = viewmodelOrder.getValue();
            }
            DoctorDTO orderDoctor = null;
            ChamberDTO orderChamber = null;
            UserDTO orderUser = null;
            String orderTime = null;
            Map<String, String> orderAdditionalFields = null;
            InstituteDTO orderInstitute = null;
            MarketDTO orderMarket = null;
            // With no order value every field stays null and all views are rebound with nulls.
            if (orderGetValue != null) {
                orderDoctor = orderGetValue.getDoctor();
                orderChamber = orderGetValue.getChamber();
                discountAmount = orderGetValue.getDiscountAmount();
                orderUser = orderGetValue.getUser();
                orderTime = orderGetValue.getOrderTime();
                netPayable = orderGetValue.getNetPayable();
                orderAdditionalFields = orderGetValue.getAdditionalFields();
                orderInstitute = orderGetValue.getInstitute();
                subTotalSum = orderGetValue.getSubTotalSum();
                orderMarket = orderGetValue.getMarket();
            }
            doctorName = orderDoctor != null ? orderDoctor.getName() : null;
            chamberName = orderChamber != null ? orderChamber.getName() : null;
            // This is called even when the user is null, so formatUserNameAndCode receives null in
            // that case.
            userName = UserPrefs.formatUserNameAndCode(getRoot().getContext(), orderUser);
            Calendar orderTimeCalendar = DateUtils.parseIsoDateTimeAlt(orderTime);
            // The additional-fields card is shown only when the map has entries. A null map counts
            // as empty here.
            showAdditionalFields = CommonUtils.isNotEmpty(orderAdditionalFields);
            instituteName = orderInstitute != null ? orderInstitute.getName() : null;
            marketName = orderMarket != null ? orderMarket.getName() : null;
            String formattedOrderTime = DateUtils.formatDateTime12(orderTimeCalendar);
            // The formatted time fills the placeholder of order_time_tv.
            orderTimeText = orderTimeView.getResources().getString(R.string.order_time_tv, formattedOrderTime);
        }
        // Labels are taken from resources only on the initial pass, because they never depend on
        // data.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerBar.setLabel(getRoot().getResources().getString(R.string.common_image));
            TextViewBinder.bindText(this.netPayableLabel, this.netPayableLabel.getResources().getString(R.string.net_payable));
        }
        if (orderDirtyFlags != 0) {
            TextViewBinder.bindAmount(this.netPayableView, netPayable);
            TextViewBinder.bindVisibility(this.additionalFieldsCard, showAdditionalFields);
            TextViewBinder.bindText(this.doctorNameView, doctorName);
            TextViewBinder.bindLabeledText(this.userView, this.userView.getResources().getString(R.string.user_tv), userName);
            TextViewBinder.bindText(this.orderTimeView, orderTimeText);
            TextViewBinder.bindLabeledText(this.marketView, this.marketView.getResources().getString(R.string.common_market_tv), marketName);
            TextViewBinder.bindLabeledText(this.chamberView, this.chamberView.getResources().getString(R.string.common_chamber_tv), chamberName);
            TextViewBinder.bindLabeledText(this.instituteView, this.instituteView.getResources().getString(R.string.common_institute_tv), instituteName);
            TextViewBinder.bindAmount(this.subTotalView, subTotalSum);
            TextViewBinder.bindAmount(this.discountView, discountAmount);
        }
        // The header is flushed after the label is set above, so the new label appears in this
        // pass.
        executeBindingsOn(headerBar);
    }

}
