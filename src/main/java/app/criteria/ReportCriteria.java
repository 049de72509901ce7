/*
 * Holds serializable report parameters: a year, a 1-based month, a market, one employee, and lists
 * of included and excluded employees. The constructor defaults to the current year and month and
 * starts both lists empty. Unlike the other criteria classes, setters assign without comparing,
 * and only year and month send change notifications.
 */
package app.criteria;

import androidx.databinding.BaseObservable;

import app.model.ShipmentRecord;
import app.model3.EntityRef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReportCriteria extends BaseObservable implements Serializable {
    private int year;
    private int month;
    private List<EntityRef> excludedEmployees;
    private List<EntityRef> employees;
    private EntityRef employee;
    private ShipmentRecord market;

    public ReportCriteria() {
        super();
        Calendar calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR);
        // month is kept 1-based
        this.month = calendar.get(Calendar.MONTH) + 1;
        // Both lists start empty, and copy and the list setters replace null with a new empty
        // list, so the list getters never return null.
        this.employees = new ArrayList<>();
        this.excludedEmployees = new ArrayList<>();
    }

    /**
     * Copies the field values; the two lists are copied into new ArrayLists so adding or removing
     * entries on the copy leaves the source alone, but the EntityRef elements, market and employee
     * are shared. The constructor's current-date defaults are overwritten by the source's year and
     * month.
     */
    public static ReportCriteria copy(ReportCriteria src) {
        if (src == null) return null;
        ReportCriteria result = new ReportCriteria();
        result.year = src.year;
        result.month = src.month;
        result.market = src.market;
        result.employee = src.employee;
        result.employees = src.employees != null ? new ArrayList<>(src.employees) : new ArrayList<>();
        result.excludedEmployees = src.excludedEmployees != null ? new ArrayList<>(src.excludedEmployees) : new ArrayList<>();
        return result;
    }

    public List<EntityRef> getExcludedEmployees() {
        return excludedEmployees;
    }

    public ShipmentRecord getMarket() {
        return market;
    }

    public int getMonth() {
        return month;
    }

    public EntityRef getEmployee() {
        return employee;
    }

    public List<EntityRef> getEmployees() {
        return employees;
    }

    public int getYear() {
        return year;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here.
     */
    public void setExcludedEmployees(List<EntityRef> excludedEmployees) {
        this.excludedEmployees = excludedEmployees == null ? new ArrayList<>() : excludedEmployees;
    }

    /**
     * Market and employee changes send no notification, so bound views are not told about them.
     */
    public void setMarket(ShipmentRecord market) {
        this.market = market;
    }

    /**
     * Notifies on every call, even when the value is unchanged; there is no range check, so a
     * value such as 0 or 13 is stored as given.
     */
    public void setMonth(int month) {
        this.month = month;
        notifyPropertyChanged(138);
    }

    public void setEmployee(EntityRef employee) {
        this.employee = employee;
    }

    public void setEmployees(List<EntityRef> employees) {
        this.employees = employees == null ? new ArrayList<>() : employees;
    }

    public void setYear(int year) {
        this.year = year;
        notifyPropertyChanged(287);
    }
}
