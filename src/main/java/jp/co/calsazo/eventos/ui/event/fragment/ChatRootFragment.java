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
 * 最初の画面は友だち一覧（チャットのデータソースキーは開く側がevchatに設定する）
 */
public class ChatRootFragment extends RootFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contents_root, null);
        this.fragmentAreaResourceId = R.id.layout_fragment_base;
        if (savedInstanceState == null) {
            FriendsFragment friendsFragment = new FriendsFragment();
            getChildFragmentManager().beginTransaction().add(fragmentAreaResourceId, friendsFragment, "").addToBackStack(friendsFragment.getClass().getName()).commit();
        }
        return view;
    }
}
