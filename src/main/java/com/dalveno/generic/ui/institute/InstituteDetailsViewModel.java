/*
 * Holds one institute, read by id from the local database through InstituteSyncRepository,
 * together with permission flags computed once in the constructor. The nested factory carries the
 * application and the id into the constructor, since the default ViewModelProvider factory cannot
 * pass an extra argument.
 */
package com.dalveno.generic.ui.institute;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.helper.PermissionChecker;
import app.model.Institute;
import app.enums.Permission;
import app.repository.InstituteSyncRepository;

import com.dalveno.generic.DalveNoApplication;

public class InstituteDetailsViewModel extends AndroidViewModel {

    /**
     * Assigned once in the constructor and only read afterwards.
     */
    private LiveData<Institute> institute;

    // Permission-related flags
    private boolean canEdit;
    private boolean canUpdateImage;
    /**
     * True when either permission is held; for example, image-and-location rights alone are
     * enough.
     */
    private boolean canModify;


    public InstituteDetailsViewModel(@NonNull Application application, long instituteId) {
        super(application);
        // The application must be a DalveNoApplication, because the cast is needed to reach its
        // database.
        institute = InstituteSyncRepository.getInstance(
            ((DalveNoApplication) application).getDatabase()
        ).getById(instituteId);
        loadPermissions(application.getApplicationContext());
        // Must follow loadPermissions, because both flags are still false before it runs; edit
        // false and image true gives true.
        canModify = canEdit || canUpdateImage;
    }

    /**
     * Method to load permissions using helper class
     *
     * @param context Application context
     */
    private void loadPermissions(final Context context) {
        // Checked once against the application context, so this instance does not see permission
        // changes made later.
        canEdit = PermissionChecker.hasPermission(
            context,
            Permission.EDIT_INSTITUTE
        );
        canUpdateImage = PermissionChecker.hasPermission(
            context,
            Permission.UPDATE_INSTITUTE_IMAGE_AND_LOCATION
        );
    }

    /**
     * Get institute information
     *
     * @return {@link LiveData LiveData&lt;Institute&gt;}
     */
    public LiveData<Institute> getInstitute() {
        return institute;
    }

    /**
     * Factory for {@link InstituteDetailsViewModel InstituteDetailsViewModel}
     */
    public static class InstituteDetailsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final Application application;
        private long instituteId;

        public InstituteDetailsViewModelFactory(
            Application application,
            long instituteId
        ) {
            this.application = application;
            this.instituteId = instituteId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Unchecked cast: an InstituteDetailsViewModel is returned whatever class is
            // requested, so this factory must only be used for that class.
            return (T) new InstituteDetailsViewModel(application, instituteId);
        }
    }
}
