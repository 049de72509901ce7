/*
 * Abstract contract for ProductRecord rows: insert one, delete a list of ids, fetch a page by
 * limit and offset, and count all rows.
 */
package app.dao;

import app.model.ProductRecord;

import java.util.List;

public abstract class LocationDao {
  public abstract void insert(final ProductRecord position);

  public abstract void deleteByIds(final List<Long> ids);

  public abstract List<ProductRecord> getPage(final int limit, final int offset);

  public abstract int count();
}
