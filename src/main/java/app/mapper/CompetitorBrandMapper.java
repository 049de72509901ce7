/*
 * Converts competitor brands into EntityRef lookups built from each brand's id and name.
 */
package app.mapper;

import com.dalveno.generic.dto.CompetitorBrandDTO;

import app.model3.EntityRef;

import java.util.ArrayList;
import java.util.List;

public class CompetitorBrandMapper {
	/**
	 * A null list gives null; null brands become null entries, so the result lines up index by
	 * index with the input.
	 */
	public static List<EntityRef> toCompetitorBrandList(List<CompetitorBrandDTO> entityList){
		List<EntityRef> list = null;
		if(entityList != null) {
			list = new ArrayList<>();
			for(CompetitorBrandDTO entity: entityList) {
				list.add(toCompetitorBrand(entity));
			}
		}
		return list;
	}
	
	public static EntityRef toCompetitorBrand(CompetitorBrandDTO entity) {
		EntityRef ref = null;
		if(entity != null) {
			ref = new EntityRef(entity.getId(), entity.getName());
		}
		return ref;
	}
}
