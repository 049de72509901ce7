/*
 * Copies SegmentDTO fields one to one into Segment models, singly or over a list, including the
 * three flags for doctor, chemist and product.
 */
package app.mapper;

import com.dalveno.generic.dto.SegmentDTO;

import app.model.Segment;

import java.util.ArrayList;
import java.util.List;

public class SegmentMapper {

  public static Segment segmentFromDto(SegmentDTO dto) {
    if (dto != null) {
      Segment segment = new Segment();
      segment.setId(dto.getId());
      segment.setName(dto.getName());
      segment.setForDoctor(dto.getForDoctor());
      segment.setForChemist(dto.getForChemist());
      segment.setForProduct(dto.getForProduct());
      return segment;
    } else {
      return null;
    }
  }

  /**
   * A null list gives null, and a null element becomes a null entry, keeping indices aligned with
   * the input.
   */
  public static List<Segment> segmentsFromDtos(List<SegmentDTO> dtos) {
    if (dtos != null) {
      List<Segment> models = new ArrayList<>();
      for (SegmentDTO dto : dtos) {
        models.add(segmentFromDto(dto));
      }
      return models;
    } else {
      return null;
    }
  }
}
