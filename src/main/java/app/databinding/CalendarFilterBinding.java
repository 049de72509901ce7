/*
 * Holds direct references to the views of a filter screen: a confirm button, a search field, three
 * icons, a footer row and an embedded fragment container. It also declares the layout variables
 * that a concrete subclass must bind. The constructor only stores the views it is handed. Any
 * showing or hiding driven by mState, mShowFooter and mShowHeader is left to the subclass's
 * setters and binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.chemist.ui.ChemistLocationViewModel;

public abstract class CalendarFilterBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final ConstraintLayout root;

  public final EditText searchInput;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final LinearLayout footerLayout;

  public final FragmentContainerView contentFragment;

  /**
   * The three layout variables keep their Java defaults of null, false and false until the
   * matching setter below is called.
   */
  protected ChemistLocationViewModel mState;

  protected boolean mShowFooter;

  protected boolean mShowHeader;

  protected CalendarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ConstraintLayout root, EditText searchInput, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, LinearLayout footerLayout,
      FragmentContainerView contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.root = root;
    this.searchInput = searchInput;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.footerLayout = footerLayout;
    this.contentFragment = contentFragment;
  }

  public abstract void setState(ChemistLocationViewModel state);

  public abstract void setShowFooter(boolean showFooter);

  public abstract void setShowHeader(boolean showHeader);
}
