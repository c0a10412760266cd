/*
 * Holds the login settings for either the portal or an event, and stores that account's name,
 * tokens and auth method in TrayPreference under the settings' auth_division_code. The settings
 * are read once, in the constructor. Whether the user counts as logged in depends only on whether
 * a refresh token is stored. getAccountData calls the portal or event personal API; on success the
 * stored personal tables are replaced, a "personal acquired" flag is set and an EventBus event is
 * posted. deleteAccount and deleteAccountDataIfLogout clear those tables and reset the flag.
 */
package jp.co.calsazo.eventos.common.module;

import android.content.Context;

import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.event.PersonalApi;
import jp.co.calsazo.eventos.api.portal.PortalPersonalApi;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;
import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;
import jp.co.calsazo.eventos.db.event.worker.LoginWorker;
import jp.co.calsazo.eventos.db.event.worker.PersonalProfileWorker;
import jp.co.calsazo.eventos.db.event.worker.PersonalTicketWorker;
import jp.co.calsazo.eventos.db.event.worker.StampWorker;
import jp.co.calsazo.eventos.db.portal.entity.PortalPersonalConditionalEventEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalPersonalInvitingEventEntity;
import jp.co.calsazo.eventos.db.portal.worker.PortalLoginWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalPersonalConditionalEventWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalPersonalInvitingEventWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalPersonalProfileWorker;

import org.greenrobot.eventbus.EventBus;

public class LoginAccount {
    /**
     * Marker events posted on the default EventBus: OnUpdateToken after updateToken, and the other
     * two after the portal or event personal data has been saved.
     */
    public static class OnUpdateToken {}
    public static class OnUpdatePortalPersonal {}
    public static class OnUpdateEventPersonal {}

    /**
     * May be null when the worker returns no row; the accessors below then write nothing and read
     * back "" or false.
     */
    private LoginEntity entity;
    private Context context;
    public boolean isPortal;

    /**
     * Every call builds a new instance and reloads the login entity, so settings changed in the
     * database are seen by later calls but not by an existing instance.
     */
    public static LoginAccount getInstance(Context context, boolean isPortal) {
        return new LoginAccount(context, isPortal);
    }

