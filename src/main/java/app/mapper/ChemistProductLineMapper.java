/*
 * Turns the product-line links of chemists, from either the regular ChemistDTO or the full-sync
 * ChemistFullSyncDTO, into flat RangeRecord rows, and turns those rows into EntityRef lookups.
 * Each row stores the link id in projectId, the owning chemist id in teamId, and the product
 * line's id and name in regionId and alias. The methods that take a list of chemists join the
 * per-chemist results in input order. toLookup reads back fields both converters write, so rows
 * from either converter can feed toLookupList.
 */
package app.mapper;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.ChemistFullSyncDTO;
import com.dalveno.generic.dto.ChemistProductLineDTO;
import com.dalveno.generic.dto.ProductLineDTO;

import app.model.RangeRecord;
import app.model3.EntityRef;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChemistProductLineMapper {
	/**
	 * A null list gives null, not an empty list; a null element yields a null entry, so the result
	 * has the same size as the input.
	 */
	public static List<EntityRef> toLookupList(List<RangeRecord> entityList) {
		List<EntityRef> list = null;
		if (entityList != null) {
			list = new ArrayList<>();
			for (RangeRecord entity : entityList) {
				list.add(toLookup(entity));
			}
		}
		return list;
	}

	/**
	 * The lookup's id and name are the product line's id and name, and ownerId is the link id; the
	 * chemist id held in teamId is not carried over.
	 */
	public static EntityRef toLookup(RangeRecord entity) {
		if (entity == null) return null;
		EntityRef lookup = new EntityRef();
		lookup.setId(entity.getRegionId());
		lookup.setName(entity.getAlias());
		lookup.setOwnerId(entity.getProjectId());
		return lookup;
	}

	public static List<RangeRecord> toChemistProductLines(ChemistDTO chemist) {
		List<RangeRecord> listChemistProductLine = new ArrayList<RangeRecord>();
		if (chemist != null) {
			List<ChemistProductLineDTO> productLineList = chemist.getChemistProductLineList();
			if (CommonUtils.isNotEmpty(productLineList)) {
				RangeRecord chemistProductLine;
				for (ChemistProductLineDTO productLine : productLineList) {
					// Null links and links without a product line are dropped rather than mapped
					// to half-filled rows.
					if (productLine == null) continue;
					ProductLineDTO product = productLine.getProductLine();
					if (product == null) continue;

					chemistProductLine = new RangeRecord();
					chemistProductLine.setProjectId(productLine.getId());
					chemistProductLine.setTeamId(chemist.getId());
					chemistProductLine.setRegionId(product.getId());
					chemistProductLine.setAlias(product.getName());
					listChemistProductLine.add(chemistProductLine);
				}
			}
		}
		return listChemistProductLine;
	}

	public static List<RangeRecord> toChemistProductLinesList(List<ChemistDTO> chemistList) {
		List<RangeRecord> listChemistProductLine = new ArrayList<RangeRecord>();
		if (chemistList != null) {
			for (ChemistDTO chemist : chemistList) {
				// toChemistProductLines returns a list for every input, null chemists included, so
				// addAll never receives null.
				listChemistProductLine.addAll(toChemistProductLines(chemist));
			}
		}
		return listChemistProductLine;
	}

	public static List<RangeRecord> toChemistProductLinesFromSyncList(List<ChemistFullSyncDTO> chemistList) {
		List<RangeRecord> listChemistProductLine = new ArrayList<RangeRecord>();
		if (chemistList != null) {
			for (ChemistFullSyncDTO chemist : chemistList) {
				listChemistProductLine.addAll(toChemistProductLinesFromSync(chemist));
			}
		}
		return listChemistProductLine;
	}

	/**
	 * Same field mapping and skip rules as toChemistProductLines, applied to the nested DTO types
	 * of the full-sync payload.
	 */
	public static List<RangeRecord> toChemistProductLinesFromSync(ChemistFullSyncDTO chemist) {
		List<RangeRecord> listChemistProductLine = new ArrayList<RangeRecord>();
		if (chemist != null) {
			List<ChemistFullSyncDTO.ChemistProductLineDto> productLineList = chemist.getChemistProductLines();
			if (CommonUtils.isNotEmpty(productLineList)) {
				RangeRecord chemistProductLine;
				for (ChemistFullSyncDTO.ChemistProductLineDto productLine : productLineList) {
					if (productLine == null) continue;
					ChemistFullSyncDTO.ChemistProductLineDto.ProductLineDto product = productLine.getProductLine();
					if (product == null) continue;

					chemistProductLine = new RangeRecord();
					chemistProductLine.setProjectId(productLine.getId());
					chemistProductLine.setTeamId(chemist.getId());
					chemistProductLine.setRegionId(product.getId());
					chemistProductLine.setAlias(product.getName());
					listChemistProductLine.add(chemistProductLine);
				}
			}
		}
		return listChemistProductLine;
	}
}
