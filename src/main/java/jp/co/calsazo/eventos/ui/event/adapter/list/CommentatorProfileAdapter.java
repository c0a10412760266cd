/*
 * Shows commentator profile cards with an avatar, a name and a list of labeled profile values
 * built as child rows at bind time. The constructor takes the theme color from a hosting
 * BaseActivity. Each holder colors its card, name and avatar ring from that theme and records the
 * card's layout margins. onBindViewHolder rebuilds the value rows from the entity's enabled
 * entries and hides dividers that would sit before a disabled or missing next entry. It gives the
 * last card larger margins and restores the recorded margins on every other card.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

public class CommentatorProfileAdapter extends RecyclerView.Adapter<CommentatorProfileAdapter.CommentatorHolder>
{

    /**
     * Read by reference for counts and binds, and its size decides which card is last.
     */
    private List<CommentaryContentEntity> arrCommentaryProfile;
    private EventFileLoader fileLoader;
    private ThemeColor themeColor = new ThemeColor();


    public CommentatorProfileAdapter(Context context, List<CommentaryContentEntity> arrCommentaryProfile)
    {
        this.arrCommentaryProfile = arrCommentaryProfile;
        this.fileLoader           = new EventFileLoader();

        if( context instanceof BaseActivity ) {
            BaseActivity act = (BaseActivity)context;
            themeColor = act.getThemeColor();
        }
    }

    @NonNull
    @Override
    public CommentatorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new CommentatorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentator_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentatorHolder holder, int position)
    {
        final CommentaryContentEntity entity = arrCommentaryProfile.get(position);

        // Without an icon or icon file, the placeholder replaces any image from the previous bind.
        if (entity.icon != null && entity.icon.file != null)
        {
            fileLoader.loadServiceImage(entity.icon.file, holder.imgAvatar);
        }
        else
        {
            holder.imgAvatar.setImageResource(R.drawable.place_holder_empty);
        }

        holder.tvUserName.setText(entity.name);

        // Reused holders still carry the previous profile's rows, so these are removed before
        // rebuilding; otherwise rows would pile up across binds.
        holder.containerValue.removeAllViews();
        holder.containerValue.invalidate();
        if (entity.arrProfileInfo != null && !entity.arrProfileInfo.isEmpty())
        {
            for (int i = 0; i < entity.arrProfileInfo.size(); i++)
            {
                // Disabled entries add no row at all.
                if( !entity.arrProfileInfo.get(i).enable ) {
                    continue;
                }
                // Inflated without a parent, so the row's root layout attributes are not applied
                // and addView gives it the container's default layout params.
                View itemView = View.inflate(holder.containerValue.getContext(), R.layout.row_commentator_info, null);

                TextView tvValue = itemView.findViewById(R.id.tv_value);
                TextView tvLabel = itemView.findViewById(R.id.tv_label);

                tvLabel.setTextColor(themeColor.background.text);
                tvValue.setTextColor(themeColor.background.text);

                View divider = itemView.findViewById(R.id.divider);

                divider.setBackgroundColor(themeColor.background.text);

                // The divider is hidden under the last entry and under any entry whose next entry
                // is disabled. For example, entries A on, B off, C on give a hidden divider under
                // A, no row for B and a hidden divider under C.
                if (i == (entity.arrProfileInfo.size() - 1))
                {
                    divider.setVisibility(View.GONE);
                }
                else if( i < entity.arrProfileInfo.size() - 1 && !entity.arrProfileInfo.get( i + 1 ).enable  ) {
                    divider.setVisibility(View.GONE);
                }

                tvLabel.setText(entity.arrProfileInfo.get(i).label);
                tvValue.setText(entity.arrProfileInfo.get(i).value);

                holder.containerValue.addView(itemView);
            }
        }

        // The last card gets margins of 16, 40, 16 and 40 pixels. Every other card gets the
        // layout's own margins back, since a reused holder may have been the last card before.
        if (position == (arrCommentaryProfile.size() - 1))
        {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.parentView.getLayoutParams();
            params.setMargins(16, 40, 16, 40);
            holder.parentView.setLayoutParams(params);
        }
        else
        {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.parentView.getLayoutParams();
            params.setMargins(holder.defaultMargins[0], holder.defaultMargins[1], holder.defaultMargins[2], holder.defaultMargins[3]);
            holder.parentView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount()
    {
        return arrCommentaryProfile.size();
    }

    /**
     * An inner class, so it can read the adapter's themeColor while it is built.
     */
    class CommentatorHolder extends RecyclerView.ViewHolder
    {
        CardView parentView;
        LinearLayout containerValue;
        ImageView imgAvatar;
        ImageView imgLock;
        TextView tvUserName;
        private final int[] defaultMargins;

        public CommentatorHolder(View itemView)
        {
            super(itemView);
            parentView     = (CardView) itemView.findViewById(R.id.parent);
            containerValue = (LinearLayout) itemView.findViewById(R.id.container_value);
            imgAvatar      = (ImageView) itemView.findViewById(R.id.image_commentator);
            imgLock        = (ImageView) itemView.findViewById(R.id.img_lock);
            tvUserName     = (TextView) itemView.findViewById(R.id.tv_user_name);

            // Margins from the layout, restored when a card is not the last one.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parentView.getLayoutParams();
            defaultMargins = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};

            // Card and name colors are set once per inflated card.
            parentView.setCardBackgroundColor( themeColor.background.base );
            tvUserName.setTextColor( themeColor.background.text );

            // bg_circle_white is cast to GradientDrawable to give it a 2 px ring in the theme text
            // color.
            GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(imgAvatar.getContext(), R.drawable.bg_circle_white);
            if (shape != null)
            {
                shape.setStroke(2, themeColor.background.text );
                imgAvatar.setBackground(shape);
            }
        }
    }

}
