package app.core

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import com.wz.platform.home.bean.DrawPrizeInfo

/**
 * The prize wheel of the draw page: six 60-degree sectors, prize id 1 centred at the top and each
 * next id one sector further clockwise (the page turns the wheel to stop a prize under the pointer).
 */
object PrizeTurntable {

    private const val SECTORS = 6
    private const val SWEEP = 360f / SECTORS

    @Composable
    fun DrawPrizeTurntable(modifier: Modifier, prizes: List<DrawPrizeInfo>) {
        Canvas(modifier = modifier) {
            val radius = size.minDimension / 2f
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color(0xFF944D0A).toArgb()
                textAlign = Paint.Align.CENTER
                textSize = radius / 8f
            }
            for (i in 0 until SECTORS) {
                // Sector i is centred at i * 60 degrees clockwise from the top (-90 in canvas terms).
                drawArc(
                    color = if (i % 2 == 0) Color(0xFFFFF3D6) else Color(0xFFFFD98E),
                    startAngle = -90f - SWEEP / 2f + i * SWEEP,
                    sweepAngle = SWEEP,
                    useCenter = true
                )
            }
            prizes.forEach { prize ->
                rotate((prize.prize_id - 1) * SWEEP) {
                    drawContext.canvas.nativeCanvas.drawText(
                        prize.prize_title, center.x, center.y - radius * 0.65f, paint
                    )
                }
            }
            drawCircle(color = Color(0xFFEFA046), radius = radius / 12f, center = Offset(center.x, center.y))
        }
    }
}
