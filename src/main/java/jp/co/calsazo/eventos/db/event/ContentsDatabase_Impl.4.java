package jp.co.calsazo.eventos.db.event;

import jp.co.calsazo.eventos.db.base.dao.AppvisorPushDao;
import jp.co.calsazo.eventos.db.base.dao.AppvisorPushDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ContentModulesDao;
import jp.co.calsazo.eventos.db.base.dao.ContentModulesDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ForceUpdateDao;
import jp.co.calsazo.eventos.db.base.dao.ForceUpdateDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.InformationBaseDao;
import jp.co.calsazo.eventos.db.base.dao.InformationBaseDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.InformationDao;
import jp.co.calsazo.eventos.db.base.dao.InformationDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.InformationWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.InformationWidgetDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.PasscodeDao;
import jp.co.calsazo.eventos.db.base.dao.PasscodeDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ThemeColorDao;
import jp.co.calsazo.eventos.db.base.dao.ThemeColorDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkBaseDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkBaseDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkWidgetDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebLinkBaseDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkBaseDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebLinkDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebLinkWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkWidgetDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebPageDao;
import jp.co.calsazo.eventos.db.base.dao.WebPageDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebPageWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.WebPageWidgetDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.event.dao.AdvertiseDao;
import jp.co.calsazo.eventos.db.event.dao.AdvertiseDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.BeacappDao;
import jp.co.calsazo.eventos.db.event.dao.BeacappDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CategoryDao;
import jp.co.calsazo.eventos.db.event.dao.CategoryDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CouponDao;
import jp.co.calsazo.eventos.db.event.dao.CouponDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.DivisionDao;
import jp.co.calsazo.eventos.db.event.dao.DivisionDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.FavoriteContentsDao;
import jp.co.calsazo.eventos.db.event.dao.FavoriteContentsDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.GeneralWebDao;
import jp.co.calsazo.eventos.db.event.dao.GeneralWebDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.MapLinkDao;
import jp.co.calsazo.eventos.db.event.dao.MapLinkDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.NumberedTicketDao;
import jp.co.calsazo.eventos.db.event.dao.NumberedTicketDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.PlaceDao;
import jp.co.calsazo.eventos.db.event.dao.PlaceDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.ReportRssDao;
import jp.co.calsazo.eventos.db.event.dao.ReportRssDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StaffAnnouncementDao;
import jp.co.calsazo.eventos.db.event.dao.StaffAnnouncementDao_Impl;

/**
 * Contents database implementation. Provides lazily created, thread-safe
 * accessors for each data access object, caching every instance in a
 * volatile field after the first request.
 */
public final class ContentsDatabase_Impl extends ContentsDatabase {
  /**
   * Volatile is what makes the unlocked null check in each accessor sound. A thread that reads a
   * non-null reference is then guaranteed to see the fully constructed object, not a partly
   * initialised one. Every field below follows the same rule, and removing volatile from any of
   * them breaks the check-lock-check pattern of its accessor.
   */
  private volatile AdvertiseDao _advertiseDao;

  private volatile AppvisorPushDao _appvisorPushDao;

  private volatile BeacappDao _beacappDao;

  private volatile CategoryDao _categoryDao;

  private volatile ContentModulesDao _contentModulesDao;

  private volatile CouponDao _couponDao;

  private volatile DivisionDao _divisionDao;

  private volatile FavoriteContentsDao _favoriteContentsDao;

  private volatile ForceUpdateDao _forceUpdateDao;

  private volatile GeneralWebDao _generalWebDao;

  private volatile InformationBaseDao _informationBaseDao;

  private volatile InformationDao _informationDao;

  private volatile InformationWidgetDao _informationWidgetDao;

  private volatile MapLinkDao _mapLinkDao;

  private volatile NumberedTicketDao _numberedTicketDao;

  private volatile PasscodeDao _passcodeDao;

  private volatile PlaceDao _placeDao;

  private volatile ReportRssDao _reportRssDao;

  private volatile StaffAnnouncementDao _staffAnnouncementDao;

  private volatile ThemeColorDao _themeColorDao;

