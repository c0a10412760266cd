package jp.co.calsazo.eventos.db.event;
import jp.co.calsazo.eventos.db.base.dao.ChatDataSourceDao;
import jp.co.calsazo.eventos.db.base.dao.ChatDataSourceDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.LoginDao;
import jp.co.calsazo.eventos.db.base.dao.LoginDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ProfileShareDao;
import jp.co.calsazo.eventos.db.base.dao.ProfileShareDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.TermsDao;
import jp.co.calsazo.eventos.db.base.dao.TermsDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetCategoryDao;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetCategoryDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CommentaryBaseDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryBaseDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CommentaryChannelDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryChannelDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CommentaryContentDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryContentDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CommentaryProfileDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryProfileDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CouponWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.CouponWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.LiveMapDao;
import jp.co.calsazo.eventos.db.event.dao.LiveMapDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.MatchViewerDao;
import jp.co.calsazo.eventos.db.event.dao.MatchViewerDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.NGWordsDao;
import jp.co.calsazo.eventos.db.event.dao.NGWordsDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetCategoryDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetCategoryDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.SnsWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.SnsWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StampBaseDao;
import jp.co.calsazo.eventos.db.event.dao.StampBaseDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StampContentDao;
import jp.co.calsazo.eventos.db.event.dao.StampContentDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StampListDao;
import jp.co.calsazo.eventos.db.event.dao.StampListDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StampPrizeDetailDao;
import jp.co.calsazo.eventos.db.event.dao.StampPrizeDetailDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StampWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.StampWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.SummaryDetailDao;
import jp.co.calsazo.eventos.db.event.dao.SummaryDetailDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.SummaryWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.SummaryWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.TicketDao;
import jp.co.calsazo.eventos.db.event.dao.TicketDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.TicketListDao;
import jp.co.calsazo.eventos.db.event.dao.TicketListDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.TicketWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.TicketWidgetDao_Impl;

/**
 * Contents database implementation. Each DAO accessor lazily creates its DAO
 * and caches it in its own field.
 */
public final class ContentsDatabase_Impl extends ContentsDatabase {
    /**
     * Every DAO field is volatile because the accessors read it without holding a lock. Without
     * volatile, a thread could see a non-null reference before the DAO's constructor has finished
     * and then use a half-built object.
     */
    private volatile BoothWidgetCategoryDao _boothWidgetCategoryDao;

    private volatile BoothWidgetDao _boothWidgetDao;

    private volatile ChatDataSourceDao _chatDataSourceDao;

    private volatile CommentaryBaseDao _commentaryBaseDao;

    private volatile CommentaryChannelDao _commentaryChannelDao;

    private volatile CommentaryContentDao _commentaryContentDao;

    private volatile CommentaryProfileDao _commentaryProfileDao;

    private volatile CouponWidgetDao _couponWidgetDao;

    private volatile LiveMapDao _liveMapDao;

    private volatile LoginDao _loginDao;

    private volatile MatchViewerDao _matchViewerDao;

    private volatile NGWordsDao _nGWordsDao;

    private volatile ProfileShareDao _profileShareDao;

    private volatile QuestionnaireWidgetDao _questionnaireWidgetDao;

    private volatile ScheduleWidgetCategoryDao _scheduleWidgetCategoryDao;

    private volatile ScheduleWidgetDao _scheduleWidgetDao;

    private volatile SnsWidgetDao _snsWidgetDao;

    private volatile StampBaseDao _stampBaseDao;

    private volatile StampContentDao _stampContentDao;

    private volatile StampListDao _stampListDao;

    private volatile StampPrizeDetailDao _stampPrizeDetailDao;

    private volatile StampWidgetDao _stampWidgetDao;

    private volatile SummaryDetailDao _summaryDetailDao;

    private volatile SummaryWidgetDao _summaryWidgetDao;

    private volatile TermsDao _termsDao;

    private volatile TicketDao _ticketDao;

    private volatile TicketListDao _ticketListDao;

