/*
 * Shows the plan days as selectable cards, with one day marked through the locked flag of its
 * VisitPlan. A tap moves that flag from the row at selectedPosition to the tapped row, tells the
 * listener the tapped date and redraws both rows. Binding reads the flag to pick the selected or
 * plain style and shows the day's visit count.
 */
package app.visitplan.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardSummaryBinding;
import app.model3.VisitPlan;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {
    /**
     * The adapter changes locked on these objects in place, so the caller's list sees the
     * selection too.
     */
    private List<VisitPlan> days;
    private Context context;
    private OnDateSelectListener listener;
    /**
     * Index of the row holding the lock; it starts at 0 and should match the locked VisitPlan,
     * since a tap unlocks whatever sits here.
     */
    private int selectedPosition;

    public CalendarAdapter(Context context, OnDateSelectListener listener) {
        this.days = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Unlocks the previous day and then locks the tapped one. If they are the same day, it stays
     * locked.
     */
    private void onDayClicked(CalendarViewHolder holder, VisitPlan planHorizontalItem, View v) {
        // Taps are ignored unless the adapter was built with an Activity context.
        if (context instanceof Activity) {
            days.get(selectedPosition).setLocked(false);
            days.get(holder.getAdapterPosition()).setLocked(true);
            listener.onDateSelected(planHorizontalItem.getDate());
            // Both rows are redrawn before selectedPosition moves, because the old index is still
            // needed to refresh the row that lost the lock.
            notifyItemChanged(selectedPosition);
            notifyItemChanged(holder.getAdapterPosition());
            selectedPosition = holder.getAdapterPosition();
        }
    }

    /**
     * Locked rows get a rounded, stroked card and a filled rounded title with white text; others
     * get a transparent card, no title background and dark text. Each branch sets the card radius,
     * card background, title background and title text color, so a recycled holder takes the style
     * of its new day.
     */
    private void styleDayItem(boolean isLocked, CalendarViewHolder holder) {
        int contextColorListBackground = R.color.colorListBackground;
        int contextColorStroke = R.color.colorSelectedDateBackgroundStroke;
        int contextColorText = R.color.colorSelectedDateTextBackground;
        float radiusSummaryCard = 10;
        float radiusTitleView = 25;

        if (isLocked) {
            holder.binding.mSummaryCard.setRadius(radiusSummaryCard);
            holder.binding.mSummaryCard.setBackground(
                    UiHelper.createRoundedDrawable(
                            context,
                            contextColorListBackground,
                            0,
                            20,
                            contextColorStroke,
                            2
                    )
            );
            holder.binding.mTitleView.setBackground(UiHelper.createRoundedDrawable(
                    context,
                    contextColorText,
                    1,
                    radiusTitleView,
                    null,
                    null
                    )
            );
            holder.binding.mTitleView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            holder.binding.mSummaryCard.setRadius(0);
            int color = ContextCompat.getColor(context, android.R.color.transparent);
            holder.binding.mSummaryCard.setBackground(null);
            holder.binding.mSummaryCard.setCardBackgroundColor(color);
            holder.binding.mTitleView.setBackground(null);
            holder.binding.mTitleView.setTextColor(ContextCompat.getColor(context, R.color.colorTextDarkBlack));
        }
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        VisitPlan planHorizontalItem = days.get(position);
        holder.binding.setViewModel(planHorizontalItem);
        styleDayItem(planHorizontalItem.isLocked(), holder);

        // Empty when the day has no visits, so a recycled row shows no old count. Example: three
        // visit plans format the resource string with 3.
        String doctorCountText = "";
        if (CommonUtils.isNotEmpty(planHorizontalItem.getVisitPlans())) {
            doctorCountText = UiHelper.formatResource(context, R.string.cp_date_wise_total_dr_tv, planHorizontalItem.getVisitPlans().size());
        }
        holder.binding.mSubValueView.setText(doctorCountText);
        // The lambda captures this holder and item: the date comes from the captured item, while
        // the lock uses the holder's current adapter position.
        holder.itemView.setOnClickListener(v -> onDayClicked(holder, planHorizontalItem, v));
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.call_plan_horizontal_calendar_list_item, parent, false);
        return new CalendarViewHolder(binding);
    }

    /**
     * A null list becomes empty. selectedPosition falls back to 0 if it points past the end of the
     * new list.
     */
    public void setDays(List<VisitPlan> days) {
        this.days = days;
        if (this.days == null) {
            this.days = new ArrayList<>();
        }
        if (selectedPosition >= this.days.size()) {
            selectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Only moves the index, without changing any locked flag or redrawing, so the locked flags
     * must already agree with pos.
     */
    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
    }

    /**
     * Receives the tapped day's date, after the flags change and before the rows are redrawn.
     */
    public interface OnDateSelectListener {
        void onDateSelected(Calendar date);
    }

    public static class CalendarViewHolder extends RecyclerView.ViewHolder {
        CardSummaryBinding binding;

        public CalendarViewHolder(@NonNull CardSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
