/*
 * Lays out one horizontal row: the name takes the width left over, and the star button sits at the
 * right, GONE for anything that is not a booth. A click passes this view and its POI to
 * EMConstants.favoriteListener as read at click time, so a listener set after the view is built is
 * still used. A listener can call setFavoriteButton to redraw the star.
 */
package tokyo.eventos.livemap.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tokyo.eventos.livemap.constant.EMConstants;
import tokyo.eventos.livemap.entity.venue.EMVenuePoiEntity;

/**
 * One point of interest: its name and, for a booth, a favourite button that tells
 * EMConstants.favoriteListener.
 */
public class EMPoiView extends LinearLayout {

    public interface FavoriteListener {
        void onClickFavorite(EMPoiView view, EMVenuePoiEntity poi);
    }

    private final TextView favoriteButton;

    public EMPoiView(Context context, final EMVenuePoiEntity poi, boolean isBooth) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView name = new TextView(context);
        name.setText(poi.getName());
        // Zero width with weight 1 makes the name fill the room the button does not take.
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        favoriteButton = new TextView(context);
        favoriteButton.setTextSize(22);
        favoriteButton.setPadding(padding, 0, 0, 0);
        favoriteButton.setVisibility(isBooth ? VISIBLE : GONE);
        favoriteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing.
                if (EMConstants.favoriteListener != null) {
                    EMConstants.favoriteListener.onClickFavorite(EMPoiView.this, poi);
                }
            }
        });
        addView(favoriteButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The first state comes from the POI, which EMMapActivity sets from the booth data.
        setFavoriteButton(poi.isFavorite());
    }

    /**
     * A filled star for a favourite and an outline star otherwise; the selected state also lets
     * state-based colours or backgrounds follow.
     */
    public void setFavoriteButton(boolean favorite) {
        favoriteButton.setText(favorite ? "★" : "☆");
        favoriteButton.setSelected(favorite);
    }
}
