package mapper;

import java.util.ArrayList;
import java.util.List;

import app.model.AccompanyDTO;
import app.model3.EntityRef;

/**
 * Turns the accompany types (user roles a tour plan can be accompanied by) into picker options.
 */
public class AccompanyMapper {

    public static List<EntityRef> toOptions(List<AccompanyDTO> accompanies) {
        List<EntityRef> options = new ArrayList<>();
        if (accompanies == null) return options;
        for (AccompanyDTO accompany : accompanies) {
            if (accompany != null) {
                options.add(new EntityRef(accompany.getId(), accompany.getName()));
            }
        }
        return options;
    }
}
