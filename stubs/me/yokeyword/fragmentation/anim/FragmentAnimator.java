// Stand-in for Fragmentation (me.yokeyword.fragmentation.anim): FragmentAnimator, the transition
// set that onCreateFragmentAnimator returns. Nothing in the project builds or reads one, so it
// carries no members.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