  private volatile UnitedWebLinkBaseDao _unitedWebLinkBaseDao;

  private volatile UnitedWebLinkDao _unitedWebLinkDao;

  private volatile UnitedWebLinkWidgetDao _unitedWebLinkWidgetDao;

  private volatile WebLinkBaseDao _webLinkBaseDao;

  private volatile WebLinkDao _webLinkDao;

  private volatile WebLinkWidgetDao _webLinkWidgetDao;

  private volatile WebPageDao _webPageDao;

  private volatile WebPageWidgetDao _webPageWidgetDao;

  /**
   * Each DAO accessor here returns one instance per database object, created on first use and
   * shared by all later callers. A constructor result is never null, so these accessors never
   * return null.
   */
  @Override
  public AdvertiseDao AdvertiseDao() {
    // Fast path with no lock. No field in this class is ever reset once assigned, so after the
    // first call each request returns the same instance without synchronising.
    if (_advertiseDao != null) {
      return _advertiseDao;
    } else {
      // Every accessor locks this same database instance. So first-time creation of different DAOs
      // is serialised against each other, and against any other code that synchronises on this
      // object. The monitor is reentrant, so a constructor that calls another accessor on the same
      // thread does not block itself.
      synchronized(this) {
        // Checked again under the lock because another thread may have assigned the field between
        // the unlocked read and entering this block. Without the re-check, two instances could be
        // built, and the first caller would keep one that later callers never see.
        if(_advertiseDao == null) {
          // If this constructor throws, the field stays null and the exception reaches the caller;
          // the next call tries construction again. The new object receives this database
          // instance.
          _advertiseDao = new AdvertiseDao_Impl(this);
        }
        // The field is read again inside the lock, so callers get whichever instance was stored
        // first, whether by this thread or another.
        return _advertiseDao;
      }
    }
  }

  /**
   * Same pattern as AdvertiseDao: volatile field, unlocked check, then a locked re-check before
   * the one assignment.
   */
  @Override
  public GeneralWebDao GeneralWebDao() {
    if (_generalWebDao != null) {
      return _generalWebDao;
    } else {
      synchronized(this) {
        if(_generalWebDao == null) {
          _generalWebDao = new GeneralWebDao_Impl(this);
        }
        return _generalWebDao;
      }
    }
  }

  @Override
  public DivisionDao DivisionDao() {
    if (_divisionDao != null) {
      return _divisionDao;
    } else {
      synchronized(this) {
        if(_divisionDao == null) {
          _divisionDao = new DivisionDao_Impl(this);
        }
        return _divisionDao;
      }
    }
  }

  @Override
  public CategoryDao CategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public PlaceDao PlaceDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  @Override
  public ThemeColorDao ThemeColorDao() {
    if (_themeColorDao != null) {
      return _themeColorDao;
    } else {
      synchronized(this) {
        if(_themeColorDao == null) {
          // ThemeColorDao comes from the base dao package. Its implementation here is the
          // ContentsDatabase-specific class, built with this instance. DAOs from the event dao
          // package use plain _Impl classes instead. A new accessor for a base package DAO follows
          // the same pairing as the other base package accessors.
          _themeColorDao = new ThemeColorDao_ContentsDatabase_Impl(this);
        }
        return _themeColorDao;
      }
    }
  }

  @Override
  public StaffAnnouncementDao StaffAnnouncementDao() {
    if (_staffAnnouncementDao != null) {
      return _staffAnnouncementDao;
    } else {
      synchronized(this) {
        if(_staffAnnouncementDao == null) {
          _staffAnnouncementDao = new StaffAnnouncementDao_Impl(this);
        }
        return _staffAnnouncementDao;
      }
    }
  }

  @Override
  public CouponDao CouponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  @Override
  public MapLinkDao MapLinkDao() {
    if (_mapLinkDao != null) {
      return _mapLinkDao;
    } else {
      synchronized(this) {
        if(_mapLinkDao == null) {
          _mapLinkDao = new MapLinkDao_Impl(this);
        }
        return _mapLinkDao;
      }
    }
  }

