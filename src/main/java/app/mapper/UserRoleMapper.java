/*
 * Maps user roles into three shapes: VisitNote rows carrying id, name, rank and the sales, Rx and
 * DCR team flags; AccompanyDTO models with only id and name; and EntityRef options built from
 * those models. toRoleRefList takes the output of toUserRoleModels, so chaining the two turns role
 * DTOs into id-name options, and a null list stays null.
 */
package app.mapper;

import com.dalveno.generic.dto.UserRoleDTO;

import app.model.AccompanyDTO;
import app.model.VisitNote;
import app.model3.EntityRef;

import java.util.ArrayList;
import java.util.List;

public class UserRoleMapper {
	public static VisitNote toUserRole(UserRoleDTO dto) {
		VisitNote visitNote = null;
		if (dto != null) {
			visitNote = new VisitNote();
			visitNote.setCustomerId(dto.getId());
			visitNote.setNotes(dto.getName());
			// rank goes to durationMinutes, and the sales, Rx and DCR flags go to completed,
			// urgent and signed in that order.
			visitNote.setDurationMinutes(dto.getRank());
			visitNote.setCompleted(dto.isSalesTeam());
			visitNote.setUrgent(dto.isRxTeam());
			visitNote.setSigned(dto.isDcrTeam());
		}
		return visitNote;
	}
	
	/**
	 * Unlike toUserRoleModels, this method keeps null DTOs as null entries, so the result is the
	 * same length as the input.
	 */
	public static List<VisitNote> toUserRoleList(List<UserRoleDTO> dtoList) {
		List<VisitNote> visitNoteList = null;
		if(dtoList != null) {
			visitNoteList = new ArrayList<>();
			for(UserRoleDTO dto: dtoList) {
				visitNoteList.add(toUserRole(dto));
			}
		}
		return visitNoteList;
	}

	/**
	 * Roles to accompany with: only id and name are kept. Null input gives null.
	 */
	public static List<AccompanyDTO> toUserRoleModels(List<UserRoleDTO> dtoList) {
		List<AccompanyDTO> roles = null;
		if (dtoList != null) {
			roles = new ArrayList<>();
			for (UserRoleDTO dto : dtoList) {
				// Null roles are dropped, so the result may be shorter than the input.
				if (dto == null) continue;
				AccompanyDTO role = new AccompanyDTO();
				role.setId(dto.getId());
				role.setName(dto.getName());
				roles.add(role);
			}
		}
		return roles;
	}

	/**
	 * Roles as select options: id and name. Null input gives null; null roles are skipped.
	 */
	public static List<EntityRef> toRoleRefList(List<AccompanyDTO> roles) {
		List<EntityRef> refs = null;
		if (roles != null) {
			refs = new ArrayList<>();
			for (AccompanyDTO role : roles) {
				if (role == null) continue;
				refs.add(new EntityRef(role.getId(), role.getName()));
			}
		}
		return refs;
	}
}
