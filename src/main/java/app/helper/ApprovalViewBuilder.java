package app.helper;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

public class ApprovalViewBuilder {

    /**
     * Parses a JSON string into a list of {@link ApprovalDTO} and adds each
     * approval as a text view to the given layout.
     *
     * @param context    the activity/fragment context
     * @param layout     the container to receive approval views
     * @param approvals  JSON string representing a list of ApprovalDTO
     */
    public static void addApprovalsFromJson(Context context, LinearLayout layout, String approvals) {
        // The TypeToken keeps the element type, so Gson builds ApprovalDTO objects.
        Type listType = new TypeToken<ArrayList<ApprovalDTO>>() {}.getType();
        List<ApprovalDTO> approvalList = new Gson().fromJson(approvals, listType);
        addApprovalViews(context, layout, approvalList);
    }

    /**
     * Adds text views for each approval in the given list to the layout.
     *
     * @param context   the activity/fragment context
     * @param layout    the container to receive approval views
     * @param approvals list of ApprovalDTO to render
     */
    public static void addApprovalViews(Context context, LinearLayout layout, List<ApprovalDTO> approvals) {
        // A null or empty list adds no views.
        if (!CommonUtils.isNotEmpty(approvals)) {
            return;
        }

        for (ApprovalDTO approval : approvals) {
            if (approval == null) {
                continue;
            }

            // Approvals without an approver are skipped entirely.
            UserDTO approvedBy = approval.getApprovedBy();
            if (approvedBy == null) {
                continue;
            }

            // The format takes name, code, designation and time in that order. Missing values are
            // shown as the placeholder text.
            String approvalLine = String.format(
                    context.getString(R.string.payment_approval_tv),
                    UiHelper.textOrDummy(context, approvedBy.getName()),
                    UiHelper.textOrDummy(context, approvedBy.getCode()),
                    UiHelper.textOrDummy(context, approvedBy.getDesignation()),
                    UiHelper.textOrDummy(context, DateUtils.formatDateTime12Parsed(approval.getCreatedAt()))
            );

            TextView approvalTextView = new TextView(context);
            approvalTextView.setText(approvalLine);
            layout.addView(approvalTextView);
        }
    }
}
