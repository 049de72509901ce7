/*
 * Lists each plan day with its date, a summary of doctor and brand counts, and a nested list of
 * that day's visits. setDayPlans supplies both the days and a map from day of month to brand
 * count. Each bind combines them into the summary text and creates a fresh
 * DateWiseVisitPlanAdapter for the inner RecyclerView.
 */
package app.visitplan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderListBinding;
import app.model3.VisitPlan;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class DateWiseAdapter extends RecyclerView.Adapter<DateWiseAdapter.DateWiseViewHolder> {
    private List<VisitPlan> dayPlans;
    /**
     * Keyed by day of month; setDayPlans must supply it before any row binds, since binding reads
     * it without a null check.
     */
    private Map<Integer, Integer> brandCountsByDay;
    private Context context;

    public DateWiseAdapter(Context context) {
        dayPlans = new ArrayList<>();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(DateWiseViewHolder holder, int position) {
        VisitPlan plan = dayPlans.get(position);
        holder.binding.setData(plan);
        // Must be non-null, as its day of month is read below.
        Calendar date = plan.getDate();

        String dateText = DateUtils.formatWeekdayDayMonth(date);

        holder.binding.titleView.setText(dateText);
        // Default text for a day without visits; it is replaced when visits exist.
        String doctorCountText = context.getResources().getString(R.string.common_no_plan_for_day);

        Integer dayKey = date.get(Calendar.DAY_OF_MONTH);
        Integer brandCount = brandCountsByDay.get(dayKey);

        // Example: 3 visits and 2 brands give "3 Doctors, 2 Brands"; 1 visit and 1 brand give "1
        // Doctor, 1 Brand".
        if (CommonUtils.isNotEmpty(plan.getVisitPlans())) {
            String plural = "";
            if (plan.getVisitPlans().size() == 1) {
                plural = " Doctor";
            } else {
                plural = " Doctors";
            }
            doctorCountText = plan.getVisitPlans().size() + plural;
        }

        String brandText = null;
        // The brand part is appended even with no visits, after the no-plan text.
        if (brandCount != null && brandCount > 0) {
            if (brandCount == 1) {
                brandText = " Brand";
            } else {
                brandText = " Brands";
            }
            doctorCountText = doctorCountText + ", " + brandCount + brandText;
        }

        holder.binding.countView.setText(doctorCountText);
        // The inner list is hidden on days with no visits.
        holder.binding.recyclerView.setVisibility(CommonUtils.isNotEmpty(plan.getVisitPlans())? View.VISIBLE : View.GONE);
        // A new inner adapter and layout manager are made on every bind, so the inner list shows
        // this day's visits and not those the holder showed before.
        DateWiseVisitPlanAdapter dateWiseVisitPlanAdapter = new DateWiseVisitPlanAdapter(context);
        dateWiseVisitPlanAdapter.setData(plan.getVisitPlans());
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.binding.recyclerView.setAdapter(dateWiseVisitPlanAdapter);

        holder.binding.executePendingBindings();

    }

    @NonNull
    @Override
    public DateWiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.call_plan_date_wise_list_item, parent, false);
        return new DateWiseViewHolder(binding);
    }

    /**
     * Only a null plan list is replaced; the brand map is stored as given.
     */
    public void setDayPlans(List<VisitPlan> plans, Map<Integer, Integer> brandCountsByDay) {
        this.dayPlans = plans;
        this.brandCountsByDay = brandCountsByDay;
        if (this.dayPlans == null) {
            this.dayPlans = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dayPlans.size();
    }

    public static class DateWiseViewHolder extends RecyclerView.ViewHolder {
        OrderListBinding binding;

        public DateWiseViewHolder(@NonNull OrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
