package com.dalveno.generic.database;

import androidx.room.InvalidationTracker;

import app.dao.BrandDao;
import app.dao.BrandListDao;
import app.dao.CategoryDao;
import app.dao.ChamberDaoImpl;
import app.dao.ChamberTypeDaoImpl;
import app.dao.ChemistDao;
import app.dao.ChemistDao2;
import app.dao.ChemistDaoImpl;
import app.dao.ChemistMarketDaoImpl;
import app.dao.ChemistProductLineDaoImpl;
import app.dao.ChemistSubSegmentDao;
import app.dao.ClearableListDao;
import app.dao.CompetitorDaoImpl;
import app.dao.CompetitorProductDao;
import app.dao.CompetitorProductDaoImpl;
import app.dao.ContactTypeDao;
import app.dao.ContactTypeDaoImpl;
import app.dao.IxvoTixDao;
import app.dao.IxvoTixDaoImpl;
import app.dao.DegreeDao;
import app.dao.DegreeDaoImpl;
import app.dao.DmsOrderDao;
import app.dao.DmsOrderDaoImpl;
import app.dao.GalvaNixDao;
import app.dao.GalvaNixDaoImpl;
import app.dao.DoctorDao;
import app.dao.DoctorDao2;
import app.dao.JalleZaDao;
import app.dao.JalleZaDaoImpl;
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
import app.dao.GalraToDao;
import app.dao.EntityDaoBase;
import app.dao.EquipmentDao;
import app.dao.ExpenseFieldDao;
import app.dao.ExpenseFieldDaoImpl;
import app.dao.ExpenseTypeDao;
import app.dao.ExpenseTypeDaoImpl;
import app.dao.InstituteDao;
import app.dao.InstituteDaoImpl;
import app.dao.InstituteDepartmentDao;
import app.dao.InstituteDepartmentDaoImpl;
import app.dao.InstituteMarketDao;
import app.dao.InvoiceTypeDao;
import app.dao.InvoiceTypeDaoImpl;
import app.dao.ItemDao;
import app.dao.ItemDao2;
import app.dao.ItemListDao;
import app.dao.ItemListDao2;
import dao.ItemListDaoImpl;
import app.dao.LocationDao;
import app.dao.LogEntryDao;
import app.dao.LookupDao;
import app.dao.LookupDao2;
import dao.MarketDao;
import app.dao.MarketListDao;
import app.dao.NotificationDao;
import app.dao.OrderDaoBase;
import app.dao.OrderLineDao;
import app.dao.PagedRecordDao;
import app.dao.PatientDao;
import app.dao.PriceListDao;
import app.dao.ProductBrandDao;
import app.dao.ProductBrandProductLineDao;
import app.dao.ProductDao;
import app.dao.ProductDao2;
import app.dao.ProductDao3;
import app.dao.ProductPriceListDao2;
import app.dao.ProductPriceListProductDao;
import app.dao.RecordDao;
import app.dao.RecordDao2;
import app.dao.RecordListDao;
import app.dao.ReminderDao;
import app.dao.ReportDao;
import app.dao.RoleAssignmentDao;
import app.model.RouteDao;
import app.model.RouteDaoImpl;
import app.dao.TorbeViaDao;
import app.dao.SampleListDao;
import app.dao.SegmentDao;
import app.dao.SegmentDaoBase;
import app.dao.ServiceDao;
import app.dao.SharedPrefDaoImpl;
import app.dao.ShiftRecordDao;
import app.dao.SiteDao;
import app.dao.SiteMarketDao;
import app.dao.SiteMarketDaoImpl;
import app.dao.SiteOwnerTypeDaoImpl;
import app.dao.SiteProductLineDao;
import app.dao.SiteProductLineDaoImpl;
import app.dao.SiteTypeDao;
import app.dao.SlaMarketDao;
import app.dao.SpecialityDao;
import app.dao.SpecialityDaoImpl;
import app.dao.SubSegmentDaoBase;
import app.dao.SubSegmentDaoImpl;
import app.dao.DranoLixDaoImpl;
import dao.SurveyDao;
import app.dao.SurveyTypeDaoImpl;
import app.dao.TaskDao;
import app.dao.TerritoryDao;
import app.dao.SolteTorDaoImpl;
import app.dao.TransportDao;
import app.dao.TypeCountDao;
import app.dao.UserDaoImpl;
import app.dao.UserRoleDaoImpl;
import app.dao.VisitDao;
import app.dao.VisitTypeDaoImpl;
import app.dao.VisitTypeFieldDao;
import app.dao.WorkScheduleDao;

