package app.invoicefilter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.DateRangeCriteria;
import app.databinding.TargetBinding;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

/**
 * Date range filter of the invoice and due report. The range is edited on a copy and written to
 * the report's shared model only on Apply, which also tells the report to reload.
 */
public class InvoiceAndDueFilterDialog extends DialogFragment {
    private TargetBinding binding;
    private InvoiceFilterViewModel sharedViewModel;
    private InvoiceFilterViewModel filterViewModel;

    public static InvoiceAndDueFilterDialog newInstance() {
        return new InvoiceAndDueFilterDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.invoice_and_due_report_by_user_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(InvoiceFilterViewModel.class);
        filterViewModel = new ViewModelProvider(this).get(InvoiceFilterViewModel.class);
        if (filterViewModel.getDateRange() == null) {
            filterViewModel.setDateRange(copyOf(sharedViewModel.getDateRange()));
        }
        binding.setTargetModel(filterViewModel);
        binding.header.tvStartDate.setOnClickListener(v -> pickDate(true));
        binding.header.tvEndDate.setOnClickListener(v -> pickDate(false));
        binding.footer.actionIcon.setOnClickListener(v -> dismiss());
        binding.footer.actionButton.setOnClickListener(v -> onApply());
    }

    private static DateRangeCriteria copyOf(DateRangeCriteria source) {
        DateRangeCriteria copy = new DateRangeCriteria();
        if (source != null) {
            copy.setFromDate(source.getFromDate());
            copy.setToDate(source.getToDate());
            copy.setChamberIds(source.getChamberIds());
            copy.setDoctorIds(source.getDoctorIds());
        }
        return copy;
    }

    private void pickDate(boolean fromDate) {
        DateRangeCriteria range = filterViewModel.getDateRange();
        Calendar current = fromDate ? range.getFromDate() : range.getToDate();
        Calendar shown = current != null ? current : Calendar.getInstance();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // keeps the time of day of now, like the default range
            Calendar date = Calendar.getInstance();
            date.set(year, month, day);
            if (fromDate) {
                range.setFromDate(date);
            } else {
                range.setToDate(date);
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void onApply() {
        sharedViewModel.setDateRange(filterViewModel.getDateRange());
        sharedViewModel.setFilterApplied(true);
        dismiss();
    }
}
