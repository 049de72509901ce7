package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.schema.CustomerDistributorTable;
import app.schema.CustomerTable;
import app.schema.DistributorTable;
import app.schema.DailyShiftTable;
import app.schema.LocationTable;
import app.schema.MarketTable;
import app.schema.OrdersTable;
import app.schema.ProductTable;

import com.dalveno.generic.dto.TrackingLocationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's local SQLite database outside Room: the tables of app.schema, read and written
 * through the DAOs of app.sqlitedao, and the tracked locations waiting for upload.
 */
public class LocationDatabase extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "dalveno-local.db";

    public static final int DATABASE_VERSION = 1;

    private static final Table[] TABLES = {
            new CustomerTable(),
            new CustomerDistributorTable(),
            new DistributorTable(),
            new DailyShiftTable(),
            new LocationTable(),
            new MarketTable(),
            new OrdersTable(),
            new ProductTable(),
    };

    public LocationDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Table table : TABLES) {
            table.onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Table table : TABLES) {
            table.onUpgrade(db, oldVersion, newVersion);
        }
    }

    /**
     * The stored locations, oldest first.
     */
    public List<TrackingLocationDTO> getLocations() {
        List<TrackingLocationDTO> locations = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("location", null, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                TrackingLocationDTO location = new TrackingLocationDTO();
                location.setLocationTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
                int latitude = cursor.getColumnIndexOrThrow("latitude");
                location.setLatitude(cursor.isNull(latitude) ? null : cursor.getDouble(latitude));
                int longitude = cursor.getColumnIndexOrThrow("longitude");
                location.setLongitude(cursor.isNull(longitude) ? null : cursor.getDouble(longitude));
                locations.add(location);
            }
        } finally {
            cursor.close();
            db.close();
        }
        return locations;
    }

    /**
     * Deletes the oldest stored locations, as many as count: the ones getLocations gave first.
     */
    public void clearLocations(int count) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.delete("location", "id IN (SELECT id FROM location ORDER BY id LIMIT ?)", new String[]{String.valueOf(count)});
        } finally {
            db.close();
        }
    }
}
