/*
 * Serves as the dialog's data binding model. The constructor hands the application context to two
 * initialisation methods whose bodies are empty, so it holds no state.
 */
package app.chemist.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

public class ChemistListViewModel extends AndroidViewModel {

    public ChemistListViewModel(Application application) {
        super(application);
        initState(application.getApplicationContext());
        initConfig(application.getApplicationContext());
    }

    private void initConfig(Context context) {
    }

    private void initState(Context context) {
    }
}