    private volatile TicketWidgetDao _ticketWidgetDao;

    /**
     * Returns the single ChatDataSourceDao for this database, creating it on first use. Each field
     * is assigned only while it is still null, so every caller gets the same instance for the life
     * of this object. Every accessor below follows the same pattern.
     */
    @Override
    public ChatDataSourceDao ChatDataSourceDao() {
        // Fast path: once the field is set, callers return without taking the lock. This is
        // correct only because the field is volatile.
        if (_chatDataSourceDao != null) {
            return _chatDataSourceDao;
        } else {
            // The lock is the database object itself, and all accessors share it. So the first
            // creation of two different DAOs on two threads happens one after the other. Any other
            // code that synchronizes on this database also contends with these creations.
            synchronized(this) {
                // This second check is needed because another thread may have created the DAO
                // between the unlocked check and getting the lock. Without it, two instances could
                // be built and callers could keep different ones.
                if(_chatDataSourceDao == null) {
                    // The DAO is given this database, so it is tied to this instance and must not
                    // outlive it. Its ContentsDatabase-specific implementation is used, although
                    // the interface is in the base dao package.
                    _chatDataSourceDao = new ChatDataSourceDao_ContentsDatabase_Impl(this);
                }
                // The return is inside the lock, so it hands back the value that this thread
                // either saw or assigned under the lock.
                return _chatDataSourceDao;
            }
        }
    }

    @Override
    public BoothWidgetDao BoothWidgetDao() {
        if (_boothWidgetDao != null) {
            return _boothWidgetDao;
        } else {
            synchronized(this) {
                if(_boothWidgetDao == null) {
                    _boothWidgetDao = new BoothWidgetDao_Impl(this);
                }
                return _boothWidgetDao;
            }
        }
    }

    @Override
    public ScheduleWidgetDao ScheduleWidgetDao() {
        if (_scheduleWidgetDao != null) {
            return _scheduleWidgetDao;
        } else {
            synchronized(this) {
                if(_scheduleWidgetDao == null) {
                    _scheduleWidgetDao = new ScheduleWidgetDao_Impl(this);
                }
                return _scheduleWidgetDao;
            }
        }
    }

    @Override
    public SnsWidgetDao SnsWidgetDao() {
        if (_snsWidgetDao != null) {
            return _snsWidgetDao;
        } else {
            synchronized(this) {
                if(_snsWidgetDao == null) {
                    _snsWidgetDao = new SnsWidgetDao_Impl(this);
                }
                return _snsWidgetDao;
            }
        }
    }

    @Override
    public QuestionnaireWidgetDao QuestionnaireWidgetDao() {
        if (_questionnaireWidgetDao != null) {
            return _questionnaireWidgetDao;
        } else {
            synchronized(this) {
                if(_questionnaireWidgetDao == null) {
                    _questionnaireWidgetDao = new QuestionnaireWidgetDao_Impl(this);
                }
                return _questionnaireWidgetDao;
            }
        }
    }

    @Override
    public CouponWidgetDao CouponWidgetDao() {
        if (_couponWidgetDao != null) {
            return _couponWidgetDao;
        } else {
            synchronized(this) {
                if(_couponWidgetDao == null) {
                    _couponWidgetDao = new CouponWidgetDao_Impl(this);
                }
                return _couponWidgetDao;
            }
        }
    }

    @Override
    public BoothWidgetCategoryDao BoothWidgetCategoryDao() {
        if (_boothWidgetCategoryDao != null) {
            return _boothWidgetCategoryDao;
        } else {
            synchronized(this) {
                if(_boothWidgetCategoryDao == null) {
                    _boothWidgetCategoryDao = new BoothWidgetCategoryDao_Impl(this);
                }
                return _boothWidgetCategoryDao;
            }
        }
    }

