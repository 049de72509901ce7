/*
 * Holds the report tab list, one titled fragment per report type, with titles read from string
 * resources through the application context.
 */
package app.visitplan.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.model3.FragmentTab;

public class ReportTypeViewModel extends AndroidViewModel {

  private List< FragmentTab > reportTypes;

  public ReportTypeViewModel(Application application) {
    super(application);
    initReportTypes(application.getApplicationContext());
  }

  /**
   * The tabs follow the add order: date-wise, doctor-wise, then brand-wise.
   */
  private void initReportTypes(Context context) {
    reportTypes = new ArrayList<>();
    FragmentTab tab = new FragmentTab(context.getResources().getString(R.string.cp_date_wise), new DateWiseFragment());
    reportTypes.add(tab);
    tab = new FragmentTab(context.getResources().getString(R.string.cp_doctor_wise), new DoctorWiseFragment());
    reportTypes.add(tab);
    tab = new FragmentTab(context.getResources().getString(R.string.cp_brand_wise), new BrandWiseFragment());
    reportTypes.add(tab);
  }

  public List< FragmentTab > getReportTypes() {
    // Each call hands out new tab fragments; none is kept, so none outlives its activity.
    if (reportTypes == null) {
      initReportTypes(getApplication().getApplicationContext());
    }
    List< FragmentTab > built = reportTypes;
    // Clearing the field means the first call returns the list built in the constructor and every
    // later call builds a fresh one.
    reportTypes = null;
    return built;
  }
}
