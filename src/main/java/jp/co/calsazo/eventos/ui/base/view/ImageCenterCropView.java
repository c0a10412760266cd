/*
 * ImageView that crops images to fill its bounds and, when given a ratio, sets its height from its
 * measured width. drawableImageObject records the ratio, shows an empty placeholder, then passes
 * the file name and this view to either the portal or the event file loader.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.PortalFileLoader;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;

/**
 * 幅に対して指定の縦横比の高さを取り、画像を中央で切り抜いて表示するImageView
 */
public class ImageCenterCropView extends ImageView {
    /**
     * 0 disables the ratio; onMeasure applies it only when both parts are positive.
     */
    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public ImageCenterCropView(Context context) {
        super(context);
        init();
    }

    public ImageCenterCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageCenterCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * 画像を読み込んで表示する（ファイルが無い場合は空の画像）
     *
     * @param imageObject 画像
     * @param ratioWidth  縦横比の幅
     * @param ratioHeight 縦横比の高さ
     * @param isPortal    ポータルの画像の場合はtrue
     */
    public void drawableImageObject(ImageObject imageObject, int ratioWidth, int ratioHeight, boolean isPortal) {
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        // Re-measures so a new ratio takes effect.
        requestLayout();

        // The placeholder goes in first, so a reused view never shows its old image while loading
        // or when there is no file.
        setImageResource(R.drawable.place_holder_empty);
        if (imageObject == null || imageObject.file == null || imageObject.file.isEmpty()) {
            // 再利用されたViewに前の画像の読み込み結果が入らないようにする
            setTag(null);
            return;
        }
        if (isPortal) {
            new PortalFileLoader().loadServiceImage(imageObject.file, this);
        } else {
            new EventFileLoader().loadServiceImage(imageObject.file, this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both parts must be positive, which also keeps the division below from dividing by zero.
        if (ratioWidth > 0 && ratioHeight > 0) {
            int width = getMeasuredWidth();
            // Integer math: width 300 with a 16:9 ratio gives 2700 / 16 = 168.
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        }
    }
}
