/*
 * Holds the exam list screen's state as LiveData: the exams, a loading flag, a message, a position
 * and a total count. Each is exposed read-only through a getter and changed through a setter.
 */
package app.exam;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.examV2.ExamInfoDTO;

import java.util.List;

/**
 * View model for exam list
 */
public class ExamListViewModel extends AndroidViewModel {
    /**
     * Public as well as returned by getExams, so callers can also post to it directly.
     */
    public MutableLiveData<List<ExamInfoDTO>> exams = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<String> message = new MutableLiveData<>();
    private MutableLiveData<Integer> position = new MutableLiveData<>();
    private MutableLiveData<Integer> totalCount = new MutableLiveData<>();

    public ExamListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<List<ExamInfoDTO>> getExams() {
        return exams;
    }

    public LiveData<Integer> getTotalCount() {
        return totalCount;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Integer> getPosition() {
        return position;
    }

    /**
     * setValue must be called on the main thread and notifies observers at once; the loading,
     * total count and position setters all use it.
     */
    public void setLoading(Boolean loading) {
        this.loading.setValue(loading);
    }

    public void setExams(List<ExamInfoDTO> exams) {
        // postValue may be called from any thread and is delivered later on the main thread; if it
        // is posted twice before delivery, only the last value arrives.
        this.exams.postValue(exams);
    }

    public void setTotalCount(Integer count) {
        this.totalCount.setValue(count);
    }

    public void setMessage(String message) {
        this.message.postValue(message);
    }

    public void setPosition(Integer position) {
        this.position.setValue(position);
    }
}
