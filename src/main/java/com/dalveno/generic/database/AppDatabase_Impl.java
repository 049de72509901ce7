/*
 * Implements the app's Room database: it hands out one lazily built object per accessor, creates,
 * drops and checks the SQLite schema, and can wipe all rows. Each accessor reads a volatile field
 * and, only while that field is still null, builds the object under the lock on this instance, so
 * concurrent callers end up sharing one object. createOpenHelper wires a RoomOpenHelper delegate
 * whose createAllTables, dropAllTables and onValidateSchema must describe the same tables and
 * columns. createInvalidationTracker names the tables whose writes observers are told about.
 * clearAllTables empties the tables that createAllTables makes, except room_master_table, in one
 * transaction, then checkpoints the write-ahead log and vacuums the file.
 */
package com.dalveno.generic.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AccompanyRoleDaoImpl;
import app.dao.AllowedPromotionTypeDao;
import app.dao.AppEventDaoImpl;
import app.dao.AppLogDaoImpl;
import app.dao.BrandDao;
import app.dao.BrandListDao;
import app.dao.CategoryDao;
import app.dao.ChamberDaoImpl;
import app.dao.ChamberTypeDaoImpl;
import app.dao.ChemistDao;
import app.dao.ChemistDaoImpl;
import app.dao.ChemistProductLineDaoImpl;
import app.dao.ChemistSubSegmentDao;
import app.dao.ClearableListDao;
import app.dao.CompetitorDaoImpl;
import app.dao.CompetitorProductDao;
import app.dao.CompetitorProductDaoImpl;
import app.dao.ContactTypeDao;
import app.dao.ContactTypeDaoImpl;
import app.dao.DegreeDao;
import app.dao.DegreeDaoImpl;
import app.dao.DmsOrderDao;
import app.dao.DmsOrderDaoImpl;
import app.dao.DoctorDaoImpl;
import app.dao.DoctorDao;
import app.dao.DoctorImageTypeDao;
import app.dao.DoctorImageTypeDaoImpl;
import app.dao.DoctorMarketDao;
import app.dao.DoctorProductBrandDao;
import app.dao.DoctorProductBrandDaoImpl;
import app.dao.DoctorRecordDao;
import app.dao.DoctorSubSegmentDao;
import app.dao.DoctorSubSegmentDaoBase;
import app.dao.DoctorVisitDao;
import app.dao.DoctorVisitDaoImpl;
import app.dao.EntityDaoBase;
import app.dao.EquipmentDao;
import app.dao.ExpenseFieldDao;
import app.dao.ExpenseFieldDaoImpl;
import app.dao.ExpenseTypeDao;
import app.dao.ExpenseTypeDaoImpl;
import app.dao.DoctorVisitTypeDao;
import app.dao.DoctorCategoryDao;
import app.dao.DoctorCategoryDaoImpl;
import app.dao.InstituteDao;
import app.dao.InstituteDaoImpl;
import app.dao.InstituteDepartmentDao;
import app.dao.InstituteDepartmentDaoImpl;
import app.dao.InstituteMarketDao;
import app.dao.InvoiceTypeDao;
import app.dao.InvoiceTypeDaoImpl;
import app.dao.CompetitorDao;
import app.dao.ItemDao;
import app.dao.ItemListDao;
import app.dao.DailyShiftDao;
import app.dao.DailyShiftDaoImpl;
import app.dao.DoctorDesignationDao;
import app.dao.DoctorDesignationDaoImpl;
import app.dao.KeyedEntryDao;
import app.dao.ListEntryDao;
import app.dao.LocationDao;
import app.dao.LocationDaoImpl;
import app.dao.LogEntryDao;
import app.dao.RxSurveyDao;
import app.dao.LookupDao;
import app.dao.MarketDaoImpl;
import app.dao.MarketListDao;
import app.dao.NotificationDao;
import app.dao.OrderDao;
import app.dao.OrderDaoBase;
import app.dao.OrderLineDao;
import app.dao.PagedRecordDao;
import app.dao.PaymentMethodDaoImpl;
import app.dao.PrescriptionTypeDao;
import app.dao.PriceListDao;
import app.dao.ProductBrandDao;
import app.dao.ProductBrandDaoImpl;
import app.dao.ChemistMarketDao;
import app.dao.ProductDao;
import app.dao.ProductDaoImpl;
import app.dao.SubSegmentDao;
import app.dao.ProductPriceListProductDao;
import app.dao.ProductPriceListProductDaoImpl;
import app.dao.MarketDao;
import app.dao.RecordDao;
import app.dao.RecordListDao;
import app.dao.ReminderDao;
import app.dao.ReportDao;
import app.dao.ReturnReasonDaoImpl;
import app.dao.SampleListDao;
import app.dao.SavedDoctorDaoImpl;
import app.dao.SegmentDao;
import app.dao.SegmentDaoBase;
import app.dao.SegmentDaoImpl;
import app.dao.ServiceDao;
import app.dao.SharedPrefDaoImpl;
import app.dao.ShiftRecordDao;
import app.dao.SiteDao;
import app.dao.SiteMarketDao;
import app.dao.SiteMarketDaoImpl;
import app.dao.SiteOwnerTypeDao;
import app.dao.SiteOwnerTypeDaoImpl;
import app.dao.SiteProductLineDao;
import app.dao.SiteProductLineDaoImpl;
import app.dao.SiteTypeDao;
import app.dao.SlaMarketDao;
import app.dao.TourPurposeDaoImpl;
import app.dao.SpecialityDaoImpl;
import app.dao.SubSegmentDaoBase;
import app.dao.SubSegmentDaoImpl;
import app.dao.SurveyDao;
import app.dao.SurveyDaoImpl;
import app.dao.SurveyTypeDao;
import app.dao.SurveyTypeDaoImpl;
import app.dao.TaskDao;
import app.dao.TerritoryDao;
import app.dao.SalesCenterDao;
import app.dao.TourTypeDaoImpl;
import app.dao.TransportDao;
import app.dao.TypeCountDao;
import app.dao.UnitDao;
import app.dao.UserDaoImpl;
import app.dao.UserRoleDao;
import app.dao.UserRoleDaoImpl;
import app.dao.ChemistTypeDaoImpl;
import app.dao.VisitDao;
import app.dao.VisitTypeDaoImpl;
import app.dao.VisitTypeFieldDao;
import app.model.RouteDao;
import app.model.RouteDaoImpl;

