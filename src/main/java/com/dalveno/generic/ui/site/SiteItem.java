/*
 * A view model that exposes one site as LiveData, fetched once in the constructor from a
 * repository built on the application's database. The nested factory holds the application and id,
 * so that a ViewModelProvider can build the model with those constructor arguments.
 */
package com.dalveno.generic.ui.site;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.DalveNoApplication;

import app.model.Site;
import app.repository.SiteRepository2;

/**
 * Exposes one site by id from the repository. The application must be a DalveNoApplication, or
 * the cast in the constructor throws.
 */
public class SiteItem extends AndroidViewModel {

  private LiveData<Site> site;

  public SiteItem(
      @NonNull Application application, @Nullable Long siteId) {
    super(application);
    SiteRepository2 repository =
        SiteRepository2.getInstance(((DalveNoApplication) application).getDatabase());
    // The query runs only once, at construction. A null siteId is passed to getById unchanged.
    site = repository.getById(siteId);
  }

  public LiveData<Site> getSite() {
    return site;
  }



  public static class SiteViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @NonNull private final Application application;
    private Long siteId;

    public SiteViewModelFactory(@NonNull Application application, @Nullable Long siteId) {
      this.application = application;
      this.siteId = siteId;
    }

    /**
     * The modelClass argument is ignored, and every call returns a new SiteItem built from the
     * stored application and id.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      //noinspection unchecked
      return (T) new SiteItem(application, siteId);
    }
  }
}
