/*
 * Holds the state behind the sub-segment spinners. The doctor and chemist flags are posted from
 * the fragment's arguments; when the fragment sees one become true, the matching SegmentRepository
 * query is added as a source of segmentData. subSegmentData keeps one selected StatusRecord slot
 * per segment, reset to nulls on each segment load and updated by selectSubSegment. subSegments
 * keeps the preset list used for preselection and for closing related records.
 */
package app.subsegment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;

import app.model.Segment;
import app.model.StatusRecord;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.repository.SegmentRepository;

public class SubSegmentViewModel extends AndroidViewModel {
    private List<StatusRecord> subSegments;
    private final MutableLiveData<Boolean> doctorFlag = new MutableLiveData<>();
    private final MutableLiveData<Boolean> chemistFlag = new MutableLiveData<>();
    private final MediatorLiveData<List<Segment>> segmentData = new MediatorLiveData<>();
    private boolean filterMode;
    private final MutableLiveData<List<StatusRecord>> subSegmentData = new MutableLiveData<>();
    private final SegmentRepository repository;

    public SubSegmentViewModel(Application application) {
        super(application);
        DalveNoApplication application1 = (DalveNoApplication) application;
        this.repository = SegmentRepository.getInstance(application1.getDatabase());
    }

    public LiveData<Boolean> getChemistFlag() {
        return chemistFlag;
    }

    public LiveData<Boolean> getDoctorFlag() {
        return doctorFlag;
    }

    public List<StatusRecord> getSubSegments() {
        return subSegments;
    }

    public LiveData<List<Segment>> getSegmentData() {
        return segmentData;
    }

    public LiveData<List<StatusRecord>> getSubSegmentData() {
        return subSegmentData;
    }

    /**
     * Builds one null per current segment, e.g. three segments give [null, null, null]; an absent
     * segment list gives an empty list.
     */
    public void resetSubSegments() {
        List<Segment> segmentList = getSegmentData().getValue();
        List<StatusRecord> subSegmentList = new ArrayList<>();
        if (CommonUtils.hasItems(segmentList)) {
            for (int i = 0; i < segmentList.size(); i++) {
                subSegmentList.add(null);
            }
        }
        this.postSubSegments(subSegmentList);
    }

    public boolean isFilterMode() {
        return filterMode;
    }

    /**
     * Only a true flag adds the source; segment values are then forwarded with postValue, so they
     * reach observers later, on the main thread.
     */
    public void onDoctorFlagChanged(Boolean doctorFlag) {
        if (CommonUtils.isTrue(doctorFlag)) {
            this.segmentData.addSource(this.repository.getSegments(), this.segmentData::postValue);
        }
    }

    public void onChemistFlagChanged(Boolean chemistFlag) {
        if (CommonUtils.isTrue(chemistFlag)) {
            this.segmentData.addSource(this.repository.getSegmentRecords(), this.segmentData::postValue);
        }
    }

    public void setChemistFlag(Boolean chemistFlag) {
        this.chemistFlag.postValue(chemistFlag);
    }

    public void setDoctorFlag(Boolean doctorFlag) {
        this.doctorFlag.postValue(doctorFlag);
    }

    public void setFilterMode(boolean filterMode) {
        this.filterMode = filterMode;
    }

    public void setSubSegments(List<StatusRecord> subSegments) {
        this.subSegments = subSegments;
    }

    /**
     * Works on a view trimmed to the current segment count, so records appended by an earlier call
     * are dropped before the slot at index is set.
     */
    public void selectSubSegment(StatusRecord selectedSubSegment, int index) {
        try {
            List<StatusRecord> subSegmentList = this.getSubSegmentData().getValue();
            if (subSegmentList == null) {
                this.resetSubSegments();
                subSegmentList = this.getSubSegmentData().getValue();
            }
            subSegmentList = subSegmentList.subList(0, CommonUtils.sizeOf(this.getSegmentData().getValue()));
            subSegmentList.set(index, selectedSubSegment);
            List<StatusRecord> subSegments = this.getSubSegments();
            // For a non-null choice, preset records with the same start day, a different line
            // number, an end day and a closed flag CommonUtils.isFalse accepts are marked closed
            // and appended after the slots. For example, with 2 segments, choosing X at index 1
            // while preset Y matches gives [null, X, Y], and Y is not appended again later because
            // it is now closed.
            if (selectedSubSegment != null) {
                if (CommonUtils.hasItems(subSegments)) {
                    for (StatusRecord subSegment : subSegments) {
                        if (subSegment == null) continue;
                        if (!CommonUtils.isEqual(subSegment.getStartDay(), selectedSubSegment.getStartDay()))
                            continue;
                        if (CommonUtils.isEqual(subSegment.getLineNo(), selectedSubSegment.getLineNo()))
                            continue;
                        if (subSegment.getEndDay() == null) continue;
                        if (CommonUtils.isFalse(subSegment.getClosed())) {
                            subSegment.setClosed(true);
                            subSegmentList.add(subSegment);
                        }
                    }
                }
            }
            this.postSubSegments(subSegmentList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses setValue, so the new list is visible at once to getValue and must be set from the main
     * thread.
     */
    public void postSubSegments(List<StatusRecord> subSegmentList) {
        this.subSegmentData.setValue(subSegmentList);
    }
}
