/*
 * One page of system messages, with pager totals and a code.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class SystemMessageData(

        val list: List<SystemMessageBean>,

        val pager: SystemMessagePager,

        val code: Int) : Serializable
