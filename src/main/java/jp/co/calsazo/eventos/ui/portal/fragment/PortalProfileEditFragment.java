/*
 * Fills in the portal parts of the base profile editor. The share items and the user's saved
 * values come from portal workers, and save posts the edited values for this content. The base
 * class calls save with the edited list. Each server outcome then either ends the edit, passes the
 * error to the editor, asks for a new login, or shows a dialog.
 */
package jp.co.calsazo.eventos.ui.portal.fragment;

import android.os.Bundle;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.portal.PortalProfileApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;
import jp.co.calsazo.eventos.db.portal.worker.PortalPersonalProfileWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalProfileShareWorker;
import jp.co.calsazo.eventos.ui.base.fragment.BaseProfileEditFragment;

/**
 * Portal-side profile editing. Lists are read from the portal databases. A save is sent through
 * PortalProfileApi and copied into the portal user database only when the server accepts it.
 */
public class PortalProfileEditFragment extends BaseProfileEditFragment {

    public static PortalProfileEditFragment newInstance(int contentId, boolean isInit) {
        PortalProfileEditFragment fragment = new PortalProfileEditFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_CONTENT_ID, contentId);
        // isInit is stored for the base class; this class does not read it.
        args.putBoolean(ARGS_KEY_IS_INIT, isInit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<ProfileShareEntity> loadUserDataShareProfile() {
        return new PortalProfileShareWorker().getAll();
    }

    @Override
    protected List<PersonalProfileEntity> loadPersonalShareProfile() {
        return new PortalPersonalProfileWorker().getAll(true);
    }

    @Override
    protected void save(final List<PersonalProfileEntity> shareProfiles) {
        // The overlay is hidden in every branch below except the 552 branch, which hands over to
        // reLogin.
        setFullScreenProgressVisible(true);
        new PortalProfileApi(LoginAccount.getInstance(getContext(), true), contentId, shareProfiles)
                .setSuccessListener(new ApiV2Manager.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        // The same entities are written locally only after the server accepts
                        // them, so any failed save leaves the stored data as it was.
                        new PortalPersonalProfileWorker().insert(shareProfiles.toArray(new PersonalProfileEntity[0]));
                        setFullScreenProgressVisible(false);
                        // complete runs after the overlay is hidden and hands control back to the
                        // base editor.
                        complete();
                    }
                })
                .setOfflineListener(error -> {
                    setFullScreenProgressVisible(false);
                    displaySimpleDialog(getString(R.string.common_connection_error_subtitle), getString(R.string.common_connection_error_message));
                })
                .setFailureListener422(error -> {
                    setFullScreenProgressVisible(false);
                    // The 422 error is passed to setError in the base editor instead of opening a
                    // dialog.
                    setError(error);
                })
                .setFailureListener552(error -> reLogin())
                .setFailureListener(error -> {
                    setFullScreenProgressVisible(false);
                    // Any other failure gets the generic data acquisition dialog.
                    displaySimpleDialog(getString(R.string.common_data_acquisition_failed), getString(R.string.common_data_acquisition_failed_message));
                })
                .send();
    }

    @Override
    protected int getModuleId() {
        return PortalModule.MODULE_ID_PROFILE;
    }
}
