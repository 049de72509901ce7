package app.domain;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.SalesReturnListDto;

import java.util.List;

public class SalesReturnListViewModel extends AndroidViewModel {

    private MutableLiveData<List<SalesReturnListDto>> items = new MutableLiveData<>();

    public SalesReturnListViewModel(Application application) {
        super(application);
    }

    /**
     * Merges the new page into the current list. The result is posted, so two quick calls may both
     * read the same stale value.
     */
    public void addToList(List<SalesReturnListDto> sources) {
        List<SalesReturnListDto> targets = items.getValue();
        List<SalesReturnListDto> merged = CommonUtils.mergeLists(targets, sources);
        setItems(merged);
    }

    public LiveData<List<SalesReturnListDto>> getItems() {
        return items;
    }

    public void setItems(List<SalesReturnListDto> value) {
        items.postValue(value);
    }
}
