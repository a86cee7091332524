/*
 * Binds one RecordMessage into a row of the question list layout. onBindViewHolder sets the
 * question text, a one- or two-person summary built by formatPersonInfo inside the record's
 * callback, and a status line from HelpTicket. The constructor's questionType then picks which of
 * the reply-count and look-at views shows, and which id a click opens.
 */
package com.velviria.bountycommunity.yuanbao.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.core.BaseItemAdapter
import app.core.ResourceUtils
import app.core.singleClick
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.helpticket.HelpTicket
import com.velviria.bountycommunity.yuanbao.bean.RecordMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.numerology.NumerologyDateUtils

/**
 * questionType is fixed per adapter: "reply" swaps the visible count view, and "question" makes
 * clicks use item.id instead of item.askId.
 */
class MyQuestionListBinder(private val questionType: String) : BaseItemAdapter<RecordMessage>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_my_question_list
    }

    override fun onBindViewHolder(holder: RViewHolder, item: RecordMessage) {
        val questionContentTv = holder.getView<AppCompatTextView>(R.id.vQuestionContentTv)
        val vUserMessageTv = holder.getView<AppCompatTextView>(R.id.vUserMessageTv)
        val vQuestionReplyTv = holder.getView<AppCompatTextView>(R.id.vQuestionReplyTv)
        val vQuestionLookAtApplyTv = holder.getView<AppCompatTextView>(R.id.vQuestionLookAtApplyTv)
        val vQuestionOfferARewardStatusTv =
            holder.getView<AppCompatTextView>(R.id.vQuestionOfferARewardStatusTv)

        // Every '#' is removed from the content; all other characters stay.
        questionContentTv.text = item.content.replace("#", "")

        // Stays empty when record is null or recordEntityName is neither "contact" nor
        // "ask_relation_contact", so the view still gets a value for such rows.
        var userMessage = ""
        item.record?.let {
            when (item.recordEntityName) {
                "contact" -> {
                    it.getQuestionRecordInfo { name, gender, birthday, noHour ->

                        userMessage = formatPersonInfo(holder.context, name, gender, birthday, noHour)

                    }
                }
                "ask_relation_contact" -> {
                    it.getQuestionRecordInfo { aName, aGender, aBirthday, aHour, bName, bGender, bBirthday, bHour ->
                        val formatAInfo = formatPersonInfo(holder.context, aName, aGender, aBirthday, aHour)
                        val formatBInfo =
                            formatPersonInfo(holder.context, bName, bGender, bBirthday, bHour)

                        // Person A goes on the first line and person B on the second; a person
                        // whose birthday fails to parse gives an empty line.
                        userMessage = "$formatAInfo\n$formatBInfo"
                    }
                }
            }
        }
        vUserMessageTv.text = userMessage
        // Status 1, 2 and 3 pick the start, stop and rollback strings; any other status leaves
        // this text view unchanged.
        when (item.status) {
            1 -> {
                vQuestionOfferARewardStatusTv.text = HelpTicket.formatTicketText(
                    item.label, item.coin, true, R.string.question_offer_a_reward_start
                )
            }
            2 -> {
                vQuestionOfferARewardStatusTv.text = HelpTicket.formatTicketText(
                    item.label, item.coin, true, R.string.question_offer_a_reward_stop
                )
            }
            3 -> {
                vQuestionOfferARewardStatusTv.text = HelpTicket.formatTicketText(
                    item.label, item.coin, true, R.string.question_offer_a_reward_rollback
                )
            }
        }


        // Any type other than "reply" shows the comment count and hides the look-at view; "reply"
        // does the reverse.
        if ("reply" != questionType) {
            vQuestionReplyTv.text =
                ResourceUtils.getString(R.string.question_offer_a_reward_reply, item.commentNumber)
            vQuestionReplyTv.setVisibility(View.VISIBLE)
            vQuestionLookAtApplyTv.setVisibility(View.GONE)
        } else {
            vQuestionReplyTv.setVisibility(View.GONE)
            vQuestionLookAtApplyTv.setVisibility(View.VISIBLE)
        }


        holder.itemView.singleClick {
            // Only "question" opens the detail by the item's own id; every other type uses askId,
            // both passed as strings.
            if ("question" == questionType) {
                CommunityIntentHelper.goQuestionDetail(holder.context, "${item.id}")
            } else {
                CommunityIntentHelper.goQuestionDetail(holder.context, "${item.askId}")
            }
        }
    }

    // Builds "name gender birth-date" for one person; empty when the birthday cannot be parsed
    private fun formatPersonInfo(context: Context, name: String, gender: String?, birthday: String, noHour: String): String {
        // Any gender other than "male", including null, gets the second label.
        val strGender = if (gender == "male") "男" else "女"
        var strDate = ""
        // Expects 14 digits, e.g. "19900101083000"; a mismatch is treated as null and gives an
        // empty result.
        runCatching { SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).parse(birthday) }.getOrNull()?.run {
            // formatBirthDate takes a Calendar, so the parsed Date's millisecond time is copied
            // into one.
            val birDayCalendar = Calendar.getInstance()
            birDayCalendar.timeInMillis = this.time
            // The flag is true unless noHour is exactly "no".
            strDate = NumerologyDateUtils.formatBirthDate(context, birDayCalendar, noHour != "no")
            // Because run is inline, this returns from formatPersonInfo itself; the empty return
            // below runs only when parsing yields null.
            return "$name $strGender $strDate"
        }
        return ""
    }
}
