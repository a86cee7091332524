/*
 * Pairs lamp id strings with a single LampDetailPay; both fields are non-null.
 */
package com.talvavan.mingdeng.model

import java.io.Serializable

data class GroupDetailPayBean (val lampId : List<String>, val groupLampDetailPay: LampDetailPay):Serializable
