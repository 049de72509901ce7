/*
 * Holds the state of a doctor visit plan screen: the brands a plan can use, the brands it has
 * selected, and three product lists plus three chosen-item lists. Settings flags are read once in
 * the constructor and decide, for each product list, whether it is fed a fixed repository list
 * (the load*Brands methods) or a list filtered by the selected brands (the load*Products methods);
 * the conditions are the same, so only one kind of source is ever attached. An existing plan is
 * split into selected brands and gift, sample and ppm items, and its doctor id drives the doctor
 * LiveData that loadBrands consults. The nested factory passes the plan arguments in.
 */
package com.dalveno.generic.ui.doctorVisitPlan;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.DoctorVisitPlanProductDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.ProductDTO;

import app.model.ProductPrice;
import app.model.ProductDetail;

import app.model4.ProductItem;

import app.mapper.ProductBrandMapper;
import app.mapper.ProductMapper;

import app.enums.SettingKey;

import app.helper.SettingsUtils;

import app.repository.DoctorAssignmentRepository;
import app.repository.ProductBrandSyncRepository;
import app.repository.ProductRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DoctorVisitPlanViewModel extends AndroidViewModel {

    private int visitPlanId;
    private Calendar calendar;

    /**
     * Set only from loadPlanItems through postValue, so getValue() returns null until the main
     * thread has applied the post; loadBrands treats null as no doctor.
     */
    private final MutableLiveData<Long> doctorId = new MutableLiveData<>();
    /**
     * Tracks the LiveData returned by repository.hasAssignments for the latest doctorId; as a
     * switchMap result it only updates while something observes it, and loadBrands reads whatever
     * value it last held.
     */
    public LiveData<Boolean> doctor;

    private DoctorAssignmentRepository repository;

    /**
     * These five flags are read once in loadPermissions; changing a setting later does not affect
     * an instance that already exists.
     */
    private boolean allowBrand;
    private boolean allowAllBrands;
    private boolean allowAllProducts;
    private boolean selectGiftIndependently;
    private boolean allowAllPpm;
    private DoctorVisitPlanDTO doctorVisitPlan;

    /**
     * Candidate brands, fed by exactly one source at a time, which loadBrands swaps.
     */
    private MediatorLiveData<List<ProductPrice>> brands;
    /**
     * Brands chosen for the plan; each load*Products call reads its current value as the filter.
     */
    private MutableLiveData<List<ProductPrice>> selectedBrands;
    private MediatorLiveData<List<ProductDetail>> giftProducts;
    private MutableLiveData<List<ProductItem>> giftItems;
    /**
     * Holds the list loaded by loadPpmBrands or loadPpmProducts and is exposed through
     * getPpmProductsLive.
     */
    private MediatorLiveData<List<ProductDetail>> sampleProducts;
    private MutableLiveData<List<ProductItem>> sampleItems;
    /**
     * Holds the list loaded by loadSampleBrands or loadSampleProducts and is exposed through
     * getSamplesProductsLive.
     */
    private MediatorLiveData<List<ProductDetail>> ppmProducts;
    private MutableLiveData<List<ProductItem>> ppmItems;
    private AppDatabase database;
    /**
     * The four *Source fields remember the last added source so that the next load can remove it
     * before adding a new one.
     */
    private LiveData<List<ProductPrice>> brandsSource;
    private LiveData<List<ProductDetail>> giftSource;
    private LiveData<List<ProductDetail>> sampleSource;
    private LiveData<List<ProductDetail>> ppmSource;

    public DoctorVisitPlanViewModel(Application application,
                                    int visitPlanId, Calendar calendar,
                                    DoctorVisitPlanDTO doctorVisitPlan
    ) {
        super(application);
        doctor = Transformations.switchMap(doctorId, this::loadDoctor);
        // The application must be a DalveNoApplication; any other Application subclass fails this
        // cast.
        database = ((DalveNoApplication) application).getDatabase();
        this.visitPlanId = visitPlanId;
        this.calendar = calendar;
        this.doctorVisitPlan = doctorVisitPlan;
        // Must run before the load*Brands calls below, because each of them checks these flags.
        loadPermissions(application.getApplicationContext());
        repository = DoctorAssignmentRepository.getInstance(database);
        brands = new MediatorLiveData<>();
        selectedBrands = new MutableLiveData<>();
        giftProducts = new MediatorLiveData<>();
        // Each load*Brands call is placed right after the mediator it writes to has been created:
        // giftProducts here, sampleProducts for loadPpmBrands, and ppmProducts for
        // loadSampleBrands.
        loadGiftBrands();
        giftItems = new MutableLiveData<>();
        sampleProducts = new MediatorLiveData<>();
        loadPpmBrands();
        sampleItems = new MutableLiveData<>();
        ppmProducts = new MediatorLiveData<>();
        loadSampleBrands();
        ppmItems = new MutableLiveData<>();
        // Runs last because it posts into doctorId, selectedBrands and the three item LiveData,
        // all of which must exist first.
        loadPlanItems();
    }

    /**
     * Splits the plan's non-deleted products into gift, sample and ppm items with their quantities
     * and posts them together with the plan's brands; with no plan, nothing is posted and every
     * list stays without a value.
     */
    private void loadPlanItems() {
        if (doctorVisitPlan == null) {
            return;
        }
        if (doctorVisitPlan.getDoctor() != null) {
            doctorId.postValue(doctorVisitPlan.getDoctor().getId());
        }
        List<ProductItem> gifts = new ArrayList<>();
        List<ProductItem> samples = new ArrayList<>();
        List<ProductItem> ppms = new ArrayList<>();
        List<ProductBrandDTO> brands = ProductBrandMapper.brandsFromVisitPlan(doctorVisitPlan.getVisitPlanBrandList());
        List<DoctorVisitPlanProductDTO> products = doctorVisitPlan.getVisitPlanProductList();
        if (CommonUtils.isNotEmpty(products)) {
            for (DoctorVisitPlanProductDTO visitPlanProduct : products) {
                // Entries whose deleted flag is true are left out of the lists.
                if (visitPlanProduct != null && !CommonUtils.isTrue(visitPlanProduct.getDeleted())) {
                    ProductItem productItem = new ProductItem();
                    ProductDTO productDTO = visitPlanProduct.getProduct();
                    productItem.setProduct(ProductMapper.toProductModel(productDTO));
                    productItem.setQuantity(visitPlanProduct.getQuantity());
                    if (productDTO != null) {
                        // The checks run in order gift, sample, ppm, so a product flagged both
                        // gift and sample goes only to gifts; an entry with a null product, or
                        // with none of the three flags, is dropped.
                        if (CommonUtils.isSet(productDTO.getGift())) {
                            gifts.add(productItem);
                        } else if (CommonUtils.isSet(productDTO.getSample())) {
                            samples.add(productItem);
                        } else if (CommonUtils.isSet(productDTO.getPpm())) {
                            ppms.add(productItem);
                        }
                    }
                }
            }
        }
        // The plan's brands become the selected brands, not the candidate list in brands.
        setBrands(ProductBrandMapper.toBrandModels(brands));
        setGiftItems(gifts);
        setSampleItems(samples);
        setPpmItems(ppms);
    }

    private void loadPermissions(Context context) {
        allowBrand = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_VISIT_PLAN_ALLOW_BRAND);
        allowAllBrands = SettingsUtils.getBooleanSetting(context, SettingKey.ALLOW_ALL_BRANDS_TO_BE_PROMOTED);
        allowAllProducts = SettingsUtils.getBooleanSetting(context, SettingKey.ALLOW_ALL_PRODUCTS_TO_BE_PROMOTED);
        selectGiftIndependently = SettingsUtils.getBooleanSetting(context, SettingKey.SELECT_GIFT_ITEMS_INDEPENDENTLY_WITHOUT_SELECTING_BRAND);
        allowAllPpm = SettingsUtils.getBooleanSetting(context, SettingKey.ALLOW_ALL_PPM_TO_BE_PROMOTED);
    }

    /**
     * The raw LiveData is what switchMap subscribes to for each new doctor id.
     */
    private LiveData loadDoctor(Long doctorId) {
        return repository.hasAssignments(doctorId);
    }

    /**
     * When brand choice is turned off, every loaded candidate brand counts as selected; if brands
     * has no value yet, null is posted.
     */
    public void restoreBrands() {
        if (!allowBrand) {
            List<ProductPrice> brandsToRestore = this.brands.getValue();
            setBrands(brandsToRestore);
        }
    }

    /**
     * Uses the selectedBrands value at call time; because setBrands posts, a call made straight
     * after setBrands still sees the previous list.
     */
    public void loadGiftProducts() {
        if (allowAllProducts || selectGiftIndependently) {
            return;
        }
        List<ProductPrice> brands = selectedBrands.getValue();
        ProductRepository repository = ProductRepository.getInstance(database);
        // Each call replaces the source added by the previous call; adding the same LiveData twice
        // to a MediatorLiveData throws.
        if (giftSource != null) {
            giftProducts.removeSource(giftSource);
        }
        giftSource = repository.getByCriteria(brands);
        giftProducts.addSource(giftSource, giftProducts::setValue);
    }

    /**
     * Fills ppmProducts, not sampleProducts, and is skipped in exactly the case where
     * loadSampleBrands attached the recent list instead.
     */
    public void loadSampleProducts() {
        if (allowAllProducts || allowAllPpm) {
            return;
        }
        List<ProductPrice> brands = selectedBrands.getValue();
        ProductRepository repository = ProductRepository.getInstance(database);
        if (sampleSource != null) {
            ppmProducts.removeSource(sampleSource);
        }
        sampleSource = repository.getByCriteriaLimited(brands);
        ppmProducts.addSource(sampleSource, ppmProducts::setValue);
    }

    /**
     * Fills sampleProducts and is skipped only when loadPpmBrands already attached favourites.
     */
    public void loadPpmProducts() {
        if (allowAllProducts) {
            return;
        }
        List<ProductPrice> brands = selectedBrands.getValue();
        ProductRepository productRepository = ProductRepository.getInstance(database);
        if (ppmSource != null) {
            sampleProducts.removeSource(ppmSource);
        }
        ppmSource = productRepository.getByCriteriaGrouped(brands);
        sampleProducts.addSource(ppmSource, sampleProducts::setValue);
    }

    /**
     * The four setters post, so they can be called from any thread; if several posts happen before
     * the main thread runs, only the last one is delivered.
     */
    public void setGiftItems(List<ProductItem> giftItems) {
        this.giftItems.postValue(giftItems);
    }

    public void setPpmItems(List<ProductItem> ppmItems) {
        this.ppmItems.postValue(ppmItems);
    }

    public void setBrands(List<ProductPrice> brands) {
        selectedBrands.postValue(brands);
    }

    public void setSampleItems(List<ProductItem> sampleItems) {
        this.sampleItems.postValue(sampleItems);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public DoctorVisitPlanDTO getDoctorVisitPlan() {
        return doctorVisitPlan;
    }

    public LiveData<List<ProductDetail>> getGiftProductsLive() {
        return giftProducts;
    }

    public LiveData<Boolean> getDoctor() {
        return doctor;
    }

    public LiveData<List<ProductDetail>> getSamplesProductsLive() {
        return ppmProducts;
    }

    public int getVisitPlanId() {
        return visitPlanId;
    }

    public LiveData<List<ProductPrice>> getBrandsLive() {
        return brands;
    }

    public LiveData<List<ProductDetail>> getPpmProductsLive() {
        return sampleProducts;
    }

    public LiveData<List<ProductItem>> getGiftItemsLive() {
        return giftItems;
    }

    public LiveData<List<ProductItem>> getPpmItemsLive() {
        return ppmItems;
    }

    public LiveData<List<ProductPrice>> getSelectedBrandsLive() {
        return selectedBrands;
    }

    public LiveData<List<ProductItem>> getSampleItemsLive() {
        return sampleItems;
    }

    /**
     * Called once from the constructor; the added source is not tracked, so it stays attached to
     * giftProducts for the life of the mediator.
     */
    public void loadGiftBrands() {
        if (allowAllProducts || selectGiftIndependently) {
            ProductRepository productRepository = ProductRepository.getInstance(database);
            giftProducts.addSource(productRepository.getApproved(), giftProducts::setValue);
        }
    }

    public void loadSampleBrands() {
        if (allowAllProducts || allowAllPpm) {
            ProductRepository productRepository = ProductRepository.getInstance(database);
            ppmProducts.addSource(productRepository.getRecent(), ppmProducts::setValue);
        }
    }

    public void loadBrands() {
        // all brands if all brands are allowed,
        // no doctor has been selected
        // or the doctor has no brands assigned; otherwise the doctor's brands
        if (brandsSource != null) {
            brands.removeSource(brandsSource);
        }
        // Reads current values only: doctorId may still be null right after construction because
        // of postValue, and doctor holds a value only once it has been observed after the doctor
        // id arrived.
        if (allowAllBrands || doctorId.getValue() == null || CommonUtils.isFalse(doctor.getValue())) {
            ProductBrandSyncRepository repository = ProductBrandSyncRepository.getInstance(database);
            brandsSource = repository.getAll();
        } else {
            DoctorAssignmentRepository repository = DoctorAssignmentRepository.getInstance(database);
            brandsSource = repository.getByDoctor(doctorId.getValue());
        }
        // brands::setValue runs on the main thread, so the list replaces the previous one
        // directly.
        brands.addSource(brandsSource, brands::setValue);
    }

    public void loadPpmBrands() {
        if (allowAllProducts) {
            ProductRepository productRepository = ProductRepository.getInstance(database);
            sampleProducts.addSource(productRepository.getFavourites(), sampleProducts::setValue);
        }
    }

    /**
     * Carries the constructor arguments, because ViewModelProvider can only build view models
     * through a factory when they need parameters.
     */
    public static class DoctorVisitPlanViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private Application application;
        private int visitPlanId;
        private Calendar calendar;
        private DoctorVisitPlanDTO doctorVisitPlan;

        public DoctorVisitPlanViewModelFactory(
                Application application,
                int visitPlanId, Calendar calendar,
                DoctorVisitPlanDTO doctorVisitPlan) {
            super();
            this.application = application;
            this.visitPlanId = visitPlanId;
            this.calendar = calendar;
            this.doctorVisitPlan = doctorVisitPlan;
        }

        /**
         * Ignores modelClass and always builds a DoctorVisitPlanViewModel, so asking this factory
         * for any other class fails at the caller's cast.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // noinspection unchecked
            return (T) new DoctorVisitPlanViewModel(
                    application,
                    visitPlanId,
                    calendar,
                    doctorVisitPlan
            );
        }
    }
}
