/*
 * Form for adding a competitor product: a name, a trade price, one competitor and one competitor
 * brand. Tapping the end section's image opens a single-choice dialog of competitors; the choice
 * goes into mainBrands, whose observer shows it and loads that competitor's brands into
 * competitorBrands. Tapping the start section's image then offers those brands, and the choice
 * goes into subBrands, shown as a text chip. Saving validates the form and sends an add request;
 * on success it stores a local record and fetches the saved product. All server replies arrive in
 * onResult2 and are told apart by request tag.
 */
package com.dalveno.generic.ui.competitorProduct;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FormBinding2;
import app.databinding.ItemImageBinding;
import app.mapper.CompetitorBrandMapper;
import app.mapper.CompetitorMapper;
import app.mapper.CompetitorProductMapper;
import app.model.AddressRecord;
import app.model.InvoiceRecord;
import app.model3.EntityRef;
import app.picker.MultiSelectDialogFragment;
import app.repository.CompetitorProductRepository;
import app.util.CommonUtils;
import app.util.UiHelper;
import app.viewmodel.summary.CompetitorBrandViewModel;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.CompetitorBrandDTO;
import com.dalveno.generic.dto.CompetitorProductDTO;
import com.dalveno.generic.dto.CompetitorProductRequestFromMobileDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.competitor.CompetitorProductAddService;
import app.competitor.CompetitorProductDetailsService;
import competitor.CompetitorBrandLoader;

import java.util.List;

public class CompetitorProductManageFragment extends Fragment implements RetrofitResponseListener {
  private FormBinding2 binding;
  private Context context;
  private CompetitorBrandViewModel viewModel;

  /**
   * Only the brand choice is cleared here; the competitor choice and the loaded brand list stay.
   */
  private void onClearConfirmed(DialogInterface dialog, int which) {
    viewModel.setSubBrands(null);
  }

  /**
   * Returning true consumes the long click so no ordinary click follows. Failures while showing
   * the warning are logged and otherwise ignored.
   */
  private boolean onCompetitorLongClick(EntityRef item, View view) {
    try {
      UiHelper.showDeleteWarning(context, item.getName(), (dialog, which) -> onClearConfirmed(dialog, which));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return true;
  }

  /**
   * Clears competitor, brand and the loaded brand list together, so a brand from one competitor
   * cannot stay selected after that competitor is removed.
   */
  private void onClearSelection(View view) {
    viewModel.setMainBrands(null);
    viewModel.setSubBrands(null);
    viewModel.setCompetitorBrands(null);
    binding.endSection.setSelected(true);
    binding.startSection.setSelected(false);
  }

  private void onBrandsSelected(List list, int requestCode) {
    viewModel.setSubBrands(list);
  }

  private void onCompetitorsSelected(List list, int requestCode) {
    viewModel.setMainBrands(list);
  }

  private void onCompanyListChanged(List<AddressRecord> addressRecordList) {

  }

  /**
   * Rebuilds the start section from scratch on each change and shows only the first entry of the
   * list. The section's selected flag ends true when the list is empty and false otherwise.
   */
  private void showSelectedCompetitors(List<EntityRef> entityRefs) {
    binding.startSection.container.removeAllViews();
    binding.startSection.setSelected(true);
    if (CommonUtils.isNotEmpty(entityRefs)) {
      binding.startSection.setSelected(false);
      EntityRef item = entityRefs.get(0);
      if (item != null) {
        TextView chip = new TextView(context);
        chip.setText(item.getName());
        binding.startSection.container.addView(chip);
        chip.setOnLongClickListener(item1 -> {
          return onCompetitorLongClick(item, item1);
        });
      }
    }
  }

  /**
   * Shows only the first competitor, and picking a competitor also starts loading its brands. With
   * an empty list the section is only emptied, and neither section's selected flag changes.
   */
  private void showSelectedBrand(List<EntityRef> entityRefs) {
    binding.endSection.container.removeAllViews();
    if (CommonUtils.isNotEmpty(entityRefs)) {
      binding.endSection.setSelected(false);
      binding.startSection.setSelected(true);
      loadBrandDetails(entityRefs.get(0).getId());
      EntityRef item = entityRefs.get(0);
      if (item != null) {
        ItemImageBinding viewBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.selected_competitor_item,
                        null,
                        false);
        viewBinding.setItem(item);
        viewBinding.imageView.setOnClickListener(
                view -> onClearSelection(view));
        binding.endSection.container.addView(viewBinding.getRoot());
      }
    }
  }

  /**
   * Skips the network call when the id is missing or the view model reports no view permission,
   * leaving the brand list as it was.
   */
  private void loadBrandDetails(Long competitorId) {
    if (competitorId != null && viewModel.isViewPermitted()) {
      CompetitorBrandLoader loader = new CompetitorBrandLoader(context, this);
      loader.loadByCompetitor(competitorId);
    }
  }

