/*
 * Converts sub-segments between DTO and StatusRecord. The sub-segment id and name go to lineNo and
 * label, and the parent segment's id and name go to startDay and code. toDto reverses exactly this
 * field choice.
 */
package app.mapper;

import app.model.StatusRecord;

import com.dalveno.generic.dto.SegmentDTO;
import com.dalveno.generic.dto.SubSegmentDTO;

import java.util.ArrayList;
import java.util.List;

public class SubSegmentMapper {

    public static StatusRecord toModel(SubSegmentDTO dto) {
        StatusRecord model = null;
        if (dto != null) {
            model = new StatusRecord();
            model.setLineNo(dto.getId());
            model.setLabel(dto.getName());
            SegmentDTO segmentDto = dto.getSegment();
            // Without a segment, startDay and code keep the model defaults.
            if (segmentDto != null) {
                model.setStartDay(segmentDto.getId());
                model.setCode(segmentDto.getName());
            }
        }
        return model;
    }

    public static List<StatusRecord> toModels(List<SubSegmentDTO> dtoList) {
        List<StatusRecord> modelList = null;
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (SubSegmentDTO dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

    public static SubSegmentDTO toDto(StatusRecord model) {
        SubSegmentDTO dto = null;
        if (model != null) {
            dto = new SubSegmentDTO();
            dto.setId(model.getLineNo());
            dto.setName(model.getLabel());
            // A SegmentDTO is attached on every call, even when the model holds no segment; its id
            // and name are then whatever startDay and code contain.
            SegmentDTO segmentDto = new SegmentDTO();
            segmentDto.setId(model.getStartDay());
            segmentDto.setName(model.getCode());
            dto.setSegment(segmentDto);
        }
        return dto;
    }

}
