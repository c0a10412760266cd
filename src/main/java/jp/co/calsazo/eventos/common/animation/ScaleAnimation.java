/*
 * Animates a view's X and Y scale together with a ValueAnimator, starting from whatever scale the
 * view has when startAnimation runs. By default it eases from that scale down to 1 with an
 * overshoot over 400 ms. After initValueAnimation it instead grows from 0 to that scale,
 * decelerating, over 300 ms. initAnimation must supply the view first, or startAnimation does
 * nothing.
 */
package jp.co.calsazo.eventos.common.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * 拡大縮小アニメーション
 * 通常は開始時の倍率から等倍へ縮小する。initValueAnimationを呼ぶと、0から開始時の倍率まで拡大する
 */
public class ScaleAnimation {

    private static final long DURATION = 400;
    private static final long VALUE_DURATION = 300;

    private View view;
    private boolean isValueAnimation = false;

    public ScaleAnimation() {
    }

    /**
     * 拡大（円の広がり）として動かす
     */
    public void initValueAnimation() {
        isValueAnimation = true;
    }

    public void initAnimation(View view) {
        this.view = view;
    }

    public void startAnimation() {
        if (view == null) {
            return;
        }
        // Read at start time, so the caller sets the starting scale beforehand. For example, a
        // scale of 1.5 shrinks from 1.5 to 1, or in value mode grows from 0 to 1.5.
        final float scale = view.getScaleX();
        ValueAnimator animator;
        if (isValueAnimation) {
            animator = ValueAnimator.ofFloat(0f, scale);
            animator.setDuration(VALUE_DURATION);
            animator.setInterpolator(new DecelerateInterpolator());
        } else {
            animator = ValueAnimator.ofFloat(scale, 1f);
            animator.setDuration(DURATION);
            animator.setInterpolator(new OvershootInterpolator());
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        animator.start();
    }
}
