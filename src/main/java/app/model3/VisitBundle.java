/*
 * Groups attendance, visit and survey-respondent lists, each beside an int count. Counts are set
 * separately from lists, so a count need not match its list's size: after setVisits with three
 * visits and no setVisitCount, getVisitCount still returns 0. The survey list, survey count and
 * attendance count have setters only; the attendance list, visit list and visit count are the
 * parts that can be read back.
 */
package app.model3;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.dto.VisitDTO;

import java.util.List;

public class VisitBundle {

    private List<UserAttendanceDTO> attendances;

    private int visitCount;

    private List<VisitDTO> visits;

    private int surveyCount;

    private List<SurveyRespondentDTO> surveys;

    private int attendanceCount;

    public List<UserAttendanceDTO> getAttendances() {
        return attendances;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public List<VisitDTO> getVisits() {
        return visits;
    }

    public void setAttendances(List<UserAttendanceDTO> attendances) {
        this.attendances = attendances;
    }

    public void setSurveyCount(int surveyCount) {
        this.surveyCount = surveyCount;
    }

    public void setSurveys(List<SurveyRespondentDTO> surveys) {
        this.surveys = surveys;
    }

    public void setAttendanceCount(int attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setVisits(List<VisitDTO> visits) {
        this.visits = visits;
    }
}
