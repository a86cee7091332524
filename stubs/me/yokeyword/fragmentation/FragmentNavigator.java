// Stand-in for Fragmentation (me.yokeyword.fragmentation): the fragment transactions and back-press
// dispatch that SupportActivity and SupportFragment share, done with androidx FragmentManager.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class FragmentNavigator {
    private FragmentNavigator() {
    }

    /**
     * Puts the fragment into the container, tagged by its class name; with addToBackStack the
     * transaction goes on the back stack under that name, so a back press can pop it.
     */
    static void load(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack,
                     boolean allowAnimation) {
        Fragment fragment = (Fragment) to;
        String tag = fragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        if (allowAnimation) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        ft.replace(containerId, fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        Fragment byTag = fm.findFragmentByTag(cls.getName());
        if (byTag != null && byTag.getClass() == cls) {
            return (T) byTag;
        }
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.getClass() == cls) {
                return (T) f;
            }
        }
        return null;
    }

    /** The last-added ISupportFragment of this manager, or null. */
    static ISupportFragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded()) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    /** The top ISupportFragment that is showing (added, not hidden, resumed), or null. */
    static ISupportFragment active(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden() && f.isResumed()) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    /**
     * Offers the back press to the innermost showing fragment first, then outwards; true once one
     * of them handled it.
     */
    static boolean dispatchBack(ISupportFragment fragment) {
        if (fragment == null) {
            return false;
        }
        Fragment f = (Fragment) fragment;
        if (f.getHost() != null && dispatchBack(active(f.getChildFragmentManager()))) {
            return true;
        }
        return fragment.onBackPressedSupport();
    }
}