    private LoginAccount(Context context, boolean isPortal) {
        this.context = context;
        this.isPortal = isPortal;
        if (isPortal) {
            entity = new PortalLoginWorker().get();
        } else {
            entity = new LoginWorker().get();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Accessor
    ////////////////////////////////////////////////////////////////////////////////
    public void setAccount(String account, String accessToken, String refreshToken, LoginEntity.MethodType method) {
        // All four values are keyed by the entity's auth_division_code, so they are read back only
        // by instances whose entity has the same code. Unlike updateToken, this method posts no
        // event.
        if (entity == null) return;
        TrayPreference.putLoginAccount(context, account, entity.base.auth_division_code);
        TrayPreference.putLoginAccessToken(context, accessToken, entity.base.auth_division_code);
        TrayPreference.putLoginRefreshToken(context, refreshToken, entity.base.auth_division_code);
        TrayPreference.putLoginAuthMethod(context, method, entity.base.auth_division_code);
    }

    public void updateAccount(String account) {
        if (entity == null) return;
        TrayPreference.putLoginAccount(context, account, entity.base.auth_division_code);
    }

    public void updateToken(String accessToken, String refreshToken) {
        if (entity == null) return;
        TrayPreference.putLoginAccessToken(context, accessToken, entity.base.auth_division_code);
        TrayPreference.putLoginRefreshToken(context, refreshToken, entity.base.auth_division_code);
        // Posted after both tokens are stored, so subscribers that call getAccessToken see the new
        // values.
        EventBus.getDefault().post(new OnUpdateToken());
    }

    public void deleteAccount() {
        if (entity == null) return;
        // Credentials are removed first, then the personal tables and flag for the current mode
        // (portal or event).
        TrayPreference.deleteAccount(context, entity.base.auth_division_code);
        deletePersonalData();
    }

    public String getAccount() {
        if (entity == null) {
            // Returns "" rather than null so that callers such as isLoggedIn can call isEmpty
            // without a null check.
            return "";
        } else {
            return TrayPreference.getLoginAccount(context, entity.base.auth_division_code);
        }
    }

    public String getAccessToken() {
        if (entity == null) {
            return "";
        } else {
            return TrayPreference.getLoginAccessToken(context, entity.base.auth_division_code);
        }
    }

    public String getRefreshToken() {
        if (entity == null) {
            return "";
        } else {
            return TrayPreference.getLoginRefreshToken(context, entity.base.auth_division_code);
        }
    }

    public boolean isLoginEnabled() {
        return (entity != null) ? entity.base.is_enabled : false;
    }

    public boolean isLoggedIn() {
        // With no entity, getRefreshToken returns "", so this is false.
        return !getRefreshToken().isEmpty();
    }

    public boolean isEventosLoggedIn() {
        return TrayPreference.getLoginAuthMethod(context, entity.base.auth_division_code) == LoginEntity.MethodType.Eventos;
    }

    public boolean isRequiredAtStartup() {
        if (!isLoginEnabled()) return false;
        // Example: login is enabled, is_required_at_startup is true and no refresh token is
        // stored, so the result is true; once a refresh token is saved, it becomes false.
        return (entity.base.is_required_at_startup && !isLoggedIn());
    }

    public boolean isEnabledSkipAtStartup() {
        return entity.base.is_enabled_skip_at_startup;
    }

    /**
     * Checks in order: login disabled gives unlocked, the entity's own content_id is never locked,
     * a logged-in user sees nothing locked, and otherwise the entity's lock list decides.
     */
    public boolean isLockContent(int contentId) {
        if (!isLoginEnabled()) return false;
        if (entity.content_id == contentId) return false;
        if (isLoggedIn()) return false;
        return entity.isLockContentId(contentId);
    }

    public boolean hasAccountData() {
        // Gives true while logged out. Only a logged-in user depends on the personal-acquired flag
        // of the current mode; for example, logged in with the flag false gives false.
        if (!isLoggedIn()) return true;
        if (isPortal) {
            return TrayPreference.getPortalLoginPersonalAcquired(context);
        } else {
            return TrayPreference.getLoginPersonalAcquired(context);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Listener
    ////////////////////////////////////////////////////////////////////////////////
    public interface GetAccountDataListener {
        void onSuccess();
        void onFailure();
        void reLogin();        // 再ログイン
    }
    /**
     * Package-private and shared by each request this instance sends; every getAccountData call
     * replaces it, and the callbacks null-check it.
     */
    GetAccountDataListener listener;

    ////////////////////////////////////////////////////////////////////////////////
    ///  Personal
    ////////////////////////////////////////////////////////////////////////////////
    public void getAccountData(GetAccountDataListener listener) {
        this.listener = listener;
        getPersonalData();
    }

    /**
     * Returns true only when logged out with the flag for this mode still set; the data and flag
     * are then cleared, so a second call returns false.
     */
    public boolean deleteAccountDataIfLogout() {
        // ログアウト中、ユーザーデータが残っていたら削除する
        if (!isLoggedIn()) {
            if (isPortal) {
                if (TrayPreference.getPortalLoginPersonalAcquired(context)) {
                    deletePersonalData();
                    return true;
                }
            } else {
                if (TrayPreference.getLoginPersonalAcquired(context)) {
                    deletePersonalData();
                    return true;
                }
            }
        }
        return false;
    }

    private void getPersonalData() {
        if (isPortal) {
            getPortalPersonalData();
        } else {
            getEventPersonalData();
        }
    }

    private void deletePersonalData() {
        if (isPortal) {
            deletePortalPersonal();
        } else {
            deleteEventPersonal();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    ///  Personal (Portal)
    ////////////////////////////////////////////////////////////////////////////////
    private void getPortalPersonalData() {
        // The listener is told of success only after savePortalPersonal has stored the response.
        // The callback passed to setFailureListener552 routes to reLogin, and the general failure
        // callback routes to onFailure.
        new PortalPersonalApi(this).setSuccessListener(new ApiV2Manager.SuccessListener<PortalPersonalApi.ResponseData>() {
            @Override
            public void onSuccess(PortalPersonalApi.ResponseData responseData) {
                savePortalPersonal(responseData);
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }).setFailureListener552(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                if (listener != null) {
                    listener.reLogin();
                }
            }
        }).setFailureListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        }).send();
    }

    /**
     * A section is saved only when present. A null section keeps the existing rows, while an empty
     * list clears them, because its save method runs deleteAll and then inserts nothing.
     */
    private void savePortalPersonal(PortalPersonalApi.ResponseData responseData) {
        if (responseData.portal_profile != null) {
            savePortalProfile(responseData.portal_profile);
        }
        if (responseData.portal_inviting_event != null) {
            savePortalInvitingEvent(responseData.portal_inviting_event);
        }
        if (responseData.portal_conditional_event != null) {
            savePortalConditionalEvent(responseData.portal_conditional_event);
        }
        // The flag is set only if a refresh token still exists when the response arrives; the
        // update event is posted either way.
        if (isLoggedIn()) {
            TrayPreference.putPortalLoginPersonalAcquired(context,true);
        }
        EventBus.getDefault().post(new OnUpdatePortalPersonal());
    }

    /**
     * Both lists of each profile go into one table, told apart by is_share. For example, an entry
     * with portal_content_id 5 yields share rows (5, true) and portal rows (5, false). Any
     * content_id the rows arrived with is overwritten.
     */
    private void savePortalProfile(List<PortalPersonalApi.ResponseData.Profile> profiles) {
        PortalPersonalProfileWorker worker = new PortalPersonalProfileWorker();
        // 既存のデータを全て削除。
        worker.deleteAll();

        for (PortalPersonalApi.ResponseData.Profile profile : profiles) {
            int portalContentId = profile.portal_content_id;
            for (PersonalProfileEntity personalProfileEntity : profile.share_profile) {
                personalProfileEntity.content_id = portalContentId;
                personalProfileEntity.is_share = true;
            }
            for (PersonalProfileEntity personalProfileEntity : profile.portal_profile) {
                personalProfileEntity.content_id = portalContentId;
                personalProfileEntity.is_share = false;
            }
            // DB保存
            worker.insert(profile.share_profile.toArray(new PersonalProfileEntity[0]));
            worker.insert(profile.portal_profile.toArray(new PersonalProfileEntity[0]));
        }
    }

    /**
     * Each row's content_id is taken from its group's portal_content_id before insert. The table
     * is emptied first, so only the groups in this response remain.
     */
    private void savePortalInvitingEvent(List<PortalPersonalApi.ResponseData.InvitingEvent> invitings) {
        PortalPersonalInvitingEventWorker worker = new PortalPersonalInvitingEventWorker();
        // 既存のデータを全て削除。
        worker.deleteAll();

        for (PortalPersonalApi.ResponseData.InvitingEvent invitingEvent : invitings) {
            int contentId = invitingEvent.portal_content_id;
            for (PortalPersonalInvitingEventEntity personalInvitingEventEntity : invitingEvent.portal_inviting_event_contents) {
                personalInvitingEventEntity.content_id = contentId;
            }
            // DB保存
            worker.insert(invitingEvent.portal_inviting_event_contents.toArray(new PortalPersonalInvitingEventEntity[0]));
        }
    }

    /**
     * Same replace-all pattern as savePortalInvitingEvent, applied to the conditional-event rows.
     */
    private void savePortalConditionalEvent(List<PortalPersonalApi.ResponseData.ConditionalEvent> conditionals) {
        PortalPersonalConditionalEventWorker worker = new PortalPersonalConditionalEventWorker();
        // 既存のデータを全て削除。
        worker.deleteAll();

        for (PortalPersonalApi.ResponseData.ConditionalEvent conditionalEvent : conditionals) {
            int contentId = conditionalEvent.portal_content_id;
            for (PortalPersonalConditionalEventEntity personalConditionalEventEntity : conditionalEvent.portal_conditional_event_contents) {
                personalConditionalEventEntity.content_id = contentId;
            }
            // DB保存
            worker.insert(conditionalEvent.portal_conditional_event_contents.toArray(new PortalPersonalConditionalEventEntity[0]));
        }
    }

    /**
     * Clears all three portal tables, then the portal flag, so hasAccountData no longer reports
     * saved data.
     */
    private void deletePortalPersonal() {
        deletePortalProfile();
        deletePortalInvitingEvent();
        deletePortalConditionalEvent();
        TrayPreference.putPortalLoginPersonalAcquired(context,false);
    }

    private void deletePortalProfile() {
        // 既存のデータを全て削除。
        new PortalPersonalProfileWorker().deleteAll();
    }

    private void deletePortalInvitingEvent() {
        // 既存のデータを全て削除。
        new PortalPersonalInvitingEventWorker().deleteAll();
    }

    private void deletePortalConditionalEvent() {
        // 既存のデータを全て削除。
        new PortalPersonalConditionalEventWorker().deleteAll();
    }

    ////////////////////////////////////////////////////////////////////////////////
    ///   Personal (Event)
    ////////////////////////////////////////////////////////////////////////////////
    private void getEventPersonalData() {
        // Passes a new event-mode instance rather than this. The path runs only when isPortal is
        // false, so both instances load the entity through LoginWorker. The callbacks route to the
        // listener just as in getPortalPersonalData.
        new PersonalApi(LoginAccount.getInstance(context, false)).setSuccessListener(new ApiV2Manager.SuccessListener<PersonalApi.ResponseData>() {
            @Override
            public void onSuccess(final PersonalApi.ResponseData responseData) {
                saveEventPersonal(responseData);
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }).setFailureListener552(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                if (listener != null) {
                    listener.reLogin();
                }
            }
        }).setFailureListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        }).send();
    }

