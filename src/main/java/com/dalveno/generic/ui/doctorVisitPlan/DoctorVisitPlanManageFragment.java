/*
 * Lets the user edit one doctor visit plan, showing the chosen brands and the gift, sample and PPM
 * product lists in four containers of the layout. The fragment arguments give a position, a plan,
 * a date and an editable flag, and these build a DoctorVisitPlanViewModel. Observers chain the
 * loads: each doctor emission calls loadBrands, each brand list calls restoreBrands, and each
 * change of selected brands re-renders them and reloads the three product lists. Picker dialogs
 * and long-press deletes write back into the view model, and the same observers then re-render. On
 * submit, the selections are merged into the plan's existing brand and product DTOs, and the plan
 * is stored into the activity-scoped VisitPlanViewModel before navigating back.
 */
package com.dalveno.generic.ui.doctorVisitPlan;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.DoctorVisitPlanBrandDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.DoctorVisitPlanProductDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.AbstractVisitPlanBinding;
import app.databinding.InputDialogBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.mapper.ProductBrandMapper;
import app.mapper.ProductMapper;

import app.model.ProductDetail;
import app.model.ProductPrice;

import app.productbrand.ProductBrandDialog;

import app.stock.dialog.QuantityDialogFragment;

import app.model4.ProductItem;

import app.util.CommonUtils;
import app.util.UiHelper;

import app.visitplan.PromotionalPlanViewModel;
import app.visitplan.VisitPlanViewModel;

