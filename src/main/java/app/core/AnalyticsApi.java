/*
 * Declares an analytics contract: app id and name, session id, timestamp and origin name getters,
 * event logging by origin, name and Bundle, default event parameters, user id and screen settings,
 * and per-origin user property queries.
 */
package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsApi {
   String getAppId();

   String getAppName();

   void logEvent(String origin, String name, Bundle params);

   String getSessionId();

   long getTimestamp();

   String getOriginName();

   void setDefaultEventParameters(Bundle params);

   void setUserId(String userId);

   void setCurrentScreen(String screenName);

   int getMaxUserProperties(String origin);

   Map getUserProperties(String origin, String propertyName, boolean includeInternal);

   void logEventInternal(String origin, String name, Bundle params);

   List getConditionalUserProperties(String origin, String propertyName);
}
