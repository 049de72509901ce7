/*
 * Shows bank accounts in a list, one row per account with bank name, branch and account number,
 * and filters them by search words. Two lists are kept: allItems holds every account given to the
 * constructor, and items holds what is currently displayed. getCount, getItem and getView read
 * items. BankAccountFilter scores allItems against the search text, and publishResults replaces
 * items before refreshing the view.
 */
package app.ui.bankaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.helper.ScoreAccumulator;
import app.model3.ScoredItem;
import app.util.CommonUtils;

import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BankAccountAdapter extends ArrayAdapter<BankAccountDTO> implements Filterable {

    private Context context;
    private List<? extends BankAccountDTO> items;
    private LayoutInflater inflater;
    private BankAccountFilter filter;
    /**
     * Full unfiltered list that every search starts from and that an empty search restores.
     */
    private List<? extends BankAccountDTO> allItems;


    public BankAccountAdapter(Context context, List<? extends BankAccountDTO> items) {
        // The base adapter gets no list, so its own storage stays empty and the overrides below
        // supply the count and items.
        super(context, R.layout.listitem_bank_account);
        this.context = context;
        this.items = items;
        allItems = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list becomes one shared empty list for both fields, so getCount returns 0 instead
        // of failing.
        if (this.items == null) this.items = allItems = new ArrayList<>();
    }

    @Override
    public BankAccountDTO getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new BankAccountFilter();
        return filter;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflates a new row only when no recycled view is offered; recycled rows reuse the
            // ViewHolder stored in their tag and skip the lookups.
            view = inflater.inflate(R.layout.listitem_bank_account, null);
            viewHolder = new ViewHolder();
            viewHolder.bankNameView = (TextView) view.findViewById(R.id.tv_bank_name);
            viewHolder.branchView = (TextView) view.findViewById(R.id.tv_bank_branch);
            viewHolder.accountNumberView = (TextView) view.findViewById(R.id.tv_bank_account_number);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        BankAccountDTO item = getItem(position);
        if (item != null) {
            // Placeholder shown when a value is empty.
            String dummy = context.getResources().getString(R.string.dummy_string);
            // bank name
            String text = CommonUtils.isNotEmpty(item.getBankName()) ? item.getBankName() : dummy;
            viewHolder.bankNameView.setText(String.format("%s", text));
            viewHolder.branchView.setText(CommonUtils.isNotEmpty(item.getBranch()) ? item.getBranch() : dummy);
            viewHolder.accountNumberView.setText(CommonUtils.isNotEmpty(item.getAccountNumber()) ? item.getAccountNumber() : dummy);
        }
        return view;
    }

    class ViewHolder {
        TextView bankNameView;
        TextView branchView;
        TextView accountNumberView;
    }

    public class BankAccountFilter extends Filter {

        private double matchScore(BankAccountDTO item, String[] text) {
            // The score counts the search words found in the item's bank name, ignoring case.
            ScoreAccumulator accumulator = new ScoreAccumulator(text);
            if (item != null) {
                accumulator.accumulate(item.getBankName());
            }
            return accumulator.getTotal();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Android runs this on a worker thread and hands the result to publishResults on the
            // UI thread.
            FilterResults results = new FilterResults();
            List<? extends BankAccountDTO> values;
            if (constraint != null && constraint.length() != 0) {
                List<ScoredItem<BankAccountDTO>> list = new ArrayList<>();
                // Splitting on single spaces turns "city bank" into two words, and repeated spaces
                // yield empty words.
                String[] text = constraint.toString().split(" ");
                for (BankAccountDTO item : allItems) {
                    double score = matchScore(item, text);
                    // Only accounts whose score exceeds zero are kept; the rest drop out of the
                    // result.
                    if (CommonUtils.isGreaterThan(score, 0.0)) {
                        list.add(new ScoredItem<>(item, score));
                    }
                }
                // Sorted by ScoredItem's own ordering, then unwrapped back to plain accounts.
                Collections.sort(list);
                values = ScoreAccumulator.valuesOf(list);
                results.values = values;
            } else {
                // An empty or null constraint restores the full list.
                results.values = allItems;
                values = allItems;
            }
            results.count = values.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            items = (List<BankAccountDTO>) results.values;
            // A null result is replaced by an empty list so getCount does not fail after
            // publishing.
            if (items == null) items = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

}
