/*
 * Backs the home tools screen with three LiveData values: the ad list, the contact archives and a
 * refresh timestamp. requestAds fetches ads with the literal "668" and the current user id, and
 * publishes the ad list of any enabled block whose flag matches. Both refresh and load run their
 * archive work inside requestAds' callback, so archives are republished only after a matching ad
 * block arrives. load also asks ContactArchiveManager to reload its archives before republishing
 * them and calling the caller back, and getContactsByGroup reads whatever archives were last
 * published.
 */
package com.wz.platform.home.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.home.controler.HomeJumpRouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.core.AccountManager;
import app.core.AdRequester;
import app.core.ContactArchiveManager;
import app.core.EventTracker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fast.vm.BaseViewModel;
import oms.mmc.repository.dto.model.AdBlockModel;
import oms.mmc.repository.dto.model.AdContentModel;
import oms.mmc.repository.dto.model.AdDataModel;

@StabilityInferred(parameters = 0)
public final class HomeToolsViewModel extends BaseViewModel {
    private final MutableLiveData<Long> refreshTime = new MutableLiveData<Long>();
    private final MutableLiveData<List<AdContentModel>> adList = new MutableLiveData<List<AdContentModel>>();
    private final MutableLiveData<List<ContactArchive>> contactArchives = new MutableLiveData<List<ContactArchive>>();

    private final void requestAds(Function0<Unit> finishCallback) {
        // finishCallback runs only from inside the matching-block branch: if adData is null, has
        // no blocks or has no matching block, it is never called, and it runs once per matching
        // block. LiveData.setValue throws off the main thread, so this callback must be delivered
        // on the main thread.
        AdRequester.loadAds$default(BCPageConfig.debugEnabled, "668", AccountManager.getInstance().getUserId(), false, null, null, (Function1<AdDataModel, Unit>) adData -> {
            if (adData != null) {
                Iterable<AdBlockModel> blocks = adData.getData();
                if (blocks != null) {
                    Iterator<AdBlockModel> iterator = blocks.iterator();

                    while (iterator.hasNext()) {
                        AdBlockModel block = iterator.next();
                        // every enabled tools-list block replaces the ad list and notifies the caller
                        if (block.isEnableType() && Objects.equals(block.getFlag(), "wzplatfrom_tools_list")) {
                            this.adList.setValue(block.getAdList());
                            finishCallback.invoke();
                        }
                    }
                }
            }

            return Unit.INSTANCE;
        }, 56, null);
    }

    /**
     * Returns an empty list when no archives have been published yet; for any other group it
     * builds a new list of the archives whose group id equals groupId, e.g. groups [1, 2, 2] with
     * groupId "2" gives two entries.
     */
    public final List<ContactArchive> getContactsByGroup(String groupId) {
        List<ContactArchive> list = this.contactArchives.getValue();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }

        // group "1" stands for all contacts
        if (Objects.equals(groupId, "1")) {
            // The LiveData's own list is returned here, not a copy, unlike the filtered branch.
            return list;
        } else {
            List<ContactArchive> filtered = new ArrayList<>();

            for (Iterator<ContactArchive> iterator = list.iterator(); iterator.hasNext(); ) {
                ContactArchive archive = iterator.next();
                if (Objects.equals(archive.getGroupId(), groupId)) {
                    filtered.add(archive);
                }
            }

            return filtered;
        }
    }

    public final MutableLiveData<List<AdContentModel>> getAdList() {
        return this.adList;
    }

    public final MutableLiveData<Long> getRefreshTime() {
        return this.refreshTime;
    }

    /**
     * The click event is tracked only when the track point is non-null and non-empty, but routing
     * through HomeJumpRouter happens on every click; adContentModel must not be null.
     */
    public final void onAdClick(FragmentActivity activity, AdContentModel adContentModel) {
        String trackPoint = adContentModel.getTrackPoint();
        CharSequence trackPointText = trackPoint;
        boolean hasTrackPoint = false;
        if (trackPointText != null) {
            if (trackPointText.length() > 0) {
                hasTrackPoint = true;
            }
        }

        if (hasTrackPoint) {
            EventTracker.trackEventWithItem("calravio_ad_click", trackPoint);
        }

        HomeJumpRouter.Companion.getInstance().handleAdClick(activity, adContentModel);
    }

    /**
     * Republishes the manager's current archive list without asking it to reload, unlike load.
     */
    public final void refresh() {
        this.requestAds(() -> {
            this.refreshArchives();
            return Unit.INSTANCE;
        });
    }

    /**
     * The steps run in a fixed order: ads first, then the archive reload, then republishing, and
     * only then the caller's finishCallback.
     */
    public final void load(final Function0<Unit> finishCallback) {
        this.requestAds(() -> {
            ContactArchiveManager.Companion.getInstance().loadArchives(() -> {
                this.refreshArchives();
                finishCallback.invoke();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * contactArchives is set before refreshTime, so an observer reacting to the new timestamp
     * already sees the new archive list.
     */
    public final void refreshArchives() {
        this.contactArchives.setValue(ContactArchiveManager.Companion.getInstance().getArchiveList());
        this.refreshTime.setValue(System.currentTimeMillis());
    }
}
