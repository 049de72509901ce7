/*
 * Fills the bank_account_display_tv format with bank name, branch and account number, in that
 * order, each passed through UiHelper.textOrDummy; a null bank gives null instead of a string.
 */
package app.helper;

import android.content.Context;

import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.seliconPlus.everest.R;

import app.util.UiHelper;

public class BankAccountFormatter {
    public static String format(Context context, BankAccountDTO bank) {
        if (bank == null) return null;
        return String.format(context.getString(R.string.bank_account_display_tv),
                UiHelper.textOrDummy(context, bank.getBankName()),
                UiHelper.textOrDummy(context, bank.getBranch()),
                UiHelper.textOrDummy(context, bank.getAccountNumber()));
    }
}
