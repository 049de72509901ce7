/*
 * Keeps the exam summary screen's result as LiveData observed through getExamResult, plus a
 * loading flag that is only ever set here.
 */
package app.exam;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.criteria.Toggle;

/**
 * ViewModel for exam summary
 */
public class ExamSummaryViewModel extends AndroidViewModel {
    private MutableLiveData<Toggle> examResult = new MutableLiveData<>();

    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Boolean> dismissed = new MutableLiveData<>();

    public ExamSummaryViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Toggle> getExamResult() {
        return examResult;
    }

    public void setLoading(Boolean loading) {
        // Uses setValue, so it must be called on the main thread.
        this.loading.setValue(loading);
    }

    public void setExamResult(Toggle examResult) {
        // Uses postValue, so it can be called from a background thread; observers receive the
        // value on the main thread.
        this.examResult.postValue(examResult);
    }
}
