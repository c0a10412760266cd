/*
 * Shows one card per stamp prize in a RecyclerView, with the prize name, description, thumbnail
 * and the number of stamps it needs. The constructor fixes three things that every row shares: the
 * theme colours, the user's stamp summary and a stamp-list record whose flags hide chosen fields.
 * onBindViewHolder compares the user's voucher_quantity with each prize's
 * voucher_need_stamp_number. If the user has enough, the button is themed and opens the exchange;
 * if not, it shows how many stamps are still needed and is greyed out. Clicks are sent to
 * IPrizeClick with the row's current adapter position.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.event.entity.StampContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.StampListEntity;
import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;
import jp.co.calsazo.eventos.db.event.worker.StampWorker;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.ImageCenterCropView;

public class StampPrizeFullAdapter extends RecyclerView.Adapter<StampPrizeFullAdapter.StampPrizeHolder> {
    private List<StampContentsEntity> arrContent;
    private IPrizeClick callback;
    private UserStampSummaryEntity summaryEntity;
    /**
     * Looked up once from stampId when the adapter is built and shared by every row. If it is
     * null, no field is hidden.
     */
    private StampListEntity stampList;
    /**
     * Starts as a plain ThemeColor and is replaced only when the context is a BaseActivity.
     * Holders read it in their constructors, so it must be set before any row is created.
     */
    private ThemeColor themeColor;

    public StampPrizeFullAdapter(Context context, List<StampContentsEntity> arrContent, int stampId, UserStampSummaryEntity summaryEntity, IPrizeClick callback) {
        this.themeColor = new ThemeColor();
        this.arrContent = arrContent;
        this.callback = callback;
        this.summaryEntity = summaryEntity;
        this.stampList = new StampWorker().getStampList(stampId);

        if (context instanceof BaseActivity) {
            this.themeColor = ((BaseActivity)context).getThemeColor();
        }
    }

    @NonNull
    @Override
    public StampPrizeFullAdapter.StampPrizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stamp_prize_full, parent, false);
        return new StampPrizeFullAdapter.StampPrizeHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(@NonNull StampPrizeFullAdapter.StampPrizeHolder holder, int position) {
        StampContentsEntity entity = arrContent.get(position);
        holder.tvName.setText(entity.name);
        holder.tvDes.setText(entity.description);

        // A null summary always takes the disabled branch. Example: voucher_quantity 5 with a
        // prize needing 5 passes the >= test and enables the exchange; a prize needing 6 does not.
        if (summaryEntity != null && summaryEntity.voucher_quantity >= entity.voucher_need_stamp_number) {
            holder.btnExchange.setText(holder.btnExchange.getContext().getString(R.string.stamp_gift_title));
            holder.btnExchange.setTextColor(themeColor.main.text);

            GradientDrawable background = (GradientDrawable)ContextCompat.getDrawable(holder.btnExchange.getContext(), R.drawable.bg_stamp_btn_enable);
            if (background != null) {
                background.setColor(themeColor.main.base);
                holder.btnExchange.setBackground(background);
            }

            holder.btnExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // the callback gets the row's current index even after items move. NO_POSITION
                    // means the holder is no longer bound to a row, so the click is dropped.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        callback.openPrizeExchange(pos);
                    }
                }
            });
        } else {
            // A recycled holder may still carry the exchange listener from an earlier enabled
            // bind; clearing it keeps a disabled button from opening the exchange.
            holder.btnExchange.setOnClickListener(null);

            if (summaryEntity != null) {
                // Shows the stamps still missing. Example: a prize needing 8 with voucher_quantity
                // 3 formats "5" into the string.
                holder.btnExchange.setText(String.format(holder.btnExchange.getContext().getString(R.string.stamp_list_remaining_point), String.valueOf(entity.voucher_need_stamp_number - summaryEntity.voucher_quantity)));
            } else {
                // Without a summary the user is treated as having no stamps, so the full
                // requirement is shown.
                holder.btnExchange.setText(String.format(holder.btnExchange.getContext().getString(R.string.stamp_list_remaining_point), String.valueOf(entity.voucher_need_stamp_number)));
            }

            holder.btnExchange.setTextColor(themeColor.main.text);
            holder.btnExchange.setBackground(ContextCompat.getDrawable(holder.btnExchange.getContext(), R.drawable.bg_stamp_btn_disable));
        }

        holder.itemView.setOnClickListener((v) -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                callback.openPrizeDetail(pos);
            }
        });

        // A fresh object is built for each bind, so a prize with no image or file passes an empty
        // ImageObject rather than keeping the previous row's picture.
        ImageObject imageObject = new ImageObject();
        if (entity.image != null && entity.image.file != null) {
            imageObject.file = entity.image.file;
        }
        holder.imgThumb.drawableImageObject(imageObject, 16, 9, false);

        holder.tvNeedStamp.setText(entity.voucher_need_stamp_number + " " + holder.tvNeedStamp.getContext().getString(R.string.stamp_voucher_unit));

        // These flags come from the same record for every row, so the hidden fields are the same
        // on every card.
        if(this.stampList != null) {
            if (!this.stampList.description_visible) {
                holder.tvDes.setVisibility(View.GONE);
            }
            if (!this.stampList.image_visible) {
                holder.imgThumb.setVisibility(View.GONE);
            }
            if (!this.stampList.name_visiable) {
                holder.tvName.setVisibility(View.GONE);
            }
            if (!this.stampList.voucher_need_stamp_number_visible) {
                holder.tvNeedStamp.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrContent.size();
    }

    /**
     * An inner, non-static class, so it reads the adapter's themeColor; theming is applied once
     * per holder here, not on each bind.
     */
    class StampPrizeHolder extends RecyclerView.ViewHolder{
        ImageCenterCropView imgThumb;
        TextView tvName;
        TextView tvDes;
        TextView tvNeedStamp;
        TextView btnExchange;
        LinearLayout container;

        public StampPrizeHolder(View itemView) {
            super(itemView);

            imgThumb = itemView.findViewById(R.id.image_thumb);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imgThumb.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // The rectangle reaches 20 px below the view with a 20 px radius, so the
                        // bottom rounded corners fall outside the clip. Only the top corners look
                        // rounded.
                        outline.setRoundRect(0,0, view.getWidth(), view.getHeight()+20, 20);
                    }
                });
                imgThumb.setClipToOutline(true);
            }

            tvName = itemView.findViewById(R.id.tv_prize_name);
            tvDes = itemView.findViewById(R.id.tv_prize_des);
            tvNeedStamp = itemView.findViewById(R.id.tv_stamp_number);
            btnExchange = itemView.findViewById(R.id.btn_stamp_exchange);
            container = itemView.findViewById(R.id.container);

            tvName.setTextColor(themeColor.background.text);
            tvDes.setTextColor(themeColor.background.text);

            // Recolours the container's own background drawable with the theme's background base
            // colour; the rounded shape from the layout is kept.
            GradientDrawable background = (GradientDrawable)container.getBackground();
            if (background != null) {
                background.setColor(themeColor.background.base);
                container.setBackground(background);
            }

            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.icon_compticket_exchange);
            // SRC_IN keeps the icon's shape but paints every opaque pixel in the theme's main base
            // colour, matching the count text set just below.
            drawable.setColorFilter(themeColor.main.base, PorterDuff.Mode.SRC_IN);
            tvNeedStamp.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            tvNeedStamp.setTextColor(themeColor.main.base);
        }
    }

    /**
     * Both methods receive an adapter position from the click handlers, never a stale bind-time
     * index.
     */
    public interface IPrizeClick {
        void openPrizeDetail(int position);
        void openPrizeExchange(int position);
    }
}
