/*
 * Shows notice board entries in a RecyclerView, binding each row through a data-binding layout,
 * and supports text search and navigation to a detail screen. setNotices stores the full list and
 * shows it. NoticeFilter searches that full list on the Filter worker thread, and publishResults
 * then swaps the shown list on the main thread; both paths go through updateDisplayedNotices.
 * Tapping a row passes its notice to the details destination of the activity's nav host.
 */
package noticeboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NoticeBoardBinding2;
import app.util.CommonUtils;

import com.dalveno.generic.dto.NoticeBoardDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeBoardAdapter
        extends RecyclerView.Adapter<NoticeBoardAdapter.NoticeViewHolder>
        implements Filterable {

    private Context context;
    /**
     * The rows currently shown. After setNotices this is the same list instance as allNotices;
     * after filtering it is either that instance or a new filtered list.
     */
    private List<NoticeBoardDTO> notices = new ArrayList<>();
    /**
     * Full unfiltered list that every query searches, so widening a query after narrowing it
     * brings back entries dropped earlier.
     */
    private List<NoticeBoardDTO> allNotices = new ArrayList<>();
    private NoticeFilter filter;

    public NoticeBoardAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                               int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        NoticeBoardBinding2 binding = DataBindingUtil.inflate(layoutInflater, R.layout.notice_list_item, parent, false);
        return new NoticeViewHolder(binding);
    }

    public void setNotices(List<NoticeBoardDTO> notices) {
        // A null input is kept as an empty list here so the filter loop never iterates null;
        // updateDisplayedNotices does the same for the shown list.
        allNotices = notices != null ? notices : new ArrayList<>();
        updateDisplayedNotices(notices);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        NoticeBoardDTO notice = notices.get(position);
        holder.binding.setNoticeBoard(notice);
        // Applies the new notice to the views now rather than on the next frame, so a recycled row
        // never briefly shows the previous notice.
        holder.binding.executePendingBindings();
        // The listener is replaced on every bind and captures this position's notice, so a
        // recycled row opens the notice it now shows.
        holder.itemView.setOnClickListener(v -> {
            openNoticeDetails(notice, v);
        });
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and reused, so all queries go through one Filter, where a new filter
        // call cancels earlier requests that have not yet run.
        if (filter == null) {
            filter = new NoticeFilter();
        }
        return filter;
    }

    private void openNoticeDetails(NoticeBoardDTO notice, View view) {
        // Navigation happens only when the adapter was built with an Activity context, because the
        // nav host is looked up among that activity's views; otherwise a tap does nothing.
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            // The notice travels under the key "notice", which the details destination has to read
            // back.
            bundle.putSerializable("notice", notice);
            NavController navController = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
            navController.navigate(R.id.dest_notice_details, bundle);
        }
    }

    private void updateDisplayedNotices(List<NoticeBoardDTO> notices) {
        this.notices = notices;
        if (this.notices == null) this.notices = new ArrayList<>();
        // Rebinds every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public static class NoticeViewHolder extends RecyclerView.ViewHolder {

        NoticeBoardBinding2 binding;

        public NoticeViewHolder(NoticeBoardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NoticeFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<NoticeBoardDTO> filteredList;
            int count;
            // A null or empty query returns the full list instance itself, and count mirrors its
            // size.
            if (constraint == null || constraint.length() == 0) {
                filteredList = allNotices;
                count = allNotices.size();
            } else {
                filteredList = new ArrayList<>();
                String value = constraint.toString();
                // Example: for the query "fee", a notice is kept when CommonUtils.containsText
                // accepts its title or announcement against "fee". All other notices are dropped,
                // and the original order is kept.
                for (NoticeBoardDTO notice : allNotices) {
                    if (matches(notice, value)) {
                        filteredList.add(notice);
                    }
                }
                count = filteredList.size();
            }
            filterResults.values = filteredList;
            filterResults.count = count;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread; a null values list would become an empty list in
            // updateDisplayedNotices.
            updateDisplayedNotices((List<NoticeBoardDTO>) results.values);
        }

        private boolean matches(NoticeBoardDTO notice, String value) {
            // Null entries never match, whatever the query.
            if (notice == null) return false;
            if (CommonUtils.containsText(notice.getTitle(), value)) return true;
            if (CommonUtils.containsText(notice.getAnnouncement(), value)) return true;
            return false;
        }
    }
}
