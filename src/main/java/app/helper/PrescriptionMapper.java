/*
 * Converts prescription detail DTOs into ProductItem models and builds the prescription menu
 * entries a user may see. Each detail takes its product from the regular product DTO or, failing
 * that, from a competitor product reduced to its id and name. The menu entries are filtered by
 * permission checks and, for the team entry, by whether the user has subordinates.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.generic.dto.PrescriptionDetailDTO;
import com.dalveno.seliconPlus.everest.R;

import app.mapper.ProductMapper;
import app.model.ProductDetail;
import app.model3.MenuEntry;
import app.enums.Permission;
import app.model4.ProductItem;

import java.util.ArrayList;
import java.util.List;

/**
 * PrescriptionMapper
 * <p>
 * Maps the Object related to Prescription
 */
public class PrescriptionMapper {

    /**
     * Converts @{@link PrescriptionDetailDTO} to {@link ProductItem} Model
     */
    public static ProductItem toDetailModel(PrescriptionDetailDTO dto) {

        // A null dto yields null; with neither a product nor a competitor product the item keeps
        // no product.
        ProductItem model = null;
        if (dto != null) {
            model = new ProductItem();
            model.setId(dto.getId());
            model.setDeleted(dto.getDeleted());

            if(dto.getProduct() != null) {
                model.setProduct(ProductMapper.toProductModel(dto.getProduct()));
            }else if(dto.getCompetitorProduct() != null){
                // Only the competitor's id and name are copied, the name going into the unit
                // field.
                ProductDetail productDetail = new ProductDetail();
                productDetail.setProductId(dto.getCompetitorProduct().getId());
                productDetail.setUnit(dto.getCompetitorProduct().getName());
                model.setProduct(productDetail);
            }
        }
        return model;
    }

    /**
     * Converts a List of @{@link PrescriptionDetailDTO} to {@link ProductItem} Model
     */
    public static List<ProductItem> toDetailModels(List<PrescriptionDetailDTO> dtoList) {

        // Returns null rather than an empty list for a null input; null elements map to null
        // entries, so positions match the input.
        List<ProductItem> models = null;
        if (dtoList != null) {
            models = new ArrayList<>();
            for (PrescriptionDetailDTO dto : dtoList) {
                models.add(toDetailModel(dto));
            }
        }
        return models;
    }

    /**
     * Returns the list of @{@link MenuEntry} for Prescription
     */
    public static List<MenuEntry> getPrescriptionMenuItems(Context context) {

        // Entries follow a fixed order of saved list, own list and team list, each added only when
        // its checks pass; a null context returns an empty list.
        List<MenuEntry> menuItems = new ArrayList<>();
        if (context == null) {
            return menuItems;
        }

        // SAVED LIST
        if (PermissionChecker.hasAllPermissions(context, Permission.CREATE_PRESCRIPTION,
                Permission.SUBMIT_MULTIPLE_RX)) {
            // The saved list needs both the create and the multiple-submit permission.
            menuItems.add(new MenuEntry(R.string.prescription_menu_saved_list,
                    R.drawable.ic_dcr_list, R.id.dest_saved_prescription_list));
        }

        // OWN LIST
        if (PermissionChecker.hasPermission(context, Permission.VIEW_PRESCRIPTION)) {
            menuItems.add(new MenuEntry(R.string.prescription_menu_list,
                    R.drawable.ic_dcr_list,
                    R.id.dest_prescription_list));
        }

        // TEAM LIST
        if (PermissionChecker.hasPermission(context, Permission.VIEW_PRESCRIPTION) && UserPrefs.getUserHasSubordinate(context)) {
            // The team entry opens the same destination as the own list and differs only by this
            // TYPE argument.
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 3);

            menuItems.add(new MenuEntry(R.string.prescription_menu_team_list,
                    R.drawable.ic_dcr_list,
                    R.id.dest_prescription_list, bundle));
        }

        return menuItems;
    }
}
