/*
 * Subclassing TypeToken captures HourJiXiongDto's generic type for the converter.
 */
package com.wz.platform.compass.viewmodel

import app.core.TypeToken
import com.wz.platform.compass.bean.HourJiXiongDto

class HourJiXiongDtoTypeToken : TypeToken<HourJiXiongDto>()
