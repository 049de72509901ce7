/*
 * Holds the view references for a layout with a search field, a results list and two buttons. It
 * declares no variables, so any query handling, list adapter or click listener has to be attached
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding11 extends ViewDataBinding {
  public final Button positiveButton;

  public final Button negativeButton;

  public final RecyclerView resultList;

  public final SearchView searchView;

  protected SearchListBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, RecyclerView resultList,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.resultList = resultList;
    this.searchView = searchView;
  }
}