import dao.CachedItemDao;
import dao.ChemistMarketDao_Impl;
import dao.SubSpecialityDao_Impl;
import dao.FilteredItemDao;
import dao.ItemDao_Impl;
import dao.LinkedItemDao;
import dao.LookupDao_Impl;
import dao.LookupItemDao;
import dao.LookupItemDao_Impl;
import dao.NotificationDao_Impl;
import dao.OwnedItemDao;
import dao.ProductBrandProductLineDao_Impl;
import dao.ReportDao_Impl;
import dao.SalesCenterDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Mutes unchecked-conversion warnings for the whole class. Every accessor override below returns
 * the same object on each call once it has been built, because that object is kept in a field of
 * this instance that nothing in this class sets back to null.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache for chamberDao(): holds the ChamberDaoImpl built on first use, typed as TaskDao. The
     * field is volatile, so a reader outside the lock sees either null or a fully built object,
     * never a half-constructed one.
     */
    private volatile TaskDao dao1;

    /**
     * Cache for competitorDao(), which stores a CompetitorDaoImpl here on its first call; the
     * field stays null until then.
     */
    private volatile CompetitorDao dao2;

    /**
     * Cache for chamberTypeDao(), holding a ChamberTypeDaoImpl typed as ClearableListDao.
     */
    private volatile ClearableListDao dao3;

    /**
     * Cache for surveyDao(), which places a SurveyDaoImpl here; callers receive it through the
     * declared type RxSurveyDao.
     */
    private volatile RxSurveyDao cachedDao1;

    /**
     * Cache for academicDegreeDao(), filled with a DegreeDaoImpl on the first call.
     */
    private volatile DegreeDao dao5;

    /**
     * Cache for doctorDesignationDao(), filled with a DoctorDesignationDaoImpl on the first call.
     */
    private volatile DoctorDesignationDao dao7;

    /**
     * Cache for visitPlanDao(), which stores a SlaMarketDao object under the ReminderDao type.
     */
    private volatile ReminderDao dao8;

    /**
     * Cache for specialityDao(), filled with a SpecialityDaoImpl typed as ListEntryDao.
     */
    private volatile ListEntryDao dao9;

    /**
     * Cache for invoiceTypeDao(), filled with an InvoiceTypeDaoImpl on the first call.
     */
    private volatile InvoiceTypeDao dao10;

    /**
     * Cache for subSpecialityDao(), which stores a SubSpecialityDao_Impl from the dao package
     * here, typed as SegmentDao.
     */
    private volatile SegmentDao dao11;

    /**
     * Cache for contactTypeDao(), filled with a ContactTypeDaoImpl on the first call.
     */
    private volatile ContactTypeDao dao13;

    /**
     * Cache for doctorImageTypeDao(), filled with a DoctorImageTypeDaoImpl on the first call.
     */
    private volatile DoctorImageTypeDao dao15;

    /**
     * Cache for doctorVisitTypeDao(), which stores a DoctorVisitTypeDao object typed as
     * CategoryDao.
     */
    private volatile CategoryDao dao17;

    /**
     * Cache for doctorCategoryDao(), filled with a DoctorCategoryDaoImpl on the first call.
     */
    private volatile DoctorCategoryDao dao19;

    /**
     * Cache for roleAssignmentDao(), filled with a UserRoleDaoImpl. It is a different field from
     * _brandDao, which userRoleDao() fills.
     */
    private volatile UserRoleDao dao20;

    /**
     * Cache for instituteDao(), filled with an InstituteDaoImpl on the first call.
     */
    private volatile InstituteDao dao23;

    /**
     * Cache for instituteMarketDao(), which stores an InstituteMarketDao object typed as VisitDao.
     */
    private volatile VisitDao dao24;

    /**
     * Cache for prescriptionTypeDao(), which stores a PrescriptionTypeDao object typed as
     * ItemListDao.
     */
    private volatile ItemListDao cachedDao9;

    /**
     * Cache for competitorProductDao(), filled with a CompetitorProductDaoImpl on the first call.
     */
    private volatile CompetitorProductDao dao26;

    /**
     * Cache for chemistDao(), filled with a ChemistDaoImpl. The field shares its name with the
     * method, and Java keeps field and method names apart, so the accessor's plain reads of
     * chemistDao refer to this field.
     */
    private volatile ChemistDao chemistDao;

    /**
     * Cache for chemistMarketDao(), filled with a ChemistMarketDao_Impl from the dao package.
     */
    private volatile ChemistMarketDao dao28;

    /**
     * Cache for chemistProductLineDao(), which stores a ChemistProductLineDaoImpl typed as
     * OwnedItemDao.
     */
    private volatile OwnedItemDao dao29;

    /**
     * Cache for chemistSubSegmentDao(), which stores a ChemistSubSegmentDao object typed as
     * DoctorRecordDao.
     */
    private volatile DoctorRecordDao dao30;

    /**
     * Cache for subSegmentDao(), filled with a SubSegmentDaoImpl on the first call.
     */
    private volatile SubSegmentDao dao32;

    /**
     * Cache for userDao(), which stores a UserDaoImpl typed as ShiftRecordDao.
     */
    private volatile ShiftRecordDao dao34;

    /**
     * Cache for tourTypeDao(), which stores a TourTypeDaoImpl typed as UnitDao.
     */
    private volatile UnitDao dao35;

    /**
     * Cache for tourPurposeDao(), which stores a TourPurposeDaoImpl typed as MarketListDao.
     */
    private volatile MarketListDao dao36;

    /**
     * Cache for distributionRouteDao(), filled with a RouteDaoImpl from the app.model package.
     */
    private volatile RouteDao dao38;

    /**
     * Cache for transportDao(), which stores a TransportDao object typed as RecordListDao.
     */
    private volatile RecordListDao dao39;

    /**
     * Cache for expenseTypeDao(), filled with an ExpenseTypeDaoImpl on the first call.
     */
    private volatile ExpenseTypeDao dao40;

    /**
     * Cache for expenseFieldDao(), filled with an ExpenseFieldDaoImpl on the first call.
     */
    private volatile ExpenseFieldDao cachedDao13;

    /**
     * Cache for visitTypeDao(), which stores a VisitTypeDaoImpl typed as ProductDao. productDao()
     * uses the separate _orderLineDao field, so the two accessors never return the same object.
     */
    private volatile ProductDao cachedDao14;

    /**
     * Cache for visitTypeFieldDao(), which stores a VisitTypeFieldDao object typed as
     * EquipmentDao.
     */
    private volatile EquipmentDao cachedDao15;

    /**
     * Cache for siteDao(), which stores a SiteDao object typed as RecordDao.
     */
    private volatile RecordDao cachedDao16;

    /**
     * Cache for siteMarketDao(), filled with a SiteMarketDaoImpl on the first call.
     */
    private volatile SiteMarketDao cachedDao17;

    /**
     * Cache for siteProductLineDao(), filled with a SiteProductLineDaoImpl on the first call.
     */
    private volatile SiteProductLineDao cachedDao18;

    /**
     * Cache for siteTypeDao(), which stores a SiteTypeDao object typed as ServiceDao.
     */
    private volatile ServiceDao cachedDao19;

    /**
     * Cache for siteOwnerTypeDao(), filled with a SiteOwnerTypeDaoImpl on the first call.
     */
    private volatile SiteOwnerTypeDao cachedDao20;

    /**
     * Cache for reportRecordDao(), which stores an OrderDao object typed as OrderDaoBase.
     */
    private volatile OrderDaoBase cachedDao21;

    /**
     * Cache for dmsOrderDao(), filled with a DmsOrderDaoImpl on the first call.
     */
    private volatile DmsOrderDao cachedDao22;

    /**
     * Cache for dailyShiftDao(), filled with a DailyShiftDaoImpl on the first call.
     */
    private volatile DailyShiftDao dao51;

    /**
     * Cache for doctorVisitDao(), filled with a DoctorVisitDaoImpl on the first call.
     */
    private volatile DoctorVisitDao cachedDao23;

    /**
     * Cache for marketDao(), filled with a MarketDaoImpl on the first call.
     */
    private volatile MarketDao cachedDao24;

    /**
     * Cache for surveyTypeDao(), which stores a SurveyTypeDaoImpl typed as SegmentDaoBase.
     * territoryDao() builds a separate SurveyTypeDao object into _territoryDao.
     */
    private volatile SegmentDaoBase cachedDao25;

    /**
     * Cache for sampleDao(), which stores a SurveyDao object typed as FilteredItemDao. surveyDao()
     * fills cachedDao1 with a different class.
     */
    private volatile FilteredItemDao cachedDao27;

    /**
     * Cache for chemistTypeDao(), which stores a ChemistTypeDaoImpl typed as SubSegmentDaoBase.
     */
    private volatile SubSegmentDaoBase cachedDao29;

    /**
     * Cache for instituteDepartmentDao(), filled with an InstituteDepartmentDaoImpl on the first
     * call.
     */
    private volatile InstituteDepartmentDao cachedDao31;

    /**
     * Cache for singleItemDao(), which stores a SavedDoctorDaoImpl typed as EntityDaoBase.
     */
    private volatile EntityDaoBase cachedDao33;

    /**
     * Cache for keyValueDao(), which stores a SharedPrefDaoImpl typed as PriceListDao.
     */
    private volatile PriceListDao cachedDao35;

    /**
     * Cache for doctorDao(), filled with a DoctorDaoImpl on the first call.
     */
    private volatile DoctorDao cachedDao36;

    /**
     * Cache for doctorAssignmentDao(), which stores a DoctorProductBrandDaoImpl.
     */
    private volatile DoctorProductBrandDao cachedDao38;

    /**
     * Cache for doctorMarketDao(), which stores a DoctorMarketDao object typed as LinkedItemDao.
     */
    private volatile LinkedItemDao cachedDao40;

    /**
     * Cache for doctorSubSegmentDao(), which stores a DoctorSubSegmentDao object typed as
     * DoctorSubSegmentDaoBase.
     */
    private volatile DoctorSubSegmentDaoBase cachedDao42;

    /**
     * Cache for marketLevelDao(), which stores a LookupItemDao_Impl from the dao package.
     */
    private volatile LookupItemDao cachedDao44;

  /**
   * Cache for salesCenterDao(), filled with a SalesCenterDao_Impl. The underscore-prefixed fields
   * from here on follow the same null-until-first-call rule as the fields above.
   */
  private volatile SalesCenterDao _salesCenterDao;

  /**
   * Cache for productRecordDao(), which stores a LocationDaoImpl typed as LocationDao.
   */
  private volatile LocationDao _locationDao;

  /**
   * Cache for paymentMethodDao(), which stores a PaymentMethodDaoImpl typed as BrandListDao.
   */
  private volatile BrandListDao _brandListDao;

  /**
   * Cache for lookupDao(), filled with a LookupDao_Impl on the first call.
   */
  private volatile LookupDao _lookupDao;

  /**
   * Cache for queueRecordDao(), which stores an ItemDao_Impl typed as ItemDao.
   */
  private volatile ItemDao _itemDao;

  /**
   * Cache for productPriceListDao(), which stores a ReportDao_Impl typed as ReportDao.
   */
  private volatile ReportDao _reportDao;

  /**
   * Cache for productBrandDao(), filled with a ProductBrandDaoImpl on the first call.
   */
  private volatile ProductBrandDao _productBrandDao;

  /**
   * Cache for brandProductLineDao(), which stores a ProductBrandProductLineDao_Impl typed as
   * CachedItemDao.
   */
  private volatile CachedItemDao _productBrandProductLineDao;

  /**
   * Cache for workScheduleDao(), which stores a ProductPriceListProductDaoImpl typed as
   * KeyedEntryDao. productPriceListProductDao() uses the different field
   * _productPriceListProductDao.
   */
  private volatile KeyedEntryDao _workScheduleDao;

  /**
   * Cache for territoryDao(), which stores a SurveyTypeDao object typed as TerritoryDao.
   */
  private volatile TerritoryDao _territoryDao;

  /**
   * Cache for deviceStatusDao(), which stores an AppEventDaoImpl typed as PagedRecordDao.
   */
  private volatile PagedRecordDao _pagedRecordDao;

  /**
   * Cache for typeCountDao(), filled with an AllowedPromotionTypeDao object on the first call.
   */
  private volatile TypeCountDao _typeCountDao;

  /**
   * Cache for notificationDao(), filled with a NotificationDao_Impl on the first call.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * Cache for productPriceListProductDao(), which stores a ReturnReasonDaoImpl.
   */
  private volatile ProductPriceListProductDao _productPriceListProductDao;

  /**
   * Cache for productDao(), which stores a ProductDaoImpl typed as OrderLineDao.
   */
  private volatile OrderLineDao _orderLineDao;

  /**
   * Cache for segmentDao(), which stores a SegmentDaoImpl typed as SampleListDao.
   * subSpecialityDao() returns the other segment-typed object, from dao11.
   */
  private volatile SampleListDao _sampleListDao;

  /**
   * Cache for appLogDao(), filled with an AppLogDaoImpl on the first call.
   */
  private volatile LogEntryDao _logEntryDao;

  /**
   * Cache for userRoleDao(), which stores an AccompanyRoleDaoImpl typed as BrandDao.
   */
  private volatile BrandDao _brandDao;

    /**
     * Returns the single SharedPrefDaoImpl for this database, built on the first call with
     * double-checked locking. It first makes a fast unsynchronized read of the volatile
     * cachedDao35; only on null does it read the field again under the monitor of this instance
     * before constructing. Passing this binds the new object to this database instance. Example:
     * two threads arrive together and both see null; the first into the block builds the object,
     * the second then finds cachedDao35 set and returns that same object, so exactly one is made.
     */
    @Override
    public PriceListDao keyValueDao() {
        // The outer check lets every call after the first skip the lock, which is the common path.
        // The check is only valid because the field is volatile.
        if (this.cachedDao35 != null) {
            return this.cachedDao35;
        } else {
            // Locking on this means every accessor in this class shares one monitor, so building
            // one object briefly blocks threads that are building any other. Java monitors are
            // reentrant, so a constructor that calls another accessor on the same thread does not
            // deadlock.
            synchronized(this) {
                // This second check makes the pattern correct: a thread that waited for the lock
                // may find the field already filled by the thread ahead of it.
                if(cachedDao35 == null) {
                    cachedDao35 = new SharedPrefDaoImpl(this);
                }
                // The return happens inside the lock, so the value handed back is the one this
                // thread saw under the monitor, whether or not this thread built it.
                return cachedDao35;
            }
        }
    }

    /**
     * Same lazy single-instance scheme for the ChamberDaoImpl in dao1, handed out as a TaskDao;
     * every call after the first returns that identical object.
     */
    @Override
    public TaskDao chamberDao() {
        if (this.dao1 != null) {
            return this.dao1;
        } else {
            synchronized(this) {
                if(dao1 == null) {
                    dao1 = new ChamberDaoImpl(this);
                }
                return dao1;
            }
        }
    }

    /**
     * Builds the SiteDao object once and keeps it in cachedDao16. The return type RecordDao
     * decides which methods callers can reach on it.
     */
    @Override
    public RecordDao siteDao() {
        if (this.cachedDao16 != null) {
            return this.cachedDao16;
        } else {
            synchronized(this) {
                if(cachedDao16 == null) {
                    cachedDao16 = new SiteDao(this);
                }
                return cachedDao16;
            }
        }
    }

    /**
     * Lazily creates the ChamberTypeDaoImpl kept in dao3 and returns it as a ClearableListDao. The
     * null test inside the lock prevents a second instance when two threads race on the first
     * call.
     */
    @Override
    public ClearableListDao chamberTypeDao() {
        if (this.dao3 != null) {
            return this.dao3;
        } else {
            synchronized(this) {
                if(dao3 == null) {
                    dao3 = new ChamberTypeDaoImpl(this);
                }
                return dao3;
            }
        }
    }

    /**
     * Returns the SiteMarketDaoImpl held in cachedDao17, constructing it with this database the
     * first time.
     */
    @Override
    public SiteMarketDao siteMarketDao() {
        if (this.cachedDao17 != null) {
            return this.cachedDao17;
        } else {
            synchronized(this) {
                if(cachedDao17 == null) {
                    cachedDao17 = new SiteMarketDaoImpl(this);
                }
                return cachedDao17;
            }
        }
    }

    /**
     * Lazily builds the ChemistDaoImpl. The outer check reads this.chemistDao and the inner one
     * reads the same field unqualified; both name the volatile field, not this method.
     */
    @Override
    public ChemistDao chemistDao() {
        if (this.chemistDao != null) {
            return this.chemistDao;
        } else {
            synchronized(this) {
                if(chemistDao == null) {
                    chemistDao = new ChemistDaoImpl(this);
                }
                return chemistDao;
            }
        }
    }

    /**
     * Hands out the SiteOwnerTypeDaoImpl cached in cachedDao20. It reads the field without the
     * this. prefix, which has the same effect as in the accessors that use it.
     */
    @Override
    public SiteOwnerTypeDao siteOwnerTypeDao() {
        if (cachedDao20 != null) {
            return cachedDao20;
        } else {
            synchronized(this) {
                if(cachedDao20 == null) {
                    cachedDao20 = new SiteOwnerTypeDaoImpl(this);
                }
                return cachedDao20;
            }
        }
    }

    /**
     * Creates the ChemistMarketDao_Impl from the dao package once and caches it in dao28 for every
     * later call.
     */
    @Override
    public ChemistMarketDao chemistMarketDao() {
        if (this.dao28 != null) {
            return this.dao28;
        } else {
            synchronized(this) {
                if(dao28 == null) {
                    dao28 = new ChemistMarketDao_Impl(this);
                }
                return dao28;
            }
        }
    }

    /**
     * Returns the SiteProductLineDaoImpl stored in cachedDao18, building it under the instance
     * lock only while the field is still null.
     */
    @Override
    public SiteProductLineDao siteProductLineDao() {
        if (cachedDao18 != null) {
            return cachedDao18;
        } else {
            synchronized(this) {
                if(cachedDao18 == null) {
                    cachedDao18 = new SiteProductLineDaoImpl(this);
                }
                return cachedDao18;
            }
        }
    }

    /**
     * Lazily builds the ChemistProductLineDaoImpl in dao29 and returns it typed as OwnedItemDao.
     */
    @Override
    public OwnedItemDao chemistProductLineDao() {
        if (this.dao29 != null) {
            return this.dao29;
        } else {
            synchronized(this) {
                if(dao29 == null) {
                    dao29 = new ChemistProductLineDaoImpl(this);
                }
                return dao29;
            }
        }
    }

    /**
     * Returns the SiteTypeDao object cached in cachedDao19, typed as ServiceDao, so callers see
     * only the ServiceDao methods.
     */
    @Override
    public ServiceDao siteTypeDao() {
        if (cachedDao19 != null) {
            return cachedDao19;
        } else {
            synchronized(this) {
                if(cachedDao19 == null) {
                    cachedDao19 = new SiteTypeDao(this);
                }
                return cachedDao19;
            }
        }
    }

    /**
     * Builds the ChemistSubSegmentDao object once, stores it in dao30 and returns it as a
     * DoctorRecordDao.
     */
    @Override
    public DoctorRecordDao chemistSubSegmentDao() {
        if (this.dao30 != null) {
            return this.dao30;
        } else {
            synchronized(this) {
                if(dao30 == null) {
                    dao30 = new ChemistSubSegmentDao(this);
                }
                return dao30;
            }
        }
    }

    /**
     * Returns the SpecialityDaoImpl held in dao9 as a ListEntryDao, creating it with this database
     * on first use.
     */
    @Override
    public ListEntryDao specialityDao() {
        if (this.dao9 != null) {
            return this.dao9;
        } else {
            synchronized(this) {
                if(dao9 == null) {
                    dao9 = new SpecialityDaoImpl(this);
                }
                return dao9;
            }
        }
    }

    /**
     * Lazily creates the SubSegmentDaoImpl in dao32; later calls return it without taking the
     * lock.
     */
    @Override
    public SubSegmentDao subSegmentDao() {
        if (this.dao32 != null) {
            return this.dao32;
        } else {
            synchronized(this) {
                if(dao32 == null) {
                    dao32 = new SubSegmentDaoImpl(this);
                }
                return dao32;
            }
        }
    }

    /**
     * Returns the CompetitorDaoImpl cached in dao2, built once under the instance lock.
     */
    @Override
    public CompetitorDao competitorDao() {
        if (this.dao2 != null) {
            return this.dao2;
        } else {
            synchronized(this) {
                if(dao2 == null) {
                    dao2 = new CompetitorDaoImpl(this);
                }
                return dao2;
            }
        }
    }

    /**
     * Builds the SubSpecialityDao_Impl once and returns it typed as SegmentDao. segmentDao()
     * returns a separately cached SegmentDaoImpl, so the two never share an instance.
     */
    @Override
    public SegmentDao subSpecialityDao() {
        if (this.dao11 != null) {
            return this.dao11;
        } else {
            synchronized(this) {
                if(dao11 == null) {
                    dao11 = new SubSpecialityDao_Impl(this);
                }
                return dao11;
            }
        }
    }

    /**
     * Lazily creates the CompetitorProductDaoImpl and caches it in dao26.
     */
    @Override
    public CompetitorProductDao competitorProductDao() {
        if (this.dao26 != null) {
            return this.dao26;
        } else {
            synchronized(this) {
                if(dao26 == null) {
                    dao26 = new CompetitorProductDaoImpl(this);
                }
                return dao26;
            }
        }
    }

    /**
     * Returns the SurveyDao object in cachedDao27 typed as FilteredItemDao. It is a different
     * object, of a different class, from the SurveyDaoImpl that surveyDao() returns.
     */
    @Override
    public FilteredItemDao sampleDao() {
        if (cachedDao27 != null) {
            return cachedDao27;
        } else {
            synchronized(this) {
                if(cachedDao27 == null) {
                    // The returned type comes from another package than most DAOs, but it is
                    // handled the same way: built once under the lock and cached.
                    cachedDao27 = new SurveyDao(this);
                }
                return cachedDao27;
            }
        }
    }

    /**
     * Returns the ContactTypeDaoImpl cached in dao13, created on the first call.
     */
    @Override
    public ContactTypeDao contactTypeDao() {
        if (this.dao13 != null) {
            return this.dao13;
        } else {
            synchronized(this) {
                if(dao13 == null) {
                    dao13 = new ContactTypeDaoImpl(this);
                }
                return dao13;
            }
        }
    }

    /**
     * Builds a SlaMarketDao object once, keeps it in dao8 and returns it as a ReminderDao.
     */
    @Override
    public ReminderDao visitPlanDao() {
        if (this.dao8 != null) {
            return this.dao8;
        } else {
            synchronized(this) {
                if(dao8 == null) {
                    dao8 = new SlaMarketDao(this);
                }
                return dao8;
            }
        }
    }

    /**
     * Lazily creates the DailyShiftDaoImpl kept in dao51; once set, the field is never cleared
     * here.
     */
    @Override
    public DailyShiftDao dailyShiftDao() {
        if (this.dao51 != null) {
            return this.dao51;
        } else {
            synchronized(this) {
                if(dao51 == null) {
                    dao51 = new DailyShiftDaoImpl(this);
                }
                return dao51;
            }
        }
    }

    /**
     * Returns the SurveyTypeDaoImpl in cachedDao25 typed as SegmentDaoBase. territoryDao() builds
     * its own SurveyTypeDao object, so these two accessors hand out different instances.
     */
    @Override
    public SegmentDaoBase surveyTypeDao() {
        if (cachedDao25 != null) {
            return cachedDao25;
        } else {
            synchronized(this) {
                if(cachedDao25 == null) {
                    cachedDao25 = new SurveyTypeDaoImpl(this);
                }
                return cachedDao25;
            }
        }
    }

    /**
     * Returns the DegreeDaoImpl held in dao5, built on first use. The accessor name differs from
     * the class name, but field and class pair one to one.
     */
    @Override
    public DegreeDao academicDegreeDao() {
        if (this.dao5 != null) {
            return this.dao5;
        } else {
            synchronized(this) {
                if(dao5 == null) {
                    dao5 = new DegreeDaoImpl(this);
                }
                return dao5;
            }
        }
    }

    /**
     * Creates the TourPurposeDaoImpl once and returns it from dao36 as a MarketListDao.
     */
    @Override
    public MarketListDao tourPurposeDao() {
        if (this.dao36 != null) {
            return this.dao36;
        } else {
            synchronized(this) {
                if(dao36 == null) {
                    dao36 = new TourPurposeDaoImpl(this);
                }
                return dao36;
            }
        }
    }

    /**
     * Returns the RouteDaoImpl from the app.model package, cached in dao38 and typed as RouteDao.
     */
    @Override
    public RouteDao distributionRouteDao() {
        if (this.dao38 != null) {
            return this.dao38;
        } else {
            synchronized(this) {
                if(dao38 == null) {
                    dao38 = new RouteDaoImpl(this);
                }
                return dao38;
            }
        }
    }

    /**
     * Lazily builds the TourTypeDaoImpl in dao35 and returns it typed as UnitDao.
     */
    @Override
    public UnitDao tourTypeDao() {
        if (this.dao35 != null) {
            return this.dao35;
        } else {
            synchronized(this) {
                if(dao35 == null) {
                    dao35 = new TourTypeDaoImpl(this);
                }
                return dao35;
            }
        }
    }

    /**
     * Returns the DmsOrderDaoImpl cached in cachedDao22, built once under the instance lock.
     */
    @Override
    public DmsOrderDao dmsOrderDao() {
        if (cachedDao22 != null) {
            return cachedDao22;
        } else {
            synchronized(this) {
                if(cachedDao22 == null) {
                    cachedDao22 = new DmsOrderDaoImpl(this);
                }
                return cachedDao22;
            }
        }
    }

    /**
     * Builds the TransportDao object once into dao39 and returns it as a RecordListDao.
     */
    @Override
    public RecordListDao transportDao() {
        if (this.dao39 != null) {
            return this.dao39;
        } else {
            synchronized(this) {
                if(dao39 == null) {
                    dao39 = new TransportDao(this);
                }
                return dao39;
            }
        }
    }

    /**
     * Lazily creates the DoctorCategoryDaoImpl kept in dao19.
     */
    @Override
    public DoctorCategoryDao doctorCategoryDao() {
        if (this.dao19 != null) {
            return this.dao19;
        } else {
            synchronized(this) {
                if(dao19 == null) {
                    dao19 = new DoctorCategoryDaoImpl(this);
                }
                return dao19;
            }
        }
    }

    /**
     * Returns the DoctorDaoImpl cached in cachedDao36, creating it with this database the first
     * time.
     */
    @Override
    public DoctorDao doctorDao() {
        if (this.cachedDao36 != null) {
            return this.cachedDao36;
        } else {
            synchronized(this) {
                if(cachedDao36 == null) {
                    cachedDao36 = new DoctorDaoImpl(this);
                }
                return cachedDao36;
            }
        }
    }

    /**
     * Builds the UserDaoImpl once into dao34 and returns it typed as ShiftRecordDao.
     */
    @Override
    public ShiftRecordDao userDao() {
        if (this.dao34 != null) {
            return this.dao34;
        } else {
            synchronized(this) {
                if(dao34 == null) {
                    dao34 = new UserDaoImpl(this);
                }
                return dao34;
            }
        }
    }

    /**
     * Lazily creates the DoctorDesignationDaoImpl held in dao7.
     */
    @Override
    public DoctorDesignationDao doctorDesignationDao() {
        if (this.dao7 != null) {
            return this.dao7;
        } else {
            synchronized(this) {
                if(dao7 == null) {
                    dao7 = new DoctorDesignationDaoImpl(this);
                }
                return dao7;
            }
        }
    }

    /**
     * Returns the UserRoleDaoImpl cached in dao20. userRoleDao() is a separate accessor that
     * returns an AccompanyRoleDaoImpl from _brandDao, so the two names lead to different objects.
     */
    @Override
    public UserRoleDao roleAssignmentDao() {
        if (this.dao20 != null) {
            return this.dao20;
        } else {
            synchronized(this) {
                if(dao20 == null) {
                    dao20 = new UserRoleDaoImpl(this);
                }
                return dao20;
            }
        }
    }

    /**
     * Lazily creates the DoctorImageTypeDaoImpl held in dao15.
     */
    @Override
    public DoctorImageTypeDao doctorImageTypeDao() {
        if (this.dao15 != null) {
            return this.dao15;
        } else {
            synchronized(this) {
                if(dao15 == null) {
                    dao15 = new DoctorImageTypeDaoImpl(this);
                }
                return dao15;
            }
        }
    }

    /**
     * Returns the VisitTypeDaoImpl cached in cachedDao14, typed as ProductDao. productDao()
     * returns a ProductDaoImpl from another field, so these two are never the same object.
     */
    @Override
    public ProductDao visitTypeDao() {
        if (this.cachedDao14 != null) {
            return this.cachedDao14;
        } else {
            synchronized(this) {
                if(cachedDao14 == null) {
                    cachedDao14 = new VisitTypeDaoImpl(this);
                }
                return cachedDao14;
            }
        }
    }

    /**
     * Builds a DoctorMarketDao object once into cachedDao40 and returns it as a LinkedItemDao.
     */
    @Override
    public LinkedItemDao doctorMarketDao() {
        if (cachedDao40 != null) {
            return cachedDao40;
        } else {
            synchronized(this) {
                if(cachedDao40 == null) {
                    cachedDao40 = new DoctorMarketDao(this);
                }
                return cachedDao40;
            }
        }
    }

    /**
     * Builds the VisitTypeFieldDao object once into cachedDao15 and returns it as an EquipmentDao.
     */
    @Override
    public EquipmentDao visitTypeFieldDao() {
        if (this.cachedDao15 != null) {
            return this.cachedDao15;
        } else {
            synchronized(this) {
                if(cachedDao15 == null) {
                    cachedDao15 = new VisitTypeFieldDao(this);
                }
                return cachedDao15;
            }
        }
    }

    /**
     * Returns the DoctorProductBrandDaoImpl cached in cachedDao38, created on first use under the
     * accessor name doctorAssignmentDao.
     */
    @Override
    public DoctorProductBrandDao doctorAssignmentDao() {
        if (cachedDao38 != null) {
            return cachedDao38;
        } else {
            synchronized(this) {
                if(cachedDao38 == null) {
                    cachedDao38 = new DoctorProductBrandDaoImpl(this);
                }
                return cachedDao38;
            }
        }
    }

    /**
     * Builds a DoctorSubSegmentDao object once into cachedDao42 and returns it as a
     * DoctorSubSegmentDaoBase.
     */
    @Override
    public DoctorSubSegmentDaoBase doctorSubSegmentDao() {
        if (cachedDao42 != null) {
            return cachedDao42;
        } else {
            synchronized(this) {
                if(cachedDao42 == null) {
                    cachedDao42 = new DoctorSubSegmentDao(this);
                }
                return cachedDao42;
            }
        }
    }

    /**
     * Returns the DoctorVisitDaoImpl cached in cachedDao23; a thread that loses the first-call
     * race receives the winner's instance.
     */
    @Override
    public DoctorVisitDao doctorVisitDao() {
        if (cachedDao23 != null) {
            return cachedDao23;
        } else {
            synchronized(this) {
                if(cachedDao23 == null) {
                    cachedDao23 = new DoctorVisitDaoImpl(this);
                }
                return cachedDao23;
            }
        }
    }

    /**
     * Builds a DoctorVisitTypeDao object once into dao17 and returns it as a CategoryDao.
     */
    @Override
    public CategoryDao doctorVisitTypeDao() {
        if (this.dao17 != null) {
            return this.dao17;
        } else {
            synchronized(this) {
                if(dao17 == null) {
                    dao17 = new DoctorVisitTypeDao(this);
                }
                return dao17;
            }
        }
    }

    /**
     * Returns the ExpenseFieldDaoImpl cached in cachedDao13, built under the instance lock only
     * while that field is null.
     */
    @Override
    public ExpenseFieldDao expenseFieldDao() {
        if (this.cachedDao13 != null) {
            return this.cachedDao13;
        } else {
            synchronized(this) {
                if(cachedDao13 == null) {
                    cachedDao13 = new ExpenseFieldDaoImpl(this);
                }
                return cachedDao13;
            }
        }
    }

    /**
     * Lazily creates the ExpenseTypeDaoImpl kept in dao40.
     */
    @Override
    public ExpenseTypeDao expenseTypeDao() {
        if (this.dao40 != null) {
            return this.dao40;
        } else {
            synchronized(this) {
                if(dao40 == null) {
                    dao40 = new ExpenseTypeDaoImpl(this);
                }
                return dao40;
            }
        }
    }

    /**
     * Returns the InstituteDaoImpl cached in dao23, constructed with this database on the first
     * call.
     */
    @Override
    public InstituteDao instituteDao() {
        if (this.dao23 != null) {
            return this.dao23;
        } else {
            synchronized(this) {
                if(dao23 == null) {
                    dao23 = new InstituteDaoImpl(this);
                }
                return dao23;
            }
        }
    }

    /**
     * Lazily creates the InstituteDepartmentDaoImpl kept in cachedDao31.
     */
    @Override
    public InstituteDepartmentDao instituteDepartmentDao() {
        if (cachedDao31 != null) {
            return cachedDao31;
        } else {
            synchronized(this) {
                if(cachedDao31 == null) {
                    cachedDao31 = new InstituteDepartmentDaoImpl(this);
                }
                return cachedDao31;
            }
        }
    }

    /**
     * Builds an InstituteMarketDao object once into dao24 and returns it as a VisitDao.
     */
    @Override
    public VisitDao instituteMarketDao() {
        if (this.dao24 != null) {
            return this.dao24;
        } else {
            synchronized(this) {
                if(dao24 == null) {
                    dao24 = new InstituteMarketDao(this);
                }
                return dao24;
            }
        }
    }

    /**
     * Builds a PrescriptionTypeDao object once into cachedDao9 and returns it as an ItemListDao.
     */
    @Override
    public ItemListDao prescriptionTypeDao() {
        if (this.cachedDao9 != null) {
            return this.cachedDao9;
        } else {
            synchronized(this) {
                if(cachedDao9 == null) {
                    cachedDao9 = new PrescriptionTypeDao(this);
                }
                return cachedDao9;
            }
        }
    }

    /**
     * Builds the tracker RoomDatabase uses to tell observers which tables changed. The two maps
     * are created empty, so no shadow table stands in for another and no view maps onto base
     * tables; the tracker watches only the table names passed after them. A table written through
     * this database but missing from this list would change without observers hearing of it. Each
     * new table in createAllTables therefore also needs its name added here.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table map: a shadow table's changes would be reported under the name it
        // maps to, and none are declared.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        // Empty views map, since the schema defines no views that would depend on base tables.
        final HashMap<String, Set<String>> viewsMap = new HashMap<String, Set<String>>(0);
        // Lists the same seventy-two tables, in the same order, that createAllTables creates and
        // clearAllTables empties.
        return new InvalidationTracker(this, shadowTablesMap, viewsMap, "daily_shifts","markets","product_brands","product_brand_product_lines","products","product_price_lists","product_price_list_products","doctors","doctor_product_brands","doctor_markets","doctor_sub_segments","chambers","chamber_types","degrees","doctor_designations","specialities","sub_specialities","contact_types","doctor_image_types","doctor_visit_types","doctor_categories","user_roles","accompany_with_user_roles","allowed_promotion_types","institutes","institute_markets","prescription_types","competitor_products","chemists","chemist_markets","chemist_product_lines","chemist_sub_segments","segments","sub_segments","prescriptions","users","tour_types","tour_purposes","sales_centers","distribution_routes","transports","expense_types","expense_fields","visit_types","visit_type_fields","sites","site_markets","site_product_lines","site_types","site_owner_types","orders","doctor_visits","survey_types","surveys","chemist_types","institute_departments","saved_doctors","shared_pref_table","notification","dms_orders","rx_survey_types","return_reason","market_level","sla_market","competitor","rx_survey","paymentMethods", "invoice_types", "appLog","location","app_event","alpha_orders");
    }

    /**
     * Returns the InvoiceTypeDaoImpl cached in dao10, created with this database on the first
     * call.
     */
    @Override
    public InvoiceTypeDao invoiceTypeDao() {
        if (this.dao10 != null) {
            return this.dao10;
        } else {
            synchronized(this) {
                if(dao10 == null) {
                    dao10 = new InvoiceTypeDaoImpl(this);
                }
                return dao10;
            }
        }
    }

    /**
     * Returns the ChemistTypeDaoImpl in cachedDao29 typed as SubSegmentDaoBase; it is built once.
     */
    @Override
    public SubSegmentDaoBase chemistTypeDao() {
        if (cachedDao29 != null) {
            return cachedDao29;
        } else {
            synchronized(this) {
                if(cachedDao29 == null) {
                    cachedDao29 = new ChemistTypeDaoImpl(this);
                }
                return cachedDao29;
            }
        }
    }

    /**
     * Lazily creates the MarketDaoImpl kept in cachedDao24.
     */
    @Override
    public MarketDao marketDao() {
        if (cachedDao24 != null) {
            return cachedDao24;
        } else {
            synchronized(this) {
                if(cachedDao24 == null) {
                    cachedDao24 = new MarketDaoImpl(this);
                }
                return cachedDao24;
            }
        }
    }

    /**
     * Builds a SavedDoctorDaoImpl once into cachedDao33 and returns it as an EntityDaoBase.
     */
    @Override
    public EntityDaoBase singleItemDao() {
        if (cachedDao33 != null) {
            return cachedDao33;
        } else {
            synchronized(this) {
                if(cachedDao33 == null) {
                    cachedDao33 = new SavedDoctorDaoImpl(this);
                }
                return cachedDao33;
            }
        }
    }

    /**
     * Builds an OrderDao object once into cachedDao21 and returns it typed as OrderDaoBase.
     */
    @Override
    public OrderDaoBase reportRecordDao() {
        if (cachedDao21 != null) {
            return cachedDao21;
        } else {
            synchronized(this) {
                if(cachedDao21 == null) {
                    cachedDao21 = new OrderDao(this);
                }
                return cachedDao21;
            }
        }
    }

    /**
     * Returns the SurveyDaoImpl held in cachedDao1 typed as RxSurveyDao. sampleDao() hands out a
     * separately cached SurveyDao, so the two are independent objects.
     */
    @Override
    public RxSurveyDao surveyDao() {
        if (cachedDao1 != null) {
            return cachedDao1;
        } else {
            synchronized(this) {
                if(cachedDao1 == null) {
                    cachedDao1 = new SurveyDaoImpl(this);
                }
                return cachedDao1;
            }
        }
    }

    /**
     * Builds a LookupItemDao_Impl once into cachedDao44 and returns it to marketLevelDao()
     * callers.
     */
    @Override
    public LookupItemDao marketLevelDao() {
        if (cachedDao44 != null) {
            return cachedDao44;
        } else {
            synchronized(this) {
                if(cachedDao44 == null) {
                    cachedDao44 = new LookupItemDao_Impl(this);
                }
                return cachedDao44;
            }
        }
    }

  /**
   * Returns the LookupDao_Impl cached in _lookupDao. marketLevelDao() builds a LookupItemDao_Impl
   * instead, so the two accessors hold separate objects of separate classes.
   */
  @Override
  public LookupDao lookupDao() {
    if (_lookupDao != null) {
      return _lookupDao;
    } else {
      synchronized(this) {
        if(_lookupDao == null) {
          _lookupDao = new LookupDao_Impl(this);
        }
        return _lookupDao;
      }
    }
  }

  /**
   * Builds the PaymentMethodDaoImpl once into _brandListDao and returns it as a BrandListDao.
   */
  @Override
  public BrandListDao paymentMethodDao() {
    if (_brandListDao != null) {
      return _brandListDao;
    } else {
      synchronized(this) {
        if(_brandListDao == null) {
          _brandListDao = new PaymentMethodDaoImpl(this);
        }
        return _brandListDao;
      }
    }
  }

  /**
   * Same create-once pattern. AllowedPromotionTypeDao is cached in _typeCountDao.
   */
  @Override
  public TypeCountDao typeCountDao() {
    // Callers get the AllowedPromotionTypeDao object through the TypeCountDao type. The outer null
    // test lets every call after the first skip the lock.
    if (_typeCountDao != null) {
      return _typeCountDao;
    } else {
      synchronized(this) {
        if(_typeCountDao == null) {
          _typeCountDao = new AllowedPromotionTypeDao(this);
        }
        return _typeCountDao;
      }
    }
  }

  /**
   * Same create-once pattern. AccompanyRoleDaoImpl is cached in _brandDao.
   */
  @Override
  public BrandDao userRoleDao() {
    // The usual two-step null test applies: the volatile read outside the lock serves repeat
    // calls, and the read inside serves the race on the first call. The returned object is not the
    // one roleAssignmentDao() returns.
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new AccompanyRoleDaoImpl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Same create-once pattern. AppLogDaoImpl is cached in _logEntryDao.
   */
  @Override
  public LogEntryDao appLogDao() {
    // The AppLogDaoImpl is reached through LogEntryDao. Once set, this class never clears the
    // field, so the same object lives as long as this database object.
    if (_logEntryDao != null) {
      return _logEntryDao;
    } else {
      synchronized(this) {
        if(_logEntryDao == null) {
          _logEntryDao = new AppLogDaoImpl(this);
        }
        return _logEntryDao;
      }
    }
  }

  /**
   * Same create-once pattern. AppEventDaoImpl is cached in _pagedRecordDao.
   */
  @Override
  public PagedRecordDao deviceStatusDao() {
    // The AppEventDaoImpl is exposed as a PagedRecordDao under the accessor name deviceStatusDao;
    // callers see only that interface.
    if (_pagedRecordDao != null) {
      return _pagedRecordDao;
    } else {
      synchronized(this) {
        if(_pagedRecordDao == null) {
          _pagedRecordDao = new AppEventDaoImpl(this);
        }
        return _pagedRecordDao;
      }
    }
  }

  /**
   * Same create-once pattern. LocationDaoImpl is cached in _locationDao.
   */
  @Override
  public LocationDao productRecordDao() {
    // The LocationDaoImpl is exposed under the productRecordDao() name, typed as LocationDao. A
    // second thread that waited on the lock receives the instance the first thread built.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDaoImpl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * Builds the ItemDao_Impl from the dao package once into _itemDao and returns it typed as
   * ItemDao.
   */
  @Override
  public ItemDao queueRecordDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  /**
   * Returns the NotificationDao_Impl cached in _notificationDao, created on first use.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Same create-once pattern. ReturnReasonDaoImpl is cached in
   * _productPriceListProductDao.
   */
  @Override
  public ProductPriceListProductDao productPriceListProductDao() {
    // The ReturnReasonDaoImpl reaches callers typed as ProductPriceListProductDao.
    // workScheduleDao() builds a ProductPriceListProductDaoImpl separately, so the two accessors
    // never share an object.
    if (_productPriceListProductDao != null) {
      return _productPriceListProductDao;
    } else {
      synchronized(this) {
        if(_productPriceListProductDao == null) {
          _productPriceListProductDao = new ReturnReasonDaoImpl(this);
        }
        return _productPriceListProductDao;
      }
    }
  }

  /**
   * Same create-once pattern. SegmentDaoImpl is cached in _sampleListDao.
   */
  @Override
  public SampleListDao segmentDao() {
    // The SegmentDaoImpl is returned typed as SampleListDao; it is built at most once per database
    // object, even when first calls run concurrently.
    if (_sampleListDao != null) {
      return _sampleListDao;
    } else {
      synchronized(this) {
        if(_sampleListDao == null) {
          _sampleListDao = new SegmentDaoImpl(this);
        }
        return _sampleListDao;
      }
    }
  }

  /**
   * Returns the SalesCenterDao_Impl cached in _salesCenterDao, built once under the instance lock.
   */
  @Override
  public SalesCenterDao salesCenterDao() {
    if (_salesCenterDao != null) {
      return _salesCenterDao;
    } else {
      synchronized(this) {
        if(_salesCenterDao == null) {
          _salesCenterDao = new SalesCenterDao_Impl(this);
        }
        return _salesCenterDao;
      }
    }
  }

  /**
   * Same create-once pattern. ProductBrandDaoImpl is cached in _productBrandDao.
   */
  @Override
  public ProductBrandDao productBrandDao() {
    // The outer read covers repeat calls without locking; only the first call constructs the
    // ProductBrandDaoImpl with this database.
    if (_productBrandDao != null) {
      return _productBrandDao;
    } else {
      synchronized(this) {
        if(_productBrandDao == null) {
          _productBrandDao = new ProductBrandDaoImpl(this);
        }
        return _productBrandDao;
      }
    }
  }

  /**
   * Same create-once pattern. SurveyTypeDao is cached in _territoryDao.
   */
  @Override
  public TerritoryDao territoryDao() {
    // The SurveyTypeDao object is reached as a TerritoryDao. surveyTypeDao() caches a different
    // class, SurveyTypeDaoImpl, so the two never share an instance through this class.
    if (_territoryDao != null) {
      return _territoryDao;
    } else {
      synchronized(this) {
        if(_territoryDao == null) {
          _territoryDao = new SurveyTypeDao(this);
        }
        return _territoryDao;
      }
    }
  }

  /**
   * Builds the ProductBrandProductLineDao_Impl once into _productBrandProductLineDao and returns
   * it typed as CachedItemDao.
   */
  @Override
  public CachedItemDao brandProductLineDao() {
    if (_productBrandProductLineDao != null) {
      return _productBrandProductLineDao;
    } else {
      synchronized(this) {
        if(_productBrandProductLineDao == null) {
          _productBrandProductLineDao = new ProductBrandProductLineDao_Impl(this);
        }
        return _productBrandProductLineDao;
      }
    }
  }

  /**
   * Same create-once pattern. ProductDaoImpl is cached in _orderLineDao.
   */
  @Override
  public OrderLineDao productDao() {
    // Callers of productDao() get the ProductDaoImpl typed as OrderLineDao, not the ProductDao
    // type that visitTypeDao() returns.
    if (_orderLineDao != null) {
      return _orderLineDao;
    } else {
      synchronized(this) {
        if(_orderLineDao == null) {
          _orderLineDao = new ProductDaoImpl(this);
        }
        return _orderLineDao;
      }
    }
  }

  /**
   * Builds the ReportDao_Impl once into _reportDao and returns it under the productPriceListDao()
   * name.
   */
  @Override
  public ReportDao productPriceListDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  /**
   * Same create-once pattern. ProductPriceListProductDaoImpl is cached in _workScheduleDao.
   */
  @Override
  public KeyedEntryDao workScheduleDao() {
    // The ProductPriceListProductDaoImpl is reached as a KeyedEntryDao through workScheduleDao().
    // productPriceListProductDao() returns a different class.
    if (_workScheduleDao != null) {
      return _workScheduleDao;
    } else {
      synchronized(this) {
        if(_workScheduleDao == null) {
          _workScheduleDao = new ProductPriceListProductDaoImpl(this);
        }
        return _workScheduleDao;
      }
    }
  }

  /**
   * Builds the SQLite open helper that Room uses while setting up the database. A RoomOpenHelper
   * wraps the delegate below, which creates, drops, opens and checks the schema, and is handed to
   * the factory taken from the configuration. The helper returned here opens the file and runs the
   * delegate's hooks when that happens.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with 158 as its version argument. The two strings after the delegate
    // are the identity hash and the legacy hash that RoomOpenHelper compares with the value stored
    // in room_master_table. The first string equals the one createAllTables inserts, so a freshly
    // created file passes that comparison.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(158) {
      // Validates the app_event and alpha_orders tables.
      private RoomOpenHelper.ValidationResult validateRemainingTables(SupportSQLiteDatabase _db) {
        // app_event expects eleven columns, all nullable: id as the sole primary-key column,
        // eventTime, and nine INTEGER status or trigger columns. This matches its CREATE
        // statement, where id is INTEGER PRIMARY KEY AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsAppEvent = new HashMap<String, TableInfo.Column>(11);
        _columnsAppEvent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("loginStatus", new TableInfo.Column("loginStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("internetStatus", new TableInfo.Column("internetStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("gpsStatus", new TableInfo.Column("gpsStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("batterySaverStatus", new TableInfo.Column("batterySaverStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("appInBackground", new TableInfo.Column("appInBackground", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("internetStatusTrigger", new TableInfo.Column("internetStatusTrigger", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("gpsStatusTrigger", new TableInfo.Column("gpsStatusTrigger", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("batterySaverStatusTrigger", new TableInfo.Column("batterySaverStatusTrigger", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("appInBackgroundStatusTrigger", new TableInfo.Column("appInBackgroundStatusTrigger", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppEvent = new TableInfo("app_event", _columnsAppEvent, _foreignKeysAppEvent, _indicesAppEvent);
        final TableInfo _existingAppEvent = TableInfo.read(_db, "app_event");
        // A mismatch returns at once, so alpha_orders is not examined when app_event already
        // differs.
        if (! _infoAppEvent.equals(_existingAppEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "app_event(com.dalveno.generic.database.entity.AppEventEntity).\n"
                  + " Expected:\n" + _infoAppEvent + "\n"
                  + " Found:\n" + _existingAppEvent);
        }
        // alpha_orders expects nine columns: the dms_orders layout plus a TEXT specialCampaign,
        // with __id as primary key at position 1 and total stored as REAL.
        final HashMap<String, TableInfo.Column> _columnsAlphaOrders = new HashMap<String, TableInfo.Column>(9);
        _columnsAlphaOrders.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlphaOrders.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlphaOrders.put("chemistId", new TableInfo.Column("chemistId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlphaOrders.put("chemistName", new TableInfo.Column("chemistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlphaOrders.put("chemistCode", new TableInfo.Column("chemistCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlphaOrders.put("savedOrderJson", new TableInfo.Column("savedOrderJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlphaOrders.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlphaOrders.put("deliveryDate", new TableInfo.Column("deliveryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlphaOrders.put("specialCampaign", new TableInfo.Column("specialCampaign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlphaOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlphaOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlphaOrders = new TableInfo("alpha_orders", _columnsAlphaOrders, _foreignKeysAlphaOrders, _indicesAlphaOrders);
        final TableInfo _existingAlphaOrders = TableInfo.read(_db, "alpha_orders");
        if (! _infoAlphaOrders.equals(_existingAlphaOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "alpha_orders(com.dalveno.generic.database.entity.AlphaOrderEntity).\n"
                  + " Expected:\n" + _infoAlphaOrders + "\n"
                  + " Found:\n" + _existingAlphaOrders);
        }
        // Reached only when both tables match; onValidateSchema then returns its own success
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Creates every table in its current layout when the file is created, then records the
      // schema's identity hash. Each statement uses IF NOT EXISTS, so running it over a file that
      // already has some of the tables leaves those tables untouched instead of failing. Column
      // lists here must agree column by column with onValidateSchema. A column added here but not
      // there, or the reverse, makes validation report a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // daily_shifts and doctors are the only tables whose __id is declared NOT NULL. That is
        // why only their validation entries set notNull to true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_shifts` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `name` TEXT, `startTime` TEXT, `endTime` TEXT)");
        // AUTOINCREMENT on __id: when a row is inserted with __id null, SQLite assigns a value
        // above every __id ever used in the table, tracked in sqlite_sequence, so values are not
        // reused after deletes. Example: rows 1 to 5 are inserted and row 5 is deleted; the next
        // row still gets 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `markets` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `code` TEXT, `rank` INTEGER, `marketLevelId` INTEGER, `marketLevelName` TEXT, `parentMarketId` INTEGER, `effectivePriceListId` INTEGER, `allMarketIdList` TEXT, `referenceId` INTEGER, `isDeleted` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_brands` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `commercial` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_brand_product_lines` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `productBrandId` INTEGER, `productLineId` INTEGER, `productLineName` TEXT)");
        // products has twenty-one columns. tp, mrp, vat and discount are REAL, while commercial,
        // sample, gift, ppm, availableForOrder and journal are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `code` TEXT, `name` TEXT, `tp` REAL, `mrp` REAL, `vat` REAL, `discount` REAL, `productBrandId` INTEGER, `productBrandName` TEXT, `commercial` INTEGER, `sample` INTEGER, `gift` INTEGER, `description` TEXT, `imageUrlList` TEXT, `strength` TEXT, `presentation` TEXT, `ppm` INTEGER, `availableForOrder` INTEGER, `journal` INTEGER, `unitOfMeasurement` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_price_lists` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `validFrom` INTEGER, `validTo` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_price_list_products` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `productPriceListId` INTEGER, `productId` INTEGER, `price` REAL, `calculateVat` INTEGER)");
        // doctors holds forty columns, many of them TEXT ending in Json or List. union is
        // backquoted because it is an SQL keyword, and the backquotes let it serve as a column
        // name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctors` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `code` TEXT, `name` TEXT, `image` TEXT, `degreeList` TEXT, `degreeListJson` TEXT, `doctorDesignationId` INTEGER, `doctorDesignationName` TEXT, `specialityList` TEXT, `specialityListJson` TEXT, `subSpecialityList` TEXT, `subSpecialityListJson` TEXT, `brandList` TEXT, `brandListJson` TEXT, `categoryList` TEXT, `instituteListJson` TEXT, `instituteListCsvForDisplay` TEXT, `chamberTypeId` INTEGER, `chamberTypeName` TEXT, `chamberAddress` TEXT, `division` TEXT, `district` TEXT, `thana` TEXT, `union` TEXT, `remarks` TEXT, `isApproved` INTEGER, `canEdit` INTEGER, `canApprove` INTEGER, `allMarketIdList` TEXT, `subSegmentListJson` TEXT, `specialDayListJson` TEXT, `doctorContactListJson` TEXT, `doctorImageListJson` TEXT, `additionalFieldsJson` TEXT, `maritalStatus` TEXT, `religion` TEXT, `hobby` TEXT, `yearlyBusinessCapacity` REAL, `address` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_product_brands` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `doctorId` INTEGER, `productBrandId` INTEGER, `productBrandName` TEXT, `priority` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_markets` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `doctorId` INTEGER, `marketId` INTEGER, `marketCode` TEXT, `marketName` TEXT, `categoryId` INTEGER, `averagePrescriptionCount` INTEGER, `categoryName` TEXT, `topDoctor` INTEGER, `marketLevelId` INTEGER, `marketLevelName` TEXT, `marketLevelRank` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_sub_segments` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `doctorId` INTEGER, `subSegmentId` INTEGER, `subSegmentName` TEXT, `segmentId` INTEGER, `segmentName` TEXT)");
        // chambers stores latitude and longitude as REAL beside a TEXT image column; the same trio
        // appears in institutes, chemists and sites.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chambers` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `doctorId` INTEGER, `chamberTypeId` INTEGER, `chamberTypeName` TEXT, `name` TEXT, `address` TEXT, `phone` TEXT, `practiceDayCount` INTEGER, `remarks` TEXT, `latitude` REAL, `longitude` REAL, `image` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chamber_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `degrees` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_designations` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `specialities` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_specialities` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `specialityId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `requiredForDoctor` INTEGER, `requiredForChemist` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_image_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `required` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_visit_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_categories` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_roles` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `rank` INTEGER, `isSubordinate` INTEGER, `isSalesTeam` INTEGER, `isRxTeam` INTEGER, `isDcrTeam` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accompany_with_user_roles` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allowed_promotion_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `institutes` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `address` TEXT, `instituteTypeId` INTEGER, `instituteTypeName` TEXT, `latitude` REAL, `longitude` REAL, `image` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `institute_markets` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `instituteId` INTEGER, `marketId` INTEGER, `marketName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prescription_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `competitor_products` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `code` TEXT, `name` TEXT, `tradePrice` REAL, `competitorId` INTEGER, `competitorName` TEXT)");
        // chemists has thirty-two columns, including REAL balance and creditLimit and the same
        // backquoted union column as doctors.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chemists` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `code` TEXT, `secondaryCode` TEXT, `name` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, `mobile` TEXT, `phone` TEXT, `email` TEXT, `ownerName` TEXT, `chemistTypeId` INTEGER, `chemistTypeName` TEXT, `productPriceListId` INTEGER, `image` TEXT, `balance` REAL, `creditLimit` REAL, `division` TEXT, `district` TEXT, `thana` TEXT, `union` TEXT, `subSegmentList` TEXT, `salesCenterId` INTEGER, `distributionRouteId` INTEGER, `distributionRouteName` TEXT, `marketList` TEXT, `allMarketIdList` TEXT, `isApproved` INTEGER, `canEdit` INTEGER, `canApprove` INTEGER, `approvalList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chemist_markets` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `chemistId` INTEGER, `marketId` INTEGER, `marketCode` TEXT, `marketName` TEXT, `effectiveSalesCenterId` INTEGER, `allMarketIdList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chemist_product_lines` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `chemistId` INTEGER, `productLineId` INTEGER, `productLineName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chemist_sub_segments` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `chemistId` INTEGER, `subSegmentId` INTEGER, `subSegmentName` TEXT, `segmentId` INTEGER, `segmentName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `segments` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `forDoctor` INTEGER, `forChemist` INTEGER, `forProduct` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_segments` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `segmentId` INTEGER, `segmentName` TEXT, `referenceId` INTEGER, `isDeleted` INTEGER)");
        // prescriptions has no id column of its own. Instead it carries __id and a TEXT guid, as
        // orders, doctor_visits, surveys and rx_survey also do.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prescriptions` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `guid` TEXT, `calendar` INTEGER, `doctorId` INTEGER, `doctorName` TEXT, `chamberId` INTEGER, `chamberName` TEXT, `instituteId` INTEGER, `instituteName` TEXT, `instituteDepartmentId` INTEGER, `instituteDepartmentName` TEXT, `instituteChamberType` TEXT, `marketId` INTEGER, `marketName` TEXT, `prescriptionTypeId` INTEGER, `prescriptionTypeName` TEXT, `imageId` INTEGER, `imagePath` TEXT, `thumbnailImagePath` TEXT, `imageSavedFromApp` INTEGER, `productIdList` TEXT, `competitorProductIdList` TEXT, `latitude` REAL, `longitude` REAL, `multipleRxProductListJson` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `code` TEXT, `designation` TEXT, `userRoleId` INTEGER, `userRoleName` TEXT, `marketLevelId` INTEGER, `rank` INTEGER, `marketList` TEXT, `allMarketIdList` TEXT, `image` TEXT, `marketIdList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_purposes` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sales_centers` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `code` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `distribution_routes` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `code` TEXT, `salesCenterId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transports` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `expense_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `imageRequired` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `expense_fields` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `fieldName` TEXT, `required` INTEGER, `expenseTypeId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `customerRequired` INTEGER, `doctorRequired` INTEGER, `siteRequired` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit_type_fields` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `required` INTEGER, `dataType` TEXT, `sequence` INTEGER, `visitTypeId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sites` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `code` TEXT, `secondaryCode` TEXT, `address` TEXT, `mobile` TEXT, `latitude` REAL, `longitude` REAL, `siteTypeId` INTEGER, `siteTypeName` TEXT, `ownerTypeId` INTEGER, `ownerTypeName` TEXT, `ownerName` TEXT, `marketList` TEXT, `allMarketIdList` TEXT, `image` TEXT, `isApproved` INTEGER, `canApprove` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `site_markets` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `siteId` INTEGER, `marketId` INTEGER, `marketCode` TEXT, `marketName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `site_product_lines` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `siteId` INTEGER, `productLineId` INTEGER, `productLineName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `site_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `site_owner_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `guid` TEXT, `createdAt` INTEGER, `chemistId` INTEGER, `chemistName` TEXT, `marketId` INTEGER, `detailsJson` TEXT, `adjustment` REAL, `total` REAL, `campaignList` TEXT, `deliveryDate` INTEGER, `paymentType` TEXT, `collectionDate` INTEGER, `latitude` REAL, `longitude` REAL, `comment` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_visits` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `guid` TEXT, `doctorId` INTEGER, `doctorName` TEXT, `createdAt` INTEGER, `visitTypeId` INTEGER, `shiftId` INTEGER, `instituteId` INTEGER, `instituteName` TEXT, `marketId` INTEGER, `chamberId` INTEGER, `accompanyWithList` TEXT, `productBrandList` TEXT, `promisedBrandList` TEXT, `giftedProductList` TEXT, `sampleProductList` TEXT, `ppmProductList` TEXT, `journalProductList` TEXT, `comment` TEXT, `latitude` REAL, `longitude` REAL, `giftImage` TEXT, `sampleImage` TEXT, `dcrImage` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `surveys` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `guid` TEXT, `createdAt` INTEGER, `name` TEXT, `chemistId` INTEGER, `chemistName` TEXT, `siteId` INTEGER, `siteName` TEXT, `doctorId` INTEGER, `doctorName` TEXT, `employeeId` INTEGER, `employeeName` TEXT, `detailsJson` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chemist_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `institute_departments` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_doctors` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `json` TEXT)");
        // shared_pref_table keeps key and value as TEXT with no unique constraint on key, so the
        // schema itself allows two rows with the same key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shared_pref_table` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `value` TEXT)");
        // notification, appLog, location and app_event use id rather than __id as their
        // AUTOINCREMENT primary key, and their validation entries put id at key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `body` TEXT, `receivedAt` TEXT)");
        // dms_orders and alpha_orders share these eight columns; alpha_orders adds
        // specialCampaign.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dms_orders` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `createdAt` INTEGER, `chemistId` INTEGER, `chemistName` TEXT, `chemistCode` TEXT, `savedOrderJson` TEXT, `total` REAL, `deliveryDate` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rx_survey_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `return_reason` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `reason` TEXT, `isActive` INTEGER, `isGoodCondition` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `market_level` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `marketLevelName` TEXT, `rank` INTEGER)");
        // sla_market is the only table keyed by marketId instead of __id or id. The key has no
        // AUTOINCREMENT, so a second insert with the same marketId conflicts with the existing row
        // rather than adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sla_market` (`marketId` INTEGER, `createdAt` INTEGER, `marketEntityJson` TEXT, PRIMARY KEY(`marketId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `competitor` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `shortName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rx_survey` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `guid` TEXT, `calendar` INTEGER, `thumbnailImagePath` TEXT, `imagePath` TEXT, `imageSavedFromApp` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentMethods` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `bankAccountRequired` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `isActive` INTEGER, `name` TEXT, `isCashPaymentAllowed` INTEGER, `isCreditPaymentAllowed` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `logTag` TEXT, `timeOfLog` INTEGER, `logInfo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `locationTime` INTEGER, `latitude` REAL, `longitude` REAL, `address` TEXT, `accuracy` REAL, `partyType` TEXT, `partyId` INTEGER, `batteryStatus` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventTime` INTEGER, `loginStatus` INTEGER, `internetStatus` INTEGER, `gpsStatus` INTEGER, `batterySaverStatus` INTEGER, `appInBackground` INTEGER, `internetStatusTrigger` INTEGER, `gpsStatusTrigger` INTEGER, `batterySaverStatusTrigger` INTEGER, `appInBackgroundStatusTrigger` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alpha_orders` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `createdAt` INTEGER, `chemistId` INTEGER, `chemistName` TEXT, `chemistCode` TEXT, `savedOrderJson` TEXT, `total` REAL, `deliveryDate` INTEGER, `specialCampaign` TEXT)");
        // room_master_table holds Room's record of which schema built the file. It is created here
        // with the entity tables, but dropAllTables never drops it and clearAllTables never
        // empties it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row and overwrites it whenever
        // createAllTables runs again. The stored string is the same identity hash passed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c15e27e7174597ada0b2b7854aff65b3')");
      }

      // Drops every entity table, then tells each registered callback that a destructive migration
      // happened. Each drop uses IF EXISTS, so a table missing from an older file does not stop
      // the rest. room_master_table stays in place, and the INSERT OR REPLACE in createAllTables
      // rewrites its row when the tables are built again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `daily_shifts`");
        _db.execSQL("DROP TABLE IF EXISTS `markets`");
        _db.execSQL("DROP TABLE IF EXISTS `product_brands`");
        _db.execSQL("DROP TABLE IF EXISTS `product_brand_product_lines`");
        _db.execSQL("DROP TABLE IF EXISTS `products`");
        _db.execSQL("DROP TABLE IF EXISTS `product_price_lists`");
        _db.execSQL("DROP TABLE IF EXISTS `product_price_list_products`");
        _db.execSQL("DROP TABLE IF EXISTS `doctors`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_product_brands`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_markets`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_sub_segments`");
        _db.execSQL("DROP TABLE IF EXISTS `chambers`");
        _db.execSQL("DROP TABLE IF EXISTS `chamber_types`");
        _db.execSQL("DROP TABLE IF EXISTS `degrees`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_designations`");
        _db.execSQL("DROP TABLE IF EXISTS `specialities`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_specialities`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_types`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_image_types`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_visit_types`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `user_roles`");
        _db.execSQL("DROP TABLE IF EXISTS `accompany_with_user_roles`");
        _db.execSQL("DROP TABLE IF EXISTS `allowed_promotion_types`");
        _db.execSQL("DROP TABLE IF EXISTS `institutes`");
        _db.execSQL("DROP TABLE IF EXISTS `institute_markets`");
        _db.execSQL("DROP TABLE IF EXISTS `prescription_types`");
        _db.execSQL("DROP TABLE IF EXISTS `competitor_products`");
        _db.execSQL("DROP TABLE IF EXISTS `chemists`");
        _db.execSQL("DROP TABLE IF EXISTS `chemist_markets`");
        _db.execSQL("DROP TABLE IF EXISTS `chemist_product_lines`");
        _db.execSQL("DROP TABLE IF EXISTS `chemist_sub_segments`");
        _db.execSQL("DROP TABLE IF EXISTS `segments`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_segments`");
        _db.execSQL("DROP TABLE IF EXISTS `prescriptions`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_types`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_purposes`");
        _db.execSQL("DROP TABLE IF EXISTS `sales_centers`");
        _db.execSQL("DROP TABLE IF EXISTS `distribution_routes`");
        _db.execSQL("DROP TABLE IF EXISTS `transports`");
        _db.execSQL("DROP TABLE IF EXISTS `expense_types`");
        _db.execSQL("DROP TABLE IF EXISTS `expense_fields`");
        _db.execSQL("DROP TABLE IF EXISTS `visit_types`");
        _db.execSQL("DROP TABLE IF EXISTS `visit_type_fields`");
        _db.execSQL("DROP TABLE IF EXISTS `sites`");
        _db.execSQL("DROP TABLE IF EXISTS `site_markets`");
        _db.execSQL("DROP TABLE IF EXISTS `site_product_lines`");
        _db.execSQL("DROP TABLE IF EXISTS `site_types`");
        _db.execSQL("DROP TABLE IF EXISTS `site_owner_types`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_visits`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_types`");
        _db.execSQL("DROP TABLE IF EXISTS `surveys`");
        _db.execSQL("DROP TABLE IF EXISTS `chemist_types`");
        _db.execSQL("DROP TABLE IF EXISTS `institute_departments`");
        _db.execSQL("DROP TABLE IF EXISTS `saved_doctors`");
        _db.execSQL("DROP TABLE IF EXISTS `shared_pref_table`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `dms_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `rx_survey_types`");
        _db.execSQL("DROP TABLE IF EXISTS `return_reason`");
        _db.execSQL("DROP TABLE IF EXISTS `market_level`");
        _db.execSQL("DROP TABLE IF EXISTS `sla_market`");
        _db.execSQL("DROP TABLE IF EXISTS `competitor`");
        _db.execSQL("DROP TABLE IF EXISTS `rx_survey`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentMethods`");
        _db.execSQL("DROP TABLE IF EXISTS `invoice_types`");
        _db.execSQL("DROP TABLE IF EXISTS `appLog`");
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `app_event`");
        _db.execSQL("DROP TABLE IF EXISTS `alpha_orders`");
        // The null check covers a database with no callback list. Otherwise each callback gets
        // onDestructiveMigration in list order, and the size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to each registered
      // callback, in list order, with the same database handle.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker and the callbacks, so both can use the
        // open database through this instance.
        mDatabase = _db;
        // Prepares the invalidation tracker on this open connection before the callbacks below
        // run.
        internalInitInvalidationTracker(_db);
        // Callbacks get onOpen last, after mDatabase and the tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to run before migrations, so this hook is left empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // DBUtil.dropFtsSyncTriggers deletes the triggers Room names as FTS sync triggers. The
        // delegate declares no FTS tables, so no such trigger needs to remain after a migration.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the opened file against the layout this class expects, one table at a time in
      // createAllTables order, and stops at the first table that differs. For each table it builds
      // the expected TableInfo from the columns listed here, reads the real one with
      // TableInfo.read and compares the two with equals. app_event and alpha_orders are checked
      // last through validateRemainingTables. A true result means every table matched.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // daily_shifts expects five columns. Each TableInfo.Column gives the name, declared type,
        // notNull, primary-key position (1 for the key column, 0 otherwise), default value (null
        // means none), and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsDailyShifts = new HashMap<String, TableInfo.Column>(5);
        // notNull is true because the CREATE statement declares __id NOT NULL. A column created
        // NOT NULL but listed here with false, or the reverse, fails the comparison.
        _columnsDailyShifts.put("__id", new TableInfo.Column("__id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyShifts.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyShifts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyShifts.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyShifts.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets stay empty and are compared as
        // such.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyShifts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyShifts = new HashSet<TableInfo.Index>(0);
        // The expected TableInfo bundles the table name with its columns, foreign keys and
        // indices.
        final TableInfo _infoDailyShifts = new TableInfo("daily_shifts", _columnsDailyShifts, _foreignKeysDailyShifts, _indicesDailyShifts);
        // TableInfo.read queries the open file for the table's actual columns, foreign keys and
        // indices. For a missing table the column map comes back empty, which fails the
        // comparison.
        final TableInfo _existingDailyShifts = TableInfo.read(_db, "daily_shifts");
        // equals compares the two descriptions; an extra, missing or retyped column makes it
        // false.
        if (! _infoDailyShifts.equals(_existingDailyShifts)) {
          // The message names the table and its entity class and prints both layouts, so a failure
          // can be traced to the exact column that differs.
          return new RoomOpenHelper.ValidationResult(false, "daily_shifts(com.dalveno.generic.database.entity.DailyShiftEntity).\n"
                  + " Expected:\n" + _infoDailyShifts + "\n"
                  + " Found:\n" + _existingDailyShifts);
        }
        // markets expects twelve columns. __id is nullable at key position 1, matching its
        // AUTOINCREMENT column created without NOT NULL; parentMarketId and allMarketIdList sit
        // beside the level and price-list columns.
        final HashMap<String, TableInfo.Column> _columnsMarkets = new HashMap<String, TableInfo.Column>(12);
        _columnsMarkets.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("marketLevelId", new TableInfo.Column("marketLevelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("marketLevelName", new TableInfo.Column("marketLevelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("parentMarketId", new TableInfo.Column("parentMarketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("effectivePriceListId", new TableInfo.Column("effectivePriceListId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("allMarketIdList", new TableInfo.Column("allMarketIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkets = new TableInfo("markets", _columnsMarkets, _foreignKeysMarkets, _indicesMarkets);
        final TableInfo _existingMarkets = TableInfo.read(_db, "markets");
        if (! _infoMarkets.equals(_existingMarkets)) {
          return new RoomOpenHelper.ValidationResult(false, "markets(com.dalveno.generic.database.entity.MarketEntity).\n"
                  + " Expected:\n" + _infoMarkets + "\n"
                  + " Found:\n" + _existingMarkets);
        }
        // product_brands expects four columns, with commercial as INTEGER. Removing it from the
        // CREATE statement without also removing it here would make this block return false.
        final HashMap<String, TableInfo.Column> _columnsProductBrands = new HashMap<String, TableInfo.Column>(4);
        _columnsProductBrands.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBrands.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBrands.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBrands.put("commercial", new TableInfo.Column("commercial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductBrands = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductBrands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductBrands = new TableInfo("product_brands", _columnsProductBrands, _foreignKeysProductBrands, _indicesProductBrands);
        final TableInfo _existingProductBrands = TableInfo.read(_db, "product_brands");
        if (! _infoProductBrands.equals(_existingProductBrands)) {
          return new RoomOpenHelper.ValidationResult(false, "product_brands(com.dalveno.generic.database.entity.ProductBrandEntity).\n"
                  + " Expected:\n" + _infoProductBrands + "\n"
                  + " Found:\n" + _existingProductBrands);
        }
        // product_brand_product_lines expects five nullable columns linking productBrandId to
        // productLineId and the line's name.
        final HashMap<String, TableInfo.Column> _columnsProductBrandProductLines = new HashMap<String, TableInfo.Column>(5);
        _columnsProductBrandProductLines.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBrandProductLines.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBrandProductLines.put("productBrandId", new TableInfo.Column("productBrandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBrandProductLines.put("productLineId", new TableInfo.Column("productLineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBrandProductLines.put("productLineName", new TableInfo.Column("productLineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductBrandProductLines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductBrandProductLines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductBrandProductLines = new TableInfo("product_brand_product_lines", _columnsProductBrandProductLines, _foreignKeysProductBrandProductLines, _indicesProductBrandProductLines);
        final TableInfo _existingProductBrandProductLines = TableInfo.read(_db, "product_brand_product_lines");
        if (! _infoProductBrandProductLines.equals(_existingProductBrandProductLines)) {
          return new RoomOpenHelper.ValidationResult(false, "product_brand_product_lines(com.dalveno.generic.database.entity.ProductBrandProductLineEntity).\n"
                  + " Expected:\n" + _infoProductBrandProductLines + "\n"
                  + " Found:\n" + _existingProductBrandProductLines);
        }
        // products expects twenty-one columns. Example of a failure: a file whose products table
        // lacks unitOfMeasurement reads back twenty columns against these twenty-one, so equals is
        // false and validation stops here without checking any later table.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(21);
        _columnsProducts.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("tp", new TableInfo.Column("tp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("mrp", new TableInfo.Column("mrp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("vat", new TableInfo.Column("vat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("productBrandId", new TableInfo.Column("productBrandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("productBrandName", new TableInfo.Column("productBrandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("commercial", new TableInfo.Column("commercial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("sample", new TableInfo.Column("sample", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("gift", new TableInfo.Column("gift", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("imageUrlList", new TableInfo.Column("imageUrlList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("strength", new TableInfo.Column("strength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("presentation", new TableInfo.Column("presentation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("ppm", new TableInfo.Column("ppm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("availableForOrder", new TableInfo.Column("availableForOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("journal", new TableInfo.Column("journal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("unitOfMeasurement", new TableInfo.Column("unitOfMeasurement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "products");
        if (! _infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.dalveno.generic.database.entity.ProductEntity).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // product_price_lists expects five columns; validFrom and validTo are INTEGER, matching
        // their CREATE types.
        final HashMap<String, TableInfo.Column> _columnsProductPriceLists = new HashMap<String, TableInfo.Column>(5);
        _columnsProductPriceLists.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceLists.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceLists.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceLists.put("validFrom", new TableInfo.Column("validFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceLists.put("validTo", new TableInfo.Column("validTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductPriceLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductPriceLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductPriceLists = new TableInfo("product_price_lists", _columnsProductPriceLists, _foreignKeysProductPriceLists, _indicesProductPriceLists);
        final TableInfo _existingProductPriceLists = TableInfo.read(_db, "product_price_lists");
        if (! _infoProductPriceLists.equals(_existingProductPriceLists)) {
          return new RoomOpenHelper.ValidationResult(false, "product_price_lists(com.dalveno.generic.database.entity.ProductPriceListEntity).\n"
                  + " Expected:\n" + _infoProductPriceLists + "\n"
                  + " Found:\n" + _existingProductPriceLists);
        }
        // product_price_list_products expects five columns and has no id column of its own: only
        // __id, productPriceListId, productId, REAL price and INTEGER calculateVat.
        final HashMap<String, TableInfo.Column> _columnsProductPriceListProducts = new HashMap<String, TableInfo.Column>(5);
        _columnsProductPriceListProducts.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceListProducts.put("productPriceListId", new TableInfo.Column("productPriceListId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceListProducts.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceListProducts.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceListProducts.put("calculateVat", new TableInfo.Column("calculateVat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductPriceListProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductPriceListProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductPriceListProducts = new TableInfo("product_price_list_products", _columnsProductPriceListProducts, _foreignKeysProductPriceListProducts, _indicesProductPriceListProducts);
        final TableInfo _existingProductPriceListProducts = TableInfo.read(_db, "product_price_list_products");
        if (! _infoProductPriceListProducts.equals(_existingProductPriceListProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "product_price_list_products(com.dalveno.generic.database.entity.ProductPriceListProductEntity).\n"
                  + " Expected:\n" + _infoProductPriceListProducts + "\n"
                  + " Found:\n" + _existingProductPriceListProducts);
        }
        // doctors is the largest expected layout, with forty columns; the map is created with that
        // count as its initial capacity.
        final HashMap<String, TableInfo.Column> _columnsDoctors = new HashMap<String, TableInfo.Column>(40);
        // The second of the two tables whose __id has notNull set to true, matching NOT NULL in
        // its CREATE statement.
        _columnsDoctors.put("__id", new TableInfo.Column("__id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("degreeList", new TableInfo.Column("degreeList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("degreeListJson", new TableInfo.Column("degreeListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("doctorDesignationId", new TableInfo.Column("doctorDesignationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("doctorDesignationName", new TableInfo.Column("doctorDesignationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("specialityList", new TableInfo.Column("specialityList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("specialityListJson", new TableInfo.Column("specialityListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("subSpecialityList", new TableInfo.Column("subSpecialityList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("subSpecialityListJson", new TableInfo.Column("subSpecialityListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("brandList", new TableInfo.Column("brandList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("brandListJson", new TableInfo.Column("brandListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("categoryList", new TableInfo.Column("categoryList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("instituteListJson", new TableInfo.Column("instituteListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("instituteListCsvForDisplay", new TableInfo.Column("instituteListCsvForDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("chamberTypeId", new TableInfo.Column("chamberTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("chamberTypeName", new TableInfo.Column("chamberTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("chamberAddress", new TableInfo.Column("chamberAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("thana", new TableInfo.Column("thana", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("union", new TableInfo.Column("union", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("isApproved", new TableInfo.Column("isApproved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("canEdit", new TableInfo.Column("canEdit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("canApprove", new TableInfo.Column("canApprove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("allMarketIdList", new TableInfo.Column("allMarketIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("subSegmentListJson", new TableInfo.Column("subSegmentListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("specialDayListJson", new TableInfo.Column("specialDayListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("doctorContactListJson", new TableInfo.Column("doctorContactListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("doctorImageListJson", new TableInfo.Column("doctorImageListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("additionalFieldsJson", new TableInfo.Column("additionalFieldsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("maritalStatus", new TableInfo.Column("maritalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("hobby", new TableInfo.Column("hobby", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("yearlyBusinessCapacity", new TableInfo.Column("yearlyBusinessCapacity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctors = new TableInfo("doctors", _columnsDoctors, _foreignKeysDoctors, _indicesDoctors);
        final TableInfo _existingDoctors = TableInfo.read(_db, "doctors");
        if (! _infoDoctors.equals(_existingDoctors)) {
          return new RoomOpenHelper.ValidationResult(false, "doctors(com.dalveno.generic.database.entity.DoctorEntity).\n"
                  + " Expected:\n" + _infoDoctors + "\n"
                  + " Found:\n" + _existingDoctors);
        }
        // doctor_product_brands expects six columns, ending in an INTEGER priority.
        final HashMap<String, TableInfo.Column> _columnsDoctorProductBrands = new HashMap<String, TableInfo.Column>(6);
        _columnsDoctorProductBrands.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorProductBrands.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorProductBrands.put("doctorId", new TableInfo.Column("doctorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorProductBrands.put("productBrandId", new TableInfo.Column("productBrandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorProductBrands.put("productBrandName", new TableInfo.Column("productBrandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorProductBrands.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorProductBrands = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorProductBrands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorProductBrands = new TableInfo("doctor_product_brands", _columnsDoctorProductBrands, _foreignKeysDoctorProductBrands, _indicesDoctorProductBrands);
        final TableInfo _existingDoctorProductBrands = TableInfo.read(_db, "doctor_product_brands");
        if (! _infoDoctorProductBrands.equals(_existingDoctorProductBrands)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_product_brands(com.dalveno.generic.database.entity.DoctorProductBrandEntity).\n"
                  + " Expected:\n" + _infoDoctorProductBrands + "\n"
                  + " Found:\n" + _existingDoctorProductBrands);
        }
        // doctor_markets expects thirteen columns mixing market, category and market-level data
        // per doctor, including INTEGER topDoctor and averagePrescriptionCount.
        final HashMap<String, TableInfo.Column> _columnsDoctorMarkets = new HashMap<String, TableInfo.Column>(13);
        _columnsDoctorMarkets.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("doctorId", new TableInfo.Column("doctorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("marketId", new TableInfo.Column("marketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("marketCode", new TableInfo.Column("marketCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("marketName", new TableInfo.Column("marketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("averagePrescriptionCount", new TableInfo.Column("averagePrescriptionCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("topDoctor", new TableInfo.Column("topDoctor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("marketLevelId", new TableInfo.Column("marketLevelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("marketLevelName", new TableInfo.Column("marketLevelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorMarkets.put("marketLevelRank", new TableInfo.Column("marketLevelRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorMarkets = new TableInfo("doctor_markets", _columnsDoctorMarkets, _foreignKeysDoctorMarkets, _indicesDoctorMarkets);
        final TableInfo _existingDoctorMarkets = TableInfo.read(_db, "doctor_markets");
        if (! _infoDoctorMarkets.equals(_existingDoctorMarkets)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_markets(com.dalveno.generic.database.entity.DoctorMarketEntity).\n"
                  + " Expected:\n" + _infoDoctorMarkets + "\n"
                  + " Found:\n" + _existingDoctorMarkets);
        }
        // doctor_sub_segments expects seven columns, the same shape as chemist_sub_segments with
        // doctorId in place of chemistId.
        final HashMap<String, TableInfo.Column> _columnsDoctorSubSegments = new HashMap<String, TableInfo.Column>(7);
        _columnsDoctorSubSegments.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorSubSegments.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorSubSegments.put("doctorId", new TableInfo.Column("doctorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorSubSegments.put("subSegmentId", new TableInfo.Column("subSegmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorSubSegments.put("subSegmentName", new TableInfo.Column("subSegmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorSubSegments.put("segmentId", new TableInfo.Column("segmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorSubSegments.put("segmentName", new TableInfo.Column("segmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorSubSegments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorSubSegments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorSubSegments = new TableInfo("doctor_sub_segments", _columnsDoctorSubSegments, _foreignKeysDoctorSubSegments, _indicesDoctorSubSegments);
        final TableInfo _existingDoctorSubSegments = TableInfo.read(_db, "doctor_sub_segments");
        if (! _infoDoctorSubSegments.equals(_existingDoctorSubSegments)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_sub_segments(com.dalveno.generic.database.entity.DoctorSubSegmentEntity).\n"
                  + " Expected:\n" + _infoDoctorSubSegments + "\n"
                  + " Found:\n" + _existingDoctorSubSegments);
        }
        // chambers expects thirteen columns, including REAL latitude and longitude and an INTEGER
        // practiceDayCount.
        final HashMap<String, TableInfo.Column> _columnsChambers = new HashMap<String, TableInfo.Column>(13);
        _columnsChambers.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("doctorId", new TableInfo.Column("doctorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("chamberTypeId", new TableInfo.Column("chamberTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("chamberTypeName", new TableInfo.Column("chamberTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("practiceDayCount", new TableInfo.Column("practiceDayCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChambers.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChambers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChambers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChambers = new TableInfo("chambers", _columnsChambers, _foreignKeysChambers, _indicesChambers);
        final TableInfo _existingChambers = TableInfo.read(_db, "chambers");
        if (! _infoChambers.equals(_existingChambers)) {
          return new RoomOpenHelper.ValidationResult(false, "chambers(com.dalveno.generic.database.entity.ChamberEntity).\n"
                  + " Expected:\n" + _infoChambers + "\n"
                  + " Found:\n" + _existingChambers);
        }
        // chamber_types uses the three-column lookup shape (__id, id, name) that several later
        // tables repeat.
        final HashMap<String, TableInfo.Column> _columnsChamberTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsChamberTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChamberTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChamberTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChamberTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChamberTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChamberTypes = new TableInfo("chamber_types", _columnsChamberTypes, _foreignKeysChamberTypes, _indicesChamberTypes);
        final TableInfo _existingChamberTypes = TableInfo.read(_db, "chamber_types");
        if (! _infoChamberTypes.equals(_existingChamberTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "chamber_types(com.dalveno.generic.database.entity.ChamberTypeEntity).\n"
                  + " Expected:\n" + _infoChamberTypes + "\n"
                  + " Found:\n" + _existingChamberTypes);
        }
        // degrees uses the three-column lookup shape. A fourth column added to the entity and the
        // CREATE statement would also have to appear here.
        final HashMap<String, TableInfo.Column> _columnsDegrees = new HashMap<String, TableInfo.Column>(3);
        _columnsDegrees.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegrees.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegrees.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDegrees = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDegrees = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDegrees = new TableInfo("degrees", _columnsDegrees, _foreignKeysDegrees, _indicesDegrees);
        final TableInfo _existingDegrees = TableInfo.read(_db, "degrees");
        if (! _infoDegrees.equals(_existingDegrees)) {
          return new RoomOpenHelper.ValidationResult(false, "degrees(com.dalveno.generic.database.entity.DegreeEntity).\n"
                  + " Expected:\n" + _infoDegrees + "\n"
                  + " Found:\n" + _existingDegrees);
        }
        // doctor_designations uses the three-column lookup shape; a mismatch here stops the check
        // before specialities.
        final HashMap<String, TableInfo.Column> _columnsDoctorDesignations = new HashMap<String, TableInfo.Column>(3);
        _columnsDoctorDesignations.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorDesignations.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorDesignations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorDesignations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorDesignations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorDesignations = new TableInfo("doctor_designations", _columnsDoctorDesignations, _foreignKeysDoctorDesignations, _indicesDoctorDesignations);
        final TableInfo _existingDoctorDesignations = TableInfo.read(_db, "doctor_designations");
        if (! _infoDoctorDesignations.equals(_existingDoctorDesignations)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_designations(com.dalveno.generic.database.entity.DoctorDesignationEntity).\n"
                  + " Expected:\n" + _infoDoctorDesignations + "\n"
                  + " Found:\n" + _existingDoctorDesignations);
        }
        // specialities uses three columns; sub_specialities below adds specialityId.
        final HashMap<String, TableInfo.Column> _columnsSpecialities = new HashMap<String, TableInfo.Column>(3);
        _columnsSpecialities.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialities.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialities = new TableInfo("specialities", _columnsSpecialities, _foreignKeysSpecialities, _indicesSpecialities);
        final TableInfo _existingSpecialities = TableInfo.read(_db, "specialities");
        if (! _infoSpecialities.equals(_existingSpecialities)) {
          return new RoomOpenHelper.ValidationResult(false, "specialities(com.dalveno.generic.database.entity.SpecialityEntity).\n"
                  + " Expected:\n" + _infoSpecialities + "\n"
                  + " Found:\n" + _existingSpecialities);
        }
        // sub_specialities expects four columns, the last an INTEGER specialityId.
        final HashMap<String, TableInfo.Column> _columnsSubSpecialities = new HashMap<String, TableInfo.Column>(4);
        _columnsSubSpecialities.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubSpecialities.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubSpecialities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubSpecialities.put("specialityId", new TableInfo.Column("specialityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubSpecialities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubSpecialities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubSpecialities = new TableInfo("sub_specialities", _columnsSubSpecialities, _foreignKeysSubSpecialities, _indicesSubSpecialities);
        final TableInfo _existingSubSpecialities = TableInfo.read(_db, "sub_specialities");
        if (! _infoSubSpecialities.equals(_existingSubSpecialities)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_specialities(com.dalveno.generic.database.entity.SubSpecialityEntity).\n"
                  + " Expected:\n" + _infoSubSpecialities + "\n"
                  + " Found:\n" + _existingSubSpecialities);
        }
        // contact_types expects five columns, two of them INTEGER: requiredForDoctor and
        // requiredForChemist.
        final HashMap<String, TableInfo.Column> _columnsContactTypes = new HashMap<String, TableInfo.Column>(5);
        _columnsContactTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTypes.put("requiredForDoctor", new TableInfo.Column("requiredForDoctor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTypes.put("requiredForChemist", new TableInfo.Column("requiredForChemist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTypes = new TableInfo("contact_types", _columnsContactTypes, _foreignKeysContactTypes, _indicesContactTypes);
        final TableInfo _existingContactTypes = TableInfo.read(_db, "contact_types");
        if (! _infoContactTypes.equals(_existingContactTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_types(com.dalveno.generic.database.entity.ContactTypeEntity).\n"
                  + " Expected:\n" + _infoContactTypes + "\n"
                  + " Found:\n" + _existingContactTypes);
        }
        // doctor_image_types expects four columns, ending in an INTEGER required.
        final HashMap<String, TableInfo.Column> _columnsDoctorImageTypes = new HashMap<String, TableInfo.Column>(4);
        _columnsDoctorImageTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorImageTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorImageTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorImageTypes.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorImageTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorImageTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorImageTypes = new TableInfo("doctor_image_types", _columnsDoctorImageTypes, _foreignKeysDoctorImageTypes, _indicesDoctorImageTypes);
        final TableInfo _existingDoctorImageTypes = TableInfo.read(_db, "doctor_image_types");
        if (! _infoDoctorImageTypes.equals(_existingDoctorImageTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_image_types(com.dalveno.generic.database.entity.DoctorImageTypeEntity).\n"
                  + " Expected:\n" + _infoDoctorImageTypes + "\n"
                  + " Found:\n" + _existingDoctorImageTypes);
        }
        // doctor_visit_types uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsDoctorVisitTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsDoctorVisitTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisitTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisitTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorVisitTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorVisitTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorVisitTypes = new TableInfo("doctor_visit_types", _columnsDoctorVisitTypes, _foreignKeysDoctorVisitTypes, _indicesDoctorVisitTypes);
        final TableInfo _existingDoctorVisitTypes = TableInfo.read(_db, "doctor_visit_types");
        if (! _infoDoctorVisitTypes.equals(_existingDoctorVisitTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_visit_types(com.dalveno.generic.database.entity.DoctorVisitTypeEntity).\n"
                  + " Expected:\n" + _infoDoctorVisitTypes + "\n"
                  + " Found:\n" + _existingDoctorVisitTypes);
        }
        // doctor_categories uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsDoctorCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsDoctorCategories.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorCategories.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorCategories = new TableInfo("doctor_categories", _columnsDoctorCategories, _foreignKeysDoctorCategories, _indicesDoctorCategories);
        final TableInfo _existingDoctorCategories = TableInfo.read(_db, "doctor_categories");
        if (! _infoDoctorCategories.equals(_existingDoctorCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_categories(com.dalveno.generic.database.entity.DoctorCategoryEntity).\n"
                  + " Expected:\n" + _infoDoctorCategories + "\n"
                  + " Found:\n" + _existingDoctorCategories);
        }
        // user_roles expects eight columns: after name come rank and four INTEGER columns prefixed
        // with is.
        final HashMap<String, TableInfo.Column> _columnsUserRoles = new HashMap<String, TableInfo.Column>(8);
        _columnsUserRoles.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("isSubordinate", new TableInfo.Column("isSubordinate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("isSalesTeam", new TableInfo.Column("isSalesTeam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("isRxTeam", new TableInfo.Column("isRxTeam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("isDcrTeam", new TableInfo.Column("isDcrTeam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRoles = new TableInfo("user_roles", _columnsUserRoles, _foreignKeysUserRoles, _indicesUserRoles);
        final TableInfo _existingUserRoles = TableInfo.read(_db, "user_roles");
        if (! _infoUserRoles.equals(_existingUserRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "user_roles(com.dalveno.generic.database.entity.UserRoleEntity).\n"
                  + " Expected:\n" + _infoUserRoles + "\n"
                  + " Found:\n" + _existingUserRoles);
        }
        // accompany_with_user_roles uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsAccompanyWithUserRoles = new HashMap<String, TableInfo.Column>(3);
        _columnsAccompanyWithUserRoles.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccompanyWithUserRoles.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccompanyWithUserRoles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccompanyWithUserRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccompanyWithUserRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccompanyWithUserRoles = new TableInfo("accompany_with_user_roles", _columnsAccompanyWithUserRoles, _foreignKeysAccompanyWithUserRoles, _indicesAccompanyWithUserRoles);
        final TableInfo _existingAccompanyWithUserRoles = TableInfo.read(_db, "accompany_with_user_roles");
        if (! _infoAccompanyWithUserRoles.equals(_existingAccompanyWithUserRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "accompany_with_user_roles(com.dalveno.generic.database.entity.AccompanyWithUserRoleEntity).\n"
                  + " Expected:\n" + _infoAccompanyWithUserRoles + "\n"
                  + " Found:\n" + _existingAccompanyWithUserRoles);
        }
        // allowed_promotion_types uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsAllowedPromotionTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsAllowedPromotionTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowedPromotionTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowedPromotionTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllowedPromotionTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllowedPromotionTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllowedPromotionTypes = new TableInfo("allowed_promotion_types", _columnsAllowedPromotionTypes, _foreignKeysAllowedPromotionTypes, _indicesAllowedPromotionTypes);
        final TableInfo _existingAllowedPromotionTypes = TableInfo.read(_db, "allowed_promotion_types");
        if (! _infoAllowedPromotionTypes.equals(_existingAllowedPromotionTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "allowed_promotion_types(com.dalveno.generic.database.entity.AllowedPromotionTypeEntity).\n"
                  + " Expected:\n" + _infoAllowedPromotionTypes + "\n"
                  + " Found:\n" + _existingAllowedPromotionTypes);
        }
        // institutes expects nine columns, including REAL latitude and longitude and the
        // instituteTypeId and instituteTypeName pair.
        final HashMap<String, TableInfo.Column> _columnsInstitutes = new HashMap<String, TableInfo.Column>(9);
        _columnsInstitutes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutes.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutes.put("instituteTypeId", new TableInfo.Column("instituteTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutes.put("instituteTypeName", new TableInfo.Column("instituteTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutes.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutes.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutes.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstitutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstitutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstitutes = new TableInfo("institutes", _columnsInstitutes, _foreignKeysInstitutes, _indicesInstitutes);
        final TableInfo _existingInstitutes = TableInfo.read(_db, "institutes");
        if (! _infoInstitutes.equals(_existingInstitutes)) {
          return new RoomOpenHelper.ValidationResult(false, "institutes(com.dalveno.generic.database.entity.InstituteEntity).\n"
                  + " Expected:\n" + _infoInstitutes + "\n"
                  + " Found:\n" + _existingInstitutes);
        }
        // institute_markets expects five columns linking instituteId to marketId and marketName.
        final HashMap<String, TableInfo.Column> _columnsInstituteMarkets = new HashMap<String, TableInfo.Column>(5);
        _columnsInstituteMarkets.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstituteMarkets.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstituteMarkets.put("instituteId", new TableInfo.Column("instituteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstituteMarkets.put("marketId", new TableInfo.Column("marketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstituteMarkets.put("marketName", new TableInfo.Column("marketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstituteMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstituteMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstituteMarkets = new TableInfo("institute_markets", _columnsInstituteMarkets, _foreignKeysInstituteMarkets, _indicesInstituteMarkets);
        final TableInfo _existingInstituteMarkets = TableInfo.read(_db, "institute_markets");
        if (! _infoInstituteMarkets.equals(_existingInstituteMarkets)) {
          return new RoomOpenHelper.ValidationResult(false, "institute_markets(com.dalveno.generic.database.entity.InstituteMarketEntity).\n"
                  + " Expected:\n" + _infoInstituteMarkets + "\n"
                  + " Found:\n" + _existingInstituteMarkets);
        }
        // prescription_types uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsPrescriptionTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsPrescriptionTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptionTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptionTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrescriptionTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrescriptionTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrescriptionTypes = new TableInfo("prescription_types", _columnsPrescriptionTypes, _foreignKeysPrescriptionTypes, _indicesPrescriptionTypes);
        final TableInfo _existingPrescriptionTypes = TableInfo.read(_db, "prescription_types");
        if (! _infoPrescriptionTypes.equals(_existingPrescriptionTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "prescription_types(com.dalveno.generic.database.entity.PrescriptionTypeEntity).\n"
                  + " Expected:\n" + _infoPrescriptionTypes + "\n"
                  + " Found:\n" + _existingPrescriptionTypes);
        }
        // competitor_products expects seven columns, with a REAL tradePrice and the competitor's
        // id and name stored in each row.
        final HashMap<String, TableInfo.Column> _columnsCompetitorProducts = new HashMap<String, TableInfo.Column>(7);
        _columnsCompetitorProducts.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitorProducts.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitorProducts.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitorProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitorProducts.put("tradePrice", new TableInfo.Column("tradePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitorProducts.put("competitorId", new TableInfo.Column("competitorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitorProducts.put("competitorName", new TableInfo.Column("competitorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitorProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompetitorProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitorProducts = new TableInfo("competitor_products", _columnsCompetitorProducts, _foreignKeysCompetitorProducts, _indicesCompetitorProducts);
        final TableInfo _existingCompetitorProducts = TableInfo.read(_db, "competitor_products");
        if (! _infoCompetitorProducts.equals(_existingCompetitorProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "competitor_products(com.dalveno.generic.database.entity.CompetitorProductEntity).\n"
                  + " Expected:\n" + _infoCompetitorProducts + "\n"
                  + " Found:\n" + _existingCompetitorProducts);
        }
        // chemists expects thirty-two columns, the second largest layout. Every column is
        // nullable, and only __id has key position 1.
        final HashMap<String, TableInfo.Column> _columnsChemists = new HashMap<String, TableInfo.Column>(32);
        _columnsChemists.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("secondaryCode", new TableInfo.Column("secondaryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("chemistTypeId", new TableInfo.Column("chemistTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("chemistTypeName", new TableInfo.Column("chemistTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("productPriceListId", new TableInfo.Column("productPriceListId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("creditLimit", new TableInfo.Column("creditLimit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("thana", new TableInfo.Column("thana", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("union", new TableInfo.Column("union", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("subSegmentList", new TableInfo.Column("subSegmentList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("salesCenterId", new TableInfo.Column("salesCenterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("distributionRouteId", new TableInfo.Column("distributionRouteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("distributionRouteName", new TableInfo.Column("distributionRouteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("marketList", new TableInfo.Column("marketList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("allMarketIdList", new TableInfo.Column("allMarketIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("isApproved", new TableInfo.Column("isApproved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("canEdit", new TableInfo.Column("canEdit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("canApprove", new TableInfo.Column("canApprove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemists.put("approvalList", new TableInfo.Column("approvalList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChemists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChemists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChemists = new TableInfo("chemists", _columnsChemists, _foreignKeysChemists, _indicesChemists);
        final TableInfo _existingChemists = TableInfo.read(_db, "chemists");
        if (! _infoChemists.equals(_existingChemists)) {
          return new RoomOpenHelper.ValidationResult(false, "chemists(com.dalveno.generic.database.entity.ChemistEntity).\n"
                  + " Expected:\n" + _infoChemists + "\n"
                  + " Found:\n" + _existingChemists);
        }
        // chemist_markets expects eight columns, including effectiveSalesCenterId and a TEXT
        // allMarketIdList.
        final HashMap<String, TableInfo.Column> _columnsChemistMarkets = new HashMap<String, TableInfo.Column>(8);
        _columnsChemistMarkets.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistMarkets.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistMarkets.put("chemistId", new TableInfo.Column("chemistId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistMarkets.put("marketId", new TableInfo.Column("marketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistMarkets.put("marketCode", new TableInfo.Column("marketCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistMarkets.put("marketName", new TableInfo.Column("marketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistMarkets.put("effectiveSalesCenterId", new TableInfo.Column("effectiveSalesCenterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistMarkets.put("allMarketIdList", new TableInfo.Column("allMarketIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChemistMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChemistMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChemistMarkets = new TableInfo("chemist_markets", _columnsChemistMarkets, _foreignKeysChemistMarkets, _indicesChemistMarkets);
        final TableInfo _existingChemistMarkets = TableInfo.read(_db, "chemist_markets");
        if (! _infoChemistMarkets.equals(_existingChemistMarkets)) {
          return new RoomOpenHelper.ValidationResult(false, "chemist_markets(com.dalveno.generic.database.entity.ChemistMarketEntity).\n"
                  + " Expected:\n" + _infoChemistMarkets + "\n"
                  + " Found:\n" + _existingChemistMarkets);
        }
        // chemist_product_lines expects five columns, the same shape as site_product_lines with
        // chemistId in place of siteId.
        final HashMap<String, TableInfo.Column> _columnsChemistProductLines = new HashMap<String, TableInfo.Column>(5);
        _columnsChemistProductLines.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistProductLines.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistProductLines.put("chemistId", new TableInfo.Column("chemistId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistProductLines.put("productLineId", new TableInfo.Column("productLineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistProductLines.put("productLineName", new TableInfo.Column("productLineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChemistProductLines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChemistProductLines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChemistProductLines = new TableInfo("chemist_product_lines", _columnsChemistProductLines, _foreignKeysChemistProductLines, _indicesChemistProductLines);
        final TableInfo _existingChemistProductLines = TableInfo.read(_db, "chemist_product_lines");
        if (! _infoChemistProductLines.equals(_existingChemistProductLines)) {
          return new RoomOpenHelper.ValidationResult(false, "chemist_product_lines(com.dalveno.generic.database.entity.ChemistProductLineEntity).\n"
                  + " Expected:\n" + _infoChemistProductLines + "\n"
                  + " Found:\n" + _existingChemistProductLines);
        }
        // chemist_sub_segments expects seven columns, carrying both the sub-segment and the
        // segment id and name.
        final HashMap<String, TableInfo.Column> _columnsChemistSubSegments = new HashMap<String, TableInfo.Column>(7);
        _columnsChemistSubSegments.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistSubSegments.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistSubSegments.put("chemistId", new TableInfo.Column("chemistId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistSubSegments.put("subSegmentId", new TableInfo.Column("subSegmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistSubSegments.put("subSegmentName", new TableInfo.Column("subSegmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistSubSegments.put("segmentId", new TableInfo.Column("segmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistSubSegments.put("segmentName", new TableInfo.Column("segmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChemistSubSegments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChemistSubSegments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChemistSubSegments = new TableInfo("chemist_sub_segments", _columnsChemistSubSegments, _foreignKeysChemistSubSegments, _indicesChemistSubSegments);
        final TableInfo _existingChemistSubSegments = TableInfo.read(_db, "chemist_sub_segments");
        if (! _infoChemistSubSegments.equals(_existingChemistSubSegments)) {
          return new RoomOpenHelper.ValidationResult(false, "chemist_sub_segments(com.dalveno.generic.database.entity.ChemistSubSegmentEntity).\n"
                  + " Expected:\n" + _infoChemistSubSegments + "\n"
                  + " Found:\n" + _existingChemistSubSegments);
        }
        // segments expects six columns, three of them INTEGER: forDoctor, forChemist and
        // forProduct.
        final HashMap<String, TableInfo.Column> _columnsSegments = new HashMap<String, TableInfo.Column>(6);
        _columnsSegments.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegments.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegments.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegments.put("forDoctor", new TableInfo.Column("forDoctor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegments.put("forChemist", new TableInfo.Column("forChemist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegments.put("forProduct", new TableInfo.Column("forProduct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSegments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSegments = new TableInfo("segments", _columnsSegments, _foreignKeysSegments, _indicesSegments);
        final TableInfo _existingSegments = TableInfo.read(_db, "segments");
        if (! _infoSegments.equals(_existingSegments)) {
          return new RoomOpenHelper.ValidationResult(false, "segments(com.dalveno.generic.database.entity.SegmentEntity).\n"
                  + " Expected:\n" + _infoSegments + "\n"
                  + " Found:\n" + _existingSegments);
        }
        // sub_segments expects seven columns, including referenceId and isDeleted, the same pair
        // markets carries.
        final HashMap<String, TableInfo.Column> _columnsSubSegments = new HashMap<String, TableInfo.Column>(7);
        _columnsSubSegments.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubSegments.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubSegments.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubSegments.put("segmentId", new TableInfo.Column("segmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubSegments.put("segmentName", new TableInfo.Column("segmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubSegments.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubSegments.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubSegments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubSegments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubSegments = new TableInfo("sub_segments", _columnsSubSegments, _foreignKeysSubSegments, _indicesSubSegments);
        final TableInfo _existingSubSegments = TableInfo.read(_db, "sub_segments");
        if (! _infoSubSegments.equals(_existingSubSegments)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_segments(com.dalveno.generic.database.entity.SubSegmentEntity).\n"
                  + " Expected:\n" + _infoSubSegments + "\n"
                  + " Found:\n" + _existingSubSegments);
        }
        // prescriptions expects twenty-five columns keyed by __id, with a TEXT guid and an INTEGER
        // calendar, plus image paths and TEXT product id lists.
        final HashMap<String, TableInfo.Column> _columnsPrescriptions = new HashMap<String, TableInfo.Column>(25);
        _columnsPrescriptions.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("calendar", new TableInfo.Column("calendar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("doctorId", new TableInfo.Column("doctorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("doctorName", new TableInfo.Column("doctorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("chamberId", new TableInfo.Column("chamberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("chamberName", new TableInfo.Column("chamberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("instituteId", new TableInfo.Column("instituteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("instituteName", new TableInfo.Column("instituteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("instituteDepartmentId", new TableInfo.Column("instituteDepartmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("instituteDepartmentName", new TableInfo.Column("instituteDepartmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("instituteChamberType", new TableInfo.Column("instituteChamberType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("marketId", new TableInfo.Column("marketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("marketName", new TableInfo.Column("marketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("prescriptionTypeId", new TableInfo.Column("prescriptionTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("prescriptionTypeName", new TableInfo.Column("prescriptionTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("thumbnailImagePath", new TableInfo.Column("thumbnailImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("imageSavedFromApp", new TableInfo.Column("imageSavedFromApp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("productIdList", new TableInfo.Column("productIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("competitorProductIdList", new TableInfo.Column("competitorProductIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescriptions.put("multipleRxProductListJson", new TableInfo.Column("multipleRxProductListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrescriptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrescriptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrescriptions = new TableInfo("prescriptions", _columnsPrescriptions, _foreignKeysPrescriptions, _indicesPrescriptions);
        final TableInfo _existingPrescriptions = TableInfo.read(_db, "prescriptions");
        if (! _infoPrescriptions.equals(_existingPrescriptions)) {
          return new RoomOpenHelper.ValidationResult(false, "prescriptions(com.dalveno.generic.database.entity.PrescriptionEntity).\n"
                  + " Expected:\n" + _infoPrescriptions + "\n"
                  + " Found:\n" + _existingPrescriptions);
        }
        // users expects thirteen columns, with marketList, allMarketIdList and marketIdList all
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(13);
        _columnsUsers.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userRoleId", new TableInfo.Column("userRoleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userRoleName", new TableInfo.Column("userRoleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("marketLevelId", new TableInfo.Column("marketLevelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("marketList", new TableInfo.Column("marketList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("allMarketIdList", new TableInfo.Column("allMarketIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("marketIdList", new TableInfo.Column("marketIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.dalveno.generic.database.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // tour_types uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsTourTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsTourTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTourTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourTypes = new TableInfo("tour_types", _columnsTourTypes, _foreignKeysTourTypes, _indicesTourTypes);
        final TableInfo _existingTourTypes = TableInfo.read(_db, "tour_types");
        if (! _infoTourTypes.equals(_existingTourTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_types(com.dalveno.generic.database.entity.TourTypeEntity).\n"
                  + " Expected:\n" + _infoTourTypes + "\n"
                  + " Found:\n" + _existingTourTypes);
        }
        // tour_purposes uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsTourPurposes = new HashMap<String, TableInfo.Column>(3);
        _columnsTourPurposes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourPurposes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourPurposes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourPurposes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTourPurposes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourPurposes = new TableInfo("tour_purposes", _columnsTourPurposes, _foreignKeysTourPurposes, _indicesTourPurposes);
        final TableInfo _existingTourPurposes = TableInfo.read(_db, "tour_purposes");
        if (! _infoTourPurposes.equals(_existingTourPurposes)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_purposes(com.dalveno.generic.database.entity.TourPurposeEntity).\n"
                  + " Expected:\n" + _infoTourPurposes + "\n"
                  + " Found:\n" + _existingTourPurposes);
        }
        // sales_centers expects four columns, adding a TEXT code to the lookup shape.
        final HashMap<String, TableInfo.Column> _columnsSalesCenters = new HashMap<String, TableInfo.Column>(4);
        _columnsSalesCenters.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesCenters.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesCenters.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesCenters.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesCenters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesCenters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesCenters = new TableInfo("sales_centers", _columnsSalesCenters, _foreignKeysSalesCenters, _indicesSalesCenters);
        final TableInfo _existingSalesCenters = TableInfo.read(_db, "sales_centers");
        if (! _infoSalesCenters.equals(_existingSalesCenters)) {
          return new RoomOpenHelper.ValidationResult(false, "sales_centers(com.dalveno.generic.database.entity.SalesCenterEntity).\n"
                  + " Expected:\n" + _infoSalesCenters + "\n"
                  + " Found:\n" + _existingSalesCenters);
        }
        // distribution_routes expects five columns, adding code and an INTEGER salesCenterId.
        final HashMap<String, TableInfo.Column> _columnsDistributionRoutes = new HashMap<String, TableInfo.Column>(5);
        _columnsDistributionRoutes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistributionRoutes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistributionRoutes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistributionRoutes.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistributionRoutes.put("salesCenterId", new TableInfo.Column("salesCenterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistributionRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistributionRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistributionRoutes = new TableInfo("distribution_routes", _columnsDistributionRoutes, _foreignKeysDistributionRoutes, _indicesDistributionRoutes);
        final TableInfo _existingDistributionRoutes = TableInfo.read(_db, "distribution_routes");
        if (! _infoDistributionRoutes.equals(_existingDistributionRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "distribution_routes(com.dalveno.generic.database.entity.DistributionRouteEntity).\n"
                  + " Expected:\n" + _infoDistributionRoutes + "\n"
                  + " Found:\n" + _existingDistributionRoutes);
        }
        // transports uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsTransports = new HashMap<String, TableInfo.Column>(3);
        _columnsTransports.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransports.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransports.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransports = new TableInfo("transports", _columnsTransports, _foreignKeysTransports, _indicesTransports);
        final TableInfo _existingTransports = TableInfo.read(_db, "transports");
        if (! _infoTransports.equals(_existingTransports)) {
          return new RoomOpenHelper.ValidationResult(false, "transports(com.dalveno.generic.database.entity.TransportEntity).\n"
                  + " Expected:\n" + _infoTransports + "\n"
                  + " Found:\n" + _existingTransports);
        }
        // expense_types expects four columns, ending in an INTEGER imageRequired.
        final HashMap<String, TableInfo.Column> _columnsExpenseTypes = new HashMap<String, TableInfo.Column>(4);
        _columnsExpenseTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseTypes.put("imageRequired", new TableInfo.Column("imageRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenseTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenseTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpenseTypes = new TableInfo("expense_types", _columnsExpenseTypes, _foreignKeysExpenseTypes, _indicesExpenseTypes);
        final TableInfo _existingExpenseTypes = TableInfo.read(_db, "expense_types");
        if (! _infoExpenseTypes.equals(_existingExpenseTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "expense_types(com.dalveno.generic.database.entity.ExpenseTypeEntity).\n"
                  + " Expected:\n" + _infoExpenseTypes + "\n"
                  + " Found:\n" + _existingExpenseTypes);
        }
        // expense_fields expects five columns. Its label column is fieldName, not name, so
        // renaming it in either place breaks the match.
        final HashMap<String, TableInfo.Column> _columnsExpenseFields = new HashMap<String, TableInfo.Column>(5);
        _columnsExpenseFields.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseFields.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseFields.put("fieldName", new TableInfo.Column("fieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseFields.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseFields.put("expenseTypeId", new TableInfo.Column("expenseTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenseFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenseFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpenseFields = new TableInfo("expense_fields", _columnsExpenseFields, _foreignKeysExpenseFields, _indicesExpenseFields);
        final TableInfo _existingExpenseFields = TableInfo.read(_db, "expense_fields");
        if (! _infoExpenseFields.equals(_existingExpenseFields)) {
          return new RoomOpenHelper.ValidationResult(false, "expense_fields(com.dalveno.generic.database.entity.ExpenseFieldEntity).\n"
                  + " Expected:\n" + _infoExpenseFields + "\n"
                  + " Found:\n" + _existingExpenseFields);
        }
        // visit_types expects six columns, three of them INTEGER columns ending in Required.
        final HashMap<String, TableInfo.Column> _columnsVisitTypes = new HashMap<String, TableInfo.Column>(6);
        _columnsVisitTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypes.put("customerRequired", new TableInfo.Column("customerRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypes.put("doctorRequired", new TableInfo.Column("doctorRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypes.put("siteRequired", new TableInfo.Column("siteRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitTypes = new TableInfo("visit_types", _columnsVisitTypes, _foreignKeysVisitTypes, _indicesVisitTypes);
        final TableInfo _existingVisitTypes = TableInfo.read(_db, "visit_types");
        if (! _infoVisitTypes.equals(_existingVisitTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "visit_types(com.dalveno.generic.database.entity.VisitTypeEntity).\n"
                  + " Expected:\n" + _infoVisitTypes + "\n"
                  + " Found:\n" + _existingVisitTypes);
        }
        // visit_type_fields expects seven columns, including a TEXT dataType and an INTEGER
        // sequence.
        final HashMap<String, TableInfo.Column> _columnsVisitTypeFields = new HashMap<String, TableInfo.Column>(7);
        _columnsVisitTypeFields.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypeFields.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypeFields.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypeFields.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypeFields.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypeFields.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTypeFields.put("visitTypeId", new TableInfo.Column("visitTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitTypeFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitTypeFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitTypeFields = new TableInfo("visit_type_fields", _columnsVisitTypeFields, _foreignKeysVisitTypeFields, _indicesVisitTypeFields);
        final TableInfo _existingVisitTypeFields = TableInfo.read(_db, "visit_type_fields");
        if (! _infoVisitTypeFields.equals(_existingVisitTypeFields)) {
          return new RoomOpenHelper.ValidationResult(false, "visit_type_fields(com.dalveno.generic.database.entity.VisitTypeFieldEntity).\n"
                  + " Expected:\n" + _infoVisitTypeFields + "\n"
                  + " Found:\n" + _existingVisitTypeFields);
        }
        // sites expects nineteen columns, with REAL coordinates and id and name pairs for the site
        // type and the owner type.
        final HashMap<String, TableInfo.Column> _columnsSites = new HashMap<String, TableInfo.Column>(19);
        _columnsSites.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("secondaryCode", new TableInfo.Column("secondaryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("siteTypeId", new TableInfo.Column("siteTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("siteTypeName", new TableInfo.Column("siteTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("ownerTypeId", new TableInfo.Column("ownerTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("ownerTypeName", new TableInfo.Column("ownerTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("marketList", new TableInfo.Column("marketList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("allMarketIdList", new TableInfo.Column("allMarketIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("isApproved", new TableInfo.Column("isApproved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("canApprove", new TableInfo.Column("canApprove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSites = new TableInfo("sites", _columnsSites, _foreignKeysSites, _indicesSites);
        final TableInfo _existingSites = TableInfo.read(_db, "sites");
        if (! _infoSites.equals(_existingSites)) {
          return new RoomOpenHelper.ValidationResult(false, "sites(com.dalveno.generic.database.entity.SiteEntity).\n"
                  + " Expected:\n" + _infoSites + "\n"
                  + " Found:\n" + _existingSites);
        }
        // site_markets expects six columns linking siteId to a market's id, code and name.
        final HashMap<String, TableInfo.Column> _columnsSiteMarkets = new HashMap<String, TableInfo.Column>(6);
        _columnsSiteMarkets.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteMarkets.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteMarkets.put("siteId", new TableInfo.Column("siteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteMarkets.put("marketId", new TableInfo.Column("marketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteMarkets.put("marketCode", new TableInfo.Column("marketCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteMarkets.put("marketName", new TableInfo.Column("marketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteMarkets = new TableInfo("site_markets", _columnsSiteMarkets, _foreignKeysSiteMarkets, _indicesSiteMarkets);
        final TableInfo _existingSiteMarkets = TableInfo.read(_db, "site_markets");
        if (! _infoSiteMarkets.equals(_existingSiteMarkets)) {
          return new RoomOpenHelper.ValidationResult(false, "site_markets(com.dalveno.generic.database.entity.SiteMarketEntity).\n"
                  + " Expected:\n" + _infoSiteMarkets + "\n"
                  + " Found:\n" + _existingSiteMarkets);
        }
        // site_product_lines expects five columns linking siteId to a product line's id and name.
        final HashMap<String, TableInfo.Column> _columnsSiteProductLines = new HashMap<String, TableInfo.Column>(5);
        _columnsSiteProductLines.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteProductLines.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteProductLines.put("siteId", new TableInfo.Column("siteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteProductLines.put("productLineId", new TableInfo.Column("productLineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteProductLines.put("productLineName", new TableInfo.Column("productLineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteProductLines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteProductLines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteProductLines = new TableInfo("site_product_lines", _columnsSiteProductLines, _foreignKeysSiteProductLines, _indicesSiteProductLines);
        final TableInfo _existingSiteProductLines = TableInfo.read(_db, "site_product_lines");
        if (! _infoSiteProductLines.equals(_existingSiteProductLines)) {
          return new RoomOpenHelper.ValidationResult(false, "site_product_lines(com.dalveno.generic.database.entity.SiteProductLineEntity).\n"
                  + " Expected:\n" + _infoSiteProductLines + "\n"
                  + " Found:\n" + _existingSiteProductLines);
        }
        // site_types uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsSiteTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsSiteTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteTypes = new TableInfo("site_types", _columnsSiteTypes, _foreignKeysSiteTypes, _indicesSiteTypes);
        final TableInfo _existingSiteTypes = TableInfo.read(_db, "site_types");
        if (! _infoSiteTypes.equals(_existingSiteTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "site_types(com.dalveno.generic.database.entity.SiteTypeEntity).\n"
                  + " Expected:\n" + _infoSiteTypes + "\n"
                  + " Found:\n" + _existingSiteTypes);
        }
        // site_owner_types uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsSiteOwnerTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsSiteOwnerTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteOwnerTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteOwnerTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteOwnerTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteOwnerTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteOwnerTypes = new TableInfo("site_owner_types", _columnsSiteOwnerTypes, _foreignKeysSiteOwnerTypes, _indicesSiteOwnerTypes);
        final TableInfo _existingSiteOwnerTypes = TableInfo.read(_db, "site_owner_types");
        if (! _infoSiteOwnerTypes.equals(_existingSiteOwnerTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "site_owner_types(com.dalveno.generic.database.entity.SiteOwnerTypeEntity).\n"
                  + " Expected:\n" + _infoSiteOwnerTypes + "\n"
                  + " Found:\n" + _existingSiteOwnerTypes);
        }
        // orders expects sixteen columns: REAL adjustment, total, latitude and longitude, and
        // INTEGER createdAt, deliveryDate and collectionDate.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(16);
        _columnsOrders.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("chemistId", new TableInfo.Column("chemistId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("chemistName", new TableInfo.Column("chemistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("marketId", new TableInfo.Column("marketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("detailsJson", new TableInfo.Column("detailsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("adjustment", new TableInfo.Column("adjustment", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("campaignList", new TableInfo.Column("campaignList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("deliveryDate", new TableInfo.Column("deliveryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("collectionDate", new TableInfo.Column("collectionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        if (! _infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "orders(com.dalveno.generic.database.entity.OrderEntity).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // doctor_visits expects twenty-four columns, most of them TEXT lists and image paths.
        final HashMap<String, TableInfo.Column> _columnsDoctorVisits = new HashMap<String, TableInfo.Column>(24);
        _columnsDoctorVisits.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("doctorId", new TableInfo.Column("doctorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("doctorName", new TableInfo.Column("doctorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("visitTypeId", new TableInfo.Column("visitTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("shiftId", new TableInfo.Column("shiftId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("instituteId", new TableInfo.Column("instituteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("instituteName", new TableInfo.Column("instituteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("marketId", new TableInfo.Column("marketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("chamberId", new TableInfo.Column("chamberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("accompanyWithList", new TableInfo.Column("accompanyWithList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("productBrandList", new TableInfo.Column("productBrandList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("promisedBrandList", new TableInfo.Column("promisedBrandList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("giftedProductList", new TableInfo.Column("giftedProductList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("sampleProductList", new TableInfo.Column("sampleProductList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("ppmProductList", new TableInfo.Column("ppmProductList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("journalProductList", new TableInfo.Column("journalProductList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("giftImage", new TableInfo.Column("giftImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("sampleImage", new TableInfo.Column("sampleImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorVisits.put("dcrImage", new TableInfo.Column("dcrImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorVisits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorVisits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorVisits = new TableInfo("doctor_visits", _columnsDoctorVisits, _foreignKeysDoctorVisits, _indicesDoctorVisits);
        final TableInfo _existingDoctorVisits = TableInfo.read(_db, "doctor_visits");
        if (! _infoDoctorVisits.equals(_existingDoctorVisits)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_visits(com.dalveno.generic.database.entity.DoctorVisitEntity).\n"
                  + " Expected:\n" + _infoDoctorVisits + "\n"
                  + " Found:\n" + _existingDoctorVisits);
        }
        // survey_types uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsSurveyTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsSurveyTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyTypes = new TableInfo("survey_types", _columnsSurveyTypes, _foreignKeysSurveyTypes, _indicesSurveyTypes);
        final TableInfo _existingSurveyTypes = TableInfo.read(_db, "survey_types");
        if (! _infoSurveyTypes.equals(_existingSurveyTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_types(com.dalveno.generic.database.entity.SurveyTypeEntity).\n"
                  + " Expected:\n" + _infoSurveyTypes + "\n"
                  + " Found:\n" + _existingSurveyTypes);
        }
        // surveys expects thirteen columns; a row can name a chemist, a site, a doctor and an
        // employee, each as an id and name pair.
        final HashMap<String, TableInfo.Column> _columnsSurveys = new HashMap<String, TableInfo.Column>(13);
        _columnsSurveys.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("chemistId", new TableInfo.Column("chemistId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("chemistName", new TableInfo.Column("chemistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("siteId", new TableInfo.Column("siteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("siteName", new TableInfo.Column("siteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("doctorId", new TableInfo.Column("doctorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("doctorName", new TableInfo.Column("doctorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("employeeName", new TableInfo.Column("employeeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("detailsJson", new TableInfo.Column("detailsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveys = new TableInfo("surveys", _columnsSurveys, _foreignKeysSurveys, _indicesSurveys);
        final TableInfo _existingSurveys = TableInfo.read(_db, "surveys");
        if (! _infoSurveys.equals(_existingSurveys)) {
          return new RoomOpenHelper.ValidationResult(false, "surveys(com.dalveno.generic.database.entity.SurveyEntity).\n"
                  + " Expected:\n" + _infoSurveys + "\n"
                  + " Found:\n" + _existingSurveys);
        }
        // chemist_types uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsChemistTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsChemistTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemistTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChemistTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChemistTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChemistTypes = new TableInfo("chemist_types", _columnsChemistTypes, _foreignKeysChemistTypes, _indicesChemistTypes);
        final TableInfo _existingChemistTypes = TableInfo.read(_db, "chemist_types");
        if (! _infoChemistTypes.equals(_existingChemistTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "chemist_types(com.dalveno.generic.database.entity.ChemistTypeEntity).\n"
                  + " Expected:\n" + _infoChemistTypes + "\n"
                  + " Found:\n" + _existingChemistTypes);
        }
        // institute_departments uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsInstituteDepartments = new HashMap<String, TableInfo.Column>(3);
        _columnsInstituteDepartments.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstituteDepartments.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstituteDepartments.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstituteDepartments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstituteDepartments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstituteDepartments = new TableInfo("institute_departments", _columnsInstituteDepartments, _foreignKeysInstituteDepartments, _indicesInstituteDepartments);
        final TableInfo _existingInstituteDepartments = TableInfo.read(_db, "institute_departments");
        if (! _infoInstituteDepartments.equals(_existingInstituteDepartments)) {
          return new RoomOpenHelper.ValidationResult(false, "institute_departments(com.dalveno.generic.database.entity.InstituteDepartmentEntity).\n"
                  + " Expected:\n" + _infoInstituteDepartments + "\n"
                  + " Found:\n" + _existingInstituteDepartments);
        }
        // saved_doctors expects four columns, with the record held as TEXT in json.
        final HashMap<String, TableInfo.Column> _columnsSavedDoctors = new HashMap<String, TableInfo.Column>(4);
        _columnsSavedDoctors.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedDoctors.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedDoctors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedDoctors.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedDoctors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedDoctors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedDoctors = new TableInfo("saved_doctors", _columnsSavedDoctors, _foreignKeysSavedDoctors, _indicesSavedDoctors);
        final TableInfo _existingSavedDoctors = TableInfo.read(_db, "saved_doctors");
        if (! _infoSavedDoctors.equals(_existingSavedDoctors)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_doctors(com.dalveno.generic.database.entity.SavedDoctorEntity).\n"
                  + " Expected:\n" + _infoSavedDoctors + "\n"
                  + " Found:\n" + _existingSavedDoctors);
        }
        // shared_pref_table expects three columns. key and value are backquoted in the CREATE
        // statement but listed plainly here, because quoting is not part of a column's name.
        final HashMap<String, TableInfo.Column> _columnsSharedPrefTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSharedPrefTable.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedPrefTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedPrefTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSharedPrefTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSharedPrefTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSharedPrefTable = new TableInfo("shared_pref_table", _columnsSharedPrefTable, _foreignKeysSharedPrefTable, _indicesSharedPrefTable);
        final TableInfo _existingSharedPrefTable = TableInfo.read(_db, "shared_pref_table");
        if (! _infoSharedPrefTable.equals(_existingSharedPrefTable)) {
          return new RoomOpenHelper.ValidationResult(false, "shared_pref_table(com.dalveno.generic.database.entity.SharedPrefEntity).\n"
                  + " Expected:\n" + _infoSharedPrefTable + "\n"
                  + " Found:\n" + _existingSharedPrefTable);
        }
        // notification expects four columns keyed by id rather than __id. receivedAt is TEXT, not
        // INTEGER, so the expected type must stay TEXT to match.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(4);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("receivedAt", new TableInfo.Column("receivedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.dalveno.generic.database.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // dms_orders expects eight columns, with REAL total and INTEGER createdAt and
        // deliveryDate.
        final HashMap<String, TableInfo.Column> _columnsDmsOrders = new HashMap<String, TableInfo.Column>(8);
        _columnsDmsOrders.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsOrders.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsOrders.put("chemistId", new TableInfo.Column("chemistId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsOrders.put("chemistName", new TableInfo.Column("chemistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsOrders.put("chemistCode", new TableInfo.Column("chemistCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsOrders.put("savedOrderJson", new TableInfo.Column("savedOrderJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsOrders.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsOrders.put("deliveryDate", new TableInfo.Column("deliveryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDmsOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDmsOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDmsOrders = new TableInfo("dms_orders", _columnsDmsOrders, _foreignKeysDmsOrders, _indicesDmsOrders);
        final TableInfo _existingDmsOrders = TableInfo.read(_db, "dms_orders");
        if (! _infoDmsOrders.equals(_existingDmsOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "dms_orders(com.dalveno.generic.database.entity.DmsOrderEntity).\n"
                  + " Expected:\n" + _infoDmsOrders + "\n"
                  + " Found:\n" + _existingDmsOrders);
        }
        // rx_survey_types uses the three-column lookup shape.
        final HashMap<String, TableInfo.Column> _columnsRxSurveyTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsRxSurveyTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRxSurveyTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRxSurveyTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRxSurveyTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRxSurveyTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRxSurveyTypes = new TableInfo("rx_survey_types", _columnsRxSurveyTypes, _foreignKeysRxSurveyTypes, _indicesRxSurveyTypes);
        final TableInfo _existingRxSurveyTypes = TableInfo.read(_db, "rx_survey_types");
        if (! _infoRxSurveyTypes.equals(_existingRxSurveyTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "rx_survey_types(com.dalveno.generic.database.entity.RxSurveyTypeEntity).\n"
                  + " Expected:\n" + _infoRxSurveyTypes + "\n"
                  + " Found:\n" + _existingRxSurveyTypes);
        }
        // return_reason expects five columns; its text column is reason rather than name.
        final HashMap<String, TableInfo.Column> _columnsReturnReason = new HashMap<String, TableInfo.Column>(5);
        _columnsReturnReason.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnReason.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnReason.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnReason.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnReason.put("isGoodCondition", new TableInfo.Column("isGoodCondition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReturnReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReturnReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReturnReason = new TableInfo("return_reason", _columnsReturnReason, _foreignKeysReturnReason, _indicesReturnReason);
        final TableInfo _existingReturnReason = TableInfo.read(_db, "return_reason");
        if (! _infoReturnReason.equals(_existingReturnReason)) {
          return new RoomOpenHelper.ValidationResult(false, "return_reason(com.dalveno.generic.database.entity.ReturnReasonEntity).\n"
                  + " Expected:\n" + _infoReturnReason + "\n"
                  + " Found:\n" + _existingReturnReason);
        }
        // market_level expects four columns: id, marketLevelName and rank.
        final HashMap<String, TableInfo.Column> _columnsMarketLevel = new HashMap<String, TableInfo.Column>(4);
        _columnsMarketLevel.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketLevel.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketLevel.put("marketLevelName", new TableInfo.Column("marketLevelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketLevel.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketLevel = new TableInfo("market_level", _columnsMarketLevel, _foreignKeysMarketLevel, _indicesMarketLevel);
        final TableInfo _existingMarketLevel = TableInfo.read(_db, "market_level");
        if (! _infoMarketLevel.equals(_existingMarketLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "market_level(com.dalveno.generic.database.entity.MarketLevelEntity).\n"
                  + " Expected:\n" + _infoMarketLevel + "\n"
                  + " Found:\n" + _existingMarketLevel);
        }
        // sla_market expects three columns, with marketId at key position 1 and no __id column at
        // all.
        final HashMap<String, TableInfo.Column> _columnsSlaMarket = new HashMap<String, TableInfo.Column>(3);
        _columnsSlaMarket.put("marketId", new TableInfo.Column("marketId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlaMarket.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlaMarket.put("marketEntityJson", new TableInfo.Column("marketEntityJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSlaMarket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSlaMarket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSlaMarket = new TableInfo("sla_market", _columnsSlaMarket, _foreignKeysSlaMarket, _indicesSlaMarket);
        final TableInfo _existingSlaMarket = TableInfo.read(_db, "sla_market");
        if (! _infoSlaMarket.equals(_existingSlaMarket)) {
          return new RoomOpenHelper.ValidationResult(false, "sla_market(com.dalveno.generic.database.entity.SurveyLastAccessMarketEntity).\n"
                  + " Expected:\n" + _infoSlaMarket + "\n"
                  + " Found:\n" + _existingSlaMarket);
        }
        // competitor expects four columns, adding a TEXT shortName to the lookup shape.
        final HashMap<String, TableInfo.Column> _columnsCompetitor = new HashMap<String, TableInfo.Column>(4);
        _columnsCompetitor.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitor.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitor.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompetitor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitor = new TableInfo("competitor", _columnsCompetitor, _foreignKeysCompetitor, _indicesCompetitor);
        final TableInfo _existingCompetitor = TableInfo.read(_db, "competitor");
        if (! _infoCompetitor.equals(_existingCompetitor)) {
          return new RoomOpenHelper.ValidationResult(false, "competitor(com.dalveno.generic.database.entity.CompetitorEntity).\n"
                  + " Expected:\n" + _infoCompetitor + "\n"
                  + " Found:\n" + _existingCompetitor);
        }
        // rx_survey expects six columns: guid, calendar and the image data.
        final HashMap<String, TableInfo.Column> _columnsRxSurvey = new HashMap<String, TableInfo.Column>(6);
        _columnsRxSurvey.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRxSurvey.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRxSurvey.put("calendar", new TableInfo.Column("calendar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRxSurvey.put("thumbnailImagePath", new TableInfo.Column("thumbnailImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRxSurvey.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRxSurvey.put("imageSavedFromApp", new TableInfo.Column("imageSavedFromApp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRxSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRxSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRxSurvey = new TableInfo("rx_survey", _columnsRxSurvey, _foreignKeysRxSurvey, _indicesRxSurvey);
        final TableInfo _existingRxSurvey = TableInfo.read(_db, "rx_survey");
        if (! _infoRxSurvey.equals(_existingRxSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "rx_survey(com.dalveno.generic.database.entity.RxSurveyEntity).\n"
                  + " Expected:\n" + _infoRxSurvey + "\n"
                  + " Found:\n" + _existingRxSurvey);
        }
        // paymentMethods expects four columns under a mixed-case table name, ending in an INTEGER
        // bankAccountRequired.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethods = new HashMap<String, TableInfo.Column>(4);
        _columnsPaymentMethods.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("bankAccountRequired", new TableInfo.Column("bankAccountRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethods = new TableInfo("paymentMethods", _columnsPaymentMethods, _foreignKeysPaymentMethods, _indicesPaymentMethods);
        final TableInfo _existingPaymentMethods = TableInfo.read(_db, "paymentMethods");
        if (! _infoPaymentMethods.equals(_existingPaymentMethods)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentMethods(com.dalveno.generic.database.entity.PaymentMethodsEntity).\n"
                  + " Expected:\n" + _infoPaymentMethods + "\n"
                  + " Found:\n" + _existingPaymentMethods);
        }
        // invoice_types expects six columns. isActive comes before name both here and in the
        // CREATE statement, but column order plays no part in the map-based comparison.
        final HashMap<String, TableInfo.Column> _columnsInvoiceTypes = new HashMap<String, TableInfo.Column>(6);
        _columnsInvoiceTypes.put("__id", new TableInfo.Column("__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTypes.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTypes.put("isCashPaymentAllowed", new TableInfo.Column("isCashPaymentAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceTypes.put("isCreditPaymentAllowed", new TableInfo.Column("isCreditPaymentAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoiceTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoiceTypes = new TableInfo("invoice_types", _columnsInvoiceTypes, _foreignKeysInvoiceTypes, _indicesInvoiceTypes);
        final TableInfo _existingInvoiceTypes = TableInfo.read(_db, "invoice_types");
        if (! _infoInvoiceTypes.equals(_existingInvoiceTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice_types(com.dalveno.generic.database.entity.InvoiceTypeEntity).\n"
                  + " Expected:\n" + _infoInvoiceTypes + "\n"
                  + " Found:\n" + _existingInvoiceTypes);
        }
        // appLog expects four columns keyed by id, with an INTEGER timeOfLog.
        final HashMap<String, TableInfo.Column> _columnsAppLog = new HashMap<String, TableInfo.Column>(4);
        _columnsAppLog.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("logTag", new TableInfo.Column("logTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("timeOfLog", new TableInfo.Column("timeOfLog", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("logInfo", new TableInfo.Column("logInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLog = new TableInfo("appLog", _columnsAppLog, _foreignKeysAppLog, _indicesAppLog);
        final TableInfo _existingAppLog = TableInfo.read(_db, "appLog");
        if (! _infoAppLog.equals(_existingAppLog)) {
          return new RoomOpenHelper.ValidationResult(false, "appLog(com.dalveno.generic.database.entity.AppLogEntity).\n"
                  + " Expected:\n" + _infoAppLog + "\n"
                  + " Found:\n" + _existingAppLog);
        }
        // location expects nine columns keyed by id, with REAL coordinates and accuracy.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(9);
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("locationTime", new TableInfo.Column("locationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("partyType", new TableInfo.Column("partyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("partyId", new TableInfo.Column("partyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("batteryStatus", new TableInfo.Column("batteryStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        if (! _infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(com.dalveno.generic.database.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // app_event and alpha_orders are checked last, through the helper; this line is reached
        // only if every table above matched.
        final RoomOpenHelper.ValidationResult _remainingResult = validateRemainingTables(_db);
        // An invalid helper result is passed through unchanged, so its message names the table
        // that failed.
        if (!_remainingResult.isValid) {
          return _remainingResult;
        }
        // All seventy-two tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c15e27e7174597ada0b2b7854aff65b3", "acaf3b35fe544735d4768ea99dda2631");
    // The configuration carries the context, the file name from the Room configuration and the
    // callback. Under the SupportSQLiteOpenHelper contract, a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the SQLite implementation chosen there
    // opens the file; this class does not open it itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row from the seventy-two entity tables but keeps the tables and
   * room_master_table. The deletes share one transaction, so either every table is emptied or, if
   * one statement throws, none is. Afterwards the file is checkpointed and, when no transaction is
   * still open, vacuumed.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries; the
    // deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which can run creation
    // or migration through the helper first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's beginTransaction rather than the raw handle, so Room's own transaction
      // handling applies to the deletes.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these deletes cannot break a constraint.
      // DELETE keeps each table's sqlite_sequence entry: if a table's highest __id was 57 before
      // clearing, the next inserted row gets 58, not 1.
      _db.execSQL("DELETE FROM `daily_shifts`");
      _db.execSQL("DELETE FROM `markets`");
      _db.execSQL("DELETE FROM `product_brands`");
      _db.execSQL("DELETE FROM `product_brand_product_lines`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `product_price_lists`");
      _db.execSQL("DELETE FROM `product_price_list_products`");
      _db.execSQL("DELETE FROM `doctors`");
      _db.execSQL("DELETE FROM `doctor_product_brands`");
      _db.execSQL("DELETE FROM `doctor_markets`");
      _db.execSQL("DELETE FROM `doctor_sub_segments`");
      _db.execSQL("DELETE FROM `chambers`");
      _db.execSQL("DELETE FROM `chamber_types`");
      _db.execSQL("DELETE FROM `degrees`");
      _db.execSQL("DELETE FROM `doctor_designations`");
      _db.execSQL("DELETE FROM `specialities`");
      _db.execSQL("DELETE FROM `sub_specialities`");
      _db.execSQL("DELETE FROM `contact_types`");
      _db.execSQL("DELETE FROM `doctor_image_types`");
      _db.execSQL("DELETE FROM `doctor_visit_types`");
      _db.execSQL("DELETE FROM `doctor_categories`");
      _db.execSQL("DELETE FROM `user_roles`");
      _db.execSQL("DELETE FROM `accompany_with_user_roles`");
      _db.execSQL("DELETE FROM `allowed_promotion_types`");
      _db.execSQL("DELETE FROM `institutes`");
      _db.execSQL("DELETE FROM `institute_markets`");
      _db.execSQL("DELETE FROM `prescription_types`");
      _db.execSQL("DELETE FROM `competitor_products`");
      _db.execSQL("DELETE FROM `chemists`");
      _db.execSQL("DELETE FROM `chemist_markets`");
      _db.execSQL("DELETE FROM `chemist_product_lines`");
      _db.execSQL("DELETE FROM `chemist_sub_segments`");
      _db.execSQL("DELETE FROM `segments`");
      _db.execSQL("DELETE FROM `sub_segments`");
      _db.execSQL("DELETE FROM `prescriptions`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `tour_types`");
      _db.execSQL("DELETE FROM `tour_purposes`");
      _db.execSQL("DELETE FROM `sales_centers`");
      _db.execSQL("DELETE FROM `distribution_routes`");
      _db.execSQL("DELETE FROM `transports`");
      _db.execSQL("DELETE FROM `expense_types`");
      _db.execSQL("DELETE FROM `expense_fields`");
      _db.execSQL("DELETE FROM `visit_types`");
      _db.execSQL("DELETE FROM `visit_type_fields`");
      _db.execSQL("DELETE FROM `sites`");
      _db.execSQL("DELETE FROM `site_markets`");
      _db.execSQL("DELETE FROM `site_product_lines`");
      _db.execSQL("DELETE FROM `site_types`");
      _db.execSQL("DELETE FROM `site_owner_types`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `doctor_visits`");
      _db.execSQL("DELETE FROM `survey_types`");
      _db.execSQL("DELETE FROM `surveys`");
      _db.execSQL("DELETE FROM `chemist_types`");
      _db.execSQL("DELETE FROM `institute_departments`");
      _db.execSQL("DELETE FROM `saved_doctors`");
      _db.execSQL("DELETE FROM `shared_pref_table`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `dms_orders`");
      _db.execSQL("DELETE FROM `rx_survey_types`");
      _db.execSQL("DELETE FROM `return_reason`");
      _db.execSQL("DELETE FROM `market_level`");
      _db.execSQL("DELETE FROM `sla_market`");
      _db.execSQL("DELETE FROM `competitor`");
      _db.execSQL("DELETE FROM `rx_survey`");
      _db.execSQL("DELETE FROM `paymentMethods`");
      _db.execSQL("DELETE FROM `invoice_types`");
      _db.execSQL("DELETE FROM `appLog`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `app_event`");
      _db.execSQL("DELETE FROM `alpha_orders`");
      // Success is marked only after the last delete. If any execSQL throws, this line is skipped
      // and endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, committing or rolling back accordingly.
      super.endTransaction();
      // Forces a full checkpoint so pages in the write-ahead log are written into the main file.
      // The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example one the caller began. Otherwise it rebuilds the file and shrinks
      // it after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
