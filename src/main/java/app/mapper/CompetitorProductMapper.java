/*
 * Converts competitor product DTOs into InvoiceRecord models, including the owning competitor's id
 * and name when one is attached. The list method maps element by element, returning null for a
 * null list and a null entry for each null element.
 */
package app.mapper;

import com.dalveno.generic.dto.CompetitorProductDTO;

import app.model.InvoiceRecord;

import java.util.ArrayList;
import java.util.List;

public class CompetitorProductMapper {
    /**
     * Fields land in invoice-named slots: id in totalCents, code in customerName, name in vendor
     * and trade price in taxAmount. Without a competitor, paidCents and notes keep whatever a new
     * InvoiceRecord holds.
     */
    public static InvoiceRecord toCompetitorProductModel(CompetitorProductDTO competitorProduct) {
        if (competitorProduct == null) return null;
        InvoiceRecord model = new InvoiceRecord();
        model.setTotalCents(competitorProduct.getId());
        model.setCustomerName(competitorProduct.getCode());
        model.setVendor(competitorProduct.getName());
        model.setTaxAmount(competitorProduct.getTradePrice());
        if (competitorProduct.getCompetitor() != null) {
            model.setPaidCents(competitorProduct.getCompetitor().getId());
            model.setNotes(competitorProduct.getCompetitor().getName());
        }
        return model;
    }

    public static List<InvoiceRecord> toCompetitorProductModels(List<CompetitorProductDTO> competitorProducts) {
        if (competitorProducts == null) return null;
        List<InvoiceRecord> models = new ArrayList<>();
        for (CompetitorProductDTO competitorProduct : competitorProducts) {
            models.add(toCompetitorProductModel(competitorProduct));
        }
        return models;
    }
}
