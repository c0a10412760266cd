/*
 * Lists prizes with a thumbnail, a name and the required stamp count with its unit. Stamp list
 * settings are read once in the constructor for the content id, and they decide which of these
 * three parts each row shows. The theme comes from a BaseActivity context, or the default
 * otherwise, and is applied when each holder is built. Row taps report the row's current adapter
 * position to the IPrizeClick callback.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.event.entity.StampContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.StampListEntity;
import jp.co.calsazo.eventos.db.event.worker.StampWorker;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

/**
 * ウィジェット用の景品一覧（画像・名前・必要スタンプ数）。タップで景品詳細を開く
 */
public class StampPrizeAdapter extends RecyclerView.Adapter<StampPrizeAdapter.PrizeHolder> {

    private List<StampContentsEntity> arrContent;
    private IPrizeClick callback;
    private StampListEntity stampList;
    /**
     * The default is kept when the context passed in is not a BaseActivity.
     */
    private ThemeColor themeColor = new ThemeColor();
    private EventFileLoader fileLoader = new EventFileLoader();

    public StampPrizeAdapter(Context context, int contentId, List<StampContentsEntity> arrContent, IPrizeClick callback) {
        this.arrContent = arrContent;
        this.callback = callback;
        // Read once per adapter, so later changes to the settings are not seen until a new adapter
        // is made.
        this.stampList = new StampWorker().getStampList(contentId);
        if (context instanceof BaseActivity) {
            this.themeColor = ((BaseActivity) context).getThemeColor();
        }
    }

    @NonNull
    @Override
    public PrizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stamp_prize, parent, false);
        return new PrizeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeHolder holder, int position) {
        StampContentsEntity entity = arrContent.get(position);
        holder.tvName.setText(entity.name);
        // For example, 5 required stamps render as "5 " followed by the unit string.
        holder.tvNeedStamp.setText(entity.voucher_need_stamp_number + " "
                + holder.tvNeedStamp.getContext().getString(R.string.stamp_voucher_unit));

        // The placeholder is set first so a recycled row never shows the previous prize's image; a
        // loaded file replaces it.
        holder.imgThumb.setImageResource(R.drawable.place_holder_empty);
        if (entity.image != null && entity.image.file != null) {
            fileLoader.loadServiceImage(entity.image.file, holder.imgThumb);
        }

        // Without a settings row, each part keeps the visibility it was inflated with.
        if (stampList != null) {
            holder.tvName.setVisibility(stampList.name_visiable ? View.VISIBLE : View.GONE);
            holder.imgThumb.setVisibility(stampList.image_visible ? View.VISIBLE : View.GONE);
            holder.tvNeedStamp.setVisibility(stampList.voucher_need_stamp_number_visible ? View.VISIBLE : View.GONE);
        }

        // The position is read at click time, not captured at bind, so it reflects later
        // insertions or removals. It can be RecyclerView.NO_POSITION (-1) while the layout is
        // changing. The callback must be non-null.
        holder.itemView.setOnClickListener(v -> callback.openPrizeDetail(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return arrContent == null ? 0 : arrContent.size();
    }

    class PrizeHolder extends RecyclerView.ViewHolder {
        ImageView imgThumb;
        TextView tvName;
        TextView tvNeedStamp;

        PrizeHolder(View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.image_thumb);
            tvName = itemView.findViewById(R.id.tv_prize_name);
            tvNeedStamp = itemView.findViewById(R.id.tv_stamp_number);
            // Colors are set once per holder because the theme is fixed for the adapter's
            // lifetime.
            tvName.setTextColor(themeColor.background.text);
            tvNeedStamp.setTextColor(themeColor.main.base);
        }
    }

    public interface IPrizeClick {
        void openPrizeDetail(int position);
    }
}
