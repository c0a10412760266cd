/*
 * Date entry for a profile. Tapping the text opens a DatePickerDialog. The picked date is kept in
 * value as zero-padded yyyy-MM-dd and written to text_value. value is an empty string when no date
 * is set, and isInput relies on that. The border turns red and thicker while an error is shown.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.common.util.LayoutUtil;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

/**
 * プロフィールの日付入力（タップで日付選択ダイアログ、text_valueは yyyy-MM-dd）
 */
public class ProfileInputDateView extends BaseProfileInputView {
    private TextView dateTextView;
    /**
     * Never null, because setDate turns null into an empty string.
     */
    private String value = "";

    public ProfileInputDateView(Context context) {
        super(context);
        dateTextView = new TextView(context);
        int side = getResources().getDimensionPixelSize(R.dimen.profile_input_side_padding);
        int topBottom = getResources().getDimensionPixelSize(R.dimen.profile_input_top_bottom_padding);
        dateTextView.setPadding(side, topBottom, side, topBottom);
        dateTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        // Added in the constructor, so setupInput and setThemeColor can run in either order.
        inputLayout.addView(dateTextView);
    }

    @Override
    public void setThemeColor(ThemeColor themeColor) {
        super.setThemeColor(themeColor);
        updateColor(false);
    }

    @Override
    protected void setupInput(ProfileShareEntity shareEntity) {
        String placeholder = shareEntity.setting == null ? null : shareEntity.setting.place_holder;
        dateTextView.setHint(placeholder(placeholder, R.string.profile_select_placeholder));
    }

    @Override
    public void setErrorText(String errorText) {
        super.setErrorText(errorText);
        // Any non-null error text, even an empty one, counts as an error.
        updateColor(errorText != null);
    }

    private void updateColor(boolean isError) {
        if (themeColor == null) {
            return;
        }
        int borderColor = isError ? Color.RED : ColorUtil.addAlpha(themeColor.background.text, 0.32f);
        int borderWidth = getResources().getDimensionPixelSize(isError ? R.dimen.profile_input_focused_border_width : R.dimen.profile_input_border_width);
        dateTextView.setBackground(LayoutUtil.getRoundDrawable(0, borderColor, borderWidth, getResources().getDimensionPixelSize(R.dimen.profile_input_radius)));
        dateTextView.setTextColor(themeColor.background.text);
        dateTextView.setHintTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.32f));
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the stored date when it parses, and on today otherwise.
        int[] date = parse(value);
        if (date != null) {
            // Calendar months start at 0, so a stored month of 3 becomes index 2.
            calendar.set(date[0], date[1] - 1, date[2]);
        }
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is 0-based, so it gets +1; index 0 becomes "01". Locale.US
                // keeps the digits ASCII whatever the device locale is.
                setDate(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                // A date has now been chosen, so any "required" error is cleared.
                setErrorText(null);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void setDate(String date) {
        value = date == null ? "" : date;
        dateTextView.setText(value);
    }

    /**
     * yyyy-MM-dd を年、月、日に分ける（形式が違う場合はnull）
     */
    private static int[] parse(String date) {
        // Accepts one- or two-digit month and day, so both unpadded and padded text parse. Any
        // other text gives null.
        if (date == null || !date.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            return null;
        }
        String[] parts = date.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    @Override
    public void setPersonalProfileEntity(PersonalProfileEntity personalProfileEntity) {
        // Text in another format is still shown and kept, but the picker then opens on today.
        setDate(personalProfileEntity.text_value);
    }

    @Override
    protected void setValue(PersonalProfileEntity personalProfileEntity) {
        personalProfileEntity.text_value = value;
    }

    @Override
    protected boolean isInput() {
        return !value.isEmpty();
    }
}
