/*
 * Base for one profile form field. The constructor inflates a title, an input container and an
 * error line, and setup fills the title from the share settings and calls the subclass's
 * setupInput to add inputs. Subclasses build their inputs with addEditText, fill them from saved
 * data in setPersonalProfileEntity, and write them back in setValue, which
 * getPersonalProfileEntity calls on a new entity. validation pairs isValid with the error line,
 * and setNextView links fields so the keyboard's Next moves focus along the form. setup must come
 * before getPersonalProfileEntity and validation, because both read shareEntity.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

/**
 * プロフィールの入力項目1つ分（タイトル、入力欄、エラーテキスト）
 * 入力値はPersonalProfileEntityのtext_value（文字列）とselector_value（選択キーや複数欄の値）に入れる
 */
public abstract class BaseProfileInputView extends LinearLayout {
    /**
     * Null until setThemeColor is called; inputs added earlier are colored by that call, and
     * inputs added later get the theme in addEditText.
     */
    protected ThemeColor themeColor;
    /**
     * Settings for this field, set by setup; the label, required flag, content id and form key
     * come from here.
     */
    protected ProfileShareEntity shareEntity;
    protected LinearLayout inputLayout;
    /**
     * Field that gets focus when Next is pressed in this field's last input; null means no jump.
     */
    protected BaseProfileInputView nextView;
    /**
     * Every input added by addEditText, in order; the error and theme colors are applied to all of
     * them.
     */
    protected List<RoundEditTextView> editTextViews = new ArrayList<>();

    private TextView titleTextView;
    private TextView errorTextView;

    public BaseProfileInputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_profile_input, this, true);
        titleTextView = findViewById(R.id.profile_input_title_text_view);
        inputLayout = findViewById(R.id.profile_input_layout);
        errorTextView = findViewById(R.id.profile_input_error_text_view);
    }

    public void setThemeColor(ThemeColor themeColor) {
        this.themeColor = themeColor;
        titleTextView.setTextColor(themeColor.background.text);
        for (RoundEditTextView editTextView : editTextViews) {
            editTextView.setThemeColor(themeColor);
        }
    }

    public void setup(ProfileShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        // Example: label "Name" with is_required gives "Name" followed by the required-mark
        // string, and a null label gives just the mark.
        String title = shareEntity.label == null ? "" : shareEntity.label;
        if (shareEntity.is_required) {
            title += getContext().getString(R.string.profile_required_mark);
        }
        titleTextView.setText(title);
        // Runs after shareEntity is set, so subclasses can read it.
        setupInput(shareEntity);
    }

    public void setNextView(BaseProfileInputView nextView) {
        this.nextView = nextView;
    }

    /**
     * エラーテキストを表示する（nullで消す）
     */
    public void setErrorText(String errorText) {
        // null hides the line and restores the normal border on all inputs.
        if (errorText == null) {
            errorTextView.setVisibility(View.GONE);
            for (RoundEditTextView editTextView : editTextViews) {
                editTextView.changeNormalColor();
            }
        } else {
            errorTextView.setText(errorText);
            errorTextView.setTextColor(Color.RED);
            errorTextView.setVisibility(View.VISIBLE);
            for (RoundEditTextView editTextView : editTextViews) {
                editTextView.changeErrorColor();
            }
        }
    }

    public PersonalProfileEntity getPersonalProfileEntity() {
        // A new entity for this field's content id and form key; the subclass fills in its values.
        PersonalProfileEntity entity = new PersonalProfileEntity(shareEntity.content_id, true, shareEntity.entry_form_key, null);
        setValue(entity);
        return entity;
    }

    public boolean validation() {
        boolean valid = isValid();
        // Shows the required error on failure and clears any old error on success.
        setErrorText(valid ? null : getContext().getString(R.string.profile_required_error));
        return valid;
    }

    /**
     * 必須の項目が入力されているか
     */
    protected boolean isValid() {
        // An optional field is always valid here; a required one needs some input.
        return !shareEntity.is_required || isInput();
    }

    /**
     * 入力欄を追加する（次へで次の入力欄か次の項目に移る）
     */
    protected RoundEditTextView addEditText(String placeholder) {
        RoundEditTextView editTextView = new RoundEditTextView(getContext());
        editTextView.getEditText().setHint(placeholder);
        editTextView.getEditText().setSingleLine(true);
        editTextView.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editTextView.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the last input jumps to the next field; earlier inputs return false and
                // leave Next to its default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT && nextView != null && isLastEditText(v)) {
                    nextView.requestFocus();
                    return true;
                }
                return false;
            }
        });
        // Colors the input now if the theme is known; otherwise setThemeColor colors it later
        // through editTextViews.
        if (themeColor != null) {
            editTextView.setThemeColor(themeColor);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin goes only between inputs, never above the first.
        if (!editTextViews.isEmpty()) {
            params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_button_padding);
        }
        inputLayout.addView(editTextView, params);
        editTextViews.add(editTextView);
        return editTextView;
    }

    private boolean isLastEditText(TextView textView) {
        // Compares the inner EditText by identity; it expects at least one input, which holds when
        // called from an input's own listener.
        return editTextViews.get(editTextViews.size() - 1).getEditText() == textView;
    }

    /**
     * 設定の中のプレースホルダー（無ければ代わりの文字列）
     */
    protected String placeholder(String placeholder, int defaultResId) {
        // Example: null or "" yields the string resource, while any other text is returned as is.
        if (placeholder == null || placeholder.isEmpty()) {
            return getContext().getString(defaultResId);
        }
        return placeholder;
    }

    protected static String textOf(RoundEditTextView editTextView) {
        return editTextView.getEditText().getText().toString();
    }

    protected abstract void setupInput(ProfileShareEntity shareEntity);

    public abstract void setPersonalProfileEntity(PersonalProfileEntity personalProfileEntity);

    protected abstract void setValue(PersonalProfileEntity personalProfileEntity);

    protected abstract boolean isInput();
}
