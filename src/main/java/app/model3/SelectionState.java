/*
 * Serializable selection state for EntityRef items: the full item list, the selected ids, the
 * selected references and a multi-select flag. The three collections are set independently and
 * nothing here keeps selectedIds and selected in step, so any agreement between them is up to the
 * caller. Because EntityRef equality uses only id, lookups in these lists match by id.
 */
package app.model3;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class SelectionState implements Serializable {
    private List<EntityRef> items;
    private Set<Long> selectedIds;
    private List<EntityRef> selected;

    private boolean multiSelect;

    public List<EntityRef> getItems() {
        return items;
    }

    public Set<Long> getSelectedIds() {
        return selectedIds;
    }

    public List<EntityRef> getSelected() {
        return selected;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setItems(List<EntityRef> items) {
        this.items = items;
    }

    public void setSelectedIds(Set<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setSelected(List<EntityRef> selected) {
        this.selected = selected;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }
}
