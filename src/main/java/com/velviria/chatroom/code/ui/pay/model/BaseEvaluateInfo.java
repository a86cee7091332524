package com.velviria.chatroom.code.ui.pay.model;

import java.io.Serializable;

public interface BaseEvaluateInfo extends BaseOrderInfo, Serializable {
    public static final class  EvaluateInfoHelper  {
        public static String format(BaseEvaluateInfo info) {
            // Shares the amount formatting rule of BaseOrderInfo.
            return BaseOrderInfo.AmountFormatter.format(info);
        }
    }

    TeacherInfoResult getTeacher();
}
