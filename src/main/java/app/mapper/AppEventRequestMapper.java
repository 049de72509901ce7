/*
 * Builds the app-event upload request. createRequest stamps it with the current device time, the
 * given server time, and the device's id and model. It then converts each DeviceStatus into a
 * record DTO through toRecords and toRecord. The class has only static methods and no fields, so
 * calls share no state.
 */
package app.mapper;

import android.content.Context;

import app.model.DeviceStatus;
import app.util.DateUtils;
import app.util.DeviceInfo;

import com.dalveno.generic.dto.appEvent.AppEventRequestDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppEventRequestMapper {

    /**
     * The device time is read from the calendar when this runs, so it marks when the request was
     * built rather than when the events happened; each record carries its own event time from the
     * model. A null status list leaves the record list null.
     */
    public static AppEventRequestDTO createRequest(Context context, List<DeviceStatus> deviceStatusList, String serverTime) {
        AppEventRequestDTO request = new AppEventRequestDTO();
        request.setDeviceTime(DateUtils.formatIsoDateTime(Calendar.getInstance()));
        request.setServerTime(serverTime);
        request.setImei(DeviceInfo.getDeviceId(context));
        request.setDeviceModel(DeviceInfo.getDeviceModel());
        request.setAppEventRecords(toRecords(deviceStatusList));
        return request;
    }

    public static AppEventRequestDTO.AppEventRecordDTO toRecord(DeviceStatus model) {
        AppEventRequestDTO.AppEventRecordDTO dto = null;
        // A null model yields null, and toRecords adds that null as an entry, so record positions
        // line up with the input list.
        if (model != null) {
            dto = new AppEventRequestDTO.AppEventRecordDTO();
            dto.setTimeOfData(DateUtils.formatDate(DateUtils.ISO_DATE_TIME, model.getEventTime()));
            dto.setInternetStatus(model.getInternetStatus());
            dto.setInternetStatusTrigger(model.getInternetStatusTrigger());
            dto.setGpsStatus(model.getGpsStatus());
            dto.setGpsStatusTrigger(model.getGpsStatusTrigger());
            dto.setBatterySaverStatus(model.getBatterySaverStatus());
            dto.setBatterySaverStatusTrigger(model.getBatterySaverStatusTrigger());
            dto.setIsAppInBackground(model.getAppInBackground());
            dto.setAppInBackgroundTrigger(model.getAppInBackgroundStatusTrigger());
            dto.setLoginStatus(model.getLoginStatus());
        }
        return dto;
    }

    public static List<AppEventRequestDTO.AppEventRecordDTO> toRecords(List<DeviceStatus> modelList) {
        List<AppEventRequestDTO.AppEventRecordDTO> recordList = null;
        if (modelList != null) {
            recordList = new ArrayList<>();
            for (DeviceStatus model : modelList) {
                recordList.add(toRecord(model));
            }
        }
        return recordList;
    }


}
