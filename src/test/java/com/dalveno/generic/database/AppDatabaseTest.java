package com.dalveno.generic.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.AlertRecord;
import app.model.AppLogEntry;
import app.model.DeviceStatus;
import app.model.ProductRecord;
import app.model.ShipmentRecord;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /** Tables the migrations create, and the columns they add to tables of version 126. */
    private static final List<String> CREATED_BY_MIGRATIONS = Arrays.asList("notification", "dms_orders",
            "rx_survey_types", "return_reason", "market_level", "sla_market", "competitor", "rx_survey",
            "paymentMethods", "invoice_types", "appLog", "location", "app_event", "alpha_orders");
    private static final Map<String, List<String>> ADDED_BY_MIGRATIONS = new HashMap<>();

    static {
        ADDED_BY_MIGRATIONS.put("doctors", Arrays.asList("specialDayListJson", "maritalStatus", "religion", "hobby",
                "yearlyBusinessCapacity", "address"));
        ADDED_BY_MIGRATIONS.put("institutes", Arrays.asList("latitude", "longitude", "image"));
        ADDED_BY_MIGRATIONS.put("prescriptions", Arrays.asList("thumbnailImagePath", "multipleRxProductListJson"));
        ADDED_BY_MIGRATIONS.put("users", Collections.singletonList("marketIdList"));
        ADDED_BY_MIGRATIONS.put("competitor_products", Arrays.asList("competitorId", "competitorName", "tradePrice"));
        ADDED_BY_MIGRATIONS.put("doctor_visits", Arrays.asList("giftImage", "sampleImage", "dcrImage"));
        ADDED_BY_MIGRATIONS.put("user_roles", Arrays.asList("rank", "isSubordinate", "isSalesTeam", "isRxTeam", "isDcrTeam"));
        ADDED_BY_MIGRATIONS.put("doctor_markets", Arrays.asList("marketLevelId", "marketLevelName", "marketLevelRank"));
        ADDED_BY_MIGRATIONS.put("orders", Collections.singletonList("comment"));
        ADDED_BY_MIGRATIONS.put("products", Collections.singletonList("unitOfMeasurement"));
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase database;

    private AppDatabase inMemory() {
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        return database;
    }

    @After
    public void close() {
        if (database != null) {
            database.close();
        }
    }

    @Test
    public void opensWithTheSchemaItCreates() {
        SupportSQLiteDatabase db = inMemory().getOpenHelper().getWritableDatabase();

        assertEquals(AppDatabase.VERSION, db.getVersion());
        assertEquals(72, tableSql(db).size());
    }

    @Test
    public void migrationsRunFromVersion126ToTheCurrentSchema() {
        List<String> current = tableSql(inMemory().getOpenHelper().getWritableDatabase());
        context.deleteDatabase("migrated.db");
        SQLiteDatabase old = context.openOrCreateDatabase("migrated.db", Context.MODE_PRIVATE, null);
        for (String sql : current) {
            String table = sql.substring(sql.indexOf('`') + 1, sql.indexOf('`', sql.indexOf('`') + 1));
            if (CREATED_BY_MIGRATIONS.contains(table)) {
                continue;
            }
            if (ADDED_BY_MIGRATIONS.containsKey(table)) {
                for (String column : ADDED_BY_MIGRATIONS.get(table)) {
                    sql = sql.replace(", `" + column + "` TEXT", "").replace(", `" + column + "` INTEGER", "")
                            .replace(", `" + column + "` REAL", "");
                }
            }
            old.execSQL(sql);
        }
        old.setVersion(126);
        old.close();

        database = Room.databaseBuilder(context, AppDatabase.class, "migrated.db")
                .addMigrations(AppDatabase.MIGRATIONS).allowMainThreadQueries().build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();

        assertEquals(AppDatabase.VERSION, db.getVersion());
        assertEquals(72, tableSql(db).size());
    }

    @Test
    public void appLogRoundTrip() {
        AppLogEntry entry = new AppLogEntry();
        entry.setLogTag("sync");
        entry.setTimeOfLog(new Date(1_700_000_000_000L));
        entry.setLogInfo("started");
        inMemory().appLogDao().insert(entry);

        List<AppLogEntry> page = database.appLogDao().getPage(10, 0);
        assertEquals(1, page.size());
        assertEquals("started", page.get(0).getLogInfo());
        assertEquals(1_700_000_000_000L, page.get(0).getTimeOfLog().getTime());
    }

    @Test
    public void locationRoundTrip() {
        ProductRecord location = new ProductRecord(1_700_000_000_000L, 23.81, 90.41, "Dhaka", 12.5f, "doctor", 7L, "80%");
        inMemory().productRecordDao().insert(location);

        assertEquals(1, database.productRecordDao().count());
        ProductRecord stored = database.productRecordDao().getPage(10, 0).get(0);
        assertEquals(Double.valueOf(90.41), stored.getHeight());
        assertEquals("80%", stored.getSize());
        database.productRecordDao().deleteByIds(Collections.singletonList(stored.getOrderId()));
        assertEquals(0, database.productRecordDao().count());
    }

    @Test
    public void deviceStatusRoundTrip() {
        DeviceStatus status = new DeviceStatus();
        status.setEventTime(new Date(1_700_000_000_000L));
        status.setGpsStatus(false);
        status.setInternetStatusTrigger(true);
        inMemory().deviceStatusDao().insert(status);

        List<DeviceStatus> page = database.deviceStatusDao().getPage(10, 0);
        assertEquals(1, database.deviceStatusDao().count());
        assertEquals(Boolean.FALSE, page.get(0).getGpsStatus());
        assertEquals(Boolean.TRUE, page.get(0).getInternetStatusTrigger());
        assertTrue(page.get(0).getId() > 0);
    }

    @Test
    public void marketRoundTrip() {
        ShipmentRecord market = new ShipmentRecord();
        market.setCarrierId(42L);
        market.setTrackingCode("DHK-01");
        market.setDestination("Dhaka North");
        inMemory().marketDao().insertAll(Collections.singletonList(market));

        ShipmentRecord stored = database.marketDao().getById(42L);
        assertEquals("DHK-01", stored.getTrackingCode());
        assertEquals("Dhaka North", stored.getDestination());
    }

    @Test
    public void dailyShiftRoundTrip() {
        AlertRecord shift = new AlertRecord();
        shift.setTriggerId(3L);
        shift.setMessage("Morning");
        shift.setSeverity("09:00");
        shift.setChannel("13:00");
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries()
                .setQueryExecutor(Runnable::run).build();
        database.dailyShiftDao().insertAll(Collections.singletonList(shift));

        List<List<AlertRecord>> seen = new ArrayList<>();
        database.dailyShiftDao().getAll().observeForever(seen::add);
        shadowOf(Looper.getMainLooper()).idle();

        AlertRecord stored = seen.get(seen.size() - 1).get(0);
        assertEquals("Morning", stored.getMessage());
        assertEquals("13:00", stored.getChannel());
        assertTrue(stored.getThreshold() > 0);
    }

    private static List<String> tableSql(SupportSQLiteDatabase db) {
        List<String> sql = new ArrayList<>();
        Cursor cursor = db.query("SELECT sql FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')");
        while (cursor.moveToNext()) {
            sql.add(cursor.getString(0));
        }
        cursor.close();
        return sql;
    }
}
