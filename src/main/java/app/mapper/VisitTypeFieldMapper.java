/*
 * Flattens the fields of visit types into ProductRank rows and maps rows back to field DTOs.
 * toVisitTypeFieldList copies each field's id, name, data type, required flag and sequence into
 * externalId, title, description, active and rank, and the owning visit type's id into parentId.
 * toVisitTypeFieldListAll joins these rows for many visit types in input order.
 */
package app.mapper;

import com.dalveno.generic.dto.VisitTypeDTO;
import com.dalveno.generic.dto.VisitTypeFieldDTO;

import app.model.ProductRank;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitTypeFieldMapper {

	/**
	 * Maps only id, name and data type; active, rank and parentId stay unset, unlike rows from
	 * toVisitTypeFieldList.
	 */
	public static ProductRank toVisitTypeField(VisitTypeFieldDTO entity) {
		ProductRank product = null;
		if (entity != null) {
			product = new ProductRank();
			product.setExternalId(entity.getId());
			product.setTitle(entity.getName());
			product.setDescription(entity.getDataType());
		}
		return product;
	}

	public static List<ProductRank> toVisitTypeFieldList(VisitTypeDTO entity) {
		List<ProductRank> productList = new ArrayList<>();
		if (entity != null) {
			List<VisitTypeFieldDTO> fieldList = entity.getFieldList();

			if (CommonUtils.isNotEmpty(fieldList)) {
				ProductRank product;
				// Null fields are skipped. Example: visit type 9 with fields [id 2, sequence 1]
				// and null gives one row with externalId 2, rank 1 and parentId 9.
				for (VisitTypeFieldDTO dto : fieldList) {
					if (dto == null) continue;
					product = new ProductRank();
					product.setExternalId(dto.getId());
					product.setTitle(dto.getName());
					product.setActive(dto.getRequired());
					product.setDescription(dto.getDataType());
					product.setRank(dto.getSequence());
					product.setParentId(entity.getId());
					productList.add(product);
				}
			}
		}
		return productList;
	}
	
	public static List<ProductRank> toVisitTypeFieldListAll(List<VisitTypeDTO> entityList){
		List<ProductRank> productList = new ArrayList<>();
		if(entityList != null) {
			for(VisitTypeDTO entity: entityList) {
				// toVisitTypeFieldList returns a list even for a null visit type, so addAll never
				// receives null.
				productList.addAll(toVisitTypeFieldList(entity));
			}
		}
		return productList;
	}
	
	/**
	 * Only externalId and title are copied back; the data type, required flag and sequence are
	 * lost.
	 */
	public static VisitTypeFieldDTO toVisitTypeFieldDTO(ProductRank productRank) {
		VisitTypeFieldDTO entity = null;
		if(productRank != null) {
			entity = new VisitTypeFieldDTO();
			entity.setId(productRank.getExternalId());
			entity.setName(productRank.getTitle());
		}
		return entity;
	}
}
