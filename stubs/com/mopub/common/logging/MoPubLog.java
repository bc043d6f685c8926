package com.mopub.common.logging;

/** Stand-in: the MoPub log levels. */
public final class MoPubLog {
    public enum LogLevel { DEBUG }
}
