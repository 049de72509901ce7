/*
 * Reads and writes app-wide string values under fixed keys through Preferences.getString2 and
 * putString2, pairing each getter with a setter on the same key so that screens share state
 * through storage. Getters pass null as the default value. The TaDaHq coordinates are kept as
 * text: the setters turn a Double into its toString form, or the empty string for null, and the
 * getters turn both an absent key and the empty string back into null before parsing.
 * setShouldSync is the only boolean writer here, through putBoolean2, and no reader for that key
 * appears in this class.
 */
package app.helper;

import android.content.Context;

import app.util.Preferences;

public class AppPrefs {

    public static String getCurrentAttendanceData(Context context){
        return Preferences.getString2(context,"PREF_CURRENT_ATTENDANCE_DATA",null);
    }

    public static String getImagePath(Context context){return Preferences.getString2(context,"PREF_IMAGE_PATH",null);}

    public static String getLastAttendanceTime(Context context){
        return Preferences.getString2(context,"PREF_LAST_ATTENDANCE_TIME",null);
    }

    public static String getLastSyncDate(Context context){return Preferences.getString2(context,"PREF_LAST_SYNC_DATE",null);}

    public static String getChamberAddInformationDuringDoctorAdd(Context context){ return Preferences.getString2(context,"PREF_CHAMBER_ADD_INFORMATION_DURING_DOCTOR_ADD",null);}

    public static String getDoctorAddInformation(Context context){ return Preferences.getString2(context,"PREF_DOCTOR_ADD_INFORMATION",null);}

    /**
     * Reads back the stored coordinate as a Double, or null when the key is absent or holds the
     * empty string written by setTaDaHqLat for a null input. Double.valueOf throws
     * NumberFormatException on any other unparsable value.
     */
    public static Double getTaDaHqLat(Context context){
        String lat = Preferences.getString2(context,"PREF_TA_DA_HQ_LAT",null);
        return lat == null || lat.isEmpty() ? null : Double.valueOf(lat);
    }

    /**
     * Same as getTaDaHqLat: absent key or the empty string stored for a null longitude gives
     * null.
     */
    public static Double getTaDaHqLon(Context context){
        String lon = Preferences.getString2(context,"PREF_TA_DA_HQ_LON",null);
        return lon == null || lon.isEmpty() ? null : Double.valueOf(lon) ;
    }

    public static void setCurrentAttendanceData(Context context, String data){
        Preferences.putString2(context,"PREF_CURRENT_ATTENDANCE_DATA", data);
    }

    public static void setImagePath(Context context, String path){Preferences.putString2(context,"PREF_IMAGE_PATH",path);}

    public static void setLastAttendanceTime(Context context, String time){
        Preferences.putString2(context,"PREF_LAST_ATTENDANCE_TIME",time);
    }

    public static void setLastSyncDate(Context context, String date){Preferences.putString2(context,"PREF_LAST_SYNC_DATE",date);}

    public static void setChamberAddInformationDuringDoctorAdd(Context context, String information){ Preferences.putString2(context,"PREF_CHAMBER_ADD_INFORMATION_DURING_DOCTOR_ADD",information);}

    public static void setDoctorAddInformation(Context context, String information){Preferences.putString2(context,"PREF_DOCTOR_ADD_INFORMATION",information);}

    public static void setShouldSync(Context context, boolean state){ Preferences.putBoolean2(context,"PREF_SHOULD_SYNC",state); }

    public static void setTaDaHqLat(Context context, Double lat){
        // A null lat is stored as the empty string rather than removed, so the key stays present.
        // A non-null value goes through Double.toString; for example, 23.5 is stored as "23.5" and
        // parsed back by Double.valueOf.
        Preferences.putString2(context,"PREF_TA_DA_HQ_LAT",lat != null ? lat.toString() : "");
    }

    public static void setTaDaHqLon(Context context, Double lon){
        // Same encoding as setTaDaHqLat, read back by getTaDaHqLon.
        Preferences.putString2(context,"PREF_TA_DA_HQ_LON",lon != null ? lon.toString() : "");
    }

    /**
     * Writes under the same key as setChamberAddInformationDuringDoctorAdd, so the two setters are
     * interchangeable and getChamberAddInformationDuringDoctorAdd reads back whichever wrote last.
     */
    public static void setChamberAddInformation(Context context, String information){ setChamberAddInformationDuringDoctorAdd(context, information); }
}