  @Override
  public FavoriteContentsDao FavoriteContentsDao() {
    if (_favoriteContentsDao != null) {
      return _favoriteContentsDao;
    } else {
      synchronized(this) {
        if(_favoriteContentsDao == null) {
          _favoriteContentsDao = new FavoriteContentsDao_Impl(this);
        }
        return _favoriteContentsDao;
      }
    }
  }

  @Override
  public ContentModulesDao ContentModulesDao() {
    if (_contentModulesDao != null) {
      return _contentModulesDao;
    } else {
      synchronized(this) {
        if(_contentModulesDao == null) {
          // Another base package DAO, so it uses the ContentsDatabase-specific implementation
          // rather than a plain _Impl class.
          _contentModulesDao = new ContentModulesDao_ContentsDatabase_Impl(this);
        }
        return _contentModulesDao;
      }
    }
  }

  @Override
  public NumberedTicketDao NumberedTicketDao() {
    if (_numberedTicketDao != null) {
      return _numberedTicketDao;
    } else {
      synchronized(this) {
        if(_numberedTicketDao == null) {
          _numberedTicketDao = new NumberedTicketDao_Impl(this);
        }
        return _numberedTicketDao;
      }
    }
  }

  @Override
  public AppvisorPushDao AppvisorPushDao() {
    if (_appvisorPushDao != null) {
      return _appvisorPushDao;
    } else {
      synchronized(this) {
        if(_appvisorPushDao == null) {
          // Base package DAO; the ContentsDatabase-specific implementation is bound to this
          // database instance.
          _appvisorPushDao = new AppvisorPushDao_ContentsDatabase_Impl(this);
        }
        return _appvisorPushDao;
      }
    }
  }

  @Override
  public BeacappDao BeacappDao() {
    if (_beacappDao != null) {
      return _beacappDao;
    } else {
      synchronized(this) {
        if(_beacappDao == null) {
          _beacappDao = new BeacappDao_Impl(this);
        }
        return _beacappDao;
      }
    }
  }

  @Override
  public ReportRssDao ReportRssDao() {
    if (_reportRssDao != null) {
      return _reportRssDao;
    } else {
      synchronized(this) {
        if(_reportRssDao == null) {
          _reportRssDao = new ReportRssDao_Impl(this);
        }
        return _reportRssDao;
      }
    }
  }

  @Override
  public ForceUpdateDao ForceUpdateDao() {
    if (_forceUpdateDao != null) {
      return _forceUpdateDao;
    } else {
      synchronized(this) {
        if(_forceUpdateDao == null) {
          // Base package DAO built with this database instance. The first call pays for
          // construction under the shared lock; later calls do not lock.
          _forceUpdateDao = new ForceUpdateDao_ContentsDatabase_Impl(this);
        }
        return _forceUpdateDao;
      }
    }
  }

  @Override
  public PasscodeDao PasscodeDao() {
    if (_passcodeDao != null) {
      return _passcodeDao;
    } else {
      synchronized(this) {
        if(_passcodeDao == null) {
          // Base package DAO; like the others it is constructed at most once per database object.
          _passcodeDao = new PasscodeDao_ContentsDatabase_Impl(this);
        }
        return _passcodeDao;
      }
    }
  }

  @Override
  public InformationDao InformationDao() {
    if (_informationDao != null) {
      return _informationDao;
    } else {
      synchronized(this) {
        if(_informationDao == null) {
          // Information, InformationBase and InformationWidget each have their own field and
          // lock-guarded creation. Creating one never creates the others.
          _informationDao = new InformationDao_ContentsDatabase_Impl(this);
        }
        return _informationDao;
      }
    }
  }

  @Override
  public InformationBaseDao InformationBaseDao() {
    if (_informationBaseDao != null) {
      return _informationBaseDao;
    } else {
      synchronized(this) {
        if(_informationBaseDao == null) {
          _informationBaseDao = new InformationBaseDao_ContentsDatabase_Impl(this);
        }
        return _informationBaseDao;
      }
    }
  }

