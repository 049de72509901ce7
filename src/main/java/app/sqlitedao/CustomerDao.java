/*
 * Maps rows of the local SQLite "customer" table to CustomerDTO objects and back, offering clear,
 * lookup by id, listing and update. Reads go through the inherited cursor field: findById and
 * findAll store their query result there and advance it, and cursorToCustomer fills one DTO from
 * the current row with BaseDao's column helpers. update turns a DTO into ContentValues with
 * toContentValues and writes them inside a transaction. A customer's markets live in three
 * parallel columns of ids, names and level names, which toContentValues joins and cursorToCustomer
 * splits and pairs up again by index.
 */
package app.sqlitedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import database.BaseDao;
import app.util.CommonUtils;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerTypeDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

public class CustomerDao extends BaseDao
{
    private CustomerDistributorDao customerDistributorDao;
    
    public CustomerDao(Context context)
    {
        super(context);
        customerDistributorDao = new CustomerDistributorDao(context);
    }
    
    /**
     * Builds the column map used by update; null input gives null, which update treats as nothing
     * to write. Customer type and organization are stored only by id, and only when those objects
     * are present; a key left out is not touched by an update, so a DTO without them keeps the
     * stored ids.
     */
    private ContentValues toContentValues(CustomerDTO dto)
    {
        if(dto==null) return null;
        ContentValues values = new ContentValues();
        values.put("id",dto.getId());
        values.put("name",dto.getCustomerName());
        values.put("code",dto.getCustomerCode());
        values.put("image",dto.getImage());
        values.put("mobile",dto.getMobile());
        values.put("owner_name",dto.getOwnerName());
        values.put("owner_phone",dto.getOwnerPhone());
        values.put("customer_phone",dto.getCustomerPhone());
        values.put("latitude",dto.getLatitude());
        values.put("longitude",dto.getLongitude());
        values.put("balance",dto.getBalance());
        values.put("address",dto.getAddress());
        values.put("due",dto.getDue());
        values.put("credit_limit",dto.getCreditLimit());
        if(dto.getCustomerType()!=null) values.put("customer_type",dto.getCustomerType().getId());
        if(dto.getOrganization()!=null) values.put("organization_id", dto.getOrganization().getId());
        List<MarketDTO> marketList = dto.getMarketList();
        // Market columns are written only for a non-empty list, so a null or empty market list
        // leaves the stored market columns unchanged on update rather than clearing them. Null
        // entries are skipped for all three lists alike, keeping them the same length.
        if(CommonUtils.isNotEmpty(marketList))
        {
            List<Long> idList = new ArrayList<>();
            List<String> nameList = new ArrayList<>();
            List<String> marketLevelNameList = new ArrayList<>();
            for (MarketDTO item : marketList)
            {
                if(item==null) continue;
                idList.add(item.getId());
                nameList.add(item.getName());
                MarketLevelDTO marketLevel = item.getMarketLevel();
                // A market without a level adds a null level name, so the level list stays in
                // line with the id list on read.
                marketLevelNameList.add(marketLevel != null ? marketLevel.getName() : null);
            }
            if(CommonUtils.isNotEmpty(idList)) values.put("market_id_list", join(idList));
            if(CommonUtils.isNotEmpty(nameList)) values.put("market_name_list", join(nameList));
            if(CommonUtils.isNotEmpty(marketLevelNameList)) values.put("market_level_name_list", join(marketLevelNameList));
        }
        values.put("current_month_invoiced_amount",dto.getCurrentMonthInvoicedAmount());
        values.put("current_month_payment_amount",dto.getCurrentMonthPaymentAmount());
        return values;
    }
    
