package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;

/**
 * Holds a ShipmentRecord status and a boolean enabled flag for data binding. The status notifies
 * only when a different reference is set, while the flag notifies on every write.
 */
public class Toggle extends BaseObservable {

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private boolean enabled;

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        // There is no change check, so setting the same value again still calls
        // notifyPropertyChanged.
        this.enabled = enabled;
        this.notifyPropertyChanged(272);
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    /**
     * Copies both fields without setters, so no notification fires; null in gives null out.
     */
    public static Toggle copy(Toggle source) {
        if (source == null) {
            return null;
        }
        Toggle target = new Toggle();
        target.status = source.status;
        target.enabled = source.enabled;
        return target;
    }
}
