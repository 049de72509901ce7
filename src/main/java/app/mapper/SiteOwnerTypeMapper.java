/*
 * Copies id and name between SiteOwnerTypeDTO and ItemEntity in either direction, returning null
 * for null input.
 */
package app.mapper;

import com.dalveno.generic.dto.SiteOwnerTypeDTO;

import app.model.ItemEntity;

import java.util.ArrayList;
import java.util.List;

public class SiteOwnerTypeMapper {

    public static ItemEntity toSiteOwnerType(SiteOwnerTypeDTO m) {
        ItemEntity dest = null;
        if (m != null) {
            dest = new ItemEntity();
            dest.setId(m.getId());
            dest.setName(m.getName());
        }
        return dest;
    }

    /**
     * A null list gives null; otherwise the result has one entry per input element, null where the
     * element was null.
     */
    public static List<ItemEntity> toSiteOwnerTypes(List<SiteOwnerTypeDTO> list) {
        List<ItemEntity> dest = null;
        if (list != null) {
            dest = new ArrayList<>();
            for (SiteOwnerTypeDTO t : list) {
                dest.add(toSiteOwnerType(t));
            }
        }
        return dest;
    }

    public static SiteOwnerTypeDTO toSiteOwnerTypeDto(ItemEntity m) {
        SiteOwnerTypeDTO dest = null;
        if (m != null) {
            dest = new SiteOwnerTypeDTO();
            dest.setId(m.getId());
            dest.setName(m.getName());
        }
        return dest;
    }
}
