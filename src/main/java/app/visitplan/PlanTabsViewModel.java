/*
 * Supplies the titled doctor-wise and product-wise fragment tabs. They are built in the
 * constructor, and built again whenever getTabs finds the previous list already handed out.
 */
package app.visitplan;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.model3.FragmentTab;

import com.dalveno.generic.ui.doctorVisitPlan.PromotionalPlanDoctorWiseListFragment;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the two tabs; each call to getTabs hands out fragment instances that the view model does
 * not keep.
 */
public class PlanTabsViewModel extends AndroidViewModel {
    private List<FragmentTab> tabs;

    public PlanTabsViewModel(Application application) {
        super(application);
        buildTabs(application.getApplicationContext());
    }

    /**
     * Titles come from string resources; the doctor-wise tab is always first and the product-wise
     * tab second.
     */
    private void buildTabs(Context context) {
        tabs = new ArrayList<>();
        FragmentTab doctorWise = new FragmentTab(context.getResources().getString(R.string.doctor_wise), new PromotionalPlanDoctorWiseListFragment());
        tabs.add(doctorWise);
        FragmentTab productWise = new FragmentTab(context.getResources().getString(R.string.product_wise), new ProductWiseFragment());
        tabs.add(productWise);
    }

    public List<FragmentTab> getTabs() {
        if (tabs == null) {
            buildTabs(getApplication().getApplicationContext());
        }
        List<FragmentTab> built = tabs;
        // Clearing the field sends the next call through buildTabs again.
        tabs = null;
        return built;
    }
}
