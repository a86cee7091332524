package app

import androidx.compose.ui.graphics.Color

/** Colours of the calendar's weekday label row; the weekend red is alc_widget_calendar_weekend_text. */
val WeekLabelBackground = Color(0xFFF5F5F5)
val WeekdayTextColor = Color(0xFF333333)
val WeekendTextColor = Color(0xFFE03C31)
