package app.helper;

import com.dalveno.generic.dto.DailyTaDaAndMonthlyExpenseDTO;
import com.dalveno.generic.dto.MonthlyTaDaAndMileageSummaryDTO;

/**
 * Adds allowance amounts, treating any null part as 0, so none of these methods ever returns null.
 */
public class TaDaSummary
{
	/**
	 * Method to get total TA DA value for single day
	 * 
	 * @param taDa
	 * @return
	 */
	public static Double dailyTotal(DailyTaDaAndMonthlyExpenseDTO taDa)
	{
		Double total = (double) 0;
		if (taDa == null)
		{
			return total;
		}
		// TA
		Double ta = (double) 0;
		if (taDa.getTa() != null)
		{
			ta = taDa.getTa();
		}
		// DA
		Double da = (double) 0;
		if (taDa.getDa() != null)
		{
			da = taDa.getDa();
		}
		// For example, TA 120.5 and a null DA give 120.5.
		total = ta + da;
		return total;
	}

	/**
	 * Method to get monthly TA DA total
	 * 
	 * @param monthlyTaDa
	 * @return
	 */
	public static Double monthlyTaDaTotal(MonthlyTaDaAndMileageSummaryDTO monthlyTaDa)
	{
		Double total = (double) 0;
		if (monthlyTaDa == null)
		{
			return total;
		}
		// TA
		Double ta = (double) 0;
		if (monthlyTaDa.getTotalTa() != null)
		{
			ta = monthlyTaDa.getTotalTa();
		}
		// DA
		Double da = (double) 0;
		if (monthlyTaDa.getTotalDa() != null)
		{
			da = monthlyTaDa.getTotalDa();
		}
		total = ta + da;
		return total;
	}

	/**
	 * Method to get monthly total expense
	 * 
	 * @param monthlyTaDa
	 * @return
	 */
	public static Double monthlyTotalExpense(MonthlyTaDaAndMileageSummaryDTO monthlyTaDa)
	{
		Double total = (double) 0;
		if (monthlyTaDa == null)
		{
			return total;
		}
		// TA DA
		Double taDa = TaDaSummary.monthlyTaDaTotal(monthlyTaDa);
		if (taDa == null)
		{
			taDa = (double) 0;
		}
		// Mileage
		Double mileage = (double) 0;
		if (monthlyTaDa.getTotalMileageExpense() != null)
		{
			mileage = monthlyTaDa.getTotalMileageExpense();
		}
		// Expense
		Double expense = (double) 0;
		if (monthlyTaDa.getTotalExpense() != null)
		{
			expense = monthlyTaDa.getTotalExpense();
		}
		// The total is TA plus DA plus mileage plus other expenses. For example, 100 + 50 + 30 +
		// 20 gives 200.
		total = taDa + mileage + expense;
		return total;
	}
}
