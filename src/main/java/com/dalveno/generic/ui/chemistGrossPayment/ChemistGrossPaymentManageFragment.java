/*
 * Builds a form for recording one payment from a chemist and splitting it across that chemist's
 * due invoices. Setup runs in a fixed order: onCreate makes the view model and PhotoManager,
 * onCreateView inflates the binding, and onActivityCreated wires clicks, starts the LiveData
 * observers and sends the first requests. Every service reports back through onResult2, which
 * sorts responses by request tag and stores them in the view model; the observers then rebuild the
 * spinners and fetch the dues again. On submit the form is validated first. If a picked image has
 * not been uploaded yet, it is uploaded before the payment is created from the upload callback.
 */
package com.dalveno.generic.ui.chemistGrossPayment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.dms.InvoiceTypeListFetcher;

import app.tourplan.v3.ChemistSelectDialogFragment;

import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.PaymentMethodDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentChemistDueDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentChemistDueDTO.InvoiceWiseDueDTO;
import com.dalveno.generic.dto.chemistGrossPayment.GrossPaymentAddRequestDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.model3.ColoredText;

import app.databinding.SalesFormBinding;
import app.databinding.TextPairBinding2;

import app.enums.ActivityType;

import app.chemist.grosspayment.ChemistDueService;
import app.chemist.grosspayment.GrossPaymentAddService;

import app.helper.ImageFileCompressor;
import app.helper.ImageViewerLauncher;
import app.helper.PhotoManager;

import app.model3.EntityRef;
import app.model.FlagRecord;
import app.model.OrderRecord;

import bankaccount.BankAccountListApi;
import paymentmethod.PaymentMethodListApi;

import app.picker.MultiSelectDialogFragment;

