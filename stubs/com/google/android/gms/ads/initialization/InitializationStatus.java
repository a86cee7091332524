// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.InitializationStatus), part of a plain stand-in
// that loads no ad: the result of initialising (no adapter is ready).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
