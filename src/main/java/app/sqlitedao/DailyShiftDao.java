/*
 * Lists the rows of the "daily_shift" table as DailyShiftDTO objects holding an id, a name and
 * start and end times kept as strings. findAll stores its query in the inherited cursor field and
 * calls cursorToDailyShift once per row while the cursor sits on it.
 */
package app.sqlitedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import database.BaseDao;

import com.dalveno.generic.dto.DailyShiftDTO;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DailyShiftDao extends BaseDao
{
    
    public DailyShiftDao(Context context)
    {
        super(context);
    }
    
    private DailyShiftDTO cursorToDailyShift()
    {
        DailyShiftDTO dto = new DailyShiftDTO();
        if(cursor != null)
        {
            dto.setId(getLong("id"));
            dto.setName(getString("name"));
            dto.setStartTime(getString("start_time"));
            dto.setEndTime(getString("end_time"));
        }
        return dto;
    }
    
    /**
     * Finds all DailyShift
     */
    public List<DailyShiftDTO> findAll()
    {
        List<DailyShiftDTO> dtoList = new ArrayList<>();
        SQLiteDatabase db = this.getDatabase();
        cursor = db.query("daily_shift", null, null, null, null, null,null);
        try
        {
            // An empty table gives an empty list; a read error is printed and the shifts read so
            // far are returned.
            while(cursor.moveToNext())
            {
                dtoList.add(cursorToDailyShift());
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            if(cursor != null) cursor.close();
            db.close();
        }
        return dtoList;
    }
}
