/*
 * Lists monthly weekend requests, each row showing its request through data binding and its dates
 * as small day chips, with a text filter over the loaded items. submitItems replaces the full set
 * and shows all of it, while filter narrows the displayed rows to those that match. Both compute a
 * DiffUtil result against the old displayed list and dispatch it once the new list is in place, so
 * only the changed rows update. Tapping a row opens the calendar destination with the item's id.
 */
package app.weekend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.MonthlyWeekendItemBinding;

public class WeekendListAdapter extends RecyclerView.Adapter<WeekendListAdapter.ViewHolder> {
    /**
     * Holds the full set from the last submitItems call; filter reads from it and never changes
     * it.
     */
    private List<MonthlyWeekendListDto> allItems = new ArrayList<>();
    /**
     * Used by getItemCount and onBindViewHolder. It is always replaced by a new list and never
     * edited in place, so the old reference a diff callback holds stays unchanged.
     */
    private List<MonthlyWeekendListDto> displayedItems = new ArrayList<>();


    private Context context;
    private boolean showStatus;

    public WeekendListAdapter(Context context, boolean showStatus) {
        this.context = context;
        this.showStatus = showStatus;
    }
    /**
     * Converts density-independent pixels to pixels for the current display and truncates toward
     * zero; for example, 12 dp at density 2.0 gives 24.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }
    private void openDetails(MonthlyWeekendListDto dto, View itemView) {
        Bundle bundle = new Bundle();
        // Passes the item id as a long under ID and TYPE fixed to 1; the adapter's context must be
        // an Activity that contains my_nav_host_fragment.
        bundle.putLong("ID", dto.getId());
        bundle.putInt("TYPE", 1);
        View nav_host_fragment_my = ((Activity) this.context).findViewById(R.id.my_nav_host_fragment);
        Navigation.findNavController(nav_host_fragment_my)
                .navigate(R.id.dest_weekend_calendar, bundle);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MonthlyWeekendListDto dto = displayedItems.get(position);
        holder.binding.setItem(dto);
        // The binding variable named selected receives the adapter-wide showStatus flag, not a
        // per-item selection.
        holder.binding.setSelected(showStatus);

        List<String> dates = dto.getDatesInArray();

        //FOR THE FLEX VIEW
        showDates(dates, holder.binding.flexLayout);

        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();

        holder.itemView.setOnClickListener(v -> openDetails(dto, v));

    }
    public void filter(String query) {
        List<MonthlyWeekendListDto> newList;

        // A null or blank query shows a copy of every item. Otherwise the query is trimmed and
        // lowercased once, and an item is kept when matchesQuery finds it in any field.
        if (query == null || query.trim().isEmpty()) {
            newList = new ArrayList<>(allItems);
        } else {
            query = query.toLowerCase().trim();
            newList = new ArrayList<>();

            for (MonthlyWeekendListDto item : allItems) {
                if (matchesQuery(item, query)) {
                    newList.add(item);
                }
            }
        }

        final List<MonthlyWeekendListDto> oldList = displayedItems;

        androidx.recyclerview.widget.DiffUtil.DiffResult diffResult =
                androidx.recyclerview.widget.DiffUtil.calculateDiff(new androidx.recyclerview.widget.DiffUtil.Callback() {

                    @Override
                    public int getOldListSize() {
                        return oldList.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return newList.size();
                    }

                    @Override
                    public boolean areContentsTheSame(int oldPos, int newPos) {
                        // Relies on the DTO's equals to decide whether a row that kept its id must
                        // be rebound.
                        return oldList.get(oldPos).equals(newList.get(newPos));
                    }

                    @Override
                    public boolean areItemsTheSame(int oldPos, int newPos) {
                        // Objects.equals tolerates null ids, so two null ids count as the same
                        // item.
                        return Objects.equals(oldList.get(oldPos).getId(),
                                newList.get(newPos).getId());
                    }
                });

        // Assigned before dispatching, because the dispatched notifications make the RecyclerView
        // read getItemCount and bind against the new list.
        displayedItems = newList;
        diffResult.dispatchUpdatesTo(this);
    }
    /**
     * Case-insensitive substring match over user name, user code, year-month and effective-from,
     * skipping null fields; for example, the query "ab" matches the user code "XAB1". The query
     * must already be lowercase.
     */
    private boolean matchesQuery(MonthlyWeekendListDto item, String query) {

        if (item.getUserName() != null &&
                item.getUserName().toLowerCase().contains(query)) {
            return true;
        }

        if (item.getUserCode() != null &&
                item.getUserCode().toLowerCase().contains(query)) {
            return true;
        }

        if (item.getYearMonth() != null &&
                item.getYearMonth().toLowerCase().contains(query)) {
            return true;
        }

        if (item.getEffectiveFrom() != null &&
                item.getEffectiveFrom().toLowerCase().contains(query)) {
            return true;
        }

        return false;
    }
    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthlyWeekendItemBinding binding = MonthlyWeekendItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new ViewHolder(binding);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MonthlyWeekendItemBinding binding;

