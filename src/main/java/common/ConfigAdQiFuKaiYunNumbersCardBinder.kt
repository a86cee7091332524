package common

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.BaseCardRenderer
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdQiFuKaiYunNumbersCardBean

/**
 * Draws the prayer-for-luck count card: how many people prayed today.
 */
class ConfigAdQiFuKaiYunNumbersCardBinder(private val context: Context) :
    BaseCardRenderer<ConfigAdQiFuKaiYunNumbersCardBean>() {

    @Composable
    override fun Content(item: ConfigAdQiFuKaiYunNumbersCardBean) {
        Text(
            text = stringResource(R.string.home_recommend_qifu_kaiyun_numbers_tip, item.todayCount),
            modifier = Modifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp, top = 10.dp)
        )
    }
}
