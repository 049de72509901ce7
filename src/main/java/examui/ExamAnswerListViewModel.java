package examui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.SurveyRespondentDTO;

import java.util.List;

/**
 * The exam answers listed for one employee.
 */
public class ExamAnswerListViewModel extends ViewModel {
    private final MutableLiveData<List<SurveyRespondentDTO>> answerList = new MutableLiveData<>();
    private Long employeeId;

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public LiveData<List<SurveyRespondentDTO>> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<SurveyRespondentDTO> answerList) {
        this.answerList.setValue(answerList);
    }

    public void clear() {
        setAnswerList(null);
    }
}
