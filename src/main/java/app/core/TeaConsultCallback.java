/*
 * Callback with a start signal and a TeaConsultInfoResult delivery.
 */
package app.core;

import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult;

public interface TeaConsultCallback {

    void onStart();

    void onResult(TeaConsultInfoResult result);
}
