package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

// SpanStyle's constructors take inline-class values (Color, TextUnit), so Java cannot call them;
// StringUtils3 builds its coloured span style through this.
fun spanStyleOf(argb: Int, fontWeight: FontWeight): SpanStyle = SpanStyle(color = Color(argb), fontWeight = fontWeight)

// The same for a colour already resolved (colorResource), which Java holds as its packed long.
@JvmName("colorSpanStyleOf")
fun spanStyleOf(color: Color): SpanStyle = SpanStyle(color = color)
