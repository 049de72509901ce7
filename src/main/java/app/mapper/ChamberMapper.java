/*
 * Converts chamber data between server DTOs and the local Chamber model. Chambers arrive either on
 * their own or nested in a DoctorDTO or DoctorInfoDto; in the nested case the owning doctor's id
 * is stamped onto each chamber, and the plural doctor methods concatenate the per-doctor lists.
 * toDto and toDtos go the other way, rebuilding the nested doctor and chamber-type objects from
 * the flat ids kept on the model. The chamber type is flattened into an id and a name and is read
 * only when present.
 */
package app.mapper;

import app.model.Chamber;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.ChamberTypeDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorInfoDto;

import java.util.ArrayList;
import java.util.List;

public class ChamberMapper {

    /**
     * Copies the fields of a standalone chamber DTO; phone and doctor id are not set here, so a
     * chamber built this way carries neither.
     */
    public static Chamber toModel(ChamberDTO dto) {
        Chamber model = null;
        if (dto != null) {
            model = new Chamber();
            model.setId(dto.getId());
            model.setName(dto.getName());
            model.setAddress(dto.getAddress());
            model.setPracticeDayCount(dto.getPracticeDayCount());
            model.setRemarks(dto.getRemarks());
            // The type is optional; when it is absent the type id and name stay at the Chamber
            // defaults.
            if (dto.getChamberType() != null) {
                model.setChamberTypeId(dto.getChamberType().getId());
                model.setChamberTypeName(dto.getChamberType().getName());
            }
            model.setLongitude(dto.getLongitude());
            model.setLatitude(dto.getLatitude());
            model.setImage(dto.getImage());
        }
        return model;
    }

    /**
     * Returns a list in every case, empty when the doctor or its chamber list is null or empty or
     * when every chamber is null, so callers can addAll the result without a null check. Null
     * chambers are dropped rather than kept as null entries.
     */
    public static List<Chamber> toModelsFromDoctor(DoctorDTO dto) {
        List<Chamber> modelList = new ArrayList<>();
        if (dto != null) {
            List<ChamberDTO> chamberDtoList = dto.getChamberList();
            if (CommonUtils.isNotEmpty(chamberDtoList)) {
                for (ChamberDTO chamberDto : chamberDtoList) {
                    if (chamberDto != null) {
                        Chamber model;
                        model = new Chamber();
                        model.setId(chamberDto.getId());
                        // The doctor id comes from the enclosing doctor, not from the chamber DTO,
                        // which links each local chamber back to its owner. Example: a doctor with
                        // id 7 and two chambers yields two Chamber models, both with doctorId 7.
                        model.setDoctorId(dto.getId());
                        ChamberTypeDTO chamberTypeDto = chamberDto.getChamberType();
                        if (chamberTypeDto != null) {
                            model.setChamberTypeId(chamberTypeDto.getId());
                            model.setChamberTypeName(chamberTypeDto.getName());
                        }
                        model.setName(chamberDto.getName());
                        model.setAddress(chamberDto.getAddress());
                        model.setPhone(chamberDto.getPhone());
                        model.setPracticeDayCount(chamberDto.getPracticeDayCount());
                        model.setRemarks(chamberDto.getRemarks());
                        model.setLatitude(chamberDto.getLatitude());
                        model.setLongitude(chamberDto.getLongitude());
                        model.setImage(chamberDto.getImage());
                        modelList.add(model);
                    }
                }
            }
        }
        return modelList;
    }

    /**
     * Same mapping as toModelsFromDoctor, but it reads the nested chamber and chamber-type classes
     * of DoctorInfoDto.
     */
    public static List<Chamber> toModelsFromDoctorInfo(DoctorInfoDto dto) {
        List<Chamber> modelList = new ArrayList<>();
        if (dto != null) {
            List<DoctorInfoDto.ChamberDto> chamberDtoList = dto.getChamberList();
            if (CommonUtils.isNotEmpty(chamberDtoList)) {
                for (DoctorInfoDto.ChamberDto chamberDto : chamberDtoList) {
                    if (chamberDto != null) {
                        Chamber model;
                        model = new Chamber();
                        model.setId(chamberDto.getId());
                        model.setDoctorId(dto.getId());
                        DoctorInfoDto.ChamberDto.ChamberTypeDto chamberTypeDto = chamberDto.getChamberType();
                        if (chamberTypeDto != null) {
                            model.setChamberTypeId(chamberTypeDto.getId());
                            model.setChamberTypeName(chamberTypeDto.getName());
                        }
                        model.setName(chamberDto.getName());
                        model.setAddress(chamberDto.getAddress());
                        model.setPhone(chamberDto.getPhone());
                        model.setPracticeDayCount(chamberDto.getPracticeDayCount());
                        model.setRemarks(chamberDto.getRemarks());
                        model.setLatitude(chamberDto.getLatitude());
                        model.setLongitude(chamberDto.getLongitude());
                        model.setImage(chamberDto.getImage());
                        modelList.add(model);
                    }
                }
            }
        }
        return modelList;
    }

