package com.dalveno.generic.ui.expenseClaim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FormInputBinding;
import app.databinding.SearchFieldBinding;
import app.enums.Permission;
import app.expense.viewmodel.ExpenseClaimViewModel;
import app.expense.viewmodel.ActionViewModel;
import app.expenseclaim.ExpenseClaimAdder;
import app.expenseclaim.ExpenseClaimUpdater;
import app.expenseclaim.ExpenseTypesLoader;
import app.helper.DatePickerHelper;
import app.helper.PermissionUtils;
import app.helper.PhotoListener;
import app.helper.PhotoManager;
import app.mapper.ExpenseFieldMapper;
import app.mapper.ExpenseTypeMapper;
import app.model.ExpenseField;
import app.model.ExpenseType;
import app.model3.ImageRecord;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.ExpenseInfoDTO;
import com.dalveno.generic.dto.ExpenseTypeToClaimDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment for adding or editing an expense claim. The TYPE argument picks the mode: 0 or 1 adds a
 * claim, 2 edits one. Any other value neither submits nor sets a title.
 */
public class ExpenseClaimManageFragment extends Fragment implements RetrofitResponseListener {
    private final List<ExpenseType> expenseTypes = new ArrayList<>();
    private FormInputBinding binding;
    private Context context;
    private String guid;
    private PhotoManager imagePicker;
    private ActionViewModel sharedViewModel;
    private ExpenseClaimViewModel viewModel;

