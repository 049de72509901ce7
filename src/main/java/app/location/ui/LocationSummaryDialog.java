/*
 * A bottom sheet describing one point on a user's location timeline, filling five text lines of
 * the binding from a FormFields summary: category, battery percentage, note, a time line and
 * status. The summary is set only through newInstance; the public no-argument constructor leaves
 * it null, and then nothing is bound. Everything is bound once in onActivityCreated, after
 * onCreateView inflates the layout; the close button just dismisses.
 */
package app.location.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.UserLocationPointInfoBinding;
import app.model3.FormFields;
import app.util.CommonUtils;
import app.util.DateUtils;

public class LocationSummaryDialog extends BottomSheetDialogFragment {

    private UserLocationPointInfoBinding binding;
    private FormFields summary;

    public LocationSummaryDialog() {
    }

    private LocationSummaryDialog(FormFields summary) {
        this.summary = summary;
    }

    private void bindListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public static LocationSummaryDialog newInstance(FormFields summary) {
        return new LocationSummaryDialog(summary);
    }

    private void showBatteryLevel() {
        // battery level
        if (CommonUtils.hasText(summary.getType())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Parsed as a fraction and truncated, e.g. "0.5" shows as "50%"; non-numeric text
            // throws NumberFormatException.
            Double level = Double.parseDouble(summary.getType());
            level = level * 100;
            spannableStringBuilder.append(String.valueOf(level.intValue()));
            spannableStringBuilder.append("%");
            binding.setSecondLine(spannableStringBuilder.toString());
        }
    }

    private void bindSummary() {
        if (summary != null) {
            showBatteryLevel();
            if (CommonUtils.hasText(summary.getNote())) {
                binding.setThirdLine(summary.getNote());
            }
            showLastSeen();
            if (CommonUtils.hasText(summary.getStatus())) {
                binding.setFourthLine(summary.getStatus());
            }
            //location
            binding.setFirstLine(summary.getCategory());
            if (CommonUtils.hasText(summary.getCategory())) {
                binding.setFirstLine(summary.getCategory());
            }
        }
    }

    private void showLastSeen() {
        SpannableStringBuilder stringBuilder;
        String dash;
        // With a label the line reads "in - out  .  label", and each time appears only if present;
        // e.g. description T09:00:00, reference T17:30:00 and label L give "09:00 AM - 05:30 PM  .
        // L". Without a label it shows the reference time followed by the travelling string.
        if (CommonUtils.hasText(summary.getLabel())) {
            stringBuilder = new SpannableStringBuilder();
            if (CommonUtils.hasText(summary.getDescription())) {
                String timeIn =
                        DateUtils.reformatDate(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "hh:mm a",
                                summary.getDescription());
                stringBuilder.append(timeIn);
            }
            dash = " - ";
            stringBuilder.append(dash);
            if (CommonUtils.hasText(summary.getReference())) {
                String timeOut =
                        DateUtils.reformatDate(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "hh:mm a",
                                summary.getReference());
                stringBuilder.append(timeOut);
            }
            dash = "  .  ";
            stringBuilder.append(dash);
            stringBuilder.append(summary.getLabel());
        } else {
            stringBuilder = new SpannableStringBuilder();
            // Unlike the labelled branch, the reference here is reformatted without a hasText
            // check.
            String refDate =
                    DateUtils.reformatDate(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "hh:mm a",
                            summary.getReference());
            stringBuilder.append(refDate);
            stringBuilder.append("  .  ");
            stringBuilder.append(getString(R.string.last_location_travelling));
        }
        binding.setFifthLine(stringBuilder.toString());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindListeners();
        bindSummary();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserLocationPointInfoBinding.inflate(inflater);
        return binding.getRoot();
    }
}
