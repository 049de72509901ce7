/*
 * Keeps previous-performance entries keyed by string, one entry per key, and can hand them all
 * back as a list.
 */
package doctor.donation;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviousPerformanceStore {
    /**
     * Package-private, so classes in the same package can reach the map directly.
     */
    Map<String, DoctorServiceProposalCreateRequest.PreviousPerformance> performances;

    public PreviousPerformanceStore(){
        performances=new HashMap<>();
    }


    public List<DoctorServiceProposalCreateRequest.PreviousPerformance> getPerformanceList() {
        // Stays null when the map is empty, so callers get null rather than an empty list; list
        // order follows HashMap iteration, not insertion.
        List<DoctorServiceProposalCreateRequest.PreviousPerformance> previousPerformanceList = null;
        if (!performances.isEmpty()) {
            previousPerformanceList = new ArrayList<>();
            for (Map.Entry<String, DoctorServiceProposalCreateRequest.PreviousPerformance> proposalEntry : performances.entrySet()) {
                previousPerformanceList.add(proposalEntry.getValue());
            }
        }
        return previousPerformanceList;
    }

    public DoctorServiceProposalCreateRequest.PreviousPerformance getPerformance(String key) {
        return performances.get(key);
    }

    public void putPerformance(String key, DoctorServiceProposalCreateRequest.PreviousPerformance performance) {
        // A repeated key replaces the earlier entry.
        performances.put(key, performance);
    }
}
