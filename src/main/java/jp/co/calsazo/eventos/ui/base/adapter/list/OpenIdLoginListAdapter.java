/*
 * Lists the alternative login methods of a LoginEntity, one button per row, and routes each tap to
 * the owning LoginOpenIdFragment's openIdLogin. The method list is filtered once in the
 * constructor, so later changes to the entity do not show.
 */
package jp.co.calsazo.eventos.ui.base.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.ui.base.fragment.LoginOpenIdFragment;
import jp.co.calsazo.eventos.ui.base.view.RoundButton;

/**
 * Eventos以外のログイン方法の一覧（1行に1ボタン）
 */
public class OpenIdLoginListAdapter extends BaseAdapter {
    private Context context;
    private int contentId;
    private LoginOpenIdFragment fragment;
    private List<LoginEntity.MethodType> methodTypes = new ArrayList<>();

    public OpenIdLoginListAdapter(Context context, int contentId, LoginEntity entity, LoginOpenIdFragment fragment) {
        this.context = context;
        this.contentId = contentId;
        this.fragment = fragment;
        // 名前の分からないログイン方法は表示しない
        for (LoginEntity.MethodType methodType : entity.base.getIgnoreEventosMethodTypes()) {
            // Unknown entries are dropped here, so getCount and positions cover only methods that
            // can be shown.
            if (methodType != LoginEntity.MethodType.Unknown) {
                methodTypes.add(methodType);
            }
        }
    }

    @Override
    public int getCount() {
        return methodTypes.size();
    }

    @Override
    public LoginEntity.MethodType getItem(int position) {
        return methodTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so the theme colour, label and listener are bound again for
        // each position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_open_id_login, parent, false);
        }
        RoundButton button = convertView.findViewById(R.id.open_id_login_button);
        button.setThemeColor(fragment.getThemeColor());
        // Only Au and Apple get a label here; for any other method the button text is not set.
        switch (getItem(position)) {
            case Au:
                button.setText(R.string.login_open_id_au);
                break;
            case Apple:
                button.setText(R.string.login_open_id_apple);
                break;
            default:
                break;
        }
        // Captured as final so the anonymous listener keeps this row's method.
        final LoginEntity.MethodType methodType = getItem(position);
        // The listener is registered through the fragment's addExclusiveClickableView rather than
        // directly on the button, and a click calls openIdLogin with this row's method.
        fragment.addExclusiveClickableView(button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.openIdLogin(methodType);
            }
        });
        return convertView;
    }
}
