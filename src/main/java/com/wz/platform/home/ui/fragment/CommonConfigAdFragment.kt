/*
 * Abstract ad-page fragment that ties a contact archive and a day calendar to a
 * CommonConfigAdViewModel and reloads the page when the archive changes. onCreate reads the
 * arguments and then registers with ContactArchiveManager; onDestroy unregisters.
 * bindBCPageViewModel copies the archive, calendar, activity, config and load callback into the
 * view model. Later archive changes, from the manager through onChanged or from callers through
 * setArchive, write the new archive into that view model and call refresh.
 */
package com.wz.platform.home.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.home.view.stickyHeader.TopSnappedStickyLayoutManager
import com.wz.platform.home.viewmodel.CommonConfigAdViewModel
import app.core.ContactArchiveManager
import java.util.Calendar
import oms.mmc.bcpage.base.BaseAdFragment
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter

abstract class CommonConfigAdFragment : BaseAdFragment(), ContactArchiveManager.ChangeListener {
    private var archive: ContactArchive? = null

    protected val calendar: Calendar = Calendar.getInstance()

    private val commonViewModel: CommonConfigAdViewModel?
        get() {
            return viewModel as? CommonConfigAdViewModel
        }

    private fun readArguments(arguments: Bundle?) {
        archive = arguments?.getSerializable("archive") as ContactArchive?
        val isToDay: Boolean = arguments?.getBoolean("isToday", true) ?: true
        // With no archive passed in, the manager's current archive is used.
        if (archive == null) {
            archive = ContactArchiveManager.getInstance().getCurrentArchive()
        }
        // For not-today, the shared calendar moves one day ahead, so March 5 becomes March 6; the
        // same Calendar object is later given to the view model.
        if (!isToDay) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    override fun onChanged() {
        archive = ContactArchiveManager.getInstance().getCurrentArchive()
        val commonViewModel = commonViewModel
        if (commonViewModel != null) {
            val oldArchive = commonViewModel.contactArchive
            val oldRecordId = oldArchive?.recordId
            // Refresh happens only when the record id differs, and two null ids count as equal, so
            // no refresh happens then.
            if (oldRecordId != archive?.recordId) {
                commonViewModel.contactArchive = archive
                viewModel?.refresh()
            }
        }
    }

    override fun onItemRegister(adapter: RAdapter) {
        super.onItemRegister(adapter)
        val commonViewModel = commonViewModel
        // Card adapters are bound before the sticky layout manager is attached to the config.
        commonViewModel?.bindCardAdapters(_mActivity, listView, adapter)
        // 设置LayoutManager
        val configParams = config
        if (configParams != null) {
            val layoutManager = TopSnappedStickyLayoutManager(_mActivity, adapter)
            configParams.layoutManager = layoutManager
        }
    }

    protected override fun bindBCPageViewModel(): BaseBCPageViewModel {
        // The viewModels() delegate is scoped to this fragment, so repeated binds reuse one
        // instance.
        val lazyViewModel: CommonConfigAdViewModel by viewModels()
        lazyViewModel.contactArchive = archive
        lazyViewModel.currentDayCalendar = calendar
        lazyViewModel.context = _mActivity
        lazyViewModel.config = getBCPageConfig()
        // Subclasses get loaded data by overriding loadAllDataFinished.
        lazyViewModel.onDataLoaded = this::loadAllDataFinished
        return lazyViewModel
    }

    /**
     * Default hook does nothing.
     */
    open fun loadAllDataFinished(dataList: List<Any?>) {
    }

    fun setArchive(newArchive: ContactArchive) {
        archive = newArchive
        val tempModel: BaseBCPageViewModel? = viewModel
        // Unlike onChanged, this refreshes even when the record id is unchanged; if the view model
        // is another type, only the local field changes.
        if (tempModel is CommonConfigAdViewModel) {
            val commonConfigAdViewModel: CommonConfigAdViewModel = tempModel
            commonConfigAdViewModel.contactArchive = newArchive
            viewModel?.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(arguments)
        ContactArchiveManager.getInstance().addChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ContactArchiveManager.getInstance().removeChangeListener(this)
    }

}
