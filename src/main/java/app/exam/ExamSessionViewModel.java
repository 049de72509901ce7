/*
 * Holds observable session data for the exam screen: the answer, exam info, title, current
 * question number, question count and a message, each read through a LiveData getter. Every setter
 * posts its value, so background threads may call it, while observers receive it afterwards on the
 * main thread.
 */
package app.exam;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.examV2.ExamAnswerDto;
import com.dalveno.generic.dto.examV2.ExamInfoDTO;

public class ExamSessionViewModel extends AndroidViewModel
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
    public ExamSessionViewModel(@NonNull Application application) {
        super(application);
    }

    // Getters
    public LiveData<String> getMessage() {
        // A getValue read just after a setter may return the old value until the posted one is
        // applied.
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
    /**
     * questionNumber and questionCount are set independently; nothing here checks that the number
     * stays within the count.
     */
    public LiveData<Integer> getQuestionNumber() {
        return questionNumber;
    }

    // Setters
    public void setMessage(String message) {
        this.message.postValue(message);
    }

    /**
     * If answers are posted faster than the main thread dispatches, intermediate ones are dropped
     * and only the latest reaches observers.
     */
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