    private void saveEventPersonal(PersonalApi.ResponseData responseData) {
        if (responseData.profile != null) {
            saveEventProfile(responseData.profile);
        }
        if (responseData.ticket != null) {
            saveEventTicket(responseData.ticket);
        }
        if (responseData.stamp != null) {
            saveEventStamp(responseData.stamp);
        }
        // Like the portal path, the flag is set only if still logged in; OnUpdateEventPersonal is
        // posted regardless.
        if (isLoggedIn()) {
            TrayPreference.putLoginPersonalAcquired(context, true);
        }
        EventBus.getDefault().post(new OnUpdateEventPersonal());
    }

    /**
     * Unlike the other save methods, this runs no deleteAll. It updates the summary for each
     * content_id in the response, and content not in the response keeps its previous counts.
     */
    private void saveEventStamp(List<UserStampSummaryEntity> stamps) {
        StampWorker worker = new StampWorker();
        for (UserStampSummaryEntity entity : stamps) {
            worker.updateUserSummary(entity.content_id, entity.current_stamp_point_quantity, entity.total_stamp_point_quantity, entity.voucher_quantity);
        }
    }

    /**
     * Same mapping as savePortalProfile, but the group key is content_id and the non-shared list
     * is profile.
     */
    private void saveEventProfile(List<PersonalApi.ResponseData.Profile> profiles) {
        PersonalProfileWorker worker = new PersonalProfileWorker();
        // 既存のデータを全て削除。
        worker.deleteAll();

        for (PersonalApi.ResponseData.Profile profile : profiles) {
            int contentId = profile.content_id;
            for (PersonalProfileEntity personalProfileEntity : profile.share_profile) {
                personalProfileEntity.content_id = contentId;
                personalProfileEntity.is_share = true;
            }
            for (PersonalProfileEntity personalProfileEntity : profile.profile) {
                personalProfileEntity.content_id = contentId;
                personalProfileEntity.is_share = false;
            }
            // DB保存
            worker.insert(profile.share_profile.toArray(new PersonalProfileEntity[0]));
            worker.insert(profile.profile.toArray(new PersonalProfileEntity[0]));
        }
    }

