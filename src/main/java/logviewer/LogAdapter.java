package logviewer;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.logViewer.LogViewerDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per log entry: its date, its tag and its text.
 */
public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogViewHolder> {
    private List<LogViewerDto> items = new ArrayList<>();

    public static class LogViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        LogViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new LogViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull LogViewHolder holder, int position) {
        LogViewerDto item = items.get(position);
        holder.textView.setText(item.getDisplayDate() + "  [" + item.getLogTag() + "]\n" + item.getLogInfo());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<LogViewerDto> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }
}
