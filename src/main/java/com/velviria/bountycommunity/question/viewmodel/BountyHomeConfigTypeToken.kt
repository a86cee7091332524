/*
 * Carries the generic type BountyHomeConfigDto for the JSON response converter.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.TypeToken
import com.velviria.bountycommunity.bean.BountyHomeConfigDto

class BountyHomeConfigTypeToken : TypeToken<BountyHomeConfigDto>()
