/*
 * Turns a doctor visit plan into display strings: a comma-separated list of brand names,
 * comma-separated gift and sample product lists with quantities, and a locked or unlocked approval
 * label. The three list builders apply the same filter, skipping rows that are null, marked
 * deleted, or missing their brand or product. Each adds a separator only once its builder already
 * holds text. A null plan or an empty list yields an empty string.
 */
package app.helper;

import android.content.Context;

import com.dalveno.generic.dto.DoctorVisitPlanBrandDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.DoctorVisitPlanProductDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.seliconPlus.everest.R;

import app.util.CommonUtils;
import app.util.UiHelper;

import java.util.List;
import java.util.Locale;

public class VisitPlanText
{
	/**
	 * Method to get brand names for visit plan
	 *
	 * @param context
	 * @param visitPlan
	 * @return
	 */
	public static String brandNames(Context context, DoctorVisitPlanDTO visitPlan)
	{
		StringBuilder brandNames = new StringBuilder();
		if (visitPlan != null)
		{
			List<DoctorVisitPlanBrandDTO> items = visitPlan.getVisitPlanBrandList();
			if (CommonUtils.isNotEmpty(items))
			{
				for (DoctorVisitPlanBrandDTO rec : items)
				{
					if (rec == null)
					{
						continue;
					}
					// Entries whose deleted flag is true are skipped; all others pass this
					// check.
					if (CommonUtils.isTrue(rec.getDeleted()))
					{
						continue;
					}
					ProductBrandDTO br = rec.getBrand();
					if (br == null)
					{
						continue;
					}
					// name
					if (brandNames.length() > 0)
					{
						// For example, brands A (kept), B (deleted) and C (kept) give "A, C"; the
						// separator is written before C only because A is already present.
						brandNames.append(", ");
					}
					brandNames.append(UiHelper.textOrDummy(context, br.getName()));
				}
			}
		}
		return brandNames.toString();
	}

	/**
	 * Method to get gift product summary
	 *
	 * @param context
	 * @param visitPlan
	 * @return
	 */
	public static String giftProductSummary(Context context, DoctorVisitPlanDTO visitPlan)
	{
		StringBuilder giftProducts = new StringBuilder();
		if (visitPlan != null)
		{
			List<DoctorVisitPlanProductDTO> items = visitPlan.getVisitPlanProductList();
			if (CommonUtils.isNotEmpty(items))
			{
				for (DoctorVisitPlanProductDTO rec : items)
				{
					if (rec == null)
					{
						continue;
					}
					if (CommonUtils.isTrue(rec.getDeleted()))
					{
						continue;
					}
					ProductDTO pr = rec.getProduct();
					if (pr == null)
					{
						continue;
					}
					// quantity
					if (rec.getQuantity() == null)
					{
						// A missing quantity is written back to the plan's own DTO as 0, so the
						// caller's object changes. This happens for every surviving product,
						// whether it is a gift or not, before the gift test.
						rec.setQuantity((double) 0);
					}
					// Locale.US keeps the quantity formatting the same regardless of the device
					// locale.
					String name = String.format(Locale.US, context.getString(R.string.name_and_quantity_in_bracket),
							UiHelper.textOrDummy(context, pr.getName()), rec.getQuantity());
					// Gift
					if (CommonUtils.isEnabled(pr.getGift()))
					{
						// A product flagged as both gift and sample appears in this summary and
						// also in sampleProductSummary.
						if (giftProducts.length() > 0)
						{
							giftProducts.append(", ");
						}
						giftProducts.append(name);
					}
				}
			}
		}
		return giftProducts.toString();
	}

	/**
	 * Method to get sample product summary for visit plan
	 *
	 * @param context
	 * @param visitPlan
	 * @return
	 */
	public static String sampleProductSummary(Context context, DoctorVisitPlanDTO visitPlan)
	{
		StringBuilder sampleProducts = new StringBuilder();
		if (visitPlan != null)
		{
			List<DoctorVisitPlanProductDTO> items = visitPlan.getVisitPlanProductList();
			if (CommonUtils.isNotEmpty(items))
			{
				for (DoctorVisitPlanProductDTO rec : items)
				{
					if (rec == null)
					{
						continue;
					}
					if (CommonUtils.isTrue(rec.getDeleted()))
					{
						continue;
					}
					ProductDTO pr = rec.getProduct();
					if (pr == null)
					{
						continue;
					}
					// quantity
					if (rec.getQuantity() == null)
					{
						// As in giftProductSummary, a null quantity is stored back as 0 on the DTO
						// before the sample flag is checked.
						rec.setQuantity((double) 0);
					}
					String name = String.format(Locale.US, context.getString(R.string.name_and_quantity_in_bracket),
							UiHelper.textOrDummy(context, pr.getName()), rec.getQuantity());
					// Sample
					if (CommonUtils.isEnabled(pr.getSample()))
					{
						if (sampleProducts.length() > 0)
						{
							sampleProducts.append(", ");
						}
						sampleProducts.append(name);
					}
				}
			}
		}
		return sampleProducts.toString();
	}

	/**
	 * Method to get approval status with text for plan
	 *
	 * @param context
	 * @param visitPlan
	 * @return
	 */
	public static String approvalStatusText(Context context, DoctorVisitPlanDTO visitPlan)
	{
		String approvalStatus = "";
		if (visitPlan != null)
		{
			// A null isApproved is treated like false, so only an explicit true yields the locked
			// text; a null plan keeps the empty string.
			if (visitPlan.getIsApproved() != null && visitPlan.getIsApproved())
			{
				approvalStatus = context.getResources().getString(R.string.common_locked);
			}
			else
			{
				approvalStatus = context.getResources().getString(R.string.common_unlocked);
			}
		}
		return approvalStatus;
	}
}
