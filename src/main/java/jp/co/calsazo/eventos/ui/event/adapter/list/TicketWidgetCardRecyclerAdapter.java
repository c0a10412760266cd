/*
 * Shows a content's personal tickets as a list of cards, each with title, check-in period, image,
 * an optional QR code and a status badge. The constructor loads the content's ticket widget once,
 * takes the theme colour from the host when it is a BaseActivity, and then loads the ticket list
 * through resetData. onBindViewHolder builds each card from the ticket's content snapshot. Tapping
 * a card asks the BaseActivity host to open that ticket's page. resetData only swaps the list, so
 * the RecyclerView shows the new data only after the caller notifies the adapter.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.StringUtil;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;
import jp.co.calsazo.eventos.db.event.entity.TicketEntity;
import jp.co.calsazo.eventos.db.event.entity.TicketWidgetEntity;
import jp.co.calsazo.eventos.db.event.worker.PersonalTicketWorker;
import jp.co.calsazo.eventos.db.event.worker.TicketWorker;
import jp.co.calsazo.eventos.page.event.TicketPageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.ImageCenterCropView;
import jp.co.calsazo.eventos.ui.base.view.RoundClipFrameLayout;
import jp.co.calsazo.eventos.ui.base.view.TicketStatusView;

public class TicketWidgetCardRecyclerAdapter extends RecyclerView.Adapter<TicketWidgetCardRecyclerAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Keys both the widget lookup and the ticket query, and is passed on to the ticket page when a
     * card is tapped.
     */
    private int contentId = 0;
    /**
     * Filled from PersonalTicketWorker by resetData; getItemCount treats null as an empty list.
     */
    private List<PersonalTicketEntity> entities;
    /**
     * Read once in the constructor and never refreshed; while it is null, every card is hidden.
     */
    private TicketWidgetEntity widgetEntity;
    /**
     * Default colours, used when the context is not a BaseActivity.
     */
    private ThemeColor themeColor = new ThemeColor();

    public TicketWidgetCardRecyclerAdapter(Context context, int contentId) {
        this.mContext = context;
        this.contentId = contentId;

        TicketWorker worker = new TicketWorker();
        widgetEntity = worker.getWidgetByContentId(contentId);

        if (mContext instanceof BaseActivity) {
            themeColor = ((BaseActivity) mContext).getThemeColor();
        }

        // The list is loaded last, so the first layout pass already has rows to count.
        resetData();
    }

    /**
     * Replaces the list reference with a fresh query result and calls no notify method, so callers
     * must notify the adapter themselves.
     */
    public void resetData() {
        PersonalTicketWorker worker = new PersonalTicketWorker();
        this.entities = worker.getByContentId(contentId);
    }

    @Override
    public TicketWidgetCardRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the row's layout params apply.
        View v = inflater.inflate(R.layout.row_recycler_ticket, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // データの設定。
        final PersonalTicketEntity entity = entities.get(position);
        // When the ticket has no snapshot or the content has no widget, the card is hidden and its
        // click listener cleared before binding stops.
        TicketEntity ticketSnapshot = entity.ticket_content_snapshot;
        if (ticketSnapshot == null || widgetEntity == null) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // A recycled holder may have been hidden for an earlier row, so visibility must be
        // restored on every bind that shows data.
        holder.itemView.setVisibility(View.VISIBLE);

        // Holders are reused, so the text colours are set again on each bind.
        holder.setThemeColor(themeColor);

        // タイトル
        holder.title.setVisibility(View.VISIBLE);
        holder.title.setText(ticketSnapshot.title);
        holder.title.invalidate();
        holder.title.requestLayout();

        // チェックイン期間
        String datetime = entity.getCheckinPeriodString();
        holder.date.setText(datetime);
        holder.date.invalidate();
        holder.date.requestLayout();

        // 画像
        holder.round.setVisibility(View.VISIBLE);
        holder.image.setVisibility(View.VISIBLE);
        // The image is set again on every bind, so a reused holder never keeps the previous
        // ticket's picture.
        holder.image.drawableImageObject(ticketSnapshot.image, 16, 9, false);

        // QR
        {
            // The QR is shown only when the snapshot's check-in method allows QR. Otherwise it is
            // GONE, so it takes up no space in the card.
            if (ticketSnapshot.checkin_method.qr) {
                holder.qrcode.setVisibility(View.VISIBLE);

                // The bitmap is rebuilt from this ticket's qr_string on every bind, on the main
                // thread.
                Bitmap bitmap = StringUtil.createQrcode(entity.qr_string, 340);
                holder.qrcode.setImageBitmap(bitmap);
            } else {
                holder.qrcode.setVisibility(View.GONE);
            }
        }

        // 余白
        {
            holder.title.setVisibility(View.VISIBLE);
            // Dims the check-in period to 32% opacity, under the full-opacity title.
            holder.date.setAlpha(0.32f);

            holder.date.setVisibility(View.VISIBLE);
            holder.title_space.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind and captures this row's entity, so a reused holder
        // opens the ticket it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (mContext instanceof BaseActivity) {
                    // Combines the adapter's content id with the personal ticket's id; the 102 is
                    // passed to pageChange unchanged.
                    TicketPageInfo info = new TicketPageInfo(TicketWidgetCardRecyclerAdapter.this.contentId, entity.id);
                    info.isSourceDigest = true; // チケットTOPではなく、ダイジェストからきたことを設定。
                    ((BaseActivity) mContext).pageChange(info, null, 102);
                }
            }
        });

        // ステータス
        {
            holder.statusView.setVisibility(View.VISIBLE);
            // The badge takes the status the entity reports for itself; it is set on every bind
            // like the other views.
            holder.statusView.setStatus(entity.getStatus());
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, so the RecyclerView draws no rows.
        if (entities == null) return 0;
        return entities.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final RoundClipFrameLayout round;
        final ImageCenterCropView image;
        final TextView title;
        final TextView date;
        final Space round_space;
        final Space title_space;
        final ImageView qrcode;
        final TicketStatusView statusView;

        public ViewHolder(View itemView) {
            super(itemView);

            round = itemView.findViewById(R.id.round);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            round_space = itemView.findViewById(R.id.round_space);
            title_space = itemView.findViewById(R.id.title_space);
            qrcode = itemView.findViewById(R.id.qrcode);
            statusView = itemView.findViewById(R.id.status_view);
        }

        /**
         * The title and the date both take the theme's text colour for the background.
         */
        public void setThemeColor(ThemeColor themeColor) {
            title.setTextColor(themeColor.background.text);
            date.setTextColor(themeColor.background.text);
        }
    }
}
