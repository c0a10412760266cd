/*
 * Builds the slots of a stamp card: the slot count comes from stamp_total_number, and the first
 * current_stamp_point_quantity positions count as collected. Each slot loads the after or before
 * image through EventFileLoader. When that image or its file is missing, a drawn circle is used
 * instead, filled with the main color when collected. Both entities are held by reference, and
 * notifyData only triggers a full rebind.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.event.entity.StampBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;

/**
 * スタンプカードのマス目。stamp_total_number個のマスのうち、
 * current_stamp_point_quantity個を取得済み（stamp_get_after_image）で表示する
 */
public class StampImageAdapter extends RecyclerView.Adapter<StampImageAdapter.StampImageHolder> {

    private StampBaseEntity stampBaseEntity;
    private UserStampSummaryEntity summaryEntity;
    private ThemeColor themeColor;
    private EventFileLoader fileLoader = new EventFileLoader();

    public StampImageAdapter(StampBaseEntity stampBaseEntity, UserStampSummaryEntity summaryEntity, ThemeColor themeColor) {
        this.stampBaseEntity = stampBaseEntity;
        this.summaryEntity = summaryEntity;
        this.themeColor = themeColor;
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StampImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stamp_image, parent, false);
        return new StampImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StampImageHolder holder, int position) {
        // Slots fill from position 0; for example, quantity 3 of 10 gives positions 0–2 the after
        // image and 3–9 the before image. A null summary makes every slot uncollected, and a
        // quantity above the total marks all slots collected.
        boolean isGot = summaryEntity != null && position < summaryEntity.current_stamp_point_quantity;
        ImageObject image = isGot ? stampBaseEntity.stamp_get_after_image : stampBaseEntity.stamp_get_before_image;

        if (image != null && image.file != null) {
            // Clears a circle background left on a recycled slot that last used the fallback.
            holder.imgStamp.setBackground(null);
            fileLoader.loadServiceImage(image.file, holder.imgStamp);
        } else {
            // 画像がなければ丸で表示（取得済みは塗りつぶし）
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // The stroke width is 4 pixels, in the main base color.
            circle.setStroke(4, themeColor.main.base);
            circle.setColor(isGot ? themeColor.main.base : themeColor.background.base);
            // Clears an image left on a recycled slot, so only the circle shows.
            holder.imgStamp.setImageDrawable(null);
            holder.imgStamp.setBackground(circle);
        }
    }

    @Override
    public int getItemCount() {
        // Zero slots without a base entity, so onBindViewHolder never dereferences a null
        // stampBaseEntity.
        return stampBaseEntity == null ? 0 : stampBaseEntity.stamp_total_number;
    }

    class StampImageHolder extends RecyclerView.ViewHolder {
        ImageView imgStamp;

        StampImageHolder(View itemView) {
            super(itemView);
            imgStamp = itemView.findViewById(R.id.img_stamp);
        }
    }
}
