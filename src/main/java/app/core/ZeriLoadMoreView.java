package app.core;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.wz.platform.huangli.R;

/**
 * The footer of the auspicious-day list: a spinner while the next page loads, the load-failed
 * text (a tap retries), and a blank end once all pages are in.
 */
public class ZeriLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.alc_zeri_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.alc_zeri_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.alc_zeri_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.alc_zeri_load_more_end;
    }
}
