/*
 * Converts designation records between three shapes, the EntityRef value, the DoctorDesignationDTO
 * and the StoreContact model, by copying an id and a name. The id goes to storeId and the name
 * goes to phone, and the reverse methods read the same two fields back. Every method returns null
 * for null input, and the list methods keep list size and order.
 */
package app.mapper;

import com.dalveno.generic.dto.DoctorDesignationDTO;

import app.model.StoreContact;
import app.model3.EntityRef;

import java.util.ArrayList;
import java.util.List;

public class DoctorDesignationMapper {

  public static StoreContact designationFromValue(EntityRef value) {
    if (value != null) {
      StoreContact model = new StoreContact();
      model.setStoreId(value.getId());
      model.setPhone(value.getName());
      return model;
    } else {
      return null;
    }
  }

  public static StoreContact designationFromDto(DoctorDesignationDTO dto) {
    if (dto != null) {
      StoreContact model = new StoreContact();
      model.setStoreId(dto.getId());
      model.setPhone(dto.getName());
      return model;
    } else {
      return null;
    }
  }

  /**
   * Each element goes through designationFromDto, so a null element becomes a null entry at the
   * same index; an empty input list gives a new empty list.
   */
  public static List<StoreContact> designationsFromDtos(List<DoctorDesignationDTO> dtos) {
    if (dtos != null) {
      List<StoreContact> models = new ArrayList<>();
      for (DoctorDesignationDTO dto : dtos) {
        models.add(designationFromDto(dto));
      }
      return models;
    } else {
      return null;
    }
  }

  public static List<EntityRef> valuesFromDesignations(List<StoreContact> models) {
    if (models != null) {
      List<EntityRef> values = new ArrayList<>();
      for (StoreContact model : models) {
        values.add(valueFromDesignation(model));
      }
      return values;
    } else {
      return null;
    }
  }

  public static EntityRef valueFromDesignation(StoreContact model) {
    return (model != null)
        ? new EntityRef(model.getStoreId(), model.getPhone())
        : null;
  }

  public static DoctorDesignationDTO dtoFromDesignation(StoreContact model) {
    if (model != null) {
      DoctorDesignationDTO dto = new DoctorDesignationDTO();
      dto.setId(model.getStoreId());
      dto.setName(model.getPhone());
      return dto;
    } else {
      return null;
    }
  }
}
