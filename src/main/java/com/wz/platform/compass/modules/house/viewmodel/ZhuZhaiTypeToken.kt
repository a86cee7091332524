/*
 * Carries the generic type of `ZhuZhaiModel` for the JSON response converter.
 */
package com.wz.platform.compass.modules.house.viewmodel

import app.core.TypeToken
import com.wz.platform.compass.modules.house.model.ZhuZhaiModel

class ZhuZhaiTypeToken : TypeToken<ZhuZhaiModel>()
