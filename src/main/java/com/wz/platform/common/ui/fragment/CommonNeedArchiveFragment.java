/*
 * Base fragment that holds the contact archive a screen works on, in LiveData that subclasses read
 * through getArchiveLiveData. onCreate picks the archive from the "archive" argument or, failing
 * that, from ContactArchiveManager's current archive. goSelectArchive opens the add-or-select
 * archive screen for the current record id. The result comes back through onArchiveSelected, which
 * passes the chosen archive to this fragment and to every CommonNeedArchiveFragment in the
 * activity's fragment manager. Because all of these go through updateArchive, one selection keeps
 * every such screen on the same archive.
 */
package com.wz.platform.common.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.util.ArchiveIntentHelper;
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment;

import kotlin.jvm.functions.Function1;

import me.yokeyword.fragmentation.SupportActivity;

import app.core.ContactArchiveManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public abstract class CommonNeedArchiveFragment extends BaseLoadingComposeFragment {
    private MutableLiveData<ContactArchive> archiveLiveData = new MutableLiveData<>();

    /**
     * When bit 1 of mask is set, changeDefault becomes false whatever was passed in. Any non-null
     * handler throws.
     */
    public static void goSelectArchive$default(CommonNeedArchiveFragment fragment, boolean changeDefault, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goSelectArchive");
        }
        if ((mask & 1) != 0) {
            changeDefault = false;
        }
        fragment.goSelectArchive(changeDefault);
    }

    private static final Unit onArchiveSelected(CommonNeedArchiveFragment fragment, Intent intent) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null intent, or one without an "archive" extra, changes nothing.
        ContactArchive archive = intent != null ? (ContactArchive) intent.getSerializableExtra("archive") : null;
        if (archive != null) {
            fragment.updateArchive(archive);
            FragmentActivity fragmentActivity = fragment._mActivity;
            if (fragmentActivity != null) {
                // Only fragments directly in the activity's support fragment manager are visited,
                // and child fragments are not. That list can include this fragment itself, so its
                // updateArchive may run twice and notify observers twice.
                Iterable fragments = fragmentActivity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                for (Object element : fragments) {
                    Fragment other = (Fragment) element;
                    if (other instanceof CommonNeedArchiveFragment) {
                        ((CommonNeedArchiveFragment) other).updateArchive(archive);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Subclasses can override this to react to a selection. onCreate sets the LiveData directly
     * and does not go through this method.
     */
    public void updateArchive(ContactArchive newArchive) {
        Intrinsics.checkNotNullParameter(newArchive, "newArchive");
        this.archiveLiveData.setValue(newArchive);
    }

    protected final MutableLiveData<ContactArchive> getArchiveLiveData() {
        return this.archiveLiveData;
    }

    public final void goSelectArchive(boolean changeDefault) {
        // The choice of string tells the selection screen whether choosing an archive should also
        // change the default one.
        String selectType = changeDefault ? "select_with_change_default" : "select_normal";
        SupportActivity _mActivity = this._mActivity;
        Intrinsics.checkNotNullExpressionValue(_mActivity, "_mActivity");
        ContactArchive value = this.archiveLiveData.getValue();
        String recordId;
        // No current archive, or one without a record id, is sent as an empty id.
        if (value == null || (recordId = value.getRecordId()) == null) {
            recordId = "";
        }
        ArchiveIntentHelper.goArchiveAddOrSelect(_mActivity, recordId, selectType, null, (Function1<Intent, Unit>) intent -> onArchiveSelected(this, intent));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        ContactArchive passedArchive = arguments != null ? (ContactArchive) arguments.getSerializable("archive") : null;
        if (passedArchive != null) {
            // QiMing contact archives are used exactly as passed. Any other archive is replaced by
            // the copy found by its record id, and a failed lookup falls through to the
            // current-archive fallback below.
            if (passedArchive.isFromQiMingContact()) {
                this.archiveLiveData.setValue(passedArchive);
            } else {
                MutableLiveData<ContactArchive> mutableLiveData = this.archiveLiveData;
                ContactArchiveManager contactArchiveManager = ContactArchiveManager.Companion.getInstance();
                String recordId = passedArchive.getRecordId();
                if (recordId == null) {
                    recordId = "";
                }
                mutableLiveData.setValue(contactArchiveManager.findArchiveById(recordId));
            }
        }
        if (this.archiveLiveData.getValue() == null) {
            this.archiveLiveData.setValue(ContactArchiveManager.Companion.getInstance().getCurrentArchive());
        }
    }
}
