/*
 * Email input for login forms. init inflates a title, a bordered input and an error line, exposes
 * the inner EditText, and calls setup for the default title, hint and email keyboard. The other
 * methods pass text, listeners and theme through to that EditText and the bordered input, and
 * setErrorText switches the error line and the border color together.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;

/**
 * ログインのメールアドレス入力（タイトル、枠付き入力欄、エラーテキスト）
 */
public class LoginEditTextView extends LinearLayout {
    /**
     * Public so callers can change it directly, such as its IME options.
     */
    public EditText editText;
    protected TextView titleTextView;
    protected RoundEditTextView roundEditTextView;
    protected TextView errorTextView;

    public LoginEditTextView(Context context) {
        super(context);
        init();
    }

    public LoginEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_login_edit_text, this, true);
        titleTextView = findViewById(R.id.login_edit_title_text_view);
        roundEditTextView = findViewById(R.id.login_edit_round_edit_text_view);
        errorTextView = findViewById(R.id.login_edit_error_text_view);
        // The inner EditText of the bordered input; all text access goes through it.
        editText = roundEditTextView.getEditText();
        editText.setSingleLine(true);
        // Called from the constructor, so a subclass override runs before the subclass's own field
        // initializers.
        setup();
    }

    /**
     * タイトル、プレースホルダー、入力タイプの初期設定
     */
    protected void setup() {
        // Subclasses can override this to set a different title, hint and input type.
        setup(getContext().getString(R.string.login_mail_address), getContext().getString(R.string.login_mail_address_placeholder));
        // The email variant makes the keyboard offer email keys.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void setup(String title, String placeholder) {
        titleTextView.setText(title);
        editText.setHint(placeholder);
    }

    public void setThemeColor(ThemeColor themeColor) {
        titleTextView.setTextColor(themeColor.background.text);
        roundEditTextView.setThemeColor(themeColor);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    /**
     * Returns the raw text without trimming.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * エラーテキストを表示する（nullで消す）
     */
    public void setErrorText(String errorText) {
        // null hides the line and resets the border; any other text, including "", is shown in red
        // with the error border.
        if (errorText == null) {
            errorTextView.setVisibility(View.GONE);
            roundEditTextView.changeNormalColor();
        } else {
            errorTextView.setText(errorText);
            errorTextView.setTextColor(Color.RED);
            errorTextView.setVisibility(View.VISIBLE);
            roundEditTextView.changeErrorColor();
        }
    }
}
