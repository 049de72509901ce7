/*
 * Keeps the visit shown by the map screen, with a factory that passes that visit into the view
 * model's constructor.
 */
package com.dalveno.generic.ui.visit;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.dto.VisitDTO;

public class VisitMapViewModel extends ViewModel {

  private VisitDTO visit;

  public VisitMapViewModel(Application application, VisitDTO visit) {
    this.visit = visit;
  }

  public VisitDTO getVisit() {
    return visit;
  }

  public static class VisitMapViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application application;
    private VisitDTO visit;

    public VisitMapViewModelFactory(Application application, VisitDTO visit) {
      this.application = application;
      this.visit = visit;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // Builds a VisitMapViewModel whatever modelClass is asked for, so the unchecked cast only
      // holds when VisitMapViewModel.class is requested.
      return (T) new VisitMapViewModel(this.application, this.visit);
    }
  }
}
