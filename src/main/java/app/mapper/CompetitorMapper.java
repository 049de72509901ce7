/*
 * Maps competitor DTOs to AddressRecord models and those models to EntityRef select options,
 * storing competitor fields in address-named slots. The list methods call the single-item methods
 * for each element. A null list returns null, and a null element yields a null entry in its place.
 */
package app.mapper;

import com.dalveno.generic.dto.CompetitorDTO;

import app.model.AddressRecord;
import app.model3.EntityRef;

import java.util.ArrayList;
import java.util.List;

public class CompetitorMapper {
    /**
     * The id goes to postalCode, the name to city and the short name to street. toCompetitorOption
     * reads back postalCode and city, so the option shows the full name, not the short one.
     */
    public static AddressRecord toCompetitorModel(CompetitorDTO competitor) {
        if (competitor == null) return null;
        AddressRecord model = new AddressRecord();
        model.setPostalCode(competitor.getId());
        model.setCity(competitor.getName());
        model.setStreet(competitor.getShortName());
        return model;
    }

    public static List<AddressRecord> toCompetitorModels(List<CompetitorDTO> competitors) {
        if (competitors == null) return null;
        List<AddressRecord> models = new ArrayList<>();
        for (CompetitorDTO competitor : competitors) {
            models.add(toCompetitorModel(competitor));
        }
        return models;
    }

    public static List<EntityRef> toSelectOptions(List<AddressRecord> competitors) {
        if (competitors == null) return null;
        List<EntityRef> options = new ArrayList<>();
        for (AddressRecord competitor : competitors) {
            options.add(toCompetitorOption(competitor));
        }
        return options;
    }

    public static EntityRef toCompetitorOption(AddressRecord competitor) {
        return (competitor == null)? null : new EntityRef(
                competitor.getPostalCode(), competitor.getCity()
        );
    }
}
