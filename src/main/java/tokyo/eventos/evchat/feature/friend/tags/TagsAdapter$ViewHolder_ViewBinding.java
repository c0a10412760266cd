/*
 * Finds the hashtag text view inside one tag row and stores it in a TagsAdapter.ViewHolder, and
 * unbind clears it again. A missing or mistyped id throws when the holder is built.
 */
package tokyo.eventos.evchat.feature.friend.tags;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.customview.CustomTextView;

public class TagsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TagsAdapter.ViewHolder target;

    public TagsAdapter$ViewHolder_ViewBinding(TagsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtHashTag = Utils.findRequiredViewAsType(source, R.id.txt_hashtag, "field 'txtHashTag'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        TagsAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field, so a repeated unbind throws.
        this.target = null;

        target.txtHashTag = null;
    }
}
