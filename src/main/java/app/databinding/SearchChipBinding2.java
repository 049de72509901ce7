/*
 * Abstract binding for a search panel with a chip, a search view, a doctor list, and title and
 * count texts, plus a SearchState variable. A concrete subclass passes the views to the
 * constructor, which exposes them as public final fields, and implements setSearchState to write
 * the protected searchState field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tourplan.v3.SearchState;
import com.google.android.material.chip.Chip;

public abstract class SearchChipBinding2 extends ViewDataBinding {
  public final Chip chip;

  public final RecyclerView doctorList;

  public final SearchView searchView;

  public final TextView titleText;

  public final TextView countText;

  protected SearchState searchState;

  protected SearchChipBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip, RecyclerView doctorList, SearchView searchView, TextView titleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.doctorList = doctorList;
    this.searchView = searchView;
    this.titleText = titleText;
    this.countText = countText;
  }

  public abstract void setSearchState(SearchState searchState);
}
