package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.DeviceStatus;

@RunWith(RobolectricTestRunner.class)
public class DeviceStatusHelperTest {

    @Test
    public void reportsEachDeviceStateUnderItsOwnFlag() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        DeviceStatus online = DeviceStatusHelper.createDeviceStatus(context);
        assertTrue(online.getInternetStatus());
        assertFalse(online.getGpsStatus());
        assertFalse(online.getLoginStatus());

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        DeviceStatus offline = DeviceStatusHelper.createDeviceStatus(context);
        assertFalse(offline.getInternetStatus());
        assertTrue(offline.getGpsStatus());
        assertFalse(offline.getGpsStatusTrigger());
    }
}
