package tokyo.eventos.evchat.base;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DatabaseReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import tokyo.eventos.evchat.utils.Utils;

/**
 * Inflates getLayoutId(), binds its views through the subclass's _ViewBinding class (which also
 * binds the toolbar below) and then calls setUpData().
 */
public abstract class BaseFragment extends Fragment {
    private static final String ARGS_CHAT_KEY = "chat_key";
    TextView tvTitleToolbar;
    ImageView btnActionLeft;
    protected ImageView btnActionRight;
    protected FragmentActivity parentActivity;
    /**
     * The fragment that opened this one for a result; it receives callBackReturnString.
     */
    private BaseFragment callbackFragment;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void setUpData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        parentActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shows the title; the left button goes back when shown. The right button starts hidden.
     */
    protected void setupToolBarBasic(String title, boolean isShowBack) {
        tvTitleToolbar.setText(title);
        btnActionRight.setVisibility(View.GONE);
        if (isShowBack) {
            btnActionLeft.setVisibility(View.VISIBLE);
            btnActionLeft.setOnClickListener(view -> parentActivity.onBackPressed());
        } else {
            btnActionLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the fragment over this one (this one keeps its views) and makes this one its callback
     * fragment; back closes it.
     */
    protected void addFragmentForResult(BaseFragment fragment) {
        fragment.callbackFragment = this;
        addFragment(fragment);
    }

    /**
     * Shows the fragment over this one (this one keeps its views) on this one's chat; back closes
     * it.
     */
    protected void addFragment(BaseFragment fragment) {
        fragment.setChatKey(requireArguments().getString(ARGS_CHAT_KEY));
        getParentFragmentManager().beginTransaction()
                .add(((View) requireView().getParent()).getId(), fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Calls onChange after each change of the text.
     */
    protected void addAfterTextChangedListener(EditText editText, Runnable onChange) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChange.run();
            }
        });
    }

    /**
     * The data-source key of the chat this fragment shows, kept in its arguments.
     */
    public void setChatKey(String chatKey) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString(ARGS_CHAT_KEY, chatKey);
        setArguments(args);
    }

    /**
     * The data of the chat this fragment was opened on.
     */
    public DatabaseReference getChatReference() {
        return Utils.getChatReference(requireArguments().getString(ARGS_CHAT_KEY));
    }

    public BaseFragment getCallbackFragment() {
        return callbackFragment;
    }

    /**
     * Receives a text picked in a fragment opened by addFragmentForResult.
     */
    public void callBackReturnString(String value) {
    }
}
