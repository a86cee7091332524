/*
 * Hosts a single fragment, chosen by the subclass, inside the base_container frame layout. During
 * setupViews it creates an instance of the class returned by getFragmentClass, gives it the
 * launching intent's extras as arguments and loads it as the root fragment. The instance is kept
 * so onActivityResult can pass results on to it. Any failure while creating it is rethrown
 * unchecked.
 */
package oms.mmc.fast.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;


import oms.mmc.fast.R;
import oms.mmc.fast.databinding.BaseContainerBinding;

public abstract class BaseCommonActivity extends BaseFastActivity<BaseContainerBinding> {
    private SupportFragment fragment;

    @Override
    protected void setupViews() {
        try {
            Class<?> aClass = getFragmentClass();

            // newInstance needs an accessible no-argument constructor, otherwise the exception
            // goes to rethrow.
            Object instantiate = aClass.newInstance();

            // If the class is not a SupportFragment, nothing is loaded and getFragment keeps
            // returning null.
            if (instantiate != null && instantiate instanceof SupportFragment) {
                SupportFragment supportFragment = (SupportFragment) instantiate;
                setFragment(supportFragment);
                supportFragment.setArguments(getIntent().getExtras());
                loadRootFragment(R.id.base_container, (ISupportFragment) instantiate);
            }
        } catch (Throwable e) {
            // rethrow never returns, so the throw keyword only lets this line type-check.
            throw rethrow(e);
        }

    }

    public abstract Class<?> getFragmentClass();

    protected SupportFragment getFragment() {
        return fragment;
    }

    protected void setFragment(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected BaseContainerBinding createViewBinding() {
        return BaseContainerBinding.inflate(getLayoutInflater());
    }

    @Deprecated
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getFragment();
        // Forwards the result to the hosted fragment only when one was loaded.
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
