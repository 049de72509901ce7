/*
 * Holds one Chamber for a details screen and decides once, in the constructor, whether the current
 * user may edit it. Two permission checks run there, and their OR becomes the value isEditable
 * returns. The nested factory passes the Chamber into the constructor and substitutes an empty
 * Chamber for null, so a model built through it never returns a null Chamber.
 */
package com.dalveno.generic.ui.doctor.chamber;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.model.Chamber;

import app.helper.PermissionChecker;

import app.enums.Permission;

public class ChamberDetailsViewModel extends AndroidViewModel {
  private Chamber dataSource;
  private boolean canUpdateChamber;
  private boolean canEditDoctor;
  private boolean canSave;

  public ChamberDetailsViewModel(Application application, Chamber dataSource) {
    super(application);
    this.dataSource = dataSource;
    // permission
    loadPermissions(application.getApplicationContext());
    // Either permission is enough to save. The flags are not read again later, so a permission
    // change only affects a newly created model.
    this.canSave = this.canUpdateChamber || this.canEditDoctor;
  }

  private void loadPermissions(Context context) {
    this.canUpdateChamber =
        PermissionChecker.hasPermission(context, Permission.UPDATE_DOCTOR_CHAMBER);
    this.canEditDoctor = PermissionChecker.hasPermission(context, Permission.EDIT_DOCTOR);
  }

  public Chamber getDataSource() {
    return dataSource;
  }

  public boolean isEditable() {
    return this.canSave;
  }

  public static class ChamberDetailsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private Chamber dataSource;

    public ChamberDetailsViewModelFactory(Application application, Chamber dataSource) {
      super();
      this.application = application;
      this.dataSource = dataSource;
      if (this.dataSource == null) {
        this.dataSource = new Chamber();
      }
    }

    /**
     * Ignores modelClass and always builds a ChamberDetailsViewModel, so the unchecked cast holds
     * only when the caller asks for that class.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new ChamberDetailsViewModel(this.application, this.dataSource);
    }
  }
}
