package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Puts a screen's fragment into its container view. */
public class FragmentHelper {

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }
}
