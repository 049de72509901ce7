package app.dao;

import androidx.lifecycle.LiveData;

import app.model.VisitNote;

import com.dalveno.generic.dto.UserRoleDTO;

import java.util.List;

public abstract class UserRoleDao {
  public abstract void deleteAll();

  /**
   * Replaces all stored user roles, then marks each role of subordinateList as subordinate.
   */
  public void replaceAll(List<VisitNote> userRoleList, List<UserRoleDTO> subordinateList) {
    deleteAll();
    insertAll(userRoleList);
    if (subordinateList != null) {
      for (UserRoleDTO role : subordinateList) {
        updateEnabled(role.getId(), true);
      }
    }
  }

  public abstract LiveData<List<VisitNote>> getAll();

  public abstract LiveData<List<VisitNote>> getByTypeId(int typeId);

  public abstract LiveData<List<VisitNote>> getByGroupId(int groupId);

  public abstract LiveData<List<VisitNote>> getActive();

  public abstract LiveData<List<VisitNote>> getInactive();

  public abstract LiveData<List<VisitNote>> getPending();

  public abstract void insertAll(List<VisitNote> userRoles);

  public abstract int updateEnabled(Long roleId, Boolean isSubordinate);
}
