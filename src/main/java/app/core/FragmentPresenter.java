/*
 * Holds the fragment the presenter is built for. The arguments object given to the constructor is
 * not stored, and FragmentArgs declares no members.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import me.yokeyword.fragmentation.SupportFragment;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public class FragmentPresenter {
   private final SupportFragment fragment;

   public FragmentPresenter(SupportFragment fragment, FragmentPresenter.FragmentArgs fragmentArgs) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.fragment = fragment;
   }

   @StabilityInferred(
      parameters = 1
   )
   public static class FragmentArgs {
   }
}
