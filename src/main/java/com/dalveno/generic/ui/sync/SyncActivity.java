package com.dalveno.generic.ui.sync;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.AcademicDegreeDTO;
import com.dalveno.generic.dto.AllowedPromotionTypeDTO;
import com.dalveno.generic.dto.ChamberTypeDTO;
import com.dalveno.generic.dto.CompetitorDTO;
import com.dalveno.generic.dto.ExpenseTypeDTO;
import com.dalveno.generic.dto.DoctorVisitTypeDTO;
import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.DoctorDesignationDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.PaymentMethodDTO;
import com.dalveno.generic.dto.PrescriptionTypeDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.SegmentDTO;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.dto.SiteOwnerTypeDTO;
import com.dalveno.generic.dto.SiteTypeDTO;
import com.dalveno.generic.dto.SpecialityDTO;
import com.dalveno.generic.dto.SubSegmentDTO;
import com.dalveno.generic.dto.TransportDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserRoleDTO;
import com.dalveno.generic.dto.dms.InvoiceTypeListDto;
import com.dalveno.generic.dto.dms.ReturnReasonListDto;
import com.dalveno.generic.response.InstituteListResponseData;
import com.dalveno.generic.response.ProductListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.DalveNoBaseActivity;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.chambertype.ChamberTypeRequest;
import app.helper.AppPrefs;
import app.dms.InvoiceTypeListFetcher;
import app.institute.InstituteListFetcher;
import app.dailyshift.DailyShiftFetcher;
import app.market.MarketLevelListRequest;
import app.market.MarketListRequest;
import app.promotion.AllowedPromotionTypeRequest;
import app.repository.AcademicDegreeRepository;
import app.repository.AllowedPromotionTypeRepository;
import app.repository.ChamberTypeRepository;
import app.repository.CompetitorRepository;
import app.repository.ExpenseRepository;
import app.repository.DoctorVisitTypeRepository;
import app.repository.InvoiceTypeRepository;
import app.repository.InstituteSyncRepository;
import app.repository.DailyShiftRepository;
import app.repository.DoctorDesignationRepository;
import app.repository.MarketLevelRepository;
import app.repository.MarketRepository;
import app.repository.PaymentMethodRepository;
import app.repository.PrescriptionTypeRepository;
import app.repository.ProductBrandSyncRepository;
import app.repository.ProductRepository;
import app.repository.ReturnReasonRepository;
import app.repository.SegmentRepository;
import app.repository.SiteOwnerTypeRepository;
import app.repository.SiteRepository2;
import app.repository.SiteTypeRepository;
import app.repository.SpecialityRepository;
import app.repository.SubSegmentRepository;
import app.repository.TransportRepository;
import app.repository.UserRepository;
import app.repository.UserRoleRepository;
import app.repository.UserRoleRepository2;
import app.returnreason.ReturnReasonListRequest;
import app.segment.SegmentListFetcher;
import app.segment.subsegment.SubSegmentLoader;
import app.settings.organization.OrganizationSettingsLoader;
import app.site.SiteTypeList;
import app.site.service.SiteListRequest;
import app.siteowner.SiteOwnerTypeList;
import app.user.service.SubOrdinateListService;
import app.user.service.UserListService;
import app.user.service.UserSelfService;
import app.util.CommonUtils;
import competitor.CompetitorListLoader;
import degree.list.DegreeListService;
import expense.ExpenseTypeLoader;
import doctorvisittype.DoctorVisitTypeListService;
import doctordesignation.DoctorDesignationListRequest;
import paymentmethod.PaymentMethodListApi;
import prescription.PrescriptionTypeLoader;
import product.list.ProductListFetcher;
import productbrand.ProductBrandListLoader;
import speciality.list.SpecialityListService;
import transport.list.TransportListService;
import userroles.UserRoleListRequest;

/**
 * Fetches what the app reads after login, one request after the other: the user with its role,
 * modules and resources (saved by UserSelfService), the organization settings (applied by
 * OrganizationSettingsLoader), the markets, the daily shifts, the invoice types, the products, the
 * doctor visit types, the institutes, the expense types, the competitors, the site and site owner
 * types, the return reasons, the market levels, the prescription types, the users of the team, the chamber types, the transports, the segments with their sub-segments, the sites, the payment methods, the user roles that a tour plan can be accompanied by, the doctor designations, the product brands, the promotion types that a doctor visit may give, the roles of the team (saved with the user roles, for the filters' role pickers), and the doctor specialities and academic degrees (for the doctor form's pickers). Then it opens HomeActivity after a login, or returns to the screen that started it.
 */
public class SyncActivity extends DalveNoBaseActivity implements RetrofitResponseListener {
    private ProgressBar progressBar;
    private TextView statusText;
    private boolean fromLogin;
    private int step = 0;
    private List<UserRoleDTO> userRoles;

