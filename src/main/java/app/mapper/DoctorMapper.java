package app.mapper;

import android.content.Context;

import app.model.ContactDetail;
import app.model2.ReportHolder;
import app.model3.EntityRef;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.AcademicDegreeDTO;
import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.ChamberTypeDTO;
import com.dalveno.generic.dto.DoctorBrandDTO;
import com.dalveno.generic.dto.DoctorCategoryDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.DoctorDesignationDTO;
import com.dalveno.generic.dto.DoctorInfoDto;
import com.dalveno.generic.dto.DoctorMarketDTO;
import com.dalveno.generic.dto.DoctorSpecialityDTO;
import com.dalveno.generic.dto.DoctorSubSpecialityDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.InstituteDoctorDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.SpecialityDTO;
import com.dalveno.generic.dto.SubSpecialityDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * INFO - This class is for converting from {@link com.dalveno.generic.dto.DoctorDTO}
 * to {@link ContactDetail} together with nested dto classes.
 */
public class DoctorMapper {

    public static void restoreJsonLists(ContactDetail dbDoctor, DoctorDTO retrieved){
        if(dbDoctor == null || retrieved == null){return;}
        Gson gson = new Gson();
        List<DoctorDegreeDTO> doctorDegreeList = gson.fromJson(dbDoctor.getTitle(), new TypeToken<ArrayList<DoctorDegreeDTO>>(){}.getType());
        retrieved.setDoctorDegreeList(doctorDegreeList);
        List<DoctorSpecialityDTO> doctorSpecialityList = gson.fromJson(dbDoctor.getFax(), new TypeToken<ArrayList<DoctorSpecialityDTO>>(){}.getType());
        retrieved.setDoctorSpecialityList(doctorSpecialityList);

    }

    public static List<ReportHolder> toDoctorBundles(List<DoctorDTO> dtos) {
        List<ReportHolder> bundles = null;
        if(dtos!=null){
            bundles = new ArrayList<>();
            for(DoctorDTO dto: dtos){
                ReportHolder bundle = toDoctorBundle(dto);
                bundles.add(bundle);
            }
        }
        return bundles;
    }

    public static ReportHolder toDoctorBundle(DoctorDTO dto) {
        ReportHolder bundle = null;
        if(dto!=null){
            bundle = new ReportHolder();
            ContactDetail model = toDoctorModel(dto);
            bundle.setDoctor(model);
            // Chambers are mapped from the same DTO by ChamberMapper and kept next to the flat
            // doctor row, so the holder carries both views of one doctor.
            bundle.setChambers(ChamberMapper.toModelsFromDoctor(dto));
        }
        return bundle;
    }

    public static List<ContactDetail> toDoctorModels(List<DoctorDTO> dtos) {
        List<ContactDetail> models = null;
        if(dtos!=null){
            models = new ArrayList<>();
            for(DoctorDTO dto: dtos){
                ContactDetail model = toDoctorModel(dto);
                models.add(model);
            }
        }
        return models;
    }

