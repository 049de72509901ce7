package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBinder;
import app.daclaim.ui.DaClaimFormViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;
import com.dalveno.generic.dto.daClaim.DaClaimSuggestionsDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

/**
 * Binds the daily-claim form's view model and the min, max and formatted values to the form. Dirty
 * bits: 0x1 suggestions, 0x2 remarks, 0x4 selectedDate, 0x8 minValue, 0x10 formattedValue, 0x20
 * maxValue, 0x40 keypadValue, 0x80 full rebind.
 */
public class DaClaimBinding extends NumericKeypadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only these three views have ids. Indexes 0 to 16 are found by tag and cast in the
        // constructor, so renumbering either side breaks the cast.
        sViewsWithIds.put(R.id.ivCalendar, 17);
        sViewsWithIds.put(R.id.btnSubmitClaim, 18);
        sViewsWithIds.put(R.id.btnCancel, 19);
    }

    private final ScrollView scrollRoot;
    private final TextView mileageTitle;
    private final TextView dcrTitle;
    private final LinearLayout allowanceLayout;
    private final TextView mileageRateText;
    private final TextView attendanceLabel;
    private final TextView mileageLabel;
    private final TextView holidayLabel;
    private final TextView dcrLabel;
    private long mDirtyFlags = -1L;
    // Writes text typed into the remarks field back to the view model's remarks
    private androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String remarksInput = TextViewBindingAdapter.getTextString(remarksEditText);
            DaClaimFormViewModel viewModel = keypadValue;
            boolean isPresent = false;
            androidx.databinding.ObservableField<String> viewModelRemarks = null;

            // A null view model or a null remarks field drops the typed text without error.
            isPresent = (viewModel) != (null);
            if (isPresent) {
                viewModelRemarks = viewModel.getRemarks();

                isPresent = (viewModelRemarks) != (null);
                if (isPresent) {
                    viewModelRemarks.set(remarksInput);
                }
            }
        }
    };

    public DaClaimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DaClaimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields: suggestions (0), remarks (1) and selectedDate (2). The casts depend
        // on the layout order of these indexes.
        super(bindingComponent, root, 3, (MaterialButton) bindings[19], (MaterialButton) bindings[18], (EditText) bindings[11], (ImageView) bindings[17], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[16]);
        this.remarksEditText.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.mileageTitle = (TextView) bindings[10];
        this.mileageTitle.setTag(null);
        this.dcrTitle = (TextView) bindings[12];
        this.dcrTitle.setTag(null);
        this.allowanceLayout = (LinearLayout) bindings[14];
        this.allowanceLayout.setTag(null);
        this.mileageRateText = (TextView) bindings[15];
        this.mileageRateText.setTag(null);
        this.attendanceLabel = (TextView) bindings[2];
        this.attendanceLabel.setTag(null);
        this.mileageLabel = (TextView) bindings[4];
        this.mileageLabel.setTag(null);
        this.holidayLabel = (TextView) bindings[6];
        this.holidayLabel.setTag(null);
        this.dcrLabel = (TextView) bindings[8];
        this.dcrLabel.setTag(null);
        this.formattedValueText.setTag(null);
        this.dailyAllowanceText.setTag(null);
        this.dateText.setTag(null);
        this.dcrAllowanceText.setTag(null);
        this.holidayAllowanceText.setTag(null);
        this.minValueText.setTag(null);
        this.maxValueText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit. It is part of every mask below, and it alone attaches
            // the text watcher.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSuggestions((LiveData<DaClaimSuggestionsDTO>) object, fieldId);
            case 1:
                // Remarks is an ObservableField rather than LiveData, so it is registered with
                // updateRegistration, not updateLiveDataRegistration.
                return onChangeRemarks((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDate((LiveData<Calendar>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSuggestions(LiveData<DaClaimSuggestionsDTO> Suggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemarks(androidx.databinding.ObservableField<String> Remarks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDate(LiveData<Calendar> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFormattedValue(String FormattedValue) {
        this.formattedValue = FormattedValue;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setMinValue(double MinValue) {
        this.minValue = MinValue;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setMaxValue(double MaxValue) {
        this.maxValue = MaxValue;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setKeypadValue(DaClaimFormViewModel KeypadValue) {
        this.keypadValue = KeypadValue;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final double minValue = this.minValue;
        final String formattedValue = this.formattedValue;
        final double maxValue = this.maxValue;
        final DaClaimFormViewModel keypadValue = this.keypadValue;
        double allowancePerKilo = 0.0;
        String remarksText = null;
        Double dcrAllowance = null;
        Double dailyAllowance = null;
        Double holidayAllowance = null;
        boolean dcrAllowanceVisible = false;
        boolean mileageVisible = false;
        boolean dailyAllowanceVisible = false;
        boolean attendanceVisible = false;
        boolean holidayAllowanceVisible = false;
        DaClaimSuggestionsDTO suggestionsValue = null;
        double holidayAllowanceAmount = 0.0;
        double dcrAllowanceAmount = 0.0;
        double dailyAllowanceAmount = 0.0;
        String selectedDateText = null;
        LiveData<DaClaimSuggestionsDTO> suggestions = null;
        androidx.databinding.ObservableField<String> remarks = null;
        LiveData<Calendar> selectedDate = null;

        // 0xc7 means any of the three observables changed, the view model changed, or a full
        // rebind. Only then are they re-read and re-registered.
        if ((dirtyFlags & 0xc7L) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (keypadValue != null) {
                    // read keypad_value.suggestions
                    suggestions = keypadValue.getSuggestions();
                }
                // Registering null when keypadValue or suggestions is missing drops any earlier
                // observer.
                updateLiveDataRegistration(0, suggestions);

                if (suggestions != null) {
                    // read keypad_value.suggestions.getValue()
                    suggestionsValue = suggestions.getValue();
                }

                // With no suggestions, every flag stays false and every amount stays null, so all
                // allowance rows and the mileage section are hidden.
                if (suggestionsValue != null) {
                    dcrAllowance = suggestionsValue.getDcrAllowance();
                    attendanceVisible = suggestionsValue.isAttendance();
                    dailyAllowance = suggestionsValue.getDailyAllowance();
                    mileageVisible = suggestionsValue.isClaimMileage();
                    holidayAllowance = suggestionsValue.getHolidayAllowance();
                    allowancePerKilo = suggestionsValue.getAllowancePerKilo();
                }

                // Null amounts become 0.0 here. For example, a dcrAllowance of null gives 0.0,
                // which hides the DCR row.
                dcrAllowanceAmount = CommonUtils.toDouble(dcrAllowance, true);
                dailyAllowanceAmount = CommonUtils.toDouble(dailyAllowance, true);
                holidayAllowanceAmount = CommonUtils.toDouble(holidayAllowance, true);

                // an allowance row is shown only when its amount is not zero
                dcrAllowanceVisible = (dcrAllowanceAmount) != (0.0);
                dailyAllowanceVisible = (dailyAllowanceAmount) != (0.0);
                holidayAllowanceVisible = (holidayAllowanceAmount) != (0.0);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (keypadValue != null) {
                    // read keypad_value.remarks
                    remarks = keypadValue.getRemarks();
                }
                updateRegistration(1, remarks);

                if (remarks != null) {
                    // read keypad_value.remarks.get()
                    remarksText = remarks.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (keypadValue != null) {
                    // read keypad_value.selectedDate
                    selectedDate = keypadValue.getSelectedDate();
                }
                updateLiveDataRegistration(2, selectedDate);

                // read DateUtils.formatDateMonthNameYear(keypad_value.selectedDate.getValue())
                selectedDateText = DateUtils.formatDateMonthNameYear(selectedDate != null ? selectedDate.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.remarksEditText, mileageVisible);
            TextViewBinder.setVisibilityByFlag(this.mileageTitle, mileageVisible);
            TextViewBinder.setVisibilityByFlag(this.dcrTitle, mileageVisible);
            TextViewBinder.setVisibilityByFlag(this.allowanceLayout, mileageVisible);
            // The mileage rate shows allowancePerKilo, which is 0.0 when no suggestions are
            // present.
            TextViewBinder.bindTemplateAmount(this.mileageRateText, this.mileageRateText.getResources().getString(R.string.daily_claim_mileage_expense_rate_tv), allowancePerKilo);
            TextViewBinder.setVisibilityByFlag(this.attendanceLabel, attendanceVisible);
            TextViewBinder.setVisibilityByFlag(this.mileageLabel, dailyAllowanceVisible);
            TextViewBinder.setVisibilityByFlag(this.holidayLabel, holidayAllowanceVisible);
            TextViewBinder.setVisibilityByFlag(this.dcrLabel, dcrAllowanceVisible);
            TextViewBinder.setVisibilityByFlag(this.formattedValueText, attendanceVisible);
            TextViewBinder.setVisibilityByFlag(this.dailyAllowanceText, dailyAllowanceVisible);
            // The raw Double is passed here, not the 0.0 fallback, so a null amount reaches the
            // formatter as null.
            TextViewBinder.bindTemplateAmount(this.dailyAllowanceText, this.dailyAllowanceText.getResources().getString(R.string.common_taka_tv_without_space), dailyAllowance);
            TextViewBinder.setVisibilityByFlag(this.dcrAllowanceText, dcrAllowanceVisible);
            TextViewBinder.bindTemplateAmount(this.dcrAllowanceText, this.dcrAllowanceText.getResources().getString(R.string.common_taka_tv_without_space), dcrAllowance);
            TextViewBinder.setVisibilityByFlag(this.holidayAllowanceText, holidayAllowanceVisible);
            TextViewBinder.bindTemplateAmount(this.holidayAllowanceText, this.holidayAllowanceText.getResources().getString(R.string.common_taka_tv_without_space), holidayAllowance);
            TextViewBinder.setVisibilityByFlag(this.minValueText, mileageVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Pushing remarks text into the EditText fires the watcher below, which writes the
            // same value back to the field.
            TextViewBindingAdapter.setText(this.remarksEditText, remarksText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher is attached only on a full rebind, so it is added once and not again on
            // each remarks change.
            TextViewBindingAdapter.setTextWatcher(this.remarksEditText, null, null, null, textChangeListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.formattedValueText, formattedValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, selectedDateText);
        }
        // minValue text is refreshed on 0x8 or a full rebind, but its visibility follows
        // mileageVisible from the suggestions branch.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBinder.bindTemplateAmount(this.minValueText, this.minValueText.getResources().getString(R.string.common_taka_tv_without_space), minValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // maxValue goes through the optional formatter, unlike minValue, which uses
            // bindTemplateAmount.
            TextViewBinder.bindOptionalTemplateObject(this.maxValueText, this.maxValueText.getResources().getString(R.string.common_taka_tv_without_space), maxValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setFormattedValue((String) variable);
        }
        else if (137 == variableId) {
            setMinValue(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Double) variable));
        }
        else if (261 == variableId) {
            setMaxValue(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Double) variable));
        }
        else if (284 == variableId) {
            setKeypadValue((DaClaimFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
