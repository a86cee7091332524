package app.core

import kotlinx.coroutines.Job
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A list whose elements drop out delayTime milliseconds after they were added; each element is
 * kept with the job that removes it.
 */
class DownTimeList<T>(private val delayTime: Long) {
    private val list = CopyOnWriteArrayList<Pair<Job, T>>()

    companion object {
        @JvmStatic
        fun delayTimeOf(list: DownTimeList<*>): Long = list.delayTime

        @JvmStatic
        fun <T> copyOnWriteListOf(list: DownTimeList<T>): CopyOnWriteArrayList<Pair<Job, T>> = list.list
    }
}
