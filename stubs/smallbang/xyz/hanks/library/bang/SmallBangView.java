// Stand-in for xyz.hanks.library.bang.SmallBangView (not served): a FrameLayout whose selected
// state passes to its children (e.g. a selector image); the like animation is a short pop of the
// view's scale.
package xyz.hanks.library.bang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmallBangView extends FrameLayout {

    private static final long POP_MS = 150;

    public SmallBangView(Context context) {
        super(context);
    }

    public SmallBangView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void likeAnimation() {
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
        animate().scaleX(1.3f).scaleY(1.3f).setDuration(POP_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                animate().scaleX(1f).scaleY(1f).setDuration(POP_MS);
            }
        });
    }
}
