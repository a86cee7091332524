@file:JvmName("ComposeSizes")

package app.core

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Size modifiers for the Java composables: Modifier.height takes a Dp, whose JVM name is mangled
// and so out of reach of javac; here the height is a plain float of dp.
fun heightDp(modifier: Modifier, heightDp: Float): Modifier = modifier.height(heightDp.dp)
