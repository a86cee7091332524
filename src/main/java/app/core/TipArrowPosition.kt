package app.core

/**
 * Where a guide tip card lines up with its highlighted target (start, centre or end); the card's
 * pointer line is drawn on that side.
 */
enum class TipArrowPosition { Start, Center, End }
