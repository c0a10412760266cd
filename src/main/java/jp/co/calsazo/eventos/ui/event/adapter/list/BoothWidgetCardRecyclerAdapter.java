/*
 * Shows booth cards in a RecyclerView, limited and styled by a widget design row that the
 * constructor loads once by content id. The constructor reads that design and, when hosted by a
 * BaseActivity, its theme color. onBindViewHolder fills each card's title, category names and
 * image, then shows or hides each part and its spacers by the design's flags. getItemCount caps
 * the list at the design's display count, and tapping a card opens that booth's page through the
 * activity.
 */
package jp.co.calsazo.eventos.ui.event.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.StringUtil;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.event.entity.BoothWidgetEntity;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.page.event.BoothPageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.ImageCenterCropView;
import jp.co.calsazo.eventos.ui.base.view.RoundClipFrameLayout;

public class BoothWidgetCardRecyclerAdapter extends RecyclerView.Adapter<BoothWidgetCardRecyclerAdapter.ViewHolder>
{
	/**
	 * Replaced wholesale by resetData; the adapter itself only reads it.
	 */
	private List<BoothDetailModel> entities;
	/**
	 * The default theme stays in use when the context is not a BaseActivity.
	 */
	private ThemeColor themeColor = new ThemeColor();
	private Context mContext;
	/**
	 * Null when no design row exists for the content id; bind then returns early and getItemCount
	 * does not cap the list.
	 */
	private BoothWidgetEntity widgetEntity;
	private int contentId = 0;

	public BoothWidgetCardRecyclerAdapter(Context context, int contentId, List<BoothDetailModel> entities)
	{
		mContext               = context;
		this.contentId               = contentId;
		BoothWorker widgetSqlite = new BoothWorker();
		widgetEntity = widgetSqlite.getWidgetByContentId(contentId);
		//テーマカラー取得
		if( mContext instanceof BaseActivity ) {
			BaseActivity act = (BaseActivity)mContext;
			themeColor = act.getThemeColor();
		}
		resetData( entities );
	}

	public void resetData( List<BoothDetailModel> entities )
	{
		// Only swaps the reference and notifies nothing, so refreshing the visible rows is left to
		// the caller.
		this.entities = entities;
	}

	@Override
	public BoothWidgetCardRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(mContext).inflate(R.layout.row_recycler_booth, parent, false);
		return new BoothWidgetCardRecyclerAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull BoothWidgetCardRecyclerAdapter.ViewHolder holder, int position)
	{

		final BoothDetailModel entity = entities.get( position );
		//デザイン未選択
		if( widgetEntity == null ) {
			return;
		}
		holder.setThemeColor( themeColor );
		holder.title.setText( entity.title );
		//カテゴリー名を取得
		BoothWorker sqlite = new BoothWorker();
		// Queried on each bind from the booth id and this adapter's content id, so the names match
		// the store at the time the row is bound.
		List<String> categories = sqlite.getCategoryName( entity.boothId, contentId );
		holder.categories.setText( StringUtil.implode( categories, " / ") );
		//イメージ
		ImageObject object = new ImageObject();
		object.file = entity.imageUrl;
		holder.image.drawableImageObject(object, 16,9, false);
		//タイトル
		if( widgetEntity.title_visible ) {
			holder.title.setVisibility( View.VISIBLE );
		}
		else {
			holder.title.setVisibility( View.GONE );
		}
		//カテゴリー
		if( widgetEntity.category_visible ) {
			holder.categories.setVisibility( View.VISIBLE );
		}
		else {
			holder.categories.setVisibility( View.GONE );
		}
		//イメージ
		if( widgetEntity.image_visible ) {
			holder.round.setVisibility( View.VISIBLE );
			holder.image.setVisibility( View.VISIBLE );
		}
		else {
			holder.round.setVisibility( View.GONE );
			holder.image.setVisibility( View.GONE );
		}
		//イメージ余白
		if( widgetEntity.image_visible && (widgetEntity.category_visible || widgetEntity.title_visible )) {
			holder.round_space.setVisibility( View.VISIBLE );
		}
		else {
			holder.round_space.setVisibility( View.GONE );
		}
		//カテゴリー・タイトル余白の表示
		if( widgetEntity.title_visible && widgetEntity.category_visible ) {
			holder.title_space.setVisibility( View.VISIBLE );
		}
		else {
			holder.title_space.setVisibility( View.GONE );
		}
		//タッチ処理
		holder.itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				// Navigation needs BaseActivity.pageChange, so a tap does nothing under any other
				// context. The page info is built from the entity captured at bind, with
				// isSourceDigest set.
				if( mContext instanceof BaseActivity ) {
					BoothPageInfo info = new BoothPageInfo( entity );
					info.isSourceDigest = true;
					((BaseActivity)mContext).pageChange( info, null, 102 );
				}
			}
		});
	}

	@Override
	public int getItemCount()
	{
		if( entities == null ) {
			return 0;
		}
		//記事数が表示数を超えていたら表示数までに制限
		if( widgetEntity != null && widgetEntity.number_of_display < entities.size()) {
			return widgetEntity.number_of_display;
		}
		else {
			return entities.size();
		}
	}

	/**
	 * Holds each card's views, looked up once per inflated row.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder
	{
		final RoundClipFrameLayout round;
		final ImageCenterCropView image;
		final TextView title;
		final TextView categories;
		final Space round_space;
		final Space title_space;

		public ViewHolder(View itemView)
		{
			super(itemView);
			round = (RoundClipFrameLayout)itemView.findViewById(R.id.round);
			image = (ImageCenterCropView) itemView.findViewById(R.id.image);
			title = (TextView) itemView.findViewById(R.id.title);
			categories = (TextView) itemView.findViewById(R.id.categories);
			round_space = (Space) itemView.findViewById( R.id.round_space );
			title_space = (Space) itemView.findViewById( R.id.title_space );
		}

		public void setThemeColor( ThemeColor themeColor )
		{
			// Both texts take the theme's text color, and the categories are dimmed to 32%
			// opacity.
			title.setTextColor( themeColor.background.text );
			categories.setTextColor( themeColor.background.text );
			categories.setAlpha(  0.32f );
		}
	}
}
