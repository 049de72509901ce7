/*
 * Holds one Beat type for data binding and notifies only when Beat.isSame reports that the new
 * value differs from the current one.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.Beat;

public class Category extends BaseObservable {

    private Beat type;

    public Beat getType() {
        return this.type;
    }

    public void setType(Beat type) {
        if (!Beat.isSame(this.type, type)) {
            this.type = type;
            this.notifyPropertyChanged(31);
        }
    }
}
