/*
 * Root of the chat tab. The chat key is stored in the fragment arguments. On first creation, a
 * FriendsFragment built from that key is added to the child container and put on the back stack
 * under its class name. On recreation, savedInstanceState is non-null, so the restored child stack
 * is kept rather than added again.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.ui.base.fragment.RootFragment;
import tokyo.eventos.evchat.feature.friend.fragment_friend.FriendsFragment;

/**
 * チャットのタブのルートフラグメント
 * 最初の画面は開く側が渡すデータソースキーのチャットの友だち一覧
 */
public class ChatRootFragment extends RootFragment {

    private static final String ARGS_CHAT_KEY = "chat_key";

    public static ChatRootFragment newInstance(String chatKey) {
        ChatRootFragment fragment = new ChatRootFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CHAT_KEY, chatKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contents_root, null);
        // Set on every creation, including after restore, and before the child transaction that
        // uses it as the container id.
        this.fragmentAreaResourceId = R.id.layout_fragment_base;
        if (savedInstanceState == null) {
            FriendsFragment friendsFragment = FriendsFragment.newInstance(getArguments().getString(ARGS_CHAT_KEY));
            getChildFragmentManager().beginTransaction().add(fragmentAreaResourceId, friendsFragment, "").addToBackStack(friendsFragment.getClass().getName()).commit();
        }
        return view;
    }
}
