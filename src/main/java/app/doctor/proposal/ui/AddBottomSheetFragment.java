/*
 * Hosts one of several child input forms inside a bottom sheet that opens fully expanded, chosen
 * by the integer passed to a newInstance factory. onActivityCreated reads the arguments, asks
 * FragmentSelectorViewModel for the child fragment and places it in fragment_container. The
 * confirm chip validates the child through Validatable, copies its Provider result into the
 * activity-scoped ProposalCreateViewModel by runtime type, and closes the sheet. The cancel chip
 * only closes it.
 */
package app.doctor.proposal.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.ChipFilterBinding3;

import app.helper.Provider;

import doctor.donation.DoctorServiceProposal;
import doctor.donation.PaymentDetails;
import doctor.donation.ProposalLimits;
import doctor.donation.SpecialSupportHolder;
import doctor.donation.PreviousPerformanceStore;

public class AddBottomSheetFragment extends BottomSheetDialogFragment {
    private FragmentSelectorViewModel fragmentViewModel;
    private ProposalCreateViewModel sharedViewModel;
    private ChipFilterBinding3 binding;
    private Context context;

    /**
     * If the child is not Validatable, confirm does nothing. If it is invalid, the sheet stays
     * open. A valid child that is not a Provider still closes the sheet but sends no result.
     */
    private void handleFragmentResult() {
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof Validatable) {
            Fragment getFragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);

            if (((Validatable) getFragment).isValid()) {
                if (getFragment instanceof Provider) dispatchResult(((Provider<?>) getFragment).get());

                dismiss();
            }
        }
    }

    /**
     * TYPE picks the child fragment. Without it, type stays -1, createFragment returns null and
     * the container stays empty. DATA_KEY and STRING_KEY are stored on the selector view model
     * first, because createFragment reads them from there for types 5 and 6.
     */
    private void readArguments() {
        Bundle arg = getArguments();
        if (arg == null) return;

        int type = -1;
        if (arg.containsKey("TYPE")) type = arg.getInt("TYPE");

        if (arg.containsKey("DATA_KEY")) {
            int data = arg.getInt("DATA_KEY", -1);
            // A value of -1 counts as absent, so newInstance(type, -1) leaves the selector's type
            // at its default.
            if (data != -1) fragmentViewModel.setType(data);
        }

        if (arg.containsKey("STRING_KEY")) {
            String data = arg.getString("STRING_KEY", "");
            fragmentViewModel.setLabel(data);
        }

        showFragment(fragmentViewModel.createFragment(type));
    }

    private void bindListeners() {
        binding.chipSecond.setOnClickListener(this::onConfirmClicked);
        binding.chipFirst.setOnClickListener(this::onCancelClicked);
    }

    private void onConfirmClicked(View view) {
        handleFragmentResult();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Runs when the dialog is shown. Forcing STATE_EXPANDED opens the sheet at full height instead
     * of its collapsed peek height.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog;
        FrameLayout layout = bottomSheet.findViewById(R.id.design_bottom_sheet);
        if (layout != null) BottomSheetBehavior.from(layout).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The factories put their values in the arguments Bundle, so readArguments finds them again if
     * the system recreates the fragment.
     */
    public static AddBottomSheetFragment newInstance(int type) {
        AddBottomSheetFragment fragment = new AddBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static AddBottomSheetFragment newInstance(int type, int data) {
        AddBottomSheetFragment fragment = new AddBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putInt("DATA_KEY", data);
        fragment.setArguments(args);
        return fragment;
    }

    public static AddBottomSheetFragment newInstance(int type, String data) {
        AddBottomSheetFragment fragment = new AddBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putString("STRING_KEY", data);
        fragment.setArguments(args);
        return fragment;
    }

    private void showFragment(Fragment fragment) {
        if (fragment == null) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Routes the result to the matching setter by runtime type, and drops an object of none of
     * these types. The checks are separate ifs, so an object of several of these types reaches
     * every matching setter.
     */
    private void dispatchResult(Object o) {
        if (o == null) return;

        if (o instanceof DoctorServiceProposal)
            sharedViewModel.setDoctorDetails((DoctorServiceProposal) o);

        if (o instanceof PaymentDetails)
            sharedViewModel.setPayment((PaymentDetails) o);

        if (o instanceof ProposalLimits)
            sharedViewModel.setTargets((ProposalLimits) o);

        if (o instanceof SpecialSupportHolder)
            sharedViewModel.setSpecialSupport((SpecialSupportHolder) o);

        if (o instanceof PreviousPerformanceStore)
            sharedViewModel.setPreviousPerformance((PreviousPerformanceStore) o);

    }

    private void setupPlaceholder() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // fragmentViewModel belongs to this sheet. sharedViewModel belongs to the hosting
        // activity, so values set here are visible to other fragments of that activity.
        fragmentViewModel = new ViewModelProvider(this).get(FragmentSelectorViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ProposalCreateViewModel.class);

        // Must follow both ViewModelProvider calls, since readArguments and dispatchResult use the
        // view models. The binding already exists because onCreateView runs before
        // onActivityCreated.
        readArguments();
        bindListeners();
        setupPlaceholder();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(AddBottomSheetFragment::expandBottomSheet);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.doctor_service_proposal_add_bottom_sheet_dialog_fragment, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
