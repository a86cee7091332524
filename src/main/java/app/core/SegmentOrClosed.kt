/*
 * Treats the object returned by mx0.a() as a closed marker. segment() throws on that marker and
 * otherwise casts unchecked to S.
 */
package app.core

import app.core.mx0
import app.core.qw5

internal inline fun <S : qw5<S>> Any?.segmentOrClosed(): Any? = this

@Suppress("UNCHECKED_CAST")
internal inline fun <S : qw5<S>> Any?.segment(): S =
    if (this === mx0.a()) throw IllegalStateException("Does not contain segment")
    else this as S

internal inline fun Any?.isClosed(): Boolean =
    this === mx0.a()
