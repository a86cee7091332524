/*
 * Base class for native ads that only keeps load-state flags, which subclasses read and write
 * through the protected accessors while outside code sees isAdDataLoaded and the two public
 * setters. inflateAd and onDestroy do nothing here, so a subclass overrides them for real work.
 * setStillLoadingStatus can only turn the still-loading flag on; clearing it takes
 * setMIsStillLoadingAd(false).
 */
package oms.mmc.gmad.adview.card;

import oms.mmc.gmad.base.BaseAdInfo;

public abstract class BaseNativeAd extends BaseAdInfo {

    private boolean isJustLoad;
    private boolean isStartLoad;
    //If we've already set the content for the current Ad
    private boolean mIsCurrentAdLoaded;
    private boolean mIsStillLoadingAd;

    public BaseNativeAd() {
        super();
    }

    protected final boolean getMIsCurrentAdLoaded() {
        return this.mIsCurrentAdLoaded;
    }

    protected final boolean getMIsStillLoadingAd() {
        return this.mIsStillLoadingAd;
    }

    public void inflateAd() {

    }

    public final boolean isAdDataLoaded() {
        return mIsCurrentAdLoaded;
    }

    protected final boolean isJustLoad() {
        return this.isJustLoad;
    }

    protected final boolean isStartLoad() {
        return this.isStartLoad;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Writes the same field as setJustLoad below, so callers outside the subclass can set it too.
     */
    public final void setIsJustLoad(boolean isJustLoad) {
        this.isJustLoad = isJustLoad;
    }

    protected final void setJustLoad(boolean isJustLoad) {
        this.isJustLoad = isJustLoad;
    }

    protected final void setMIsCurrentAdLoaded(boolean mIsCurrentAdLoaded) {
        this.mIsCurrentAdLoaded = mIsCurrentAdLoaded;
    }

    protected final void setMIsStillLoadingAd(boolean mIsStillLoadingAd) {
        this.mIsStillLoadingAd = mIsStillLoadingAd;
    }

    protected final void setStartLoad(boolean isStartLoad) {
        this.isStartLoad = isStartLoad;
    }

    public final void setStillLoadingStatus() {
        this.mIsStillLoadingAd = true;
    }
}
