/*
 * Shows a list of tags as one text row each and reports taps to an OnClickItemListener by adapter
 * position. It reads the list it was given in place, so the owner adds items to that same list and
 * then notifies the adapter.
 */
package tokyo.eventos.evchat.feature.friend.tags;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseHolder;
import tokyo.eventos.evchat.base.OnClickItemListener;
import tokyo.eventos.evchat.customview.CustomTextView;
import tokyo.eventos.evchat.models.TagEntity;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {
    private List<TagEntity> listTags;
    private OnClickItemListener onClickItemListener;

    public TagsAdapter(List<TagEntity> listTags, OnClickItemListener onClickItemListener) {
        this.listTags = listTags;
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hashtags, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TagEntity tagEntity = listTags.get(position);
        // The leading hash is for display only: tag "music" shows as "#music", while
        // ListTagFragment, looking the tap up by position, hands back the bare "music".
        holder.txtHashTag.setText("#" + tagEntity.getTag());
        holder.itemView.setOnClickListener(v -> {
            // The position is taken at click time, so it matches the list even after rows shift.
            onClickItemListener.onItemClicked(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return listTags.size();
    }

    public class ViewHolder extends BaseHolder {
        @BindView(R.id.txt_hashtag)
        CustomTextView txtHashTag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
