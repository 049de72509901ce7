/*
 * ArrayAdapter of strings whose filter keeps the items that contain the typed text, ignoring case,
 * and shows all items again when the text is empty.
 */
package app.util;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends ArrayAdapter<String> {
    private List<String> originalItems;
    private List<String> allItems;

    public SuggestionAdapter(Context context, int resource, List<String> items) {
        super(context, resource, new ArrayList<>(items));
        // Separate copies keep allItems untouched while clear and addAll rewrite the adapter's own
        // list.
        allItems = new ArrayList<>(items);
        originalItems = new ArrayList<>(items);
    }

    @Override
    public Filter getFilter() {
        // The Filter runs performFiltering on a worker thread and publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                List<String> filteredList = new ArrayList<>();

                // A null constraint yields an empty result, and publishResults still restores
                // every item for it.
                if (constraint != null) {
                    for (String item : allItems) {
                        if (item.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                clear();
                if (constraint == null || constraint.length() == 0) {
                    addAll(allItems);
                } else if (results != null && results.count > 0) {
                    addAll((List<String>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }
}
