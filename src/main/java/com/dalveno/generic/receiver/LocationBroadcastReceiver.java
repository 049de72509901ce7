/*
 * Uploads the location points stored in a local database to the backend each time this broadcast
 * is received. onReceive holds a wake lock around sendLocations, which checks permission and saved
 * tokens, rewrites each stored point's event and time, and enqueues one asynchronous upload of the
 * whole list. The callback turns the server's answer into a DataResponse for handleResponse, which
 * clears the sent points on status 200, and then calls finishUpload to end the broadcast. The
 * context field is set in sendLocations and read by handleResponse and finishUpload, so it must be
 * set before the upload is queued.
 */
package com.dalveno.generic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalveno.generic.dto.TrackingLocationDTO;
import com.dalveno.generic.dto.TrackingLocationListDTO;
import com.dalveno.generic.response.DataResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import constant.AppPermission;
import constant.TrackingEventType;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import exception.MissingResponseException;
import exception.ServerErrorException;

import app.helper.PermissionChecker;
import helper.ServiceLocator;

import util.ValueUtils;
import util.DateUtils;

import api.LocationApi;

import session.SessionManager;

import auth.AuthHeaders;

import database.LocationDatabase;

import helper.AuthPrefs;

import power.WakeLockManager;

import retrofit2.Callback;

public class LocationBroadcastReceiver extends BroadcastReceiver {
    private static String TAG = LocationBroadcastReceiver.class.getName();

    /**
     * Kept so that handleResponse and finishUpload can reach a context after onReceive has
     * returned; each new upload overwrites it.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The wake lock is held while the upload is queued and released in finally, so a thrown
        // exception cannot leave it held; a queued upload holds it once more until it ends.
        WakeLockManager.acquire(context);
        try {
            sendLocations(context);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            WakeLockManager.release(context);
        }
    }

    /**
     * sends collected location to backend
     *
     * @param context context
     */
    private void sendLocations(Context context) {
        if (context == null)
            return;
        boolean permission = PermissionChecker.hasPermission(context, AppPermission.ADD_LOCATION);
        if (!permission)
            return;
        this.context = context;
        Log.d(TAG, "requesting location:: API location/add");
        // The upload is skipped only when both tokens are empty, so a refresh token alone is
        // enough to try.
        if (ValueUtils.isEmpty(AuthPrefs.getAccessToken(context)) && ValueUtils.isEmpty(AuthPrefs.getRefreshToken(context))) {
            return;
        }
        LocationApi api = ServiceLocator.getInstance(context).create(LocationApi.class);
        TrackingLocationListDTO trackingLocation = new TrackingLocationListDTO();
        LocationDatabase db = new LocationDatabase(context);

        List<TrackingLocationDTO> trackingLocationList = db.getLocations();
        if (trackingLocationList != null) {
            for (TrackingLocationDTO x :
                    trackingLocationList) {
                if (x == null)
                    continue;
                // Every stored point is sent with the user tracking event type, whatever it was
                // stored with.
                x.setEvent(TrackingEventType.USER_TRACKING.name());

                // The stored time is parsed as a long and passed to DateUtils.format with the
                // pattern; a non-numeric time throws NumberFormatException and is sent with its
                // stored text unchanged.
                try {
                    x.setLocationTime(
                            DateUtils.format(
                                    "yyyy-MM-dd HH:mm:ss",
                                    Long.parseLong(x.getLocationTime()))
                    );
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // Checked after the loop, so a null or empty list returns before goAsync and the second
        // wake lock, and the broadcast ends normally.
        if (ValueUtils.isEmptyList(trackingLocationList))
            return;

        trackingLocation.setTrackingLocationList(trackingLocationList);

        Call<DataResponse> call = api.addLocations(AuthHeaders.getAuthorization(context), trackingLocation);
        // The upload ends after onReceive returns: the broadcast is kept open and the wake lock
        // held until its answer or failure is handled.
        final PendingResult pendingResult = goAsync();
        WakeLockManager.acquire(context);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                try {
                    // A 401 logs out without calling handleResponse, so the stored points are
                    // kept.
                    if (response.code() == 401) {
                        SessionManager.logout(context);
                    } else if (response.isSuccessful() || response.body() != null) {
                        handleResponse(response.body(), trackingLocationList.size());
                    } else {
                        // An error reply's body is parsed as JSON into a DataResponse, so the
                        // server's status code and message still reach handleResponse; a missing
                        // or unparsable body throws and is caught below, and the points stay
                        // stored.
                        String s = response.errorBody().string();
                        DataResponse body = new ObjectMapper().readValue(s, DataResponse.class);
                        handleResponse(body, trackingLocationList.size());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch so it runs on every path through onResponse.
                finishUpload(pendingResult);
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // A network failure leaves the stored points in place for the next broadcast.
                finishUpload(pendingResult);
            }
        });
    }

    private void finishUpload(PendingResult pendingResult) {
        WakeLockManager.release(context);
        // Null when onReceive was called directly rather than for a delivered broadcast.
        if (pendingResult != null) pendingResult.finish();
    }

    /**
     * sentCount is the size of the list that was uploaded, and it is used as the number of points
     * to clear.
     */
    private void handleResponse(DataResponse response, int sentCount) {

        try {

            if (response == null) {
                // This exception and the ServerErrorException below are caught by the empty catch
                // at the end, so they only stop the method and nothing is cleared.
                throw new MissingResponseException();
            }

            // An invalid token logs out, but the status code is still checked, so a status of 200
            // still clears the points.
            if (ValueUtils.isEqual(response.getError(), "invalid_token")) {
                SessionManager.logout(context);
            }
            // The points sent are deleted only on status 200; any other status leaves them for
            // retry. Points stored while the upload was in flight stay for the next one.
            if (response.getStatusCode() == 200) {
                LocationDatabase db = new LocationDatabase(context);
                db.clearLocations(sentCount);
            } else {
                String sm = response.getStatusMessage();
                if (ValueUtils.isEmpty(sm)) {
                    sm = "Something Went Wrong!";
                }
                throw new ServerErrorException(sm);
            }
        } catch (Exception e) {

        }
    }

}
