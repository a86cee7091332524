package app.core

/** Center area of the si hua pan: laid out like the fei xing pan's center. */
class SiHuaPanCenterDrawer : FeiXingPanCenterDrawer()
