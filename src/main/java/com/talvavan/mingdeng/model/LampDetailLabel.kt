/*
 * Describes one label on a lamp detail; all four fields are nullable, and the class is
 * Serializable.
 */
package com.talvavan.mingdeng.model

import java.io.Serializable

data class LampDetailLabel(
        val id: String?,
        val label_name: String?,
        val label_icon: String?,
        val detail_url: String?
) :
        Serializable
