/*
 * Feeds a ListView with a fixed header row at position 0, followed by one replay row per
 * MatchViewerContentsEntity. Header and content rows are separate view types, so each keeps its
 * own holder in the view tag. Three click listeners are shared by every row and read the tapped
 * entity from the tag that setup puts on each clickable view. They forward the tap to the
 * OnClickListener set from outside. update swaps in a new list and redraws the list.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.FileLoader;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsEntity;
import jp.co.calsazo.eventos.ui.base.view.NewView;
import jp.co.calsazo.eventos.ui.event.view.MatchViewerReplayButton;

public class MatchViewerReplayListAdapter extends BaseAdapter {

    private static String TAG = MatchViewerReplayListAdapter.class.getSimpleName();
    /**
     * Must equal the number of distinct values getItemViewType returns (0 and 1), because ListView
     * keeps a recycled view pool for each type.
     */
    private static final int VIEW_TYPE_NUM = 2;
    private static final int HEADER_VIEW = 0;
    /**
     * The header takes row 0, so content rows are shifted by one: row 1 shows entities[0].
     */
    private static final int HEADER_POSITION = 0;
    private static final int CONTENT_VIEW = 1;

    private Context context;
    private LayoutInflater inflater;
    private ThemeColor themeColor;
    private List<MatchViewerContentsEntity> entities = new ArrayList<>();
    private FileLoader fileLoader = new EventFileLoader();
    public interface OnClickListener{
        void onMainPlayClick(MatchViewerContentsEntity entity);
        void onFreePlayClick(MatchViewerContentsEntity entity);
        void onEditPlayClick(MatchViewerContentsEntity entity);
    }
    /**
     * Null until setOnClickListener is called; taps are dropped until then.
     */
    private OnClickListener onClickListener;

    public MatchViewerReplayListAdapter(Context context, ThemeColor themeColor) {
        this.context = context;
        this.themeColor = themeColor;
        inflater = LayoutInflater.from(context);

        // Until update is called, five default entities fill the list, so it shows the header plus
        // five rows.
        for (int i=0; i<5; i++) {
            entities.add(new MatchViewerContentsEntity());
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void update(List<MatchViewerContentsEntity> entities) {
        this.entities = entities;
        // Redraws every row, and each content row binds again through setup.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the header: 5 entities give 6 rows.
        return entities.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position == HEADER_POSITION) {
            return null;
        }
        // Example: position 3 returns entities.get(2).
        return entities.get(position-1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == HEADER_POSITION) {
            return HEADER_VIEW;
        }
        return CONTENT_VIEW;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == HEADER_VIEW) {

            // Header rows are built by getHeaderView and content rows by getContentView.
            return this.getHeaderView(position, convertView, parent);
        }
        return getContentView(position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_NUM;
    }

    private View getHeaderView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // The header's text and colors never change, so a reused header view is returned without
        // being bound again.
        if (view == null) {
            view = inflater.inflate(R.layout.row_match_viewer_replay_list_header, parent, false);
            view.setTag(new HeaderViewHolder(view));
        }
        return view;
    }

    private View getContentView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            view = inflater.inflate(R.layout.row_match_viewer_replay_list_content, parent, false);
            view.setTag(new ContentViewHolder(context, view));
        }

        ((ContentViewHolder) view.getTag()).setup((MatchViewerContentsEntity) getItem(position));
        return view;
    }

    /**
     * One instance serves all rows: the entity comes from the clicked view's tag, not from a
     * captured position.
     */
    private View.OnClickListener mainPlayOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MatchViewerContentsEntity entity = (MatchViewerContentsEntity) view.getTag();
            if (onClickListener != null) {
                onClickListener.onMainPlayClick(entity);
            }
        }
    };

    private View.OnClickListener freePlayOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MatchViewerContentsEntity entity = (MatchViewerContentsEntity) view.getTag();
            if (onClickListener != null) {
                onClickListener.onFreePlayClick(entity);
            }
        }
    };

    private View.OnClickListener editPlayOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MatchViewerContentsEntity entity = (MatchViewerContentsEntity) view.getTag();
            if (onClickListener != null) {
                onClickListener.onEditPlayClick(entity);
            }
        }
    };

    private class HeaderViewHolder {

        /**
         * Styles the header once and keeps no references, because nothing in the header is bound
         * again.
         */
        public HeaderViewHolder(View view) {

            TextView headerTextView = (TextView) view.findViewById(R.id.match_viewer_replay_header_text);
            headerTextView.setText(R.string.match_viewer_game_replay_header);
            headerTextView.setTextColor(themeColor.header.text);
            // The separator gets the header text color passed with 0.3 to ColorUtil.addAlpha.
            view.findViewById(R.id.match_viewer_replay_header_separator).setBackgroundColor(ColorUtil.addAlpha(themeColor.header.text, 0.3F));
        }
    }

    private class ContentViewHolder {

        private TextView replayTitleTextView;
        private TextView highlightTitleTextView;
        private View mainVideoLayout;
        private ImageView thumbnail;
        private View highlightLayout;
        private View replayLayout;
        private TextView freePlayLabel;
        private ImageView freePlayIcon;
        private MatchViewerReplayButton freePlayButton;
        private MatchViewerReplayButton editPlayButton;
        private NewView mainNewView;
        private NewView freeNewView;
        private NewView editNewView;

        public ContentViewHolder(Context context, View view) {
            // Sets up everything that does not depend on the entity once per inflated row: colors,
            // fixed labels and the shared click listeners.
            view.findViewById(R.id.match_viewer_replay_base_layout).setBackgroundColor(themeColor.background.base);

            replayTitleTextView = (TextView) view.findViewById(R.id.match_viewer_replay_title_text);
            replayTitleTextView.setTextColor(themeColor.background.text);

            highlightTitleTextView = (TextView) view.findViewById(R.id.match_viewer_highlight_title_text);
            highlightTitleTextView.setTextColor(themeColor.background.text);

            mainVideoLayout = view.findViewById(R.id.match_viewer_replay_video_layout);
            mainVideoLayout.setOnClickListener(mainPlayOnClickListener);

            thumbnail = (ImageView) view.findViewById(R.id.match_viewer_replay_thumbnail);

            highlightLayout = view.findViewById(R.id.match_viewer_highlight_layout);
            TextView highlightLabelTextView = (TextView) view.findViewById(R.id.match_viewer_highlight_label);
            highlightLabelTextView.setText(R.string.match_viewer_highlight_video);
            highlightLabelTextView.setTextColor(Color.rgb(170,134,87));

            replayLayout = view.findViewById(R.id.match_viewer_replay_layout);

            freePlayLabel = (TextView) view.findViewById(R.id.match_viewer_touch_view_label);
            freePlayLabel.setText(R.string.match_viewer_free_perspective);
            freePlayLabel.setTextColor(Color.rgb(37,180,253));

            freePlayIcon = (ImageView) view.findViewById(R.id.match_viewer_free_play_icon);
            freePlayIcon.setColorFilter(Color.rgb(37,180,253));

            freePlayButton = (MatchViewerReplayButton) view.findViewById(R.id.match_viewer_free_play_button);
            freePlayButton.setText("Touch360");
            freePlayButton.setColor(Color.rgb(32,83,110), Color.rgb(19,53,70));
            freePlayButton.setTextColor(Color.WHITE);
            freePlayButton.setOnClickListener(freePlayOnClickListener);

            editPlayButton = (MatchViewerReplayButton) view.findViewById(R.id.match_viewer_edit_play_button);
            editPlayButton.setText("Watch360");
            editPlayButton.setColor(Color.rgb(170,134,87), Color.rgb(105,84,57));
            editPlayButton.setTextColor(Color.WHITE);
            editPlayButton.setOnClickListener(editPlayOnClickListener);

            mainNewView = (NewView) view.findViewById(R.id.match_viewer_main_new_view);

            freeNewView = (NewView) view.findViewById(R.id.match_viewer_free_new_view);
            editNewView = (NewView) view.findViewById(R.id.match_viewer_edit_new_view);
        }

        /**
         * 中身のデータを設定する
         */
        public void setup(MatchViewerContentsEntity entity) {

            // The shared click listeners read these tags, so each bind must reset them or a
            // recycled row would report the entity it showed before.
            mainVideoLayout.setTag(entity);
            freePlayButton.setTag(entity);
            editPlayButton.setTag(entity);

            // A highlight entry shows only the highlight layout with its title. The replay title
            // and layout are hidden, and the new badge follows isBrowsedHighlight.
            if (entity.highlight_video_display) {
                highlightLayout.setVisibility(View.VISIBLE);
                replayTitleTextView.setVisibility(View.GONE);
                replayLayout.setVisibility(View.GONE);
                highlightTitleTextView.setText(entity.title);
                
                if (entity.isBrowsedHighlight()) {
                    mainNewView.setVisibility(View.GONE);
                } else {
                    mainNewView.setVisibility(View.VISIBLE);
                }
            } else {
                highlightLayout.setVisibility(View.GONE);
                replayTitleTextView.setVisibility(View.VISIBLE);
                replayLayout.setVisibility(View.VISIBLE);
                replayTitleTextView.setText(entity.title);

                // In a replay entry, the main new badge shows until isBrowsedReplay is true.
                if (entity.isBrowsedReplay()) {
                    mainNewView.setVisibility(View.GONE);
                } else {
                    mainNewView.setVisibility(View.VISIBLE);
                }

                // The display flag decides whether the free-play controls show, and the status
                // sets the button state. The badge shows only when the button is enabled and not
                // yet browsed; for example, display true with status false shows the button but no
                // badge.
                if (entity.free_play_video_display) { // FreePlayボタン表示
                    freePlayButton.setVisibility(View.VISIBLE);
                    freePlayLabel.setVisibility(View.VISIBLE);
                    freePlayIcon.setVisibility(View.VISIBLE);
                    freePlayButton.setStatus(entity.free_play_video_status);

                    if (entity.free_play_video_status) { // FreePlayボタン有効
                        if (entity.isBrowsedFree()) {
                            freeNewView.setVisibility(View.GONE);
                        } else {
                            freeNewView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        freeNewView.setVisibility(View.GONE);
                    }
                } else {
                    // INVISIBLE rather than GONE, so the hidden button keeps its room and the row
                    // layout does not shift.
                    freePlayButton.setVisibility(View.INVISIBLE);
                    freePlayLabel.setVisibility(View.INVISIBLE);
                    freePlayIcon.setVisibility(View.INVISIBLE);
                    freeNewView.setVisibility(View.GONE);
                }

                // Follows the same rules as free play, but only the button and its badge are
                // involved.
                if (entity.edit_play_video_display) { // EditPlayボタン表示
                    editPlayButton.setVisibility(View.VISIBLE);
                    editPlayButton.setStatus(entity.edit_play_video_status);

                    if (entity.edit_play_video_status) {
                        if (entity.isBrowsedEdit()) {
                            editNewView.setVisibility(View.GONE);
                        } else {
                            editNewView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        editNewView.setVisibility(View.GONE);
                    }
                } else {
                    editPlayButton.setVisibility(View.INVISIBLE);
                    editNewView.setVisibility(View.GONE);
                }
            }

            // Resets to the placeholder first, so a recycled row does not show the previous
            // entity's image while the new one loads or when thumbnail_url is null.
            thumbnail.setImageResource(R.drawable.place_holder_empty);
            if (entity.thumbnail_url != null) {
                fileLoader.loadImage(URLBuilder.getServiceImageUrl(entity.thumbnail_url), thumbnail);
            }
        }
    }
}
