/*
 * Binds daily expense records to RecyclerView rows. setRecords swaps in a list and redraws every
 * row. onBindViewHolder shows one record, binds the day of month of its claim date, and rebuilds
 * two child containers: row5 gets one row per expense claim and row6 one row per shift and place.
 * Because both containers are rebuilt on each bind, their child counts match the current record's
 * lists.
 */
package app.monthlyallowance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AllowanceDetailsBinding;
import app.databinding.LabelAmountBinding;
import app.databinding.TwoTextBinding;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceDetailsDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExpenseRecordAdapter extends RecyclerView.Adapter<ExpenseRecordAdapter.DailyRecordViewHolder> {
    /**
     * Used to inflate the child rows. The row holders themselves inflate from the parent's
     * context.
     */
    private Context context;
    private List<MonthlyAllowanceDetailsDTO.DailyExpenseRecordDto> expenseRecords = new ArrayList<>();

    /**
     * Adds one label-and-amount row per claim. A null claim still gets a row, left without label
     * or amount, so the row count equals the list size. Clearing row5 here repeats the clear in
     * onBindViewHolder, so the method also works when called on its own.
     */
    private void bindExpenseClaims(DailyRecordViewHolder holder, List<MonthlyAllowanceDetailsDTO.DailyExpenseClaimDto> expenseClaims) {
        if (CommonUtils.isNotEmpty(expenseClaims)) {
            holder.binding.row5.removeAllViews();
            for (MonthlyAllowanceDetailsDTO.DailyExpenseClaimDto d : expenseClaims) {
                LabelAmountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.monthly_allowance_details_expense_item_layout, holder.binding.row5, false);
                if (d != null) {
                    binding.setLabel(d.getExpenseType());
                    binding.setAmount(d.getExpenseAmount());
                }
                holder.binding.row5.addView(binding.getRoot());
            }
        }
    }

    /**
     * Adds one two-text row per entry, with the place of work as the first value and the shift
     * name as the second.
     */
    private void bindShiftAndPlaces(DailyRecordViewHolder holder, List<MonthlyAllowanceDetailsDTO.ShiftAndPlaceDTO> shiftAndPlaces) {
        holder.binding.row6.removeAllViews();
        for (MonthlyAllowanceDetailsDTO.ShiftAndPlaceDTO d : shiftAndPlaces) {
            TwoTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.monthly_allowance_details_shift_and_place_item_layout, holder.binding.row6, false);
            binding.setSecondValue(d.getShiftName());
            binding.setFirstValue(d.getPlaceOfWork());
            holder.binding.row6.addView(binding.getRoot());
        }
    }

    public ExpenseRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull DailyRecordViewHolder holder, int position) {
        MonthlyAllowanceDetailsDTO.DailyExpenseRecordDto record = expenseRecords.get(position);
        holder.binding.setExpenseRecord(record);
        // Only the day of month is bound as the position, so a record claimed on the 7th shows 7,
        // not its list index.
        java.util.Calendar cal = DateUtils.parseIsoDate(record.getClaimDate());
        int day = cal.get(Calendar.DAY_OF_MONTH);
        holder.binding.setPosition(day);

        // Both containers are cleared first, so a recycled holder does not show the rows of an
        // earlier record when a list is empty.
        holder.binding.row5.removeAllViews();
        holder.binding.row6.removeAllViews();
        if (CommonUtils.isNotEmpty(record.getDailyExpenseClaims())) {
            bindExpenseClaims(holder, record.getDailyExpenseClaims());
        }
        if (CommonUtils.isNotEmpty(record.getShiftAndPlaces())) {
            bindShiftAndPlaces(holder, record.getShiftAndPlaces());
        }
    }

    @NonNull
    @Override
    public DailyRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AllowanceDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.monthly_allowance_details_item_layout, parent, false);
        return new DailyRecordViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return expenseRecords.size();
    }

    /**
     * Keeps the caller's list itself, so later edits to that list need another notify call. Null
     * becomes an empty list, so getItemCount returns 0. notifyDataSetChanged rebinds every row.
     */
    public void setRecords(List<MonthlyAllowanceDetailsDTO.DailyExpenseRecordDto> updatedRecords) {
        this.expenseRecords = updatedRecords;
        if (this.expenseRecords == null) {
            this.expenseRecords = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its fields and child containers.
     */
    public static class DailyRecordViewHolder extends RecyclerView.ViewHolder {
        AllowanceDetailsBinding binding;

        public DailyRecordViewHolder(@NonNull AllowanceDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
