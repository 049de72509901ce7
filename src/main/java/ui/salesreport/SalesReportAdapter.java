package ui.salesreport;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SalesReportBinding;
import app.databinding.UserSalesReportBinding;
import app.util.CommonUtils;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per market sales report, with one line per user of that market.
 */
public class SalesReportAdapter extends RecyclerView.Adapter<SalesReportAdapter.ReportViewHolder> {

    private List<MarketUserWiseSalesReportDto> reports = new ArrayList<>();

    public void setReports(List<MarketUserWiseSalesReportDto> reports) {
        // A null list becomes empty so getItemCount and onBindViewHolder never see null.
        this.reports = reports != null ? reports : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SalesReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.listitem_sales_report, parent, false);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        MarketUserWiseSalesReportDto report = reports.get(position);
        holder.binding.setReport(report);
        // Holders are recycled, so user rows from a previous report are cleared first.
        holder.binding.container.removeAllViews();
        if (report != null && CommonUtils.isNotEmptyList(report.getUserList())) {
            LayoutInflater inflater = LayoutInflater.from(holder.binding.getRoot().getContext());
            for (MarketUserWiseSalesReportDto.UserDto user : report.getUserList()) {
                if (user == null) continue;
                UserSalesReportBinding userBinding = DataBindingUtil.inflate(inflater,
                        R.layout.listitem_sales_report_user, holder.binding.container, false);
                userBinding.setUser(user);
                userBinding.executePendingBindings();
                holder.binding.container.addView(userBinding.getRoot());
            }
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    static class ReportViewHolder extends RecyclerView.ViewHolder {
        final SalesReportBinding binding;

        ReportViewHolder(SalesReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