import app.settings.FileUploader;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.location.selection.GrossPaymentViewModel;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Fragment for creating a chemist gross payment and allocating it to invoices. */
public class ChemistGrossPaymentManageFragment extends Fragment
    implements RetrofitResponseListener {

  /**
   * Set in onAttach and passed to every service, dialog, adapter and toast, so those calls rely on
   * the fragment being attached.
   */
  private Context context;
  /**
   * Assigned in onCreateView; listeners and observers use it, which is why they are set up only in
   * onActivityCreated.
   */
  private SalesFormBinding binding;
  /**
   * Built in onCreate with the view model's preferences and image-path key, so captured or picked
   * image paths are saved under that key; it also decodes the preview bitmap.
   */
  private PhotoManager helper;
  /**
   * Scoped to this fragment through ViewModelProvider(this), so all form state survives a
   * configuration change even though the view and binding are rebuilt.
   */
  private GrossPaymentViewModel viewModel;

  public ChemistGrossPaymentManageFragment() {}

  // ================= LIFECYCLE =================
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must come before the PhotoManager line, which reads the preferences and key from the view
    // model.
    viewModel = new ViewModelProvider(this).get(GrossPaymentViewModel.class);

    helper =
        new PhotoManager(
            this, viewModel.getPreferences(), viewModel.getSelectedImagePathKey());
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the returned root view to the
    // container itself.
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.chemist_gross_payment_manage_fragment, container, false);

    // Binding to the view lifecycle stops LiveData-driven layout updates once the view is
    // destroyed, even though the fragment may stay alive.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Gives the layout's binding expressions access to the view model before any observer or
    // request can change it.
    binding.setData(viewModel);

    setListeners();

    observeData();

    loadData();
  }

  private void loadData() {
    fetchPaymentMethods();
    // The invoice list and the bank accounts are requested only when bank accounts are enabled.
    // Payment methods are always requested.
    if (viewModel.isBankAccountEnabled()) {
      fetchInvoiceList();
      fetchBankAccounts();
    }
  }

  // ================= LISTENERS =================
  private void setListeners() {

    // Each view is wired to one handler. Note the wiring: cancelButton runs submitForm, saveButton
    // runs navigateUp, secondIcon reaches helper.openGallery and thirdIcon reaches
    // helper.captureImage.
    binding.section2.setOnClickListener(this::onChemistButtonClick);

    binding.icon5.setOnClickListener(this::onResetClick);

    binding.icon1.setOnClickListener(this::onBankAccountClick);
    binding.icon4.setOnClickListener(this::onClearBankAccountClick);

    binding.threeIcon.secondIcon.setOnClickListener(this::onCameraClick);

    binding.threeIcon.thirdIcon.setOnClickListener(this::onGalleryClick);

    binding.threeIcon.firstIcon.setOnClickListener(this::onViewImageClick);

    binding.icon3.setOnClickListener(this::onClearDateClick);

    binding.cancelButton.setOnClickListener(this::onSubmitClick);

    binding.saveButton.setOnClickListener(this::onNavigateClick);

    binding.icon2.setOnClickListener(this::onDateRangeClick);
    // noteInput holds the payment amount, and every edit re-parses it and re-runs the allocation
    // from scratch.
    binding.noteInput.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {

            // Blank or unparsable text counts as 0. For example, "12a" becomes 0, so nothing is
            // allocated and no invoice rows are shown.
            double enteredAmount = 0;

            try {
              if (s != null && CommonUtils.isNotEmpty(s.toString())) {
                enteredAmount = Double.parseDouble(s.toString());
              }
            } catch (NumberFormatException e) {
              enteredAmount = 0;
            }
            // Until a due response has arrived there is no cap and nothing to allocate, so the
            // edit is ignored. The next edit after the dues load is the first one that has an
            // effect.
            if (viewModel.getChemistDue().getValue() == null) return;

            double maxDue = viewModel.getChemistDue().getValue().getDueAmount();

            // Example: with a total due of 1500, typing 2000 shows the error, hides the allocation
            // label and rows, and sets the amount to 0. validateInput then refuses to submit.
            if (enteredAmount > maxDue) {
              binding.noteInput.setError("Cannot be greater than " + "৳" + maxDue);
              binding.label12.setVisibility(View.GONE);
              binding.row1.removeAllViews();
              viewModel.setAmount(0.0);

            } else {

              binding.label12.setVisibility(View.VISIBLE);

              // A value exactly equal to the total due passes this check and is allocated in full.
              allocateAmount(enteredAmount);
            }
          }
        });
  }

  // ================= OBSERVE =================
  private void observeData() {

    // These observers all use the view lifecycle owner, so they are removed with the view and
    // added again when it is recreated.
    observeChemistDue(viewModel.getChemistDue());
    observePaymentMethods(viewModel.getPaymentMethods());
    observeImagePath(viewModel.getSelectedImagePath());
    observeBankAccountList(viewModel.getDueDisplayList());

    // Changes to the spinner selection and to the date summary both lead to a new dues request for
    // the current chemist.
    observeChemistOptions(viewModel.getInvoices());
    observeSelectedChemist(viewModel.getSelectedInvoice());
    observeSummaryText(viewModel.getNoteText());
  }

  private void observeBankAccountList(LiveData<List<EntityRef>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onDueListChanged);
  }

  private void observeChemistDue(LiveData<ChemistGrossPaymentChemistDueDTO> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onChemistDueLoaded);
  }

  private void observeSummaryText(LiveData<SpannableStringBuilder> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onSummaryTextChanged);
  }

  private void observeImagePath(LiveData<String> path) {
    path.observe(getViewLifecycleOwner(), this::showImagePreview);
  }

  private void observeChemistOptions(LiveData<List<FlagRecord>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::setupChemistSpinner);
  }

  private void observePaymentMethods(LiveData<List<PaymentMethodDTO>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::setupPaymentMethodSpinner);
  }

  /** Spreads the entered amount over the due invoices in order; the last one touched may be partial. */
  private void allocateAmount(double enteredAmount) {

    // Clearing first stops entries from a previous allocation or chemist from staying in the map.
    viewModel.clearInvoiceAmounts();

    List<InvoiceWiseDueDTO> invoices = new ArrayList<>();

    if (viewModel.getChemistDue().getValue() != null) {
      invoices = viewModel.getChemistDue().getValue().getInvoiceWiseDueList();
    }

    // BigDecimal keeps the running remainder free of drift from repeated double subtraction.
    BigDecimal remaining = BigDecimal.valueOf(enteredAmount);
    Long partialInvoiceId = null;
    double totalAllocated = 0;

    // Worked example with dues 500, 300 and 400 and an entry of 650: the first invoice gets 500
    // and 150 is left; the second gets a partial 150 and its id is recorded; the third gets 0.
    for (InvoiceWiseDueDTO invoice : invoices) {

      BigDecimal due = BigDecimal.valueOf(invoice.getDueAmount());
      double allocated = 0;

      // Using >= means an exact match counts as a full allocation and leaves nothing over, so
      // partialInvoiceId stays null and later invoices get 0.
      if (remaining.compareTo(due) >= 0) {

        allocated = due.doubleValue();
        remaining = remaining.subtract(due);

      } else if (remaining.compareTo(BigDecimal.ZERO) > 0) {

        allocated = remaining.doubleValue();
        partialInvoiceId = invoice.getId();
        remaining = BigDecimal.ZERO;
      }

      totalAllocated += allocated;

      // Every invoice gets an entry, zeros included, so the map is not empty whenever the due has
      // invoices. showAllocatedInvoices skips the zero entries.
      viewModel.putInvoiceAmount(invoice.getId(), allocated);
    }

    // The stored amount is the sum actually allocated, never more than the entered value.
    viewModel.setAmount(totalAllocated);
    showAllocatedInvoices(partialInvoiceId);
  }

  private void observeSelectedChemist(LiveData<FlagRecord> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onSelectedChemistChanged);
  }

  // ================= ACTIONS =================
  private void openChemistList() {
    showChemistListDialog();
  }

  /**
   * Clears the saved start and end millis, which are stored through setChemistId and
   * setSelectedId. Setting the note text to null triggers onSummaryTextChanged, which blanks the
   * label and fetches the dues again without dates.
   */
  private void clearDateRange() {
    viewModel.setChemistId(null);
    viewModel.setSelectedId(null);
    viewModel.setNoteText(null);
  }

  private void capturePhoto() {
    helper.captureImage();
  }

  private void openCamera() {
    helper.openGallery();
  }

  /**
   * Does nothing when no image path has been saved.
   */
  private void openImageFile() {
    String path = viewModel.getSelectedImagePath().getValue();
    if (path != null) {
      ImageViewerLauncher.openImageViewer(context, path);
    }
  }

  private void uploadPaymentImage() {

    String path = viewModel.getSelectedImagePath().getValue();

    // The upload is skipped if an image id already exists from an earlier successful upload, or if
    // there is no usable path.
    if (viewModel.getImageId() != null || !CommonUtils.isNotBlank(path)) {
      return;
    }

    File file = new File(path);
    // The compressed copy is uploaded rather than the original file. The result comes back in
    // onUploadResult.
    File compressed = ImageFileCompressor.compressImage(file, context);

    // The PAYMENT activity-type value is sent as the upload description.
    new FileUploader(context, this::onUploadResult).setDescription(ActivityType.PAYMENT.getValue()).upload(compressed);
  }

  private void navigateUp() {
    Navigation.findNavController(binding.getRoot()).navigateUp();
  }

  private void submitForm() {

    if (!validateInput()) return;

    // The payment is created in one of two ways: straight away, or after the upload finishes in
    // onUploadResult, so the request can carry the image id. After a successful upload the id is
    // kept, so a resubmit skips the upload.
    boolean shouldUploadImage =
        CommonUtils.isNotEmpty(viewModel.getSelectedImagePath().getValue())
            && viewModel.getImageId() == null;

    if (shouldUploadImage) {
      uploadPaymentImage();
    } else {
      createGrossPayment();
    }
  }

  /**
   * Resets the amount, bank account, search text, image, spinner selections, allocation rows and
   * chemist. The date range and the text typed in noteInput are left as they are.
   */
  private void resetForm() {

    viewModel.setAmount(0.0);
    viewModel.setSelectedBankAccount(null);
    viewModel.setSearchText(null);

    viewModel.saveSelectedImagePath(null);

    viewModel.setSelectedInvoice(null);
    viewModel.setSelectedPaymentMethod(null);

    // Position 0 is the "please select" placeholder that setupPaymentMethodSpinner inserts.
    binding.spinner2.setSelection(0);

    viewModel.clearInvoiceAmounts();
    binding.row1.removeAllViews();

    viewModel.setChemist(null);
  }

  /**
   * The checks run in order and only the first failure is shown. For example, a chemist plus a
   * method that requires a bank account, with no account picked, shows the bank-account message
   * even if the amount is also 0.
   */
  private boolean validateInput() {

    int messageId;

    if (viewModel.getChemist().getValue() == null) {
      messageId = R.string.validation_chemist;
    } else if (viewModel.getSelectedPaymentMethod().getValue() == null) {
      messageId = R.string.chemist_gross_payment_method_validation;
    } else if (viewModel.getSelectedPaymentMethod().getValue().getBankAccountRequired()
        && viewModel.getSelectedBankAccount().getValue() == null) {
      messageId = R.string.chemist_gross_payment_bank_account_validation;
    } else if (viewModel.getAmount().getValue() == null || viewModel.getAmount().getValue() <= 0) {
      messageId = R.string.chemist_gross_payment_total_allocated_validation;
    } else if (viewModel.getInvoiceAmounts().isEmpty()) {
      messageId = R.string.chemist_gross_payment_no_invoice_validation;
    } else {
      return true;
    }

    UiHelper.showToastFromResource(context, messageId);
    return false;
  }

  // ================= CLICK LISTENERS =================
  private void onChemistButtonClick(View v) {
    openChemistList();
  }

  private void onResetClick(View v) {
    resetForm();
  }

  private void onDateRangeClick(View v) {
    showDateRangePicker(getChildFragmentManager(), true);
  }

  private void onBankAccountClick(View v) {
    showBankAccountPicker();
  }

  private void onClearBankAccountClick(View v) {
    clearBankAccount();
  }

  private void onCameraClick(View v) {
    openCamera();
  }

  private void onGalleryClick(View v) {
    capturePhoto();
  }

  private void onViewImageClick(View v) {
    openImageFile();
  }

  private void onClearDateClick(View v) {
    clearDateRange();
  }

  private void onSubmitClick(View v) {
    submitForm();
  }

  private void onNavigateClick(View v) {
    navigateUp();
  }

  // ================= OBSERVER CALLBACKS =================
  private void onChemistSelected(ChemistSelectDialogFragment dialog, OrderRecord chemist) {

    // A null pick only closes the dialog; otherwise the chemist is stored and its dues are
    // requested using getCount as the id.
    if (chemist != null) {
      viewModel.setChemist(chemist);
      fetchChemistDue(chemist.getCount());
    }

    dialog.dismiss();
  }

  private void onDateRangeSelected(Pair<Long, Long> selection) {

    // Nothing happens if either end of the range is missing.
    if (selection == null || selection.first == null || selection.second == null){
      return;
    }
    // The start and end millis are stored in the view model so the picker can reopen with the same
    // range. The picker hands back UTC midnight millis; the zone offset is removed so the local
    // day is the picked one, and showDateRangePicker adds it back.
    long start = selection.first - TimeZone.getDefault().getOffset(selection.first);
    long end = selection.second - TimeZone.getDefault().getOffset(selection.second);
    viewModel.setChemistId(start);
    viewModel.setSelectedId(end);
    String startDate = DateUtils.formatMillis("dd MMM, yyyy", start);
    String endDate = DateUtils.formatMillis("dd MMM, yyyy", end);
    SpannableStringBuilder ssb =
        UiHelper.concatItems(
            context,
            new ColoredText(startDate, R.color.colorTextBlack, false),
            new ColoredText(" to ", R.color.colorBlack, true),
            new ColoredText(endDate, R.color.colorBlack, false));
    viewModel.setNoteText(ssb);
  }

  private void onDueListChanged(List<EntityRef> value) {}

  private void onChemistDueLoaded(ChemistGrossPaymentChemistDueDTO chemistDueDTO) {

    // A null response or an empty invoice list leaves the note unchanged; otherwise the note takes
    // the first invoice's createdAt.
    if (chemistDueDTO == null || !CommonUtils.hasItems(chemistDueDTO.getInvoiceWiseDueList())) return;

    viewModel.setNote(chemistDueDTO.getInvoiceWiseDueList().get(0).getCreatedAt());
  }

  /**
   * This also runs when the observer is first attached with the current value, so a restored view
   * fetches the dues again.
   */
  private void onSummaryTextChanged(SpannableStringBuilder ssb) {
    setSummaryText(ssb);
    if (viewModel.getChemist().getValue() != null)
      fetchChemistDue(viewModel.getChemist().getValue().getCount());
  }

  /**
   * The argument is not used; the request reads the spinner selection from the view model inside
   * fetchChemistDue.
   */
  private void onSelectedChemistChanged(FlagRecord flagRecord) {
    if (viewModel.getChemist().getValue() != null)
      fetchChemistDue(viewModel.getChemist().getValue().getCount());
  }

  private void onUploadResult(ResponseEvent result) {

    try {
      // An ErrorInfo payload is treated as a failure and leads to the toast. A Long is taken as
      // the new image id, and any other payload does nothing.
      if (result.getData() instanceof ErrorInfo) {
        throw new Exception();
      }

      if (result.getData() instanceof Long) {
        Long imageId = (Long) result.getData();
        viewModel.setImageId(imageId);
        // The payment is created only after the id has been stored, so buildAddRequest can include
        // it.
        createGrossPayment();
      }

    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(context, "Image upload failed", Toast.LENGTH_SHORT).show();
    }
  }

  // ================= UI =================
  private void showAllocatedInvoices(Long partialInvoiceId) {

    // Rows are rebuilt from scratch on each allocation, in the order the view model's map
    // iterates.
    binding.row1.removeAllViews();

    for (Map.Entry<Long, Double> entry : viewModel.getInvoiceAmounts().entrySet()) {

      Long invoiceId = entry.getKey();
      Double amount = entry.getValue();

      // Invoices that received nothing get no row.
      if (amount == null || amount == 0) continue;

      TextPairBinding2 row =
          DataBindingUtil.inflate(
              LayoutInflater.from(context),
              R.layout.chemist_gross_payment_allocated_invoice_item,
              null,
              false);

      row.setLabel(
          UiHelper.formatResourceWithText(
              context, R.string.chemist_gross_payment_invoice_id_tv, String.valueOf(invoiceId)));

      // Only the invoice recorded as partly paid is marked "Partial" in orange; all other shown
      // rows are "Full" in green.
      if (invoiceId.equals(partialInvoiceId)) {

        SpannableStringBuilder ssb = buildAllocatedText(amount, "Partial", "#FF9800");
        row.valueView.setText(ssb);

      } else {

        SpannableStringBuilder ssb = buildAllocatedText(amount, "Full", "#22B14C");
        row.valueView.setText(ssb);
      }

      binding.row1.addView(row.getRoot());
    }
  }

  private void setSummaryText(SpannableStringBuilder ssb) {
    if (ssb == null) {
      binding.label6.setText("");
    } else {
      binding.label6.setText(ssb);
    }
  }

  /**
   * Example: amount 150.0 with "Partial" gives "৳  150.0 (Partial)". The amount is bold and black,
   * and the suffix uses the given color.
   */
  private SpannableStringBuilder buildAllocatedText(
      double amount, String allocateType, String colorHex) {

    SpannableStringBuilder ssb = new SpannableStringBuilder();

    // ৳ Amount part
    String amountText = "৳  " + amount;
    int start = ssb.length();
    ssb.append(amountText);
    int end = ssb.length();

    // The EXCLUSIVE_EXCLUSIVE flag keeps the suffix appended next from inheriting the amount's
    // styling.
    ssb.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // Allocate type part
    String typeText = " (" + allocateType + ")";

    start = ssb.length();
    ssb.append(typeText);
    end = ssb.length();

    ssb.setSpan(
            new ForegroundColorSpan(Color.parseColor(colorHex)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return ssb;
  }

  private void showBankAccountPicker() {
    List<EntityRef> options = viewModel.getDueDisplayList().getValue();
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    MultiSelectDialogFragment frag = MultiSelectDialogFragment.newInstance(options, null, true);
    // When the chosen method needs a bank account but bank accounts are disabled, the dialog is
    // not shown; binding.root gets a red 5px border with 8dp corners instead.
    if (viewModel.getSelectedPaymentMethod().getValue() != null && viewModel.getSelectedPaymentMethod().getValue().getBankAccountRequired() && !viewModel.isBankAccountEnabled()) {
      GradientDrawable border = new GradientDrawable();
      border.setStroke(5, 0xFFFF0000);
      border.setCornerRadius(dpToPx(context, 8));
      binding.root.setBackground(border);
    } else {
      frag.show(ft, "bank_account");
    }
    // The listener is attached even when the dialog was not shown.
    frag.setOnResultListener(this::onBankAccountSelected);
  }

  private void clearBankAccount() {
    viewModel.setSelectedBankAccount(null);
  }

  /**
   * Only the first selected entry counts. It is matched by id to the full BankAccountDTO; if
   * nothing matches, the current selection stays as it is.
   */
  private void onBankAccountSelected(List<EntityRef> selected, int index) {
    if (!CommonUtils.hasItems(selected)) {
      return;
    }
    EntityRef selectedFromMultiSelect = selected.get(0);
    if (selectedFromMultiSelect == null) {
      return;
    }
    List<BankAccountDTO> bankAccounts = viewModel.getBankAccounts().getValue();
    if (!CommonUtils.hasItems(bankAccounts)) {
      return;
    }
    for (BankAccountDTO fullBankAccount : bankAccounts) {
      if (fullBankAccount == null) {
        continue;
      }
      if (CommonUtils.isEqual(selectedFromMultiSelect.getId(), fullBankAccount.getId())) {
        viewModel.setSelectedBankAccount(fullBankAccount);
        return;
      }
    }
  }

  /**
   * Example: 8dp at density 2.75 gives round(22.0) = 22 px.
   */
  private static int dpToPx(Context context, int dp) {
    float density = context.getResources().getDisplayMetrics().density;
    return Math.round((float) dp * density);
  }

  // ================= DATA BINDING =================
  private void setupChemistSpinner(List<FlagRecord> chemistList) {

    // A null list becomes an empty one, so the spinner still shows the placeholder.
    if (chemistList == null) {
      chemistList = new ArrayList<>();
    }

    // The null placeholder is added only when the first item is not already null, so getting the
    // same list again does not add a second one. The insert changes the LiveData's own list in
    // place.
    if (chemistList.isEmpty() || chemistList.get(0) != null) {
      chemistList.add(0, null);
    }

    List<Long> chemistIdList = new ArrayList<>();
    List<String> chemistNameList = new ArrayList<>();

    for (FlagRecord record : chemistList) {

      if (record == null) {
        chemistNameList.add(getResources().getString(R.string.common_please_select));
        chemistIdList.add(null);
      } else {
        chemistIdList.add(record.getGroupId());
        String chemistName = UiHelper.textOrDummy(context, record.getNickname());
        chemistNameList.add(chemistName);
      }
    }

    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, chemistNameList);

    binding.spinner1.setAdapter(adapter);

    int position = 0;

    if (viewModel.getSelectedInvoice().getValue() != null) {

      position = UiHelper.findPosition(chemistIdList, viewModel.getSelectedInvoice().getValue().getGroupId());
    }

    // A size of 2 means one real record after the placeholder. It is selected automatically,
    // overriding any saved selection.
    if (chemistList.size() == 2) {
      position = 1;
    }

    binding.spinner1.setSelection(position);

    // Copied into a new local because chemistList is reassigned above, and the anonymous listener
    // can only capture effectively final variables.
    List<FlagRecord> items = chemistList;
    binding.spinner1.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {

          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Position 0 stores null, which clears the filter. Calling setSelection above may also
            // fire this callback and start a dues fetch.
            viewModel.setSelectedInvoice(items.get(pos));
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });
  }

  private void setupPaymentMethodSpinner(List<PaymentMethodDTO> methodList) {

    if (methodList == null) {
      methodList = new ArrayList<>();
    }

    // Uses the same placeholder rule as setupChemistSpinner; position 0 stands for "no method
    // chosen".
    if (methodList.isEmpty() || methodList.get(0) != null) {
      methodList.add(0, null);
    }

    List<Long> methodIdList = new ArrayList<>();
    List<String> methodNameList = new ArrayList<>();

    for (PaymentMethodDTO method : methodList) {

      String methodName;

      if (method == null) {

        methodIdList.add(null);
        methodName = getResources().getString(R.string.common_please_select);

      } else {

        methodIdList.add(method.getId());
        methodName = UiHelper.textOrDummy(context, method.getName());
      }

      methodNameList.add(methodName);
    }

    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, methodNameList);

    binding.spinner2.setAdapter(adapter);

    int position = 0;

    if (viewModel.getSelectedPaymentMethod().getValue() != null) {

      position = UiHelper.findPosition(methodIdList, viewModel.getSelectedPaymentMethod().getValue().getId());
    }

    // With only one real method, that method is selected automatically.
    if (methodList.size() == 2) {
      position = 1;
    }

    binding.spinner2.setSelection(position);

    // An effectively final copy for the anonymous listener, since methodList is reassigned.
    List<PaymentMethodDTO> items = methodList;
    binding.spinner2.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {

          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            viewModel.setSelectedPaymentMethod(items.get(pos));
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });
  }

  private void showImagePreview(String imgPath) {

    // With no path, the default image icon is shown; otherwise the helper decodes the file into a
    // bitmap.
    if (CommonUtils.isEmpty(imgPath)) {

      binding.threeIcon.firstIcon.setImageResource(R.drawable.baseline_image_24);

    } else {

      Bitmap bmp = helper.decodeBitmapFile(imgPath);
      binding.threeIcon.firstIcon.setImageBitmap(bmp);
    }
  }

  // ================= API =================
  private void createGrossPayment() {

    // The request is built entirely from the view model's state. The response arrives in onResult2
    // under GrossPaymentAddService.serviceTag.
    GrossPaymentAddRequestDto requestDto = viewModel.buildAddRequest();

    GrossPaymentAddService service = new GrossPaymentAddService(context, this);
    service.add(requestDto);
  }

  private void fetchInvoiceList() {
      InvoiceTypeListFetcher service = new InvoiceTypeListFetcher(context, this);
      service.request();
  }

  private void fetchChemistDue(Long chemistId) {

    // Without a chemist id no request is sent.
    if (chemistId == null) return;

    ChemistDueService service = new ChemistDueService(context, this);

    // The spinner1 selection's group id is sent as the division filter only when something is
    // selected.
    if (viewModel.getSelectedInvoice().getValue() != null)
      service.setDivisionId(viewModel.getSelectedInvoice().getValue().getGroupId());

    // The stored start and end millis are passed as the date range and may be null when no range
    // is set.
    service.setFromDate(viewModel.getChemistId());
    service.setToDate(viewModel.getSelectedId());

    service.fetchDue(chemistId);
  }

  private void fetchBankAccounts() {
    BankAccountListApi bankAccountListApi = new BankAccountListApi(context, this);
    bankAccountListApi.request();
  }

  private void fetchPaymentMethods() {
    PaymentMethodListApi paymentMethodListApi =
            new PaymentMethodListApi(context, this);
    paymentMethodListApi.request();
  }

  // ================= API RESPONSE =================
  @Override
  public void onResult2(ResponseEvent ev) {
    // The response is routed by request id. In each branch an ErrorInfo payload is thrown into
    // that branch's own catch, and an unexpected payload type fails the cast and is caught the
    // same way.
    if (ev == null) return;

    if (CommonUtils.matches(ev.getRequestId(), ChemistDueService.serviceTag)) {
      try {
        if (ev.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        ChemistGrossPaymentChemistDueDTO dto = (ChemistGrossPaymentChemistDueDTO) ev.getData();
        viewModel.setChemistDue(dto);
      } catch (Exception e) {
        // A failed dues request is only logged and shows no toast, so the earlier dues stay
        // displayed.
        e.printStackTrace();
      }
    } else if (CommonUtils.matches(ev.getRequestId(), PaymentMethodListApi.requestTag)) {
      try {
        if (ev.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // This is an unchecked raw cast; the list's element type is not checked here.
        List methods = (List) ev.getData();
        viewModel.setPaymentMethods(methods);
      } catch (Exception e) {
        e.printStackTrace();
        Toast.makeText(context, "Could not load payment methods", Toast.LENGTH_SHORT).show();
      }
    } else if (CommonUtils.matches(ev.getRequestId(), BankAccountListApi.requestTag)) {
      try {
        if (ev.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        List accounts = (List) ev.getData();
        viewModel.setBankAccounts(accounts);
      } catch (Exception e) {
        e.printStackTrace();
        Toast.makeText(context, "Could not load bank accounts", Toast.LENGTH_SHORT).show();
      }
    } else if (CommonUtils.matches(ev.getRequestId(), InvoiceTypeListFetcher.requestCode)) {
      try {
        if (ev.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        List records = (List) ev.getData();
        viewModel.setInvoices(records);
      } catch (Exception e) {
        e.printStackTrace();
        Toast.makeText(context, "Could not load invoices", Toast.LENGTH_SHORT).show();
      }
    } else if (CommonUtils.matches(ev.getRequestId(), GrossPaymentAddService.serviceTag)) {

      try {
        if (ev.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // On success a dialog is shown that leads back from this screen.
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.chemist_gross_payment_create_successful);
      } catch (Exception e) {
        e.printStackTrace();
        Toast.makeText(context, "Payment could not be saved", Toast.LENGTH_SHORT).show();
      }
    }
  }

  // ================= RESUME =================
  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).hideBottomNavigation();
  }

  // ================= DIALOG =================
  private void showChemistListDialog() {

    // The child fragment manager ties the dialog's lifetime to this fragment.
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();

    ChemistSelectDialogFragment frag = ChemistSelectDialogFragment.newInstance();

    frag.show(ft, "Chemist List");
    frag.setMultiSelect(true);
    // The lambda captures frag so onChemistSelected can dismiss that exact dialog.
    frag.setChemistSelectListener(chemist -> onChemistSelected(frag, chemist));
  }

  public void showDateRangePicker(FragmentManager fm, boolean isChemistOrderRequest) {

    CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();

    // When the flag is true, only days up to today can be picked.
    if (isChemistOrderRequest) {

      constraintsBuilder.setValidator(DateValidatorPointBackward.now());
    }

    MaterialDatePicker.Builder<Pair<Long, Long>> builder =
        MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("Select Date Range")
            .setCalendarConstraints(constraintsBuilder.build());

    Long savedStart = viewModel.getChemistId();
    Long savedEnd = viewModel.getSelectedId();

    // Example: at UTC+6 a stored local midnight plus 6 hours gives back the UTC-midnight value the
    // picker expects, so the earlier range appears selected again.
    if (savedStart != null && savedEnd != null) {

      Pair<Long, Long> savedSelection = new Pair<>(savedStart + TimeZone.getDefault().getOffset(savedStart),
          savedEnd + TimeZone.getDefault().getOffset(savedEnd));

      builder.setSelection(savedSelection);
    }

    MaterialDatePicker<Pair<Long, Long>> picker = builder.build();

    // The result goes to onDateRangeSelected only when the user confirms; dismissing the picker
    // changes nothing.
    picker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
    picker.show(fm, "DATE_RANGE_PICKER");
  }
}
