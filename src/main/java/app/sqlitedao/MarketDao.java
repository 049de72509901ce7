/*
 * Looks up markets in the "market" table with optional filters on rank and parent market id,
 * returning each row as a MarketDTO with its level and a parent holding only an id. The query
 * result is stored in the inherited cursor field, which BaseDao's column helpers then read row by
 * row.
 */
package app.sqlitedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import database.BaseDao;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;

import java.util.ArrayList;
import java.util.List;

public class MarketDao extends BaseDao
{

    public MarketDao(Context context)
    {
        super(context);
    }

    public List<MarketDTO> findBySearchCriteria(SearchCriteriaDTO criteria)
    {
        List<MarketDTO> marketList = new ArrayList<>();
        SQLiteDatabase db = this.getDatabase();
        try
        {
            String whereClause = "";
            List<String> whereClauseParameterList = new ArrayList<>();
            // Each non-null filter adds its column to the clause and its value to the argument
            // list in the same order, so the two line up; for rank 2 and parent 10 the arguments
            // are "2" then "10". With no criteria or no filters the clause stays empty and every
            // row is returned.
            if(criteria != null)
            {
                if(criteria.getRank() != null)
                {
                    whereClause = appendWhereClause(whereClause, "rank");
                    whereClauseParameterList.add(integerToString(criteria.getRank()));
                }
                if(criteria.getParentMarketId() != null)
                {
                    whereClause = appendWhereClause(whereClause, "parent_market_id");
                    whereClauseParameterList.add(longToString(criteria.getParentMarketId()));
                }
            }
            cursor = db.query("market", null, whereClause, whereClauseParameterList.toArray(new String[0]), null,null,null);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        try
        {
            while(cursor.moveToNext())
            {
                MarketDTO market = new MarketDTO();
                market.setId(getLong("id"));
                market.setName(getString("name"));
                market.setCode(getString("code"));
                MarketLevelDTO marketLevel = new MarketLevelDTO();
                // Level id, rank and name all come from columns of the same market row, and the
                // parent is filled only with parent_market_id.
                marketLevel.setId(getLong("market_level_id"));
                marketLevel.setRank(getInteger("rank"));
                marketLevel.setName(getString("market_level_name"));
                market.setMarketLevel(marketLevel);
                MarketDTO parent = new MarketDTO();
                parent.setId(getLong("parent_market_id"));
                market.setParent(parent);
                marketList.add(market);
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
        return marketList;
    }

}
