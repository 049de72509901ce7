/*
 * Converts sub-specialities into ChannelRecord models, with the id in sourceId, the name in
 * channelName and the parent speciality's id in priority. It also turns those models into
 * id-and-name selection items. The speciality name is not kept.
 */
package app.mapper;

import app.model3.EntityRef;
import app.model.ChannelRecord;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.SubSpecialityDTO;

import java.util.ArrayList;
import java.util.List;

public class SubSpecialityMapper {

    public static ChannelRecord toModel(SubSpecialityDTO dto) {
        ChannelRecord model = null;
        if (dto != null) {
            model = new ChannelRecord();
            model.setSourceId(dto.getId());
            model.setChannelName(dto.getName());
            BaseEntityDTO speciality = dto.getSpeciality();
            // Without a speciality, priority keeps the model default.
            if (speciality != null) {
                model.setPriority(speciality.getId());
            }
        }
        return model;
    }

    public static List<ChannelRecord> toModels(List<SubSpecialityDTO> dtoList) {
        List<ChannelRecord> modelList = null;
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (SubSpecialityDTO dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

    /**
     * Reads sourceId and channelName, the fields toModel fills, so the item id is the
     * sub-speciality id. A null list gives null, and null models give null items.
     */
    public static List<EntityRef> toSelectItems(List<ChannelRecord> modelList) {
        List<EntityRef> selectItemList = null;
        if (modelList != null) {
            selectItemList = new ArrayList<>();
            for (ChannelRecord model : modelList) {
                selectItemList.add(toSelectItem(model));
            }
        }
        return selectItemList;
    }

    public static EntityRef toSelectItem(ChannelRecord model) {
        return model != null ? new EntityRef(model.getSourceId(), model.getChannelName()) : null;
    }

}
