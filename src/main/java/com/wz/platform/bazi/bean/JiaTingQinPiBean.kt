package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * The family part of the archive analysis report.
 */
class JiaTingQinPiBean : Serializable
