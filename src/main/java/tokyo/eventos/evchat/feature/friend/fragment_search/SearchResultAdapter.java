/*
 * Shows user search results in a RecyclerView, where a null entry in the list stands for a loading
 * row drawn by ProgressViewHolder and any other entry becomes a user row. getItemViewType picks
 * the row kind from the list entry, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills only user rows. Taps on a row or on its add button go back by adapter
 * position through ISearchClick, so the caller owns the list and resolves each position against
 * it.
 */
package tokyo.eventos.evchat.feature.friend.fragment_search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseHolder;
import tokyo.eventos.evchat.customview.CustomTextView;
import tokyo.eventos.evchat.customview.ProgressViewHolder;
import tokyo.eventos.evchat.models.UserEntity;
import tokyo.eventos.evchat.utils.Utils;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PROGRESS = 0;
    private static final int TYPE_FRIEND = 1;
    /**
     * Shared with the caller and read in place, so after changing it the caller has to notify the
     * adapter.
     */
    private List<UserEntity> listUsers;
    private ISearchClick iSearchClick;
    private Context mContext;

    public SearchResultAdapter(List<UserEntity> listUsers, ISearchClick iSearchClick) {
        this.listUsers = listUsers;
        this.iSearchClick = iSearchClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case TYPE_FRIEND:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_result_search, parent, false);
                return new UserHolder(view);
            default:
                // Any type other than TYPE_FRIEND, which in practice means TYPE_PROGRESS, gets a
                // progress row.
                return new ProgressViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This entry may be null for a progress row; the instanceof check keeps null away from
        // bindView.
        UserEntity user = listUsers.get(position);
        if (holder instanceof UserHolder) {
            ((UserHolder) holder).bindView(user);
        }
    }

    @Override
    public int getItemViewType(int position) {
        UserEntity user = listUsers.get(position);
        // Null marks the loading row. For example, the list [userA, userB, null] shows two users
        // and then a spinner at position 2.
        if (user == null) {
            return TYPE_PROGRESS;
        }
        return TYPE_FRIEND;
    }

    @Override
    public int getItemCount() {
        return listUsers.size();
    }

    public class UserHolder extends BaseHolder {
        @BindView(R.id.img_user_friends)
        CircleImageView imgAvatar;

        @BindView(R.id.text_view_name)
        CustomTextView txtNameUser;

        @BindView(R.id.text_view_description)
        CustomTextView txtViewDes;

        @BindView(R.id.tv_hash_tag)
        CustomTextView txtHashTag;

        @BindView(R.id.btn_action_add)
        ImageView btnAction;

        @BindView(R.id.img_open_detail)
        ImageView imgOpenDetail;

        public UserHolder(View itemView) {
            super(itemView);
            // The annotated fields must already be filled when the BaseHolder constructor returns.
            // The description stays hidden until bindView decides whether to show it.
            txtViewDes.setVisibility(View.GONE);
        }

        /**
         * Every visibility and listener is reset on each call because holders are reused. A row
         * that showed a friend's detail icon must get the add button back when it is rebound to a
         * non-friend.
         */
        public void bindView(UserEntity user) {
            txtNameUser.setText(user.getName());
            if (user.getImageThumbnail() != null) {
                Utils.loadImageNormalNoCache(imgAvatar, user.getImageThumbnail());
            } else {
                imgAvatar.setImageResource(R.drawable.icon_profile_m_chat);
            }
            if (user.getDescription() != null) {
                txtViewDes.setVisibility(View.VISIBLE);
                txtViewDes.setText(user.getDescription());
            }else {
                txtViewDes.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, so it reflects
                // where the row is now.
                iSearchClick.openDetailFriend(getAdapterPosition());
            });
            btnAction.setVisibility(View.VISIBLE);
            imgOpenDetail.setVisibility(View.GONE);
            // Only non-friends get an add listener. For friends the button is hidden and the
            // detail icon is shown in its place.
            if (!user.isFriend()) {
                btnAction.setOnClickListener((v) -> {
                    iSearchClick.callRequestAddFriend(getAdapterPosition());
                });
            } else {
                btnAction.setVisibility(View.GONE);
                imgOpenDetail.setVisibility(View.VISIBLE);
            }
            if (user.getTags() != null && !user.getTags().isEmpty()) {
                txtHashTag.setText(Utils.getFullTag(user.getTags()));
                txtHashTag.setVisibility(View.VISIBLE);
            }else {
                txtHashTag.setVisibility(View.GONE);
            }
        }
    }

    public interface ISearchClick {
        void callRequestAddFriend(int position);

        void callRequestRemoveFriend(int position);

        void openDetailFriend(int position);
    }
}
