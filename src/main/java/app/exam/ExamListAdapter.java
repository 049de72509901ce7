/*
 * Shows exam cards in a RecyclerView and picks, for each exam, either a plain card or a live
 * countdown card by comparing its live window with a caller-supplied current time. Callers pass
 * the full list through setAllItems, the reference time through setCurrentTime and the clock
 * offset through setServerTimeOffset. The two time setters do not refresh the list, so they should
 * be called before items are bound. The nested filter narrows the full list by title and publishes
 * the result into the displayed list. Tapping a card opens the result summary unless the adapter
 * is read-only. Active cards run timers that are cancelled when their holder is recycled or
 * rebound.
 */
package app.exam;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExamInfoBinding;
import app.databinding.ExamInfoCardBinding;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.examV2.ExamInfoDTO;
import com.dalveno.seliconPlus.everest.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Exam list adapter
 */
public class ExamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * View type values returned by getItemViewType; onCreateViewHolder compares against the
     * literal 0, so EXAM_ITEM must stay 0.
     */
    private final static int EXAM_ITEM = 0;
    private final static int ACTIVE_EXAM_ITEM = 1;

    /**
     * items is what is displayed and may be a filtered subset; allItems is the unfiltered source
     * that the filter always searches.
     */
    private List<ExamInfoDTO> items = new ArrayList<>();
    private List<ExamInfoDTO> allItems = new ArrayList<>();
    private Context context;
    private boolean readOnly;
    private ExamFilter filter;
    /**
     * Parsed on every bind and every view-type lookup, so it must be set before the list is shown;
     * serverTimeOffset is subtracted from every countdown span in the active holders.
     */
    private String currentTime = null;
    private Long serverTimeOffset;

    public ExamListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Compares calendar days as yyyy-MM-dd strings, so the time of day is ignored; the "today"
     * side comes from the device clock, not from currentTime.
     */
    private boolean isToday(Date date) {
        Date currentDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = simpleDateFormat.format(date);
        String formattedCurrentDate = simpleDateFormat.format(currentDate);
        return formattedDate.equals(formattedCurrentDate);
    }

    /**
     * Negative differences also pass, so an exam that has already started counts as within thirty
     * minutes. toMinutes truncates, so a start 30 min 59 s away gives 30 and returns true, while
     * 31 min 0 s gives 31 and returns false.
     */
    private boolean isWithinThirtyMinutes(Date liveFrom, Date currentDate) {
        if (liveFrom == null) {
            return false;
        }
        long diffInMillis = liveFrom.getTime() - currentDate.getTime();
        long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis);
        return diffInMinutes <= 30;
    }

    /**
     * Navigation needs the hosting Activity to find the nav host view; with any other context, or
     * in read-only mode, the tap does nothing.
     */
    private void openResult(ExamInfoDTO item, View v) {
        if (!(this.context instanceof Activity)) {
            return;
        }
        if (!readOnly && item != null) {
            Bundle args = new Bundle();
            args.putSerializable("EXAM_INFO", item);
            View view = ((Activity) context).findViewById(R.id.my_nav_host_fragment);
            Navigation.findNavController(view).navigate(R.id.dest_exam_result_summary, args);
        }
    }

    /**
     * Passes the exam id under the position key for the add-exam destination; item must be
     * non-null here.
     */
    private void openAddExam(ExamInfoDTO item, View v) {
        if (!(this.context instanceof Activity)) {
            return;
        }
        Bundle args = new Bundle();
        args.putLong("POSITION_KEY", item.getId());
        View view = ((Activity) context).findViewById(R.id.my_nav_host_fragment);
        Navigation.findNavController(view).navigate(R.id.dest_exam_v2_add, args);
    }

    /**
     * Only the last displayed row gets the extra bottom margin from the dimension resource; every
     * other row is set back to 0 because recycled views keep whatever margin they had.
     */
    private void updateBottomMargin(int position, LinearLayout layout) {
        boolean lastItem = (items.size() - 1) == position;
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
        if (lastItem) {
            params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            params.bottomMargin = 0;
        }
        layout.setLayoutParams(params);
    }

    /**
     * A null list becomes empty, so getItemCount and binding never see null; the list is kept by
     * reference, not copied.
     */
    private void setItems(List<ExamInfoDTO> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created once on first request and reused by every later call.
        if (this.filter == null) {
            this.filter = new ExamFilter();
        }
        return this.filter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int type = viewHolder.getItemViewType();
        // The click listener is set again on every bind because the holder may now show a
        // different item.
        final ExamInfoDTO item = items.get(position);
        viewHolder.itemView.setOnClickListener(v -> openResult(item, v));
        LinearLayout parentLayout;
        if (type == EXAM_ITEM) {
            ExamViewHolder holder = ((ExamViewHolder) viewHolder);
            parentLayout = holder.binding.examDetailsLayout;
            holder.binding.setExamInfo(item);
            // Duration is in minutes and is split into hours and a remainder: 90 gives 1 and 30
            // and the hour-and-minute text, 120 gives the hour-only text, and 45 or 0 gives the
            // minutes-only text.
            long hour = item.getDuration().intValue() / 60;
            long minute = item.getDuration().intValue() % 60;
            String duration = "";
            if (hour > 0) {
                if (minute > 0) {
                    duration = UiHelper.formatResourceWithTwoTexts(this.context, R.string.exam_duration_hour_min, CommonUtils.formatNumber(hour), CommonUtils.formatNumber(minute));
                } else {
                    duration = UiHelper.formatResourceWithText(this.context, R.string.exam_duration_hour, CommonUtils.formatNumber(hour));
                }
            } else {
                duration = UiHelper.formatResourceWithText(this.context, R.string.exam_duration_minutes, CommonUtils.formatNumber(minute));
            }
            String liveFrom = DateUtils.formatDateTimeShort(item.getLiveFrom());
            String liveTo = DateUtils.formatTimeFromDateTime(item.getLiveTo());
            holder.binding.examDateText.setText(UiHelper.formatResourceWithTwoTexts(this.context, R.string.exam_start_end_date_time, liveFrom, liveTo));
            holder.binding.examTitleText.setText(duration);
        } else {
            ActiveExamViewHolder holder = (ActiveExamViewHolder) viewHolder;
            holder.binding.setExamInfo(item);
            parentLayout = holder.binding.contentLayout;
            // If any of the three times fails to parse, no timer is started and the holder keeps
            // whatever text it showed before.
            Date localTime = DateUtils.parseDateTime(this.currentTime);
            Date liveFrom = DateUtils.parseDateTime(item.getLiveFrom());
            Date liveTo = DateUtils.parseDateTime(item.getLiveTo());
            // Start the countdown timer
            if (localTime != null && liveFrom != null && liveTo != null) {
                holder.startTimer(liveFrom, liveTo, localTime, serverTimeOffset);
            }
            // Only active cards attach this, so their title opens the add-exam screen while the
            // rest of the card still opens the result.
            holder.binding.titleTextView.setOnClickListener(v -> openAddExam(item, v));
        }
        updateBottomMargin(position, parentLayout);
    }

    @Override
    public int getItemViewType(int position) {
        // An exam is active when it starts today, starts no more than thirty minutes after
        // currentTime (or has already started), and ends after currentTime. liveFrom, liveTo and
        // currentTime must all parse, because they are used without a null check. Example:
        // currentTime 09:50, liveFrom 10:15 today and liveTo 11:00 give 25 minutes and a positive
        // difference, so ACTIVE_EXAM_ITEM.
        final ExamInfoDTO item = items.get(position);
        Date liveFrom = DateUtils.parseDateTime(item.getLiveFrom());
        Date liveTo = DateUtils.parseDateTime(item.getLiveTo());
        Date serverDate = DateUtils.parseDateTime(currentTime);
        long difference = liveTo.getTime() - serverDate.getTime();

        return isToday(liveFrom) && isWithinThirtyMinutes(liveFrom, serverDate) && difference > 0
                ? ACTIVE_EXAM_ITEM : EXAM_ITEM;
    }

    public void setServerTimeOffset(Long serverTimeOffset) {
        this.serverTimeOffset = serverTimeOffset;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 is EXAM_ITEM; every other type inflates the active layout.
        if (viewType == 0) {
            ExamInfoCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.exam_list_v2_item, parent, false);
            return new ExamViewHolder(binding);
        }
        ExamInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.exam_list_v2_active_item, parent, false);
        return new ActiveExamViewHolder(binding);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Stops the countdown so a recycled holder's timer does not keep writing into views that
        // will show another exam.
        super.onViewRecycled(holder);
        if (holder instanceof ActiveExamViewHolder) {
            ((ActiveExamViewHolder) holder).cancelTimer();
        }
    }

    public void setReadOnly(boolean readOnly) {
        // Rebinds all rows; openResult reads this flag at the moment of the tap.
        this.readOnly = readOnly;
        this.notifyDataSetChanged();
    }

    /**
     * Sets all items
     *
     * @param allItems items
     */
    public void setAllItems(List<ExamInfoDTO> allItems) {
        // The caller's list is also what setItems receives, and setItems turns null into an empty
        // list as well, so both lists start out as the same reference.
        this.allItems = allItems;
        if (this.allItems == null) {
            this.allItems = new ArrayList<>();
        }
        setItems(allItems);
    }

    public void setCurrentTime(String currentTime) {
        // No rebind follows, so rows already shown keep the view type and timers derived from the
        // previous value.
        this.currentTime = currentTime;
    }

    /**
     * View holder class for exam item card
     */
    public static class ExamViewHolder extends RecyclerView.ViewHolder {
        ExamInfoCardBinding binding;

        public ExamViewHolder(ExamInfoCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * View holder class for active exam item card
     */
    public static class ActiveExamViewHolder extends RecyclerView.ViewHolder {
        ExamInfoBinding binding;
        /**
         * Holds the countdown currently running for this holder; it is replaced when the pre-start
         * countdown hands over to the end countdown.
         */
        CountDownTimer timer;
        private final CharSequence startLabel;
        private final int startTitleVisibility;

        public ActiveExamViewHolder(ExamInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The layout's initial label and title visibility are captured so that a rebound
            // holder, which may have shown the "ends in" or ended state, can be reset to the
            // pre-start look.
            this.startLabel = binding.scoreTextView.getText();
            this.startTitleVisibility = binding.titleTextView.getVisibility();
        }

        private void showCountdown(long millisUntilFinished) {
            // Splits the remaining milliseconds into parts; hours do not wrap, so 3,725,000 ms
            // shows 01 hours, 02 min and 05 sec.
            long seconds = (millisUntilFinished / 1000) % 60;
            long minutes = (millisUntilFinished / (1000 * 60)) % 60;
            long hours = millisUntilFinished / (1000 * 60 * 60);
            binding.dateTextView.setText(String.format("%02d Hour :%02d min :%02d sec", hours, minutes, seconds));
        }

        public void cancelTimer() {
            // Does nothing when no timer has been created yet.
            if (timer != null) {
                timer.cancel();
            }
        }

        /**
         * Chooses one of three states from spans measured as the date minus the device clock minus
         * serverTimeOffset. Example: liveFrom 10:00, device time 09:50 and an offset of 60,000
         * give 540,000 ms, so a pre-start countdown of 9 minutes.
         */
        public void startTimer(Date liveFrom, Date liveTo, Date deviceTime, Long serverTimeOffset) {
            // Cancelled first so rebinding never leaves two timers updating the same views.
            cancelTimer();
            binding.scoreTextView.setVisibility(View.VISIBLE);
            Date serverDate = new Date();
            long millisUntilLiveFrom = (liveFrom.getTime() - serverDate.getTime()) - serverTimeOffset;
            long millisUntilLiveTo = (liveTo.getTime() - serverDate.getTime()) - serverTimeOffset;

            // Exam has not started yet
            if (millisUntilLiveFrom > 0) {
                binding.scoreTextView.setText(startLabel);
                binding.titleTextView.setVisibility(startTitleVisibility);
                // Counts down to the start; its onFinish switches to the end countdown instead of
                // stopping.
                timer = new CountDownTimer(millisUntilLiveFrom, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        showCountdown(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        binding.titleTextView.setVisibility(View.VISIBLE);
                        binding.scoreTextView.setText(itemView.getContext().getResources().getString(R.string.exam_ends_in));
                        binding.titleTextView.setVisibility(View.VISIBLE);
                        // The remaining span is measured again now, so the second countdown ends
                        // at the real end.
                        long millisRemaining = (liveTo.getTime() - new Date().getTime()) - serverTimeOffset;
                        // Reassigning the field makes cancelTimer stop this second timer rather
                        // than the finished first one.
                        timer = new CountDownTimer(millisRemaining, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                showCountdown(millisUntilFinished);
                            }

                            @Override
                            public void onFinish() {
                                binding.scoreTextView.setVisibility(View.INVISIBLE);
                                binding.dateTextView.setText(itemView.getContext().getResources().getString(R.string.exam_ended));
                            }
                        };
                        timer.start();
                    }
                };
            } else if (millisUntilLiveTo > 0) {
                // The exam has already started, so the countdown runs straight to the end.
                binding.scoreTextView.setText(itemView.getContext().getResources().getString(R.string.exam_ends_in));
                binding.titleTextView.setVisibility(View.VISIBLE);
                timer = new CountDownTimer(millisUntilLiveTo, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        showCountdown(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        binding.titleTextView.setVisibility(View.GONE);
                        binding.scoreTextView.setVisibility(View.INVISIBLE);
                        binding.dateTextView.setText(itemView.getContext().getResources().getString(R.string.exam_ended));
                    }
                };
            } else {
                // No countdown to display
                binding.titleTextView.setVisibility(View.GONE);
                binding.scoreTextView.setVisibility(View.INVISIBLE);
                binding.dateTextView.setText(itemView.getResources().getString(R.string.exam_ended));
                // Returns before any start, so no timer runs; the field still holds the earlier,
                // already cancelled timer.
                return;
            }
            // Any earlier timer in this holder is cancelled at the start of this method and on
            // recycle.
            timer.start();
        }
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread, so only publishResults changes the adapter's displayed list.
     */
    public class ExamFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            List<ExamInfoDTO> results = new ArrayList<>();
            // A null or empty query shows allItems itself rather than a copy, so items and
            // allItems share one list again.
            if (charSequence == null || charSequence.length() == 0) {
                results = allItems;
                filterResults.values = results;
                filterResults.count = results.size();
                return filterResults;
            }
            final String constraint = charSequence.toString();
            // Matching is delegated to containsText on each title; null entries never match.
            for (ExamInfoDTO item : allItems) {
                if (matchesTitle(item, constraint)) {
                    results.add(item);
                }
            }
            filterResults.values = results;
            filterResults.count = results.size();
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Goes through setItems, which also notifies the RecyclerView.
            setItems((List<ExamInfoDTO>) filterResults.values);
        }

        private boolean matchesTitle(ExamInfoDTO item, String constraint) {
            if (item == null) {
                return false;
            }
            return CommonUtils.containsText(item.getTitle(), constraint);
        }

    }
}
