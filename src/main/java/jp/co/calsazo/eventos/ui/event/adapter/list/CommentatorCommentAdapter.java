/*
 * Lists commentator comments as left-side bubbles with an avatar, name, text and time. The
 * constructor keeps the list, creates one EventFileLoader shared by all rows and, when hosted by a
 * BaseActivity, takes its theme color. Each holder styles its texts and bubble from that theme
 * once when it is created. onBindViewHolder then fills in each comment's content.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.model.event.CommentatorCommentModel;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

public class CommentatorCommentAdapter extends RecyclerView.Adapter<CommentatorCommentAdapter.CommentHolder>
{
    private List<CommentatorCommentModel> arrChatModel;
    /**
     * One loader shared by every row for avatar images.
     */
    private EventFileLoader fileLoader;
    private ThemeColor themeColor = new ThemeColor();

    public CommentatorCommentAdapter(Context context, List<CommentatorCommentModel> arrChatModel)
    {
        this.arrChatModel = arrChatModel;
        fileLoader = new EventFileLoader();

        if( context instanceof BaseActivity ) {
            BaseActivity act = (BaseActivity)context;
            themeColor = act.getThemeColor();
        }
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentator_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position)
    {
        CommentatorCommentModel model = arrChatModel.get(position);
        // The content text comes from getFinalComment.
        holder.tvContent.setText(model.getFinalComment());

        // An avatar loads only when both the image object and its file are present, with the
        // borderless circle background under it.
        if (model.getCommentaryImage() != null && model.getCommentaryImage().file != null)
        {
            holder.imgAvatar.setBackground(ContextCompat.getDrawable(holder.imgAvatar.getContext(), R.drawable.bg_circle_border_none));
            fileLoader.loadServiceImage(model.getCommentaryImage().file, holder.imgAvatar);
        }
        else
        {
            // Without an image, the white circle shows and any drawable left from an earlier bind
            // is cleared.
            holder.imgAvatar.setBackground(ContextCompat.getDrawable(holder.imgAvatar.getContext(), R.drawable.bg_circle_white));
            holder.imgAvatar.setImageDrawable(null);
        }

        if (model.getCommentatorName() != null)
        {
            holder.tvUserName.setText(model.getCommentatorName());
        }

        if (model.getUpdated_at() != null)
        {
            // The time is parsed from updated_at and shown only when EVDate yields a non-null time
            // string.
            EVDate eventDate = EVDate.fromJsonString(model.getUpdated_at());
            if (eventDate.timeString() != null)
            {
                holder.tvTimeSent.setText(eventDate.timeString());
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return arrChatModel.size();
    }

    /**
     * An inner class, so its constructor can read the adapter's themeColor; colors are applied
     * once per inflated row.
     */
    class CommentHolder extends RecyclerView.ViewHolder
    {
        ImageView imgAvatar;
        TextView tvTimeSent;
        TextView tvContent;
        TextView tvUserName;

        public CommentHolder(View itemView)
        {
            super(itemView);
            imgAvatar     = (ImageView) itemView.findViewById(R.id.img_avatar_user);
            tvTimeSent = (TextView) itemView.findViewById(R.id.tv_time_send);
            tvContent     = (TextView) itemView.findViewById(R.id.tv_chat_content);
            tvUserName    = (TextView) itemView.findViewById(R.id.tv_user_name);

            tvUserName.setTextColor(themeColor.background.base);
            tvContent.setTextColor(themeColor.background.text);
            tvTimeSent.setTextColor(themeColor.background.base);

            Drawable drawable = ContextCompat.getDrawable(tvContent.getContext(), R.drawable.commentary_chat_left);
            if (drawable != null)
            {
                // SRC_IN keeps the bubble's alpha shape and fills it with the theme base color.
                drawable.setColorFilter(themeColor.background.base, PorterDuff.Mode.SRC_IN);
                tvContent.setBackground(drawable);
            }

        }
    }
}
