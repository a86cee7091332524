package app.core

/** A map whose entries are put after a delay (putAfterDelay). */
class DownTimeMap<K, V>
