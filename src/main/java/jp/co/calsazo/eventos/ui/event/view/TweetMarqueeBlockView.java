/*
 * Content block showing tweets as a one-line marquee of slides, with an optional icon. setModel
 * takes the block's items and looks up the feed URL by content id, then setSlider builds one
 * TweetMarqueeSliderView per item. With no items yet, a single loading slide linking to the feed
 * is shown. Each page change then re-reads stored tweets through getMarqueeItem until real items
 * have loaded, and refresh does the same on request. Taps on a slide reach the block's listener
 * with the slide's PageInfo.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.common.contentblock.ContentBlockView;
import jp.co.calsazo.eventos.db.event.worker.TweetMarqueeWorker;
import jp.co.calsazo.eventos.model.event.TweetMarqueeBlockModel;
import jp.co.calsazo.eventos.model.event.TweetMarqueeModel;
import jp.co.calsazo.eventos.page.event.PageInfo;

public class TweetMarqueeBlockView extends ContentBlockView {

	private static final String TAG = TweetMarqueeBlockView.class.getSimpleName();

	private MarqueeSliderLayout slider;
	private int contentId;
	private String feed_url;
	/**
	 * Becomes true once setSlider has received at least one item; while false, page changes poll
	 * the database.
	 */
	private boolean dataLoad = false;

	public TweetMarqueeBlockView(Context context) {
		super(context);
	}

	public TweetMarqueeBlockView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TweetMarqueeBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init() {
		inflate(getContext(), R.layout.block_tweet_marquee_view, this);
		isRepeatMeasure = true;
	}

	@Override
	public void setModel(ContentBlockModel model) {

		// Models of any other type are ignored, leaving the view as it was.
		if (model == null || !(model instanceof TweetMarqueeBlockModel)) return;
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				return;
			}
		});

		TweetMarqueeBlockModel thisModel = (TweetMarqueeBlockModel) model;

		List<TweetMarqueeBlockModel.TweetMarqueeItem> items = thisModel.items;

		contentId = thisModel.contentId;
		// Fetched before setSlider because the empty-items placeholder slide links to feed_url.
		feed_url = new TweetMarqueeWorker().getFeedUrlByContentId(contentId);

		ImageView twetter_image = (ImageView) findViewById(R.id.twetter_image);
		if (thisModel.iconUrl != null) {
			new EventFileLoader().loadServiceImage(thisModel.iconUrl, twetter_image);
		} else {
			twetter_image.setVisibility(GONE);
		}

		setSlider(items);
	}

	protected void setSlider(List<TweetMarqueeBlockModel.TweetMarqueeItem> items) {
		// Configured only on first use; later calls reuse the slider and its single page listener.
		if (slider == null) {
			slider = (MarqueeSliderLayout) findViewById(R.id.tweet_marquee);
			slider.setPresetTransformer(SliderLayout.Transformer.Default);
			slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
			slider.setDuration(getResources().getInteger(R.integer.tweet_marquee_slide_time));
			slider.setBackgroundColor(ApplicationController.getInstance().getResources().getColor(R.color.snsTwitter));

			slider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {
					if (!dataLoad) {
						List<TweetMarqueeBlockModel.TweetMarqueeItem> selectItems = getMarqueeItem();
						if (selectItems.size() > 0) {
							setSlider(selectItems);
						}
					}
				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});
		}

		slider.removeAllSliders();

		// No items: one slide without a description, which TweetMarqueeSliderView shows as a
		// spinner, pointing at the feed. Returning here leaves dataLoad false, so page changes
		// keep checking the database.
		if (items == null || items.size() == 0) {
			slider.addSlider(
				new TweetMarqueeSliderView(
					ApplicationController.getInstance(),
					PageInfo.getUrlInstance(true, feed_url),
					new TextSliderClickListener()));
			return;
		}

		dataLoad = true;

		for (TweetMarqueeBlockModel.TweetMarqueeItem item : items) {
			TweetMarqueeSliderView sliderView =
				new TweetMarqueeSliderView(
					ApplicationController.getInstance(),
					PageInfo.getUrlInstance(item.isGeneralWeb, item.link),
					new TextSliderClickListener());

			// Newlines are dropped and runs of two or more spaces collapsed, e.g. "a\n  b" becomes
			// "a  b" and then "a b".
			String description = item.text.replace("\n", "");
			description = description.replaceAll(" {2,}", " ");

			sliderView.image("noimage")
			.description(description)
			.setScaleType(BaseSliderView.ScaleType.Fit);
			slider.addSlider(sliderView);
		}

		// Swiping is enabled only when there is more than one slide.
		slider.setSlideEnable(items.size() > 1);
	}

	/**
	 * DBに存在するメッセージで表示し直す（メッセージがなければそのまま）
	 */
	public void refresh() {
		List<TweetMarqueeBlockModel.TweetMarqueeItem> items = getMarqueeItem();
		// Does nothing before setSlider has created the slider or when the database has no items.
		if (slider != null && items.size() > 0) {
			setSlider(items);
		}
	}

	/**
	 * DBに存在するメッセージを取得する
	 *
	 * @return 表示するメッセージのリスト
	 */
	protected List<TweetMarqueeBlockModel.TweetMarqueeItem> getMarqueeItem() {
		List<TweetMarqueeBlockModel.TweetMarqueeItem> result = new ArrayList<>();
		// Each stored description becomes an item linking to feed_url as general web; no model or
		// no data gives an empty list, not null.
		TweetMarqueeModel model = new TweetMarqueeWorker().getById(contentId);
		if (model != null && model.data != null) {
			for (int i = 0; i < model.data.items.size(); i++) {
				String text = model.data.items.get(i).description;
				result.add(new TweetMarqueeBlockModel.TweetMarqueeItem(text, feed_url, true));
			}
		}

		return result;
	}

	/**
	 * マーキー上クリック時の処理
	 */
	protected class TextSliderClickListener implements TweetMarqueeSliderView.TextSliderClickListener {
		@Override
		public void onClickSlider(PageInfo pageInfo) {
			if (listener != null) {
				listener.onClickLink(
					pageInfo,
					103);
			}
		}
	}
}
