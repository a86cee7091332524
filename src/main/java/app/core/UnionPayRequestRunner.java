/*
 * Runs one request against a UnionPay TSM service. execute first performs a handshake: it fetches
 * a challenge, transforms it with IUPJniInterface, sends it through exchangeSessionKey, and stores
 * the transformed reply through IUPJniInterface, also tagging it with the package name when a
 * Context exists. It then dispatches on requestType 0 to 29 to the service method for that kind of
 * request. The first non-zero code from the handshake ends the run and is returned.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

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
import com.unionpay.tsmservice.request.RequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;
import com.unionpay.tsmservice.utils.IUPJniInterface;

public class UnionPayRequestRunner {
  private UnionPayService service;
  /**
   * Selects the service method in execute, and it must agree with the runtime class of params.
   */
  private int requestType;
  private RequestParams params;
  private UnionPayCallback callback;
  private int apiVersion;

  public UnionPayRequestRunner(UnionPayService service, int requestType, RequestParams params,
      UnionPayCallback callback) {
    // Delegates with null options.
    this(service, requestType, params, callback, null);
  }

  public UnionPayRequestRunner(UnionPayService service, int requestType, RequestParams params,
      UnionPayCallback callback, UnionPayOptions options) {
    // No constructor keeps options, and apiVersion becomes 1000 here.
    this(service, requestType, params, callback, null, 1000);
  }

  public UnionPayRequestRunner(UnionPayService service, int requestType, RequestParams params,
      UnionPayCallback callback, UnionPayOptions options, int apiVersion) {
    this.service = service;
    this.requestType = requestType;
    this.params = params;
    this.callback = callback;
    this.apiVersion = apiVersion;
  }

  /**
   * Returns the first non-zero code from the handshake, or else the code from the dispatched call.
   * An unknown requestType such as 30 still runs the full handshake and returns 0 without calling
   * any request method. A RemoteException from any service call reaches the caller.
   */
  public int execute() throws RemoteException {
    int ret = 0;

    // One-slot out array: getChallenge fills rand[0], and exchangeSessionKey later overwrites it
    // with its reply.
    String[] rand = new String[1];
    if ((ret = service.getChallenge(1000, rand)) != 0) {
      return ret;
    }
    // mSK() is read fresh here and combined with the challenge, and the result is what gets sent
    // back.
    String tmp = IUPJniInterface.rER(rand[0], IUPJniInterface.mSK());

    if ((ret = service.exchangeSessionKey(tmp, rand)) != 0) {
      return ret;
    }
    // Works on the exchange reply, not the challenge, because rand[0] was overwritten by the
    // exchange.
    tmp = IUPJniInterface.dMG(rand[0]);
    IUPJniInterface.sSK(tmp);
    Context context = service.getContext();
    // Without a Context the value is still set through sSK, but uSKT is skipped.
    if (context != null) {
      IUPJniInterface.uSKT(context.getPackageName(), tmp);
    }

    // Every branch casts params to the request class for its code. A mismatch, such as requestType
    // 6 with InitRequestParams, throws ClassCastException after the handshake has already run.
    switch (requestType) {
      case 0: {
        ret =
            service.init((InitRequestParams) params, callback);
      }
        break;
      case 1: {
        ret = service.getAssociatedApp((GetAssociatedAppRequestParams) params,
            callback);
      }
        break;
      case 2: {
        ret = service.getAppList(
            (GetAppListRequestParams) params, callback);
      }
        break;
      case 3: {
        ret = service.getSeAppList(
            (GetSeAppListRequestParams) params, callback);
      }
        break;
      case 4: {
        ret = service.getAppDetail(
            (GetAppDetailRequestParams) params, callback);
      }
        break;
      case 5: {
        ret = service.getAppStatus(
            (GetAppStatusRequestParams) params, callback);
      }
        break;
      case 6: {
        ret = service.getCardInfo(
            (GetCardInfoRequestParams) params, callback);
      }
        break;
      case 7: {
        ret = service.getAccountInfo(
            (GetAccountInfoRequestParams) params, callback);
      }
        break;
      case 8: {
        ret = service.getAccountBalance(
            (GetAccountBalanceRequestParams) params, callback);
      }
        break;
      case 9: {
        ret = service.getTransElements(
            (GetTransElementsRequestParams) params, callback);
      }
        break;
      case 10: {
        ret = service.getTransRecord(
            (GetTransRecordRequestParams) params, callback);
      }
        break;
      case 11: {
        ret = service.getSmsAuthCode(
            (GetSMSAuthCodeRequestParams) params, callback);
      }
        break;
      case 12: {
        ret = service.getSeId(
            (GetSeIdRequestParams) params, callback);
      }
        break;
      case 13: {
        ret = service.getDefaultCard(
            (GetDefaultCardRequestParams) params, callback);
      }
        break;
      case 14: {
        ret = service.setDefaultCard(
            (SetDefaultCardRequestParams) params, callback);
      }
        break;
      case 15: {
        ret = service.applyAppDownload(
            (AppDownloadApplyRequestParams) params, callback);
      }
        break;
      case 16: {
        // Cases 16, 17, 18 and 25 pass null as a third argument to the service, while the other
        // cases pass only params and callback.
        ret = service.downloadApp(
            (AppDownloadRequestParams) params, callback, null);
      }
        break;
      case 17: {
        ret = service.deleteApp((AppDeleteRequestParams) params,
            callback, null);
      }
        break;
      case 18: {
        ret = service.updateAppData(
            (AppDataUpdateRequestParams) params, callback, null);
      }
        break;
      case 19: {
        ret = service.eCashTopUp(
            (ECashTopUpRequestParams) params, callback);
      }
        break;
      case 20: {
        ret = service.openChannel(
            (OpenChannelRequestParams) params, callback);
      }
        break;
      case 21: {
        ret = service.closeChannel(
            (CloseChannelRequestParams) params, callback);
      }
        break;
      case 22: {
        ret = service.sendApdu(
            (SendApduRequestParams) params, callback);
      }
        break;
      case 23: {
        ret = service.encryptData(
            (EncryptDataRequestParams) params, callback);
      }
        break;
      case 24: {
        ret = service.applyHideApp(
            (HideAppApplyRequestParams) params, callback);
      }
        break;
      case 25: {
        ret = service.executeCmd(
            (ExecuteCmdRequestParams) params, callback, null);
      }
        break;
      case 26: {
        ret = service.lockApp(
            (AppLockRequestParams) params, callback);
      }
        break;
      case 27: {
        ret = service.unlockApp(
            (AppUnlockRequestParams) params, callback);
      }
        break;
      case 28: {
        ret = service.getCardInfoBySpay(
            (GetCardInfoBySpayRequestParams) params, callback);
      }
        break;
      case 29: {
        ret = service.checkSSamsungPay(
            (CheckSSamsungPayRequestParams) params, callback);
      }
        break;
      // Leaves ret at 0, the value from the successful exchangeSessionKey.
      default:
        break;
    }
    return ret;
  }
}
