package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.UiHelper;

/**
 * List item for an Rx survey: a chamber line, date, creator, market and approval state from one
 * RxSurveyDTO.
 */
public class RxSurveyItemBinding extends RxSurveyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    private final TextView doctorNameView;
    private final TextView dateView;
    private final TextView createdByView;
    private final TextView marketView;
    private final TextView approvedView;

    static {
        sIncludes =  null;
        sViewsWithIds = new SparseIntArray();
        // The doctor name view is id-mapped into slot 6 with no expression. Slots 1 to 5 are bound
        // views.
        sViewsWithIds.put(R.id.tv_doctor_name, 6);
    }

    public RxSurveyItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private RxSurveyItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[0],
                (TextView) bindings[6]);

        this.containerLayout.setTag(null);
        this.doctorNameView = ((TextView) bindings[1]);
        this.doctorNameView.setTag(null);
        this.dateView = ((TextView) bindings[2]);
        this.dateView.setTag(null);
        this.createdByView = ((TextView) bindings[3]);
        this.createdByView.setTag(null);
        this.marketView = ((TextView) bindings[4]);
        this.marketView.setTag(null);
        this.approvedView = ((TextView) bindings[5]);
        this.approvedView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public void setRxSurvey(RxSurveyDTO dto) {
        this.rxSurvey = dto;
        synchronized (this) {
            // Bit 1 is a survey change. Mask 0x5 also includes the full-rebind bit 4.
            this.dirtyFlags = (this.dirtyFlags | 1L);
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        RxSurveyDTO data;
        String str;
        String str2;
        String date;
        String str4;
        Boolean approved;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        data = this.rxSurvey;
        long j2 = j & 0x5;
        date = null;
        str2 = null;
        str4 = null;
        str = null;
        approved = null;
        // With a null DTO every value stays null. The chamber text then comes from UiHelper with a
        // null name.
        if (j2 != 0) {
            ChamberDTO chamber = null;
            UserDTO user = null;
            MarketDTO market = null;
            if (data != null) {
                approved = data.getIsApproved();
                chamber = data.getChamber();
                date = data.getDate();
                user = data.getUser();
                market = data.getMarket();
            }
            String name = null;
            if (chamber != null) {
                name = chamber.getName();
            }
            // The user name is resolved against the root context even when the user is null.
            str4 = UserPrefs.getUserName(this.getRoot().getContext(), user);
            if (market != null) {
                str = market.getName();
            }
            String chamberText = UiHelper.getDisplayText(this.getRoot().getContext(), name);
            // The formatted chamber string goes into doctorNameView, not into the id-mapped slot-6
            // view.
            str2 = this.doctorNameView.getResources().getString(R.string.chamber_tv, new Object[]{chamberText});
        }

        if ((j & 0x5) != 0) {
            TextViewBinder.setText(this.doctorNameView, str2);
            TextViewBinder.setLabeledText(this.dateView, this.dateView.getResources().getString(R.string.common_date_tv), date);
            TextViewBinder.setLabeledText(this.createdByView, this.createdByView.getResources().getString(R.string.created_by_tv), str4);
            TextViewBinder.setLabeledText(this.marketView, this.marketView.getResources().getString(R.string.common_market_tv), str);
            TextViewBinder.setApprovalText(this.approvedView, approved);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the full-rebind bit 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setRxSurvey((RxSurveyDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
