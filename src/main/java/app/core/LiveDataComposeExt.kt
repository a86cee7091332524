package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

/**
 * Reads a LiveData's current value inside a composable; the composable recomposes whenever the
 * LiveData posts a new value. Null until the first value arrives.
 */
@Composable
fun <T> LiveData<T>.observeAsValue(): T? = observeAsState().value

@Composable
fun <T> LiveData<T>.observeValue(): T? = observeAsState().value

/** As observeValue, with initial standing in until the LiveData has a value. */
@Composable
fun <T> LiveData<T>.observeValueOr(initial: T): T? = observeAsState(initial).value

@Composable
fun <T> LiveData<T>.collectAsState(): T? = observeAsState().value

@Composable
@JvmName("collectValueAsState")
fun <T> collectAsState(value: LiveData<T>): T? = value.observeAsState().value
