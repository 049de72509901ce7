package app.dao;

import androidx.lifecycle.LiveData;

import app.model.DoctorAssignmentEntity;
import app.model.ProductPrice;

import java.util.List;

public abstract class DoctorProductBrandDao {
  public abstract LiveData<Integer> countByDoctor(Long doctorId);

  public abstract void insertAll(List<DoctorAssignmentEntity> assignments);

  public abstract void deleteByDoctor(Long doctorId);

  public abstract void deleteByIds(List<Long> doctorIds);

  public abstract void deleteAll();

  /**
   * Replaces the brand assignments of one doctor with the given list.
   */
  public void updateByDoctor(Long doctorId, List<DoctorAssignmentEntity> assignments) {
    deleteByDoctor(doctorId);
    insertAll(assignments);
  }

  /**
   * The product brands assigned to the doctor, in assignment priority order.
   */
  public abstract LiveData<List<ProductPrice>> getByDoctor(Long doctorId);

  public abstract LiveData<List<DoctorAssignmentEntity>> getAssignmentsByDoctor(long doctorId);
}
