/*
 * Holds the notice list as observable LiveData. setNotices posts the value, so callers may be on
 * any thread; observers receive it later on the main thread, and rapid posts keep only the last.
 */
package noticeboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.NoticeBoardDTO;

import java.util.List;

public class NoticeListViewModel extends ViewModel {

    private MutableLiveData<List<NoticeBoardDTO>> notices = new MutableLiveData<List<NoticeBoardDTO>>();

    public NoticeListViewModel() {
        super();
    }

    public LiveData<List<NoticeBoardDTO>> getNotices() {
        return notices;
    }

    public void setNotices(List<NoticeBoardDTO> notices) {
        this.notices.postValue(notices);
    }

}
