package app.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import com.velviria.ziwei.professionalpanlib.config.ColorManager

/**
 * Center area of the fei xing pan: title, name, and (when the ba zi / da yun setting is on) the
 * four pillars and the da yun row, with the si hua colour legend at the bottom.
 */
open class FeiXingPanCenterDrawer : PanCenterDrawer() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawTitle(canvas, paint)
        paint.typeface = Typeface.DEFAULT
        paint.textSize = ResUtils.dpToPx(11f)
        paint.color = ColorManager.instance.getBlackTextColor()
        TextDrawUtils.drawText(canvas, gongName, contentLeft, titleBottom, paint)
        val info = basicInfo
        if (info != null && ConfigPrefs.INSTANCE.getBoolean("fei_xing_pan_is_show_ba_zi_da_yun", true)) {
            var y = titleBottom + paint.textSize + padding * 2
            if (info.baZi.size >= 4) {
                paint.textSize = ResUtils.dpToPx(10f)
                paint.color = ColorManager.instance.getSecondaryTextColor()
                y = drawBaZi(info.baZi, y, canvas, paint)
            }
            if (info.daYun.size >= 8) {
                paint.color = ColorManager.instance.getSecondaryTextColor()
                drawDaYun(info, y, canvas, paint)
            }
        }
        paint.typeface = Typeface.DEFAULT
        paint.color = ColorManager.instance.getSecondaryTextColor()
        drawZiHuaTip(canvas, paint)
    }
}
