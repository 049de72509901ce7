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

    private List<SalesReturnListDto> latest;

    public SalesReturnListViewModel(Application application) {
        super(application);
    }

    /**
     * Merges the new page into the current list. The result is posted, so the merge reads the last
     * value set rather than the posted one.
     */
    public synchronized void addToList(List<SalesReturnListDto> sources) {
        List<SalesReturnListDto> targets = latest;
        List<SalesReturnListDto> merged = CommonUtils.mergeLists(targets, sources);
        setItems(merged);
    }

    public LiveData<List<SalesReturnListDto>> getItems() {
        return items;
    }

    public synchronized void setItems(List<SalesReturnListDto> value) {
        latest = value;
        items.postValue(value);
    }
}
