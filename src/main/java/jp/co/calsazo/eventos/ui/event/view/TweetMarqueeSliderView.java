/*
 * Slide for the tweet marquee: getView inflates one row showing either the description in white or
 * a loading spinner when there is no description. The spinner hides itself after a while. A tap on
 * the row calls the TextSliderClickListener with the slide's PageInfo when both are present.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.page.event.PageInfo;

/**
 * マーキーを利用するための拡張SliderView
 */
public class TweetMarqueeSliderView extends BaseSliderView {

	private static final String TAG = TweetMarqueeSliderView.class.getSimpleName();

	/**
	 * マーキー上タッチ時のリスナー
	 */
	public interface TextSliderClickListener {
		void onClickSlider(PageInfo pageInfo);
	}

	private TextSliderClickListener listener;
	private PageInfo pageInfo;
	private Context context;
	private ProgressBar progress;
	private int retry_cnt = 0;

	/**
	 * Stores the context, link and listener; a null pageInfo or listener makes taps on the row do
	 * nothing.
	 */
	public TweetMarqueeSliderView(Context context, PageInfo pageInfo, TextSliderClickListener listener) {
		super(context);

		this.context = context;
		this.pageInfo = pageInfo;
		this.listener = listener;
	}

	@Override
	public View getView() {
		View v;

		v = LayoutInflater.from(getContext()).inflate(R.layout.block_tweet_marquee_item, null);
		ImageView target = (ImageView)v.findViewById(R.id.daimajia_slider_image);

		String description = getDescription();

		//descriptionが存在しない場合はプログレスバーを表示する
		if(description == null || description.equals("")) {
			// The runnable runs at once and then every 3 s; count reaches 11 after ten delays,
			// about 30 s, and then the spinner is hidden and the polling stops.
			progress = (ProgressBar)v.findViewById(R.id.loading_bar);
			final ProgressBar bar = progress;
			progress.setVisibility(View.VISIBLE);

			//3秒間隔で確認し、10回を超えたらプログレスバーを自動的に消す
			final Handler handler = new Handler();
			handler.post(new Runnable() {
				int count = 0;

				@Override
				public void run() {
					count++;

					if (count > 10) {
						bar.setVisibility(View.GONE);
						return;
					}
					handler.postDelayed(this, 3 * 1000);
				}
			});

		} else {
			TextView texts = (TextView)v.findViewById(R.id.description);
			texts.setText(description);
			texts.setTextColor(Color.WHITE);
		}

		bindEventAndShow(v, target);

		//タッチ時のイベント
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null && pageInfo != null) {
					listener.onClickSlider(pageInfo);
				}
			}
		});

		return v;
	}
}
