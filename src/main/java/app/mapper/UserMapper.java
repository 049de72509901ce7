/*
 * Converts users between UserDTO, EntityRef and CustomerProfile. toUser copies id, name, code and
 * designation into accountId, firstName, lastName and email, the role into regionId and city, and
 * the role's market level into ratingId and visitCount. It also puts the image in zipCode and
 * flattens the user's markets into three strings. toUserDTO reverses the scalar and role fields
 * but not the market strings. toLookup and toUserModel move the id and two names between
 * CustomerProfile and EntityRef.
 */
package app.mapper;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserMarketDTO;
import com.dalveno.generic.dto.UserRoleDTO;

import app.helper.NameCodeFormatter;
import app.model.CustomerProfile;
import app.model3.EntityRef;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class UserMapper {
	/**
	 * Builds a profile holding only the three lookup fields; every other field stays unset.
	 */
	public static CustomerProfile toUserModel(EntityRef entity) {
		CustomerProfile customer = null;
		if (entity != null) {
			customer = new CustomerProfile();
			customer.setAccountId(entity.getId());
			customer.setFirstName(entity.getName());
			customer.setLastName(entity.getCode());
		}
		return customer;
	}

	public static CustomerProfile toUser(UserDTO entity) {
		CustomerProfile customer = null;
		if (entity != null) {
			customer = new CustomerProfile();
			customer.setAccountId(entity.getId());
			customer.setFirstName(entity.getName());
			customer.setLastName(entity.getCode());
			customer.setEmail(entity.getDesignation());

			UserRoleDTO userRole = entity.getUserRole();
			if (userRole != null) {
				customer.setRegionId(userRole.getId());
				customer.setCity(userRole.getName());

				MarketLevelDTO userMarketLevel = userRole.getMarketLevel();
				if (userMarketLevel != null) {
					customer.setRatingId(userMarketLevel.getId());
					customer.setVisitCount(userMarketLevel.getRank());
				}
			}

			List<UserMarketDTO> userMarketList = entity.getUserMarketList();
			if (CommonUtils.isNotEmpty(userMarketList)) {
				List<String> marketNameList = new ArrayList<>();
				// ids of the user's markets together with the ids of all their parents
				List<Long> marketIdList = new ArrayList<>();
				// Despite its name, this list collects each user market's own id, not its parents.
				List<Long> immediateParentIdList = new ArrayList<>();
				// Null links and links without a market are skipped. Example: markets 10 (parents
				// 4, 1) and 11 (no parents) give marketIdList [10, 4, 1, 11] and
				// immediateParentIdList [10, 11]. A parent shared by two markets appears twice,
				// since nothing removes duplicates.
				for (UserMarketDTO userMarketDTO : userMarketList) {
					if (userMarketDTO != null) {
						MarketDTO marketDTO = userMarketDTO.getMarket();
						if (marketDTO != null) {
							marketNameList.add(NameCodeFormatter.formatMarket(marketDTO));
							marketIdList.add(marketDTO.getId());
							immediateParentIdList.add(marketDTO.getId());
							List<MarketDTO> parentMarketList = marketDTO.getParentList();
							if (CommonUtils.isNotEmpty(parentMarketList)) {
								for (MarketDTO parentMarketDTO : parentMarketList) {
									if (parentMarketDTO != null) {
										marketIdList.add(parentMarketDTO.getId());
									}
								}
							}
						}
					}
				}
				// country gets the direct market ids, phone the formatted market names, and
				// address the ids together with their parents. All three are set only when the
				// market list passes CommonUtils.isNotEmpty.
				customer.setCountry(CommonUtils.listToString(immediateParentIdList));
				customer.setPhone(CommonUtils.listToString(marketNameList));
				customer.setAddress(CommonUtils.idListToString(marketIdList));
			}

			customer.setZipCode(entity.getImage());
		}
		return customer;
	}

	public static UserDTO toUserDTO(CustomerProfile customer) {
		UserDTO entity = null;
		if (customer != null) {
			entity = new UserDTO();
			entity.setId(customer.getAccountId());
			entity.setName(customer.getFirstName());
			entity.setCode(customer.getLastName());
			entity.setDesignation(customer.getEmail());

			Long regionId = customer.getRegionId();
			// The role is rebuilt only when regionId is present, so a role whose id was null in
			// toUser is dropped on the way back.
			if (regionId != null) {
				UserRoleDTO userRole = new UserRoleDTO();
				userRole.setId(regionId);
				userRole.setName(customer.getCity());

				Long ratingId = customer.getRatingId();
				// Without a ratingId the role gets no market level, even if visitCount is set.
				if (ratingId != null) {
					MarketLevelDTO userMarketLevel = new MarketLevelDTO();
					userMarketLevel.setId(ratingId);
					userMarketLevel.setRank(customer.getVisitCount());
					userRole.setMarketLevel(userMarketLevel);
				}

				entity.setUserRole(userRole);
			}

			// Markets are not rebuilt: country, phone and address have no counterpart here.
			entity.setImage(customer.getZipCode());
		}
		return entity;
	}

	/**
	 * A null list gives null; null users become null entries.
	 */
	public static List<CustomerProfile> toUserList(List<UserDTO> entityList) {
		List<CustomerProfile> customerList = null;
		if (entityList != null) {
			customerList = new ArrayList<>();
			for (UserDTO entity : entityList) {
				customerList.add(toUser(entity));
			}
		}
		return customerList;
	}

	/**
	 * A null list gives null; null profiles become null entries, because toLookup returns null for
	 * them.
	 */
	public static List<EntityRef> toLookupList(List<CustomerProfile> entityList) {
		List<EntityRef> listLookup = null;
		if (entityList != null) {
			listLookup = new ArrayList<>();
			for (CustomerProfile entity : entityList) {
				listLookup.add(toLookup(entity));
			}
		}
		return listLookup;
	}

	public static EntityRef toLookup(CustomerProfile entity) {
		return entity != null ? new EntityRef(entity.getAccountId(), entity.getFirstName(), entity.getLastName()) : null;
	}

}
