/*
 * Shows one tab of a tab bar (icon pair, title and unread badge) built from a TabItemModel. init
 * inflates the layout, sizes the tab and applies the theme. update fills the views, loads both
 * icons and hooks the badge to the item's chat data source. setSelected swaps the visible icon and
 * the title colour, and taps are passed to a TabItemClickListener with the current item.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.Badge;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.base.entity.ChatDataSourceEntity;
import jp.co.calsazo.eventos.db.event.worker.ChatWorker;
import jp.co.calsazo.eventos.db.event.worker.MenuWorker;
import jp.co.calsazo.eventos.model.event.TabItemModel;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

public class TabBarItemView extends LinearLayout {

	/**
	 * Set by update and null until then; the click handler forwards it as is, so a tap before
	 * update reports null.
	 */
	private TabItemModel item;
	private MaterialBadgeTextView badgeView;
	private TextView titleText;
	private TabItemClickListener listener;
	private ImageView iconImage;
	private ImageView iconSelectImage;
	private ThemeColor themeColor;
	private android.content.Context context;
	private String tmpIconUrl = null;

	public TabBarItemView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public TabBarItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TabBarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	protected void init() {
		inflate(getContext(), R.layout.view_tab_bar_item, this);
		iconImage = (ImageView) findViewById(R.id.tab_item_icon);
		iconSelectImage = (ImageView) findViewById(R.id.tab_item_icon_select);
		titleText = (TextView) findViewById(R.id.tab_item_title);
		badgeView = (MaterialBadgeTextView) findViewById(R.id.badge);
		// Fixed height from tab_bar_height and weight 1, so tabs added to the same parent
		// LinearLayout share its free space equally; addView keeps these params because they are
		// already set.
		LinearLayout.LayoutParams params =
			new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
																		getResources().getDimensionPixelSize(R.dimen.tab_bar_height));

		params.weight = 1f;
		setLayoutParams(params);

		// Falls back to a default ThemeColor when the context is not a BaseActivity; otherwise the
		// activity's palette is used for the background and for the selected and unselected text
		// colours.
		themeColor = new ThemeColor();
		if (getContext() instanceof BaseActivity) {
			themeColor = ((BaseActivity) getContext()).getThemeColor();
		}

		setClickable(true);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClickTabItem(item);
				}
			}
		});

		setBackgroundColor(themeColor.tab.base);
	}

	/**
	 * Icons load only for non-null URLs, so a missing URL leaves that ImageView as the layout
	 * draws it.
	 */
	public void update(TabItemModel item) {
		this.item = item;

		titleText.setText(item.title);
		if (item.normal_icon_url != null)
		{
			new EventFileLoader().loadServiceImage(item.normal_icon_url, iconImage);
		}

		if (item.select_icon_url != null)
		{
			new EventFileLoader().loadServiceImage(item.select_icon_url, iconSelectImage);
		}

		// Each update resets the tab to its unselected look; TabBarView.selectTab is what later
		// marks one tab selected.
		iconSelectImage.setVisibility(GONE);
		iconImage.setVisibility(VISIBLE);

		ChatDataSourceEntity dsEntity = null;
		// 43: chat module, 2: menu module
		if (item.module_id == Module.MODULE_ID_CHAT) {
			dsEntity = new ChatWorker().getDataSourceByContentId(item.content_id);
		} else if (item.module_id == Module.MODULE_ID_MENU) {
			dsEntity = new MenuWorker().getChatDataSourceInMenu(item.content_id);
		}
		// Only chat and menu tabs can yield a data source. When one is found, the Badge singleton
		// is registered with the content id and the source key, and its callback paints the badge
		// red and shows the count.
		if (dsEntity != null) {
			Badge.getInstance().register(false, item.content_id, dsEntity.key, new Badge.OnBadgeUpdateListener() {
				@Override
				public void onUpdate(int num) {
					badgeView.setBackgroundColor(getResources().getColor(R.color.color_red));
					badgeView.setBadgeCount(num);
				}
			});
		}
	}

	public TabItemModel getItem() {
		return item;
	}

	@Override
	public void setSelected(boolean v) {
		if (v) {
			iconSelectImage.setVisibility(View.VISIBLE);
			iconImage.setVisibility(GONE);
		} else {
			iconSelectImage.setVisibility(GONE);
			iconImage.setVisibility(VISIBLE);
		}

		int textColor = themeColor.tab.text;
		if (v) textColor = themeColor.tab.subColor;

		titleText.setTextColor(textColor);
	}

	public void setOnTabItemClickListener(TabItemClickListener listener) {
		this.listener = listener;
	}


	public interface TabItemClickListener {
		void onClickTabItem(TabItemModel item);
	}
}
