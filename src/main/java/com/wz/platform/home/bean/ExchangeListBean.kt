/*
 * Serializable wrapper exposing a list of exchange items under data.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class ExchangeListBean(val data: List<ExchangeInfo>): Serializable
