/*
 * Opens the phone dialer prefilled with a number, or shows an error toast when the number is
 * empty; a null context does nothing.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalveno.seliconPlus.everest.R;

import app.util.CommonUtils;
import app.util.UiHelper;

public class DialerHelper
{
	/**
	 * Method to dial phone
	 * 
	 * @param context
	 * @param number
	 */
	public static void dialNumber(Context context, String number)
	{
		if (context == null)
		{
			return;
		}
		if (CommonUtils.isNotEmpty(number))
		{
			// ACTION_DIAL only fills in the dialer, so the user still has to place the call.
			Intent callIntent = new Intent(Intent.ACTION_DIAL);
			callIntent.setData(Uri.parse("tel:" + number));
			context.startActivity(callIntent);
		}
		else
		{
			UiHelper.showToastFromResource(context, R.string.invalid_number_dial);
		}
	}
}