    private final PhotoListener imageListener = new PhotoListener() {
        @Override
        public void onBitmapReady(Bitmap bitmap) {
            // no-op
        }

        @Override
        public void onImageEncoded(String encodedImage, String fileExtension, String fullBase64) {
            try {
                if (imagePicker == null) {
                    return;
                }
                Bitmap bitmap = imagePicker.getBitmap();
                if (bitmap == null) {
                    return;
                }
                ImageRecord record = new ImageRecord();
                record.setImage(bitmap);
                record.setTitle(encodedImage);
                viewModel.setAttachment(record);
                binding.headerField.firstIcon.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. The binding must exist before it gets the model, and readArguments
        // sets the mode before the header, the visibility and the spinner read it.
        viewModel = new ViewModelProvider(this).get(ExpenseClaimViewModel.class);
        binding.setFormModel(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ActionViewModel.class);
        readArguments();
        createImagePicker();
        setupListeners();
        observeViewModel();
        setupHeader();
        updateExpenseTypeVisibility();
        // Expense types are only requested when the user may create or edit claims. Without that
        // permission the spinner keeps whatever list the view model already holds.
        requestPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes must match the ones PhotoManager uses. 901 is the camera capture,
        // and 902 is a gallery pick, which also needs the returned intent.
        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK && imagePicker != null) {
                imagePicker.loadCapturedImage();
            }
        } else if (requestCode == 902) {
            if (resultCode == Activity.RESULT_OK && imagePicker != null && data != null) {
                imagePicker.processPickedImage(data);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One id per fragment instance is sent with every submit. A resubmit from the same screen
        // therefore carries the same guid.
        guid = CommonUtils.generateGuid(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.expense_claim_manage_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;
        // An ErrorInfo payload is turned into an exception so the success dialog is skipped. No
        // error is shown to the user in that case.
        if (CommonUtils.isSameRequest(responseEvent.getRequestId(), ExpenseClaimAdder.classId)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(responseEvent.getRequestId(), ExpenseClaimUpdater.classId)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.edit_successful);
                // Only the edit path sets the shared dismiss flag, which tells the activity-scoped
                // listeners to refresh.
                sharedViewModel.setDismiss(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(responseEvent.getRequestId(), ExpenseTypesLoader.classId)) {
            Object data = responseEvent.getData();
            List<ExpenseTypeToClaimDto> list = null;
            // A failed or unexpected response is passed on as null, so the view model still gets a
            // load call. The view is then refreshed only if it still exists, because the reply can
            // arrive after the view is destroyed.
            if (!(data instanceof ErrorInfo) && data instanceof List) {
                list = (List<ExpenseTypeToClaimDto>) data;
            }
            viewModel.loadExpenseTypes(list);
            if (isAdded() && getView() != null) {
                refreshExpenseTypes();
                showAmountHelper();
                showAmountError();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    private void openGallery() {
        imagePicker.openGallery();
    }

    private void openCamera() {
        imagePicker.captureImage();
    }

    private void createImagePicker() {
        imagePicker = new PhotoManager(context, this, imageListener);
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) return;
        int type = args.getInt("TYPE", 0);
        viewModel.setSelectedPosition(type);
        if (type == 2) {
            ExpenseClaimDTO expenseClaimDTO = (ExpenseClaimDTO) args.getSerializable("EXPENSE_CLAIM_DETAILS_KEY");
            viewModel.loadClaim(expenseClaimDTO);
        }
    }

    private void observeViewModel() {
        observeDate(viewModel.getDate());
        observeExpenseTypes(viewModel.getClaimListLive());
        observeSelectedExpenseType(viewModel.getExpenseTypeLive());
        observeExtraFields(viewModel.getFieldsLive());
    }

    private void observeDate(LiveData<Calendar> date) {
        date.observe(getViewLifecycleOwner(), this::onDateChanged);
    }

    private void observeExtraFields(LiveData<List<ExpenseField>> fields) {
        fields.observe(getViewLifecycleOwner(), this::renderExtraFields);
    }

    private void observeExpenseTypes(LiveData<List<ExpenseType>> expenseTypesLive) {
        expenseTypesLive.observe(getViewLifecycleOwner(), this::setExpenseTypeList);
    }

    private void observeSelectedExpenseType(LiveData<ExpenseType> selectedExpenseType) {
        selectedExpenseType.observe(getViewLifecycleOwner(), this::onExpenseTypeSelected);
    }

    private void renderExtraFields(List<ExpenseField> fields) {
        // Fields are rebuilt from scratch on every change. Each input writes straight back into
        // the view model, keyed by its field object.
        binding.inputLayout.removeAllViews();
        if (!CommonUtils.isNotEmpty(fields)) return;
        for (ExpenseField field : fields) {
            if (field == null) continue;
            SearchFieldBinding fieldBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_input_layout, binding.inputLayout, false);
            fieldBinding.setSearchText(field.getLabel());
            // The current value is shown as the hint rather than as text. Values typed earlier
            // stay in the view model but the box appears empty.
            fieldBinding.setHint(viewModel.getInfoValue(field));
            fieldBinding.inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s == null) return;
                    viewModel.putInfoValue(field, s.toString());
                }
            });
            binding.inputLayout.addView(fieldBinding.getRoot());
        }
    }

