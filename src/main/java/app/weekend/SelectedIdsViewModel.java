/*
 * Keeps a list of selected integer ids across configuration changes.
 */
package app.weekend;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectedIdsViewModel extends ViewModel {

    private List<Integer> selectedIds;

    public List<Integer> getSelectedIds() {
        // The list is created lazily, also after setSelectedIds(null); callers get the same
        // mutable list and change it in place.
        if(selectedIds == null){
            selectedIds = new ArrayList<>();
        }
        return selectedIds;
    }

    public void setSelectedIds(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
    }
}
