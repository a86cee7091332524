package com.wz.platform.compass.modules.house.model

import java.io.Serializable

/**
 * The advice part of the house analysis, shown with the cures of the bad spots.
 */
class ZhuZhaiJianYi : Serializable