    private void setupListeners() {
        binding.pickerField.container.setOnClickListener(this::onDateClick);
        binding.headerField.secondIcon.setOnClickListener(this::onCameraClick);
        binding.headerField.thirdIcon.setOnClickListener(this::onGalleryClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        if (binding.inputTextLayout.getEditText() == null) return;
        binding.inputTextLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showAmountError();
            }
        });
    }

    private void onDateClick(View v) {
        DatePickerHelper.showDatePicker(context, viewModel.getDate().getValue(), viewModel::setDate);
    }

    private void onCameraClick(View v) {
        openCamera();
    }

    private void onGalleryClick(View v) {
        openGallery();
    }

    private void onSubmitClick(View v) {
        validateAndSubmit();
    }

    private void validateAndSubmit() {
        // Positions 0 and 1 both create a new claim, and 2 updates one. Both paths run the same
        // validation first.
        if (viewModel.getSelectedPosition() == 1 || viewModel.getSelectedPosition() == 0) {
            if (!validateForm()) return;
            submitNewClaim();
        } else if (viewModel.getSelectedPosition() == 2) {
            if (!validateForm()) return;
            submitEditClaim();
        }
    }

    private void onDateChanged(Calendar selectedDate) {
    }

    private void setExpenseTypeList(List<ExpenseType> expenseTypes) {
        this.expenseTypes.clear();
        if (expenseTypes != null) this.expenseTypes.addAll(expenseTypes);
        refreshExpenseTypes();
    }

    private void onExpenseTypeSelected(ExpenseType selectedExpenseType) {
        viewModel.loadClaims(selectedExpenseType);
        updateExpenseTypeVisibility();
        showAmountHelper();
        showAmountError();
    }

    private void setupExpenseTypeSpinner(List<ExpenseType> expenseTypes) {
        // The list passed in is changed in place by the null insert below. The callers hand in a
        // fresh list, so the fragment's own list stays free of the null.
        if (expenseTypes == null) expenseTypes = new ArrayList<>();
        // a leading null entry stands for the "please select" item
        if (expenseTypes.isEmpty() || expenseTypes.get(0) != null) expenseTypes.add(0, null);
        List<Long> idList = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ExpenseType expenseType : expenseTypes) {
            String name;
            if (expenseType == null) {
                idList.add(null);
                name = getResources().getString(R.string.common_please_select);
            } else {
                idList.add(expenseType.getId());
                name = UiHelper.textOrDummy(context, expenseType.getName());
            }
            names.add(name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names);
        binding.dropdownField.spinner.setAdapter(adapter);
        int selectedIndex = 0;
        if (viewModel.getExpenseTypeLive().getValue() != null)
            selectedIndex = UiHelper.findPosition(idList, viewModel.getExpenseTypeLive().getValue().getId());
        // When the list holds exactly one real type plus the placeholder, that type is chosen
        // automatically, whatever was selected before.
        if (expenseTypes.size() == 2) selectedIndex = 1;
        List<ExpenseType> finalExpenseTypes = expenseTypes;
        binding.dropdownField.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the null placeholder, so picking it clears the selected type.
                viewModel.setExpenseType(finalExpenseTypes.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Selected once this list's listener is set, so that a selection reported at once reads this list.
        binding.dropdownField.spinner.setSelection(selectedIndex);
        // In edit mode the expense type is fixed. The spinner is also hidden in that mode, and the
        // name is shown as text instead.
        binding.dropdownField.spinner.setEnabled(viewModel.getSelectedPosition() != 2);
    }

    private void loadImagePreview() {
        ImageRecord attachment = viewModel.getAttachment();
        if (attachment != null && CommonUtils.isNotBlank(attachment.getSubtitle())) {
            Picasso.get().load(CommonUtils.nullIfBlank(attachment.getSubtitle())).error(R.drawable.baseline_sync_problem_24).into(binding.headerField.firstIcon);
        }
    }

    private void updateActionBarTitle() {
        if (viewModel.getSelectedPosition() == 1 || viewModel.getSelectedPosition() == 0) {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_expense_claim_add);
        } else if (viewModel.getSelectedPosition() == 2) {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_expense_claim_edit);
        }
    }

    private void setupHeader() {
        updateActionBarTitle();
        loadImagePreview();
    }

    private void refreshExpenseTypes() {
        // The filter is only applied when adding and after the server list has loaded. An existing
        // claim's type is kept even if the server no longer offers it. A selection that is no
        // longer offered is cleared first.
        boolean restrictToLoadedList = viewModel.getSelectedPosition() != 2 && viewModel.isLoaded();
        if (restrictToLoadedList) {
            ExpenseType selectedExpenseType = viewModel.getExpenseTypeLive().getValue();
            if (selectedExpenseType != null && !viewModel.hasExpenseType(selectedExpenseType.getId()))
                viewModel.setExpenseType(null);
        }
        List<ExpenseType> filteredExpenseTypes = new ArrayList<>();
        for (ExpenseType expenseType : expenseTypes) {
            if (expenseType != null && (!restrictToLoadedList || viewModel.hasExpenseType(expenseType.getId())))
                filteredExpenseTypes.add(expenseType);
        }
        setupExpenseTypeSpinner(filteredExpenseTypes);
    }

    private void submitNewClaim() {
        ExpenseClaimDTO dto = buildClaimDto();
        new ExpenseClaimAdder(context, this).add(dto);
    }

    private void submitEditClaim() {
        ExpenseClaimDTO dto = buildClaimDto();
        new ExpenseClaimUpdater(context, this).update(dto);
    }

    private void requestPermissions() {
        if (PermissionUtils.hasAnyPermission(context, Permission.CREATE_EXPENSE_CLAIM, Permission.EDIT_EXPENSE_CLAIM))
            new ExpenseTypesLoader(context, this).request();
    }

    private void showAmountHelper() {
        ExpenseType expenseType = viewModel.getExpenseTypeLive().getValue();
        String helperText = null;
        // The helper text reflects limits that are above zero. With max 500 and no min it shows
        // the range 0 to 500. With only a min of 100 it shows the min form. With neither, it
        // clears the helper.
        ExpenseTypeToClaimDto expenseTypeToClaim = expenseType != null
                ? viewModel.getExpenseTypeToClaim(expenseType.getId())
                : null;
        if (expenseTypeToClaim != null) {
            Double minAmount = expenseTypeToClaim.getMinExpense();
            Double maxAmount = expenseTypeToClaim.getMaxExpense();
            boolean hasMin = minAmount != null && minAmount > 0;
            boolean hasMax = maxAmount != null && maxAmount > 0;
            double min = hasMin ? minAmount : 0d;
            double max = hasMax ? maxAmount : 0d;
            if (hasMax) {
                helperText = getResources().getString(R.string.expense_range_helper,
                        formatAmount(min), formatAmount(max));
            } else if (hasMin) {
                helperText = getResources().getString(R.string.expense_range_helper_min,
                        formatAmount(min));
            }
        }
        binding.inputTextLayout.setHelperText(helperText);
    }

    private void showAmountError() {
        binding.inputTextLayout.setError(validateAmount());
    }

    private void updateExpenseTypeVisibility() {
        boolean isEdit = viewModel.getSelectedPosition() == 2;
        binding.dropdownField.getRoot().setVisibility(isEdit ? View.GONE : View.VISIBLE);
        binding.inputCard.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        if (!isEdit) return;
        ExpenseType expenseType = viewModel.getExpenseTypeLive().getValue();
        String name = expenseType != null ? UiHelper.textOrDummy(context, expenseType.getName()) : null;
        binding.errorText.setText(name);
    }

    private boolean validateForm() {
        if (viewModel.getDate().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.validation_date);
            return false;
        }
        if (viewModel.getExpenseTypeLive().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.validation_expense_type);
            return false;
        }
        // The amount is checked against the view model for blankness. The range check below reads
        // the EditText directly.
        if (CommonUtils.isBlank(viewModel.getAmountLive().get())) {
            UiHelper.showToastFromResource(context, R.string.validation_expense_amount);
            return false;
        }
        String amountError = validateAmount();
        if (amountError != null) {
            binding.inputTextLayout.setError(amountError);
            UiHelper.showToast(context, amountError);
            return false;
        }
        List<ExpenseField> fields = viewModel.getFieldsLive().getValue();
        if (CommonUtils.isNotEmpty(fields)) {
            for (ExpenseField field : fields) {
                if (field != null && CommonUtils.isTrue(field.isRequired()) && CommonUtils.isBlank(viewModel.getInfoValue(field))) {
                    UiHelper.showToast(context, UiHelper.formatResourceWithText(context, R.string.validation_please_set_tv, field.getLabel()));
                    return false;
                }
            }
        }
        // A required image is satisfied by a new encoded image in the title or by an existing
        // image URL in the subtitle.
        if (CommonUtils.isTrue(viewModel.getExpenseTypeLive().getValue().isImageRequired()) && (viewModel.getAttachment() == null || CommonUtils.isBlank(viewModel.getAttachment().getTitle()) && CommonUtils.isBlank(viewModel.getAttachment().getSubtitle()))) {
            UiHelper.showToastFromResource(context, R.string.image_validation);
            return false;
        }
        return true;
    }

    private String formatAmount(double amount) {
        // Whole numbers print without a decimal part, so 250.0 shows as "250". Other values use
        // the shared number format.
        return amount == Math.floor(amount) && !Double.isInfinite(amount)
                ? String.valueOf((long) amount)
                : CommonUtils.formatNumber(amount);
    }

    private ExpenseClaimDTO buildClaimDto() {
        ExpenseClaimDTO dto = new ExpenseClaimDTO();
        dto.setGuid(guid);
        dto.setId(viewModel.getClaimId());
        dto.setClaimDate(DateUtils.formatIsoDate(viewModel.getDate().getValue()));
        dto.setExpenseType(ExpenseTypeMapper.toDto(viewModel.getExpenseTypeLive().getValue()));
        // An unparsable amount is sent as 0. Form validation runs before this is called.
        dto.setExpense(CommonUtils.toDoubleOrZero(viewModel.getAmountLive().get()));
        List<ExpenseField> infoFields = viewModel.getFieldsLive().getValue();
        if (CommonUtils.isNotEmpty(infoFields)) {
            List<ExpenseInfoDTO> infoDtos = new ArrayList<>();
            for (ExpenseField field : infoFields) {
                ExpenseInfoDTO infoDto = new ExpenseInfoDTO();
                infoDto.setId(viewModel.getInfoId(field));
                infoDto.setField(ExpenseFieldMapper.toDto(field));
                // Blank values are sent as null. Every field is sent, including optional ones left
                // empty.
                infoDto.setValue(CommonUtils.nullIfBlank(viewModel.getInfoValue(field)));
                infoDtos.add(infoDto);
            }
            dto.setInfoList(infoDtos);
        }
        dto.setNote(CommonUtils.nullIfBlank(viewModel.getNoteLive().get()));
        // Only a newly picked image is sent. When editing without picking a new image, the title
        // holds whatever loadClaim stored.
        if (viewModel.getAttachment() != null) dto.setImage(viewModel.getAttachment().getTitle());
        return dto;
    }

    private String validateAmount() {
        ExpenseType expenseType = viewModel.getExpenseTypeLive().getValue();
        // Types not in the loaded list, and blank input, produce no error. Non-numeric text counts
        // as 0, so it fails whenever a positive minimum exists.
        if (expenseType == null || !viewModel.hasExpenseType(expenseType.getId())) return null;
        String amountText = binding.inputTextLayout.getEditText() != null && binding.inputTextLayout.getEditText().getText() != null
                ? binding.inputTextLayout.getEditText().getText().toString()
                : null;
        if (CommonUtils.isBlank(amountText)) return null;
        ExpenseTypeToClaimDto expenseTypeToClaim = viewModel.getExpenseTypeToClaim(expenseType.getId());
        double amount = CommonUtils.toDoubleOrZero(amountText);
        Double minAmount = expenseTypeToClaim.getMinExpense();
        Double maxAmount = expenseTypeToClaim.getMaxExpense();
        boolean hasMin = minAmount != null && minAmount > 0;
        boolean hasMax = maxAmount != null && maxAmount > 0;
        double min = hasMin ? minAmount : 0d;
        double max = hasMax ? maxAmount : 0d;
        // A limit of zero or below counts as unset. For example, with min 100 and no max, 50 gives
        // the min message and 5000 passes.
        if (amount < min || (hasMax && amount > max)) {
            if (hasMin && hasMax) {
                return getResources().getString(R.string.validation_expense_amount_range,
                        formatAmount(min), formatAmount(max));
            }
            return hasMax
                    ? getResources().getString(R.string.validation_expense_amount_max, formatAmount(max))
                    : getResources().getString(R.string.validation_expense_amount_min, formatAmount(min));
        }
        return null;
    }
}
