/*
 * Holds one composable lambda that fills its parent and centres a bold, white, 17sp submit label,
 * and hands it out through getContent for use as button content.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.wz.platform.name.R

/**
 * 提交按钮内容容器
 */
object SubmitButtonHolder {

    /**
     * Created once when the object initializes, so every getContent call returns this same lambda
     * instance.
     */
    private val contentLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The text is resolved each time the lambda composes, using the current configuration.
            Text(
                text = stringResource(R.string.qiming_input_submit),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    fun getContent(): @Composable () -> Unit = contentLambda
}
