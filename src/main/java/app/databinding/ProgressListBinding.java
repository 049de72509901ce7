/*
 * Holds a list screen's progress bar, container, RecyclerView and label. Its layout variables, set
 * by a subclass, are a DoctorListViewModel, an empty-state flag, a count and a title.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.doctor.DoctorListViewModel;

public abstract class ProgressListBinding extends ViewDataBinding {
  public final ProgressBar progress;

  public final LinearLayout container;

  public final RecyclerView list;

  public final TextView label;

  protected DoctorListViewModel mProgress;

  protected boolean mShowEmpty;

  /**
   * mCount starts at 0, mShowEmpty at false and mTitle at null until the matching setter is
   * called; the setter for mProgress is setProgressState.
   */
  protected int mCount;

  protected String mTitle;

  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, LinearLayout container, RecyclerView list, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.container = container;
    this.list = list;
    this.label = label;
  }

  public abstract void setCount(int count);

  public abstract void setTitle(String title);

  public abstract void setShowEmpty(boolean showEmpty);

  public abstract void setProgressState(DoctorListViewModel progressState);
}
