/*
 * Shows a list of chambers, binding each row through data binding, and turns taps into navigation.
 * A tap on the row opens the chamber details screen with the chamber as its argument, and a tap on
 * the row's image opens the map screen with its coordinates. setChambers replaces the list and
 * redraws every row. Both navigation paths find the NavController through a view of the hosting
 * activity.
 */
package app.chamber;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.model.Chamber;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageItemBinding5;

public class ChamberListAdapter extends RecyclerView.Adapter<ChamberListAdapter.ChamberViewHolder> {

    private List<Chamber> chambers;
    /**
     * Must be an Activity, since both open methods cast it to find the navigation host view.
     */
    private Context context;

    public ChamberListAdapter(Context context) {
        chambers = new ArrayList<>();
        this.context = context;
    }

    private void onMapClicked(Chamber chamber, View view) {
        openMap(chamber);
    }

    private void onItemClicked(Chamber chamber, View view) {
        openChamberDetails(chamber);
    }

    private void openChamberDetails(Chamber chamber) {
        // A chamber without an id is ignored, so tapping such a row does nothing.
        if (chamber == null || chamber.getId() == null) return;
        Bundle b = new Bundle();
        b.putSerializable("CHAMBER", chamber);
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_chamber_details, b);
    }

    private void openMap(Chamber chamber) {
        // Both coordinates are boxed Doubles. Checking them first avoids unboxing a null in
        // putDouble, and a chamber missing either one opens no map.
        if (chamber == null || chamber.getLatitude() == null || chamber.getLongitude() == null)
            return;
        Bundle b = new Bundle();
        b.putDouble("LATITUDE", chamber.getLatitude());
        b.putDouble("LONGITUDE", chamber.getLongitude());
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_map, b);
    }

    @Override
    public int getItemCount() {
        return chambers.size();
    }

    @Override
    public void onBindViewHolder(ChamberViewHolder holder, int position) {
        Chamber chamber = chambers.get(position);
        holder.binding.setItem(chamber);
        // Applies the bound item at once, so a recycled row does not briefly show the previous
        // chamber.
        holder.binding.executePendingBindings();
        // The listeners capture this row's chamber and are replaced on every bind, so a recycled
        // view acts on the chamber it now shows.
        holder.binding.imageView.setOnClickListener(view -> onMapClicked(chamber, view));
        holder.itemView.setOnClickListener(view -> onItemClicked(chamber, view));
    }

    @Override
    public ChamberViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ImageItemBinding5 binding = DataBindingUtil.inflate(
                inflater, R.layout.chamber_list_item, viewGroup, false
        );
        return new ChamberViewHolder(binding);
    }

    public void setChambers(List<Chamber> chambers) {
        // Keeps the caller's list itself, not a copy. Null becomes an empty list, so getItemCount
        // can still call size.
        this.chambers = chambers;
        if (this.chambers == null) this.chambers = new ArrayList<>();
        notifyDataSetChanged();
    }

    public static class ChamberViewHolder extends RecyclerView.ViewHolder {

        ImageItemBinding5 binding;

        public ChamberViewHolder(ImageItemBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
