/*
 * Lists hashtags page by page and returns the one the user taps. A flag chooses between the
 * friends' tag query and the general tag query, and each request goes through the presenter with
 * the current offset. Results arrive in showAllTags, which appends them and moves the offset
 * forward. Scrolling near the end asks for the next page. A tap hands the tag text to the callback
 * fragment and closes the screen.
 */
package tokyo.eventos.evchat.feature.friend.tags;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseMvpFragment;
import tokyo.eventos.evchat.base.OnClickItemListener;
import tokyo.eventos.evchat.customview.EndlessRecyclerViewScrollListener;
import tokyo.eventos.evchat.models.TagEntity;

public class ListTagFragment extends BaseMvpFragment<TagPresenter> implements OnClickItemListener, ITagView {
    @BindView(R.id.rcv_list_tags)
    RecyclerView rcvListTags;
    @BindView(R.id.progress_bar_load_more)
    ProgressBar progressBarLoadMore;
    private List<TagEntity> listTags;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Count of tags already loaded, sent as the start position of the next page.
     */
    private int offset = 0;
    private boolean isFriendList = false;
    private static final String ARG_IS_FRIEND_LIST = "is_friend_list";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_tags;
    }

    public static ListTagFragment newInstance(boolean isFriendList) {
        ListTagFragment listTagFragment = new ListTagFragment();
        // Also stored in the arguments so the flag survives a recreated fragment, in which this
        // field starts out false again.
        listTagFragment.isFriendList = isFriendList;
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FRIEND_LIST, isFriendList);
        listTagFragment.setArguments(args);
        return listTagFragment;
    }

    @Override
    protected void setUpData() {
        setupToolBarBasic(getString(R.string.label_title_screen_hashtag), false);
        btnActionRight.setVisibility(View.VISIBLE);
        btnActionRight.setImageResource(R.drawable.icon_close_chat);
        btnActionRight.setOnClickListener(view -> {
            parentActivity.onBackPressed();
        });
        setupListTag();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Keeps the current field value if the key is absent.
            isFriendList = getArguments().getBoolean(ARG_IS_FRIEND_LIST, isFriendList);
        }
        getListTags();

    }

    private void getListTags() {
        if (isFriendList) {
            mvpPresenter.getAllTagsOfFriend(offset);
        } else {
            mvpPresenter.getAllTags(offset);
        }
    }

    /**
     * listTags is created here and showAllTags writes into it, so this setup has to run before any
     * results arrive.
     */
    private void setupListTag() {
        listTags = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        TagsAdapter tagsAdapter = new TagsAdapter(listTags, this);
        rcvListTags.setLayoutManager(layoutManager);
        rcvListTags.setAdapter(tagsAdapter);
        scrollListener = new EndlessRecyclerViewScrollListener() {
            @Override
            public void onLoadMore() {
                // Sets the listener's loading flag, which showAllTags resets once a response comes
                // back.
                setLoading(true);
                getListTags();
            }
        };
        rcvListTags.addOnScrollListener(scrollListener);
    }

    @Override
    public void onItemClicked(int position) {
        TagEntity tag = listTags.get(position);
        // Without a callback fragment the tap does nothing and the screen stays open.
        if (getCallbackFragment() != null) {
            getCallbackFragment().callBackReturnString(tag.getTag());
            parentActivity.onBackPressed();
        }
    }

    @Override
    protected TagPresenter createPresenter() {
        return new TagPresenter(this);
    }

    @Override
    public void showAllTags(List<TagEntity> tagEntityList) {
        if (tagEntityList != null) {
            listTags.addAll(tagEntityList);
            // The offset follows the list size; for example, after pages of 20 and 15 tags it is
            // 35.
            offset = listTags.size();
            rcvListTags.getAdapter().notifyDataSetChanged();
        }
        // Loading is cleared even when the result is null, so further scrolling can ask again.
        if (scrollListener != null) {
            scrollListener.setLoading(false);
        }
    }

}
