/*
 * Address entry for a profile. It adds up to four text parts (postal code, prefecture, address 1
 * and address 2) through the shared multi-text base class. Storing the values and validating them
 * are left to that base class.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

/**
 * プロフィールの住所入力（郵便番号、都道府県、住所1、住所2は設定で使うものだけ）
 * selector_valueにこの順で入れ、text_valueには空白区切りでつないだ値を入れる
 */
public class ProfileInputAddressView extends BaseProfileMultiTextInputView {

    public ProfileInputAddressView(Context context) {
        super(context);
    }

    @Override
    protected void setupInput(ProfileShareEntity shareEntity) {
        // A missing setting is replaced by a default one, so the is_used reads below have an
        // object to read from.
        ProfileShareEntity.Setting setting = shareEntity.setting != null ? shareEntity.setting : new ProfileShareEntity.Setting();
        // どの欄も使う設定が無い場合は全て表示する
        boolean noUsed = !setting.postal_code.is_used && !setting.prefecture.is_used && !setting.address1.is_used && !setting.address2.is_used;
        addPart(setting.postal_code, noUsed, R.string.profile_postal_code);
        addPart(setting.prefecture, noUsed, R.string.profile_prefecture);
        addPart(setting.address1, noUsed, R.string.profile_address1);
        addPart(setting.address2, noUsed, R.string.profile_address2);
    }
}
