package app.dao;

import app.model.DeviceStatus;

import java.util.List;

public abstract class PagedRecordDao {
  public abstract void insert(DeviceStatus entity);

  public abstract void deleteByIds(List<Long> ids);

  public abstract int count();

  public abstract List<DeviceStatus> getPage(int limit, int offset);
}
