package jp.co.calsazo.eventos.db.event;

import jp.co.calsazo.eventos.db.base.dao.AppvisorPushDao;
import jp.co.calsazo.eventos.db.base.dao.ChatDataSourceDao;
import jp.co.calsazo.eventos.db.base.dao.ContentModulesDao;
import jp.co.calsazo.eventos.db.base.dao.ContentUpdatedAtDao;
import jp.co.calsazo.eventos.db.base.dao.ContentsInfoDao;
import jp.co.calsazo.eventos.db.base.dao.ForceUpdateDao;
import jp.co.calsazo.eventos.db.base.dao.ImageDao;
import jp.co.calsazo.eventos.db.base.dao.InformationBaseDao;
import jp.co.calsazo.eventos.db.base.dao.InformationDao;
import jp.co.calsazo.eventos.db.base.dao.InformationWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.LoginDao;
import jp.co.calsazo.eventos.db.base.dao.PasscodeDao;
import jp.co.calsazo.eventos.db.base.dao.ProfileShareDao;
import jp.co.calsazo.eventos.db.base.dao.TermsDao;
import jp.co.calsazo.eventos.db.base.dao.ThemeColorDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkBaseDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkBaseDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.WebPageDao;
import jp.co.calsazo.eventos.db.base.dao.WebPageWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.AdvertiseDao;
import jp.co.calsazo.eventos.db.event.dao.BeacappDao;
import jp.co.calsazo.eventos.db.event.dao.BoothDao;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetCategoryDao;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.CategoryDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryBaseDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryChannelDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryContentDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryProfileDao;
import jp.co.calsazo.eventos.db.event.dao.CouponDao;
import jp.co.calsazo.eventos.db.event.dao.CouponWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.DigestDao;
import jp.co.calsazo.eventos.db.event.dao.DivisionDao;
import jp.co.calsazo.eventos.db.event.dao.EventDao;
import jp.co.calsazo.eventos.db.event.dao.FavoriteContentsDao;
import jp.co.calsazo.eventos.db.event.dao.GeneralWebDao;
import jp.co.calsazo.eventos.db.event.dao.LinkDao;
import jp.co.calsazo.eventos.db.event.dao.LiveMapDao;
import jp.co.calsazo.eventos.db.event.dao.MapLinkDao;
import jp.co.calsazo.eventos.db.event.dao.MatchViewerDao;
import jp.co.calsazo.eventos.db.event.dao.MenuDao;
import jp.co.calsazo.eventos.db.event.dao.NGWordsDao;
import jp.co.calsazo.eventos.db.event.dao.NumberedTicketDao;
import jp.co.calsazo.eventos.db.event.dao.PlaceDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.ReportRssDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetCategoryDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.SnsDao;
import jp.co.calsazo.eventos.db.event.dao.SnsWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.StaffAnnouncementDao;
import jp.co.calsazo.eventos.db.event.dao.StampBaseDao;
import jp.co.calsazo.eventos.db.event.dao.StampContentDao;
import jp.co.calsazo.eventos.db.event.dao.StampListDao;
import jp.co.calsazo.eventos.db.event.dao.StampPrizeDetailDao;
import jp.co.calsazo.eventos.db.event.dao.StampWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.SummaryDetailDao;
import jp.co.calsazo.eventos.db.event.dao.SummaryWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.TabDao;
import jp.co.calsazo.eventos.db.event.dao.TicketDao;
import jp.co.calsazo.eventos.db.event.dao.TicketListDao;
import jp.co.calsazo.eventos.db.event.dao.TicketWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.TweetMarqueeDao;

/**
 * Holds the cached DAO instance fields of the database.
 */
public final class ContentsDatabase_Impl extends ContentsDatabase {
  /**
   * Every DAO field is volatile and not final, so it can be assigned after the database object is
   * built and then read from any thread. A volatile write happens-before every later read of the
   * same field. A thread that sees a non-null DAO therefore also sees the writes made while
   * building that DAO before it was assigned.
   */
  private volatile AppvisorPushDao _appvisorPushDao;

  /**
   * Volatile does not make a check-then-assign step atomic. If two threads both read null and each
   * assigns, the later write replaces the earlier one, and callers may briefly hold different
   * instances.
   */
  private volatile WebLinkDao _webLinkDao;

  private volatile WebLinkBaseDao _webLinkBaseDao;

