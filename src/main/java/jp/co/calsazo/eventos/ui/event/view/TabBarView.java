/*
 * Hosts a row of TabBarItemView tabs and relays their taps. update rebuilds the row from an array
 * of TabItemModel and registers this bar as each tab's click listener. onClickTabItem then
 * forwards the tapped item to the TabBarListener. selectTab marks the tab matching a model as
 * selected and clears the rest.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.model.event.TabItemModel;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

public class TabBarView extends RelativeLayout implements
																							TabBarItemView.TabItemClickListener {

	private LinearLayout itemBase;
	/**
	 * Mirrors itemBase's children in the same order; selectTab walks this list, so the two are
	 * cleared and filled together.
	 */
	private List<TabBarItemView> tabViews;
	private TabBarListener listener;
	private ThemeColor themeColor;

	public TabBarView(Context context) {
		super(context);
		init();
	}

	public TabBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public void setTabBarListener(TabBarListener l) {
		this.listener = l;
	}

	private void init() {
		tabViews = new ArrayList<>();
		inflate(getContext(), R.layout.view_tab_bar, this);
		// The bar's own height comes from title_bar_height, while each tab sizes itself from
		// tab_bar_height.
		LayoutParams layoutParams =
			new LayoutParams(LayoutParams.MATCH_PARENT,
											 getResources().getDimensionPixelSize(R.dimen.title_bar_height));
		setLayoutParams(layoutParams);

		themeColor = new ThemeColor();
		if (getContext() instanceof BaseActivity) {
			themeColor = ((BaseActivity) getContext()).getThemeColor();
		}

	
		itemBase = (LinearLayout) findViewById(R.id.tab_item_base);
	}

	public void update(TabItemModel[] tabItems) {
		// Old tabs are dropped before new ones are added, so repeated calls replace the row rather
		// than append to it; an empty array leaves no tabs.
		tabViews.clear();
		itemBase.removeAllViews();
		for (TabItemModel item : tabItems) {
			TabBarItemView itemView = new TabBarItemView(getContext());
			itemView.update(item);
			itemView.setOnTabItemClickListener(this);
			itemBase.addView(itemView);
			tabViews.add(itemView);
		}
	}

	@Override
	public void onClickTabItem(TabItemModel item) {
		if (listener != null) listener.onClickTab(item);
	}

	/**
	 * A tab matches when both module_id and content_id equal the given item's; item must be
	 * non-null, and every non-matching tab is set unselected.
	 */
	public void selectTab(TabItemModel item) {
		for (TabBarItemView v : tabViews) {
			TabItemModel target = v.getItem();

			if (item.module_id == target.module_id
					&& item.content_id == target.content_id)
			{
				v.setSelected(true);
			} else {
				v.setSelected(false);
			}
		}

	}

	public interface TabBarListener {
		void onClickTab(TabItemModel item);
	}


}
