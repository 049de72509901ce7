package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Beat;

import java.util.List;

public abstract class SalesCenterDao {
  public abstract void insertAll(List<Beat> salesCenters);

  public abstract LiveData<List<Beat>> getAll();
}
