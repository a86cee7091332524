/*
 * Connection callback for an AlixPayService: on connect it stores the IAlixPay proxy and notifies
 * a thread waiting on the owner's lock while holding that lock; on disconnect it clears the proxy.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

// 支付服务的连接回调
class PayServiceConnection implements ServiceConnection {
  final AlixPayService owner;
  
  PayServiceConnection(AlixPayService service)
  {
    owner = service;
  }
  
  @Override
  public void onServiceConnected(ComponentName name, IBinder binder)
  {
    synchronized (owner.lock)
    {
      owner.alixPay = IAlixPay.Stub.asInterface(binder);
      // 唤醒等待连接的线程
      owner.lock.notify();
      return;
    }
  }
  
  @Override
  public void onServiceDisconnected(ComponentName name)
  {
    owner.alixPay = null;
  }
}
