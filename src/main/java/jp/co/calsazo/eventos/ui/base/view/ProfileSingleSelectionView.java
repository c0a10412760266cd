/*
 * A themed single-choice field for profile input: a text view shows the chosen string or a
 * placeholder, and tapping it opens an AlertDialog with a NumberPicker over the strings given to
 * setStringList. setThemeColor has to run before the field is usable, because it attaches the tap
 * handler and every color comes from the theme. Confirming with OK, or calling setSelectIndex,
 * stores the index and goes through setText. setText marks the field as set and switches the text
 * from the dimmed placeholder color to the full text color.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.common.util.LayoutUtil;

public class ProfileSingleSelectionView extends ConstraintLayout {
    /**
     * Sentinel held in selectIndex until something is chosen, so getSelectedIndex returns -1 for
     * an untouched field.
     */
    public static final int NOT_SELECT = -1;
    private TextView selectionTextView;
    private ImageView selectionImageView;
    private ThemeColor themeColor;
    /**
     * Starts as an empty array rather than null, so setSelectIndex rejects every index and
     * showPickerDialog returns early until setStringList supplies items.
     */
    private String[] stringList = new String[0];
    private int selectIndex = NOT_SELECT;
    /**
     * Chooses between the full and the dimmed text color in changeNormalColor; setText turns it on
     * and nothing in this class turns it off again.
     */
    private boolean isSet = false;
    private String title;

    public ProfileSingleSelectionView(Context context) {
        super(context);
        init();
    }

    public ProfileSingleSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileSingleSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_profile_selection, this, true);
        selectionTextView = findViewById(R.id.profile_selection_text_view);
        selectionImageView = findViewById(R.id.profile_selection_image_view);
    }

    public void setThemeColor(ThemeColor themeColor) {
        this.themeColor = themeColor;
        // The tap handler is attached only here, so before setThemeColor is called, tapping the
        // field opens no picker.
        selectionTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets any red error border before the picker opens, so the user sees the normal
                // border while choosing.
                changeNormalColor();
                showPickerDialog();
            }
        });

        // 矢印を変更
        selectionImageView.setColorFilter(ColorUtil.addAlpha(themeColor.background.text, 0.32f));

        changeNormalColor();
    }

    /**
     * 通常状態の色に変更する
     */
    public void changeNormalColor() {
        if(themeColor == null) {
            return;
        }
        // Normal border: the text color with addAlpha 0.32, the regular border width and the
        // shared profile input radius.
        Drawable selectPageNumberDrawable = LayoutUtil.getRoundDrawable(0, ColorUtil.addAlpha(themeColor.background.text, 0.32f), getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_border_width), getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_radius));

        selectionTextView.setBackground(selectPageNumberDrawable);

        // An unset field keeps the dimmed color so a placeholder looks like a hint, while a set
        // field uses the full text color.
        if(isSet) {
            selectionTextView.setTextColor(themeColor.background.text);
        } else {
            selectionTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.32f));
        }

    }

    /**
     * エラー時の色に変更する
     */
    public void changeErrorColor() {
        if(themeColor == null) {
            return;
        }
        // Only the border turns red, drawn at the wider focused width, and the text color is left
        // as it was; it stays red until changeNormalColor runs on the next tap or setText.
        Drawable selectPageNumberDrawable = LayoutUtil.getRoundDrawable(0, Color.RED, getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_focused_border_width), getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_radius));

        selectionTextView.setBackground(selectPageNumberDrawable);
    }

    /**
     * プレースホルダーテキストの設定
     */
    public void setPlaceholder(String placeholder) {
        selectionTextView.setText(placeholder);
        selectionTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.32f));
    }

    /**
     * テキストをセットする
     */
    public void setText(String content) {
        // isSet has to be true before changeNormalColor runs, so that the field is recolored with
        // the full text color instead of the dimmed one.
        isSet = true;
        changeNormalColor();
        selectionTextView.setText(content);
        selectionTextView.setTextColor(themeColor.background.text);
    }

    /**
     * データがセットされているか
     */
    public boolean isSet() {
        return isSet;
    }

    /**
     * テキストを取得
     */
    public String getText() {
        return selectionTextView.getText().toString();
    }

    /**
     * 選択したインデックスを取得する
     */
    public int getSelectedIndex() {
        return selectIndex;
    }

    /**
     * インデックスを選択状態にする
     */
    public void setSelectIndex(int index) {
        // An index outside the list (including NOT_SELECT) is ignored, and the previous selection
        // and text stay as they were.
        if(index >= 0 && stringList.length > index) {
            this.selectIndex = index;
            setText(stringList[selectIndex]);
        }
    }

    /**
     * 選択項目の文字列配列をセットする
     */
    public void setStringList(String title, String[] stringList) {
        // Changes neither the current selection nor the shown text; the title is used only as the
        // picker dialog's title.
        this.title = title;
        this.stringList = stringList;
    }

    /**
     * NumberPickerが置かれたダイアログを呼び出す
     */
    private void showPickerDialog() {
        // Opening a picker with no values would give a maximum of -1, so an empty or null list
        // shows no dialog at all.
        if(stringList == null || stringList.length == 0) {
            return;
        }

        final NumberPicker numberPicker = new NumberPicker(getContext());
        numberPicker.setDisplayedValues(stringList);
        numberPicker.setMinValue(0);
        // Values run from 0 to length-1, so each picker value is an index into stringList; with
        // three strings the values are 0, 1 and 2.
        numberPicker.setMaxValue(stringList.length-1);
        // Starts the picker on the entry whose text equals the text now shown, so reopening the
        // dialog lands on the current choice.
        for(int i=0; i<stringList.length; i++) {
            if(selectionTextView.getText().equals(stringList[i])) {
                numberPicker.setValue(i);
                break;
            }
        }

        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(numberPicker)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the OK button commits a change; Cancel passes a null listener,
                        // which leaves selectIndex and the text as they were.
                        selectIndex = numberPicker.getValue();
                        setText(stringList[selectIndex]);
                    }
                })
                .setNegativeButton(R.string.common_cancel, null)
                .create()
                .show();
    }

}