    /**
     * Flattens the chambers of all doctors into one list in input order; a doctor with three
     * chambers followed by one with two gives five models. A null doctor contributes nothing.
     */
    public static List<Chamber> toModelsFromDoctors(List<DoctorDTO> dtoList) {
        List<Chamber> modelList = new ArrayList<>();
        if (dtoList != null) {
            for (DoctorDTO dto : dtoList) {
                modelList.addAll(toModelsFromDoctor(dto));
            }
        }
        return modelList;
    }

    /**
     * Same flattening for DoctorInfoDto inputs; a null list gives an empty list.
     */
    public static List<Chamber> toModelsFromDoctorInfos(List<DoctorInfoDto> dtoList) {
        List<Chamber> modelList = new ArrayList<>();
        if (dtoList != null) {
            for (DoctorInfoDto dto : dtoList) {
                modelList.addAll(toModelsFromDoctorInfo(dto));
            }
        }
        return modelList;
    }

    /**
     * Unlike toModel, this loop repeats the field copy inline and does not check elements, so
     * every element must be non-null. It returns an empty list, not null, for a null input.
     */
    public static List<Chamber> toModels(List<ChamberDTO> dtoList) {
        List<Chamber> modelList = new ArrayList<>();
        if (dtoList != null) {
            for (ChamberDTO dto : dtoList) {
                Chamber model = new Chamber();
                model.setId(dto.getId());
                model.setName(dto.getName());
                model.setAddress(dto.getAddress());
                model.setPracticeDayCount(dto.getPracticeDayCount());
                model.setRemarks(dto.getRemarks());
                if (dto.getChamberType() != null) {
                    model.setChamberTypeId(dto.getChamberType().getId());
                    model.setChamberTypeName(dto.getChamberType().getName());
                }
                model.setLongitude(dto.getLongitude());
                model.setLatitude(dto.getLatitude());
                model.setImage(dto.getImage());
                modelList.add(model);
            }
        }
        return modelList;
    }

    public static ChamberDTO toDto(Chamber model) {
        ChamberDTO dto = null;
        if (model != null) {
            dto = new ChamberDTO();
            dto.setId(model.getId());
            dto.setName(model.getName());
            dto.setAddress(model.getAddress());
            dto.setRemarks(model.getRemarks());
            dto.setPracticeDayCount(model.getPracticeDayCount());
            dto.setImage(model.getImage());
            dto.setPhone(model.getPhone());
            dto.setLatitude(model.getLatitude());
            dto.setLongitude(model.getLongitude());

            //Doctor
            DoctorDTO doctorDto = new DoctorDTO();
            // A doctor reference holding only the id is attached on every call, even when the
            // model's doctor id is null.
            doctorDto.setId(model.getDoctorId());
            dto.setDoctor(doctorDto);

            //ChamberType
            Long chamberTypeId = model.getChamberTypeId();
            // The chamber type is attached only when an id exists, so a model with no type id
            // sends no type object, and a type name without an id is dropped.
            if (chamberTypeId != null) {
                ChamberTypeDTO chamberTypeDto = new ChamberTypeDTO();
                chamberTypeDto.setId(chamberTypeId);
                chamberTypeDto.setName(model.getChamberTypeName());
                dto.setChamberType(chamberTypeDto);
            }
        }
        return dto;
    }

    public static List<ChamberDTO> toDtos(List<Chamber> modelList) {
        List<ChamberDTO> dtoList = null;
        // Null input gives null here, unlike the toModels methods above, which return an empty
        // list; null chambers become null entries.
        if (modelList != null) {
            dtoList = new ArrayList<>();
            for (Chamber model : modelList) {
                dtoList.add(toDto(model));
            }
        }
        return dtoList;
    }

}
