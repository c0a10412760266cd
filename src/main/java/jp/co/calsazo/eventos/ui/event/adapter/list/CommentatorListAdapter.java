/*
 * Shows commentators as tappable avatars, each with a lock mark and a view count, plus a red
 * circle behind it while its isJoinChannel flag is set. Tapping an avatar passes the row's
 * position and entity to the OnJoinNewChannel callback given to the constructor. The adapter
 * itself only reflects the flags as they stand at bind time.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

public class CommentatorListAdapter extends RecyclerView.Adapter<CommentatorListAdapter.CommentatorHolder>
{
    private List<CommentaryContentEntity> arrCommentaryContent;
    private EventFileLoader fileLoader;
    private OnJoinNewChannel onJoinNewChannel;
    private ThemeColor themeColor = new ThemeColor();

    /**
     * Callback supplied by the owner; it receives the tapped row's position and entity.
     */
    public interface OnJoinNewChannel
    {
        void jsonWithCommentator(int position, CommentaryContentEntity entity);
    }

    public CommentatorListAdapter(Context context, List<CommentaryContentEntity> arrCommentaryContent, OnJoinNewChannel onJoinNewChannel)
    {
        this.arrCommentaryContent = arrCommentaryContent;
        this.fileLoader           = new EventFileLoader();
        this.onJoinNewChannel     = onJoinNewChannel;

        if( context instanceof BaseActivity ) {
            BaseActivity act = (BaseActivity)context;
            themeColor = act.getThemeColor();
        }
    }

    @NonNull
    @Override
    public CommentatorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new CommentatorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentator, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentatorHolder holder, final int position)
    {
        final CommentaryContentEntity entity = arrCommentaryContent.get(position);
        // Only the value 1 shows the lock; every other value hides it.
        if (entity.auth_required == 1)
        {
            holder.imgLock.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.imgLock.setVisibility(View.GONE);
        }

        // Reset on every bind, so a reused row starts with the white circle behind the avatar.
        holder.imgAvatar.setBackground(ContextCompat.getDrawable(holder.imgAvatar.getContext(), R.drawable.bg_circle_white));

        if (entity.icon != null && entity.icon.file != null)
        {
            fileLoader.loadServiceImage(entity.icon.file, holder.imgAvatar);
        }
        else
        {
            // The placeholder appears when there is no icon or icon file, replacing any image from
            // a previous bind.
            holder.imgAvatar.setImageResource(R.drawable.place_holder_empty);
        }
        //コメント中はチャンネルで色を変更
        if( entity.isJoinChannel ) {
            // The red circle marks the joined channel; setting null clears it on reused rows.
            holder.container.setBackground(ContextCompat.getDrawable(holder.container.getContext(), R.drawable.bg_circle_red));
        }
        else {
            holder.container.setBackground(null);
        }

        // Only the avatar is clickable. The listener captures this bind's position and entity and
        // is replaced on each rebind.
        holder.imgAvatar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onJoinNewChannel.jsonWithCommentator(position, entity);
            }
        });

        // The view count goes into the commentary_number_person format as a string; for example,
        // viewCount 12 fills it with "12".
        holder.tvViewCount.setText(String.format(holder.tvViewCount.getContext().getString(R.string.commentary_number_person), String.valueOf(entity.viewCount)));
    }

    @Override
    public int getItemCount()
    {
        return arrCommentaryContent.size();
    }

    /**
     * Views are looked up once per inflated row.
     */
    class CommentatorHolder extends RecyclerView.ViewHolder
    {
        FrameLayout container;
        ImageView imgAvatar;
        ImageView imgLock;
        TextView tvViewCount;

        public CommentatorHolder(View itemView)
        {
            super(itemView);

            container   = (FrameLayout) itemView.findViewById(R.id.container);
            imgAvatar   = (ImageView) itemView.findViewById(R.id.image_commentator);
            imgLock     = (ImageView) itemView.findViewById(R.id.img_lock);
            tvViewCount = (TextView) itemView.findViewById(R.id.tv_view_count);
        }
    }
}
