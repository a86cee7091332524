package oms.mmc.fu.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the amulet fragments: the subclass gives its view; delayed work runs on the main thread
 * while the view lives.
 */
public abstract class FyBaseFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    /**
     * Runs the task on the main thread after the delay in milliseconds.
     */
    public void runOnUi(Runnable task, int delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
