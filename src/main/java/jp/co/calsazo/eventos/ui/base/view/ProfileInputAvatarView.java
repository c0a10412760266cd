/*
 * Avatar choice for a profile, optionally with a nickname. setupInput builds a horizontally
 * scrolling row of image tiles from the selector items, loading each through the portal or event
 * file loader. Tapping a tile records its key in selectedKey, and updateSelection draws a border
 * only around the matching tile. The entity carries the selection in selector_value and the
 * nickname in text_value. setIsPortal must be called before setupInput, because the loader is
 * chosen there. Every redraw waits until a theme colour exists.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.FileLoader;
import jp.co.calsazo.eventos.common.PortalFileLoader;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.KeyboardUtil;
import jp.co.calsazo.eventos.common.util.LayoutUtil;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;
import jp.co.calsazo.eventos.model.SelectImageListModel;

/**
 * プロフィールのアバター入力（選択項目の画像から1つ選ぶ、設定があればニックネームも入力）
 * 選んだ画像のキーをselector_valueに、ニックネームをtext_valueに入れる
 */
public class ProfileInputAvatarView extends BaseProfileInputView {
    /**
     * Used only to hide the keyboard when a tile is tapped. If it is null, tapping still selects
     * the tile.
     */
    private Fragment fragment;
    private boolean isPortal;
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * Runs parallel to imageViews: index i holds the key of the tile at index i.
     */
    private List<String> imageKeys = new ArrayList<>();
    /**
     * Null means nothing is chosen. isInput and setValue both depend on this.
     */
    private String selectedKey;
    private RoundEditTextView nicknameEditTextView;

    public ProfileInputAvatarView(Context context) {
        super(context);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setIsPortal(boolean isPortal) {
        this.isPortal = isPortal;
    }

    @Override
    public void setThemeColor(ThemeColor themeColor) {
        super.setThemeColor(themeColor);
        // Selection borders can't be drawn before a theme exists (updateSelection returns early),
        // so they are drawn now.
        updateSelection();
    }

    @Override
    protected void setupInput(ProfileShareEntity shareEntity) {
        LinearLayout imageLayout = new LinearLayout(getContext());
        imageLayout.setOrientation(LinearLayout.HORIZONTAL);
        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        scrollView.addView(imageLayout);
        inputLayout.addView(scrollView);

        int size = getResources().getDimensionPixelSize(R.dimen.profile_avatar_size);
        // Three border widths of padding keep the image inside the selection border that is drawn
        // as the tile background.
        int padding = getResources().getDimensionPixelSize(R.dimen.profile_input_border_width) * 3;
        // Chosen once per setup, so changing isPortal afterwards has no effect on tiles already
        // loaded.
        FileLoader fileLoader = isPortal ? new PortalFileLoader() : new EventFileLoader();
        if (shareEntity.selector_items != null) {
            for (final SelectImageListModel.Item item : new SelectImageListModel(shareEntity.selector_items).items) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fragment != null && fragment.getActivity() != null) {
                            KeyboardUtil.hide(fragment.getActivity());
                        }
                        selectedKey = item.getImageKey();
                        // The click does not redraw by itself; the overridden setErrorText(null)
                        // calls updateSelection, which moves the border to the tapped tile.
                        setErrorText(null);
                    }
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = getResources().getDimensionPixelSize(R.dimen.profile_input_button_padding);
                imageLayout.addView(imageView, params);
                fileLoader.loadServiceImage(item.getImageObject().file, imageView);
                imageViews.add(imageView);
                imageKeys.add(item.getImageKey());
            }
        }

        ProfileShareEntity.Setting setting = shareEntity.setting;
        if (setting != null && setting.nickname.is_used) {
            // The nickname field exists only when the setting enables it. Every later nickname
            // branch checks for null.
            nicknameEditTextView = addEditText(placeholder(setting.nickname.place_holder, R.string.profile_nickname));
        }
        // Draws any selection already held, for example one set before setup.
        updateSelection();
    }

    @Override
    public void setErrorText(String errorText) {
        super.setErrorText(errorText);
        updateSelection();
    }

    /**
     * 選択中の画像だけ枠を付ける
     */
    private void updateSelection() {
        if (themeColor == null) {
            return;
        }
        int borderWidth = getResources().getDimensionPixelSize(R.dimen.profile_input_focused_border_width);
        int radius = getResources().getDimensionPixelSize(R.dimen.profile_input_radius);
        for (int i = 0; i < imageViews.size(); i++) {
            // A null key never matches, so with selectedKey null no tile has a border.
            boolean selected = imageKeys.get(i) != null && imageKeys.get(i).equals(selectedKey);
            imageViews.get(i).setBackground(selected ? LayoutUtil.getRoundDrawable(0, themeColor.main.base, borderWidth, radius) : null);
        }
    }

    @Override
    public void setPersonalProfileEntity(PersonalProfileEntity personalProfileEntity) {
        // Only the first stored key is used. A null or empty list keeps the current choice.
        if (personalProfileEntity.selector_value != null && !personalProfileEntity.selector_value.isEmpty()) {
            selectedKey = personalProfileEntity.selector_value.get(0);
            updateSelection();
        }
        if (nicknameEditTextView != null) {
            nicknameEditTextView.getEditText().setText(personalProfileEntity.text_value);
        }
    }

    @Override
    protected void setValue(PersonalProfileEntity personalProfileEntity) {
        // Wrapped in a new ArrayList so the entity gets a mutable list. With no choice, it gets an
        // empty list instead.
        personalProfileEntity.selector_value = selectedKey == null ? new ArrayList<String>() : new ArrayList<>(Collections.singletonList(selectedKey));
        if (nicknameEditTextView != null) {
            // Trimmed before storing, matching the blank check in isValid.
            personalProfileEntity.text_value = textOf(nicknameEditTextView).trim();
        }
    }

    @Override
    protected boolean isInput() {
        return selectedKey != null;
    }

    @Override
    protected boolean isValid() {
        // A required nickname that is empty or only whitespace fails before the base check runs.
        // The nickname view is created only when a setting was present, so the setting is non-null
        // on this path.
        if (nicknameEditTextView != null && shareEntity.setting.nickname.is_required && textOf(nicknameEditTextView).trim().isEmpty()) {
            return false;
        }
        return super.isValid();
    }
}
