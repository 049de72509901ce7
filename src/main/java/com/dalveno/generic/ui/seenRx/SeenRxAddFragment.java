/*
 * Drives a form for recording a seen prescription. The view model holds the doctor, institute,
 * department, seen-from place, Rx count and selected products; this fragment renders that state
 * and writes the user's choices back. LiveData observers refill the three spinners and rebuild the
 * product rows, while dialogs pick a doctor or products and hand the result to the view model. On
 * submit the input is checked, copied into a SeenRxDTO carrying a GUID made once per fragment
 * instance, and sent through SeenRxAddRequest. onResult2 shows a success dialog when the matching
 * response is not an ErrorInfo. onCreateView must create the binding before onActivityCreated
 * wires listeners and observers.
 */
package com.dalveno.generic.ui.seenRx;

import android.content.Context;
import android.content.DialogInterface;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.SeenRxDTO;
import com.dalveno.generic.dto.SeenRxDetailDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.ContactDetail;
import app.model.Institute;
import app.model.InstituteDepartment;
import app.model.ProductDetail;
import app.mapper.DoctorMapper;
import app.mapper.InstituteDepartmentMapper;
import app.mapper.InstituteMapper;
import app.mapper.ProductMapper;

import seenrx.InstituteFormViewModel;

import app.model4.ProductItem;

import java.util.ArrayList;
import java.util.List;

import app.databinding.InputDialogBinding;
import app.databinding.ReportFilterBinding3;

import app.seenrx.SeenRxAddRequest;

import app.picker.MultiSelectDialogFragment;

import app.model3.EntityRef;

import app.enums.PlaceType;

import app.model2.ReportHolder;

import app.stock.dialog.QuantityDialogFragment;

public class SeenRxAddFragment extends Fragment implements RetrofitResponseListener {

    private ReportFilterBinding3 binding;
    private Context context;
    private InstituteFormViewModel viewModel;
    /**
     * Set after the first onActivityCreated, so the doctor from the arguments is selected only
     * once per fragment instance, even if the view is created again.
     */
    private boolean initialized = false;
    /**
     * Created in onCreate and sent with every save from this instance, so repeated submits carry
     * the same GUID.
     */
    private String guid;