    /**
     * The table is cleared even when every ticket group has null purchased_tickets; such groups
     * add no rows.
     */
    private void saveEventTicket(List<PersonalApi.ResponseData.Ticket> tickets) {
        PersonalTicketWorker worker = new PersonalTicketWorker();
        // 既存のデータを全て削除。
        worker.deleteAll();

        for (PersonalApi.ResponseData.Ticket ticket : tickets) {
            int contentId = ticket.content_id;
            if (ticket.purchased_tickets != null) {
                for (PersonalTicketEntity personalTicketEntity : ticket.purchased_tickets) {
                    personalTicketEntity.content_id = contentId;
                }
                // DB保存
                worker.insert(ticket.purchased_tickets.toArray(new PersonalTicketEntity[0]));
            }
        }
    }

    /**
     * Clears profiles and tickets, then resets the event flag; stamp summaries written by
     * saveEventStamp are not touched here.
     */
    private void deleteEventPersonal() {
        deleteEventProfile();
        deleteEventTicket();
        TrayPreference.putLoginPersonalAcquired(context,false);
    }

    private void deleteEventProfile() {
        // 既存のデータを全て削除。
        new PersonalProfileWorker().deleteAll();
    }

    private void deleteEventTicket() {
        // 既存のデータを全て削除。
        new PersonalTicketWorker().deleteAll();
    }

}
