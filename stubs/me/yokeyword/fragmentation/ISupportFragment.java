// Stand-in for Fragmentation (me.yokeyword.fragmentation, the AndroidX edition): ISupportFragment,
// the type that the activity and fragment navigation calls take and that back presses are
// dispatched to.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /**
     * Returns true when this fragment handled the back press; false lets it go on to the host.
     */
    boolean onBackPressedSupport();
}
