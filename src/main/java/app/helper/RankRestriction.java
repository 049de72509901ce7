package app.helper;

import android.content.Context;

import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserRoleDTO;

import app.enums.UserRole;
import app.util.CommonUtils;

public class RankRestriction {
  // Restricted when either user is not an organization user, or the current user's rank is lower
  public static boolean isRankRestricted(Context context, UserDTO user) {
    // Without a user there is no restriction
    if (user == null) {
      return false;
    }
    // Type is not organization user
    String userType = user.getUserType();
    if (!(CommonUtils.isSameText(userType, UserRole.ORGANIZATION_USER.name()))
        || !(CommonUtils.isSameText(UserPrefs.getUserType(context), UserRole.ORGANIZATION_USER.name()))) {
      return true;
    }

    UserRoleDTO role = user.getUserRole();
    if (role == null) {
      return false;
    }

    MarketLevelDTO marketLevel = role.getMarketLevel();
    if (marketLevel == null) {
      return false;
    }
    Integer userRank = marketLevel.getRank();
    int myRank = UserPrefs.getUserRank(context);

    // If either rank is not available then treat user as not restricted
    if (userRank == null || myRank == -1) {
      return false;
    }

    // Restricted when the stored rank is lower; for example, stored rank 2 against user rank 3 is
    // restricted.
    return myRank < userRank;
  }
}
