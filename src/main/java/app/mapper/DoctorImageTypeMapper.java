/*
 * Maps DoctorImageTypeDTO to and from the ReminderEntry model field by field: id goes to
 * contactId, name to message and required to isSent, and the reverse direction reads the same
 * pairs back.
 */
package app.mapper;

import com.dalveno.generic.dto.DoctorImageTypeDTO;

import app.model.ReminderEntry;

import java.util.ArrayList;
import java.util.List;

public class DoctorImageTypeMapper {

  public static ReminderEntry imageTypeFromDto(DoctorImageTypeDTO dto) {
    if (dto != null) {
      ReminderEntry model = new ReminderEntry();
      model.setContactId(dto.getId());
      model.setMessage(dto.getName());
      model.setIsSent(dto.getRequired());
      return model;
    } else {
      return null;
    }
  }

  /**
   * A null input list yields null, while a null element yields a null entry at its position, since
   * imageTypeFromDto returns null for it.
   */
  public static List<ReminderEntry> imageTypesFromDtos(List<DoctorImageTypeDTO> dtos) {
    if (dtos != null) {
      List<ReminderEntry> models = new ArrayList<>();
      for (DoctorImageTypeDTO dto : dtos) {
        models.add(imageTypeFromDto(dto));
      }
      return models;
    } else {
      return null;
    }
  }

  public static DoctorImageTypeDTO dtoFromImageType(ReminderEntry model) {
    if (model != null) {
      DoctorImageTypeDTO dto = new DoctorImageTypeDTO();
      dto.setId(model.getContactId());
      dto.setName(model.getMessage());
      dto.setRequired(model.getIsSent());
      return dto;
    } else {
      return null;
    }
  }
}
