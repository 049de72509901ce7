/*
 * LiveData that holds a data-binding observable and re-emits its current value whenever a property
 * of the held object changes, by moving one property callback from the old value to each new one.
 */
package app.util;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

public class ObservableValue<T extends BaseObservable> extends MutableLiveData<T> {
    private Observable.OnPropertyChangedCallback observer = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setValue(getValue());
        }
    };

    @Override
    public void setValue(T newData) {

        T oldData = getValue();
        // Setting the same instance again keeps its callback attached.
        if (oldData != null && oldData != newData) {
            oldData.removeOnPropertyChangedCallback(observer);
        }

        super.setValue(newData);

        if (newData != null) {
            newData.addOnPropertyChangedCallback(observer);
        }
    }
}