    /**
     * Builds one editable row for a product, with two quantity buttons, a text field and a focus
     * check; each path that sets a number keeps it within 1 to 100000. A null item returns null,
     * and renderProductList skips it.
     */
    private View createProductItemView(ProductItem productItem) {
        if (productItem == null) {
            return null;
        }

        // inflate from XML
        LayoutInflater inflater = LayoutInflater.from(context);
        InputDialogBinding rowBinding =
                DataBindingUtil.inflate(inflater,
                        R.layout.product_quantity_list_item,
                        null,
                        false
                );

        rowBinding.setListener(productItem);
        rowBinding.setIsEnabled(true);

        // Raises the quantity by one, up to 100000, and rebinds so the row shows the new value. A
        // null quantity stays null.
        rowBinding.negativeButton.setOnClickListener(v -> {
            Double qty = productItem.getQuantity();
            if (qty != null) {
                qty += 1;
                if (qty > 100000) {
                    qty = 100000d;
                }
            }
            productItem.setQuantity(qty);
            rowBinding.setListener(productItem);
        });

        // Lowers the quantity by one but never below 1, so 1 stays 1 and 0.5 becomes 1. A null
        // quantity stays null.
        rowBinding.positiveButton.setOnClickListener(v -> {
            Double qty = productItem.getQuantity();
            if (qty != null) {
                qty -= 1;
                if (qty < 1) {
                    qty = 1d;
                }
            }
            productItem.setQuantity(qty);
            rowBinding.setListener(productItem);
        });

        rowBinding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // An empty field is left alone so the user can clear it while typing; the
                    // quantity keeps its last value until a number is entered or focus changes.
                    if (editable == null || editable.length() == 0) {
                        return;
                    }

                    String numericString = editable.toString();
                    final boolean isNumeric = CommonUtils.isNumeric(numericString);

                    // Non-numeric text falls back to 1. For numbers, 0.5 becomes 1 and 250000
                    // becomes 100000. Only these clamped cases rebind the row, so the field shows
                    // the corrected value while ordinary input stays exactly as typed.
                    double qty = 1d;
                    boolean isUpdatRequired = false;
                    if (isNumeric) {
                        qty = Double.valueOf(numericString);
                        if (qty < 1) {
                            qty = 1;
                            isUpdatRequired = true;
                        }
                        if (qty > 100000) {
                            qty = 100000;
                            isUpdatRequired = true;
                        }
                    }

                    productItem.setQuantity(qty);
                    if (isUpdatRequired) {
                        rowBinding.setListener(productItem);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs both when the field gains focus and when it loses it, since the flag is not
        // checked. It applies the same clamping as the text watcher, and text that is not numeric
        // sets the quantity to 1 without rebinding.
        rowBinding.inputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Editable editable = rowBinding.inputText.getText();
                String numericString = editable != null ? editable.toString() : null;

                final boolean isNumeric = CommonUtils.isNumeric(numericString);

                double qty = 1d;
                boolean isUpdatRequired = false;
                if (isNumeric) {
                    qty = Double.valueOf(numericString);
                    if (qty < 1) {
                        qty = 1;
                        isUpdatRequired = true;
                    }
                    if (qty > 100000) {
                        qty = 100000;
                        isUpdatRequired = true;
                    }
                }

                productItem.setQuantity(qty);
                if (isUpdatRequired) {
                    rowBinding.setListener(productItem);
                }
            }
        });

        return rowBinding.getRoot();
    }

    private void pickDoctor() {
        showDoctorDialog();
    }

    private void clearDoctor() {
        viewModel.selectDoctor(null);
    }

    /**
     * Validation runs first. Nothing is sent when it fails, and validateInput has already shown
     * the reason.
     */
    private void submitIfValid() {
        boolean isValid = validateInput();
        if (!isValid) return;
        submitSeenRx();
    }

    /* =========================
       WIRE EVERYTHING (View → Fragment)
       ========================= */

    private void setupClickListeners() {
        // clearImage opens the doctor picker, closeImage clears the doctor, searchImage opens the
        // product picker and applyButton submits the form.
        binding.clearImage.setOnClickListener(this::onDoctorClicked);
        binding.closeImage.setOnClickListener(this::onDoctorCleared);
        binding.searchImage.setOnClickListener(this::onProductClicked);
        binding.applyButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onDoctorClicked(View view) {
        pickDoctor();
    }

    private void onDoctorCleared(View view) {
        clearDoctor();
    }

    private void onProductClicked(View view) {
        showProductDialog();
    }

    private void onSubmitClicked(View view) {
        submitIfValid();
    }

    /**
     * Only the first returned entry is used, and its id becomes the selected doctor. An empty list
     * or a null first entry leaves the current doctor unchanged.
     */
    private void onDoctorSelected(List<EntityRef> entityRefs, int requestCode) {
        if (CommonUtils.isNotEmpty(entityRefs) && entityRefs.get(0) != null) {
            EntityRef entityRef = entityRefs.get(0);
            viewModel.selectDoctor(entityRef.getId());
        }
    }

    private void onDoctorChanged(ContactDetail contactDetail) {
    }

    private void onDoctorBundlesChanged(List<ReportHolder> bundles) {
    }


    private void onProductsChanged(List<ProductDetail> products) {
    }

    private void onInstituteChanged(Institute institute) {
    }

    private void onSeenFromChanged(PlaceType seenFrom) {
    }

    private void onDepartmentChanged(InstituteDepartment department) {
    }

    /**
     * Fills the seen-from spinner, where a null at index 0 stands for the prompt. The null is
     * inserted into the very list received, so a list that already starts with null is not
     * prefixed again if it is delivered twice.
     */
    private void populateSeenFromSpinner(List<PlaceType> seenFroms) {
        List<PlaceType> options = seenFroms != null ? seenFroms : new ArrayList<>();
        // a leading null entry stands for the "please select" prompt
        if (options.isEmpty() || options.get(0) != null) {
            options.add(0, null);
        }
        List<String> optionNames = new ArrayList<>();

        for (PlaceType s : options) {
            if (s == null) {
                String prompt = getResources().getString(R.string.common_please_select);
                optionNames.add(prompt);
            } else {
                optionNames.add(UiHelper.textOrDummy(context, s.getDisplayName()));
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                optionNames
        );

        binding.startDateLayout.spinner.setAdapter(adapter);
        // With exactly one real option, for example [null, A], index 1 is preselected; otherwise
        // the prompt at index 0 is shown.
        int selectedIndex = options.size() == 2 ? 1 : 0;
        binding.startDateLayout.spinner.setSelection(selectedIndex);
        binding.startDateLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner positions map straight onto the options list, so choosing the prompt
                // passes null to the view model.
                viewModel.selectSeenFrom(options.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Uses the same prompt and preselection scheme as the seen-from spinner, applied to
     * departments in the end-date layout's spinner.
     */
    private void populateDepartmentSpinner(List<InstituteDepartment> departments) {
        List<InstituteDepartment> options = departments != null ? departments : new ArrayList<>();
        // a leading null entry stands for the "please select" prompt
        if (options.isEmpty() || options.get(0) != null) {
            options.add(0, null);
        }
        List<String> optionNames = new ArrayList<>();

        for (InstituteDepartment s : options) {
            if (s == null) {
                String prompt = getResources().getString(R.string.common_please_select);
                optionNames.add(prompt);
            } else {
                optionNames.add(UiHelper.textOrDummy(context, s.getName()));
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                optionNames
        );

        binding.endDateLayout.spinner.setAdapter(adapter);
        int selectedIndex = options.size() == 2 ? 1 : 0;
        binding.endDateLayout.spinner.setSelection(selectedIndex);
        binding.endDateLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                viewModel.selectDepartment(options.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Unlike the other two spinners, the institute spinner always starts on the prompt, even when
     * there is only one institute.
     */
    private void populateInstituteSpinner(List<Institute> institutes) {
        List<Institute> options = institutes != null ? institutes : new ArrayList<>();
        // a leading null entry stands for the "select institute" prompt
        if (options.isEmpty() || options.get(0) != null) {
            options.add(0, null);
        }
        List<String> optionNames = new ArrayList<>();

        for (Institute s : options) {
            if (s == null) {
                String prompt = getResources().getString(R.string.institute_select);
                optionNames.add(prompt);
            } else {
                optionNames.add(UiHelper.textOrDummy(context, s.getName()));
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                optionNames
        );

        binding.periodSpinner.setAdapter(adapter);
        binding.periodSpinner.setSelection(0);
        binding.periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting the prompt passes null, which clears the institute.
                viewModel.selectInstitute(options.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void renderProductList(List<ProductItem> products) {
        // The container is cleared before rows are added, so a new selection list replaces the old
        // rows instead of adding to them.
        binding.filterContainer.removeAllViews();
        if (CommonUtils.isNotEmpty(products)) {
            int idx = 0;
            for (ProductItem productItem : products) {
                View view = createProductItemView(productItem);
                if (view != null) {
                    binding.filterContainer.addView(view);
                    // idx advances for every element, including null ones, so the captured index
                    // always matches the item's position in products and removeItemAt removes the
                    // right entry.
                    final int index = idx;
                    view.setOnLongClickListener((v) -> onItemLongClick(productItem, products, index, v));
                }
                idx++;
            }
        }
    }

    /**
     * Asks for confirmation before a row is removed, naming it by the product's unit; a null item
     * or detail gives a null name. Returns true so the long click is consumed.
     */
    private boolean onItemLongClick(
            ProductItem productItem,
            List<ProductItem> products,
            int index,
            View v
    ) {
        try {
            final String name;
            @Nullable ProductDetail productDetail = productItem != null ? productItem.getProductDetail() : null;
            name = productDetail != null ? productDetail.getUnit() : null;
            DialogInterface.OnClickListener listener = (DialogInterface dialog, int which) -> removeItemAt(products, index, dialog, which);
            UiHelper.showDeleteWarning(context, name, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void removeItemAt(
            List<ProductItem> products,
            int index,
            DialogInterface dialog,
            int which
    ) {
        // Removes the entry by position from the same list the rows were built from, then hands
        // the changed list back to the view model.
        products.remove(index);
        viewModel.updateSelectedProducts(products);
    }

    /* =========================
       SUBMISSION FLOW
       ========================= */

    private boolean validateInput() {
        // The Rx count is checked before the products, so only the first missing field is
        // reported, with one toast per submit.
        if (CommonUtils.isEmpty(viewModel.getRxCount().get())) {
            UiHelper.showToastFromResource(context, R.string.rx_count_validation);
            return false;
        }

        if (CommonUtils.isEmpty(viewModel.getSelectedProducts().getValue())) {
            UiHelper.showToastFromResource(context, R.string.product_validation);
            return false;
        }

        return true;
    }

    private void submitSeenRx() {
        SeenRxDTO saveDTO = new SeenRxDTO();
        saveDTO.setGuid(guid);
        // The doctor and institute are passed to their mappers whether or not they have been
        // chosen.
        ContactDetail doctor = viewModel.getDoctor().getValue();
        saveDTO.setDoctor(DoctorMapper.toDoctorDTO(doctor));
        Institute institute = viewModel.getInstitute().getValue();
        saveDTO.setInstitute(InstituteMapper.toDto(institute));
        // Department and seen-from are sent only when an institute is selected; with no institute,
        // both stay unset even if they were picked.
        if (institute != null) {
            InstituteDepartment department = viewModel.getDepartment().getValue();
            saveDTO.setDepartment(InstituteDepartmentMapper.toDto(department));
            PlaceType seenFrom = viewModel.getSeenFrom().getValue();
            if (seenFrom != null) {
                saveDTO.setSeenFrom(seenFrom.getName());
            }
        }
        // The Rx count text is converted by CommonUtils.parseRxCount; validateInput has already
        // made sure it is not empty.
        saveDTO.setRxCount(CommonUtils.parseRxCount(viewModel.getRxCount().get()));
        List<SeenRxDetailDTO> seenRxDetailDTOList = new ArrayList<>();
        List<ProductItem> productItemList = viewModel.getSelectedProducts().getValue();
        if (CommonUtils.isNotEmpty(productItemList)) {
            for (ProductItem pi : productItemList) {
                // Null items and items without a product detail are skipped, so the detail list
                // can be shorter than the selection.
                if (pi == null) continue;
                ProductDetail product = pi.getProductDetail();
                if (product == null) continue;
                SeenRxDetailDTO seenRxDetailDTO = new SeenRxDetailDTO();
                seenRxDetailDTO.setProduct(ProductMapper.toProductDto(product));
                seenRxDetailDTO.setQuantity(pi.getQuantity());
                seenRxDetailDTOList.add(seenRxDetailDTO);
            }
        }
        saveDTO.setDetailList(seenRxDetailDTOList);

        // This fragment is the response listener, so the result comes back through onResult2
        // carrying this request's tag.
        final SeenRxAddRequest request = new SeenRxAddRequest(context, this);
        request.saveSeenRx(saveDTO);
    }

    /* =========================
       DIALOG HELPERS
       ========================= */

    private void showSelectionDialog(
            @NonNull String tag,
            boolean multiSelect,
            List<EntityRef> options,
            List<EntityRef> selectedItems,
            MultiSelectDialogFragment.OnResultListener onResultListener
    ) {
        // Shows a checkable MultiSelectDialogFragment on the child fragment manager under the
        // given tag. The listener receives the chosen entries along with a request code.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        MultiSelectDialogFragment dialogFragment = MultiSelectDialogFragment.newInstance(options, selectedItems, multiSelect);
        dialogFragment.setCheckable(true);
        dialogFragment.show(ft, tag);
        dialogFragment.setOnResultListener(onResultListener);
    }

    private void showDoctorDialog() {
        // The doctor options are built from the current doctor bundles, and none is preselected.
        // Several may be picked, but onDoctorSelected keeps only the first.
        boolean multiSelect = true;
        List<EntityRef> options = viewModel.buildDoctorOptions(viewModel.getDoctorBundles().getValue());
        List<EntityRef> selected = null;
        MultiSelectDialogFragment.OnResultListener onResultListener = this::onDoctorSelected;
        showSelectionDialog("doctors", multiSelect, options, selected, onResultListener);
    }

    private void showProductDialog() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The dialog receives all products plus the current selection. On confirm, the returned
        // list replaces the selection, and the index argument is not used.
        List<ProductDetail> products = viewModel.getProducts().getValue();
        List<ProductItem> selectedProducts = viewModel.getSelectedProducts().getValue();
        QuantityDialogFragment dialogFragment = QuantityDialogFragment.newInstance(products, selectedProducts);
        dialogFragment.show(ft, "product");
        dialogFragment.setListener(new QuantityDialogFragment.QuantityListener() {
            @Override
            public void onConfirm(List<ProductItem> selectedItems, int index) {
                viewModel.updateSelectedProducts(selectedItems);
            }
        });
    }

    /* =========================
       OBSERVERS
       ========================= */

    private void observeViewModel() {
        // Bind view model observers
        observeDoctor(viewModel.getDoctor());
        // Every observer is tied to the view lifecycle owner, so it is dropped when the view is
        // destroyed and registered again on the next onActivityCreated. LiveData sends its current
        // value once the view is started, so the spinners and product rows fill straight away when
        // data is already present.
        observeDoctorBundles(viewModel.getDoctorBundles());
        observeInstitutes(viewModel.getInstitutes());
        observeInstitute(viewModel.getInstitute());
        observeDepartments(viewModel.getDepartments());
        observeDepartment(viewModel.getDepartment());
        observeSeenFromOptions(viewModel.getSeenFromOptions());
        observeSeenFrom(viewModel.getSeenFrom());
        observeProducts(viewModel.getProducts());
        observeSelectedProducts(viewModel.getSelectedProducts());
    }

    private void observeDoctor(LiveData<ContactDetail> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::onDoctorChanged
        );
    }

    private void observeDoctorBundles(LiveData<List<ReportHolder>> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::onDoctorBundlesChanged
        );
    }

    private void observeInstitutes(LiveData<List<Institute>> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::populateInstituteSpinner
        );
    }

    private void observeDepartments(LiveData<List<InstituteDepartment>> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::populateDepartmentSpinner
        );
    }

    private void observeSeenFromOptions(LiveData<List<PlaceType>> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::populateSeenFromSpinner
        );
    }

    private void observeInstitute(LiveData<Institute> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::onInstituteChanged
        );
    }

    private void observeDepartment(LiveData<InstituteDepartment> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::onDepartmentChanged
        );
    }

    private void observeSeenFrom(LiveData<PlaceType> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::onSeenFromChanged
        );
    }

    private void observeProducts(LiveData<List<ProductDetail>> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::onProductsChanged
        );
    }

    private void observeSelectedProducts(LiveData<List<ProductItem>> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::renderProductList
        );
    }

    /* =========================
       RESPONSE
       ========================= */

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        // Responses for other requests are ignored. An ErrorInfo body is turned into an exception
        // so that the catch skips the success dialog and only prints the trace.
        if (responseEvent == null) {
            return;
        }
        if (CommonUtils.isEqual(responseEvent.getRequestId(), SeenRxAddRequest.requestTag)) {
            try {
                Object responseBody = responseEvent.getData();
                if (responseBody instanceof ErrorInfo) {
                    throw new Exception();
                }
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* =========================
       LIFECYCLE
       ========================= */

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is fetched, bound and reset with initForm(null) on every call, while the
        // doctor from the arguments is applied only on the first call.
        viewModel = new ViewModelProvider(this).get(InstituteFormViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.initForm(null);
        if (!initialized) {
            Bundle args = getArguments();
            // A doctor is preselected only when TYPE is 1 and DOCTOR_ID is present; in every other
            // case selectDoctor receives null.
            int type = args != null ? args.getInt("TYPE", 0) : 0;
            Long doctorId = null;
            if (
                    args != null
                            && type == 1
                            && args.containsKey("DOCTOR_ID")
            ) {
                doctorId = args.getLong("DOCTOR_ID");
            }
            viewModel.selectDoctor(doctorId);
            initialized = true;
        }
        // Listeners and observers are attached after the view model exists because they read it,
        // and they are attached again each time a new view is created.
        setupClickListeners();
        observeViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.seen_rx_add_fragment, container, false);
        // Tying the binding to the view lifecycle lets data-bound LiveData fields update the
        // layout only while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so the context is already stored here. The GUID stays
        // fixed for the life of this fragment instance.
        guid = CommonUtils.generateGuid(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be a HomeActivity; the bottom navigation is hidden while this form is
        // showing.
        HomeActivity homeActivity = (HomeActivity) requireActivity();
        homeActivity.hideBottomNavigation();
    }

}
