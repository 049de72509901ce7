/*
 * Declares the stored operations for ItemRecord rows filtered by a chemist id. replaceForChemist
 * deletes that id's rows and then inserts the new list.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.model.ItemRecord;

import java.util.List;

public abstract class ChemistMarketDao {

    public abstract LiveData<List<ItemRecord>> getByQuery(SupportSQLiteQuery query);

    public abstract LiveData<List<ItemRecord>> getByChemistId(Long itemId);

    public abstract void deleteByChemistId(Long itemId);

    public abstract void insertAll(List<ItemRecord> decisionItem);

    public abstract void deleteAll();

    public void replaceForChemist(Long itemId, List<ItemRecord> decisionItems){
        // The delete runs first, so rows left out of decisionItems are gone afterwards rather than
        // kept beside the new ones.
        deleteByChemistId(itemId);
        insertAll(decisionItems);
    }
}
