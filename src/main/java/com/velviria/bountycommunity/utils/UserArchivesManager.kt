/*
 * Holds the user's community archive record in one shared instance and converts RecordModel data
 * into CommunityRecordModel. The conversions are static helpers. saveRecord both replaces the
 * in-memory record and stores it as JSON through IdentityState, and clearRecord resets both. The
 * private result handler reads a RecordModel JSON from a returned Intent and then either saves it
 * or only converts it. Saving needs the context that prepareRecord or launchRecordEditor stores,
 * so one of them must run first.
 */
package com.velviria.bountycommunity.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.JsonUtils2
import app.core.IdentityState
import com.google.gson.Gson
import com.talvavan.pay.model.RecordModel
import com.velviria.bountycommunity.bean.CommunityRecordModel

class UserArchivesManager {
    companion object {
        private val INSTANCE = UserArchivesManager()

        fun getInstance(): UserArchivesManager {
            return INSTANCE
        }

        /**
         * Builds a pair record in which left fills every A field and right fills every B field; if
         * either side is null, it returns null.
         */
        fun combineRecords(left: RecordModel?, right: RecordModel?): CommunityRecordModel? {
            if (left == null || right == null) return null
            val combined = CommunityRecordModel()
            combined.nameA = left.name
            combined.genderA = left.gender
            combined.birthdayA = left.birthday
            combined.calendar_typeA = left.calendarType
            combined.default_hourA = left.defaultHour
            // The pair record keeps timezone as an Int, so the source value goes through toInt()
            // here and for the B side.
            combined.timezoneA = left.timezone.toInt()

            combined.nameB = right.name
            combined.genderB = right.gender
            combined.birthdayB = right.birthday
            combined.calendar_typeB = right.calendarType
            combined.default_hourB = right.defaultHour
            combined.timezoneB = right.timezone.toInt()

            return combined
        }

        fun toCommunityRecord(model: RecordModel?): CommunityRecordModel? {
            model ?: return null
            return CommunityRecordModel().apply {
                id = model.id
                // The avatar comes from the signed-in account rather than the source record, and
                // it falls back to an empty string when there is no user info.
                avatar = AccountManager.getInstance().getUserInfo()?.avatar ?: ""
                name = model.name
                gender = model.gender
                birthday = model.birthday
                calendarType = model.calendarType
                defaultHour = model.defaultHour
                timezone = model.timezone
            }
        }

    }

    var record: CommunityRecordModel = CommunityRecordModel()
        private set

    var context: Context? = null
        private set

    private var onActivityResult: (Int, Intent?, Boolean, ((CommunityRecordModel) -> Unit)?) -> Unit =
        result@{ resultCode, data, refreshRecord, onSuccess ->
            if (resultCode != Activity.RESULT_OK || data == null) return@result
            // A missing extras bundle or a missing "recordModel" key ends the handler without
            // calling onSuccess, the same as a non-OK result.
            val recordJson = data.extras?.getString("recordModel") ?: return@result
            val baseRecord = JsonUtils2.fromJson(recordJson, RecordModel::class.java)
            if (refreshRecord) {
                saveRecord(context, baseRecord)?.let { onSuccess?.invoke(it) }
            } else {
                toCommunityRecord(baseRecord)?.let { onSuccess?.invoke(it) }
            }
        }

    fun hasRecord(): Boolean {
        val current = record.id
        return !current.isNullOrEmpty()
    }

    fun clearRecord() {
        IdentityState.INSTANCE.setArchivesInfoRecord("")
        record = CommunityRecordModel()
    }

    fun prepareRecord(activity: FragmentActivity, callback: ((CommunityRecordModel) -> Unit)?) {
        // Keeps the application context rather than the activity; saveRecord returns null while
        // this is unset.
        context = activity.applicationContext
    }

    fun launchRecordEditor(activity: FragmentActivity, callback: ((CommunityRecordModel) -> Unit)?) {
        context = activity.applicationContext
    }

    fun saveRecord(context: Context?, baseModel: RecordModel?): CommunityRecordModel? {
        context ?: return null
        val converted = toCommunityRecord(baseModel) ?: return null
        // The in-memory record is replaced before the JSON is stored, so after a non-null return
        // both hold the same value.
        record = converted
        val recordJson = Gson().toJson(converted, CommunityRecordModel::class.java)
        IdentityState.INSTANCE.setArchivesInfoRecord(recordJson)
        return converted
    }
}
