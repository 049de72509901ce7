/*
 * Converts a user's product-line links into EntityRef lookups holding the linked product line's id
 * and name.
 */
package app.mapper;

import com.dalveno.generic.dto.ProductLineDTO;
import com.dalveno.generic.dto.UserProductLineDTO;

import app.model3.EntityRef;

import java.util.ArrayList;
import java.util.List;

public class UserProductLineMapper {
	public static List<EntityRef> toLookupList(List<UserProductLineDTO> entityList) {
		List<EntityRef> list = null;
		if (entityList != null) {
			list = new ArrayList<EntityRef>();
			for (UserProductLineDTO entity : entityList) {
				list.add(toLookup(entity));
			}
		}
		return list;
	}

	/**
	 * Returns null when either the link or its product line is null. toLookupList adds those
	 * nulls, so its result has one entry per input element.
	 */
	public static EntityRef toLookup(UserProductLineDTO entity) {
		EntityRef lookup = null;
		if (entity != null) {
			ProductLineDTO productLine = entity.getProductLine();
			if (productLine != null) {
				lookup = new EntityRef(productLine.getId(), productLine.getName());
			}
		}
		return lookup;
	}
}
