/*
 * Holds the static destination for log messages and throwables.
 */
package com.galrarel.services;

/**
 * Where log messages and throwables go; the activity swaps the sink once consent is given.
 */
public final class Logger {
    public static LogSink sink;

    public interface LogSink {
        void log(String log);

        void log(Throwable throwable);
    }
}
