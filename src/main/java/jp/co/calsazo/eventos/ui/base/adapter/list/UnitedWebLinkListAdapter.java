/*
 * Binds UnitedWebLinkEntity items to rows showing a name, an optional description and an optional
 * banner. Description and banner visibility depend on both the list settings in the base entity
 * and whether the item has that data. Banner images load through a portal or event file loader
 * chosen once from isPortal. Text takes the hosting BaseActivity's theme colour, or a default
 * ThemeColor when the context is not a BaseActivity.
 */
package jp.co.calsazo.eventos.ui.base.adapter.list;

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
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.FileLoader;
import jp.co.calsazo.eventos.common.PortalFileLoader;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkBaseEntity;
import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkEntity;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

/**
 * Webリンク集の一覧。説明文・バナーの表示有無は一覧の設定（list_description_visible / list_banner_visible）に従う
 */
public class UnitedWebLinkListAdapter extends ArrayAdapter<UnitedWebLinkEntity> {

    private int resource;
    private LayoutInflater inflater;
    private UnitedWebLinkBaseEntity baseEntity;
    private FileLoader loader;
    /**
     * Default kept when the context is not a BaseActivity.
     */
    private ThemeColor themeColor = new ThemeColor();

    public UnitedWebLinkListAdapter(Context context, int resource, List<UnitedWebLinkEntity> list, boolean isPortal, UnitedWebLinkBaseEntity baseEntity) {
        super(context, resource, list);
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.baseEntity = baseEntity;
        this.loader = isPortal ? new PortalFileLoader() : new EventFileLoader();
        if (context instanceof BaseActivity) {
            themeColor = ((BaseActivity) context).getThemeColor();
        }
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as is, so every view's text and visibility is set again below.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(resource, parent, false);
        }
        ImageView banner = view.findViewById(R.id.united_web_link_banner);
        TextView name = view.findViewById(R.id.united_web_link_name);
        TextView description = view.findViewById(R.id.united_web_link_description);
        name.setTextColor(themeColor.background.text);
        description.setTextColor(themeColor.background.text);

        UnitedWebLinkEntity entity = getItem(position);
        name.setText(entity.items.name);
        description.setText(entity.items.description);

        // A description shows only when the base entity exists, its list allows descriptions and
        // the text is non-empty. A null base entity hides descriptions and banners on every row.
        boolean isDescription = baseEntity != null && baseEntity.list.list_description_visible
                && entity.items.description != null && !entity.items.description.isEmpty();
        description.setVisibility(isDescription ? View.VISIBLE : View.GONE);

        boolean isBanner = baseEntity != null && baseEntity.list.list_banner_visible
                && entity.items.banner_image != null && entity.items.banner_image.file != null;
        // Visibility is set on every bind, both on and off, since a recycled row may still show a
        // previous item's banner.
        banner.setVisibility(isBanner ? View.VISIBLE : View.GONE);
        // The image is loaded only for a shown banner.
        if (isBanner) {
            loader.loadServiceImage(entity.items.banner_image.file, banner);
        }
        return view;
    }
}
