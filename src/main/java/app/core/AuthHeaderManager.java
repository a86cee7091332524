/*
 * Keeps the shared HTTP client's common headers and common parameters in step with the login
 * state. The constructor registers a broadcast receiver and then syncs once. After that, each
 * accepted login broadcast calls refreshHeaders. It either writes the current token under two
 * header names and two parameter names, or removes all four.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

/**
 * Http 请求头统一处理
 */
public class AuthHeaderManager
{
    /**
     * Owns the receiver that drives refreshHeaders through onLoginChanged.
     */
    private final LoginReceiver receiver;

    public AuthHeaderManager( Context context )
    {
        // The receiver registers itself in its constructor; the refresh that follows syncs
        // whatever login state existed before any broadcast.
        this.receiver = new LoginReceiver( context , this::onLoginChanged );
        refreshHeaders();
    }

    /**
     * 刷新请求头当中的token
     */
    private void refreshHeaders()
    {
        // Creates empty header and parameter containers when none are set, so the put and remove
        // calls below have a container to work on.
        if( MmcHttp.getInstance().getCommonHeaders() == null )
        {
            MmcHttp.getInstance().addHeaders( new HttpHeaders() );
        }
        if( MmcHttp.getInstance().getCommonParams() == null )
        {
            MmcHttp.getInstance().addCommonParams( new HttpParams() );
        }
        String token = AccountManager.getInstance().getToken();
        // The token is written only when the account is logged in and the token is non-empty. A
        // logged-in account with an empty token is treated like a logout and all four values are
        // cleared.
        if( AccountManager.getInstance().isLogin() && !TextUtils.isEmpty( token ) )
        {
            MmcHttp.getInstance().getCommonHeaders().put( "X-ACCESS-TOKEN" , token );
            MmcHttp.getInstance().getCommonHeaders().put( "access-token" , token );

            MmcHttp.getInstance().getCommonParams().put( "X_ACCESS_TOKEN" , token );
            MmcHttp.getInstance().getCommonParams().put( "access_token" , token );
        }
        else
        {
            MmcHttp.getInstance().getCommonHeaders().remove( "X-ACCESS-TOKEN" );
            MmcHttp.getInstance().getCommonHeaders().remove( "access-token" );

            MmcHttp.getInstance().getCommonParams().remove( "X_ACCESS_TOKEN" );
            MmcHttp.getInstance().getCommonParams().remove( "access_token" );
        }
    }

    /**
     * The login type is ignored; every accepted broadcast triggers the same refresh, which
     * re-reads login state from AccountManager.
     */
    private void onLoginChanged( int type )
    {
        refreshHeaders();
    }

    private static class LoginReceiver
    {
        private final Context context;
        private final BroadcastReceiver loginReceiver;
        private boolean registered = false;

        public LoginReceiver( Context appContext , LoginListener listener)
        {
            this.context = appContext;
            this.loginReceiver = new BroadcastReceiver()
            {
                @Override
                public void onReceive( Context context , Intent intent )
                {
                    if( intent == null ) return;
                    // type stays -1 unless the action matches, so intents with any other action
                    // never reach the listener.
                    int type = -1;
                    if( "mmc.talvavan.login.action".equals( intent.getAction() ) )
                    {
                        String packageName = intent.getStringExtra( "talvavan_login_pkg" );
                        // The receiver is exported, so the package extra must name this app;
                        // broadcasts for other packages, or without the extra, are dropped. A
                        // missing type extra reads as 0, which still notifies the listener.
                        if( TextUtils.isEmpty( packageName ) || !packageName.equals( context.getPackageName() ) ) return;
                        type = intent.getIntExtra( "talvavan_login_type" , 0 );
                    }
                    if( listener != null && type != -1 )
                    {
                        listener.onLoginResult( type );
                    }
                }
            };
            register();
        }

        private void register()
        {
            this.registered = true;
            IntentFilter intentFilter = new IntentFilter( "mmc.talvavan.login.action" );

            // RECEIVER_EXPORTED exists only from API 33, so older versions use the two-argument
            // overload.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
            {
                context.registerReceiver( this.loginReceiver , intentFilter , Context.RECEIVER_EXPORTED );
            }
            else
            {
                context.registerReceiver( loginReceiver , intentFilter );
            }
        }
    }

    /**
     * Callback from the receiver to its owner; here it is bound to onLoginChanged.
     */
    private interface LoginListener
    {
        void onLoginResult( int type );
    }
}
