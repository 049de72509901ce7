package app.mapper;

import com.dalveno.generic.dto.TorbeViaDTO;

import app.model.Beat;

import java.util.ArrayList;
import java.util.List;

public class TorbeViaMapper {
    public static Beat toTorbeViaModel(TorbeViaDTO torbeVia) {
        if (torbeVia == null) return null;
        Beat model = new Beat();
        model.setId(torbeVia.getId());
        model.setName(torbeVia.getName());
        model.setCode(torbeVia.getCode());
        return model;
    }

    /**
     * Null input gives null. A null center becomes a null entry, so positions match the input.
     */
    public static List<Beat> toTorbeViaModels(List<TorbeViaDTO> salesCenters) {
        if (salesCenters == null) return null;
        List<Beat> models = new ArrayList<>();
        for (TorbeViaDTO torbeVia : salesCenters) {
            models.add(toTorbeViaModel(torbeVia));
        }
        return models;
    }

    /**
     * Only the id is copied back. Name and code are left unset on the DTO.
     */
    public static TorbeViaDTO toTorbeViaDto(Beat model) {
        if (model == null) return null;
        TorbeViaDTO torbeVia = new TorbeViaDTO();
        torbeVia.setId(model.getId());
        return torbeVia;
    }

}
