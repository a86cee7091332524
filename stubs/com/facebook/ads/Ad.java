// Stand-in for Facebook Audience Network (com.facebook.ads.Ad), part of a plain stand-in that
// loads no ad: an ad, as callbacks see it.
package com.facebook.ads;

public interface Ad {
}
