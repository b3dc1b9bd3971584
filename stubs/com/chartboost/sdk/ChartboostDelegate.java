// Stand-in for the Chartboost ad SDK: the delegate; no ad ever loads, so it is never called.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
