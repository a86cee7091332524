/*
 * Supplies the decoration box for the family-name field. It right-aligns a grey hint while the
 * shared form state's family name is empty, then draws the real text field in the same box.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.wz.platform.name.R

class NameFieldDecorator(
    private val state: NamingFormState
) {
    @Composable
    fun decorateInnerTextField(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.CenterEnd
        ) {
            // The check reads state.familyName rather than the field's own text, so the hint
            // disappears once onValueChange writes the first character into the state.
            if (state.familyName.isEmpty()) {
                Text(
                    stringResource(R.string.qiming_input_family_name_hint),
                    color = colorResource(R.color.base_color_999),
                    fontSize = 15.sp
                )
            }
            innerTextField() // 绘制用户实际输入
        }
    }
}
