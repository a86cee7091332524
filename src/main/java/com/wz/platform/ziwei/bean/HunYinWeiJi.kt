package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * 婚姻危机
 *
 * @property title 标题
 * @property hePai 合拍
 * @property xiangChuJianYi 相处建议
 * @property guanNianChaYi 观念差异
 * @property qianCaiGuanLi 钱财管理
 */
data class HunYinWeiJi(
   val title: String,
   val hePai: TitleDecListBean,
   val xiangChuJianYi: TitleDecListBean,
   val guanNianChaYi: TitleDecListBean,
   val qianCaiGuanLi: TitleAndDecBeanListBean
): Serializable
