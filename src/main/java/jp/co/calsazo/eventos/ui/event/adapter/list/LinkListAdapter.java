/*
 * Adapts link entries to rows that show each link's text with a themed title color, arrow tint and
 * divider color. Rows are reused through convertView, and the items are the list given to the
 * constructor.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.model.LinkModel;

/**
 * リンク集の一覧
 */
public class LinkListAdapter extends ArrayAdapter<LinkModel.Contents> {

    private LayoutInflater inflater;
    private ThemeColor themeColor;

    public LinkListAdapter(Context context, ThemeColor themeColor, List<LinkModel.Contents> contents) {
        super(context, R.layout.row_link, contents);
        this.inflater = LayoutInflater.from(context);
        this.themeColor = themeColor;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Without a view holder, the child views are looked up again on every call.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.row_link, parent, false);
        }
        TextView title = view.findViewById(R.id.link_title);
        ImageView arrow = view.findViewById(R.id.link_arrow);
        // Colors are set on every bind, not only on inflation, so a reused row always carries this
        // adapter's theme.
        title.setTextColor(themeColor.background.text);
        arrow.setColorFilter(themeColor.background.text);
        view.findViewById(R.id.link_divider).setBackgroundColor(themeColor.window.base);

        // getItem reads the list passed to the super constructor; contents.items is dereferenced,
        // so it must be non-null.
        LinkModel.Contents contents = getItem(position);
        title.setText(contents.items.text);
        return view;
    }
}
