/*
 * Flattens doctor DTOs into DoctorAssignmentEntity rows, one row per doctor-brand link that
 * carries a brand. Each of the two DTO shapes, DoctorDTO and DoctorInfoDto, has a per-doctor
 * method and a list method that concatenates the per-doctor results in input order. Every method
 * builds and returns a new list, empty rather than null when there is nothing to map.
 */
package app.mapper;

import com.dalveno.generic.dto.DoctorBrandDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorInfoDto;
import com.dalveno.generic.dto.ProductBrandDTO;

import app.model.DoctorAssignmentEntity;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorBrandMapper {

    /**
     * A null doctor or an empty brand list yields an empty list, and links whose product brand is
     * null are dropped, so the result can be shorter than the link list.
     */
    public static List<DoctorAssignmentEntity> fromDoctorDto(DoctorDTO m) {
        List<DoctorAssignmentEntity> dest = new ArrayList<>();
        if (m != null) {
            List<DoctorBrandDTO> list = m.getDoctorBrandList();
            if (CommonUtils.isNotEmpty(list)) {
                for (DoctorBrandDTO t : list) {
                    ProductBrandDTO brand = t.getProductBrand();
                    if (brand != null) {
                        DoctorAssignmentEntity d = new DoctorAssignmentEntity();
                        d.setId(t.getId());
                        // The row id is the link's own id while the doctor id is copied from the
                        // enclosing DTO, so every row from one call shares the same doctor id.
                        d.setDoctorId(m.getId());
                        d.setProductBrandId(brand.getId());
                        d.setProductBrandName(brand.getName());
                        d.setPriority(t.getPriority());
                        dest.add(d);
                    }
                }
            }
        }
        return dest;
    }

    public static List<DoctorAssignmentEntity> fromDoctorInfoDto(DoctorInfoDto m) {
        List<DoctorAssignmentEntity> dest = new ArrayList<>();
        if (m != null && m.getDoctorBrandList() != null) {
            for (DoctorInfoDto.DoctorBrandDto t : m.getDoctorBrandList()) {
                // Unlike the DoctorDTO path, null links are skipped here as well as links without
                // a brand.
                if (t != null && t.getBrand() != null) {
                    DoctorAssignmentEntity d = new DoctorAssignmentEntity();
                    d.setId(t.getId());
                    d.setDoctorId(m.getId());
                    d.setProductBrandId(t.getBrand().getId());
                    d.setProductBrandName(t.getBrand().getName());
                    d.setPriority(t.getPriority());
                    dest.add(d);
                }
            }
        }
        return dest;
    }

    /**
     * For two doctors with two and one branded links the result holds three rows, the first
     * doctor's rows first; null entries in models add nothing.
     */
    public static List<DoctorAssignmentEntity> fromDoctorDtos(List<DoctorDTO> models) {
        List<DoctorAssignmentEntity> dest = new ArrayList<>();
        if (models != null) {
            for (DoctorDTO m : models) {
                dest.addAll(fromDoctorDto(m));
            }
        }
        return dest;
    }

    public static List<DoctorAssignmentEntity> fromDoctorInfoDtos(List<DoctorInfoDto> models) {
        List<DoctorAssignmentEntity> dest = new ArrayList<>();
        if (models != null) {
            for (DoctorInfoDto m : models) {
                dest.addAll(fromDoctorInfoDto(m));
            }
        }
        return dest;
    }
}
