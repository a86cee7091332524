/*
 * Two stored composable lambdas with empty bodies, so invoking either emits nothing.
 */
package oms.mmc.compose.fast.components

import androidx.compose.runtime.Composable

private val topBarLambda: @Composable () -> Unit = {}

private val topBarAltLambda: @Composable () -> Unit = {}
