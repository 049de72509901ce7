/*
 * Holds one selected notice as observable LiveData. setSelectedNotice uses setValue, so it must be
 * called on the main thread, and observers see the change at once.
 */
package noticeboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.NoticeBoardDTO;

public class NoticeSelectionViewModel extends ViewModel {

    private MutableLiveData<NoticeBoardDTO> selectedNotice = new MutableLiveData<NoticeBoardDTO>();

    public NoticeSelectionViewModel() {
        super();
    }

    public LiveData<NoticeBoardDTO> getSelectedNotice() {
        return selectedNotice;
    }

    public void setSelectedNotice(NoticeBoardDTO notice) {
        selectedNotice.setValue(notice);
    }
}
