package app.dao;

import androidx.lifecycle.LiveData;

import app.model.VoucherRecord;

import java.util.List;

public abstract class NotificationDao {
  public abstract LiveData<List<VoucherRecord>> getAll();

  public abstract void insert(VoucherRecord notification);
}
