package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBinder;
import app.tadaclaim.TourPlanViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

/**
 * Binding for the tour plan screen: a two-way search field, a card and list that depend on claim
 * state, and an empty-list error.
 */
public class TourPlanBinding2 extends ButtonInputBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDE;
    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;
    @NonNull
    private final LinearLayout mLlTourPlan;
    @NonNull
    private final TextView mTvError;
    @NonNull
    private final ScrollView mScrollRoot;
    @NonNull
    private final CardView mCard;
    private InverseBindingListener onChangeTextListener;
    private long mDirtyFlags;

    static {
        INCLUDE = null;
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.ll_tour_plan, 5);
        VIEW_ID_SPARSE_ARRAY.put(R.id.btn_submit, 6);
    }

    public TourPlanBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDE, VIEW_ID_SPARSE_ARRAY));
    }

    private TourPlanBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 3, (Button) bindings[6], (TextInputEditText) bindings[4], (LinearLayout) bindings[5]);
        // Writes text typed into the input back to the presenter's search text
        this.onChangeTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textInputEditTextGetText = TextViewBindingAdapter.getTextString(TourPlanBinding2.this.textInput);
                final TourPlanViewModel presenterVal = TourPlanBinding2.this.presenter;
                final boolean presenterValJavaLangObjectNull = presenterVal != null;
                boolean presenterSearchTextJavaLangObjectNull = false;
                ObservableField<String> presenterSearchText = null;
                if (presenterValJavaLangObjectNull) {
                    presenterSearchText = presenterVal.getSearchText();
                    if (presenterSearchTextJavaLangObjectNull = (presenterSearchText != null)) {
                        presenterSearchText.set(textInputEditTextGetText);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.textInput.setTag(null);
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        (this.mCard = (CardView) bindings[1]).setTag(null);
        this.mLlTourPlan = (LinearLayout) bindings[2];
        this.mLlTourPlan.setTag(null);
        this.mTvError = (TextView) bindings[3];
        this.mTvError.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means invalidate all; 0x1 claims LiveData, 0x2 search text, 0x4 tour plans,
            // 0x8 presenter.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeEnabled((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onChangeText((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeTourPlans((LiveData<List<TourPlanDTO>>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeEnabled(final LiveData<Boolean> Enabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText(final ObservableField<String> Text, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTourPlans(final LiveData<List<TourPlanDTO>> TourPlans, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        Boolean dataHasTaDaClaims = null;
        boolean empty = false;
        boolean dataEnabled2 = false;
        String dataGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TourPlanViewModel thirdPropPresenter = this.presenter;
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // 0x19 covers claims, presenter and invalidate all.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                LiveData<Boolean> dataGetHasTaDaClaims = null;
                if (thirdPropPresenter != null) {
                    dataGetHasTaDaClaims = thirdPropPresenter.getHasTaDaClaims();
                }
                this.updateLiveDataRegistration(0, dataGetHasTaDaClaims);
                if (dataGetHasTaDaClaims != null) {
                    dataHasTaDaClaims = dataGetHasTaDaClaims.getValue();
                }
                // A null claims value unboxes to false, so the card shows and the tour plan list
                // hides.
                dataEnabled2 = !safeUnbox(dataHasTaDaClaims);
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField<String> data = null;
                if (thirdPropPresenter != null) {
                    data = thirdPropPresenter.getSearchText();
                }
                // Observing the field makes outside changes to the search text rewrite the input.
                this.updateRegistration(1, data);
                if (data != null) {
                    dataGet = data.get();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                LiveData<List<TourPlanDTO>> dataGetTourPlans = null;
                List<TourPlanDTO> dataGetValue = null;
                if (thirdPropPresenter != null) {
                    dataGetTourPlans = thirdPropPresenter.getTourPlans();
                }
                this.updateLiveDataRegistration(2, dataGetTourPlans);
                if (dataGetTourPlans != null) {
                    dataGetValue = (List<TourPlanDTO>) dataGetTourPlans.getValue();
                }
                // A null or empty tour plan list shows the error text.
                empty = CommonUtils.isEmpty(dataGetValue);
            }
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            // Writing the text here can trigger the watcher; it writes the same value back.
            TextViewBindingAdapter.setText(this.textInput, dataGet);
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // The watcher is attached only on full invalidation, so it is installed once per
            // binding.
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, this.onChangeTextListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBinder.setVisibilityByFlag(this.mCard, dataEnabled2);
            // A null flag is passed straight to the visibility helper, unlike the unboxed value
            // for the card.
            TextViewBinder.setVisibilityByFlag(this.mLlTourPlan, dataHasTaDaClaims);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBinder.setVisibilityByFlag(this.mTvError, empty);
        }
    }

    @Override
    public void setPresenter(@Nullable final TourPlanViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setPresenter((TourPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
