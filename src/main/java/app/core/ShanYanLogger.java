/*
 * Process-wide singleton whose openLoginAuth opens the authorization page once a context is
 * available. Without a context it reports failure 1014 through ShanYanManager and returns.
 * Otherwise a rate check and a first-run flag decide between opening the page, after recording
 * start times in AppState, and calling reportStat with 1031. Exceptions are logged and passed to
 * reportStat as 1014 with the exception's class name.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;

public
class ShanYanLogger
{
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile ShanYanLogger instance;
    private Context context;

    private ShanYanLogger()
    {
    }

    public static
    ShanYanLogger getInstance()
    {
        if( instance == null )
        {
            synchronized( ShanYanLogger.class )
            {
                // Checked again under the lock, because another thread may have created the
                // instance between the first check and taking the lock.
                if( instance == null )
                {
                    instance = new ShanYanLogger();
                }
            }
        }

        return instance;
    }

    public static boolean debug;

    public
    void reportStat( int stype, String param1, String param2, int param3, String loginMethod, String stype2, long param4, long param5, long param6 )
    {

    }

    public
    void reportEvent( int stype, String param1, String param2, String param3, long param4, long param5, long param6 )
    {
    }

    /**
     * 拉起SDK授权页（必须初始化成功后调用）
     */
    public
    void openLoginAuth()
    {
        if( context == null )
        {
            ShanYanManager.getInstance().reportFailure( 1014 , "Unknown_Operator" , 3 , "1" , "0" , StringUtils4.buildMessage( 1014 , "未初始化" , "未初始化" ) ,
                       "" + System.currentTimeMillis() , 0 , 0 , "1014" , "未初始化" , true , true );
            return;
        }

        // Both clocks are captured before the try, so the opening, throttled and exception paths
        // all pass the same start values.
        long getAuthPageStartUptime = SystemClock.uptimeMillis();
        long getAuthPageStartTimeMillis = System.currentTimeMillis();
        try
        {
            DebugLog.logDebug( "ProcessShanYanLogger" , "openLoginAuthMethod start " );
            // Opening needs both the rate check and the first-run flag; if either fails, the
            // throttled 1031 path runs instead.
            if( RateLimiter.allowRequest( context ) && AppState.firstRun.get() )
            {
                AppState.authPageStartUptime = SystemClock.uptimeMillis();
                AppState.authPageStartTimeMillis = System.currentTimeMillis();
                ShanYanManager.getInstance().openAuthPage( 3 , null , getAuthPageStartUptime , getAuthPageStartTimeMillis );
                // Cleared after the page is opened, marking the login as not yet complete.
                AppState.authLoginComplete = false;
            }
            else
            {
                reportStat( 1031 , OperatorInfo.getInstance().getOperator( context ) , StringUtils4.buildMessage( 1031 , "拉起授权页请求频繁" , "拉起授权页请求频繁" ) , 3 , "1031" , "拉起授权页请求频繁" , SystemClock.uptimeMillis() , getAuthPageStartUptime , getAuthPageStartTimeMillis );
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
            DebugLog.logWarning( "ExceptionShanYanTask" , "openLoginAuthMethod Exception_e=" , e );
            reportStat( 1014 , OperatorInfo.getInstance().getOperator( context ) , StringUtils4.buildMessage( 1014 , e.getClass().getSimpleName() , "openLoginAuthMethod--Exception_e=" + e.toString() ) , 3 , "1014" , e.getClass().getSimpleName() , SystemClock.uptimeMillis() , getAuthPageStartUptime , getAuthPageStartTimeMillis );
        }
    }
}
