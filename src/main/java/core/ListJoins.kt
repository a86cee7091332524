package core

import app.core.StringUtils3

/** Extension form of [StringUtils3.joinLines]: the items one per line. */
fun List<Any?>.joinLines(): String = StringUtils3.joinLines(this)
