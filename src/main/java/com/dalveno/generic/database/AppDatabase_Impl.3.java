package com.dalveno.generic.database;

import app.dao.AllowedPromotionTypeDao;
import app.dao.BrandDao;
import dao.BrandDao_Impl;
import app.dao.BrandListDao;
import dao.BrandListDao_Impl;
import dao.ChemistDao;
import app.dao.DmsOrderDao;
import app.dao.DoctorDao;
import dao.DoctorDao_Impl;
import dao.DoctorSubSegmentDao;
import dao.DoctorSubSegmentDao_Impl;
import app.dao.DoctorVisitDao;
import app.dao.EquipmentDao;
import app.dao.ExpenseFieldDao;
import app.dao.InstituteDepartmentDao;
import app.dao.ItemDao;
import dao.ItemDao_Impl;
import app.dao.ItemListDao;
import dao.ItemListDao_Impl;
import app.dao.LocationDao;
import dao.LocationDao_Impl;
import app.dao.LogEntryDao;
import dao.LogEntryDao_Impl;
import app.dao.LookupDao;
import dao.LookupDao_Impl;
import dao.MarketDao;
import app.dao.NotificationDao;
import dao.NotificationDao_Impl;
import app.dao.OrderDao;
import app.dao.OrderLineDao;
import dao.OrderLineDao_Impl;
import app.dao.PagedRecordDao;
import dao.PagedRecordDao_Impl;
import dao.PaymentMethodDao;
import app.dao.PrescriptionDao;
import app.dao.PrescriptionTypeDao;
import app.dao.PriceListDao;
import dao.PriceListDao_Impl;
import app.dao.ProductBrandDao;
import dao.ProductBrandDao_Impl;
import app.dao.ProductBrandProductLineDao;
import dao.ProductBrandProductLineDao_Impl;
import app.dao.ProductDao;
import app.dao.ProductPriceListProductDao;
import dao.ProductPriceListProductDao_Impl;
import app.dao.RecordDao;
import dao.RecordDao_Impl;
import app.dao.ReportDao;
import dao.ReportDao_Impl;
import app.dao.TorbeViaDao;
import dao.TorbeViaDao_Impl;
import app.dao.SampleListDao;
import dao.SampleListDao_Impl;
import dao.SegmentDao;
import app.dao.ServiceDao;
import app.dao.SiteMarketDao;
import app.dao.SiteProductLineDao;
import app.dao.SpecialityDao;
import dao.SpecialityDao_Impl;
import dao.SubSegmentDao;
import dao.SurveyDao;
import app.dao.TerritoryDao;
import dao.TerritoryDao_Impl;
import app.dao.TypeCountDao;
import dao.TypeCountDao_Impl;
import app.dao.WorkScheduleDao;
import dao.WorkScheduleDao_Impl;

