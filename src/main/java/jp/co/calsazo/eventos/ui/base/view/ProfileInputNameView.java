/*
 * Name entry for a profile. It adds last name, first name and the two kana readings as text parts
 * through the shared multi-text base class.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

/**
 * プロフィールの氏名入力（姓、名、かなは設定で使うものだけ）
 * selector_valueに姓、名、セイ、メイの順で入れ、text_valueには空白区切りでつないだ値を入れる
 */
public class ProfileInputNameView extends BaseProfileMultiTextInputView {

    public ProfileInputNameView(Context context) {
        super(context);
    }

    @Override
    protected void setupInput(ProfileShareEntity shareEntity) {
        // A missing setting is replaced by a default one, so the field reads below have an object
        // to read from.
        ProfileShareEntity.Setting setting = shareEntity.setting != null ? shareEntity.setting : new ProfileShareEntity.Setting();
        // どの欄も使う設定が無い場合は姓と名を表示する
        boolean noUsed = !setting.last_name.is_used && !setting.first_name.is_used;
        addPart(setting.last_name, noUsed, R.string.profile_last_name);
        addPart(setting.first_name, noUsed, R.string.profile_first_name);
        // Both kana parts depend on use_kana instead of noUsed, so they are shown or hidden
        // together.
        addPart(setting.last_name_kana, setting.use_kana, R.string.profile_last_name_kana);
        addPart(setting.first_name_kana, setting.use_kana, R.string.profile_first_name_kana);
    }
}
