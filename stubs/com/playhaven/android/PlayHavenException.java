// Stand-in for the PlayHaven SDK (no network): a failure.
package com.playhaven.android;

public class PlayHavenException extends Exception {
}
