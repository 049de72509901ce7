/*
 * Binds a CampaignDTO onto a row that shows the campaign's name, its validity dates and a
 * condition text built by CampaignTextFormatter. setCampaign, or setVariable with id 284, stores
 * the campaign and sets dirty bit 1, while invalidateAll sets bit 2. executeBindings copies and
 * clears the flags, then recomputes and writes all four texts when either bit is set. No
 * observable fields or included layouts are used, so pending work depends only on the local flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.CampaignTextFormatter;
import app.util.DateUtils;
import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.seliconPlus.everest.R;

public class CampaignBinding extends AbstractCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only ll_offer is mapped as an id-only view, at slot 5, and it is handed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_offer, 5);
    }

    @NonNull
    private final LinearLayout offerLayout;
    // name
    @NonNull
    private final TextView nameText;
    private final TextView validFromText;
    // validTo
    private final TextView validToText;
    // dirty flag
    private long dirtyFlags = -1;

    public CampaignBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root layout, 1 the name, 2 the condition text, 3
        // and 4 the dates and 5 the offer layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CampaignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5],
                (TextView) bindings[2]);
        this.offerLayout = (LinearLayout) bindings[0];
        this.offerLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.validFromText = (TextView) bindings[3];
        this.validFromText.setTag(null);
        this.validToText = (TextView) bindings[4];
        this.validToText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit and lies in mask 3, so the next pass rewrites every
            // text.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCampaign(@Nullable CampaignDTO value) {
        this.campaign = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CampaignDTO campaignDTO = this.campaign;
        // Mask 3 covers both a newly set campaign and a full rebind.
        long campaignDirty = dirtyFlags & 3;
        String name;
        String conditionText;
        String formattedValidFrom;
        String formattedValidTo;
        if (campaignDirty != 0) {
            String validFrom;
            String validTo;
            if (campaignDTO != null) {
                validFrom = campaignDTO.getValidFrom();
                validTo = campaignDTO.getValidTo();
                name = campaignDTO.getName();
            } else {
                validFrom = null;
                validTo = null;
                name = null;
            }
            // The formatter receives the whole DTO, even when it is null, while the two date
            // strings are formatted separately by DateUtils.
            conditionText = CampaignTextFormatter.getCampaignConditionText(getRoot().getContext(), campaignDTO);
            formattedValidFrom = DateUtils.formatDateFromString(validFrom);
            formattedValidTo = DateUtils.formatDateFromString(validTo);
        } else {
            name = null;
            formattedValidFrom = null;
            formattedValidTo = null;
            conditionText = null;
        }
        if (campaignDirty != 0) {
            TextViewBinder.bindString(this.nameText, name);
            // Each date is inserted into its valid_from_tv or valid_to_tv template by
            // bindTemplateString.
            TextViewBinder.bindTemplateString(this.validFromText, this.validFromText.getResources().getString(R.string.valid_from_tv), formattedValidFrom);
            TextViewBinder.bindTemplateString(this.validToText, this.validToText.getResources().getString(R.string.valid_to_tv), formattedValidTo);
            TextViewBinder.bindString(this.textView, conditionText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setCampaign((CampaignDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
