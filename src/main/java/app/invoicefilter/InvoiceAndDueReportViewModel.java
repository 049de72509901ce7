package app.invoicefilter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.helper.UserPrefs;
import app.model.VisitNote;
import app.model3.IdLists;

import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserRoleDTO;
import com.dalveno.generic.dto.dms.InvoiceAndDueByUserDto;
import com.dalveno.generic.dto.dms.InvoiceAndDueTotal;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Invoice and due report by user. The report drills down the user hierarchy: each level pushes
 * the role ids and market ids it shows, and going back pops to the level before.
 */
public class InvoiceAndDueReportViewModel extends AndroidViewModel {
    private final MutableLiveData<List<InvoiceAndDueByUserDto>> invoices = new MutableLiveData<>();
    private final MutableLiveData<InvoiceAndDueTotal> total = new MutableLiveData<>();
    private final MutableLiveData<List<VisitNote>> items = new MutableLiveData<>();
    private final MutableLiveData<List<Long>> selectedIds = new MutableLiveData<>();
    // role ids chosen per hierarchy level (rank)
    private final Map<Integer, List<Long>> selections = new HashMap<>();
    private final Deque<IdLists> filters = new ArrayDeque<>();
    private UserRoleDTO userRole;
    private int baseId;
    private int currentLevel;

    public InvoiceAndDueReportViewModel(@NonNull Application application) {
        super(application);
        UserDTO user = UserPrefs.getUser(application.getApplicationContext());
        if (user != null && user.getUserRole() != null) {
            userRole = user.getUserRole();
            baseId = userRole.getRank() != null ? userRole.getRank() : 0;
            // the deepest level is the last one of the user's market level hierarchy
            currentLevel = user.getMarketLevelHierarchy() != null
                    ? user.getMarketLevelHierarchy().size() : baseId;
        }
        // no extra selections are known at start; observers then start from the user's own level
        items.setValue(new ArrayList<>());
    }

    public LiveData<List<InvoiceAndDueByUserDto>> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<InvoiceAndDueByUserDto> list) {
        invoices.setValue(list);
    }

    public LiveData<InvoiceAndDueTotal> getTotal() {
        return total;
    }

    public void setTotal(InvoiceAndDueTotal value) {
        total.setValue(value);
    }

    public LiveData<List<VisitNote>> getItems() {
        return items;
    }

    public LiveData<List<Long>> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(List<Long> ids) {
        selectedIds.setValue(ids);
    }

    public UserRoleDTO getUserRole() {
        return userRole;
    }

    /**
     * The rank of the signed-in user's role, the level the report starts from.
     */
    public int getBaseId() {
        return baseId;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void addSelection(Integer level, Long id) {
        if (level == null || id == null) {
            return;
        }
        List<Long> ids = selections.get(level);
        if (ids == null) {
            ids = new ArrayList<>();
            selections.put(level, ids);
        }
        ids.add(id);
    }

    public List<Long> getSelectionsForLevel(int level) {
        List<Long> ids = selections.get(level);
        return ids != null ? new ArrayList<>(ids) : new ArrayList<>();
    }

    /**
     * Opens a level: brand ids hold the market ids, product ids the role ids.
     */
    public void pushFilter(List<Long> roleIds, List<Long> marketIds) {
        IdLists level = new IdLists();
        level.setBrandIds(marketIds);
        level.setProductIds(roleIds);
        filters.push(level);
    }

    /**
     * Closes the current level and returns the one it was opened from.
     */
    public IdLists popFilter() {
        if (filters.size() > 1) {
            filters.pop();
        }
        return filters.peek();
    }

    public IdLists getCurrentFilter() {
        return filters.peek();
    }

    public boolean isRootLevel() {
        return filters.size() <= 1;
    }
}