    @Override
    public ScheduleWidgetCategoryDao ScheduleWidgetCategoryDao() {
        if (_scheduleWidgetCategoryDao != null) {
            return _scheduleWidgetCategoryDao;
        } else {
            synchronized(this) {
                if(_scheduleWidgetCategoryDao == null) {
                    _scheduleWidgetCategoryDao = new ScheduleWidgetCategoryDao_Impl(this);
                }
                return _scheduleWidgetCategoryDao;
            }
        }
    }

    @Override
    public LiveMapDao LiveMapDao() {
        if (_liveMapDao != null) {
            return _liveMapDao;
        } else {
            synchronized(this) {
                if(_liveMapDao == null) {
                    _liveMapDao = new LiveMapDao_Impl(this);
                }
                return _liveMapDao;
            }
        }
    }

    @Override
    public StampWidgetDao StampWidgetDao() {
        if (_stampWidgetDao != null) {
            return _stampWidgetDao;
        } else {
            synchronized(this) {
                if(_stampWidgetDao == null) {
                    _stampWidgetDao = new StampWidgetDao_Impl(this);
                }
                return _stampWidgetDao;
            }
        }
    }

    @Override
    public StampContentDao StampContentDao() {
        if (_stampContentDao != null) {
            return _stampContentDao;
        } else {
            synchronized(this) {
                if(_stampContentDao == null) {
                    _stampContentDao = new StampContentDao_Impl(this);
                }
                return _stampContentDao;
            }
        }
    }

    @Override
    public StampBaseDao StampBaseDao() {
        if (_stampBaseDao != null) {
            return _stampBaseDao;
        } else {
            synchronized(this) {
                if(_stampBaseDao == null) {
                    _stampBaseDao = new StampBaseDao_Impl(this);
                }
                return _stampBaseDao;
            }
        }
    }

    @Override
    public StampPrizeDetailDao StampPrizeDetailDao() {
        if (_stampPrizeDetailDao != null) {
            return _stampPrizeDetailDao;
        } else {
            synchronized(this) {
                if(_stampPrizeDetailDao == null) {
                    _stampPrizeDetailDao = new StampPrizeDetailDao_Impl(this);
                }
                return _stampPrizeDetailDao;
            }
        }
    }

    @Override
    public StampListDao StampListDao() {
        if (_stampListDao != null) {
            return _stampListDao;
        } else {
            synchronized(this) {
                if(_stampListDao == null) {
                    _stampListDao = new StampListDao_Impl(this);
                }
                return _stampListDao;
            }
        }
    }

    /**
     * Like ChatDataSourceDao(), the interface is in the base dao package. The instance built here
     * is the ContentsDatabase-specific implementation, bound to this database.
     */
    @Override
    public ProfileShareDao ProfileShareDao() {
        if (_profileShareDao != null) {
            return _profileShareDao;
        } else {
            synchronized(this) {
                if(_profileShareDao == null) {
                    _profileShareDao = new ProfileShareDao_ContentsDatabase_Impl(this);
                }
                return _profileShareDao;
            }
        }
    }

    /**
     * The base dao interface is backed by its ContentsDatabase-specific implementation, bound to
     * this database. The creation and locking are the same as in the other accessors.
     */
    @Override
    public LoginDao LoginDao() {
        if (_loginDao != null) {
            return _loginDao;
        } else {
            synchronized(this) {
                if(_loginDao == null) {
                    _loginDao = new LoginDao_ContentsDatabase_Impl(this);
                }
                return _loginDao;
            }
        }
    }

    /**
     * The base dao interface is backed by its ContentsDatabase-specific implementation. This
     * accessor shares the database-wide lock with every other accessor here.
     */
    @Override
    public TermsDao TermsDao() {
        if (_termsDao != null) {
            return _termsDao;
        } else {
            synchronized(this) {
                if(_termsDao == null) {
                    _termsDao = new TermsDao_ContentsDatabase_Impl(this);
                }
                return _termsDao;
            }
        }
    }

    @Override
    public TicketListDao TicketListDao() {
        if (_ticketListDao != null) {
            return _ticketListDao;
        } else {
            synchronized(this) {
                if(_ticketListDao == null) {
                    _ticketListDao = new TicketListDao_Impl(this);
                }
                return _ticketListDao;
            }
        }
    }

