/*
 * Shows a chat's friends. One read of the friends node fills allFriends, and the trimmed search
 * text filters it into listFriends, which the adapter displays. Text changes and tag picks
 * refilter the cached list without a new read, while pulling down reads the node again. Tapping a
 * row opens ChatFragment over this screen, and the menu button opens ListTagFragment, whose choice
 * returns through callBackReturnString.
 */
package tokyo.eventos.evchat.feature.friend.fragment_friend;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseFragment;
import tokyo.eventos.evchat.base.OnClickItemListener;
import tokyo.eventos.evchat.customview.CustomButton;
import tokyo.eventos.evchat.customview.CustomEditText;
import tokyo.eventos.evchat.feature.chat.ChatFragment;
import tokyo.eventos.evchat.feature.friend.adapter.FriendListAdapter;
import tokyo.eventos.evchat.feature.friend.fragment_search.SearchUserFragment;
import tokyo.eventos.evchat.feature.friend.tags.ListTagFragment;
import tokyo.eventos.evchat.models.UserEntity;

/**
 * Lists the user's friends, narrowed by the search box (a name, or "#tag"). The menu button picks
 * a tag among the friends' tags into the search box; pulling down reloads. A friend opens the
 * conversation with them; the toolbar's right button opens the user search.
 */
public class FriendsFragment extends BaseFragment implements OnClickItemListener {
    RecyclerView rv_list_friends;
    CustomEditText edtInputSearch;
    SwipeRefreshLayout swipeRefreshLayout;
    CustomButton imgOpenMenu;
    /**
     * Last full read of the friends node; filtering never changes it.
     */
    private final List<UserEntity> allFriends = new ArrayList<>();
    /**
     * The filtered subset the adapter shows; positions passed to onItemClicked index this list,
     * not allFriends.
     */
    private final List<UserEntity> listFriends = new ArrayList<>();

    /**
     * The friends list of the chat under the data-source key.
     */
    public static FriendsFragment newInstance(String chatKey) {
        FriendsFragment fragment = new FriendsFragment();
        // The key is stored in the arguments, where addFragment and getChatReference read it
        // later.
        fragment.setChatKey(chatKey);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    protected void setUpData() {
        setupToolBarBasic(getString(R.string.label_title_screen_friends), false);
        // setupToolBarBasic hides the right button, so it must be shown again after that call.
        btnActionRight.setVisibility(View.VISIBLE);
        btnActionRight.setImageResource(R.drawable.icon_add_friend_chat);
        btnActionRight.setContentDescription(getString(R.string.label_search_user_chat));
        btnActionRight.setOnClickListener(view -> addFragment(new SearchUserFragment()));
        rv_list_friends.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_list_friends.setAdapter(new FriendListAdapter(listFriends, this));
        swipeRefreshLayout.setOnRefreshListener(this::getListFriends);
        addAfterTextChangedListener(edtInputSearch, this::showFriends);
        imgOpenMenu.setOnClickListener(view -> addFragmentForResult(ListTagFragment.newInstance(true)));
        getListFriends();
    }

    private void getListFriends() {
        getChatReference().child("friends").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The read can finish after the view is destroyed; the result is then dropped
                // rather than applied to views that no longer exist.
                if (getView() == null) {
                    return;
                }
                allFriends.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    allFriends.add(child.getValue(UserEntity.class));
                }
                // Re-applies the current search text, so a reload keeps the list filtered.
                showFriends();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                if (getView() != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void showFriends() {
        // Trimmed, so a keyword of only spaces becomes empty; what an empty or "#tag" keyword
        // matches is decided by UserEntity.matches.
        String keyword = edtInputSearch.getText().toString().trim();
        listFriends.clear();
        for (UserEntity friend : allFriends) {
            if (friend.matches(keyword)) {
                listFriends.add(friend);
            }
        }
        // The whole list is redrawn, since any number of rows may have come or gone.
        rv_list_friends.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(int position) {
        addFragment(ChatFragment.newInstance(listFriends.get(position)));
    }

    @Override
    public void callBackReturnString(String value) {
        // Setting the text fires the text-change listener, which refilters at once; for example, a
        // picked tag music searches "#music".
        edtInputSearch.setText("#" + value);
    }
}
