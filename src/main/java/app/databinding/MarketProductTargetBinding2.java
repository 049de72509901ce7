/*
 * Binds a quarter-target screen: a title text, the visibility of a content section driven by the
 * item's remaining flag, and an included empty-state layout whose flag follows whether the
 * category's quarter-target LiveData holds an empty list. Setters and the LiveData listener each
 * set one bit in dirtyFlags and request a rebind. executeBindings consumes the bits, refreshes
 * only the affected views and then always runs the included binding. Bits are 0x1 LiveData, 0x2
 * title, 0x4 item, 0x8 category and 0x10 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.binding.TextViewBinder;
import app.salestarget.ui.MarketProductTargetInQuarterViewModel;
import app.salestarget.ui.TargetAchievementViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.MarketProductTargetInQuarterDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class MarketProductTargetBinding2 extends ItemImageBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // View index 2, the content layout, hosts the no_data_layout include, which mapBindings
        // places at index 3.
        includes.setIncludes(2, new String[]{"no_data_layout"}, new int[]{3}, new int[]{R.layout.no_data_layout});
        viewsWithIds = new SparseIntArray();
        // These two views have ids but no binding expressions, so they land at indices 4 and 5 and
        // are handed to the superclass.
        viewsWithIds.put(R.id.action_filter, 4);
        viewsWithIds.put(R.id.ll_product_data, 5);
    }

    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    private final TextView textView;
    private final BooleanFlagBinding noDataLayout;

    private long dirtyFlags;

    public MarketProductTargetBinding2(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, includes, viewsWithIds));
    }

    private MarketProductTargetBinding2(final DataBindingComponent dataBindingComponent, final View root, final Object[] array) {
        // The 1 reserves one observed-field slot, which holds the quarter-target LiveData.
        super(dataBindingComponent, root, 1, (ImageView) array[4], (LinearLayout) array[5]);
        this.dirtyFlags = -1L;
        (this.scrollView = (ScrollView) array[0]).setTag((Object) null);
        (this.textView = (TextView) array[1]).setTag((Object) null);
        (this.contentLayout = (LinearLayout) array[2]).setTag((Object) null);
        // Marks the included binding as contained by this one, so its rebinds run through this
        // binding.
        this.setContainedBinding((ViewDataBinding) (this.noDataLayout = (BooleanFlagBinding) array[3]));
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeData(final LiveData<List<MarketProductTargetInQuarterDTO>> liveData, final int n) {
        // Only field id 0, the value LiveData listeners report, marks the list dirty; any other id
        // returns false and causes no rebind.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeData((LiveData<List<MarketProductTargetInQuarterDTO>>) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding uses the same lifecycle owner as this
        // one.
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitle(final String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setCategory(final TargetAchievementViewModel category) {
        this.mCategory = category;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setItem(final MarketProductTargetInQuarterViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.mTitle;
        final MarketProductTargetInQuarterViewModel item = this.mItem;
        final TargetAchievementViewModel category = this.mCategory;
        // Mask 0x14 is item or full rebind; a null item yields false, and the content section is
        // then bound with false.
        final boolean remainingEnabled = ((0x14L & dirtyFlags) != 0x0L && item != null) ? item.isRemainingEnabled() : false;
        LiveData<List<MarketProductTargetInQuarterDTO>> quarterTargets;
        boolean emptyList;
        // Mask 0x19 covers the LiveData, the category and a full rebind; for example setCategory
        // gives 0x8, so the LiveData is fetched and re-registered while the title and content
        // section are left alone.
        final long n = dirtyFlags & 0x19L;
        if (n != 0L) {
            if (category != null) {
                quarterTargets = category.getQuarterTargets();
            } else {
                quarterTargets = null;
            }
            // Re-registering replaces the observer in slot 0; a null category registers null and
            // the empty check then runs on null.
            this.updateLiveDataRegistration(0, quarterTargets);
            // The empty-state layout is shown when there are no quarter targets.
            emptyList = CommonUtils.isEmptyList((quarterTargets != null) ? quarterTargets.getValue() : null);
        }
        else {
            emptyList = false;
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            TextViewBinder.bindText(this.textView, title);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            TextViewBinder.setVisibilityByFlag(this.contentLayout, remainingEnabled);
        }
        if (n != 0L) {
            this.noDataLayout.setFlag(emptyList);
        }
        // Runs on every pass so pending changes inside the included layout are flushed even when
        // none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 replaces all pending bits and matches every mask in executeBindings; the
            // include is invalidated as well.
            this.dirtyFlags = 16L;
        }
        this.noDataLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (165 == variableId) {
            setTitle((String) variable);
        }
        else if (182 == variableId) {
            setCategory((TargetAchievementViewModel) variable);
        }
        else if (284 == variableId) {
            setItem((MarketProductTargetInQuarterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
