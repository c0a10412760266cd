/*
 * Renders a chat list in two bubble styles: messages whose user id equals the given id go on the
 * right, and all others go on the left with a sender name. getItemViewType picks the type for each
 * position and onCreateViewHolder inflates the matching layout. onBindViewHolder fills text and
 * time, choosing the branch by the holder's class. Both holders are inner classes that read the
 * adapter's theme color when they are built, so bubble and text colors are fixed at inflation
 * rather than at bind.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.model.event.CommentatorChatModel;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

public class CommentaryChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Held by reference, so additions made by the owner show up once the RecyclerView is notified.
     */
    private List<CommentatorChatModel> arrChats;
    /**
     * Compared with each message's user id to decide which messages go on the right.
     */
    private String fireBaseId;
    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final static int TYPE_CHAT_LEFT  = 1;
    private final static int TYPE_CHAT_RIGHT = 2;
    /**
     * Set in the constructor before any holder exists; holders read it once when they are built.
     */
    private ThemeColor themeColor = new ThemeColor();


   public CommentaryChatAdapter(Context context, List<CommentatorChatModel> arrChats, String fireBaseId)
    {
        this.arrChats    = arrChats;
        this.fireBaseId  = fireBaseId;

       //テーマカラー取得
       if( context instanceof BaseActivity ) {
           BaseActivity act = (BaseActivity)context;
           themeColor = act.getThemeColor();
       }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {


        switch (viewType)
        {
            case TYPE_CHAT_LEFT:
                return new ChatLeftHolder(parent);
            case TYPE_CHAT_RIGHT:
                return new ChatRightHolder(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        CommentatorChatModel model = arrChats.get(position);

        if (holder instanceof ChatLeftHolder)
        {
            // Names that are null, blank or only whitespace fall back to the anonymous-user string
            // resource.
            if (model.getUser_name() != null && !model.getUser_name().trim().isEmpty())
            {
                ((ChatLeftHolder) holder).tvUserName.setText(model.getUser_name());
            }
            else
            {
                ((ChatLeftHolder)holder).tvUserName.setText(((ChatLeftHolder) holder).tvUserName.getContext().getString(R.string.commentary_anonymous_user));
            }

            ((ChatLeftHolder) holder).tvChatContent.setText(model.getText());

            // updated_at is parsed through EVDate, and only its time string is shown.
            EVDate eventDate = EVDate.fromJsonString(model.getUpdated_at());
            String time = eventDate.timeString();
            ((ChatLeftHolder) holder).tvTimeSend.setText(time);
        }
        else if (holder instanceof ChatRightHolder)
        {

            // A null text is set explicitly, so a reused bubble shows no message rather than the
            // previous one.
            if (model.getText() != null )
            {
                ((ChatRightHolder) holder).tvChatContent.setText(model.getText());
            }
            else
            {
                ((ChatRightHolder) holder).tvChatContent.setText(null);
            }

            EVDate eventDate = EVDate.fromJsonString(model.getUpdated_at());
            String time = eventDate.timeString();

            ((ChatRightHolder) holder).tvTimeSend.setText(time);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Messages from the id given to the constructor use the right layout. Every other id goes
        // left, and so does every message when fireBaseId is null.
        if (arrChats.get(position).getUser_id().equals(fireBaseId))
        {
            return TYPE_CHAT_RIGHT;
        }
        else
        {
            return TYPE_CHAT_LEFT;
        }

    }

    @Override
    public int getItemCount()
    {
        return arrChats.size();
    }

    /**
     * Left bubble with the sender name; it inflates from the parent's context.
     */
    class ChatLeftHolder extends RecyclerView.ViewHolder
    {
        TextView tvUserName;
        TextView tvChatContent;
        TextView tvTimeSend;
        public ChatLeftHolder(ViewGroup parent)
        {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentary_chat_left, parent, false));
            tvUserName    = (TextView) itemView.findViewById(R.id.tv_user_name);
            tvChatContent = (TextView) itemView.findViewById(R.id.tv_chat_content);
            tvTimeSend    = (TextView) itemView.findViewById(R.id.tv_time_send);

            // SRC_IN keeps the bubble drawable's alpha shape and replaces its colors with the
            // theme base color at full strength.
            Drawable drawable = ContextCompat.getDrawable(tvChatContent.getContext(), R.drawable.commentary_chat_left);
            if (drawable != null)
            {
                drawable.setColorFilter(themeColor.background.base, PorterDuff.Mode.SRC_IN);
                tvChatContent.setBackground(drawable);
            }

            tvUserName.setTextColor(themeColor.background.base);
            tvChatContent.setTextColor(themeColor.background.text);
            tvTimeSend.setTextColor(themeColor.background.base);
        }
    }

    /**
     * Bubble for the user's own messages, with no name row: only text and time.
     */
    class ChatRightHolder extends RecyclerView.ViewHolder
    {
        TextView tvChatContent;
        TextView tvTimeSend;

        ChatRightHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentary_chat_right, parent, false));

            tvChatContent = (TextView) itemView.findViewById(R.id.tv_chat_content);
            tvTimeSend    = (TextView) itemView.findViewById(R.id.tv_time_send);

            Drawable drawable = ContextCompat.getDrawable(tvChatContent.getContext(), R.drawable.commentary_chat_right);
            if (drawable != null)
            {
                // Same tint as the left bubble, but built from the base color's red, green and
                // blue with alpha 90 of 255, about 35% opaque.
                drawable.setColorFilter(Color.argb(90, Color.red(themeColor.background.base), Color.green(themeColor.background.base), Color.blue(themeColor.background.base)), PorterDuff.Mode.SRC_IN);
                tvChatContent.setBackground(drawable);
            }

            tvChatContent.setTextColor(themeColor.background.text);
            tvTimeSend.setTextColor(themeColor.background.base);
        }
    }
}
