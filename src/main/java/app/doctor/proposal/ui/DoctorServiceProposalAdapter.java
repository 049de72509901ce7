/*
 * Shows proposal summaries in a RecyclerView, binding each row through
 * DoctorServiceProposalBinding. Tapping a row opens the details destination with that row's id.
 * setItems swaps the whole list and redraws every row.
 */
package app.doctor.proposal.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalListDto;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.DoctorServiceProposalBinding;

import java.util.ArrayList;
import java.util.List;

public class DoctorServiceProposalAdapter extends RecyclerView.Adapter<DoctorServiceProposalAdapter.ProposalViewHolder>{

    private List<DoctorServiceProposalListDto> items = new ArrayList<>();
    private Context context;

    public DoctorServiceProposalAdapter(Context context){
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ProposalViewHolder holder, int position) {
        DoctorServiceProposalListDto currentItem;
        currentItem = items.get(position);
        holder.binding.setProposal(currentItem);
        // The listener captures the item bound at this moment. A recycled holder gets a new
        // listener on its next bind, so a tap opens the row last bound to that view.
        holder.itemView.setOnClickListener(view -> openDetails(currentItem, view));
    }

    /**
     * Puts the item's id as a long in the bundle, then navigates to the details destination
     * through the NavController that owns the clicked view.
     */
    private static void openDetails(DoctorServiceProposalListDto currentItem, View view){
        Bundle bundle = new Bundle();
        bundle.putLong("DOCTOR_SERVICE_PROPOSAL_DETAILS_ID_HEY", currentItem.getId());
        Navigation.findNavController(view).navigate(R.id.dest_doctor_service_proposal_details,bundle);
    }

    @NonNull
    @Override
    public ProposalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DoctorServiceProposalBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.doctor_service_proposal_list_item, parent,
                        false);
        return new ProposalViewHolder(binding);
    }

    public void setItems(List<DoctorServiceProposalListDto> items) {
        // The given list is stored, not copied. A null list becomes an empty one, so getItemCount
        // and onBindViewHolder never see null.
        this.items = items;
        if (this.items == null) this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ProposalViewHolder extends RecyclerView.ViewHolder {
        DoctorServiceProposalBinding binding;

        public ProposalViewHolder(@NonNull DoctorServiceProposalBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
