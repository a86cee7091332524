package core

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ResourceUtils
import app.core.clickableWithoutRipple
import com.wz.platform.base.R

/**
 * Compose page title bar: a 44dp strip in backgroundColor with the title centred or at the start.
 * Colours are ARGB ints, as ResourceUtils.getColor gives them; by default white text on the theme
 * colour.
 */
@Composable
fun TitleBar(
    modifier: Modifier,
    title: String,
    isCenter: Boolean = true,
    backgroundColor: Int = ResourceUtils.getColor(R.color.base_theme_color),
    textColor: Int = android.graphics.Color.WHITE,
    showBack: Boolean = false,
) {
    val activity = LocalContext.current as? Activity
    Box(
        modifier = modifier
            .height(44.dp)
            .background(Color(backgroundColor))
            .padding(horizontal = 15.dp),
        contentAlignment = if (isCenter) Alignment.Center else Alignment.CenterStart
    ) {
        // The back arrow closes the host activity like the system back key.
        if (showBack) {
            Image(
                painter = painterResource(R.drawable.base_common_back),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickableWithoutRipple { activity?.onBackPressed() }
            )
        }
        Text(
            text = title,
            color = Color(textColor),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
