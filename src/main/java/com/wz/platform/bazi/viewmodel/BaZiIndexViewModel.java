/*
 * Publishes the saved contact archives for an index screen. loadArchives reads the current list
 * from ContactArchiveManager, posts it to archivesLiveData and stamps timeLiveData with the time
 * of the load.
 */
package com.wz.platform.bazi.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.wz.platform.archive.bean.ContactArchive;

import java.util.List;

import app.core.ContactArchiveManager;

import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class BaZiIndexViewModel extends BaseViewModel {

    /**
     * Holds the epoch milliseconds of the most recent loadArchives call.
     */
    private final MutableLiveData<Long> timeLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<ContactArchive>> archivesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ContactArchive>> getArchivesLiveData() {
        return archivesLiveData;
    }

    // 加载八字档案
    public void loadArchives() {
        List<ContactArchive> archives = ContactArchiveManager.Companion.getInstance().getArchiveList();
        archivesLiveData.setValue(archives);
        // The timestamp changes on every call, even when the archive list itself is the same.
        timeLiveData.setValue(System.currentTimeMillis());

    }

}
