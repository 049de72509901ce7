/*
 * Collects survey respondents page by page and publishes the growing list to observers as
 * LiveData. Each fetched page is merged onto the list last handed out and reposted, and clearing
 * posts null. The survey, doctor, chemist and site ids and the page size and index are plain
 * fields kept here so they outlive the screen's views; nothing in this class reads them itself.
 */
package app.survey;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyRespondentDTO;

import java.util.List;

/**
 * ViewModel for the survey respondent list
 */
public class RespondentListViewModel extends ViewModel {
    private final MutableLiveData<List<SurveyRespondentDTO>> respondentList;
    /**
     * Mirror of the list last passed to postValue. getValue() can still return the older list
     * until the posted update runs on the main thread, so appends read this field instead, and two
     * quick appends build on each other.
     */
    private List<SurveyRespondentDTO> latestRespondentList;
    private Long surveyId;
    private Long doctorId;
    private Long chemistId;
    private Long siteId;
    private int pageSize;
    private int pageIndex;

    public RespondentListViewModel() {
        pageIndex = 0;
        pageSize = 0;
        respondentList = new MutableLiveData<>();
    }

    /**
     * Synchronized with setRespondentList, so reading the current list, merging and writing happen
     * as one step across threads.
     */
    public synchronized void appendRespondents(List<SurveyRespondentDTO> respondentList) {
        List<SurveyRespondentDTO> currentList = latestRespondentList;
        List<SurveyRespondentDTO> allRespondents = CommonUtils.mergeLists(currentList, respondentList);
        setRespondentList(allRespondents);
    }

    public void clearRespondents() {
        // Resets both the mirror and the published value to null, so the next append starts from
        // null rather than from earlier pages.
        setRespondentList(null);
    }

    public Long getChemistId() {
        return chemistId;
    }

    public Long getSiteId() {
        return siteId;
    }

    public Long getSurveyId() {
        return surveyId;
    }

    public LiveData<List<SurveyRespondentDTO>> getRespondentList() {
        return respondentList;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    // region setter
    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
    }

    public synchronized void setRespondentList(List<SurveyRespondentDTO> respondentList) {
        latestRespondentList = respondentList;
        this.respondentList.postValue(respondentList);
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
    // endregion
}
