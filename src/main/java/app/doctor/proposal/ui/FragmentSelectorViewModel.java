/*
 * Maps a form type number to a new child fragment for the add sheet, and keeps the extra type and
 * label that some of those fragments take.
 */
package app.doctor.proposal.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.dalveno.generic.ui.doctorDonation.DoctorLastThreeMonthsPerformanceAddFragment;

public class FragmentSelectorViewModel extends AndroidViewModel {

    private int type = -1;
    private String label;

    public FragmentSelectorViewModel(@NonNull Application application) {
        super(application);
    }

    public int getType() {
        return type;
    }

    /**
     * Values 1, 3, 4, 5 and 6 each build a fragment, and any other value, including -1, gives
     * null. Types 5 and 6 use the stored type and label, so setType and setLabel must be called
     * first.
     */
    public Fragment createFragment(int type) {
        if (type == 1) return new DoctorServiceProposalFragment();
        else if (type == 3) return new DoctorServiceProposalDetailsAddFragment();
        else if (type == 4) return new UnderstandingWithDoctorFragment();
        else if (type == 5) return SpecialSupportDoctorAddFragment.newInstance(getType());
        else if(type == 6) return DoctorLastThreeMonthsPerformanceAddFragment.newInstance(getLabel());
        else return null;
    }

    public String getLabel() {
        return label;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
