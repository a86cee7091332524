package com.wz.platform.huangli.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.core.AlmanacCalculator
import app.core.AlmanacCard
import app.core.CalendarUtils
import app.core.HuangliNavigator
import com.wz.platform.huangli.R
import java.util.Calendar
import oms.mmc.fastlist.view.TopBarView

/**
 * The almanac of one day: the day card (yi/ji, gods, lucky zodiac, hours) between buttons for the
 * day before and after; tapping the card opens the full detail. The day comes as epoch
 * milliseconds in "ext_data"; without it the screen opens on today.
 */
class HuangliActivity : AppCompatActivity() {

    private val day = mutableStateOf(Calendar.getInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readDay(intent)
        setContent { Content() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readDay(intent)
    }

    private fun readDay(intent: Intent?) {
        val millis = intent?.getLongExtra("ext_data", 0L) ?: 0L
        if (millis != 0L) {
            day.value = Calendar.getInstance().apply { timeInMillis = millis }
        }
    }

    private fun shiftDay(days: Int) {
        day.value = (day.value.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, days) }
    }

    @Composable
    private fun Content() {
        val calendar = day.value
        val data = remember(calendar.timeInMillis) { AlmanacCalculator.getAlmanacData(this, calendar) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState())
        ) {
            AndroidView(
                factory = { context -> TopBarView(context).apply { setTitle(R.string.home_recommend_huangli_tab_huangli) } },
                modifier = Modifier.fillMaxWidth()
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "<", fontSize = 20.sp, modifier = Modifier.clickable { shiftDay(-1) }.padding(10.dp))
                Text(
                    text = CalendarUtils.formatDate(calendar, true),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = ">", fontSize = 20.sp, modifier = Modifier.clickable { shiftDay(1) }.padding(10.dp))
            }
            AlmanacCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp, top = 5.dp, end = 5.dp)
                    .clickable { HuangliNavigator.INSTANCE.openDetail(this@HuangliActivity, calendar.timeInMillis) },
                almanacData = data
            )
        }
    }
}
