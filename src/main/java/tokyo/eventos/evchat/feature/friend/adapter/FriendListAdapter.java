/*
 * Shows a friends list from the caller's List<UserEntity>, where a null entry is drawn as a
 * progress row and every other entry as a FriendHolder. Each friend row shows a name, an avatar
 * thumbnail or a default profile icon, an optional description and an optional hash-tag line.
 * Tapping a row reports its current adapter position through OnClickItemListener.
 */
package tokyo.eventos.evchat.feature.friend.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseHolder;
import tokyo.eventos.evchat.base.OnClickItemListener;
import tokyo.eventos.evchat.customview.CustomTextView;
import tokyo.eventos.evchat.customview.ProgressViewHolder;
import tokyo.eventos.evchat.models.UserEntity;
import tokyo.eventos.evchat.utils.Utils;

public class FriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PROGRESS = 0;
    private static final int TYPE_FRIEND = 1;
    /**
     * The adapter reads this caller-owned list directly, so null placeholders added or removed by
     * the caller change which rows are progress rows.
     */
    private List<UserEntity> listFriends;
    private OnClickItemListener onClickItemListener;

    public FriendListAdapter(List<UserEntity> listFriends, OnClickItemListener onClickItemListener) {
        this.listFriends = listFriends;
        this.onClickItemListener = onClickItemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FRIEND:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_friends, parent, false);
                return new FriendHolder(itemView);
            default:
                return new ProgressViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For a progress row this is null and is never used.
        UserEntity item = listFriends.get(position);
        if (holder instanceof FriendHolder) {
            FriendHolder friendHolder = (FriendHolder) holder;
            friendHolder.bindView(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        UserEntity item = listFriends.get(position);
        if (item == null) {
            return TYPE_PROGRESS;
        } else {
            return TYPE_FRIEND;
        }
    }

    @Override
    public int getItemCount() {
        return listFriends.size();
    }

    /**
     * Its annotated view fields must already be filled when super returns, because the constructor
     * uses txtViewDes immediately afterwards.
     */
    public class FriendHolder extends BaseHolder {
        @BindView(R.id.img_user_friends)
        CircleImageView imgAvatar;
        @BindView(R.id.text_view_name)
        CustomTextView txtNameUser;
        @BindView(R.id.text_view_description)
        CustomTextView txtViewDes;
        @BindView(R.id.tv_hash_tag)
        CustomTextView txtHashTag;

        public FriendHolder(View itemView) {
            super(itemView);
            txtViewDes.setVisibility(View.GONE);
        }

        public void bindView(UserEntity item) {
            txtNameUser.setText(item.getName());
            // A null thumbnail falls back to the built-in profile icon, so a recycled row never
            // keeps the previous user's picture.
            if (item.getImageThumbnail() != null) {
                Utils.loadImageNormalNoCache(imgAvatar, item.getImageThumbnail());
            } else {
                imgAvatar.setImageResource(R.drawable.icon_profile_m_chat);
            }
            // A new listener replaces the old one on each bind, and it reads the position only
            // when the user taps.
            itemView.setOnClickListener(v -> {
                onClickItemListener.onItemClicked(getAdapterPosition());
            });
            // The description is shown only when it is non-null; an empty string still makes the
            // view visible with no text.
            if (item.getDescription() != null) {
                txtViewDes.setVisibility(View.VISIBLE);
                txtViewDes.setText(item.getDescription());
            } else {
                txtViewDes.setVisibility(View.GONE);
            }
            // A null tag list and an empty tag list both hide the line; otherwise Utils.getFullTag
            // turns the tags into one string.
            if (item.getTags() == null || item.getTags().isEmpty()) {
                txtHashTag.setVisibility(View.GONE);
            } else {
                String tag = Utils.getFullTag(item.getTags());
                txtHashTag.setText(tag);
                txtHashTag.setVisibility(View.VISIBLE);
            }
        }
    }
}