  @Override
  public InformationWidgetDao InformationWidgetDao() {
    if (_informationWidgetDao != null) {
      return _informationWidgetDao;
    } else {
      synchronized(this) {
        if(_informationWidgetDao == null) {
          _informationWidgetDao = new InformationWidgetDao_ContentsDatabase_Impl(this);
        }
        return _informationWidgetDao;
      }
    }
  }

  @Override
  public WebLinkDao WebLinkDao() {
    if (_webLinkDao != null) {
      return _webLinkDao;
    } else {
      synchronized(this) {
        if(_webLinkDao == null) {
          // WebLink, WebLinkBase and WebLinkWidget are separate instances. Each has its own null
          // check, but all three share the database-wide lock on first use.
          _webLinkDao = new WebLinkDao_ContentsDatabase_Impl(this);
        }
        return _webLinkDao;
      }
    }
  }

  @Override
  public WebLinkBaseDao WebLinkBaseDao() {
    if (_webLinkBaseDao != null) {
      return _webLinkBaseDao;
    } else {
      synchronized(this) {
        if(_webLinkBaseDao == null) {
          _webLinkBaseDao = new WebLinkBaseDao_ContentsDatabase_Impl(this);
        }
        return _webLinkBaseDao;
      }
    }
  }

  @Override
  public WebLinkWidgetDao WebLinkWidgetDao() {
    if (_webLinkWidgetDao != null) {
      return _webLinkWidgetDao;
    } else {
      synchronized(this) {
        if(_webLinkWidgetDao == null) {
          _webLinkWidgetDao = new WebLinkWidgetDao_ContentsDatabase_Impl(this);
        }
        return _webLinkWidgetDao;
      }
    }
  }

  @Override
  public UnitedWebLinkDao UnitedWebLinkDao() {
    if (_unitedWebLinkDao != null) {
      return _unitedWebLinkDao;
    } else {
      synchronized(this) {
        if(_unitedWebLinkDao == null) {
          // The UnitedWebLink accessors follow the same per-field pattern. A new accessor copied
          // from these needs its own volatile field, or the unlocked check is no longer sound.
          _unitedWebLinkDao = new UnitedWebLinkDao_ContentsDatabase_Impl(this);
        }
        return _unitedWebLinkDao;
      }
    }
  }

  @Override
  public UnitedWebLinkBaseDao UnitedWebLinkBaseDao() {
    if (_unitedWebLinkBaseDao != null) {
      return _unitedWebLinkBaseDao;
    } else {
      synchronized(this) {
        if(_unitedWebLinkBaseDao == null) {
          _unitedWebLinkBaseDao = new UnitedWebLinkBaseDao_ContentsDatabase_Impl(this);
        }
        return _unitedWebLinkBaseDao;
      }
    }
  }

  @Override
  public UnitedWebLinkWidgetDao UnitedWebLinkWidgetDao() {
    if (_unitedWebLinkWidgetDao != null) {
      return _unitedWebLinkWidgetDao;
    } else {
      synchronized(this) {
        if(_unitedWebLinkWidgetDao == null) {
          _unitedWebLinkWidgetDao = new UnitedWebLinkWidgetDao_ContentsDatabase_Impl(this);
        }
        return _unitedWebLinkWidgetDao;
      }
    }
  }

  @Override
  public WebPageDao WebPageDao() {
    if (_webPageDao != null) {
      return _webPageDao;
    } else {
      synchronized(this) {
        if(_webPageDao == null) {
          // WebPage and WebPageWidget are created independently. Asking for one leaves the other
          // field null until its own first call.
          _webPageDao = new WebPageDao_ContentsDatabase_Impl(this);
        }
        return _webPageDao;
      }
    }
  }

  @Override
  public WebPageWidgetDao WebPageWidgetDao() {
    if (_webPageWidgetDao != null) {
      return _webPageWidgetDao;
    } else {
      synchronized(this) {
        if(_webPageWidgetDao == null) {
          _webPageWidgetDao = new WebPageWidgetDao_ContentsDatabase_Impl(this);
        }
        return _webPageWidgetDao;
      }
    }
  }
}
