package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unionpay.tsmservice.request.AppDataUpdateRequestParams;
import com.unionpay.tsmservice.request.AppDeleteRequestParams;
import com.unionpay.tsmservice.request.AppDownloadApplyRequestParams;
import com.unionpay.tsmservice.request.AppDownloadRequestParams;
import com.unionpay.tsmservice.request.AppLockRequestParams;
import com.unionpay.tsmservice.request.AppUnlockRequestParams;
import com.unionpay.tsmservice.request.CheckSSamsungPayRequestParams;
import com.unionpay.tsmservice.request.CloseChannelRequestParams;
import com.unionpay.tsmservice.request.ECashTopUpRequestParams;
import com.unionpay.tsmservice.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.request.ExecuteCmdRequestParams;
import com.unionpay.tsmservice.request.GetAccountBalanceRequestParams;
import com.unionpay.tsmservice.request.GetAccountInfoRequestParams;
import com.unionpay.tsmservice.request.GetAppDetailRequestParams;
import com.unionpay.tsmservice.request.GetAppListRequestParams;
import com.unionpay.tsmservice.request.GetAppStatusRequestParams;
import com.unionpay.tsmservice.request.GetAssociatedAppRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoBySpayRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoRequestParams;
import com.unionpay.tsmservice.request.GetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.GetSMSAuthCodeRequestParams;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.request.GetTransElementsRequestParams;
import com.unionpay.tsmservice.request.GetTransRecordRequestParams;
import com.unionpay.tsmservice.request.HideAppApplyRequestParams;
import com.unionpay.tsmservice.request.InitRequestParams;
import com.unionpay.tsmservice.request.OpenChannelRequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;

/**
 * Stand-in for the UnionPay TSM SDK's service add-on (UPTsmAddon; UnionPay isn't served, the code
 * names it app.core.UnionPayService): the client of UnionPay's TSM service app. That app and its
 * remote interface aren't here, so the handshake and every request answer NOT_AVAILABLE at once and
 * no callback is called. It keeps the bind state that ServiceConnectionHandler mirrors into it.
 */
public class UnionPayService {
    /** The status of every call: the TSM service is not available. */
    private static final int NOT_AVAILABLE = -1;

    private final Context context;
    boolean connected;
    PayRemoteService remoteService;
    final Handler handler = new Handler(Looper.getMainLooper(), new MessageHandlerCallback(this));

    public UnionPayService(Context context) {
        this.context = context;
    }

    /**
     * Message 0 (service connected): the real add-on tells its connection listeners; this stand-in
     * takes no listeners, so there is none to tell.
     */
    static void runPendingTask() {
    }

    /** Message 1 (service disconnected): as runPendingTask, no listener to tell. */
    static void access$20400() {
    }

    public Context getContext() {
        return context;
    }

    public int getChallenge(int version, String[] result) {
        return NOT_AVAILABLE;
    }

    public int exchangeSessionKey(String key, String[] result) {
        return NOT_AVAILABLE;
    }

    public int init(InitRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getAssociatedApp(GetAssociatedAppRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getAppList(GetAppListRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getSeAppList(GetSeAppListRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getAppDetail(GetAppDetailRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getAppStatus(GetAppStatusRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getCardInfo(GetCardInfoRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getAccountInfo(GetAccountInfoRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getAccountBalance(GetAccountBalanceRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getTransElements(GetTransElementsRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getTransRecord(GetTransRecordRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getSmsAuthCode(GetSMSAuthCodeRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getSeId(GetSeIdRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getDefaultCard(GetDefaultCardRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int setDefaultCard(SetDefaultCardRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int applyAppDownload(AppDownloadApplyRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int downloadApp(AppDownloadRequestParams params, UnionPayCallback callback, Object progressCallback) {
        return NOT_AVAILABLE;
    }

    public int deleteApp(AppDeleteRequestParams params, UnionPayCallback callback, Object progressCallback) {
        return NOT_AVAILABLE;
    }

    public int updateAppData(AppDataUpdateRequestParams params, UnionPayCallback callback, Object progressCallback) {
        return NOT_AVAILABLE;
    }

    public int eCashTopUp(ECashTopUpRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int openChannel(OpenChannelRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int closeChannel(CloseChannelRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int sendApdu(SendApduRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int encryptData(EncryptDataRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int applyHideApp(HideAppApplyRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int executeCmd(ExecuteCmdRequestParams params, UnionPayCallback callback, Object progressCallback) {
        return NOT_AVAILABLE;
    }

    public int lockApp(AppLockRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int unlockApp(AppUnlockRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int getCardInfoBySpay(GetCardInfoBySpayRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }

    public int checkSSamsungPay(CheckSSamsungPayRequestParams params, UnionPayCallback callback) {
        return NOT_AVAILABLE;
    }
}
