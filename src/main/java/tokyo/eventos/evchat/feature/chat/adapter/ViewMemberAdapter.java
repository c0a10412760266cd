/*
 * Shows members as rows with a round avatar and a name, reading straight from the caller's
 * List<UserEntity>; the class is marked @Deprecated. Every row uses item_list_member and one
 * holder type, VHItem. The layout's delete icon is hidden when each holder is created, and binding
 * never shows it again.
 */
package tokyo.eventos.evchat.feature.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.customview.CustomTextView;
import tokyo.eventos.evchat.models.UserEntity;
import tokyo.eventos.evchat.utils.Utils;

@Deprecated
public class ViewMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserEntity> listFriend;

    private Context mContext;

    public ViewMemberAdapter(List<UserEntity> listFriend) {
        this.listFriend = listFriend;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_list_member, parent, false);
        return new VHItem(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserEntity item = listFriend.get(position);
        VHItem vhItem = (VHItem) holder;
        // The avatar is loaded from the user's image URL, not from the thumbnail that
        // FriendListAdapter uses.
        Utils.loadAvatarRound(vhItem.img_avatar_member, item.getImageURL());
        vhItem.tvUserName.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return listFriend.size();
    }

    /**
     * Looks up its views with findViewById when the holder is created, so binding only sets their
     * content.
     */
    class VHItem extends RecyclerView.ViewHolder {

        CircleImageView img_avatar_member;
        ImageView img_delete_member;
        CustomTextView tvUserName;

        VHItem(@NonNull View itemView) {
            super(itemView);
            // The avatar field is read from the layout id img_add_member.
            img_avatar_member = itemView.findViewById(R.id.img_add_member);
            img_delete_member = itemView.findViewById(R.id.img_delete_member);
            // The icon is hidden only here, and onBindViewHolder never touches it, so it stays
            // hidden on every reused row.
            img_delete_member.setVisibility(View.GONE);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
