// Stand-in for Fragmentation (me.yokeyword.fragmentation, the AndroidX edition): SupportActivity,
// an AppCompatActivity that loads root fragments into a container, finds them by class, and sends
// back presses to the showing fragment before handling them itself.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack,
                                 boolean allowAnimation) {
        FragmentNavigator.load(getSupportFragmentManager(), containerId, toFragment, addToBackStack, allowAnimation);
    }

    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return FragmentNavigator.find(getSupportFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return FragmentNavigator.top(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        if (FragmentNavigator.dispatchBack(FragmentNavigator.active(getSupportFragmentManager()))) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Back press that no fragment handled: pops the back stack while more than one entry is on it,
     * otherwise closes the activity.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
