/*
 * Builds a Compose input screen that collects naming details and saves them as a record. When the
 * save returns an archive, the screen opens a name list. ComposeContent gets one NamingFormState
 * from rememberNameFormState and passes that same object to nameForm for editing and to
 * queryArchive on submit. queryArchive shows a loading indicator before the asynchronous save.
 * onArchiveLoaded dismisses the indicator in the save callback, then decides whether to navigate.
 * The header and footer texts open the collection and history screens through QiMingNavigator.
 */
package com.weldano.platform.name.ui.activity

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.InfoText
import app.core.NamingFormState
import app.core.QiMingNavigator
import app.core.SyncTrigger
import app.core.SubmitButtonHolder
import app.core.clickableWithoutRipple
import app.core.nameForm
import app.core.rememberNameFormState
import com.talvavan.pay.model.RecordModel
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R

class QiMingInputActivity : BaseWzComposeActivity() {
    override fun shouldAdjustContent(): Boolean = true

    @Composable
    override fun ComposeContent() {
        // This one state object is shared between the form and the submit handler, so the submit
        // reads whatever the form last wrote into it.
        val fc = rememberNameFormState()
        val title = stringResource(R.string.qiming_input_page_title)
        val collectionText = stringResource(R.string.qiming_input_page_menu_collect)
        val historyText = stringResource(R.string.qiming_list_history)
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.qiming_module_page_bg)), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            // 顶部标题布局
            Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart){
                InfoText(Modifier.fillMaxWidth(), title)
                // Because the title fills the full width, aligning this text to CenterEnd overlays
                // it on the right end of the title row instead of placing it after the title.
                Text(
                    text = collectionText,
                    fontSize = 15.sp, modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp)
                        .clickableWithoutRipple {
                            QiMingNavigator.INSTANCE.openCollect(this@QiMingInputActivity)
                        },
                    color = colorResource(R.color.black))
            }

            //图片
            Image(
                painter = painterResource(R.drawable.name_input_top_banner),
                contentDescription = "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth())
            //输入框部分
            Box(Modifier
                    .fillMaxWidth()
                    .padding(15.dp)
                    .background(Color.White, RoundedCornerShape(6.dp))
                    .border(1.dp,Color(0xFFBC975E),RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The theme color passed to the form is the same 0xFFBC975E used for the enclosing
                // box border, so the form's accents match its frame.
                nameForm(this@QiMingInputActivity,Modifier.padding(horizontal = 15.dp, vertical = 10.dp),themeColorInt= Color(0xFFBC975E),fc)
            }
            // Tapping this surface starts the submit flow. Its visible content comes from
            // SubmitButtonHolder rather than being defined here.
            Surface(
                onClick = {
                    queryArchive(fc)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 10.dp)
                    .height(50.dp),
                shape = RoundedCornerShape(6.dp),
                color = colorResource(id = R.color.qiming_module_theme_color),
                content = SubmitButtonHolder.getContent())
            //底部查看历史部分
            Text(
                text = historyText,
                fontSize = 17.sp,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 25.dp)
                    .clickableWithoutRipple {
                        QiMingNavigator.INSTANCE.openHistory(this@QiMingInputActivity)
                    },
                color = colorResource(R.color.qiming_module_theme_color),
                fontWeight = FontWeight.Bold,
            )
        }
    }

    private fun queryArchive(fc: NamingFormState) {
        // When buildRecord returns null, the let block is skipped. No loading indicator is shown
        // and no save is attempted.
        fc.buildRecord(this)?.let{
            activity: RecordModel ->
            showLoading()
            // Keeps an explicit reference to this activity, which the save callback passes to
            // onArchiveLoaded for navigation.
            val mActivity = this@QiMingInputActivity
            // The result and contacts from the save callback go straight to onArchiveLoaded, which
            // is the only place the loading indicator shown above is dismissed.
            SyncTrigger.companion.getInstance().saveRecord(activity){
                result,contacts->
                onArchiveLoaded(mActivity,fc,result, contacts)

            } }
    }

    private fun onArchiveLoaded(
        activity: QiMingInputActivity,
        fc: NamingFormState,
        result: Boolean,
        contacts: ContactArchive?
    ) {
        // Dismissing first, before any branch, clears the indicator on success and failure alike.
        dismissLoading()
        when{
            // Navigation happens only when the save succeeded and returned an archive. A false
            // result or a null archive leaves the user on this page with no further action.
            result && contacts!= null -> {
                // A null recordId is passed as an empty string. Gender and calendar come from the
                // form, not the archive. For example, a female lunar entry passes "female" and 1,
                // and a male solar entry passes "male" and 0.
                QiMingNavigator.INSTANCE.openNameList(
                    activity,
                    contacts.recordId ?: "",
                    contacts.name,
                    if (fc.isMale)"male" else "female",
                    if (fc.isLunar) 1 else  0,
                    contacts.birthday)
            }

            else -> {}
        }

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }


}
