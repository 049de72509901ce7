/*
 * Lists sites in a RecyclerView and filters them by a search text. allSites keeps the full list
 * from setSites and displayedSites is what the rows show; SiteFilter matches sites on a worker
 * thread and publishes the matches back into displayedSites. Each row binds its site, loads a
 * round image with Picasso when there is one, gives the last row a bottom margin, and opens the
 * site details destination on click.
 */
package app.site;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemImageBinding3;
import app.model.Site;
import app.util.CircleTransform;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SiteListAdapter extends RecyclerView.Adapter<SiteListAdapter.SiteViewHolder>
    implements Filterable {

  /**
   * Both lists start empty and are never left null; setSites makes them the same list object until
   * a filter publishes a new one.
   */
  private List<Site> displayedSites = new ArrayList<>();
  private List<Site> allSites = new ArrayList<>();
  private SiteFilter filter;
  private Context context;

  public SiteListAdapter(Context context) {
    this.context = context;
  }

  /**
   * Navigates only when the context is an Activity, since the NavController is found through the
   * activity's nav host view; a null site navigates without a site_id argument.
   */
  private void openSiteDetails(Site site, View view) {
    if (context instanceof Activity) {
      Bundle bundle = new Bundle();
      if (site != null) {
        bundle.putLong("site_id", site.getId());
      }
      NavController navController =
          Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
      navController.navigate(R.id.dest_site_details, bundle);
    }
  }

  @Override
  public void onBindViewHolder(SiteViewHolder holder, int position) {
    updateBottomMargin(position, holder);
    Site site = displayedSites.get(position);
    holder.binding.setItem(site);
    holder.binding.executePendingBindings();
    // site image
    if (site != null && CommonUtils.isNotEmpty(site.getImage())) {
      Picasso.get()
          .load(CommonUtils.toImageUrl(site.getImage()))
          .error(R.drawable.baseline_sync_problem_24)
          .transform(new CircleTransform())
          .into(holder.binding.image);
    } else {
      Picasso.get().cancelRequest(holder.binding.image);
      holder.binding.image.setImageDrawable(null);
    }
    // handle row click
    holder.itemView.setOnClickListener(v -> openSiteDetails(site, v));
  }

  private void updateBottomMargin(int position, SiteViewHolder holder) {
    // last item needs a margin at bottom so that 'add' button can be accessed
    boolean lastItem = displayedSites.size() - 1 == position;
    // set bottom margin
    RecyclerView.LayoutParams p =
        (RecyclerView.LayoutParams) holder.binding.rootLayout.getLayoutParams();
    if (lastItem) {
      p.bottomMargin =
          context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
    } else {
      p.bottomMargin = 0;
    }
    holder.binding.rootLayout.setLayoutParams(p);
  }

  @Override
  public int getItemCount() {
    return displayedSites.size();
  }

  @Override
  public SiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemImageBinding3 itemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.site_list_item, parent, false);
    return new SiteViewHolder(itemBinding);
  }

  @Override
  public Filter getFilter() {
    // Created once and reused, so every getFilter call returns the same SiteFilter.
    if (filter == null) {
      filter = new SiteFilter();
    }
    return filter;
  }

  public void setSites(List<Site> sites) {
    this.allSites = sites;
    if (sites == null) {
      this.allSites = new ArrayList<>();
    }
    // Shows the full list without reapplying any current search text.
    setDisplayedSites(sites);
  }

  private void setDisplayedSites(List<Site> sites) {
    this.displayedSites = sites;
    if (displayedSites == null) {
      this.displayedSites = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  public static class SiteViewHolder extends RecyclerView.ViewHolder {

    ItemImageBinding3 binding;

    public SiteViewHolder(ItemImageBinding3 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public class SiteFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults result = new FilterResults();

      // Empty or null text returns allSites itself rather than a copy.
      if (constraint == null || constraint.length() == 0) {
        result.values = allSites;
        result.count = allSites.size();
      } else {
        List<Site> filted = new ArrayList<>();
        // A site matches when any of name, code, address, mobile, owner name or contact person
        // contains the text, as judged by CommonUtils.contains; null sites never match.
        String sieve = constraint.toString();
        for (Site type : allSites) {
          if (matchesSite(type, sieve)) {
            filted.add(type);
          }
        }
        result.values = filted;
        result.count = filted.size();
      }
      return result;
    }

    private boolean matchesSite(Site site, String sieve) {
      if (site == null) {
        return false;
      }
      if (CommonUtils.contains(site.getName(), sieve)) {
        return true;
      }
      if (CommonUtils.contains(site.getCode(), sieve)) {
        return true;
      }
      if (CommonUtils.contains(site.getAddress(), sieve)) {
        return true;
      }
      if (CommonUtils.contains(site.getMobile(), sieve)) {
        return true;
      }
      if (CommonUtils.contains(site.getOwnerName(), sieve)) {
        return true;
      }
      if (CommonUtils.contains(site.getContactPerson(), sieve)) {
        return true;
      }
      return false;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs on the main thread, where Filter publishes results, and refreshes the whole list.
      setDisplayedSites((List<Site>) results.values);
    }
  }
}
