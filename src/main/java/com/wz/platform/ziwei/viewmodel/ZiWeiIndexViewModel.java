/*
 * Reads the archive list from ContactArchiveManager on demand and publishes it for the page. Each
 * loadArchives call pushes the current list to archivesLiveData, then records the current time in
 * milliseconds in updateTimeLiveData.
 */
package com.wz.platform.ziwei.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.wz.platform.archive.bean.ContactArchive;

import java.util.List;

import app.core.ContactArchiveManager;

import oms.mmc.fast.vm.BaseViewModel;

/**
 * 紫微命盘首页 ViewModel。
 *
 * 负责从档案管理器中加载档案数据，并驱动界面刷新。
 */
public final class ZiWeiIndexViewModel extends BaseViewModel {

    /**
     * 最近一次加载档案的时间戳。
     */
    private final MutableLiveData<Long> updateTimeLiveData = new MutableLiveData<>();

    /**
     * 档案列表 LiveData，供页面订阅成员档案。
     */
    private final MutableLiveData<List<ContactArchive>> archivesLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ContactArchive>> getArchivesLiveData() {
        return archivesLiveData;
    }

    /**
     * 从档案管理器加载列表并更新 LiveData。
     */
    public void loadArchives() {
        // The list is fetched from the manager on every call; this class keeps no copy of its own.
        archivesLiveData.setValue(ContactArchiveManager.Companion.getInstance().getArchiveList());
        updateTimeLiveData.setValue(System.currentTimeMillis());
    }
}
