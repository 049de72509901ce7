package app.helper;

import android.content.Context;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ChemistFullSyncDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Locale;

import app.model.ShipmentRecord;
import app.util.UiHelper;

/**
 * Helper for formatting name and code pairs for display.
 */
public class NameCodeFormatter {

    /**
     * Formats name and code from ChemistMarketDto.MarketDto for display.
     *
     * @param market the market DTO
     * @return formatted string with name and code
     */
    public static String formatChemistMarket(ChemistFullSyncDTO.ChemistMarketDto.MarketDto market) {
        // A null market is formatted with placeholders for both values.
        String name = null;
        String code = null;
        if (market != null) {
            name = market.getName();
            code = market.getCode();
        }
        Context context = DalveNoApplication.getInstance().getApplicationContext();
        // Locale.US fixes number formatting whatever the device locale is.
        return String.format(Locale.US, context.getString(R.string.name_and_code_tv),
                UiHelper.textOrDummy(context, name),
                UiHelper.textOrDummy(context, code));
    }

    /**
     * Formats name and code from MarketDTO for display.
     *
     * @param market the market DTO
     * @return formatted string with name and code
     */
    public static String formatMarket(MarketDTO market) {
        String name = null;
        String code = null;
        if (market != null) {
            name = market.getName();
            code = market.getCode();
        }
        Context context = DalveNoApplication.getInstance().getApplicationContext();
        return String.format(Locale.US, context.getString(R.string.name_and_code_tv),
                UiHelper.textOrDummy(context, name),
                UiHelper.textOrDummy(context, code));
    }

    /**
     * Formats ShipmentRecord tracking code and destination for display.
     * A null entity is formatted like missing values.
     */
    public static String formatEntity(ShipmentRecord entity) {
        String trackingCode = null;
        String destination = null;
        if (entity != null) {
            trackingCode = entity.getTrackingCode();
            destination = entity.getDestination();
        }
        Context context = DalveNoApplication.getInstance().getApplicationContext();
        // Uses the default locale, unlike the two market formatters.
        return String.format(context.getString(R.string.name_and_code_tv),
                UiHelper.textOrDummy(context, trackingCode),
                UiHelper.textOrDummy(context, destination));
    }

    public static String format(ShipmentRecord entity) {
        return formatEntity(entity);
    }
}
