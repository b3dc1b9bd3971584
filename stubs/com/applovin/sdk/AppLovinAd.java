// Stand-in for the AppLovin ad SDK (no network, no ads): an ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