    /**
     * Builds one CustomerDTO from the row the shared cursor is on, so callers must have moved the
     * cursor to a row first. With no cursor it returns an empty DTO rather than null. Customer
     * type and organization are always created and carry only the stored id.
     */
    private CustomerDTO cursorToCustomer()
    {
        CustomerDTO dto = new CustomerDTO();
        if(cursor != null)
        {
            dto.setId(getLong("id"));
            dto.setCustomerName(getString("name"));
            dto.setCustomerCode(getString("code"));
            dto.setImage(getString("image"));
            dto.setMobile(getString("mobile"));
            dto.setOwnerName(getString("owner_name"));
            dto.setOwnerPhone(getString("owner_phone"));
            dto.setCustomerPhone(getString("customer_phone"));
            dto.setLatitude(getDouble("latitude"));
            dto.setLongitude(getDouble("longitude"));
            dto.setBalance(getDouble("balance"));
            dto.setAddress(getString("address"));
            dto.setDue(getDouble("due"));
            dto.setCreditLimit(getDouble("credit_limit"));
            CustomerTypeDTO customerType = new CustomerTypeDTO();
            customerType.setId(getLong("customer_type"));
            dto.setCustomerType(customerType);
            OrganizationDTO organization = new OrganizationDTO();
            organization.setId(getLong("organization_id"));
            dto.setOrganization(organization);
            Long[] marketIdList = getLongArray("market_id_list");
            String[] marketNameList = getStringArray("market_name_list");
            String[] marketLevelNameList = getStringArray("market_level_name_list");
            if(marketIdList != null)
            {
                List<MarketDTO> marketList = new ArrayList<>();
                // The loop runs over the id array's length. A name or level array that is null or
                // shorter counts as missing at that index.
                for(int i=0; i<marketIdList.length; i++)
                {
                    String marketName = marketNameList != null && i < marketNameList.length ? marketNameList[i] : null;
                    String marketLevelName = marketLevelNameList != null && i < marketLevelNameList.length ? marketLevelNameList[i] : null;
                    // A market is kept only when its id, name and level name are all present, so
                    // an entry written with no level is dropped on read. Example: ids [5, 7, 9]
                    // with names [A, B] leave index 2 without a name, so at most markets 5 and 7
                    // remain.
                    if(marketIdList[i]==null || marketName==null || marketLevelName==null)
                    {
                        continue;
                    }
                    MarketDTO market = new MarketDTO();
                    market.setId(marketIdList[i]);
                    market.setName(marketName);
                    MarketLevelDTO marketLevel = new MarketLevelDTO();
                    marketLevel.setName(marketLevelName);
                    market.setMarketLevel(marketLevel);
                    marketList.add(market);
                }
                // Reached only when the id column yields an array; otherwise the DTO's market list
                // is not set at all.
                dto.setMarketList(marketList);
            }
            dto.setCurrentMonthInvoicedAmount(getDouble("current_month_invoiced_amount"));
            dto.setCurrentMonthPaymentAmount(getDouble("current_month_payment_amount"));
        }
        return dto;
    }
    
    /**
     * Clears customer table.
     */
    public void clear()
    {
        super.clearTable("customer");
    }
    
    /**
     * Finds customer by id
     */
    public CustomerDTO findById(Long id)
    {
        // A null id returns null without opening the database.
        if(id==null) return null;
        SQLiteDatabase db = this.getDatabase();
        cursor = db.query("customer", null, "id=?", new String[]{id+""}, null,null,null);
        CustomerDTO dto = null;
        try
        {
            // The loop keeps the last matching row; with no row the result stays null. A read
            // error is printed and whatever was mapped before it is returned.
            while(cursor.moveToNext())
            {
                dto = cursorToCustomer();
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            // The cursor and database are closed in finally, so this also runs after a read error.
            if(cursor != null) cursor.close();
            db.close();
        }
        return dto;
    }
    
    /**
     * Finds all customers
     */
    public List<CustomerDTO> findAll()
    {
        // Returns an empty list, never null, for an empty table; a read error ends the loop and
        // returns the customers mapped so far.
        List<CustomerDTO> dtoList = new ArrayList<>();
        SQLiteDatabase db = this.getDatabase();
        cursor = db.query("customer", null, null, null, null, null,null);
        try
        {
            while(cursor.moveToNext())
            {
                dtoList.add(cursorToCustomer());
            }
        }
        catch(Exception ex)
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
     * Updates customer
     */
    public int update(CustomerDTO dto)
    {
        int affectedRows = 0;
        // A null DTO returns 0 without opening the database. Otherwise the result is the number of
        // rows whose id matched the DTO's id, so 0 also means no stored customer had that id.
        if(dto==null) return affectedRows;
        SQLiteDatabase db = this.getDatabase();
        try
        {
            db.beginTransaction();
            ContentValues values = toContentValues(dto);
            if(values != null) affectedRows = db.update("customer", values, "id=?", new String[]{dto.getId()+""});
            db.setTransactionSuccessful();
            // The transaction is ended in the finally block before the database is closed.
            return affectedRows;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            // inTransaction guards the case where beginTransaction itself failed. Ending after
            // setTransactionSuccessful commits the change; an exception before that point leaves
            // the transaction unmarked, so ending it rolls the change back.
            if(db.inTransaction()) db.endTransaction();
            db.close();
        }
        return affectedRows;
    }
}
