/*
 * Backs a ListView of the user's tickets, with one header row at position 0 and then one row per
 * PersonalTicketEntity. Each row shifts by one to find its entity. Two view types keep header and
 * ticket views in separate recycling pools, and each view's tag holds its holder so that widgets
 * are looked up and themed only once. ContentViewHolder.setup sets the ticket row from its status
 * (Expired, Before, Used or other) and its check-in methods: dimming, QR image and tint, countdown
 * and whether the staff button is enabled. Clicks go through small listener classes that read the
 * bound entity from the view tag and forward it to the optional OnTicketListClickListener.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.FileLoader;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.BitmapUtil;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.common.util.LayoutUtil;
import jp.co.calsazo.eventos.common.util.StringUtil;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;
import jp.co.calsazo.eventos.db.event.entity.TicketEntity;
import jp.co.calsazo.eventos.ui.base.view.DashedLineView;
import jp.co.calsazo.eventos.ui.base.view.RoundButton;
import jp.co.calsazo.eventos.ui.base.view.TicketCountdownView;
import jp.co.calsazo.eventos.ui.base.view.TicketStatusView;

public class TicketListAdapter extends BaseAdapter {

    private static String TAG = TicketListAdapter.class.getSimpleName();

    /**
     * The header always sits at position 0, so a ticket at list position p is entities[p - 1].
     */
    private static final int HEADER_POSITION = 0;

    /**
     * View type ids must lie between 0 and VIEW_TYPE_NUM - 1 for ListView recycling. HEADER_VIEW
     * and CONTENT_VIEW are 0 and 1.
     */
    private static final int HEADER_VIEW = 0;
    private static final int CONTENT_VIEW = 1;
    private static final int VIEW_TYPE_NUM = 2;

    private LayoutInflater inflater;
    private Context context;
    private ThemeColor themeColor;
    /**
     * Starts empty so that, before update is called, the list shows only the header (getCount
     * returns 1).
     */
    private List<PersonalTicketEntity> entities = new ArrayList<>();
    private String headerString = "";
    private OnTicketListClickListener onTicketListClickListener;

    public interface OnTicketListClickListener {
        void onHeaderClick();
        void onStaffClick(PersonalTicketEntity entity);
        void onTicketClick(PersonalTicketEntity entity);
    }

    public void setOnTicketListClickListener(OnTicketListClickListener onTicketListClickListener) {
        this.onTicketListClickListener = onTicketListClickListener;
    }

    public TicketListAdapter(Context context, ThemeColor themeColor) {
        this.context = context;
        this.themeColor = themeColor;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list reference as the data source and redraws all rows. Changes made to that
     * list later show up on the next refresh.
     */
    public void update(String header, List<PersonalTicketEntity> entities) {
        this.headerString = header;
        this.entities = entities;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the header. Example: 3 tickets make a count of 4, with tickets at
        // positions 1 to 3.
        return 1 + entities.size();
    }

    @Override
    public Object getItem(int position) {
        if (position == HEADER_POSITION) {
            return headerString;
        } else {
            return entities.get(position - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 is a header; every other position is a ticket row.
        return position == HEADER_POSITION ? HEADER_VIEW : CONTENT_VIEW;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_NUM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View view;

        if (getItemViewType(position) == HEADER_VIEW) {
            view = getHeaderView(position, convertView, parent);
        } else {
            view = getContentView(position,convertView, parent);
        }

        return view;
    }

    private View getHeaderView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        // ListView passes back only views of the same view type, so a non-null convertView here
        // already has a HeaderViewHolder in its tag.
        if (view == null) {
            view = this.inflater.inflate(R.layout.row_ticket_list_header, parent, false);
            HeaderViewHolder holder = new HeaderViewHolder(view);
            view.setTag(holder);
        }

        HeaderViewHolder holder = (HeaderViewHolder) view.getTag();
        holder.setup((String) getItem(position));

        return view;
    }


    private View getContentView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        if (view == null) {
            view = this.inflater.inflate(R.layout.row_ticket_list, parent, false);
            ContentViewHolder holder = new ContentViewHolder(context, view);
            view.setTag(holder);
        }

        ContentViewHolder holder = (ContentViewHolder) view.getTag();
        // getItem already shifts by one, so position 1 gives entities[0].
        PersonalTicketEntity entity = (PersonalTicketEntity) getItem(position);
        holder.setup(entity);
        return view;
    }

    private class HeaderViewHolder {

        private ImageView iconImageView;
        private TextView  titleTextView;

        public HeaderViewHolder(View view) {

            titleTextView = view.findViewById(R.id.ticket_header_title_text_view);
            iconImageView = view.findViewById(R.id.ticket_header_icon_image_view);

            titleTextView.setTextColor(themeColor.background.text);
            iconImageView.setColorFilter(themeColor.main.base);

            view.setOnClickListener(new HeaderOnClickListener());
        }

        public void setup(String title) {
            titleTextView.setText(title);
        }

    }

    /**
     * Created once per inflated ticket row. Colours and click listeners are set here, and setup
     * rebinds the data each time the view is reused.
     */
    private class ContentViewHolder {

        private FrameLayout           ticketView;
        private ConstraintLayout      layout;

        private ConstraintLayout      topLayout;
        private ImageView             qrImageView;
        private View                  qrBaseView;
        private RoundButton           staffButton;
        private DashedLineView        separatorView;

        private TextView              titleTextView;
        private ImageView             thumbnail;
        private ImageView             dateImageView;
        private TextView              dateTextView;
        private ImageView             idImageView;
        private TextView              idTextView;
        private TicketStatusView      statusView;
        private TicketCountdownView   countdownView;

        public ContentViewHolder(Context context, View view) {

            ticketView     = view.findViewById(R.id.ticket_view);
            // Clips the ticket card's children to the outline of its background.
            ticketView.setClipToOutline(true);

            layout         = view.findViewById(R.id.ticket_layout);
            topLayout      = view.findViewById(R.id.ticket_top_layout);
            qrImageView    = view.findViewById(R.id.ticket_qr_image_view);
            qrBaseView     = view.findViewById(R.id.ticket_qr_base_view);
            staffButton    = view.findViewById(R.id.ticket_staff_button);
            separatorView  = view.findViewById(R.id.ticket_separator_view);

            titleTextView  = view.findViewById(R.id.ticket_title_text_view);
            thumbnail      = view.findViewById(R.id.ticket_thumbnail);
            dateImageView  = view.findViewById(R.id.ticket_date_image_view);
            dateTextView   = view.findViewById(R.id.ticket_date_text_view);
            idImageView    = view.findViewById(R.id.ticket_id_image_view);
            idTextView     = view.findViewById(R.id.ticket_id_text_view);
            statusView     = view.findViewById(R.id.ticket_status_view);
            countdownView  = view.findViewById(R.id.ticket_countdown_view);

            layout.setBackgroundColor(themeColor.background.base);
            countdownView.setThemeColor(themeColor);
            staffButton.setThemeColor(themeColor);
            staffButton.setText(R.string.ticket_staff_button);
            separatorView.setColor(themeColor.window.base);
            titleTextView.setTextColor(themeColor.background.text);
            // The date and id icons and texts all use the background text colour at 60% alpha as a
            // secondary tone.
            dateImageView.setColorFilter(ColorUtil.addAlpha(themeColor.background.text, 0.6f));
            dateTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.6f));
            idImageView.setColorFilter(ColorUtil.addAlpha(themeColor.background.text, 0.6f));
            idTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.6f));

            ticketView.setOnClickListener(new TicketViewOnClickListener());
            staffButton.setOnClickListener(new StaffButtonOnClickListener());
        }

        public void setup(PersonalTicketEntity entity) {

            TicketEntity content = entity.ticket_content_snapshot;

            // A ticket without a content snapshot has nothing to show, so its whole layout is
            // hidden. A later bind with a snapshot makes it visible again below.
            if (entity.ticket_content_snapshot == null) {
                layout.setVisibility(View.GONE);
                return;
            }

            layout.setVisibility(View.VISIBLE);

            // The tags are set before the Expired early return, so the click listeners always read
            // the entity bound most recently, even for expired tickets.
            ticketView.setTag(entity);
            staffButton.setTag(entity);

            statusView.setStatus(entity.getStatus());

            titleTextView.setText(content.title);
            dateTextView.setText(entity.getCheckinPeriodString());
            idTextView.setText(entity.code);

            FileLoader loader = new EventFileLoader();
            if (content.image != null && content.image.file != null) {
                loader.loadServiceImage(content.image.file, thumbnail);
            } else {
                thumbnail.setImageResource(R.drawable.place_holder_empty);
            }

            // An expired ticket is dimmed to 32% alpha and loses its top section (QR, staff
            // button, countdown). Returning early leaves those hidden widgets as they were.
            if (entity.getStatus() == PersonalTicketEntity.Status.Expired) {

                titleTextView.setAlpha(0.32f);
                dateImageView.setAlpha(0.32f);
                dateTextView.setAlpha(0.32f);
                idImageView.setAlpha(0.32f);
                idTextView.setAlpha(0.32f);
                thumbnail.setAlpha(0.32f);
                topLayout.setVisibility(View.GONE);

                return;
            }

            // A reused view may have been dimmed by an expired ticket, so full opacity and the top
            // section are restored for every other status.
            titleTextView.setAlpha(1.0f);
            dateImageView.setAlpha(1.0f);
            dateTextView.setAlpha(1.0f);
            idImageView.setAlpha(1.0f);
            idTextView.setAlpha(1.0f);
            thumbnail.setAlpha(1.0f);
            topLayout.setVisibility(View.VISIBLE);

            if (content.checkin_method.qr) {
                String qrString = entity.qr_string;
                // The QR is built from the entity's qr_string at size 340 and placed on a white
                // rounded base whose radius comes from ticket_qr_radius.
                Bitmap qrbitmap = StringUtil.createQrcode(qrString, 340);
                qrbitmap = BitmapUtil.convertTransparent(qrbitmap, Color.WHITE);
                qrImageView.setImageBitmap(qrbitmap);
                Drawable drawable = LayoutUtil.getRoundDrawable(Color.WHITE, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.ticket_qr_radius));
                qrBaseView.setBackground(drawable);
            } else {
                qrImageView.setImageResource(R.drawable.ticket_checkin_defaultpic);
                Drawable drawable = LayoutUtil.getRoundDrawable(Color.WHITE, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.ticket_qr_radius));
                qrBaseView.setBackground(drawable);
            }

            // The staff button appears only when manual check-in is allowed. Whether it is enabled
            // is decided below by status.
            if (content.checkin_method.manual) {
                staffButton.setVisibility(View.VISIBLE);
            } else {
                staffButton.setVisibility(View.GONE);
            }

            // Before the check-in period, the real QR is replaced with a placeholder image shown
            // untinted, a countdown to checkin_period_start is shown, and the staff button is
            // disabled.
            if (entity.getStatus() == PersonalTicketEntity.Status.Before) {
                countdownView.setVisibility(View.VISIBLE);
                countdownView.setStartTime(content.checkin_period_start);
                qrImageView.setImageResource(R.drawable.fake_qr);
                qrImageView.setColorFilter(null);
                staffButton.setEnabled(false);
            } else {
                countdownView.setVisibility(View.GONE);
                // A used ticket keeps its QR but tints it black at 32% alpha with SRC_IN so it
                // looks faded; the staff button is disabled.
                if (entity.getStatus() == PersonalTicketEntity.Status.Used) {
                    if (content.checkin_method.qr) {
                        qrImageView.setColorFilter(ColorUtil.addAlpha(Color.BLACK, 0.32f), PorterDuff.Mode.SRC_IN);
                    } else {
                        qrImageView.setColorFilter(null);
                    }
                    staffButton.setEnabled(false);
                } else {
                    // Any other non-expired status shows the QR in solid black and enables the
                    // staff button. The tint is cleared when there is no QR, so the default
                    // picture keeps its own colours.
                    if (content.checkin_method.qr) {
                        qrImageView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                    } else {
                        qrImageView.setColorFilter(null);
                    }
                    staffButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * The listener is checked at click time, so setOnTicketListClickListener can be called after
     * rows exist, and a null listener makes clicks do nothing.
     */
    private class HeaderOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            if (onTicketListClickListener != null) {
                onTicketListClickListener.onHeaderClick();
            }
        }
    }

    private class TicketViewOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // The entity comes from the tag set in ContentViewHolder.setup, so it always matches
            // the ticket currently shown in this recycled view.
            PersonalTicketEntity entity = (PersonalTicketEntity) view.getTag();

            if (onTicketListClickListener != null) {
                onTicketListClickListener.onTicketClick(entity);
            }
        }
    }

    private class StaffButtonOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            PersonalTicketEntity entity = (PersonalTicketEntity) view.getTag();

            if (onTicketListClickListener != null) {
                onTicketListClickListener.onStaffClick(entity);
            }
        }
    }
}