  private void loadSavedProduct(Long competitorProductId) {
    CompetitorProductDetailsService detailsService =
            new CompetitorProductDetailsService(context, this);
    detailsService.fetchCompetitorProduct(competitorProductId);
  }


  /**
   * The dialog lists whatever brands were last loaded for the chosen competitor; the mapper
   * receives the current LiveData value as it is.
   */
  private void pickCompany() {
    showBrandDialog(
            "company_name",
            true,
            CompetitorBrandMapper.toCompetitorBrandList(viewModel.getCompetitorBrands().getValue()),
            null,
            (list, requestCode) -> onBrandsSelected(list, requestCode));
  }

  /**
   * The dialog is built with the choices and the preselected items, shown through a child fragment
   * transaction under the given tag, and then given the result callback.
   */
  private void showSelectionDialog(String tag, boolean single, List<EntityRef> entityRefs, List<EntityRef> selectedItems, MultiSelectDialogFragment.OnResultListener onResultListener) {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    MultiSelectDialogFragment dialog =
            MultiSelectDialogFragment.newInstance(
                    entityRefs, selectedItems, single);
    dialog.show(ft, tag);
    dialog.setOnResultListener(onResultListener);
  }

  /**
   * The raw cast lets the competitor list reach the mapper without a type check.
   */
  private void pickCompetitor() {
    showSelectionDialog(
            "company_name",
            true,
            CompetitorMapper.toSelectOptions((List) viewModel.getCompetitors().getValue()),
            null,
            (list, requestCode) -> onCompetitorsSelected(list, requestCode));
  }

  private void showBrandDialog(String tag, boolean single, List<EntityRef> entityRefs, List<EntityRef> selectedItems, CompetitorBrandDialogFragment.OnBrandSelectedListener onResultListener) {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    CompetitorBrandDialogFragment dialog =
            CompetitorBrandDialogFragment.newInstance(
                    entityRefs, selectedItems, single);
    dialog.show(ft, tag);
    dialog.setListener(onResultListener);
  }

  /**
   * Registered once the view model exists. LiveData redelivers current values, so existing
   * selections are redrawn when the view is recreated.
   */
  private void observeViewModel() {
    observeCompanies(viewModel.getCompetitors());
    observeSelectedBrand(viewModel.getMainBrands());
    observeBrands(viewModel.getSubBrands());
  }

  private void observeCompanies(LiveData<List<AddressRecord>> companiesLiveData) {
    companiesLiveData.observe(getViewLifecycleOwner(), list -> onCompanyListChanged(list));
  }

  private void observeBrands(LiveData<List<EntityRef>> brandsLiveData) {
    brandsLiveData.observe(getViewLifecycleOwner(), list -> showSelectedCompetitors(list));
  }

  private void observeSelectedBrand(LiveData<List<EntityRef>> brandsLiveData) {
    brandsLiveData.observe(getViewLifecycleOwner(), list -> showSelectedBrand(list));
  }

  /**
   * Checks fields in this order and stops at the first failure with its toast: name not blank,
   * trade price not blank, trade price parses as a double, a competitor chosen, a brand chosen.
   * For example, "12.5" passes the price checks, while "12,5" or "abc" fails the parse and shows
   * the trade price message.
   */
  private boolean validateInput() {
    if (CommonUtils.isBlank(CommonUtils.trim(viewModel.getSearchQuery().get()))) {
      UiHelper.showToastFromResource(context, R.string.competitor_product_name_validation);
      return false;
    }
    if (CommonUtils.isBlank(CommonUtils.trim(viewModel.getSearchText().get()))) {
      UiHelper.showToastFromResource(context, R.string.competitor_product_trade_price_validation);
      return false;
    }
    try {
      Double.parseDouble(viewModel.getSearchText().get());
    } catch (NumberFormatException e) {
      UiHelper.showToastFromResource(context, R.string.competitor_product_trade_price_validation);
      return false;
    }
    if (CommonUtils.isEmpty(viewModel.getMainBrands().getValue())) {
      UiHelper.showToastFromResource(context, R.string.competitor_product_competitor_name_validation);
      return false;
    }
    if (CommonUtils.isEmpty(viewModel.getSubBrands().getValue())) {
      UiHelper.showToastFromResource(context, R.string.competitor_brand_submit_validation);
      return false;
    }
    return true;
  }

