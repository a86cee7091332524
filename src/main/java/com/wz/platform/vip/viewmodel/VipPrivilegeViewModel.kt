package com.wz.platform.vip.viewmodel

import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel

/**
 * 会员权益页（BC 页面 675）的数据：页面配置的区块。
 */
class VipPrivilegeViewModel : BaseBCPageViewModel()
