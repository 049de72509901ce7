package app.mapper;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorInfoDto;
import com.dalveno.generic.dto.DoctorSubSegmentDTO;
import com.dalveno.generic.dto.SegmentDTO;
import com.dalveno.generic.dto.SubSegmentDTO;

import app.model.DoctorSubSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the DoctorSubSegment rows of doctors: one row per sub-segment link, with the sub-segment
 * and its segment. Null lists give an empty list, never null.
 */
public class DoctorSubSegmentMapper {

    public static List<DoctorSubSegment> fromDoctorDtos(List<DoctorDTO> dtos) {
        List<DoctorSubSegment> rows = new ArrayList<>();
        if (dtos == null) return rows;
        for (DoctorDTO dto : dtos) {
            rows.addAll(fromDoctorDto(dto));
        }
        return rows;
    }

    public static List<DoctorSubSegment> fromDoctorDto(DoctorDTO dto) {
        List<DoctorSubSegment> rows = new ArrayList<>();
        if (dto == null || dto.getDoctorSubSegmentList() == null) return rows;
        for (DoctorSubSegmentDTO link : dto.getDoctorSubSegmentList()) {
            if (link == null) continue;
            DoctorSubSegment row = new DoctorSubSegment();
            row.setId(link.getId());
            row.setDoctorId(dto.getId());
            SubSegmentDTO subSegment = link.getSubSegment();
            if (subSegment != null) {
                row.setSubSegmentId(subSegment.getId());
                row.setSubSegmentName(subSegment.getName());
                SegmentDTO segment = subSegment.getSegment();
                if (segment != null) {
                    row.setSegmentId(segment.getId());
                    row.setSegmentName(segment.getName());
                }
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Full-sync counterpart of fromDoctorDtos; both fill the same fields.
     */
    public static List<DoctorSubSegment> fromDoctorInfoDtos(List<DoctorInfoDto> dtos) {
        List<DoctorSubSegment> rows = new ArrayList<>();
        if (dtos == null) return rows;
        for (DoctorInfoDto dto : dtos) {
            if (dto == null || dto.getDoctorSubSegmentList() == null) continue;
            for (DoctorInfoDto.DoctorSubSegmentDto link : dto.getDoctorSubSegmentList()) {
                if (link == null) continue;
                DoctorSubSegment row = new DoctorSubSegment();
                row.setId(link.getId());
                row.setDoctorId(dto.getId());
                DoctorInfoDto.DoctorSubSegmentDto.SubSegmentDto subSegment = link.getSubSegment();
                if (subSegment != null) {
                    row.setSubSegmentId(subSegment.getId());
                    row.setSubSegmentName(subSegment.getName());
                    DoctorInfoDto.DoctorSubSegmentDto.SubSegmentDto.SegmentDto segment = subSegment.getSegment();
                    if (segment != null) {
                        row.setSegmentId(segment.getId());
                        row.setSegmentName(segment.getName());
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