    public static List<ContactDetail> toDoctorModelsFromInfo(List<DoctorInfoDto> dtos) {
        List<ContactDetail> models = null;
        if(dtos!=null){
            models = new ArrayList<>();
            for(DoctorInfoDto dto: dtos){
                ContactDetail model = toDoctorModelFromInfo(dto);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Flattens a DoctorDTO into a ContactDetail by reusing its fields. Id goes to ownerId, code to
     * firstName, name to lastName, address to gpsNote and image to middleName. Each nested list
     * becomes a joined name text, and most also get a JSON copy. Fields with no source value keep
     * ContactDetail's defaults. Returns null for a null DTO.
     */
    public static ContactDetail toDoctorModel(DoctorDTO dto) {
        ContactDetail model = null;
        if(dto!=null){
            model = new ContactDetail();
            model.setOwnerId(dto.getId());
            model.setFirstName(dto.getCode());
            model.setLastName(dto.getName());
            model.setGpsNote(dto.getAddress());
            model.setMiddleName(dto.getImage());
            // degree
            {
                // Null links, links with no degree and blank names are all skipped, so the text
                // lists only usable names. For example, links for MBBS, a null link and a degree
                // with a blank name give a list holding only MBBS.
                List<String> degrees = new ArrayList<>();
                List<DoctorDegreeDTO> doctorDegreeList = dto.getDoctorDegreeList();
                if (CommonUtils.isNotEmpty(doctorDegreeList)) {
                    for (DoctorDegreeDTO doctorDegree : doctorDegreeList) {
                        if (doctorDegree == null) {
                            continue;
                        }
                        AcademicDegreeDTO degree = doctorDegree.getDegree();
                        if (degree == null) {
                            continue;
                        }
                        String degreeName = degree.getName();
                        if (CommonUtils.isNotBlank(degreeName)) {
                            degrees.add(degreeName);
                        }
                    }
                }
                String degreeText = CommonUtils.joinValues(degrees);
                model.setNickname(degreeText);
                Gson gson = new Gson();
                // The JSON is taken from the raw list, nulls included, so it keeps ids and entries
                // that the text drops. restoreJsonLists reads this title field back.
                model.setTitle(gson.toJson(dto.getDoctorDegreeList()));
            }
            // designation
            {
                DoctorDesignationDTO designation = dto.getDoctorDesignation();
                if(designation!=null){
                    // Designation id goes to badgeId and its name to phone. Both stay unset when
                    // there is no designation.
                    model.setBadgeId(designation.getId());
                    model.setPhone(designation.getName());
                }
            }
            // speciality
            {
                // Filtered the same way as degrees: a null link, a missing speciality or a blank
                // name is left out of the text.
                List<String> specialities = new ArrayList<>();
                List<DoctorSpecialityDTO> doctorSpecialityList = dto.getDoctorSpecialityList();
                if (CommonUtils.isNotEmpty(doctorSpecialityList)) {
                    for (DoctorSpecialityDTO doctorSpeciality : doctorSpecialityList) {
                        if (doctorSpeciality == null) {
                            continue;
                        }
                        SpecialityDTO speciality = doctorSpeciality.getSpeciality();
                        if (speciality == null) {
                            continue;
                        }
                        String specialityName = speciality.getName();
                        if (CommonUtils.isNotBlank(specialityName)) {
                            specialities.add(specialityName);
                        }
                    }
                }
                String specialityText = CommonUtils.joinValues(specialities);
                model.setMobile(specialityText);
                Gson gson = new Gson();
                // The fax JSON is the second field that restoreJsonLists parses back.
                model.setFax(gson.toJson(dto.getDoctorSpecialityList()));
            }
            // sub-speciality
            {
                List<String> subSpecialities = new ArrayList<>();
                List<DoctorSubSpecialityDTO> list = dto.getDoctorSubSpecialityList();
                if (CommonUtils.isNotEmpty(list)) {
                    for (DoctorSubSpecialityDTO ds : list) {
                        if (ds == null) {
                            continue;
                        }
                        SubSpecialityDTO sub = ds.getSubSpeciality();
                        if (sub == null) {
                            continue;
                        }
                        String subSpecialityName = sub.getName();
                        if (CommonUtils.isNotBlank(subSpecialityName)) {
                            subSpecialities.add(subSpecialityName);
                        }
                    }
                }
                String subSpecialityText = CommonUtils.joinValues(subSpecialities);
                model.setEmail(subSpecialityText);
                Gson gson = new Gson();
                // The sub-speciality JSON is kept in website. restoreJsonLists does not read it
                // back.
                model.setWebsite(gson.toJson(dto.getDoctorSubSpecialityList()));
            }
            // brand
            {
                List<String> brands = new ArrayList<>();
                List<DoctorBrandDTO> doctorBrandList = dto.getDoctorBrandList();
                if (CommonUtils.isNotEmpty(doctorBrandList)) {
                    for (DoctorBrandDTO doctorBrand : doctorBrandList) {
                        if (doctorBrand == null) {
                            continue;
                        }
                        ProductBrandDTO brand = doctorBrand.getProductBrand();
                        if (brand == null) {
                            continue;
                        }
                        String brandName = brand.getName();
                        if (CommonUtils.isNotBlank(brandName)) {
                            brands.add(brandName);
                        }
                    }
                }
                String brandText = CommonUtils.joinValues(brands);
                model.setCompany(brandText);
                Gson gson = new Gson();
                model.setDepartment(gson.toJson(dto.getDoctorBrandList()));
            }
            // market & category
            {
                // Collects each market's own id followed by the ids in its parent list. One market
                // with two parents gives three ids. A parent shared by two markets is added once
                // per market, because no de-duplication is done. Category names are gathered in
                // the same pass.
                List<Long> marketIds = new ArrayList<>();
                List<String> categoryNames = new ArrayList<>();
                List<DoctorMarketDTO> doctorMarketList = dto.getDoctorMarketList();
                if (CommonUtils.isNotEmpty(doctorMarketList)) {
                    for (DoctorMarketDTO doctorMarket : doctorMarketList) {
                        if (doctorMarket == null) {
                            continue;
                        }
                        {
                            MarketDTO market = doctorMarket.getMarket();
                            if (market != null) {
                                Long marketId = market.getId();
                                // The market id is added as returned, with no null check, unlike
                                // the parent entries below.
                                marketIds.add(marketId);
                                List<MarketDTO> parentList = market.getParentList();
                                if (CommonUtils.isNotEmpty(parentList)) {
                                    for (MarketDTO parent : parentList) {
                                        if (parent != null) {
                                            marketIds.add(parent.getId());
                                        }
                                    }
                                }
                            }
                        }

                        {
                            DoctorCategoryDTO category = doctorMarket.getCategory();
                            if (category == null) {
                                // Leaving the loop body here only skips the category step. This
                                // entry's market ids were already added above.
                                continue;
                            }
                            String categoryName = category.getName();
                            if (CommonUtils.isNotBlank(categoryName)) {
                                categoryNames.add(categoryName);
                            }
                        }
                    }
                    // regionName is set only when the market list is non-empty. position below is
                    // set in every case, to the join of an empty list when no category names were
                    // found.
                    String marketText = CommonUtils.joinIds(marketIds);
                    model.setRegionName(marketText);
                }
                String categoryText = CommonUtils.joinValues(categoryNames);
                model.setPosition(categoryText);
            }
            // institute
            {
                List<InstituteDoctorDTO> doctorInstituteList = dto.getDoctorInstituteList();
                Gson gson = new Gson();
                // The JSON is written before the names are gathered and holds the full list,
                // including null entries.
                model.setHobby(gson.toJson(doctorInstituteList));
                List<String> doctorInstituteNames = new ArrayList<>();
                if(CommonUtils.isNotEmpty(doctorInstituteList)){
                    for(InstituteDoctorDTO e: doctorInstituteList){
                        if(e==null){continue;}
                        InstituteDTO institute = e.getInstitute();
                        if(institute == null){continue;}
                        // Names are added as they are, without the blank check used for degrees,
                        // specialities, sub-specialities, brands and categories.
                        doctorInstituteNames.add(institute.getName());
                    }
                }
                String text = CommonUtils.joinValues(doctorInstituteNames);
                model.setNationality(text);

            }
            // chamber
            {
                List<ChamberDTO> chamberList = dto.getChamberList();
                if (CommonUtils.isNotEmpty(chamberList)) {
                    // only the first chamber is taken
                    ChamberDTO chamberDTO = chamberList.get(0);
                    // If that first entry is null, no chamber data is set, even when later entries
                    // exist.
                    if (chamberDTO != null) {
                        ChamberTypeDTO chamberType = chamberDTO.getChamberType();
                        if (chamberType != null) {
                            // Chamber type id goes to yearsOfService and its name to referral. The
                            // address is taken even when the chamber has no type.
                            model.setYearsOfService(chamberType.getId());
                            model.setReferral(chamberType.getName());
                        }
                        model.setSignature(chamberDTO.getAddress());
                    }
                }
            }
            // Location parts go into unrelated text fields: division to remarks, district to tag,
            // thana to reference, union to extra.
            model.setRemarks(dto.getDivision());
            model.setTag(dto.getDistrict());
            model.setReference(dto.getThana());
            model.setExtra(dto.getUnion());
            // The form reads the remarks from comments; remarks holds the division.
            model.setComments(dto.getRemarks());
            // Religion goes to districtName, marital status to stateName, hobby to landmark and
            // yearly business capacity to latitude.
            model.setDistrictName(dto.getReligion());
            model.setStateName(dto.getMaritalStatus());
            model.setLandmark(dto.getHobby());
            model.setLatitude(dto.getYearlyBusinessCapacity());
            {
                Gson gson = new Gson();
                // Sub-segments are stored as JSON in cityName and special days as JSON in
                // streetName.
                model.setCityName(gson.toJson(dto.getDoctorSubSegmentList()));
                model.setStreetName(gson.toJson(dto.getSpecialDayList()));
            }
            model.setRegistered(dto.getIsApproved());
            model.setVerified(dto.getCanEdit());
            model.setBlocked(dto.getCanApprove());
            {
                // doctor contact
                Gson gson = new Gson();
                // Contacts are kept as JSON in houseNumber, and images as JSON in postalCode.
                model.setHouseNumber(gson.toJson(dto.getDoctorContactList()));
                // doctor image
                model.setPostalCode(gson.toJson(dto.getDoctorImageList()));
            }
            // countryName is written only when hasValue accepts the additional fields. Otherwise
            // it keeps its default value.
            if (CommonUtils.hasValue(dto.getAdditionalFields())){
                Gson gson = new Gson();
                String additonalFieldValue = gson.toJson(dto.getAdditionalFields());
                model.setCountryName(additonalFieldValue);
            }
        }
        return model;
    }

    public static ContactDetail toDoctorModelFromInfo(DoctorInfoDto dto) {
        ContactDetail model = null;
        if(dto!=null){
            model = new ContactDetail();
            model.setOwnerId(dto.getId());
            model.setFirstName(dto.getCode());
            model.setLastName(dto.getName());
            model.setGpsNote(dto.getAddress());
            model.setMiddleName(dto.getImageUrl());
            // degree
            {
                List<String> degrees = new ArrayList<>();
                List<DoctorInfoDto.DoctorDegreeDto> doctorDegreeList = dto.getDoctorDegreeList();
                if (CommonUtils.isNotEmpty(doctorDegreeList)) {
                    for (DoctorInfoDto.DoctorDegreeDto doctorDegree : doctorDegreeList) {
                        if (doctorDegree == null || doctorDegree.getDegree() == null) {
                            continue;
                        }
                        String degreeName = doctorDegree.getDegree().getName();
                        if (CommonUtils.isNotBlank(degreeName)) {
                            degrees.add(degreeName);
                        }
                    }
                }
                String degreeText = CommonUtils.joinValues(degrees);
                model.setNickname(degreeText);
                Gson gson = new Gson();
                model.setTitle(gson.toJson(dto.getDoctorDegreeList()));
            }
            // designation
            {
                DoctorInfoDto.DoctorDesignationDto designation = dto.getDoctorDesignation();
                if(designation!=null){
                    model.setBadgeId(designation.getId());
                    model.setPhone(designation.getName());
                }
            }
            // speciality
            {
                List<String> specialities = new ArrayList<>();
                List<DoctorInfoDto.DoctorSpecialityDto> doctorSpecialityList = dto.getDoctorSpecialityList();
                if (CommonUtils.isNotEmpty(doctorSpecialityList)) {
                    for (DoctorInfoDto.DoctorSpecialityDto doctorSpeciality : doctorSpecialityList) {
                        // A null link or a missing speciality is skipped before the name is read,
                        // so getSpeciality is called twice only on links that pass.
                        if (doctorSpeciality == null || doctorSpeciality.getSpeciality() == null) {
                            continue;
                        }
                        String specialityName = doctorSpeciality.getSpeciality().getName();
                        if (CommonUtils.isNotBlank(specialityName)) {
                            specialities.add(specialityName);
                        }
                    }
                }
                String specialityText = CommonUtils.joinValues(specialities);
                model.setMobile(specialityText);
                Gson gson = new Gson();
                model.setFax(gson.toJson(dto.getDoctorSpecialityList()));
            }
            // sub-speciality
            {
                List<String> subSpecialities = new ArrayList<>();
                List<DoctorInfoDto.DoctorSubSpecialityDto> list = dto.getDoctorSubSpecialityList();
                if (CommonUtils.isNotEmpty(list)) {
                    for (DoctorInfoDto.DoctorSubSpecialityDto ds : list) {
                        if (ds == null || ds.getSubSpeciality() == null) {
                            continue;
                        }
                        String subSpecialityName = ds.getSubSpeciality().getName();
                        if (CommonUtils.isNotBlank(subSpecialityName)) {
                            subSpecialities.add(subSpecialityName);
                        }
                    }
                }
                String subSpecialityText = CommonUtils.joinValues(subSpecialities);
                model.setEmail(subSpecialityText);
                Gson gson = new Gson();
                model.setWebsite(gson.toJson(dto.getDoctorSubSpecialityList()));
            }
            // market & category
            {
                List<Long> marketIds = new ArrayList<>();
                List<String> categoryNames = new ArrayList<>();
                List<DoctorInfoDto.DoctorMarketDto> doctorMarketList = dto.getDoctorMarketList();
                if (CommonUtils.isNotEmpty(doctorMarketList)) {
                    for (DoctorInfoDto.DoctorMarketDto doctorMarket : doctorMarketList) {
                        if (doctorMarket == null) {
                            continue;
                        }
                        {
                            if (doctorMarket.getMarket() != null) {
                                Long marketId = doctorMarket.getMarket().getId();
                                marketIds.add(marketId);
                                // Parents come from getParentMarketList here instead of
                                // getParentList. The ids are collected the same way: the market
                                // first, then each non-null parent.
                                List<DoctorInfoDto.DoctorMarketDto.ParentMarketDto> parentMarketList = doctorMarket.getMarket().getParentMarketList();
                                if (CommonUtils.isNotEmpty(parentMarketList)) {
                                    for (DoctorInfoDto.DoctorMarketDto.ParentMarketDto parentMarket : parentMarketList) {
                                        if (parentMarket != null) {
                                            marketIds.add(parentMarket.getId());
                                        }
                                    }
                                }
                            }
                        }

                        {
                            if (doctorMarket.getCategory() == null) {
                                continue;
                            }
                            String categoryName = doctorMarket.getCategory().getmName();
                            if (CommonUtils.isNotBlank(categoryName)) {
                                categoryNames.add(categoryName);
                            }
                        }
                    }
                    // As above, regionName is left untouched when the market list is null or
                    // empty.
                    String marketText = CommonUtils.joinIds(marketIds);
                    model.setRegionName(marketText);
                }
                String categoryText = CommonUtils.joinValues(categoryNames);
                model.setPosition(categoryText);
            }
            // institute
            {
                List<DoctorInfoDto.InstituteDoctorDto> instituteDoctorList = dto.getInstituteDoctorList();
                Gson gson = new Gson();
                // hobby holds the JSON of the info-shaped institute links, written before the
                // names are collected and including null entries.
                model.setHobby(gson.toJson(instituteDoctorList));
                List<String> doctorInstituteNames = new ArrayList<>();
                if(CommonUtils.isNotEmpty(instituteDoctorList)){
                    for(DoctorInfoDto.InstituteDoctorDto e: instituteDoctorList){
                        if(e==null || e.getInstitute() == null){continue;}
                        doctorInstituteNames.add(e.getInstitute().getName());
                    }
                }
                String text = CommonUtils.joinValues(doctorInstituteNames);
                model.setNationality(text);

            }
            // chamber
            {
                List<DoctorInfoDto.ChamberDto> chamberList = dto.getChamberList();
                if (CommonUtils.isNotEmpty(chamberList)) {
                    // only the first chamber is taken
                    DoctorInfoDto.ChamberDto chamberDTO = chamberList.get(0);
                    // Only the first chamber is read, and a null first entry leaves the chamber
                    // fields unset.
                    if (chamberDTO != null) {
                        if (chamberDTO.getChamberType() != null) {
                            model.setYearsOfService(chamberDTO.getChamberType().getId());
                            model.setReferral(chamberDTO.getChamberType().getName());
                        }
                        model.setSignature(chamberDTO.getAddress());
                    }
                }
            }
            model.setRemarks(dto.getDivision());
            model.setTag(dto.getDistrict());
            model.setReference(dto.getThana());
            model.setExtra(dto.getUnionName());
            model.setComments(dto.getRemarks());
            model.setDistrictName(dto.getReligion());
            model.setStateName(dto.getMaritalStatus());
            model.setLandmark(dto.getHobby());
            model.setLatitude(dto.getYearlyBusinessCapacity());
            {
                Gson gson = new Gson();
                model.setCityName(gson.toJson(dto.getDoctorSubSegmentList()));
                model.setStreetName(gson.toJson(dto.getDoctorSpecialDayList()));
            }
            model.setRegistered(dto.getApproved());
            model.setVerified(dto.isCanEdit());
            model.setBlocked(dto.isCanApprove());
            {
                // doctor contact
                Gson gson = new Gson();
                model.setHouseNumber(gson.toJson(dto.getDoctorContactList()));
                // doctor image
                model.setPostalCode(gson.toJson(dto.getDoctorImageList()));
            }
            if (CommonUtils.hasValue(dto.getAdditionalFields())){
                Gson gson = new Gson();
                String additonalFieldValue = gson.toJson(dto.getAdditionalFields());
                model.setCountryName(additonalFieldValue);
            }
        }
        return model;
    }

    /**
     * Builds an option with ownerId as its id. Its title is the name_and_code_tv format string
     * filled with the name (lastName) and then the code (firstName), each first passed through
     * UiHelper.textOrDummy. The raw code is also kept on the option, so callers can read it
     * without parsing the title. Returns null for a null model.
     */
    public static EntityRef toOption(Context context, ContactDetail model) {
        EntityRef result = null;
        if(model!=null){
            String title = String.format(
                    context.getString(R.string.name_and_code_tv),
                    UiHelper.textOrDummy(context,model.getLastName()),
                    UiHelper.textOrDummy(context,model.getFirstName()));
            result = new EntityRef(model.getOwnerId(),title);
            result.setCode(model.getFirstName());
        }
        return result;
    }

    /**
     * A null list gives null. A null model inside the list gives a null entry, because toOption
     * returns null for it.
     */
    public static List<EntityRef> toOptions(Context context, List<ContactDetail> dbFffices) {
        List<EntityRef> output = null;
        if(dbFffices!=null){
            output = new ArrayList<>();
            for(ContactDetail model:dbFffices){
                EntityRef entity  = toOption(context,model);
                output.add(entity);
            }
        }
        return output;
    }

    public static DoctorDTO toDoctorDTO(ContactDetail model) {
        DoctorDTO dto = null;
        if(model!=null){
            dto  =new DoctorDTO();
            dto.setId(model.getOwnerId());
            dto.setName(model.getLastName());
            dto.setCode(model.getFirstName());
        }
        return dto;
    }

    /**
     * Takes id and code straight from the option and cuts the name out of its title. Returns null
     * for a null option.
     */
    public static DoctorDTO toDoctorDTOFromOption(EntityRef model) {
        DoctorDTO dto = null;
        if(model!=null){
            dto = new DoctorDTO();
            dto.setId(model.getId());
            String title = model.getName();
            // Keeps the text up to the last hyphen minus one more character. For the title Smith -
            // D01, the last hyphen is at index 6, so substring(0,5) gives Smith. With no hyphen
            // the end index is -2. That exception, or one from a null title, is caught and
            // printed, and the name stays unset.
            try{dto.setName(title.substring(0,title.lastIndexOf("-")-1));}catch (Exception ex){ex.printStackTrace();}
            dto.setCode(model.getCode());
        }
        return dto;
    }

    // Convert Brand
    public static List<EntityRef> toBrandOptions(List<DoctorBrandDTO> brands) {
        // Turns each brand link into an option holding the brand's id and name, with the link's
        // own id as ownerId. Null links are skipped. A link with no brand still yields an option
        // with only ownerId set. A null or empty list gives null, not an empty list.
        List<EntityRef> output;
        if(CommonUtils.isNotEmpty(brands)){
            output = new ArrayList<>();
            for(DoctorBrandDTO item:brands){
                if(item == null){continue;}
                EntityRef ref = new EntityRef();
                ProductBrandDTO brand = item.getProductBrand();
                if(brand!=null){
                    ref.setId(brand.getId());
                    ref.setName(brand.getName());
                }
                ref.setOwnerId(item.getId());
                output.add(ref);
            }
        }else{
            output = null;
        }
        return output;
    }
    // Sort Brand
    public static List<EntityRef> sortedBrandOptions(List<DoctorBrandDTO> brands) {
        // Sorts the caller's list in place and then converts it, so the options follow priority
        // and then brand name. Collections.sort is stable, so brands that compareBrands treats as
        // equal keep their input order. A null list skips the sort and gives null.
        Comparator<DoctorBrandDTO> comparator = (DoctorBrandDTO b1, DoctorBrandDTO b2)-> compareBrands(b1, b2);
        if(brands!=null){
            Collections.sort(brands,comparator);
        }
        return toBrandOptions(brands);
    }
    // compare Brand
    private static int compareBrands(DoctorBrandDTO b1, DoctorBrandDTO b2) {
        // Orders by priority through CommonUtils.compare, then by brand name. When either link has
        // no brand, the two count as equal. Both links must be non-null, because getPriority is
        // called on each.
        int i = 0;
        i = CommonUtils.compare(b1.getPriority(), b2.getPriority());
        if(i!=0){
            return i;
        }
        ProductBrandDTO p1 = b1.getProductBrand();
        ProductBrandDTO p2 = b2.getProductBrand();
        if(p1==null || p2 ==null){
            return 0;
        }
        i = CommonUtils.compare(p1.getName(),p2.getName());
        return i;
    }

    // Convert Degree
    public static List<EntityRef> toDegreeOptions(List<DoctorDegreeDTO> degrees) {
        // Same shape as toBrandOptions. The option's id and name come from the academic degree and
        // ownerId from the link. Null links are skipped, and a null or empty list gives null.
        List<EntityRef> output;
        if(CommonUtils.isNotEmpty(degrees)){
            output = new ArrayList<>();
            for(DoctorDegreeDTO item:degrees){
                if(item == null){continue;}
                EntityRef ref = new EntityRef();
                AcademicDegreeDTO degree = item.getDegree();
                if(degree!=null){
                    ref.setId(degree.getId());
                    ref.setName(degree.getName());
                }
                ref.setOwnerId(item.getId());
                output.add(ref);
            }
        }else{
            output = null;
        }
        return output;
    }

    /**
     * Same shape as toDegreeOptions, with id and name taken from the speciality. A link with no
     * speciality still yields an option carrying only ownerId.
     */
    public static List<EntityRef> toSpecialityOptions(List<DoctorSpecialityDTO> list) {
        List<EntityRef> output;
        if(CommonUtils.isNotEmpty(list)){
            output = new ArrayList<>();
            for(DoctorSpecialityDTO item:list){
                if(item == null){continue;}
                EntityRef ref = new EntityRef();
                SpecialityDTO speciality = item.getSpeciality();
                if(speciality!=null){
                    ref.setId(speciality.getId());
                    ref.setName(speciality.getName());
                }
                ref.setOwnerId(item.getId());
                output.add(ref);
            }
        }else{
            output = null;
        }
        return output;
    }

    /**
     * Same shape as toSpecialityOptions, with id and name taken from the sub-speciality, and null
     * for a null or empty list.
     */
    public static List<EntityRef> toSubSpecialityOptions(List<DoctorSubSpecialityDTO> list) {
        List<EntityRef> output;
        if(CommonUtils.isNotEmpty(list)){
            output = new ArrayList<>();
            for(DoctorSubSpecialityDTO item:list){
                if(item == null){continue;}
                EntityRef ref = new EntityRef();
                SubSpecialityDTO subSpeciality = item.getSubSpeciality();
                if(subSpeciality!=null){
                    ref.setId(subSpeciality.getId());
                    ref.setName(subSpeciality.getName());
                }
                ref.setOwnerId(item.getId());
                output.add(ref);
            }
        }else{
            output = null;
        }
        return output;

    }

    /**
     * Same shape again, with id and name taken from the institute and ownerId from the institute
     * link.
     */
    public static List<EntityRef> toInstituteOptions(List<InstituteDoctorDTO> list) {
        List<EntityRef> output;
        if(CommonUtils.isNotEmpty(list)){
            output = new ArrayList<>();
            for(InstituteDoctorDTO item:list){
                if(item == null){continue;}
                EntityRef ref = new EntityRef();
                InstituteDTO institute = item.getInstitute();
                if(institute!=null){
                    ref.setId(institute.getId());
                    ref.setName(institute.getName());
                }
                ref.setOwnerId(item.getId());
                output.add(ref);
            }
        }else{
            output = null;
        }
        return output;

    }
}