  /**
   * Only the first competitor and first brand are sent. A brand without an id still sends its
   * name, and a blank brand name is left unset.
   */
  private void submitCompetitorProduct() {
    if (validateInput()) {
      CompetitorProductRequestFromMobileDto requestDTO = new CompetitorProductRequestFromMobileDto();
      requestDTO.setName(viewModel.getSearchQuery().get());
      // The trade price text has already been checked by validateInput to parse as a double.
      requestDTO.setTradePrice(Double.parseDouble(viewModel.getSearchText().get()));
      if (CommonUtils.isNotEmpty(viewModel.getMainBrands().getValue())) {
        requestDTO.setCompetitorId(viewModel.getMainBrands().getValue().get(0).getId());
      }
      if (CommonUtils.isNotEmpty(viewModel.getSubBrands().getValue())) {
        EntityRef competitorBrand = viewModel.getSubBrands().getValue().get(0);
        if (competitorBrand.getId() != null) {
          requestDTO.setCompetitorBrandId(competitorBrand.getId());
        }
        if (CommonUtils.isNotBlank(competitorBrand.getName())) {
          requestDTO.setCompetitorBrandName(competitorBrand.getName());
        }
      }
      new CompetitorProductAddService(context, this).addCompetitorProduct(requestDTO);
    }
  }

  private void setClickListeners() {
    binding.saveButton.setOnClickListener(
            view -> onSubmitClick(view));
    binding.endSection.imageView.setOnClickListener(
            view -> onCompetitorClick(view));
    binding.startSection.imageView.setOnClickListener(
            view -> onCompanyClick(view));
  }

  private void onSubmitClick(View view) {
    this.submitCompetitorProduct();
  }

  private void onCompetitorClick(View view) {
    pickCompetitor();
  }

  private void onCompanyClick(View view) {
    pickCompany();
  }

  /**
   * Sends each response to its branch by request tag; an ErrorInfo payload is thrown as an
   * exception and logged. A failed fetch after a successful add still reports success.
   */
  @Override
  public void onResult2(ResponseEvent responseEvent) {
    if (responseEvent == null) return;
    // Add reply: the data is taken as the new product id. An ErrorInfo or data of any other type
    // ends in the catch, which only logs, so no dialog is shown.
    if (CommonUtils.isEqual(responseEvent.getRequestId(), CompetitorProductAddService.requestTag)) {
      try {
        if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
        Long competitorProductId = (Long) responseEvent.getData();
        // Builds a local record from the form, with the returned id in totalCents and the trade
        // price in taxAmount, plus fields from the selected competitor when one exists. The record
        // is written asynchronously before the saved product is fetched.
        InvoiceRecord competitorProduct = new InvoiceRecord();
        competitorProduct.setVendor(viewModel.getSearchQuery().get());
        competitorProduct.setTotalCents(competitorProductId);
        competitorProduct.setTaxAmount(Double.parseDouble(viewModel.getSearchText().get()));
        if (viewModel.getSelectedCompetitor().getValue() != null) {
          competitorProduct.setPaidCents(viewModel.getSelectedCompetitor().getValue().getPostalCode());
          competitorProduct.setNotes(viewModel.getSelectedCompetitor().getValue().getCity());
        }
        CompetitorProductRepository.getInstance(DalveNoApplication.getInstance().getDatabase())
                .updateAsync(competitorProduct);
        loadSavedProduct(competitorProductId);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (CommonUtils.isEqual(
            responseEvent.getRequestId(), CompetitorProductDetailsService.requestTag)) {
      try {
        if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
        CompetitorProductDTO competitorProductDTO = (CompetitorProductDTO) responseEvent.getData();
        CompetitorProductRepository.getInstance(DalveNoApplication.getInstance().getDatabase())
                .saveAsync(CompetitorProductMapper.toCompetitorProductModel(competitorProductDTO));
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.competitor_product_added_successfully);
      } catch (Exception e) {
        e.printStackTrace();
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.competitor_product_added_successfully);
      }
    } else if (CommonUtils.isEqual(
            responseEvent.getRequestId(), CompetitorBrandLoader.requestTag)) {
      // Brand list reply: stored in the view model so the brand dialog can offer it. A failure
      // leaves the earlier list in place and is only logged.
      try {
        if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
        List<CompetitorBrandDTO> brands = (List<CompetitorBrandDTO>) responseEvent.getData();
        viewModel.setCompetitorBrands(brands);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to this fragment, so the selections survive configuration changes while the fragment
    // lives.
    viewModel = new ViewModelProvider(this).get(CompetitorBrandViewModel.class);
    binding.setForm(viewModel);
    Bundle args = getArguments();
    if (args != null) {
      // A missing key yields an empty name rather than null.
      String query =
              args.getString("STRING_KEY", "");
      viewModel.setSearchQuery(query);
    }
    // Listeners and observers need the view model, so they are set up after it is fetched.
    setClickListeners();
    observeViewModel();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup container,
          @Nullable Bundle savedInstanceState) {
    binding =
            DataBindingUtil.inflate(inflater, R.layout.competitor_product_manage_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    // The host activity must be a HomeActivity, or the cast after this call throws
    // ClassCastException.
    super.onResume();
    ((HomeActivity) requireActivity()).onFragmentResumed();
  }


}