    /**
     * The request ids of the steps, in the order they run.
     */
    private final Integer[] stepIds = {UserSelfService.requestCode, OrganizationSettingsLoader.requestId,
            MarketListRequest.requestTag, DailyShiftFetcher.requestId, InvoiceTypeListFetcher.requestCode,
            ProductListFetcher.requestCode, DoctorVisitTypeListService.requestCode, InstituteListFetcher.requestTag,
            ExpenseTypeLoader.tag, CompetitorListLoader.requestTag, SiteTypeList.requestId, SiteOwnerTypeList.requestId,
            ReturnReasonListRequest.responseTag, MarketLevelListRequest.requestTag, PrescriptionTypeLoader.requestId, UserListService.requestCode,
            ChamberTypeRequest.requestId, TransportListService.requestCode, SegmentListFetcher.requestCode, SubSegmentLoader.requestId, SiteListRequest.requestCode,
            PaymentMethodListApi.requestTag, UserRoleListRequest.requestId, DoctorDesignationListRequest.requestCode,
            ProductBrandListLoader.requestTag, AllowedPromotionTypeRequest.requestCode, SubOrdinateListService.requestCode,
            SpecialityListService.requestId, DegreeListService.requestId};

    private BaseRetrofitService createStep(int index) {
        switch (index) {
            case 0:
                return new UserSelfService(this, this);
            case 1:
                return new OrganizationSettingsLoader(this, this);
            case 2:
                return new MarketListRequest(this, this);
            case 3:
                return new DailyShiftFetcher(this, this);
            case 4:
                return new InvoiceTypeListFetcher(this, this);
            case 5:
                return new ProductListFetcher(this, this);
            case 6:
                return new DoctorVisitTypeListService(this, this);
            case 7:
                return new InstituteListFetcher(this, this);
            case 8:
                return new ExpenseTypeLoader(this, this);
            case 9:
                return new CompetitorListLoader(this, this);
            case 10:
                return new SiteTypeList(this, this);
            case 11:
                return new SiteOwnerTypeList(this, this);
            case 12:
                return new ReturnReasonListRequest(this, this);
            case 13:
                return new MarketLevelListRequest(this, this);
            case 14:
                return new PrescriptionTypeLoader(this, this);
            case 15:
                return new UserListService(this, this);
            case 16:
                return new ChamberTypeRequest(this, this);
            case 17:
                return new TransportListService(this, this);
            case 18:
                return new SegmentListFetcher(this, this);
            case 19:
                return new SubSegmentLoader(this, this);
            case 20:
                return new SiteListRequest(this, this);
            case 21:
                return new PaymentMethodListApi(this, this);
            case 22:
                return new UserRoleListRequest(this, this);
            case 23:
                return new DoctorDesignationListRequest(this, this);
            case 24:
                return new ProductBrandListLoader(this, this);
            case 25:
                return new AllowedPromotionTypeRequest(this, this);
            case 26:
                return new SubOrdinateListService(this, this);
            case 27:
                return new SpecialityListService(this, this);
            case 28:
                return new DegreeListService(this, this);
            default:
                return null;
        }
    }

    private void requestStep() {
        BaseRetrofitService service = createStep(step);
        if (service == null) {
            finishSync();
            return;
        }
        statusText.setText(getString(R.string.sync_step, step + 1, stepIds.length));
        // This screen shows its own progress, so the services show no dialog.
        service.setProgressDialogVisibility(false);
        service.request();
    }

