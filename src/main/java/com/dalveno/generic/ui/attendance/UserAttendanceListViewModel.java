/*
 * Holds a list of attendance records as LiveData, plus an integer mode fixed when the view model
 * is created. The nested factory is the way to pass that mode in, since the view model has no
 * no-argument constructor. Callers can replace the list, clear it to null or merge a new page into
 * the current value through CommonUtils.merge.
 */
package com.dalveno.generic.ui.attendance;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.dalveno.generic.dto.UserAttendanceDTO;

import java.util.List;

/**
 * View model class for user attendance
 */
public class UserAttendanceListViewModel extends ViewModel {
    /**
     * Observers receive each replacement list; setValue is used, so updates must come from the
     * main thread.
     */
    private final MutableLiveData<List<UserAttendanceDTO>> attendanceList = new MutableLiveData<>();
    private int mode;

    /**
     * View model factory for {@link UserAttendanceListViewModel}
     */
    public static class UserAttendanceListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private int mode;

        public UserAttendanceListViewModelFactory(int mode) {
            this.mode = mode;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and this type is always created.
            T viewModel = (T) new UserAttendanceListViewModel(mode);
            return viewModel;
        }
    }

    public UserAttendanceListViewModel(int mode) {
        this.mode = mode;
    }

    /**
     * Clear attendance data
     */
    public void clear() {
        // Publishes null rather than an empty list, so observers must handle a null value.
        setAttendanceList(null);
    }

    /**
     * Getter for {@link UserAttendanceListViewModel#attendanceList}
     */
    public LiveData<List<UserAttendanceDTO>> getAttendanceList() {
        return attendanceList;
    }

    /**
     * Getter for {@link UserAttendanceListViewModel#mode}
     */
    public int getMode() {
        return mode;
    }

    /**
     * Setter for {@link UserAttendanceListViewModel#attendanceList}
     */
    public void setAttendanceList(List<UserAttendanceDTO> list) {
        attendanceList.setValue(list);
    }

    /**
     * Merge given attendances with existing
     */
    public void appendAttendances(List<UserAttendanceDTO> attendances) {
        // Merges with whatever value is current, which may be null before the first load or after
        // clear.
        List<UserAttendanceDTO> listData = CommonUtils.merge(attendanceList.getValue(), attendances);
        setAttendanceList(listData);
    }
}
