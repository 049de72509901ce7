/*
 * Shows one row per calendar day (a VisitPlan). Each day that has visit plans gets its own nested
 * DoctorVisitPlanChildAdapter list. A row tap, or a toggle reported by the child list, flips the
 * day's primary flag. That flag decides whether the child list shows extras, and the row is then
 * rebound. setPlans keeps the given list by reference.
 */
package app.visitplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReceiptListBinding;
import app.model3.VisitPlan;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorVisitPlanCalendarAdapter extends RecyclerView.Adapter<DoctorVisitPlanCalendarAdapter.PlanViewHolder> {
    private List<VisitPlan> plans;
    private Context context;

    public DoctorVisitPlanCalendarAdapter(Context context) {
        plans = new ArrayList<>();
        this.context = context;
    }

    /**
     * The clicked view is ignored; row taps and child toggles both end in togglePrimary.
     */
    private void onToggleClicked(VisitPlan plan, final DoctorVisitPlanChildAdapter adapter, final PlanViewHolder holder, View view) {
        togglePrimary(plan, adapter, holder);
    }

    private void onChildToggled(VisitPlan plan, final DoctorVisitPlanChildAdapter adapter, final PlanViewHolder holder) {
        togglePrimary(plan, adapter, holder);
    }

    /**
     * Does nothing without a visit plan list and a child adapter. Otherwise it flips primary and
     * pushes the new value to the current child adapter. The rebind it requests then builds a
     * fresh child adapter whose extras again follow isPrimary.
     */
    private void togglePrimary(VisitPlan plan, final DoctorVisitPlanChildAdapter adapter, final PlanViewHolder holder) {
        if (plan != null && plan.getVisitPlans() != null && adapter != null) {
            plan.setPrimary(!plan.isPrimary());
            adapter.setShowExtras(plan.isPrimary());
            notifyItemChanged(holder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so a holder made for one day is only ever rebound to
     * that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final PlanViewHolder holder, final int position) {
        final VisitPlan plan = plans.get(position);
        holder.binding.setViewModel(plan);
        holder.binding.setEmpty(CommonUtils.isNotEmpty(plan.getVisitPlans()));
        // Days without visit plans get no child adapter or click listener. Their holder never
        // served another day, so it carries none from elsewhere.
        if (CommonUtils.isNotEmpty(plan.getVisitPlans())) {
            final DoctorVisitPlanChildAdapter adapter = new DoctorVisitPlanChildAdapter(context);
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            holder.binding.recyclerView.setHasFixedSize(true);
            holder.binding.recyclerView.setAdapter(adapter);
            adapter.setVisitPlans(plan.getVisitPlans());
            adapter.setShowExtras(plan.isPrimary());
            // Both listeners capture this bind's plan, adapter and holder; the next bind of the
            // row replaces them.
            adapter.setListener(() -> onChildToggled(plan, adapter, holder));
            holder.binding.contentLayout.setOnClickListener(v -> onToggleClicked(plan, adapter, holder, v));
        }
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ReceiptListBinding itemBinding = DataBindingUtil.inflate(LayoutInflater
                        .from(viewGroup.getContext()),
                R.layout.doctor_visit_plan_calendar_parent_item, viewGroup, false);
        return new PlanViewHolder(itemBinding);
    }

    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        ReceiptListBinding binding;

        public PlanViewHolder(ReceiptListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A null list becomes an empty one so getItemCount keeps working. Every call refreshes the
     * whole list.
     */
    public void setPlans(List<VisitPlan> plans) {
        this.plans = plans;
        if (this.plans == null) {
            this.plans = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
