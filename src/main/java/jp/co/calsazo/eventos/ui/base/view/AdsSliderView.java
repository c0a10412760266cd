/*
 * One page of an ad slider: getView builds a center-cropped image of the ad and forwards taps,
 * with the ad, to the listener given at construction.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.view.View;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import jp.co.calsazo.eventos.model.event.AdvertiseModel;

/**
 * 広告スライダーの一枚（広告画像、タップで広告のページを開く）
 */
public class AdsSliderView extends BaseSliderView {

    /**
     * 広告タップ時のリスナー
     */
    public interface AdsSliderClickListener {
        void onClickSlider(AdvertiseModel.Contents ad);
    }

    private final AdvertiseModel.Contents ad;
    private final AdsSliderClickListener listener;

    public AdsSliderView(Context context, AdvertiseModel.Contents ad, AdsSliderClickListener listener) {
        super(context);
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public View getView() {
        // A new image view is built on each call.
        ImageCenterCropView imageView = new ImageCenterCropView(getContext());
        // A 0,0 ratio leaves the height to the slider's layout, because the view applies a ratio
        // only when both parts are positive; false loads through the event file loader.
        imageView.drawableImageObject(ad.image, 0, 0, false);
        // Each tap reports this page's ad.
        imageView.setOnClickListener(v -> listener.onClickSlider(ad));
        return imageView;
    }
}
