/*
 * A bottom sheet showing one user's last known location from a FormFields summary: name with code,
 * battery percentage, an optional time-and-status line, the address and the note, each written
 * into a binding variable. The summary and the timestamp flag arrive through the two-argument
 * constructor. When the location row is tapped, the employee id and date in the parent fragment's
 * LastLocationViewModel are used to navigate to the timeline destination. Binding happens in
 * onActivityCreated, after onCreateView has inflated the layout.
 */
package app.location.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import app.databinding.UserLocationInfoSheetBinding;
import app.model3.FormFields;
import app.util.CommonUtils;
import app.util.DateUtils;

public class LastLocationSummaryDialog extends BottomSheetDialogFragment {

    private UserLocationInfoSheetBinding binding;
    /**
     * When true, the last-seen line is built and the binding's active flag is set.
     */
    private boolean withTimestamp;
    private LastLocationViewModel viewModel;
    private FormFields summary;

    /**
     * Leaves summary null and withTimestamp false, in which case bindSummary binds nothing.
     */
    public LastLocationSummaryDialog() {
    }

    public LastLocationSummaryDialog(FormFields summary, boolean withTimestamp) {
        this.summary = summary;
        this.withTimestamp = withTimestamp;
    }

    private void bindListeners() {
        binding.locationView.setOnClickListener(this::onTimelineClick);
        binding.actionButton.setOnClickListener(this::onCloseClick);
    }

    private void onTimelineClick(View v) {
        openTimeline();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void openTimeline() {
        Fragment fragment = getParentFragment();
        // The parent's NavController is used. Without a parent fragment or an employee id nothing
        // happens and the sheet stays open.
        if (fragment != null) {
            Long employeeId = viewModel.getEmployeeId();
            Calendar date = viewModel.getDate();
            if (employeeId != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("employee_id", employeeId);
                // Calendar is Serializable, so it goes straight into the bundle; a null date is
                // stored as null.
                bundle.putSerializable("FILTER_DATE", date);
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.dest_user_location_timeline, bundle);
                dismiss();
            }
        }
    }

    public static LastLocationSummaryDialog newInstance(FormFields summary, boolean withTimestamp) {
        return new LastLocationSummaryDialog(summary, withTimestamp);
    }

    private void showBatteryLevel() {
        // battery level
        if (CommonUtils.hasText(summary.getType())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            Double level = Double.parseDouble(summary.getType());
            level = level * 100;
            spannableStringBuilder.append(String.valueOf(level.intValue()));
            spannableStringBuilder.append("%");
            binding.setDesignation(spannableStringBuilder.toString());
        }
    }

    private void bindSummary() {
        if (summary != null) {
            showUserName();
            showBatteryLevel();
            if (withTimestamp) {
                showLastSeen();
            }
            // When the summary is built by LastLocationViewModel.toSummary, category holds the
            // address and note holds the device model, which go to the binding's location and
            // phone variables.
            if (CommonUtils.hasText(summary.getCategory())) {
                binding.setLocation(summary.getCategory());
            }
            if (CommonUtils.hasText(summary.getNote())) {
                binding.setPhone(summary.getNote());
            }
            binding.setActive(withTimestamp);
        }
    }

    private void showUserName() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (CommonUtils.hasText(summary.getName())) {
            stringBuilder.append(summary.getName());
        }
        // The parentheses are always written, even when name and code are empty; name N with code
        // C gives "N (C )".
        stringBuilder.append(" (");
        if(CommonUtils.hasText(summary.getCode())) {
            stringBuilder.append(summary.getCode());
        }
        stringBuilder.append(" )");
        binding.setEmail(stringBuilder.toString());
    }

    private void showLastSeen() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (CommonUtils.hasText(summary.getReference())) {
            // Converts the stored timestamp to 12-hour time, e.g. a reference ending T14:05:00
            // shows as 02:05 PM in an English locale.
            String refDate =
                    DateUtils.reformatDate(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "hh:mm a",
                            summary.getReference());
            stringBuilder.append(refDate);
        }
        stringBuilder.append("  .  ");
        // toSummary sets no label, so summaries it builds show the travelling string after the
        // time.
        if(CommonUtils.hasText(summary.getLabel())) {
            stringBuilder.append(summary.getLabel());
        } else {
            stringBuilder.append(getString(R.string.last_location_travelling));
        }
        binding.setAddress(stringBuilder.toString());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the parent fragment, so it reads the same employee id and date the parent
        // stored.
        viewModel =
                new ViewModelProvider(requireParentFragment()).get(LastLocationViewModel.class);
        bindListeners();
        bindSummary();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserLocationInfoSheetBinding.inflate(inflater);
        return binding.getRoot();
    }
}
