package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the DAOs over the local SQLite database. A subclass runs its query into the shared
 * cursor field and reads the current row by column name; list columns hold comma-separated
 * values.
 */
public class BaseDao {

    protected final Context context;

    protected Cursor cursor;

    public BaseDao(Context context) {
        this.context = context;
    }

    protected SQLiteDatabase getDatabase() {
        return new LocationDatabase(context).getWritableDatabase();
    }

    protected void clearTable(String tableName) {
        SQLiteDatabase db = getDatabase();
        try {
            db.delete(tableName, null, null);
        } finally {
            db.close();
        }
    }

    protected void deleteRow(String tableName, Long id) {
        SQLiteDatabase db = getDatabase();
        try {
            db.delete(tableName, "id=?", new String[]{String.valueOf(id)});
        } finally {
            db.close();
        }
    }

    // Column readers for the current row of the shared cursor; a missing column or NULL gives null.

    protected String getString(String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    protected Long getLong(String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getLong(index);
    }

    protected Integer getInteger(String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getInt(index);
    }

    protected Double getDouble(String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getDouble(index);
    }

    protected Boolean getBoolean(String column) {
        return getBoolean(cursor, column);
    }

    protected Boolean getBoolean(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    protected Boolean readBoolean(Cursor cursor, String column) {
        return getBoolean(cursor, column);
    }

    protected String[] getStringArray(String column) {
        String text = getString(column);
        return text == null ? null : text.split(",", -1);
    }

    protected Long[] getLongArray(String column) {
        String[] items = getStringArray(column);
        if (items == null) {
            return null;
        }
        Long[] values = new Long[items.length];
        for (int i = 0; i < items.length; i++) {
            values[i] = toLong(items[i]);
        }
        return values;
    }

    protected List<Long> getLongList(String column) {
        Long[] values = getLongArray(column);
        List<Long> list = new ArrayList<>();
        if (values != null) {
            for (Long value : values) {
                if (value != null) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    private static Long toLong(String text) {
        try {
            return Long.valueOf(text.trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    protected String join(List<?> items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i != 0) {
                builder.append(',');
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }

    protected String toListString(List<Long> ids) {
        return join(ids);
    }

    // Where-clause builders: each condition is "column=?" and needs one argument in the same order.

    protected String appendWhere(String where, String column) {
        return (where == null || where.isEmpty() ? "" : where + " AND ") + column + "=?";
    }

    protected String appendWhereClause(String whereClause, String column) {
        return appendWhere(whereClause, column);
    }

    protected String toQueryArg(Boolean value) {
        return Boolean.TRUE.equals(value) ? "1" : "0";
    }

    protected String integerToString(Integer value) {
        return String.valueOf(value);
    }

    protected String longToString(Long value) {
        return String.valueOf(value);
    }
}
