package com.dalveno.generic.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.dao.BrandDao;
import app.dao.BrandListDao;
import app.dao.CategoryDao;
import app.dao.ChemistDao;
import app.dao.ClearableListDao;
import app.dao.CompetitorProductDao;
import app.dao.ContactTypeDao;
import app.dao.DegreeDao;
import app.dao.DmsOrderDao;
import app.dao.DoctorDao;
import app.dao.DoctorImageTypeDao;
import app.dao.DoctorProductBrandDao;
import app.dao.DoctorRecordDao;
import app.dao.DoctorSubSegmentDaoBase;
import app.dao.DoctorVisitDao;
import app.dao.EntityDaoBase;
import app.dao.EquipmentDao;
import app.dao.ExpenseFieldDao;
import app.dao.ExpenseTypeDao;
import app.dao.DoctorCategoryDao;
import app.dao.InstituteDao;
import app.dao.InstituteDepartmentDao;
import app.dao.InvoiceTypeDao;
import app.dao.ItemDao;
import app.dao.ItemListDao;
import app.dao.CompetitorDao;
import app.dao.DailyShiftDao;
import app.dao.DoctorDesignationDao;
import app.dao.KeyedEntryDao;
import app.dao.ListEntryDao;
import app.dao.LocationDao;
import app.dao.LogEntryDao;
import app.dao.LookupDao;
import app.dao.RxSurveyDao;
import app.dao.MarketListDao;
import app.dao.NotificationDao;
import app.dao.OrderDaoBase;
import app.dao.OrderLineDao;
import app.dao.PagedRecordDao;
import app.dao.PriceListDao;
import app.dao.ProductBrandDao;
import app.dao.ProductDao;
import app.dao.ChemistMarketDao;
import app.dao.SubSegmentDao;
import app.dao.ProductPriceListProductDao;
import app.dao.RecordDao;
import app.dao.MarketDao;
import app.dao.RecordListDao;
import app.dao.ReminderDao;
import app.dao.ReportDao;
import app.dao.SampleListDao;
import app.dao.SegmentDao;
import app.dao.SegmentDaoBase;
import app.dao.ServiceDao;
import app.dao.ShiftRecordDao;
import app.dao.SiteMarketDao;
import app.dao.SiteOwnerTypeDao;
import app.dao.SiteProductLineDao;
import app.dao.SubSegmentDaoBase;
import app.dao.TaskDao;
import app.dao.TerritoryDao;
import app.dao.SalesCenterDao;
import app.dao.TypeCountDao;
import app.dao.UnitDao;
import app.dao.UserRoleDao;
import app.dao.VisitDao;
import app.image.AppExecutors;
import app.migrations.AlphaOrdersTableMigration;
import app.migrations.AppEventTableMigration;
import app.migrations.AppLogTableMigration;
import app.migrations.CompetitorProductsMigration;
import app.migrations.DmsOrdersDeliveryDateMigration;
import app.migrations.DmsOrdersRebuildMigration;
import app.migrations.DmsOrdersTableMigration;
import app.migrations.DoctorAddressMigration;
import app.migrations.DoctorMarketsMigration;
import app.migrations.DoctorProfileMigration;
import app.migrations.DoctorSpecialDayMigration;
import app.migrations.DoctorVisitDcrImageMigration;
import app.migrations.DoctorVisitImagesMigration;
import app.migrations.InstituteLocationMigration;
import app.migrations.InvoiceTypesTableMigration;
import app.migrations.LocationTableMigration;
import app.migrations.MarketLevelTableMigration;
import app.migrations.NotificationTableMigration;
import app.migrations.OrderCommentMigration;
import app.migrations.PaymentMethodsTableMigration;
import app.migrations.PrescriptionMultipleRxMigration;
import app.migrations.PrescriptionThumbnailMigration;
import app.migrations.ProductUnitMigration;
import app.migrations.RxSurveyTableMigration;
import app.migrations.RxSurveyTypesTableMigration;
import app.migrations.ReturnReasonFlagsMigration;
import app.migrations.ReturnReasonTableMigration;
import app.migrations.SlaMarketCompetitorMigration;
import app.migrations.SlaMarketTableMigration;
import app.migrations.UserRolesFlagsMigration;
import app.migrations.UserRolesRankMigration;
import app.migrations.UsersMarketIdMigration;
import app.model.RouteDao;

import dao.CachedItemDao;
import dao.FilteredItemDao;
import dao.LinkedItemDao;
import dao.LookupItemDao;
import dao.OwnedItemDao;

