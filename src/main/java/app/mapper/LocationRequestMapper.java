/*
 * Builds the location upload payload from stored ProductRecord rows. It stamps the payload with
 * the current device time, the given server time, and the device id and model from DeviceInfo.
 * Each record becomes one location point, with its fields copied under the names the DTO uses.
 */
package app.mapper;

import android.content.Context;

import app.model.ProductRecord;
import app.util.DateUtils;
import app.util.DeviceInfo;

import com.dalveno.generic.dto.location.LocationRequestDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LocationRequestMapper {

    public static LocationRequestDto toLocationRequest(Context ctx, List<ProductRecord> productRecords, String serverTime) {
        LocationRequestDto locationRequestDto = new LocationRequestDto();
        // Device time is read at call time, so it reflects when the payload is built rather than
        // when the points were recorded.
        locationRequestDto.setDeviceTime(DateUtils.formatIsoDateTime(Calendar.getInstance()));
        locationRequestDto.setServerTime(serverTime);
        locationRequestDto.setImei(DeviceInfo.getDeviceId(ctx));
        locationRequestDto.setDeviceModel(DeviceInfo.getDeviceModel());
        locationRequestDto.setLocationPointList(toLocationPointList(productRecords));
        return locationRequestDto;
    }

    /**
     * customerId is formatted with milliseconds as the point's time. Width and height give
     * latitude and longitude, color the address, weight the accuracy, size the battery status, and
     * quantity and material the party id and type. A null record yields null.
     */
    public static LocationRequestDto.locationPoint toLocationPoint(ProductRecord productRecord) {
        LocationRequestDto.locationPoint locationPoint = null;
        if (productRecord != null) {
            locationPoint = new LocationRequestDto.locationPoint();
            locationPoint.setLocationTime(DateUtils.formatIsoDateTimeMillis(productRecord.getCustomerId()));
            locationPoint.setLatitude(productRecord.getWidth());
            locationPoint.setLongitude(productRecord.getHeight());
            locationPoint.setAddress(productRecord.getColor());
            locationPoint.setAccuracy(productRecord.getWeight());
            locationPoint.setBatteryStatus(productRecord.getSize());
            locationPoint.setPartyId(productRecord.getQuantity());
            locationPoint.setPartyTpe(productRecord.getMaterial());
        }
        return locationPoint;
    }

    /**
     * A null list yields null, which toLocationRequest passes to the DTO unchanged; null records
     * become null points.
     */
    public static List<LocationRequestDto.locationPoint> toLocationPointList(List<ProductRecord> productRecords) {
        List<LocationRequestDto.locationPoint> locationPoints = null;
        if (productRecords != null) {
            locationPoints = new ArrayList<>();
            for (ProductRecord productRecord : productRecords) {
                locationPoints.add(toLocationPoint(productRecord));
            }
        }
        return locationPoints;
    }

}
