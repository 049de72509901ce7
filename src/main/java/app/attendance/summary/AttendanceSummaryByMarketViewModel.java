/*
 * Carries no state or behaviour; the market summary fragment obtains it, scoped to itself.
 */
package app.attendance.summary;

import androidx.lifecycle.ViewModel;

public class AttendanceSummaryByMarketViewModel extends ViewModel {
}
