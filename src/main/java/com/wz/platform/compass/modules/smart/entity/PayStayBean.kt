/*
 * Wraps one reassignable PayStayCouponBean stored under the key compass.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class PayStayBean(var compass: PayStayCouponBean) : Serializable
