/*
 * Holds a single, lazily created thread pool with one worker per available processor. Workers run
 * below normal priority and report uncaught throwables to Analytics using the activity most
 * recently passed to init.
 */
package com.torderen.tool;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {

    private static Activity activity;
    private final ThreadPoolExecutor executor;

    /**
     * Creates a default instance ready for work.
     */
    private BackgroundExecutor() {
        // Core and maximum sizes are equal and the queue is unbounded, so no threads beyond this
        // count are created; extra tasks wait in the queue.
        int maxParallelTasks = Runtime.getRuntime().availableProcessors();
        final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

        // worker threads with slightly lower priority
        executor = new ThreadPoolExecutor(maxParallelTasks, maxParallelTasks, 300, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable runnable) {
                Thread wrapperThread = defaultFactory.newThread(new Runnable() {
                    @Override
                    public void run() {
                        // The priority is set inside the worker's own run, because
                        // setThreadPriority applies to the calling thread.
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LESS_FAVORABLE);
                        runnable.run();
                    }
                });
                wrapperThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
            		public void uncaughtException(Thread t, Throwable e) {
                		// Errors and other non-Exception throwables are wrapped so Analytics
                		// always receives an Exception. The static activity is read when the
                		// failure happens, not when the thread was made.
                		Analytics.logException(activity, e instanceof Exception ? (Exception)e : new Exception(e), true); 
            		}
        		});
                return wrapperThread;
            }
        });
    }

    /** The instance. */
    private static BackgroundExecutor instance;
    
    /** Initializer. */
    public static void init(Activity activity) {
        // The activity is replaced on every call, but the pool is built only on the first.
        BackgroundExecutor.activity = activity;
    	if (instance == null) {
            instance = new BackgroundExecutor();
        }
    }
}
