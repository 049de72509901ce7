/*
 * Builds the dialog's menu entries once, at construction, with the application context, and
 * returns that same list on every getItems call, so permission changes made later are not
 * reflected.
 */
package dashboard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.List;

import app.model3.MenuEntry;

public class DashboardDialogViewModel extends AndroidViewModel {

    private List<MenuEntry> items;

    public DashboardDialogViewModel(@NonNull Application application) {
        super(application);
        this.items = DashboardMenuBuilder.buildMenuItems(application.getApplicationContext());
    }

    public List<MenuEntry> getItems() {
        return items;
    }
}
