/*
 * Binds one ChemistWiseInvoiceSummaryDto to four text views in a linear layout: the chemist code
 * and the invoice count as labeled text, the chemist name as plain text, and the amount with a
 * currency string from resources. setSummary stores the object, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under
 * the lock, and if either bit is set it pushes all four values in one pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalveno.generic.dto.microservice.ChemistWiseInvoiceSummaryDto;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewCommonBinder;

public class ChemistInvoiceSummaryBinding extends InvoiceSummaryBinding5 {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ChemistInvoiceSummaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five views are located: index 0 is the root and 1 to 4 are the text views. There are no
        // included layouts and no views found by id, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ChemistInvoiceSummaryBinding.includes, ChemistInvoiceSummaryBinding.viewsWithIds));
    }

    private ChemistInvoiceSummaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // references are held.
        this.rootLayout.setTag((Object) null);
        this.totalView.setTag((Object) null);
        this.taxView.setTag((Object) null);
        this.discountView.setTag((Object) null);
        this.netView.setTag((Object) null);
        this.setRootTag(root);
        // This replaces the -1 set above with bit 0x2 alone and schedules the first bind, so the
        // views are filled even before setSummary is called.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // This binding registers no observable fields or LiveData (zero was passed to super), so
        // nothing here can mark it dirty.
        return false;
    }

    @Override
    public void setSummary(@Nullable final ChemistWiseInvoiceSummaryDto summary) {
        this.summary = summary;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // set that arrives during a bind is kept for the next pass.
            this.dirtyFlags |= 0x1L;
        }
        // 284 is the id that setVariable matches, so listeners on that property learn that the
        // summary was replaced.
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChemistWiseInvoiceSummaryDto summary = this.summary;
        // Bit 0x1 (summary set) or bit 0x2 (full invalidate) refreshes all four views. For
        // example, after setSummary alone the flags are 0x1, and 0x1 & 0x3 is non-zero.
        final long changedFlags = dirtyFlags & 0x3L;
        double amount = 0.0;
        int count = 0;
        String name = null;
        String code = null;
        if (changedFlags != 0L) {
            ChemistWiseInvoiceSummaryDto.Chemist chemist = null;
            // A null summary or a null chemist keeps the defaults: count 0, amount 0.0, and a null
            // name and code are still pushed to the views.
            if (summary != null) {
                count = summary.getCount();
                chemist = summary.getChemist();
                amount = summary.getAmount();
            }
            if (chemist != null) {
                name = chemist.getName();
                code = chemist.getCode();
            }
        }
        if (changedFlags != 0L) {
            TextViewCommonBinder.setLabeledText(this.totalView, this.totalView.getResources().getString(R.string.common_code_tv), code);
            TextViewCommonBinder.setLabeledCount(this.taxView, this.taxView.getResources().getString(R.string.common_invoice_count_colon), count);
            TextViewBindingAdapter.setText(this.discountView, name);
            TextViewCommonBinder.setAmount(this.netView, amount, this.netView.getResources().getString(R.string.common_taka_tv_without_space));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setSummary((ChemistWiseInvoiceSummaryDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
