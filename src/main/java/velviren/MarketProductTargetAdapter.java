/*
 * Shows market product target achievement rows in a RecyclerView through a data-binding layout.
 * setTargets swaps in a whole list and redraws every row, and onBindViewHolder hands each row's
 * item to its binding and applies it immediately.
 */
package velviren;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductTargetBinding;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class MarketProductTargetAdapter extends RecyclerView.Adapter<MarketProductTargetAdapter.MarketProductTargetViewHolder> {

    /**
     * Never null: it starts empty and setTargets stores an empty list for null input, so
     * setTargets(null) shows zero rows.
     */
    private List<MarketProductTargetAchievementDto> targets = new ArrayList<>();

    @NonNull
    @Override
    public MarketProductTargetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProductTargetBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.listitem_market_product_target_achievement,
                parent,
                false
        );
        return new MarketProductTargetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketProductTargetViewHolder holder, int position) {
        MarketProductTargetAchievementDto item = targets.get(position);
        holder.binding.setItem(item);
        // Applies the binding now so a recycled row does not briefly show its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return targets != null ? targets.size() : 0;
    }

    public void setTargets(List<MarketProductTargetAchievementDto> items) {
        // Keeps the caller's list instance, so later changes to that list appear only after
        // another notify call.
        this.targets = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public static class MarketProductTargetViewHolder extends RecyclerView.ViewHolder {
        final ProductTargetBinding binding;

        public MarketProductTargetViewHolder(@NonNull ProductTargetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
