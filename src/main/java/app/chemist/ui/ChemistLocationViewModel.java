/*
 * Holds the state of the chemist-location screen. It keeps an image path as an ObservableField for
 * data binding, a permission flag checked once at construction, and plain fields for the chemist
 * id, location record and coordinates that change only through their setters.
 */
package app.chemist.ui;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model3.ImageRecord;

/**
 * ViewModel for Chemist Location screen
 */
public class ChemistLocationViewModel extends AndroidViewModel {

    private final ObservableField<String> imagePath = new ObservableField<>();
    /**
     * Final and set only in the constructor, so an existing model does not see a permission
     * change.
     */
    private final boolean imageUploadEnabled;
    /**
     * Plain fields that nothing observes; they stay null until set.
     */
    private Long chemistId;
    private ImageRecord location;
    private Double latitude;
    private Double longitude;

    /**
     * Constructor
     *
     * @param application app
     */
    public ChemistLocationViewModel(Application application) {
        super(application);
        imageUploadEnabled = PermissionUtils.hasPermission(
                application.getApplicationContext(), Permission.UPDATE_CHEMIST_LOCATION_WITH_IMAGE);
    }

    /**
     * Return image path
     *
     * @return image path
     */
    public ObservableField<String> getImagePath() {
        return imagePath;
    }

    /**
     * Return chemist id
     *
     * @return chemist id
     */
    public Long getChemistId() {
        return chemistId;
    }

    /**
     * Return location
     *
     * @return location
     */
    public ImageRecord getLocation() {
        return location;
    }

    /**
     * Return latitude
     *
     * @return latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Return longitude
     *
     * @return longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    public boolean isImageUploadEnabled() {
        return imageUploadEnabled;
    }

    /**
     * Setting the ObservableField notifies bound views, whereas the other setters only store the
     * value.
     */
    public void setImagePath(String imagePath) {
        this.imagePath.set(imagePath);
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setLocation(ImageRecord location) {
        this.location = location;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
