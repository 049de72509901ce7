/*
 * Holds a deadline id, a due date and reminder text behind plain accessors.
 */
package app.model;

import java.util.Calendar;

public class DeadlineRecord {
    private Long deadlineId;
    private Calendar dueDate;
    private String reminder;

    public Calendar getDueDate() {
        return dueDate;
    }

    public String getReminder() {
        return reminder;
    }

    public Long getDeadlineId() {
        return deadlineId;
    }

    /**
     * The Calendar reference is stored as given, so later changes the caller makes to that
     * Calendar also show through getDueDate.
     */
    public void setDueDate(Calendar dueDate) {
        this.dueDate = dueDate;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setDeadlineId(Long deadlineId) {
        this.deadlineId = deadlineId;
    }
}
