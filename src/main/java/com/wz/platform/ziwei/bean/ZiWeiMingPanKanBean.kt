package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * The overview of a ziwei chart that goes with the palace details in a Role.
 */
class ZiWeiMingPanKanBean : Serializable
