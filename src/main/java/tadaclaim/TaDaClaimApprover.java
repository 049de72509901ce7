/*
 * Records an approve, forward or reject decision on a daily TA DA claim through the inherited
 * submit(). approve() keeps both flags and copies them onto the DTO before sending. The overriding
 * onSaveResponse reuses the base check, and on success it shows a dialog naming the resulting
 * status. Any failure is shown in an error dialog instead.
 */
package tadaclaim;

import android.content.Context;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.DailyTaDaClaimDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

/**
 * Approve or reject Ta Da Claim
 *
 * @deprecated
 */
@Deprecated
public class TaDaClaimApprover extends DailyTaDaClaimSaver {
    public static Integer requestTag = TaDaClaimApprover.class.getName().hashCode();
    private Boolean forwarded;
    private Boolean approved;

    public TaDaClaimApprover(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    protected void onSaveResponse(BaseAddResponse response) {
        try {
            super.onSaveResponse(response);
            // The status text gives approved precedence. Approved gives the approved text, not
            // approved but forwarded gives the forwarded text, and neither gives rejected. For
            // example, approved=false with forwarded=true gives forwarded, while approved=true
            // with forwarded=true gives approved.
            String msg = context.getResources().getString(R.string.common_status_rejected);
            if (CommonUtils.isTrue(approved)) {
                msg = context.getResources().getString(R.string.common_status_approved);
            } else {
                if (CommonUtils.isTrue(forwarded)) {
                    msg = context.getResources().getString(R.string.common_status_forwarded);
                }
            }
            showAlertDialogToFinishAndRefresh(
                    R.string.dialog_title_success,
                    UiHelper.formatResourceWithText(context, R.string.ta_da_approve_success_tv, msg));
        } catch (Exception ex) {
            showAlertDialog(R.string.dialog_title_error, ex.getMessage());
        }
    }

    public void approve(final DailyTaDaClaimDTO dailyTaDaClaim, Boolean forwarded, Boolean approved) {
        // Stored before submit because onSaveResponse reads them when the asynchronous reply
        // arrives. A null DTO is still passed to submit, just without the flags set on it.
        this.forwarded = forwarded;
        this.approved = approved;
        if (dailyTaDaClaim != null) {
            dailyTaDaClaim.setForwarded(forwarded);
            dailyTaDaClaim.setIsApproved(approved);
        }
        super.submit(dailyTaDaClaim);
    }
}
