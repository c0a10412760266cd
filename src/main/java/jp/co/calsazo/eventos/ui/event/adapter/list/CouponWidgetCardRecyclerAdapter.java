/*
 * Shows the coupons of one coupon widget as cards in a RecyclerView, with the card count capped by
 * the widget's display limit. The constructor loads the widget settings and the coupon list once
 * from CouponWorker, both keyed by contentId. onBindViewHolder uses those widget flags to show or
 * hide the image, title, date, icon and spacers on each card. Used coupons are dimmed and get
 * their own image and icon. A tap opens the coupon page through the hosting BaseActivity.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.event.entity.CouponEntity;
import jp.co.calsazo.eventos.db.event.entity.CouponWidgetEntity;
import jp.co.calsazo.eventos.db.event.worker.CouponWorker;
import jp.co.calsazo.eventos.page.event.CouponPageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.ImageCenterCropView;
import jp.co.calsazo.eventos.ui.base.view.RoundClipFrameLayout;

public class CouponWidgetCardRecyclerAdapter extends RecyclerView.Adapter<CouponWidgetCardRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Default theme, replaced in the constructor by the activity's theme when the context is a
     * BaseActivity.
     */
    private ThemeColor themeColor = new ThemeColor();
    private List<CouponEntity> entities;
    private CouponWidgetEntity widgetEntity;
    /**
     * Keys both the widget settings and the coupon list loaded from CouponWorker, and is passed
     * with the coupon id to the page opened on click.
     */
    private int contentId = 0;

    public CouponWidgetCardRecyclerAdapter(Context context, int contentId) {
        mContext = context;
        this.contentId = contentId;
        // Loaded once and never refreshed. Its flags decide which parts of every card show, and
        // its number_of_display caps getItemCount; binding and counting both check it for null.
        widgetEntity = new CouponWorker().getWidgetByContentId(contentId);
        if (mContext instanceof BaseActivity) {
            themeColor = ((BaseActivity) mContext).getThemeColor();
        }
        resetData();
    }


    /**
     * Replaces the coupon list with a fresh query but does not notify the adapter, so after
     * construction the caller must notify RecyclerView before cards redraw.
     */
    public void resetData() {
        entities = new CouponWorker().getWidgetContents(contentId);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_recycler_coupon, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final CouponEntity entity = entities.get(position);
        // With no widget settings, nothing in the card is bound and the inflated layout stays as
        // it is.
        if (widgetEntity == null) return;

        // holder setup
        if (entity.is_used) {
            // Both branches set alpha, so a recycled card never keeps the dimming of a used coupon
            // it showed before.
            holder.setAlpha(0.32f);
        } else {
            holder.setAlpha(1f);
        }
        holder.setThemeColor(themeColor);
        holder.title.setText(entity.items.coupon_name);

        String dateString = "";
        // 日時表示フラグ。
        if (entity.items.visible_period) {
            EVDate date = null;
            date = EVDate.fromJsonString(entity.items.visible_end_date);
            // Gives " - " followed by the end date in displayDayMiniteString form; when
            // visible_period is false the empty string clears any text left on a recycled card.
            dateString = new StringBuffer().append(" - ").append(date.displayDayMiniteString()).toString();
        }
        holder.date.setText(dateString);

        // image
        if (widgetEntity.image_visible) {
            holder.round.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.VISIBLE);
            ImageObject imageObject = new ImageObject();

            // リソースが空のとき、nullのときのctrl
            if (entity.items.before_use_image != null && !entity.items.before_use_image.isEmpty() && entity.items.after_use_image != null && !entity.items.after_use_image.isEmpty()) {
                if (entity.is_used) {
                    // after_use_imageがあり、使用済みの場合
                    imageObject.file = entity.items.after_use_image;
                } else {
                    // それ以外は、before_use_imageを使う
                    imageObject.file = entity.items.before_use_image;
                }
            } else if (entity.items.before_use_image != null && !entity.items.before_use_image.isEmpty()) {
                // before_use_imageのみある場合。
                imageObject.file = entity.items.before_use_image;
            } else if (entity.items.after_use_image != null && !entity.items.after_use_image.isEmpty()) {
                // after_use_imageのみある場合。
                imageObject.file = entity.items.after_use_image;
            } else {
                // どっちもなかったら、、、
                imageObject.file = null;
            }
            holder.image.drawableImageObject(imageObject, 16, 9, false);
        } else {
            holder.round.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
        }

        // title
        if (widgetEntity.title_visible) {
            holder.title.setVisibility(View.VISIBLE);
        } else if (widgetEntity.icon_visible) {
            holder.title.setVisibility(View.INVISIBLE);
        } else {
            holder.title.setVisibility(View.GONE);
        }

        // date
        if (widgetEntity.date_visible) {
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.date.setVisibility(View.GONE);
        }


        // circle icon
        if (widgetEntity.icon_visible) {
            // icon出す
            holder.circle_icon.setVisibility(View.VISIBLE);
            if (entity.is_used) {
                // 利用済みなら
                holder.start_icon.setVisibility(View.GONE);
                holder.end_icon.setVisibility(View.VISIBLE);
            } else {
                // 未使用なら
                holder.start_icon.setVisibility(View.VISIBLE);
                holder.end_icon.setVisibility(View.GONE);
            }
        } else {
            // icon非表示
            holder.icon_area.setVisibility(View.GONE);
        }

        // Example: icon off, title on, date off gives GONE; icon on gives VISIBLE whatever the
        // title and date flags are.
        if (!widgetEntity.icon_visible && !(widgetEntity.title_visible && widgetEntity.date_visible)) {
            holder.title_space.setVisibility(View.GONE);
        } else {
            holder.title_space.setVisibility(View.VISIBLE);
        }

        // Example: image on with only the date on gives VISIBLE; image off gives GONE whatever the
        // other flags are.
        if (!widgetEntity.image_visible || !(widgetEntity.title_visible || widgetEntity.icon_visible || widgetEntity.date_visible)) {
            // 画像なしのとき、タイトル、日時、アイコンのどれも出ないとき。。。
            holder.round_space.setVisibility(View.GONE);
        } else {
            holder.round_space.setVisibility(View.VISIBLE);
        }


        // set onclick listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof BaseActivity) {
                    CouponPageInfo pageInfo = new CouponPageInfo(contentId, entity.coupon_id);
                    // from summary Fragment
                    pageInfo.isSourceDigest = true;
                    // start page.
                    ((BaseActivity) mContext).pageChange(pageInfo, null, 102);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        if (entities == null) {
            return 0;
        }

        // Example: 8 coupons with number_of_display 3 gives 3 cards, and 2 coupons gives 2;
        // without widget settings every coupon is counted.
        if (widgetEntity != null && widgetEntity.number_of_display < entities.size()) {
            return widgetEntity.number_of_display;
        }

        return entities.size();
    }


    /**
     * Looks up each card's views once per inflated card so that binding does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final RoundClipFrameLayout round;
        final ImageCenterCropView image;
        final TextView title;
        final TextView date;
        final Space round_space;
        final Space title_space;
        final RelativeLayout icon_area;
        final ImageView circle_icon;
        final ImageView start_icon;
        final ImageView end_icon;

        public ViewHolder(View itemView) {
            super(itemView);

            round = (RoundClipFrameLayout) itemView.findViewById(R.id.round);
            image = (ImageCenterCropView) itemView.findViewById(R.id.image);
            title = (TextView) itemView.findViewById(R.id.title);
            date = (TextView) itemView.findViewById(R.id.date);
            round_space = (Space) itemView.findViewById(R.id.round_space);
            title_space = (Space) itemView.findViewById(R.id.title_space);
            icon_area = (RelativeLayout) itemView.findViewById(R.id.icon_area);
            circle_icon = (ImageView) itemView.findViewById(R.id.circle_icon);
            start_icon = (ImageView) itemView.findViewById(R.id.start_icon);
            end_icon = (ImageView) itemView.findViewById(R.id.end_icon);
        }


        public void setAlpha(float alpha) {
            this.image.setAlpha(alpha);
            this.title.setAlpha(alpha);
            // The date is dimmed further than the rest: alpha 1 gives 0.32, and a used coupon's
            // 0.32 gives about 0.10.
            this.date.setAlpha(alpha * 0.32f);
            this.icon_area.setAlpha(alpha);
            this.circle_icon.setAlpha(alpha);
            this.start_icon.setAlpha(alpha);
            this.end_icon.setAlpha(alpha);
        }


        public void setThemeColor(ThemeColor color) {
            // Title and date use the background text color; the circle uses the main base color
            // and the start and end icons the main text color.
            this.title.setTextColor(color.background.text);
            this.date.setTextColor(color.background.text);
            this.circle_icon.setColorFilter(color.main.base);
            this.start_icon.setColorFilter(color.main.text);
            this.end_icon.setColorFilter(color.main.text);
        }

    }

}
