/*
 * Declares observing all ProductPrice rows or only commercial ones, plus bulk insert and
 * delete-all, all implemented by a subclass.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ProductPrice;

import java.util.List;

public abstract class ProductBrandDao{
    public abstract LiveData<List<ProductPrice>>getAll();

    public abstract LiveData<List<ProductPrice>>getCommercial();

    public abstract void insertAll(List<ProductPrice> list);

    public abstract void deleteAll();
}
