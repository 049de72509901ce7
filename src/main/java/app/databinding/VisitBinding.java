/*
 * Abstract binding with no view fields that renders one VisitDTO set through setVisit. A subclass
 * stores the DTO and updates the layout's views from it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.VisitDTO;

public abstract class VisitBinding extends ViewDataBinding {
  protected VisitDTO visit;

  protected VisitBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisit(final VisitDTO visit);

}