public class DoctorVisitPlanManageFragment extends Fragment {
  /**
   * Inflated in onCreateView, so it must exist before onActivityCreated sets variables and
   * listeners on it.
   */
  private AbstractVisitPlanBinding binding;
  private DoctorVisitPlanViewModel viewModel;
  /**
   * Activity-scoped; saveVisitPlan writes the finished plan into its visit plan group.
   */
  private VisitPlanViewModel session;
  /**
   * Activity-scoped; its editable flag decides whether quantity fields are enabled and whether
   * long presses offer deletion.
   */
  private PromotionalPlanViewModel sharedViewModel;
  /**
   * Set in onAttach; used to inflate product rows, build brand TextViews and show delete warnings.
   */
  private Context context;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    int position = -1;
    DoctorVisitPlanDTO selectedItem = null;
    boolean editable = false;
    Calendar selectedDate = null;
    Bundle args = getArguments();
    if (args != null) {
      position = args.getInt("POSITION_KEY", -1);
      selectedItem = (DoctorVisitPlanDTO) args.getSerializable("DOCTOR_VISIT_PLAN");
      selectedDate = (Calendar) args.getSerializable("CALENDAR_KEY");
      editable = args.getBoolean("IS_EDITABLE", false);
    }
    // The factory is only used when no DoctorVisitPlanViewModel exists yet for this fragment, so
    // the arguments fix its initial state once.
    viewModel =
      ViewModelProviders.of(this,
        new DoctorVisitPlanViewModel.DoctorVisitPlanViewModelFactory(requireActivity().getApplication(), position,
          selectedDate, selectedItem)).get(DoctorVisitPlanViewModel.class);
    binding.setViewModel(viewModel);
    binding.setSubmitting(editable);
    session = ViewModelProviders.of(requireActivity()).get(VisitPlanViewModel.class);
    sharedViewModel = ViewModelProviders.of(requireActivity()).get(PromotionalPlanViewModel.class);
    binding.setVisitPlanItem(sharedViewModel);
    // Listeners and observers read viewModel and sharedViewModel, so both must be assigned first.
    setupClickListeners();
    observeData();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
      (AbstractVisitPlanBinding) DataBindingUtil.inflate(inflater,
        R.layout.doctor_visit_plan_manage_fragment, container, false);
    // Binding expressions observe LiveData only while the fragment's view exists.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).onFragmentResumed();
  }

  private void observeData() {
    observeEditable(viewModel.getDoctor());
    observeBrands(viewModel.getBrandsLive());
    observeSelectedBrands(viewModel.getSelectedBrandsLive());
    // The gift, PPM and samples catalogs have empty handlers; the pickers read their current
    // values directly with getValue.
    observeRegions(viewModel.getGiftProductsLive());
    observeGiftProducts(viewModel.getGiftItemsLive());
    observeStatuses(viewModel.getPpmProductsLive());
    observeSampleProducts(viewModel.getSampleItemsLive());
    observeCategories(viewModel.getSamplesProductsLive());
    observePpmProducts(viewModel.getPpmItemsLive());
  }

  private void observeBrands(final LiveData<List<ProductPrice>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onBrandListChanged);
  }

  private void observeCategories(final LiveData<List<ProductDetail>> liveData) {
    liveData.observe(getViewLifecycleOwner(), DoctorVisitPlanManageFragment::onGroupListChanged);
  }

  private void observeEditable(final LiveData<Boolean> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onEditableChanged);
  }

  private void observeGiftProducts(final LiveData<List<ProductItem>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::renderGiftProducts);
  }

  private void observePpmProducts(final LiveData<List<ProductItem>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::renderPpmProducts);
  }

  private void observeRegions(final LiveData<List<ProductDetail>> liveData) {
    liveData.observe(getViewLifecycleOwner(), DoctorVisitPlanManageFragment::onTypeListChanged);
  }

  private void observeSampleProducts(final LiveData<List<ProductItem>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::renderSampleProducts);
  }

  private void observeSelectedBrands(final LiveData<List<ProductPrice>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onSelectedBrandsChanged);
  }

  private void observeStatuses(final LiveData<List<ProductDetail>> liveData) {
    liveData.observe(getViewLifecycleOwner(), DoctorVisitPlanManageFragment::onFilteredListChanged);
  }

  /**
   * The emitted list is ignored; every new brand catalog makes the view model restore the selected
   * brands.
   */
  private void onBrandListChanged(List<ProductPrice> brands) {
    viewModel.restoreBrands();
  }

  /**
   * Re-renders the brand chips first, then asks the view model to reload all three product lists.
   */
  private void onSelectedBrandsChanged(List<ProductPrice> selectedBrands) {
    renderBrandViews(selectedBrands);
    viewModel.loadGiftProducts();
    viewModel.loadPpmProducts();
    viewModel.loadSampleProducts();
  }

  private static void onFilteredListChanged(List<ProductDetail> statuses) {
  }

  private static void onTypeListChanged(List<ProductDetail> regions) {
  }

  private static void onGroupListChanged(List<ProductDetail> categories) {
  }

  /**
   * The flag value is ignored; every emission of the doctor LiveData reloads the brand catalog.
   */
  private void onEditableChanged(Boolean isEditable) {
    viewModel.loadBrands();
  }

  /**
   * Item id 1 marks gift rows; onDeleteConfirmed uses it to pick the gift list. The index advances
   * for null items too, so each row's position matches its list index.
   */
  private void renderGiftProducts(List<ProductItem> items) {
    binding.optionOne.container.removeAllViews();
    if (CommonUtils.isNotEmpty(items)) {
      int index = 0;
      for (ProductItem item : items) {
        View view = createItemView(1, item, index++);
        if (view != null) {
          binding.optionOne.container.addView(view);
        }
      }
    }
  }

  /**
   * Item id 3 marks PPM rows.
   */
  private void renderPpmProducts(List<ProductItem> items) {
    binding.optionTwo.container.removeAllViews();
    if (CommonUtils.isNotEmpty(items)) {
      int index = 0;
      for (ProductItem item : items) {
        View view = createItemView(3, item, index++);
        if (view != null) {
          binding.optionTwo.container.addView(view);
        }
      }
    }
  }

  /**
   * The index counts only the non-null brands that are rendered, and onBrandDeleteConfirmed
   * removes that index from the selected-brand list.
   */
  private void renderBrandViews(List<ProductPrice> selectedBrands) {
    binding.optionThree.container.removeAllViews();
    if (CommonUtils.isNotEmpty(selectedBrands)) {
      int index = 0;
      for (ProductPrice brand : selectedBrands) {
        if (brand == null) {
          continue;
        }
        TextView tv = new TextView(getContext());
        tv.setText(UiHelper.textOrDummy(context, brand.getCode()));
        // Copied into an effectively final local so the lambda can capture this iteration's value.
        int finalIndex = index;
        tv.setOnLongClickListener(v -> onBrandLongClick(brand, finalIndex, v));
        binding.optionThree.container.addView(tv);
        index++;
      }
    }
  }

  /**
   * Item id 2 marks sample rows.
   */
  private void renderSampleProducts(List<ProductItem> items) {
    binding.optionFour.container.removeAllViews();
    if (CommonUtils.isNotEmpty(items)) {
      int index = 0;
      for (ProductItem item : items) {
        View view = createItemView(2, item, index++);
        if (view != null) {
          binding.optionFour.container.addView(view);
        }
      }
    }
  }

  /**
   * optionThree holds brands, optionOne gifts, optionFour samples and optionTwo PPM products.
   */
  private void setupClickListeners() {
    binding.optionThree.imageView.setOnClickListener(this::onBrandButtonClick);
    binding.optionOne.imageView.setOnClickListener(this::onGiftButtonClick);
    binding.optionFour.imageView.setOnClickListener(this::onSampleButtonClick);
    binding.optionTwo.imageView.setOnClickListener(this::onPpmButtonClick);
    binding.submitButton.setOnClickListener(this::onSaveButtonClick);
  }

  private void onBrandButtonClick(View v) {
    openBrandPicker();
  }

  private void onGiftButtonClick(View v) {
    openGiftProductPicker();
  }

  private void onSampleButtonClick(View v) {
    openSampleProductPicker();
  }

  private void onPpmButtonClick(View v) {
    openPpmProductPicker();
  }

  private void onSaveButtonClick(View v) {
    save();
  }

  /**
   * canSave returns true, so each click goes straight to saveVisitPlan.
   */
  private void save() {
    if (canSave()) {
      saveVisitPlan();
    }
  }

  @SuppressWarnings("SameReturnValue")
  private boolean canSave() {
    return true;
  }

  private void saveVisitPlan() {
    // A missing plan becomes an empty DTO, so the merge below always has a target.
    DoctorVisitPlanDTO item = viewModel.getDoctorVisitPlan();
    if (item == null) {
      item = new DoctorVisitPlanDTO();
    }
    List<DoctorVisitPlanBrandDTO> existingBrands = item.getVisitPlanBrandList();
    if (existingBrands == null) {
      existingBrands = new ArrayList<>();
    }
    // This is the list held by the selected-brands LiveData, so removals below change it in place.
    List<ProductPrice> selectedBrands = viewModel.getSelectedBrandsLive().getValue();
    // Reconciles stored brands with the selection. A matched brand is taken out of the selection,
    // so it is not added twice, and its deleted flag is cleared. An unmatched brand with no id is
    // dropped from the list, and one with an id is flagged deleted. Example: stored [X id 5, Y no
    // id], selected [X, Z]. X stays, Y is removed and Z is left over and appended below.
    if (CommonUtils.isNotEmpty(existingBrands)) {
      // An explicit iterator allows iterator.remove during the loop without a
      // ConcurrentModificationException.
      Iterator<DoctorVisitPlanBrandDTO> iterator = existingBrands.iterator();
      while (iterator.hasNext()) {
        DoctorVisitPlanBrandDTO dto = iterator.next();
        if (dto == null) {
          continue;
        }
        BaseEntityDTO model = dto.getBrand();
        if (model == null) {
          continue;
        }
        // Brand ids are matched against ProductPrice.getProductId.
        int index = indexOfBrand(model.getId(), selectedBrands);
        if ((selectedBrands != null) && (index >= 0) && (index < selectedBrands.size())) {
          selectedBrands.remove(index);
          if (CommonUtils.isTrue(dto.getDeleted())) {
            dto.setDeleted(null);
          }
        } else {
          if (dto.getId() == null) {
            iterator.remove();
          } else {
            dto.setDeleted(true);
          }
        }
      }
    }
    // Only selections with no stored match remain here, and each becomes a new brand DTO.
    if (CommonUtils.isNotEmpty(selectedBrands)) {
      for (ProductPrice p : selectedBrands) {
        if (p == null) {
          continue;
        }
        DoctorVisitPlanBrandDTO dto = new DoctorVisitPlanBrandDTO();
        dto.setBrand(ProductBrandMapper.toBrandDto(p));
        existingBrands.add(dto);
      }
    }
    item.setVisitPlanBrandList(existingBrands);
    List<DoctorVisitPlanProductDTO> productsDto = item.getVisitPlanProductList();
    if (productsDto == null) {
      productsDto = new ArrayList<>();
    }
    List<ProductItem> giftProducts = viewModel.getGiftItemsLive().getValue();
    List<ProductItem> sampleProducts = viewModel.getSampleItemsLive().getValue();
    List<ProductItem> ppmProducts = viewModel.getPpmItemsLive().getValue();
    // Each stored product goes to one list by its DTO flags, checked in order: gift, then sample,
    // then PPM. A match copies the current quantity onto the DTO, removes the item from the live
    // list and clears deleted. No match flags it deleted, whether or not it has an id. Products
    // with none of the three flags are left untouched.
    if (CommonUtils.isNotEmpty(productsDto)) {
      for (DoctorVisitPlanProductDTO prod : productsDto) {
        if (prod == null) {
          continue;
        }
        ProductDTO dto = prod.getProduct();
        if (dto == null) {
          continue;
        }
        if (CommonUtils.isTrue(dto.getGift())) {
          int index = indexOfProduct(dto.getId(), giftProducts);
          if ((giftProducts != null) && (index >= 0) && (index < giftProducts.size())) {
            ProductItem modelItem = giftProducts.get(index);
            prod.setQuantity(modelItem.getQuantity());
            giftProducts.remove(index);
            if (CommonUtils.isTrue(prod.getDeleted())) {
              prod.setDeleted(null);
            }
          } else {
            prod.setDeleted(true);
          }
        } else if (CommonUtils.isTrue(dto.getSample())) {
          int index = indexOfProduct(dto.getId(), sampleProducts);
          if ((sampleProducts != null) && (index >= 0) && (index < sampleProducts.size())) {
            ProductItem modelItem = sampleProducts.get(index);
            prod.setQuantity(modelItem.getQuantity());
            sampleProducts.remove(index);
            if (CommonUtils.isTrue(prod.getDeleted())) {
              prod.setDeleted(null);
            }
          } else {
            prod.setDeleted(true);
          }
        } else if (CommonUtils.isTrue(dto.getPpm())) {
          int index = indexOfProduct(dto.getId(), ppmProducts);
          if ((ppmProducts != null) && (index >= 0) && (index < ppmProducts.size())) {
            ProductItem modelItem = ppmProducts.get(index);
            prod.setQuantity(modelItem.getQuantity());
            ppmProducts.remove(index);
            if (CommonUtils.isTrue(prod.getDeleted())) {
              prod.setDeleted(null);
            }
          } else {
            prod.setDeleted(true);
          }
        }
      }
    }
    // Whatever is still in the three lists has no stored DTO, so each becomes a new product DTO
    // with its quantity.
    List<ProductItem> items = new ArrayList<>();
    if (CommonUtils.isNotEmpty(giftProducts)) {
      items.addAll(giftProducts);
    }
    if (CommonUtils.isNotEmpty(sampleProducts)) {
      items.addAll(sampleProducts);
    }
    if (CommonUtils.isNotEmpty(ppmProducts)) {
      items.addAll(ppmProducts);
    }
    if (CommonUtils.isNotEmpty(items)) {
      for (ProductItem modelItem : items) {
        if (modelItem == null) {
          continue;
        }
        DoctorVisitPlanProductDTO dto = new DoctorVisitPlanProductDTO();
        dto.setProduct(ProductMapper.toProductDto(modelItem.getProduct()));
        dto.setQuantity(modelItem.getQuantity());
        productsDto.add(dto);
      }
    }
    item.setVisitPlanProductList(productsDto);
    // The plan replaces the entry at the view model's visit plan id. Any exception, such as a null
    // group or an out-of-range index, is printed, and the fragment still pops back.
    try {
      session.getVisitPlanGroup().getVisitPlans().set(viewModel.getVisitPlanId(), item);
    } catch (Exception e) {
      e.printStackTrace();
    }
    Navigation.findNavController(binding.getRoot()).popBackStack();
  }

  /**
   * A null quantity stays null. Otherwise one is taken off with a floor of 1, so 1.0 becomes 0 and
   * is raised back to 1. Re-setting the item on the row binding refreshes the shown value.
   */
  private static void decreaseQuantity(
    ProductItem item, InputDialogBinding itemBinding, View view) {
    Double qty = item.getQuantity();
    if (qty != null) {
      qty = qty - 1;
      if (qty < 1) {
        qty = 1D;
      }
    }
    item.setQuantity(qty);
    itemBinding.setListener(item);
  }

  /**
   * Adds one with a ceiling of 100000, so 99999.5 becomes 100000.5 and is capped to 100000; a null
   * quantity stays null.
   */
  private static void increaseQuantity(
    ProductItem item, InputDialogBinding itemBinding, View view) {
    Double qty = item.getQuantity();
    if (qty != null) {
      qty = qty + 1;
      if (qty > 100000) {
        qty = 100000D;
      }
    }
    item.setQuantity(qty);
    itemBinding.setListener(item);
  }

  /**
   * Returns the index of the first non-null brand whose product id equals id according to
   * CommonUtils.isEqual, or -1 for a null, empty or non-matching list.
   */
  private static int indexOfBrand(Long id, List<ProductPrice> brands) {
    if (CommonUtils.isNotEmpty(brands)) {
      for (int i = 0; i < brands.size(); i++) {
        ProductPrice p = brands.get(i);
        if (p == null) {
          continue;
        }
        if (CommonUtils.isEqual(id, p.getProductId())) {
          return i;
        }
      }
    }
    return -1;
  }

  /**
   * Same search through each item's ProductDetail; items or details that are null are skipped.
   */
  private static int indexOfProduct(Long id, List<ProductItem> products) {
    if (CommonUtils.isNotEmpty(products)) {
      for (int i = 0; i < products.size(); i++) {
        ProductItem modelItem = products.get(i);
        if (modelItem == null) {
          continue;
        }
        ProductDetail productDetail = modelItem.getProduct();
        if (productDetail == null) {
          continue;
        }
        if (CommonUtils.isEqual(id, productDetail.getProductId())) {
          return i;
        }
      }
    }
    return -1;
  }

  /**
   * The dialog gets the full brand catalog and the current selection. A confirmed selection
   * replaces it through setBrands, which triggers onSelectedBrandsChanged.
   */
  private void openBrandPicker() {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    ProductBrandDialog dialog =
      ProductBrandDialog.newInstance(viewModel.getBrandsLive().getValue(),
        viewModel.getSelectedBrandsLive().getValue());
    dialog.show(ft, "product_brand");
    dialog.setSelectionListener(new ProductBrandDialog.SelectionListener() {

      @Override
      public void onSelectionConfirmed(List<ProductPrice> selectedBrands, int id) {
        viewModel.setBrands(selectedBrands);
      }

    });
  }

  /**
   * A confirmed gift selection replaces the gift items, which re-renders the optionOne rows.
   */
  private void openGiftProductPicker() {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    QuantityDialogFragment dialog =
      QuantityDialogFragment.newInstance(viewModel.getGiftProductsLive().getValue(),
        viewModel.getGiftItemsLive().getValue());
    dialog.show(ft, "gifted_product");
    dialog.setListener(new QuantityDialogFragment.QuantityListener() {
      @Override
      public void onConfirm(List<ProductItem> selectedProducts, int id) {
        viewModel.setGiftItems(selectedProducts);
      }
    });
  }

  /**
   * Offers the list from getSamplesProductsLive with the current PPM items; confirming replaces
   * the PPM items.
   */
  private void openPpmProductPicker() {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    QuantityDialogFragment dialog =
      QuantityDialogFragment.newInstance(viewModel.getSamplesProductsLive().getValue(),
        viewModel.getPpmItemsLive().getValue());
    dialog.show(ft, "ppm_product");
    dialog.setListener(new QuantityDialogFragment.QuantityListener() {
      @Override
      public void onConfirm(List<ProductItem> selectedProducts, int id) {
        viewModel.setPpmItems(selectedProducts);
      }
    });
  }

  /**
   * Offers the list from getPpmProductsLive with the current sample items; confirming replaces the
   * sample items.
   */
  private void openSampleProductPicker() {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    QuantityDialogFragment dialog =
      QuantityDialogFragment.newInstance(viewModel.getPpmProductsLive().getValue(),
        viewModel.getSampleItemsLive().getValue());
    dialog.show(ft, "sample_product");
    dialog.setListener(new QuantityDialogFragment.QuantityListener() {
      @Override
      public void onConfirm(List<ProductItem> selectedProducts, int id) {
        viewModel.setSampleItems(selectedProducts);
      }
    });
  }

  /**
   * A warning is shown only when the shared editable flag is true. Returning true consumes the
   * long press in both cases.
   */
  private boolean onBrandLongClick(ProductPrice brand, int index, View v) {
    Boolean editable = sharedViewModel.getEditable().getValue();
    if (CommonUtils.isTrue(editable)) {
      UiHelper.showDeleteWarning(context, UiHelper.textOrDummy(context, brand.getCode()),
        (dialog1, which) -> onBrandDeleteConfirmed(index, dialog1, which));
    }
    return true;
  }

  /**
   * Returns null for a null item, and callers skip it. The row is enabled only when the shared
   * editable LiveData and its value are both non-null and true. The negative button calls
   * increaseQuantity and the positive button calls decreaseQuantity.
   */
  private View createItemView(int itemId, final ProductItem item, int position) {
    View view = null;
    if (item != null) {
      InputDialogBinding itemBinding =
        (InputDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
          R.layout.product_quantity_list_item, null, false);
      ProductItem value = item;
      itemBinding.setListener(value);
      LiveData<Boolean> editable = sharedViewModel.getEditable();
      boolean isEditable = (editable != null) && (editable.getValue() != null) && editable.getValue();
      itemBinding.setIsEnabled(isEditable);
      itemBinding.negativeButton.setOnClickListener(v -> {
        increaseQuantity(item, itemBinding, v);
      });
      itemBinding.positiveButton.setOnClickListener(v -> {
        decreaseQuantity(item, itemBinding, v);
      });
      itemBinding.inputText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Empty text is ignored. Text rejected by isNumeric sets the quantity to 1. Numbers are
        // clamped to between 1 and 100000: "0" gives 1 and "250000" gives 100000. Only a clamped
        // value is rebound so the field shows the limit. If an exception is thrown before
        // setQuantity, the quantity is left unchanged.
        @Override
        public void afterTextChanged(Editable s) {
          try {
            if ((s == null) || (s.length() == 0)) {
              return;
            }
            String value = s.toString();
            double qty = 1d;
            boolean isUpdated = false;
            if (CommonUtils.isNumeric(value)) {
              qty = Double.valueOf(value);
              if (qty < 1) {
                qty = 1;
                isUpdated = true;
              }
              if (qty > 100000) {
                qty = 100000;
                isUpdated = true;
              }
            }
            ProductItem item1 = item;
            item1.setQuantity(qty);
            if (isUpdated) {
              itemBinding.setListener(item1);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
      // Runs on gaining and on losing focus. Unlike the text watcher it does not skip empty text;
      // any text that isNumeric rejects sets the quantity to 1.
      itemBinding.inputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          Editable s = itemBinding.inputText.getText();
          String value = null;
          if (s != null) {
            value = s.toString();
          }
          boolean isUpdated = false;
          double qty = 1d;
          if (CommonUtils.isNumeric(value)) {
            qty = Double.valueOf(value);
            if (qty < 1) {
              qty = 1;
              isUpdated = true;
            }
            if (qty > 100000) {
              qty = 100000;
              isUpdated = true;
            }
          }
          item.setQuantity(qty);
          if (isUpdated) {
            itemBinding.setListener(item);
          }
        }
      });
      view = itemBinding.getRoot();
      // Final copies for the long-click lambda; the type id and position later choose the list and
      // index to delete.
      final int finalItemId = itemId;
      final int finalPosition = position;
      view.setOnLongClickListener(v -> {
        return onItemLongClick(item, finalItemId, finalPosition, v);
      });
    }
    return view;
  }

  /**
   * The warning names the product's unit, and a null detail passes a null unit to textOrDummy.
   */
  private boolean onItemLongClick(ProductItem item, int itemId, int position, View v) {
    Boolean editable = sharedViewModel.getEditable().getValue();
    if (CommonUtils.isTrue(editable)) {
      ProductDetail detail = item.getProduct();
      String unit = null;
      if (detail != null) {
        unit = detail.getUnit();
      }
      UiHelper.showDeleteWarning(context, UiHelper.textOrDummy(context, unit),
        (dialog, which) -> {
        onDeleteConfirmed(itemId, position, dialog, which);
      });
    }
    return true;
  }

  /**
   * Removes the item at this position from the list held by the live data, then sets that list
   * again so observers re-render. An out-of-range position re-sets the list unchanged. Other item
   * ids do nothing.
   */
  private void onDeleteConfirmed(int itemId, int position, DialogInterface dialog, int which) {
    if (itemId == 1) {
      List<ProductItem> giftItems = viewModel.getGiftItemsLive().getValue();
      if ((giftItems != null) && (position >= 0) && (position < giftItems.size())) {
        giftItems.remove(position);
      }
      viewModel.setGiftItems(giftItems);
    } else if (itemId == 2) {
      List<ProductItem> sampleItems = viewModel.getSampleItemsLive().getValue();
      if ((sampleItems != null) && (position >= 0) && (position < sampleItems.size())) {
        sampleItems.remove(position);
      }
      viewModel.setSampleItems(sampleItems);
    } else if (itemId == 3) {
      List<ProductItem> ppmItems = viewModel.getPpmItemsLive().getValue();
      if ((ppmItems != null) && (position >= 0) && (position < ppmItems.size())) {
        ppmItems.remove(position);
      }
      viewModel.setPpmItems(ppmItems);
    }
  }

  /**
   * Setting the brands again re-renders the chips and reloads the three product lists through
   * onSelectedBrandsChanged.
   */
  private void onBrandDeleteConfirmed(int index, DialogInterface dialog, int which) {
    List<ProductPrice> selected = viewModel.getSelectedBrandsLive().getValue();
    if ((selected != null) && (index >= 0) && (index < selected.size())) {
      selected.remove(index);
    }
    viewModel.setBrands(selected);
  }
}
