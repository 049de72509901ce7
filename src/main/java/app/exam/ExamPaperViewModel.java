/*
 * Holds the state of an exam paper being answered. Header fields such as title, duration, live
 * window and paper id are plain fields filled by loadPaper, while values the screen watches (time
 * left, total marks, current question, question count, submitted) sit in LiveData. loadQuestions
 * orders the questions by their sequence number and indexes them from 1 in questionMap, then
 * publishes their count. Setters backed by setValue must be called on the main thread; those using
 * postValue may be called from any thread and deliver later.
 */
package app.exam;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.examV2.AnsweringPaperDTO;
import com.dalveno.generic.dto.examV2.AnsweringQuestionDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

public class ExamPaperViewModel extends AndroidViewModel
{
    private String examTitle;
    private Integer duration;
    private String liveFrom;
    private String liveTo;
    private Long paperId;
    public Long examId;
    private String instructions;
    private List<AnsweringQuestionDto> questions = new ArrayList<>();
    /**
     * Keys run from 1 up to the question count in seq order after loadQuestions; key 0 is never
     * used.
     */
    private Map<Integer, AnsweringQuestionDto> questionMap = new HashMap<>();
    // Async data
    private MutableLiveData<Integer> timeLeft = new  MutableLiveData<Integer>();
    private MutableLiveData<Integer> totalMarks= new  MutableLiveData<Integer>();
    private MutableLiveData<Integer> currentQuestion= new  MutableLiveData<Integer>();
    private MutableLiveData<Integer> questionCount= new  MutableLiveData<Integer>();
    private MutableLiveData<Boolean> submitted = new MutableLiveData<>();

    /**
     * Constructor
     * @param application
     */
    public ExamPaperViewModel(@NonNull Application application)
    {
        super(application);
    }

    /**
     * Sets the Exam Title
     * @param examTitle
     */
    public void setExamTitle(String examTitle)
    {
        this.examTitle = examTitle;
    }

    /**
     * Sets the total marks
     * @param totalMarks
     */
    public void setTotalMarks(Integer totalMarks) {

        // setValue dispatches at once and throws when called off the main thread, so loadPaper
        // must also run on the main thread.
        this.totalMarks.setValue(totalMarks);

    }

    /**
     * Sets the question count
     * @param questionCount
     */
    public void setQuestionCount(Integer questionCount)
    {
            // postValue delivers later on the main thread; if several values are posted before
            // dispatch, observers see only the last.
            this.questionCount.postValue(questionCount);
    }

    public void setLiveFrom(String liveFrom)
    {
            this.liveFrom = liveFrom;
    }

    public void setLiveTo(String liveTo)
    {
            this.liveTo = liveTo;
    }

    // Methods


    /**
     * Loads an answering paper to the exam session
     * @param  answeringPaper the Answering Paper
     */
    public void loadPaper(AnsweringPaperDTO answeringPaper)
    {
        // Only header data is copied; questions, exam id and instructions are set through their
        // own methods.
        setTotalMarks(answeringPaper.getTotalMarks());
        setExamTitle(answeringPaper.getExamTitle());
        setDuration(answeringPaper.getExamDuration());
        setLiveFrom(answeringPaper.getExamLiveFrom());
        setLiveTo(answeringPaper.getExamLiveTo());
        setPaperId(answeringPaper.getId());
    }


    // Getters

    public Long getPaperId()
    {
        return paperId;
    }

    public Map<Integer, AnsweringQuestionDto> getQuestionMap()
    {
        return questionMap;
    }

    public Integer getDuration()
    {
        return duration;
    }

    public Long getExamId()
    {
        return examId;
    }

    /**
     * Gets the submitted
     * @return
     */
    public LiveData<Boolean> getSubmitted()
    {
        return submitted;
    }
    /**
     * Gets current question
     * @return
     */
    public LiveData<Integer> getCurrentQuestion()
    {
        return currentQuestion;
    }

    /**
     * Gets the timeLeft
     * @return
     */
    public LiveData<Integer> getTimeLeft()
    {
        return timeLeft;
    }

    /**
     * Gets the instructions
     * @return
     */
    public String getInstructions()
    {
        return instructions;
    }

    /**
     * Gets the exam title
     * @return
     */
    public String getExamTitle()
    {
        return examTitle;
    }
    /**
     * Gets the question count
     * @return
     */
    public LiveData<Integer> getQuestionCount()
    {
        return questionCount;
    }
    public String getLiveFrom()
    {
        return liveFrom;
    }
    public String getLiveTo()
    {
        return liveTo;
    }

    /**
     * Loads the questions
     * @param questions
     */
    public void loadQuestions(List<AnsweringQuestionDto> questions)
    {
        // Cleared first so a previous paper's questions never linger; with a null or empty list
        // the map stays empty and the question count keeps its old value.
        questionMap.clear();
        if(CommonUtils.isNotEmpty(questions))
        {
            // Sorts the caller's list in place by seq, nulls last. Example: seqs 3, null, 1 become
            // 1, 3, null and map to keys 1, 2, 3.
            Collections.sort(questions, new Comparator<AnsweringQuestionDto>() {
                @Override
                public int compare(AnsweringQuestionDto o1, AnsweringQuestionDto o2)
                {
                    if(o1.getSeq() == null && o2.getSeq() == null) return 0;
                    if(o1.getSeq() == null) return 1;
                    if(o2.getSeq() == null) return -1;
                    // Integer.compare avoids the overflow that subtracting two seq values could
                    // cause.
                    return Integer.compare(o1.getSeq(), o2.getSeq());
                }
            });
            int index = 1;
            for(AnsweringQuestionDto question : questions)
            {
                questionMap.put(index, question);
                index++;
            }
            setQuestionCount(questions.size());
        }
    }

    // Setters
    public void setPaperId(Long paperId)
    {
        this.paperId = paperId;
    }

    public void setDuration(Integer duration)
    {
        this.duration = duration;
    }

    public void setExamId(Long examId)
    {
        this.examId = examId;
    }


    /**
     * Sets the submitted
     * @param submitted
     */
    public void setSubmitted(boolean submitted)
    {
            // Uses setValue, so this must be called on the main thread; observers see the value at
            // once.
            this.submitted.setValue(submitted);
    }
    /**
     * Sets current question
     * @param currentQuestion
     */
    public void setCurrentQuestion(Integer currentQuestion)
    {
        // Posted, so a read right after this call may still return the previous question.
        this.currentQuestion.postValue(currentQuestion);
    }
    /**
     * Sets time left
     * @param timeLeftInSeconds
     */
    public void setTimeLeft(Integer timeLeftInSeconds)
    {
        // Takes seconds; posted, so it can be called from a background thread.
        this.timeLeft.postValue(timeLeftInSeconds);
    }

    /**
     * Sets the instructions
     * @param instructions
     */
    public void setInstructions(String instructions)
    {
            this.instructions = instructions;
    }
}
