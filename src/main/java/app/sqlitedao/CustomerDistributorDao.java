/*
 * Reads distributor records from the "customer_distributor" table, whose rows carry both a
 * customer_id and a distributor_id. It keeps its cursor in a local variable and reads columns
 * through getColumnIndex, with BaseDao's readBoolean for the three flag columns. findById and
 * findByCustomer map a row with the same code, so a column change must be made in both. Each query
 * opens the database and closes it, along with the cursor, before returning.
 */
package app.sqlitedao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import database.BaseDao;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.DistributorTypeDTO;
import com.dalveno.generic.dto.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

public class CustomerDistributorDao extends BaseDao
{
    
    public CustomerDistributorDao(Context context)
    {
        super(context);
    }
    
    /**
     * Clears customer_distributor table.
     */
    public void clear()
    {
        super.clearTable("customer_distributor");
    }
    
    /**
     * Finds distributor by id
     */
    public DistributorDTO findById(Long id)
    {
        // A null id returns null without opening the database. The filter is on distributor_id,
        // the same column the DTO's id is read from.
        if(id==null) return null;
        SQLiteDatabase db = this.getDatabase();
        Cursor cursor = db.query("customer_distributor", null, "distributor_id=?", new String[]{id+""}, null,null,null, null);
        DistributorDTO distributor = null;
        try
        {
            // Each matching row replaces the previous DTO, so when several rows share this
            // distributor_id the last one read is returned; with no match the result is null.
            while(cursor.moveToNext())
            {
                distributor = new DistributorDTO();
                distributor.setId(cursor.getLong(cursor.getColumnIndex("distributor_id")));
                distributor.setName(cursor.getString(cursor.getColumnIndex("name")));
                distributor.setCode(cursor.getString(cursor.getColumnIndex("code")));
                distributor.setOwnerName(cursor.getString(cursor.getColumnIndex("owner_name")));
                distributor.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                distributor.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
                distributor.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
                distributor.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                // Only the columns mapped here are read; fields such as image, due and the monthly
                // amounts are left unset on this DTO.
                distributor.setActive(readBoolean(cursor, "active"));
                distributor.setDeleted(readBoolean(cursor, "deleted"));
                distributor.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
                distributor.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
                
                // Organization and distributor type are always created and carry only the stored
                // ids.
                OrganizationDTO organization = new OrganizationDTO();
                organization.setId(cursor.getLong(cursor.getColumnIndex("organization_id")));
                distributor.setOrganization(organization);
                DistributorTypeDTO distributorType = new DistributorTypeDTO();
                distributorType.setId(cursor.getLong(cursor.getColumnIndex("distributor_type_id")));
                distributor.setDistributorType(distributorType);
                distributor.setCheckCredit(readBoolean(cursor, "check_credit"));
                distributor.setBalance(cursor.getDouble(cursor.getColumnIndex("balance")));
                distributor.setCreditLimit(cursor.getDouble(cursor.getColumnIndex("credit_limit")));
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            // Closing in finally also runs after a read error, which is printed; the distributor
            // read before the error, or null, is returned.
            if(cursor != null) cursor.close();
            db.close();
        }
        return distributor;
    }
    
    /**
     * Finds all distributors of the specified customer
     */
    public List<DistributorDTO> findByCustomer(CustomerDTO customer)
    {
        List<DistributorDTO> dtoList = new ArrayList<>();
        // A null customer or customer id gives an empty list without opening the database; the id
        // is passed as text to match customer_id.
        if(customer==null || customer.getId()==null) return dtoList;
        SQLiteDatabase db = this.getDatabase();
        Cursor cursor = db.query("customer_distributor", null, "customer_id=?", new String[]{customer.getId()+""}, null,null,null, null);
        try
        {
            while(cursor.moveToNext())
            {
                // A new DTO per row, so the list holds one distributor per matching row in the
                // order the query returns them, duplicates included.
                DistributorDTO dto = new DistributorDTO();
                dto.setId(cursor.getLong(cursor.getColumnIndex("distributor_id")));
                dto.setName(cursor.getString(cursor.getColumnIndex("name")));
                dto.setCode(cursor.getString(cursor.getColumnIndex("code")));
                dto.setOwnerName(cursor.getString(cursor.getColumnIndex("owner_name")));
                dto.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                dto.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
                dto.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
                dto.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                dto.setActive(readBoolean(cursor, "active"));
                dto.setDeleted(readBoolean(cursor, "deleted"));
                dto.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
                dto.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
                
                OrganizationDTO organization = new OrganizationDTO();
                organization.setId(cursor.getLong(cursor.getColumnIndex("organization_id")));
                dto.setOrganization(organization);
                DistributorTypeDTO distributorType = new DistributorTypeDTO();
                distributorType.setId(cursor.getLong(cursor.getColumnIndex("distributor_type_id")));
                dto.setDistributorType(distributorType);
                dto.setCheckCredit(readBoolean(cursor, "check_credit"));
                dto.setBalance(cursor.getDouble(cursor.getColumnIndex("balance")));
                dto.setCreditLimit(cursor.getDouble(cursor.getColumnIndex("credit_limit")));
                dtoList.add(dto);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            // A read error ends the loop, and the distributors mapped before it are still
            // returned.
            if(cursor != null) cursor.close();
            db.close();
        }
        return dtoList;
    }
}