    @Override
    public TicketWidgetDao TicketWidgetDao() {
        if (_ticketWidgetDao != null) {
            return _ticketWidgetDao;
        } else {
            synchronized(this) {
                if(_ticketWidgetDao == null) {
                    _ticketWidgetDao = new TicketWidgetDao_Impl(this);
                }
                return _ticketWidgetDao;
            }
        }
    }

    @Override
    public TicketDao TicketDao() {
        if (_ticketDao != null) {
            return _ticketDao;
        } else {
            synchronized(this) {
                if(_ticketDao == null) {
                    _ticketDao = new TicketDao_Impl(this);
                }
                return _ticketDao;
            }
        }
    }

    @Override
    public SummaryWidgetDao SummaryWidgetDao() {
        if (_summaryWidgetDao != null) {
            return _summaryWidgetDao;
        } else {
            synchronized(this) {
                if(_summaryWidgetDao == null) {
                    _summaryWidgetDao = new SummaryWidgetDao_Impl(this);
                }
                return _summaryWidgetDao;
            }
        }
    }

    @Override
    public SummaryDetailDao SummaryDetailDao() {
        if (_summaryDetailDao != null) {
            return _summaryDetailDao;
        } else {
            synchronized(this) {
                if(_summaryDetailDao == null) {
                    _summaryDetailDao = new SummaryDetailDao_Impl(this);
                }
                return _summaryDetailDao;
            }
        }
    }

    @Override
    public MatchViewerDao MatchViewerDao() {
        if (_matchViewerDao != null) {
            return _matchViewerDao;
        } else {
            synchronized(this) {
                if(_matchViewerDao == null) {
                    _matchViewerDao = new MatchViewerDao_Impl(this);
                }
                return _matchViewerDao;
            }
        }
    }

    @Override
    public CommentaryBaseDao CommentaryBaseDao() {
        if (_commentaryBaseDao != null) {
            return _commentaryBaseDao;
        } else {
            synchronized(this) {
                if(_commentaryBaseDao == null) {
                    _commentaryBaseDao = new CommentaryBaseDao_Impl(this);
                }
                return _commentaryBaseDao;
            }
        }
    }

    @Override
    public CommentaryContentDao CommentaryContentDao() {
        if (_commentaryContentDao != null) {
            return _commentaryContentDao;
        } else {
            synchronized(this) {
                if(_commentaryContentDao == null) {
                    _commentaryContentDao = new CommentaryContentDao_Impl(this);
                }
                return _commentaryContentDao;
            }
        }
    }

    @Override
    public CommentaryChannelDao CommentaryChannelDao() {
        if (_commentaryChannelDao != null) {
            return _commentaryChannelDao;
        } else {
            synchronized(this) {
                if(_commentaryChannelDao == null) {
                    _commentaryChannelDao = new CommentaryChannelDao_Impl(this);
                }
                return _commentaryChannelDao;
            }
        }
    }

    @Override
    public CommentaryProfileDao CommentaryProfileDao() {
        if (_commentaryProfileDao != null) {
            return _commentaryProfileDao;
        } else {
            synchronized(this) {
                if(_commentaryProfileDao == null) {
                    _commentaryProfileDao = new CommentaryProfileDao_Impl(this);
                }
                return _commentaryProfileDao;
            }
        }
    }

    /**
     * The field name keeps the accessor's capitalisation as _nGWordsDao. A new accessor needs its
     * own volatile field; reusing a field would hand callers an object of the wrong type.
     */
    @Override
    public NGWordsDao NGWordsDao() {
        if (_nGWordsDao != null) {
            return _nGWordsDao;
        } else {
            synchronized(this) {
                if(_nGWordsDao == null) {
                    _nGWordsDao = new NGWordsDao_Impl(this);
                }
                return _nGWordsDao;
            }
        }
    }
}
