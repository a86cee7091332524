// Stand-in for Fragmentation (me.yokeyword.fragmentation, the AndroidX edition): SupportFragment,
// an androidx Fragment that loads, replaces and pops fragments (its own children or in its own
// container), takes part in back-press dispatch, and reports when it becomes visible or invisible
// to the user (resumed, not hidden, with a visible parent).
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {
    /** The host activity, when it is a SupportActivity (the hosts this library expects). */
    protected SupportActivity _mActivity;
    private boolean supportVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        _mActivity = activity instanceof SupportActivity ? (SupportActivity) activity : null;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack,
                                 boolean allowAnimation) {
        FragmentNavigator.load(getChildFragmentManager(), containerId, toFragment, addToBackStack, allowAnimation);
    }

    /** Replaces this fragment, in the container it sits in, with the given one. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        Fragment fragment = (Fragment) toFragment;
        String tag = fragment.getClass().getName();
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.replace(getId(), fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    public <T extends Fragment> T findChildFragment(Class<T> fragmentClass) {
        return FragmentNavigator.find(getChildFragmentManager(), fragmentClass);
    }

    /** Pops the top entry of this fragment's child back stack. */
    public void popChild() {
        getChildFragmentManager().popBackStack();
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Called when the fragment becomes visible to the user. */
    public void onSupportVisible() {
    }

    /** Called when the fragment stops being visible to the user. */
    public void onSupportInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    private void updateVisible() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).supportVisible);
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (getHost() == null) {
            return;
        }
        // Children follow their parent: they can only be visible while it is.
        List<Fragment> children = getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).updateVisible();
            }
        }
    }
}
