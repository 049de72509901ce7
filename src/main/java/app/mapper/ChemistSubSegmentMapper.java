/*
 * Moves chemist sub-segment assignments between DTOs and two record types. fromChemistDTO and
 * fromChemistFullSync flatten each chemist's assignments into SlotRecord rows, toSubSegmentRecord
 * copies a SlotRecord into a StatusRecord, and toChemistSubSegmentDTO wraps a StatusRecord back
 * into a ChemistSubSegmentDTO, with SubSegmentMapper.toDto building the nested sub-segment. The
 * assignment id travels from SlotRecord.shiftId to StatusRecord.endDay and then to the DTO id; the
 * chemist id in slotId is not copied into StatusRecord. The single-item and list mappers return
 * null for null input, while the from-chemist methods always return a list.
 */
package app.mapper;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.ChemistFullSyncDTO;
import com.dalveno.generic.dto.ChemistSubSegmentDTO;
import com.dalveno.generic.dto.SegmentDTO;
import com.dalveno.generic.dto.SubSegmentDTO;

import app.model.SlotRecord;
import app.model.StatusRecord;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChemistSubSegmentMapper {

	public static ChemistSubSegmentDTO toChemistSubSegmentDTO(StatusRecord subSegment) {
		ChemistSubSegmentDTO chemistSubSegment = null;
		if (subSegment != null) {
			chemistSubSegment = new ChemistSubSegmentDTO();
			// endDay holds the assignment id, which toSubSegmentRecord fills from
			// SlotRecord.shiftId.
			chemistSubSegment.setId(subSegment.getEndDay());
			// The record's closed value becomes the deleted flag.
			chemistSubSegment.setDeleted(subSegment.getClosed());

			SubSegmentDTO subSegmentDTO = SubSegmentMapper.toDto(subSegment);
			chemistSubSegment.setSubSegment(subSegmentDTO);
		}
		return chemistSubSegment;
	}

	/**
	 * Null elements map to null entries, keeping the output size equal to the input size.
	 */
	public static List<ChemistSubSegmentDTO> toChemistSubSegmentDTOList(List<StatusRecord> subSegmentList) {
		List<ChemistSubSegmentDTO> chemistSubSegmentList = null;
		if (subSegmentList != null) {
			chemistSubSegmentList = new ArrayList<>();
			for (StatusRecord subSegment : subSegmentList) {
				chemistSubSegmentList.add(toChemistSubSegmentDTO(subSegment));
			}
		}

		return chemistSubSegmentList;
	}

	/**
	 * The field pairs are dayIndex to lineNo (sub-segment id), zoneName to label (sub-segment
	 * name), capacity to startDay (segment id), remark to code (segment name) and shiftId to
	 * endDay (assignment id). A null entity gives null.
	 */
	public static StatusRecord toSubSegmentRecord(SlotRecord entity) {
		StatusRecord subSegment = null;
		if (entity != null) {
			subSegment = new StatusRecord();
			subSegment.setLineNo(entity.getDayIndex());
			subSegment.setLabel(entity.getZoneName());
			subSegment.setStartDay(entity.getCapacity());
			subSegment.setCode(entity.getRemark());
			subSegment.setEndDay(entity.getShiftId());
		}
		return subSegment;
	}

	public static List<StatusRecord> toSubSegmentRecordList(List<SlotRecord> entityList) {
		List<StatusRecord> subSegments = null;
		if (entityList != null) {
			subSegments = new ArrayList<>();
			for (SlotRecord entity : entityList) {
				subSegments.add(toSubSegmentRecord(entity));
			}
		}
		return subSegments;
	}

	public static List<SlotRecord> fromChemistDTO(ChemistDTO entity) {
		List<SlotRecord> subSegments = new ArrayList<>();
		if (entity == null) return subSegments;

		List<ChemistSubSegmentDTO> chemistSubSegmentList = entity.getChemistSubSegmentList();
		// An assignment list that CommonUtils.isNotEmpty rejects ends the method with the empty
		// list.
		if (!CommonUtils.isNotEmpty(chemistSubSegmentList)) return subSegments;

		for (ChemistSubSegmentDTO chemistSubSegment : chemistSubSegmentList) {
			// Null assignments are dropped, but an assignment without a sub-segment still yields a
			// row that holds only the assignment and chemist ids.
			if (chemistSubSegment == null) continue;
			SlotRecord subSegment = new SlotRecord();
			subSegment.setShiftId(chemistSubSegment.getId());
			subSegment.setSlotId(entity.getId());

			// The sub-segment's id and name go to dayIndex and zoneName, and its segment's id and
			// name go to capacity and remark. Example: assignment 21 on chemist 7 to sub-segment 5
			// "North" in segment 2 "Retail" gives shiftId 21, slotId 7, dayIndex 5, zoneName
			// "North", capacity 2, remark "Retail".
			SubSegmentDTO subSegmentDTO = chemistSubSegment.getSubSegment();
			if (subSegmentDTO != null) {
				subSegment.setDayIndex(subSegmentDTO.getId());
				subSegment.setZoneName(subSegmentDTO.getName());

				SegmentDTO segmentDTO = subSegmentDTO.getSegment();
				if (segmentDTO != null) {
					subSegment.setCapacity(segmentDTO.getId());
					subSegment.setRemark(segmentDTO.getName());
				}
			}
			subSegments.add(subSegment);
		}
		return subSegments;
	}

	/**
	 * Joins the per-chemist rows in input order; fromChemistDTO returns a list for every element,
	 * including null ones.
	 */
	public static List<SlotRecord> fromChemistDTOList(List<ChemistDTO> entityList) {
		List<SlotRecord> subSegments = new ArrayList<>();
		if (entityList == null) return subSegments;
		for (ChemistDTO entity : entityList) {
			subSegments.addAll(fromChemistDTO(entity));
		}
		return subSegments;
	}

	public static List<SlotRecord> fromChemistFullSyncList(List<ChemistFullSyncDTO> entityList) {
		List<SlotRecord> subSegments = new ArrayList<>();
		if (entityList == null) return subSegments;
		for (ChemistFullSyncDTO entity : entityList) {
			subSegments.addAll(fromChemistFullSync(entity));
		}
		return subSegments;
	}

	/**
	 * Same mapping and skip rules as fromChemistDTO, applied to the nested types of the full-sync
	 * payload.
	 */
	public static List<SlotRecord> fromChemistFullSync(ChemistFullSyncDTO entity) {
		List<SlotRecord> subSegments = new ArrayList<>();
		if (entity == null) return subSegments;

		List<ChemistFullSyncDTO.ChemistSubSegmentDto> chemistSubSegmentList = entity.getChemistSubSegments();
		if (!CommonUtils.isNotEmpty(chemistSubSegmentList)) return subSegments;

		for (ChemistFullSyncDTO.ChemistSubSegmentDto chemistSubSegment : chemistSubSegmentList) {
			if (chemistSubSegment == null) continue;

			SlotRecord subSegment = new SlotRecord();
			subSegment.setShiftId(chemistSubSegment.getId());
			subSegment.setSlotId(entity.getId());

			ChemistFullSyncDTO.ChemistSubSegmentDto.SubSegmentDto subSegmentDTO = chemistSubSegment.getSubSegment();
			if (subSegmentDTO != null) {
				subSegment.setDayIndex(subSegmentDTO.getId());
				subSegment.setZoneName(subSegmentDTO.getName());

				ChemistFullSyncDTO.ChemistSubSegmentDto.SubSegmentDto.SegmentDto segmentDTO = chemistSubSegment.getSubSegment()
						.getSegment();
				if (segmentDTO != null) {
					subSegment.setCapacity(segmentDTO.getId());
					subSegment.setRemark(segmentDTO.getName());
				}
			}
			subSegments.add(subSegment);
		}
		return subSegments;
	}
}