  private volatile WebLinkWidgetDao _webLinkWidgetDao;

  private volatile UnitedWebLinkDao _unitedWebLinkDao;

  private volatile UnitedWebLinkBaseDao _unitedWebLinkBaseDao;

  private volatile UnitedWebLinkWidgetDao _unitedWebLinkWidgetDao;

  private volatile WebPageDao _webPageDao;

  private volatile WebPageWidgetDao _webPageWidgetDao;

  /**
   * None of these fields has an initializer, so each starts as null by the Java default. A read
   * before any assignment yields null, never a usable DAO, and code reading these fields has to
   * handle that case.
   */
  private volatile EventDao _eventDao;

  private volatile ReportRssDao _reportRssDao;

  private volatile ContentsInfoDao _contentsInfoDao;

  private volatile MapLinkDao _mapLinkDao;

  private volatile QuestionnaireDao _questionnaireDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile ScheduleWidgetCategoryDao _scheduleWidgetCategoryDao;

  private volatile ScheduleWidgetDao _scheduleWidgetDao;

  private volatile QuestionnaireWidgetDao _questionnaireWidgetDao;

  private volatile AdvertiseDao _advertiseDao;

  private volatile MatchViewerDao _matchViewerDao;

  private volatile NumberedTicketDao _numberedTicketDao;

  private volatile TicketDao _ticketDao;

  private volatile TicketListDao _ticketListDao;

  private volatile TicketWidgetDao _ticketWidgetDao;

  private volatile GeneralWebDao _generalWebDao;

  private volatile NGWordsDao _nGWordsDao;

  private volatile StaffAnnouncementDao _staffAnnouncementDao;

  private volatile TweetMarqueeDao _tweetMarqueeDao;

  private volatile BeacappDao _beacappDao;

  private volatile BoothDao _boothDao;

  private volatile BoothWidgetCategoryDao _boothWidgetCategoryDao;

  private volatile BoothWidgetDao _boothWidgetDao;

  private volatile CategoryDao _categoryDao;

  /**
   * The fields have no initializers, and nothing in this class depends on the order they are
   * declared in. A new DAO field can be added at any position, as long as it is also volatile to
   * keep the same visibility rule as its neighbours.
   */
  private volatile ChatDataSourceDao _chatDataSourceDao;

  private volatile CommentaryBaseDao _commentaryBaseDao;

  private volatile CommentaryChannelDao _commentaryChannelDao;

  private volatile CommentaryContentDao _commentaryContentDao;

  private volatile CommentaryProfileDao _commentaryProfileDao;

  private volatile ContentModulesDao _contentModulesDao;

  private volatile ContentUpdatedAtDao _contentUpdatedAtDao;

  private volatile CouponDao _couponDao;

  private volatile CouponWidgetDao _couponWidgetDao;

  private volatile DigestDao _digestDao;

  private volatile DivisionDao _divisionDao;

  private volatile FavoriteContentsDao _favoriteContentsDao;

  private volatile ForceUpdateDao _forceUpdateDao;

  private volatile ImageDao _imageDao;

  private volatile InformationBaseDao _informationBaseDao;

  private volatile InformationDao _informationDao;

  private volatile InformationWidgetDao _informationWidgetDao;

  private volatile LinkDao _linkDao;

  private volatile LiveMapDao _liveMapDao;

  private volatile LoginDao _loginDao;

  private volatile MenuDao _menuDao;

  private volatile PasscodeDao _passcodeDao;

  private volatile PlaceDao _placeDao;

  private volatile ProfileShareDao _profileShareDao;

  private volatile SnsDao _snsDao;

  private volatile SnsWidgetDao _snsWidgetDao;

  private volatile StampBaseDao _stampBaseDao;

  private volatile StampContentDao _stampContentDao;

  private volatile StampListDao _stampListDao;

  private volatile StampPrizeDetailDao _stampPrizeDetailDao;

  private volatile StampWidgetDao _stampWidgetDao;

  private volatile SummaryDetailDao _summaryDetailDao;

  private volatile SummaryWidgetDao _summaryWidgetDao;

  private volatile TabDao _tabDao;

  private volatile TermsDao _termsDao;

  /**
   * Fields typed from the base dao package and from the event dao package share this single
   * holder. Each field keeps at most one instance per database object, and it is overwritten only
   * when the field is assigned again.
   */
  private volatile ThemeColorDao _themeColorDao;
}
