/*
 * Holds the observable data for a question screen: the answer, exam info, title, question number,
 * question count and a message. Each setter uses postValue, so it can be called from any thread;
 * observers get the value later on the main thread, and only the last of several quick posts is
 * delivered.
 */
package app.exam;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.examV2.ExamAnswerDto;
import com.dalveno.generic.dto.examV2.ExamInfoDTO;

public class ExamQuestionViewModel extends AndroidViewModel
{
    // Async data
    private  MutableLiveData<ExamAnswerDto> answer = new MutableLiveData<ExamAnswerDto>();
    private  MutableLiveData<ExamInfoDTO> examInfo = new  MutableLiveData<ExamInfoDTO>();
    private  MutableLiveData<String> title = new  MutableLiveData<String>();
    private  MutableLiveData<Integer> questionNumber = new  MutableLiveData<Integer>();
    private  MutableLiveData<Integer> questionCount = new  MutableLiveData<Integer>();
    private  MutableLiveData<String> message = new  MutableLiveData<String>();

    /**
     * Constructor
     * @param application
     */
    public ExamQuestionViewModel(@NonNull Application application) {
        super(application);
    }

    // Getters
    public LiveData<String> getMessage() {
        // Getters return the mutable holders typed as LiveData, so observers cannot set values and
        // must go through the setters.
        return message;
    }
    public LiveData<ExamAnswerDto> getAnswer() {
        return answer;
    }
    public LiveData<String> getTitle() {
        return title;
    }
    public LiveData<ExamInfoDTO> getExamInfo() {
        return examInfo;
    }
    public LiveData<Integer> getQuestionCount() {
        return questionCount;
    }

    // Setters
    public void setMessage(String message) {
        // Reading getMessage().getValue() right after this call may still give the previous
        // message, since the post is applied later.
        this.message.postValue(message);
    }
    public void setAnswer(ExamAnswerDto answer) {
        this.answer.postValue(answer);
    }
    public void setTitle(String title) {
        this.title.postValue(title);
    }
    public void setExamInfo(ExamInfoDTO examInfo) {
        this.examInfo.postValue(examInfo);
    }
    public void setQuestionCount(Integer questionCount) {
        this.questionCount.postValue(questionCount);
    }
    public void setQuestionNumber(Integer questionNumber) {
        this.questionNumber.postValue(questionNumber);
    }
}
