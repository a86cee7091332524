package app.core;

import java.util.List;

/**
 * Fills a pager's page list when its view is set up.
 */
public interface PagesCallback {
    void onPagesCreated(List<PagerTab> items);
}
