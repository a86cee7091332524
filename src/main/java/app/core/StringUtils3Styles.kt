package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

// SpanStyle's constructors take inline-class values (Color, TextUnit), so Java cannot call them;
// StringUtils3 builds its coloured span style through this.
fun spanStyleOf(argb: Int, fontWeight: FontWeight): SpanStyle = SpanStyle(color = Color(argb), fontWeight = fontWeight)