/**
 * The app's Room database: one instance per process, opened on first request. Each step of the
 * schema from version 126 on has its migration; a database older than that cannot be opened.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "dalveno-db";

    /**
     * Schema version written by AppDatabase_Impl; the last migration below ends here.
     */
    public static final int VERSION = 158;

    private static volatile AppDatabase instance;

    /**
     * Every migration, in version order; each moves the schema one version up.
     */
    static final Migration[] MIGRATIONS = {
            new DoctorSpecialDayMigration(126, 127),
            new DoctorProfileMigration(127, 128),
            new DoctorAddressMigration(128, 129),
            new InstituteLocationMigration(129, 130),
            new PrescriptionThumbnailMigration(130, 131),
            new UsersMarketIdMigration(131, 132),
            new CompetitorProductsMigration(132, 133),
            new NotificationTableMigration(133, 134),
            new DmsOrdersTableMigration(134, 135),
            new RxSurveyTypesTableMigration(135, 136),
            new ReturnReasonTableMigration(136, 137),
            new MarketLevelTableMigration(137, 138),
            new SlaMarketTableMigration(138, 139),
            new SlaMarketCompetitorMigration(139, 140),
            new RxSurveyTableMigration(140, 141),
            new DoctorVisitImagesMigration(141, 142),
            new PaymentMethodsTableMigration(142, 143),
            new DmsOrdersRebuildMigration(143, 144),
            new InvoiceTypesTableMigration(144, 145),
            new ReturnReasonFlagsMigration(145, 146),
            new UserRolesRankMigration(146, 147),
            new UserRolesFlagsMigration(147, 148),
            new DoctorMarketsMigration(148, 149),
            new AppLogTableMigration(149, 150),
            new LocationTableMigration(150, 151),
            new OrderCommentMigration(151, 152),
            new DoctorVisitDcrImageMigration(152, 153),
            new AppEventTableMigration(153, 154),
            new ProductUnitMigration(154, 155),
            new PrescriptionMultipleRxMigration(155, 156),
            new DmsOrdersDeliveryDateMigration(156, 157),
            new AlphaOrdersTableMigration(157, 158),
    };

    /**
     * Later calls return the first instance and ignore their arguments.
     */
    public static AppDatabase getInstance(final Context context, final AppExecutors executors) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .addMigrations(MIGRATIONS)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract BrandDao userRoleDao();

    public abstract BrandListDao paymentMethodDao();

    public abstract CachedItemDao brandProductLineDao();

    public abstract CategoryDao doctorVisitTypeDao();

    public abstract ChemistDao chemistDao();

    public abstract ClearableListDao chamberTypeDao();

    public abstract CompetitorProductDao competitorProductDao();

    public abstract ContactTypeDao contactTypeDao();

    public abstract DegreeDao academicDegreeDao();

    public abstract DmsOrderDao dmsOrderDao();

    public abstract DoctorDao doctorDao();

    public abstract DoctorImageTypeDao doctorImageTypeDao();

    public abstract DoctorProductBrandDao doctorAssignmentDao();

    public abstract DoctorRecordDao chemistSubSegmentDao();

    public abstract DoctorSubSegmentDaoBase doctorSubSegmentDao();

    public abstract DoctorVisitDao doctorVisitDao();

    public abstract EntityDaoBase singleItemDao();

    public abstract EquipmentDao visitTypeFieldDao();

    public abstract ExpenseFieldDao expenseFieldDao();

    public abstract ExpenseTypeDao expenseTypeDao();

    public abstract FilteredItemDao sampleDao();

    public abstract DoctorCategoryDao doctorCategoryDao();

    public abstract InstituteDao instituteDao();

    public abstract InstituteDepartmentDao instituteDepartmentDao();

    public abstract InvoiceTypeDao invoiceTypeDao();

    public abstract ItemDao queueRecordDao();

    public abstract ItemListDao prescriptionTypeDao();

    public abstract CompetitorDao competitorDao();

    public abstract DailyShiftDao dailyShiftDao();

    public abstract DoctorDesignationDao doctorDesignationDao();

    public abstract KeyedEntryDao workScheduleDao();

    public abstract LinkedItemDao doctorMarketDao();

    public abstract ListEntryDao specialityDao();

    public abstract LocationDao productRecordDao();

    public abstract LogEntryDao appLogDao();

    public abstract LookupDao lookupDao();

    public abstract RxSurveyDao surveyDao();

    public abstract LookupItemDao marketLevelDao();

    public abstract MarketListDao tourPurposeDao();

    public abstract NotificationDao notificationDao();

    public abstract OrderDaoBase reportRecordDao();

    public abstract OrderLineDao productDao();

    public abstract OwnedItemDao chemistProductLineDao();

    public abstract PagedRecordDao deviceStatusDao();

    public abstract PriceListDao keyValueDao();

    public abstract ProductBrandDao productBrandDao();

    public abstract ProductDao visitTypeDao();

    public abstract ChemistMarketDao chemistMarketDao();

    public abstract SubSegmentDao subSegmentDao();

    public abstract ProductPriceListProductDao productPriceListProductDao();

    public abstract RecordDao siteDao();

    public abstract MarketDao marketDao();

    public abstract RecordListDao transportDao();

    public abstract ReminderDao visitPlanDao();

    public abstract ReportDao productPriceListDao();

    public abstract RouteDao distributionRouteDao();

    public abstract SampleListDao segmentDao();

    public abstract SegmentDao subSpecialityDao();

    public abstract SegmentDaoBase surveyTypeDao();

    public abstract ServiceDao siteTypeDao();

    public abstract ShiftRecordDao userDao();

    public abstract SiteMarketDao siteMarketDao();

    public abstract SiteOwnerTypeDao siteOwnerTypeDao();

    public abstract SiteProductLineDao siteProductLineDao();

    public abstract SubSegmentDaoBase chemistTypeDao();

    public abstract TaskDao chamberDao();

    public abstract TerritoryDao territoryDao();

    public abstract SalesCenterDao salesCenterDao();

    public abstract TypeCountDao typeCountDao();

    public abstract UnitDao tourTypeDao();

    public abstract UserRoleDao roleAssignmentDao();

    public abstract VisitDao instituteMarketDao();
}
