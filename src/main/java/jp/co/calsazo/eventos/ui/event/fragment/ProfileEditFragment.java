/*
 * Edits the profile values that are shared for an event content item. The share definitions and
 * the personal values come from local workers. save posts the edited values through ProfileApi and
 * writes them to the local database only after the server accepts them. The full-screen progress
 * shown at the start of save is hidden on every outcome except status 552, which calls reLogin
 * instead.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.event.ProfileApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;
import jp.co.calsazo.eventos.db.event.worker.PersonalProfileWorker;
import jp.co.calsazo.eventos.db.event.worker.ProfileShareWorker;
import jp.co.calsazo.eventos.ui.base.fragment.BaseProfileEditFragment;

public class ProfileEditFragment extends BaseProfileEditFragment {

    /**
     * インスタンス生成
     * @param expandedContentId 展開元のコンテンツID
     * @return ProfileEditFragmentのインスタンス
     */
    public static ProfileEditFragment newInstance(int expandedContentId, boolean isInit) {
        ProfileEditFragment fragment = new ProfileEditFragment();
        Bundle args = new Bundle();
        // The same "content_id" key used by the other event fragments; "is_init" travels alongside
        // it.
        args.putInt("content_id", expandedContentId);
        args.putBoolean("is_init", isInit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<ProfileShareEntity> loadUserDataShareProfile() {
        return new ProfileShareWorker().getAll();
    }

    @Override
    protected List<PersonalProfileEntity> loadPersonalShareProfile() {
        return new PersonalProfileWorker().getAll(true);
    }

    @Override
    protected void save(final List<PersonalProfileEntity> shareProfiles) {
        // Blocks input while the request is in flight; each listener below except the 552 one
        // hides it again.
        setFullScreenProgressVisible(true);

        // The inherited contentId scopes the request to the content the editor was opened from.
        ProfileApi api = new ProfileApi(LoginAccount.getInstance(getContext(), false), contentId, shareProfiles);
        api.setSuccessListener(new ApiV2Manager.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                // DB更新
                new PersonalProfileWorker().insert(shareProfiles.toArray(new PersonalProfileEntity[0]));

                // 表示を元に戻す
                setFullScreenProgressVisible(false);

                // 適切なビューに遷移
                complete();
            }
        }).setOfflineListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);
                displaySimpleDialog(getContext().getResources().getString(R.string.common_connection_error_subtitle), getContext().getResources().getString(R.string.common_connection_error_message));
            }
        }).setFailureListener422(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);
                setError(error);
            }
        }).setFailureListener552(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                reLogin();
            }
        }).setFailureListener(new ApiV2Manager.FailureListener() {
            @Override
            public void onFailure(ApiV2Responce.Error error) {
                setFullScreenProgressVisible(false);
                displaySimpleDialog(getContext().getResources().getString(R.string.common_data_acquisition_failed), getContext().getResources().getString(R.string.common_data_acquisition_failed_message));
            }
        }).send();
    }

    @Override
    protected int getModuleId() {
        // Identifies this screen as the profile module to the base class.
        return Module.MODULE_ID_PROFILE;
    }
}