        ViewHolder(MonthlyWeekendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void submitItems(final List<MonthlyWeekendListDto> newList) {

        // A null list is treated as empty, which clears all rows.
        List<MonthlyWeekendListDto> list = newList != null
                ? newList
                : new ArrayList<>();

        final List<MonthlyWeekendListDto> oldList = displayedItems;

        androidx.recyclerview.widget.DiffUtil.DiffResult diffResult =
                androidx.recyclerview.widget.DiffUtil.calculateDiff(new androidx.recyclerview.widget.DiffUtil.Callback() {

                    @Override
                    public int getOldListSize() {
                        return oldList.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return list.size();
                    }

                    @Override
                    public boolean areContentsTheSame(int oldPos, int newPos) {
                        // Reads displayedItems rather than oldList. The diff is computed
                        // synchronously before the fields are reassigned below, so both still
                        // refer to the same old list.
                        return displayedItems.get(oldPos)
                                .equals(list.get(newPos));
                    }

                    @Override
                    public boolean areItemsTheSame(int oldPos, int newPos) {

                        MonthlyWeekendListDto oldItem =
                                displayedItems.get(oldPos);

                        MonthlyWeekendListDto newItem =
                                list.get(newPos);

                        return Objects.equals(
                                oldItem.getId(),
                                newItem.getId()
                        );
                    }
                });

        // Fresh copies keep later changes to the caller's list away from the adapter. Any active
        // query is dropped, and every item is shown until filter runs again.
        this.allItems = new ArrayList<>(list);
        this.displayedItems = new ArrayList<>(list);

        diffResult.dispatchUpdatesTo(this);
    }
    private void showDates(List<String> dates, FlexboxLayout flexLayout) {


        // Clears the chips left from the item this recycled row showed before; otherwise they
        // would accumulate.
        flexLayout.removeAllViews();
        // "Date: " label as first chip-like view
        TextView label = new TextView(context);
        label.setText("Date: ");
        label.setTextColor(Color.parseColor("#000000"));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        flexLayout.addView(label);

        for (String date : dates) {
            // Extract the day number from the third part of the date
            String[] parts = date.split("-");
            // Each date needs at least three dash-separated parts with a numeric third part, or
            // this throws; a third part of "07" becomes the chip text 7.
            String day = String.valueOf(Integer.parseInt(parts[2])); // removes leading zero

            TextView chip = new TextView(context);
            chip.setText(day);
            chip.setTextColor(Color.parseColor("#0F6E56"));
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            chip.setTypeface(chip.getTypeface(), Typeface.BOLD);
            chip.setBackgroundResource(R.drawable.bg_date_chip);

            // The padding is 12 dp at the sides and 1 dp at top and bottom, and the 4 dp margins
            // after and below each chip keep a gap between wrapped rows.
            int horizontal = dpToPx(12);
            int vertical = dpToPx(1);
            chip.setPadding(horizontal, vertical, horizontal, vertical);

            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMarginEnd(dpToPx(4));
            params.bottomMargin = dpToPx(4);
            chip.setLayoutParams(params);

            flexLayout.addView(chip);
        }
    }
}
