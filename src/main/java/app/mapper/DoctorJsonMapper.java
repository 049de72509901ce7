/*
 * Turns stored Chemist rows whose json text holds a DoctorDTO into ReportHolder objects. The text
 * is parsed once with Gson, and the same DTO feeds DoctorMapper for the header and ChamberMapper
 * for the items.
 */
package app.mapper;

import com.dalveno.generic.dto.DoctorDTO;
import com.google.gson.Gson;

import app.model.Chemist;
import app.model.ContactDetail;
import app.model2.ReportHolder;

import java.util.ArrayList;
import java.util.List;

public class DoctorJsonMapper {

	public static ReportHolder doctorFromJson(Chemist model) {
		if (model != null) {
			ReportHolder report = new ReportHolder();
			Gson gson = new Gson();
			DoctorDTO dto = gson.fromJson(model.getJson(), DoctorDTO.class);
			ContactDetail doctor = DoctorMapper.toDoctorModel(dto);
			// The row id is written to both the sequence number and the owner id of the header.
			doctor.setSequenceNumber(model.getId());
			doctor.setOwnerId(model.getId());
			report.setHeader(doctor);
			report.setItems(ChamberMapper.toModelsFromDoctor(dto));
			return report;
		} else {
			return null;
		}
	}
	
	public static List<ReportHolder> doctorsFromJson(List<Chemist> models) {
		if (models != null) {
			List<ReportHolder> objects = new ArrayList<>();
			for (Chemist model : models) {
				objects.add(doctorFromJson(model));
			}
			return objects;
		} else {
			return null;
		}
	}
}