import app.dao.TourTypeDaoImpl;
import app.dao.UnitDao;

import java.util.HashMap;
import java.util.Set;

/**
 * Room database whose DAOs are each built lazily on first request and then reused for the life of
 * this instance, so every caller of a given getter shares one DAO object.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * All DAO fields are volatile so that the unsynchronized first read in each getter sees a
     * fully constructed DAO published by another thread; without volatile a thread could see a
     * non-null reference to an object whose constructor writes are not yet visible.
     */
    private volatile TaskDao dao1;

    private volatile ItemListDao2 dao2;

    private volatile ClearableListDao dao3;

    private volatile LookupDao2 cachedDao1;

    private volatile DegreeDao dao5;

    private volatile BrandListDao cachedDao2;

    private volatile JalleZaDao dao7;

    private volatile ReminderDao dao8;

    private volatile PatientDao dao9;

    private volatile InvoiceTypeDao dao10;

    private volatile SegmentDao dao11;

    private volatile LogEntryDao cachedDao3;

    private volatile ContactTypeDao dao13;

    private volatile LocationDao cachedDao4;

    private volatile DoctorImageTypeDao dao15;

    private volatile PagedRecordDao cachedDao5;

    private volatile CategoryDao dao17;

    private volatile LookupDao cachedDao6;

    private volatile GalvaNixDao dao19;

    private volatile RoleAssignmentDao dao20;

    private volatile BrandDao cachedDao7;

    private volatile TypeCountDao cachedDao8;

    private volatile InstituteDao dao23;

    private volatile VisitDao dao24;

    private volatile ItemListDao cachedDao9;

    private volatile CompetitorProductDao dao26;

    private volatile ChemistDao chemistDao;

    private volatile ProductDao2 dao28;

    private volatile MarketDao dao29;

    private volatile DoctorRecordDao dao30;

    private volatile SampleListDao cachedDao10;

    private volatile ProductPriceListDao2 dao32;

    private volatile ItemDao cachedDao11;

    private volatile ShiftRecordDao dao34;

    private volatile UnitDao dao35;

    private volatile MarketListDao dao36;

    private volatile TorbeViaDao cachedDao12;

    private volatile RouteDao dao38;

    private volatile RecordListDao dao39;

    private volatile ExpenseTypeDao dao40;

    private volatile ExpenseFieldDao cachedDao13;

    private volatile ProductDao cachedDao14;

    private volatile EquipmentDao cachedDao15;

    private volatile RecordDao cachedDao16;

    private volatile SiteMarketDao cachedDao17;

    private volatile SiteProductLineDao cachedDao18;

    private volatile ServiceDao cachedDao19;

    private volatile ItemDao2 cachedDao20;

    private volatile OrderDaoBase cachedDao21;

    private volatile DmsOrderDao cachedDao22;

    private volatile IxvoTixDao dao51;

    private volatile DoctorVisitDao cachedDao23;

    private volatile RecordDao2 cachedDao24;

    private volatile SegmentDaoBase cachedDao25;

    private volatile ProductBrandDao cachedDao26;

    private volatile ProductDao3 cachedDao27;

    private volatile ProductBrandProductLineDao cachedDao28;

    private volatile SubSegmentDaoBase cachedDao29;

    private volatile OrderLineDao cachedDao30;

    private volatile InstituteDepartmentDao cachedDao31;

    private volatile ReportDao cachedDao32;

    private volatile EntityDaoBase cachedDao33;

    private volatile WorkScheduleDao cachedDao34;

    private volatile PriceListDao cachedDao35;

    private volatile DoctorDao cachedDao36;

    private volatile NotificationDao cachedDao37;

    private volatile DoctorProductBrandDao cachedDao38;

    private volatile TerritoryDao cachedDao39;

    private volatile ChemistDao2 cachedDao40;

    private volatile ProductPriceListProductDao cachedDao41;

    private volatile DoctorSubSegmentDaoBase cachedDao42;

    private volatile SpecialityDao cachedDao43;

    /**
     * Double-checked lazy initialization: the fast path reads the field without locking, and only
     * a null result takes the lock. The second null check inside the lock stops two threads that
     * both saw null from each building a DAO, so at most one instance is ever stored.
     */
    @Override
    public PriceListDao getPriceListDao() {
        if (this.cachedDao35 != null) {
            return this.cachedDao35;
        } else {
            // Every getter locks on this same database object, so first-time creation of any DAO
            // is serialized against creation of all the others; once a field is set, its getter
            // never locks again.
            synchronized(this) {
                if(cachedDao35 == null) {
                    // The declared return type is the interface, while the concrete class built
                    // here is chosen by this line alone, so swapping the implementation only needs
                    // this constructor call changed.
                    cachedDao35 = new SharedPrefDaoImpl(this);
                }
                // Returning the field from inside the lock, rather than a local copy, is still
                // correct because the field is only ever assigned once, from null to a non-null
                // value, and never cleared.
                return cachedDao35;
            }
        }
    }

    @Override
    public TaskDao getTaskDao() {
        if (this.dao1 != null) {
            return this.dao1;
        } else {
            synchronized(this) {
                if(dao1 == null) {
                    // The DAO receives this database so its queries run against this instance; the
                    // instance built here is tied to this database for as long as the field holds
                    // it.
                    dao1 = new ChamberDaoImpl(this);
                }
                return dao1;
            }
        }
    }

    @Override
    public RecordDao getRecordDao() {
        if (this.cachedDao16 != null) {
            return this.cachedDao16;
        } else {
            synchronized(this) {
                if(cachedDao16 == null) {
                    // Same lazy pattern; the field stays null until the first call, so no DAO is
                    // built for features that never ask for one.
                    cachedDao16 = new SiteDao(this);
                }
                return cachedDao16;
            }
        }
    }

    @Override
    public ClearableListDao getClearableListDao() {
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

    @Override
    public SiteMarketDao getSiteMarketDao() {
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

    @Override
    public ChemistDao getChemistDao() {
        if (this.chemistDao != null) {
            return this.chemistDao;
        } else {
            synchronized(this) {
                if(chemistDao == null) {
                    // A failure thrown by the constructor leaves the field null and releases the
                    // lock, so the next call retries construction instead of getting back a
                    // half-built DAO.
                    chemistDao = new ChemistDaoImpl(this);
                }
                return chemistDao;
            }
        }
    }

    @Override
    public ItemDao2 getItemDao2() {
        if (cachedDao20 != null) {
            return cachedDao20;
        } else {
            synchronized(this) {
                if(cachedDao20 == null) {
                    // The field type and the class built here come from different names; callers
                    // depend only on the field's interface type.
                    cachedDao20 = new SiteOwnerTypeDaoImpl(this);
                }
                return cachedDao20;
            }
        }
    }

    @Override
    public ProductDao2 getProductDao2() {
        if (this.dao28 != null) {
            return this.dao28;
        } else {
            synchronized(this) {
                if(dao28 == null) {
                    dao28 = new ChemistMarketDaoImpl(this);
                }
                return dao28;
            }
        }
    }

    @Override
    public SiteProductLineDao getSiteProductLineDao() {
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

    @Override
    public MarketDao getMarketDao() {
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

    @Override
    public ServiceDao getServiceDao() {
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

    @Override
    public DoctorRecordDao getDoctorRecordDao() {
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

    @Override
    public PatientDao getPatientDao() {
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

    @Override
    public ProductPriceListDao2 getProductPriceListDao2() {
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

    @Override
    public ItemListDao2 getItemListDao2() {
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

    @Override
    public SegmentDao getSegmentDao() {
        if (this.dao11 != null) {
            return this.dao11;
        } else {
            synchronized(this) {
                if(dao11 == null) {
                    dao11 = new DranoLixDaoImpl(this);
                }
                return dao11;
            }
        }
    }

    @Override
    public CompetitorProductDao getCompetitorProductDao() {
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

    @Override
    public ProductDao3 getProductDao3() {
        if (cachedDao27 != null) {
            return cachedDao27;
        } else {
            synchronized(this) {
                if(cachedDao27 == null) {
                    // The type built here comes from another package than most DAOs, but it is
                    // handled the same way: built once under the lock and cached.
                    cachedDao27 = new SurveyDao(this);
                }
                return cachedDao27;
            }
        }
    }

    @Override
    public ContactTypeDao getContactTypeDao() {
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

    @Override
    public ReminderDao getReminderDao() {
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

    @Override
    public IxvoTixDao getIxvoTixDao() {
        if (this.dao51 != null) {
            return this.dao51;
        } else {
            synchronized(this) {
                if(dao51 == null) {
                    dao51 = new IxvoTixDaoImpl(this);
                }
                return dao51;
            }
        }
    }

    @Override
    public SegmentDaoBase getSegmentDaoBase() {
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

    @Override
    public DegreeDao getDegreeDao() {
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

    @Override
    public MarketListDao getMarketListDao() {
        if (this.dao36 != null) {
            return this.dao36;
        } else {
            synchronized(this) {
                if(dao36 == null) {
                    dao36 = new SolteTorDaoImpl(this);
                }
                return dao36;
            }
        }
    }

    @Override
    public RouteDao getRouteDao() {
        if (this.dao38 != null) {
            return this.dao38;
        } else {
            synchronized(this) {
                if(dao38 == null) {
                    // The interface and its implementation come from a model package rather than
                    // the dao package, with the same single-instance caching.
                    dao38 = new RouteDaoImpl(this);
                }
                return dao38;
            }
        }
    }

    @Override
    public UnitDao getUnitDao() {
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

    @Override
    public DmsOrderDao getDmsOrderDao() {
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

    @Override
    public RecordListDao getRecordListDao() {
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

    @Override
    public GalvaNixDao getGalvaNixDao() {
        if (this.dao19 != null) {
            return this.dao19;
        } else {
            synchronized(this) {
                if(dao19 == null) {
                    dao19 = new GalvaNixDaoImpl(this);
                }
                return dao19;
            }
        }
    }

    @Override
    public DoctorDao getDoctorDao() {
        if (this.cachedDao36 != null) {
            return this.cachedDao36;
        } else {
            synchronized(this) {
                if(cachedDao36 == null) {
                    // The DAO stored here is built from a second class, not from a class with an
                    // Impl suffix; callers still see it only through the DoctorDao type.
                    cachedDao36 = new DoctorDao2(this);
                }
                return cachedDao36;
            }
        }
    }

    @Override
    public ShiftRecordDao getShiftRecordDao() {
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

    @Override
    public JalleZaDao getJalleZaDao() {
        if (this.dao7 != null) {
            return this.dao7;
        } else {
            synchronized(this) {
                if(dao7 == null) {
                    dao7 = new JalleZaDaoImpl(this);
                }
                return dao7;
            }
        }
    }

    @Override
    public RoleAssignmentDao getRoleAssignmentDao() {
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

    @Override
    public DoctorImageTypeDao getDoctorImageTypeDao() {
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

    @Override
    public ProductDao getProductDao() {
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

    @Override
    public ChemistDao2 getChemistDao2() {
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

    @Override
    public EquipmentDao getEquipmentDao() {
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

    @Override
    public DoctorProductBrandDao getDoctorProductBrandDao() {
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

    @Override
    public DoctorSubSegmentDaoBase getDoctorSubSegmentDaoBase() {
        if (cachedDao42 != null) {
            return cachedDao42;
        } else {
            synchronized(this) {
                if(cachedDao42 == null) {
                    // The implementation is stored in a field typed by its base, so
                    // getDoctorSubSegmentDaoBase hands out the base view of one shared object.
                    cachedDao42 = new DoctorSubSegmentDao(this);
                }
                return cachedDao42;
            }
        }
    }

    @Override
    public DoctorVisitDao getDoctorVisitDao() {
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

    @Override
    public CategoryDao getCategoryDao() {
        if (this.dao17 != null) {
            return this.dao17;
        } else {
            synchronized(this) {
                if(dao17 == null) {
                    dao17 = new GalraToDao(this);
                }
                return dao17;
            }
        }
    }

    @Override
    public ExpenseFieldDao getExpenseFieldDao() {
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

    @Override
    public ExpenseTypeDao getExpenseTypeDao() {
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

    @Override
    public InstituteDao getInstituteDao() {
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

    @Override
    public InstituteDepartmentDao getInstituteDepartmentDao() {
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

    @Override
    public VisitDao getVisitDao() {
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

    @Override
    public ItemListDao getItemListDao() {
        if (this.cachedDao9 != null) {
            return this.cachedDao9;
        } else {
            synchronized(this) {
                if(cachedDao9 == null) {
                    // This implementation is imported from a top-level dao package, unlike its
                    // neighbours; only the import decides which class is built.
                    cachedDao9 = new ItemListDaoImpl(this);
                }
                return cachedDao9;
            }
        }
    }

    /**
     * Builds the tracker Room uses to tell observers which tables changed, so that live queries
     * re-run after writes.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables (such as full-text search content tables) are mapped, so the map starts
        // with capacity zero.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        // No database views are registered, so invalidation is driven only by the base table names
        // listed below.
        final HashMap<String, Set<String>> viewsMap = new HashMap<String, Set<String>>(0);
        // Each name must match a table in the schema exactly, including case as in
        // "paymentMethods" and "appLog". A table left out of this list sends no change notices, so
        // observers of it would keep showing stale data; a name with no matching table would make
        // the tracker's setup fail once the database opens.
        return new InvalidationTracker(this, shadowTablesMap, viewsMap, "daily_shifts","markets","product_brands","product_brand_product_lines","products","product_price_lists","product_price_list_products","doctors","doctor_product_brands","doctor_markets","doctor_sub_segments","chambers","chamber_types","degrees","doctor_designations","specialities","sub_specialities","contact_types","doctor_image_types","doctor_visit_types","doctor_categories","user_roles","accompany_with_user_roles","allowed_promotion_types","institutes","institute_markets","prescription_types","competitor_products","chemists","chemist_markets","chemist_product_lines","chemist_sub_segments","segments","sub_segments","prescriptions","users","tour_types","tour_purposes","sales_centers","distribution_routes","transports","expense_types","expense_fields","visit_types","visit_type_fields","sites","site_markets","site_product_lines","site_types","site_owner_types","orders","doctor_visits","survey_types","surveys","chemist_types","institute_departments","saved_doctors","shared_pref_table","notification","dms_orders","rx_survey_types","return_reason","market_level","sla_market","competitor","rx_survey","paymentMethods", "invoice_types", "appLog","location","app_event","alpha_orders");
    }

    @Override
    public InvoiceTypeDao getInvoiceTypeDao() {
        if (this.dao10 != null) {
            return this.dao10;
        } else {
            // Same pattern; the first caller builds the DAO under the database lock and every
            // later caller gets that same object without locking.
            synchronized(this) {
                if(dao10 == null) {
                    dao10 = new InvoiceTypeDaoImpl(this);
                }
                return dao10;
            }
        }
    }
}