/**
 * Each DAO accessor here creates its implementation on first call and returns that same object on
 * every later call on this database instance. All of them lock on this one object, so a first call
 * to one accessor can briefly block a first call to another.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every cached DAO field is volatile because the accessors read it outside any lock. Without
   * volatile, a thread on the unlocked path could see a non-null reference before the DAO's
   * constructor writes were visible to it, and then use a partly built object.
   */
  private volatile TorbeViaDao _torbeViaDao;

  private volatile LocationDao _locationDao;

  private volatile BrandListDao _brandListDao;

  private volatile LookupDao _lookupDao;

  private volatile DoctorDao _doctorDao;

  private volatile ReportDao _reportDao;

  private volatile ProductBrandDao _productBrandDao;

  private volatile ProductBrandProductLineDao _productBrandProductLineDao;

  private volatile RecordDao _recordDao;

  private volatile WorkScheduleDao _workScheduleDao;

  private volatile ItemListDao _itemListDao;

  private volatile TerritoryDao _territoryDao;

  private volatile SiteMarketDao _siteMarketDao;

  private volatile SiteProductLineDao _siteProductLineDao;

  private volatile ServiceDao _serviceDao;

  private volatile EquipmentDao _equipmentDao;

  private volatile DmsOrderDao _dmsOrderDao;

  private volatile InstituteDepartmentDao _instituteDepartmentDao;

  private volatile ChemistDao _chemistDao;

  private volatile ProductDao _productDao;

  private volatile PagedRecordDao _pagedRecordDao;

  private volatile SegmentDao _segmentDao;

  private volatile SubSegmentDao _subSegmentDao;

  private volatile TypeCountDao _typeCountDao;

  private volatile OrderDao _orderDao;

  private volatile ItemDao _itemDao;

  private volatile DoctorVisitDao _doctorVisitDao;

  private volatile SpecialityDao _specialityDao;

  private volatile AllowedPromotionTypeDao _allowedPromotionTypeDao;

  private volatile NotificationDao _notificationDao;

  private volatile PrescriptionDao _prescriptionDao;

  private volatile ProductPriceListProductDao _productPriceListProductDao;

  private volatile OrderLineDao _orderLineDao;

  private volatile SampleListDao _sampleListDao;

  private volatile PrescriptionTypeDao _prescriptionTypeDao;

  private volatile ExpenseFieldDao _expenseFieldDao;

  private volatile LogEntryDao _logEntryDao;

  private volatile SurveyDao _surveyDao;

  private volatile DoctorSubSegmentDao _doctorSubSegmentDao;

  private volatile MarketDao _marketDao;

  private volatile PriceListDao _priceListDao;

  private volatile PaymentMethodDao _paymentMethodDao;

  private volatile BrandDao _brandDao;

  @Override
  public LookupDao lookupDao() {
    // Unlocked fast path. Once the field is set it never goes back to null in this class, so after
    // the first call no thread has to take the monitor.
    if (_lookupDao != null) {
      return _lookupDao;
    } else {
      // Two threads can both see null above and queue here. The lock lets only one of them run the
      // check-and-create step at a time.
      synchronized(this) {
        // This second check is what keeps the instance single. The thread that enters the lock
        // second finds the field already set and skips construction. Without it, a racing caller
        // would replace the first instance, and the two threads would end up holding different DAO
        // objects.
        if(_lookupDao == null) {
          // The DAO is handed this database, so every DAO built here works against the same
          // instance it was obtained from.
          _lookupDao = new LookupDao_Impl(this);
        }
        // The field is read again while the lock is held, so the caller gets whichever instance is
        // stored now, whether this thread just built it or another thread did.
        return _lookupDao;
      }
    }
  }

  /**
   * Same create-once pattern as lookupDao. The one BrandListDao_Impl is kept in _brandListDao.
   */
  @Override
  public BrandListDao brandListDao() {
    if (_brandListDao != null) {
      return _brandListDao;
    } else {
      synchronized(this) {
        if(_brandListDao == null) {
          _brandListDao = new BrandListDao_Impl(this);
        }
        return _brandListDao;
      }
    }
  }

  /**
   * Same create-once pattern. TypeCountDao_Impl is cached in _typeCountDao.
   */
  @Override
  public TypeCountDao typeCountDao() {
    if (_typeCountDao != null) {
      return _typeCountDao;
    } else {
      synchronized(this) {
        if(_typeCountDao == null) {
          _typeCountDao = new TypeCountDao_Impl(this);
        }
        return _typeCountDao;
      }
    }
  }

  /**
   * Same create-once pattern. BrandDao_Impl is cached in _brandDao.
   */
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Same create-once pattern. LogEntryDao_Impl is cached in _logEntryDao.
   */
  @Override
  public LogEntryDao logEntryDao() {
    if (_logEntryDao != null) {
      return _logEntryDao;
    } else {
      synchronized(this) {
        if(_logEntryDao == null) {
          _logEntryDao = new LogEntryDao_Impl(this);
        }
        return _logEntryDao;
      }
    }
  }

  /**
   * Same create-once pattern. PagedRecordDao_Impl is cached in _pagedRecordDao.
   */
  @Override
  public PagedRecordDao pagedRecordDao() {
    if (_pagedRecordDao != null) {
      return _pagedRecordDao;
    } else {
      synchronized(this) {
        if(_pagedRecordDao == null) {
          _pagedRecordDao = new PagedRecordDao_Impl(this);
        }
        return _pagedRecordDao;
      }
    }
  }

  /**
   * Same create-once pattern. LocationDao_Impl is cached in _locationDao.
   */
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * Same create-once pattern. ItemListDao_Impl is cached in _itemListDao.
   */
  @Override
  public ItemListDao itemListDao() {
    if (_itemListDao != null) {
      return _itemListDao;
    } else {
      synchronized(this) {
        if(_itemListDao == null) {
          _itemListDao = new ItemListDao_Impl(this);
        }
        return _itemListDao;
      }
    }
  }

  /**
   * Same create-once pattern. RecordDao_Impl is cached in _recordDao.
   */
  @Override
  public RecordDao recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  /**
   * Same create-once pattern. ItemDao_Impl is cached in _itemDao.
   */
  @Override
  public ItemDao itemDao() {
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
   * Same create-once pattern. SpecialityDao_Impl is cached in _specialityDao.
   */
  @Override
  public SpecialityDao specialityDao() {
    if (_specialityDao != null) {
      return _specialityDao;
    } else {
      synchronized(this) {
        if(_specialityDao == null) {
          _specialityDao = new SpecialityDao_Impl(this);
        }
        return _specialityDao;
      }
    }
  }

  /**
   * Same create-once pattern. NotificationDao_Impl is cached in _notificationDao.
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
   * Same create-once pattern. ProductPriceListProductDao_Impl is cached in
   * _productPriceListProductDao.
   */
  @Override
  public ProductPriceListProductDao productPriceListProductDao() {
    if (_productPriceListProductDao != null) {
      return _productPriceListProductDao;
    } else {
      synchronized(this) {
        if(_productPriceListProductDao == null) {
          _productPriceListProductDao = new ProductPriceListProductDao_Impl(this);
        }
        return _productPriceListProductDao;
      }
    }
  }

  /**
   * Same create-once pattern. SampleListDao_Impl is cached in _sampleListDao.
   */
  @Override
  public SampleListDao sampleListDao() {
    if (_sampleListDao != null) {
      return _sampleListDao;
    } else {
      synchronized(this) {
        if(_sampleListDao == null) {
          _sampleListDao = new SampleListDao_Impl(this);
        }
        return _sampleListDao;
      }
    }
  }

  /**
   * Same create-once pattern. PriceListDao_Impl is cached in _priceListDao.
   */
  @Override
  public PriceListDao priceListDao() {
    if (_priceListDao != null) {
      return _priceListDao;
    } else {
      synchronized(this) {
        if(_priceListDao == null) {
          _priceListDao = new PriceListDao_Impl(this);
        }
        return _priceListDao;
      }
    }
  }

  /**
   * Same create-once pattern. TorbeViaDao_Impl is cached in _torbeViaDao.
   */
  @Override
  public TorbeViaDao torbeViaDao() {
    if (_torbeViaDao != null) {
      return _torbeViaDao;
    } else {
      synchronized(this) {
        if(_torbeViaDao == null) {
          _torbeViaDao = new TorbeViaDao_Impl(this);
        }
        return _torbeViaDao;
      }
    }
  }

  /**
   * Same create-once pattern. DoctorSubSegmentDao_Impl is cached in _doctorSubSegmentDao.
   */
  @Override
  public DoctorSubSegmentDao doctorSubSegmentDao() {
    if (_doctorSubSegmentDao != null) {
      return _doctorSubSegmentDao;
    } else {
      synchronized(this) {
        if(_doctorSubSegmentDao == null) {
          _doctorSubSegmentDao = new DoctorSubSegmentDao_Impl(this);
        }
        return _doctorSubSegmentDao;
      }
    }
  }

  /**
   * Same create-once pattern. ProductBrandDao_Impl is cached in _productBrandDao.
   */
  @Override
  public ProductBrandDao productBrandDao() {
    if (_productBrandDao != null) {
      return _productBrandDao;
    } else {
      synchronized(this) {
        if(_productBrandDao == null) {
          _productBrandDao = new ProductBrandDao_Impl(this);
        }
        return _productBrandDao;
      }
    }
  }

  /**
   * Same create-once pattern. TerritoryDao_Impl is cached in _territoryDao.
   */
  @Override
  public TerritoryDao territoryDao() {
    if (_territoryDao != null) {
      return _territoryDao;
    } else {
      synchronized(this) {
        if(_territoryDao == null) {
          _territoryDao = new TerritoryDao_Impl(this);
        }
        return _territoryDao;
      }
    }
  }

  /**
   * Same create-once pattern. ProductBrandProductLineDao_Impl is cached in
   * _productBrandProductLineDao.
   */
  @Override
  public ProductBrandProductLineDao productBrandProductLineDao() {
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
   * Same create-once pattern. OrderLineDao_Impl is cached in _orderLineDao.
   */
  @Override
  public OrderLineDao orderLineDao() {
    if (_orderLineDao != null) {
      return _orderLineDao;
    } else {
      synchronized(this) {
        if(_orderLineDao == null) {
          _orderLineDao = new OrderLineDao_Impl(this);
        }
        return _orderLineDao;
      }
    }
  }

  /**
   * Same create-once pattern. ReportDao_Impl is cached in _reportDao.
   */
  @Override
  public ReportDao reportDao() {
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
   * Same create-once pattern. WorkScheduleDao_Impl is cached in _workScheduleDao.
   */
  @Override
  public WorkScheduleDao workScheduleDao() {
    if (_workScheduleDao != null) {
      return _workScheduleDao;
    } else {
      synchronized(this) {
        if(_workScheduleDao == null) {
          _workScheduleDao = new WorkScheduleDao_Impl(this);
        }
        return _workScheduleDao;
      }
    }
  }

  /**
   * Same create-once pattern. DoctorDao_Impl is cached in _doctorDao.
   */
  @Override
  public DoctorDao doctorDao() {
    if (_doctorDao != null) {
      return _doctorDao;
    } else {
      synchronized(this) {
        if(_doctorDao == null) {
          _doctorDao = new DoctorDao_Impl(this);
        }
        return _doctorDao;
      }
    }
  }
}