    private void finishSync() {
        AppPrefs.setLastSyncDate(this, String.valueOf(System.currentTimeMillis()));
        if (fromLogin) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @SuppressWarnings("unchecked")
    private void saveData(Integer requestId, Object data, boolean firstPage) {
        DalveNoApplication application = (DalveNoApplication) getApplication();
        if (CommonUtils.isIntegerEqual(requestId, MarketListRequest.requestTag)) {
            MarketRepository.getInstance(application.getDatabase()).replaceAll((List<MarketDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, DailyShiftFetcher.requestId)) {
            DailyShiftRepository.getInstance(application.getDatabase()).saveDailyShifts((List<DailyShiftDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, InvoiceTypeListFetcher.requestCode)) {
            InvoiceTypeRepository.getInstance(application.getDatabase()).saveAll((List<InvoiceTypeListDto>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, ProductListFetcher.requestCode)) {
            ProductRepository.getInstance(application.getDatabase()).saveAll(((ProductListResponseData) data).getContent());
        } else if (CommonUtils.isIntegerEqual(requestId, DoctorVisitTypeListService.requestCode)) {
            DoctorVisitTypeRepository.getInstance(application.getDatabase()).saveVisitTypes((List<DoctorVisitTypeDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, InstituteListFetcher.requestTag)) {
            InstituteSyncRepository.getInstance(application.getDatabase()).saveAll(((InstituteListResponseData) data).getContent());
        } else if (CommonUtils.isIntegerEqual(requestId, ExpenseTypeLoader.tag)) {
            ExpenseRepository.getInstance(application.getDatabase()).saveExpenses((List<ExpenseTypeDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, CompetitorListLoader.requestTag)) {
            CompetitorRepository.getInstance(application.getDatabase()).saveAll((List<CompetitorDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, SiteTypeList.requestId)) {
            SiteTypeRepository.getInstance(application.getDatabase()).replaceAll((List<SiteTypeDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, SiteOwnerTypeList.requestId)) {
            SiteOwnerTypeRepository.getInstance(application.getDatabase()).saveSiteOwnerTypes((List<SiteOwnerTypeDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, ReturnReasonListRequest.responseTag)) {
            ReturnReasonRepository.getInstance(application.getDatabase()).replaceAll((List<ReturnReasonListDto>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, MarketLevelListRequest.requestTag)) {
            MarketLevelRepository.getInstance(application.getDatabase()).saveAll((List<MarketLevelDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, PrescriptionTypeLoader.requestId)) {
            PrescriptionTypeRepository.getInstance(application.getDatabase()).saveAll((List<PrescriptionTypeDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, UserListService.requestCode)) {
            // The first page replaces the users saved by an earlier sync; the next pages add to it.
            if (firstPage) {
                UserRepository.getInstance(application.getDatabase()).replaceAll((List<UserDTO>) data);
            } else {
                UserRepository.getInstance(application.getDatabase()).saveAll((List<UserDTO>) data);
            }
        } else if (CommonUtils.isIntegerEqual(requestId, ChamberTypeRequest.requestId)) {
            ChamberTypeRepository.getInstance(application.getDatabase()).saveAll((List<ChamberTypeDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, TransportListService.requestCode)) {
            TransportRepository.getInstance(application.getDatabase()).saveAll((List<TransportDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, SegmentListFetcher.requestCode)) {
            SegmentRepository.getInstance(application.getDatabase()).saveSegments((List<SegmentDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, SubSegmentLoader.requestId)) {
            SubSegmentRepository.getInstance(application.getDatabase()).saveSubSegments((List<SubSegmentDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, SiteListRequest.requestCode)) {
            SiteRepository2.getInstance(application.getDatabase()).replaceAll((List<SiteDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, PaymentMethodListApi.requestTag)) {
            PaymentMethodRepository.getInstance(application.getDatabase()).savePaymentMethods((List<PaymentMethodDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, UserRoleListRequest.requestId)) {
            UserRoleRepository.getInstance(application.getDatabase()).saveAll((List<UserRoleDTO>) data);
            userRoles = (List<UserRoleDTO>) data;
        } else if (CommonUtils.isIntegerEqual(requestId, SubOrdinateListService.requestCode)) {
            UserRoleRepository2.getInstance(application.getDatabase()).replaceAll(userRoles, (List<UserRoleDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, DoctorDesignationListRequest.requestCode)) {
            DoctorDesignationRepository.getInstance(application.getDatabase()).saveDesignations((List<DoctorDesignationDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, ProductBrandListLoader.requestTag)) {
            ProductBrandSyncRepository.getInstance(application.getDatabase()).saveAll((List<ProductBrandDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, AllowedPromotionTypeRequest.requestCode)) {
            AllowedPromotionTypeRepository.getInstance(application.getDatabase()).replaceAll((List<AllowedPromotionTypeDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, SpecialityListService.requestId)) {
            SpecialityRepository.getInstance(application.getDatabase()).replaceAll((List<SpecialityDTO>) data);
        } else if (CommonUtils.isIntegerEqual(requestId, DegreeListService.requestId)) {
            AcademicDegreeRepository.getInstance(application.getDatabase()).save((List<AcademicDegreeDTO>) data);
        }
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;
        Integer requestId = responseEvent.getRequestId();
        boolean isCurrentStep = step < stepIds.length && CommonUtils.isIntegerEqual(requestId, stepIds[step]);
        if (responseEvent.getData() instanceof ErrorInfo) {
            // The sync stops at a failed step; the user goes back and starts it again.
            if (isCurrentStep) {
                progressBar.setVisibility(View.GONE);
                statusText.setText(R.string.sync_failed);
            }
            return;
        }
        // A paged list sends one event per page, so only its first event moves the sync on.
        saveData(requestId, responseEvent.getData(), isCurrentStep);
        if (isCurrentStep) {
            step++;
            requestStep();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        this.progressBar = this.findViewById(R.id.progress_bar);
        this.statusText = this.findViewById(R.id.tv_sync_status);
    }

    @Override
    protected void initData() {
        super.initData();
        this.fromLogin = getIntent().getBooleanExtra("from_login", false);
    }

    @Override
    protected void onRefresh() {
        requestStep();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sync);
        this.initActivity();
    }
}
