/*
 * Searches a chat's users. One read of the whole chat node gathers the users and the ids of
 * current friends, flags each user, and caches them in allUsers. The trimmed search text filters
 * that cache into listUsers for the adapter. Adding or removing a friend writes the friends node
 * and flips the cached flag, so the row redraws without a new read.
 */
package tokyo.eventos.evchat.feature.friend.fragment_search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseFragment;
import tokyo.eventos.evchat.customview.CustomButton;
import tokyo.eventos.evchat.customview.CustomEditText;
import tokyo.eventos.evchat.feature.chat.ChatFragment;
import tokyo.eventos.evchat.feature.friend.tags.ListTagFragment;
import tokyo.eventos.evchat.models.UserEntity;

/**
 * Searches all chat users by the search box (a name, or "#tag"); a user who is not yet a friend
 * can be added. The menu button picks a tag among all tags into the search box; pulling down
 * reloads.
 */
public class SearchUserFragment extends BaseFragment implements SearchResultAdapter.ISearchClick {
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView rcvListUser;
    CustomButton imgOpenMenu;
    CustomEditText edtInputSearch;
    /**
     * Every user from the last read, with their friend flag; searching only filters it.
     */
    private final List<UserEntity> allUsers = new ArrayList<>();
    private final List<UserEntity> listUsers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_user;
    }

    @Override
    protected void setUpData() {
        setupToolBarBasic(getString(R.string.label_title_screen_search_user), false);
        rcvListUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcvListUser.setAdapter(new SearchResultAdapter(listUsers, this));
        swipeRefreshLayout.setOnRefreshListener(this::getListUsers);
        addAfterTextChangedListener(edtInputSearch, this::showUsers);
        imgOpenMenu.setOnClickListener(view -> addFragmentForResult(ListTagFragment.newInstance(false)));
        getListUsers();
    }

    /**
     * Reads users and friends together, marking each user who is a friend.
     */
    private void getListUsers() {
        // Users and friends come from a single snapshot of the chat node rather than two separate
        // reads.
        getChatReference().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (getView() == null) {
                    return;
                }
                Set<String> friendIds = new HashSet<>();
                List<UserEntity> users = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Only children of the friends and users nodes are used; other nodes under the
                    // chat are walked but ignored.
                    for (DataSnapshot item : child.getChildren()) {
                        if ("friends".equals(child.getKey())) {
                            // Friendship is recorded by the child's key alone, so a user is
                            // flagged only when a friends key equals that user's id.
                            friendIds.add(item.getKey());
                        } else if ("users".equals(child.getKey())) {
                            users.add(item.getValue(UserEntity.class));
                        }
                    }
                }
                allUsers.clear();
                for (UserEntity user : users) {
                    // Example: users a and b with a friends entry keyed a give a flagged as a
                    // friend and b not.
                    user.setFriend(friendIds.contains(user.getId()));
                    allUsers.add(user);
                }
                showUsers();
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

    private void showUsers() {
        String keyword = edtInputSearch.getText().toString().trim();
        listUsers.clear();
        for (UserEntity user : allUsers) {
            if (user.matches(keyword)) {
                listUsers.add(user);
            }
        }
        rcvListUser.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void callRequestAddFriend(int position) {
        // The position indexes the filtered listUsers, which is the list the adapter shows.
        UserEntity user = listUsers.get(position);
        // The user is stored under its id, the same key getListUsers later reads back as a friend
        // id.
        getChatReference().child("friends").child(user.getId()).setValue(user);
        // The cached flag changes without waiting for the write, and only this one row is redrawn.
        user.setFriend(true);
        rcvListUser.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void callRequestRemoveFriend(int position) {
        UserEntity user = listUsers.get(position);
        // Writing null deletes the friend entry under the user's id.
        getChatReference().child("friends").child(user.getId()).setValue(null);
        user.setFriend(false);
        rcvListUser.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void openDetailFriend(int position) {
        addFragment(ChatFragment.newInstance(listUsers.get(position)));
    }

    @Override
    public void callBackReturnString(String value) {
        // Setting the text fires the text-change listener, which refilters by that tag.
        edtInputSearch.setText("#" + value);
    }
}
