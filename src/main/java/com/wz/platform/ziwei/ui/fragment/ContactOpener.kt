/*
 * Runs as a no-argument callback that passes the fragment's host activity and the current value of
 * its archive LiveData to openYearFortune, and also provides a setter for a Compose int state.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import me.yokeyword.fragmentation.SupportActivity

internal class ContactOpener(private val fragment: ZiWeiMingShuFragment) : () -> Unit {
    override fun invoke() {
        // The archive is read when the callback runs, so it is the latest value and may be null if
        // none was ever set.
        ZiWeiIntentHelper.instance.openYearFortune(
            getHostActivity(fragment), getArchiveLiveData(fragment).value
        )
    }
}

/**
 * IndexSelector writes its selection through this.
 */
internal fun writeSelectedIndex(state: MutableIntState, value: Int) {
    state.value = value
}

private fun getArchiveLiveData(fragment: ZiWeiMingShuFragment): MutableLiveData<ContactArchive> {
    return fragment.archiveData
}

private fun getHostActivity(fragment: ZiWeiMingShuFragment): SupportActivity {
    return fragment.hostActivity
}
