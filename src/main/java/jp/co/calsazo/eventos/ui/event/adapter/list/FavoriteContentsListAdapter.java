/*
 * Feeds a ListView with one row per favorite content, showing its title, a themed favorite button
 * and an arrow. Rows are recycled through a ViewHolder kept in the view tag. Tapping the button
 * passes that row's content to the listener given at construction.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.model.event.FavoriteContentsModel;

public class FavoriteContentsListAdapter extends BaseAdapter {

    private final static String TAG = FavoriteContentsListAdapter.class.getSimpleName();


    private LayoutInflater inflater;
    private List<FavoriteContentsModel.Contents> items;
    private EventFileLoader fileLoader;
    private FavoriteContentsListListener listener;
    private ThemeColor themeColor;

    public FavoriteContentsListAdapter(
            Context context,
            List<FavoriteContentsModel.Contents> items,
            ThemeColor themeColor,
            FavoriteContentsListListener listener) {

        // Stored as given; getCount treats a null list as empty.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.fileLoader = new EventFileLoader();
        this.themeColor = themeColor;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public FavoriteContentsModel.Contents getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FavoriteContentsModel.Contents content = getItem(position);
        View view = convertView;
        ViewHolder holder;
        // Only a newly inflated row looks up its views and applies the theme tints; a recycled row
        // reuses the holder from its tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.row_favorite, parent, false);

            holder.title = (TextView) view.findViewById(R.id.row_favorite_title);
            holder.title.setTextColor(themeColor.main.text);

            holder.favorite_btn = (RelativeLayout) view.findViewById(R.id.favorite_btn);
            // Tints the button's background drawable with the main base color using SRC_ATOP.
            holder.favorite_btn.getBackground().setColorFilter(themeColor.main.base, PorterDuff.Mode.SRC_ATOP);
            holder.arrow = (ImageView) view.findViewById(R.id.arrow);
            holder.arrow.setColorFilter(themeColor.main.text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.title.setText(content.items.title);
        // Set on every bind so a recycled row reports the content it shows now.
        holder.favorite_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickFavorite(content);
                }
            }
        });
        // Applied again on every bind, not only when the row is inflated.
        holder.title.setTextColor(themeColor.main.text);
        return view;
    }

    private class ViewHolder {
        TextView title;
        RelativeLayout favorite_btn;
        ImageView arrow;
    }

    /**
     * Receives the content whose favorite button was tapped; taps are ignored while the listener
     * is null.
     */
    public interface FavoriteContentsListListener {
        public void onClickFavorite(FavoriteContentsModel.Contents content);
    }
}
