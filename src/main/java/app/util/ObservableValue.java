package app.util;

import androidx.databinding.Observable;

public class ObservableValue<T extends androidx.databinding.a_2> extends androidx.lifecycle.u_2<T> {
    private Observable.OnPropertyChangedCallback observer = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            o(e());
        }
    };

    @Override
    public void o(T newData) {

        super.o(newData);

        // The same callback instance is passed to every non-null value. A null value is forwarded
        // without it.
        if (newData != null) {
            newData.a(observer);
        }
    }
}
