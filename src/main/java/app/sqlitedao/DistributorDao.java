/*
 * Maps rows of the "distributor" table to DistributorDTO objects and back, with clear, lookup by
 * id, listing and a transactional update. findById and findAll put their query result in the
 * inherited cursor field and call cursorToDistributor for each row, which reads the current row
 * through BaseDao's typed column helpers, including getBoolean for the flag columns. update builds
 * its column map with toContentValues and writes it inside a transaction. Each public query opens
 * the database and closes it before returning.
 */
package app.sqlitedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import database.BaseDao;

import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.DistributorTypeDTO;
import com.dalveno.generic.dto.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

public class DistributorDao extends BaseDao
{
    
    public DistributorDao(Context context)
    {
        super(context);
    }
    
    /**
     * Null input gives null, and update then writes nothing. Organization and distributor type ids
     * are put only when those objects are present; a key left out is not changed by the update, so
     * a DTO without them keeps the stored ids.
     */
    private ContentValues toContentValues(DistributorDTO dto)
    {
        if(dto==null) return null;
        ContentValues values = new ContentValues();
        values.put("id", dto.getId());
        values.put("name", dto.getName());
        values.put("code", dto.getCode());
        values.put("image",dto.getImage());
        values.put("owner_name", dto.getOwnerName());
        values.put("address", dto.getAddress());
        values.put("phone", dto.getPhone());
        values.put("mobile", dto.getMobile());
        values.put("email", dto.getEmail());
        values.put("active", dto.getActive());
        values.put("deleted", dto.getDeleted());
        values.put("latitude", dto.getLatitude());
        values.put("longitude",dto.getLongitude());
        if(dto.getOrganization()!=null) values.put("organization_id", dto.getOrganization().getId());
        if(dto.getDistributorType()!=null) values.put("distributor_type_id",dto.getDistributorType().getId());
        values.put("check_credit",dto.getCheckCredit());
        values.put("balance",dto.getBalance());
        values.put("credit_limit",dto.getCreditLimit());
        values.put("due",dto.getDue());
        values.put("current_month_invoiced_amount",dto.getCurrentMonthInvoicedAmount());
        values.put("current_month_payment_amount",dto.getCurrentMonthPaymentAmount());
        values.put("previous_month_invoiced_amount",dto.getPreviousMonthInvoicedAmount());
        values.put("previous_month_payment_amount",dto.getPreviousMonthPaymentAmount());
        return values;
    }
    
    /**
     * Reads the row the shared cursor is on, so it must be called only after the cursor has moved
     * to a row. With no cursor it returns an empty DTO; organization and distributor type are
     * always created and hold only their ids.
     */
    private DistributorDTO cursorToDistributor()
    {
        DistributorDTO dto = new DistributorDTO();
        if(cursor != null)
        {
            dto.setId(getLong("id"));
            dto.setName(getString("name"));
            dto.setCode(getString("code"));
            dto.setImage(getString("image"));
            dto.setOwnerName(getString("owner_name"));
            dto.setAddress(getString("address"));
            dto.setPhone(getString("phone"));
            dto.setMobile(getString("mobile"));
            dto.setEmail(getString("email"));
            dto.setActive(getBoolean("active"));
            dto.setDeleted(getBoolean("deleted"));
            dto.setLatitude(getDouble("latitude"));
            dto.setLongitude(getDouble("longitude"));
            OrganizationDTO organization = new OrganizationDTO();
            organization.setId(getLong("organization_id"));
            dto.setOrganization(organization);
            DistributorTypeDTO distributorType = new DistributorTypeDTO();
            distributorType.setId(getLong("distributor_type_id"));
            dto.setDistributorType(distributorType);
            dto.setCheckCredit(getBoolean("check_credit"));
            dto.setBalance(getDouble("balance"));
            dto.setCreditLimit(getDouble("credit_limit"));
            dto.setDue(getDouble("due"));
            dto.setCurrentMonthInvoicedAmount(getDouble("current_month_invoiced_amount"));
            dto.setCurrentMonthPaymentAmount(getDouble("current_month_payment_amount"));
            dto.setPreviousMonthInvoicedAmount(getDouble("previous_month_invoiced_amount"));
            dto.setPreviousMonthPaymentAmount(getDouble("previous_month_payment_amount"));
        }
        return dto;
    }
    
    /**
     * Clears distributor table.
     */
    public void clear()
    {
        super.clearTable("distributor");
    }
    
    /**
     * Finds distributor by id
     */
    public DistributorDTO findById(Long id)
    {
        // A null id returns null without opening the database.
        if(id==null) return null;
        SQLiteDatabase db = this.getDatabase();
        cursor = db.query("distributor", null, "id=?", new String[]{id+""}, null,null,null);
        DistributorDTO dto = null;
        try
        {
            // The last matching row wins; with no row the result stays null, and after a printed
            // read error the value read so far is returned.
            while(cursor.moveToNext())
            {
                dto = cursorToDistributor();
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
        return dto;
    }
    
    /**
     * Finds all distributors
     */
    public List<DistributorDTO> findAll()
    {
        List<DistributorDTO> dtoList = new ArrayList<>();
        SQLiteDatabase db = this.getDatabase();
        cursor = db.query("distributor", null, null, null, null, null,null);
        try
        {
            // An empty table gives an empty list, never null; a read error ends the loop and keeps
            // what was already mapped.
            while(cursor.moveToNext())
            {
                dtoList.add(cursorToDistributor());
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
    
    /**
     * Updates distributor.
     */
    public int update(DistributorDTO dto)
    {
        int affectedRows = 0;
        // A null DTO returns 0 without opening the database; otherwise the result is the number of
        // rows whose id matched the DTO's id.
        if(dto==null) return affectedRows;
        SQLiteDatabase db = this.getDatabase();
        try
        {
            // Marking the transaction successful before the finally block ends it commits the
            // change, while an exception before that point leaves it unmarked, so ending it rolls
            // the change back.
            db.beginTransaction();
            ContentValues values = toContentValues(dto);
            if(values != null)
            {
                affectedRows = db.update("distributor", values, "id=?", new String[]{dto.getId()+""});
            }
            db.setTransactionSuccessful();
            // The transaction is ended in the finally block, before the database is closed.
            return affectedRows;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            // A failure while ending the transaction or closing is printed and ignored, so it cannot
            // replace the returned count.
            try
            {
                // inTransaction keeps endTransaction from being called when beginTransaction
                // itself failed.
                if(db.inTransaction()) db.endTransaction();
                db.close();
            }
            catch (Exception ex){ex.printStackTrace();}
        }
        return affectedRows;
    }
}
