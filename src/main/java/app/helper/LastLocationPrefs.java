/*
 * Keeps one last known location record in a private preferences file and rebuilds it on request.
 * saveLastLocation and getLastLocation must agree on the key names, and getLastLocation returns
 * null until both coordinates have been saved.
 */
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.ProductRecord;

public final class LastLocationPrefs {

    private static final String PREF = "last_location_pref";

    public static ProductRecord getLastLocation(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
        String latStr = sharedPreferences.getString("lat", null);
        String lngStr = sharedPreferences.getString("lng", null);
        float accuracy = sharedPreferences.getFloat("accuracy", 0f);
        String addressText = sharedPreferences.getString("address", null);
        long partyId = sharedPreferences.getLong("party_id", 0);
        // A stored 0 means no party id, so an id of 0 comes back as null.
        Long partyIdL = (partyId == 0) ? null : partyId;
        String partyType = sharedPreferences.getString("party_type", null);
        String battery_status = sharedPreferences.getString("battery_status", null);
        // If either coordinate is missing the result is null, even when other keys hold values.
        if (latStr == null || lngStr == null) return null;
        return new ProductRecord(null, Double.parseDouble(latStr), Double.parseDouble(lngStr), addressText, accuracy, partyType, partyIdL, battery_status);
    }

    public static void saveLastLocation(Context context, ProductRecord loc) {
        if (loc == null) return;
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
        // Coordinates are stored as strings so that parseDouble can later read back the full
        // double value; apply writes to disk in the background.
        sharedPreferences.edit()
                .putString("lat", String.valueOf(loc.getWidth()))
                .putString("lng", String.valueOf(loc.getHeight()))
                .putFloat("accuracy", loc.getWeight())
                .putString("address", loc.getColor())
                .putString("party_type", loc.getMaterial())
                .putLong("party_id", (loc.getQuantity() == null) ? 0 : loc.getQuantity())
                .putString("battery_status", loc.getSize())
                .apply();
    }
}
