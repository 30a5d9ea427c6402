/*
 * Runs tasks on a game clock that only moves when advance is called. Tasks are stored in a map
 * sorted by absolute due time in seconds, and all public methods lock the instance.
 */
package com.torderen.tool;

import com.torderen.GameHost;

import java.util.TreeMap;

public final class TimedTaskQueue {
	
	private volatile TreeMap<Double, TimedTask> tasks;
	
	private double elapsed;
	
	public TimedTaskQueue() {
		tasks = new TreeMap<Double , TimedTask>();
		elapsed = 0;
	}
	
	public void advance(double elapsedSinceLastCall) {
		synchronized (this) {
			elapsed += elapsedSinceLastCall;
			// Tasks run in due order while the lock is held. A task that schedules another
			// re-enters the lock and can be run in this same pass if it is already due.
			while (!tasks.isEmpty() && tasks.firstKey() <= elapsed) {
				Double key = tasks.firstKey();
				TimedTask task = tasks.get(key);
				task.run();
				// Removes the entry only if the key still maps to the task just run.
				tasks.remove(key, task);
			}
		}
	}
	
	public void schedule(TimedTask task, long delayMS) {
		synchronized (this) {
			if (delayMS < 0) throw new IllegalArgumentException();
			// The due key is absolute: at elapsed 2.0, a 1500 ms delay stores the task at 3.5.
			double delaySeconds = delayMS / 1000.0;
			while (tasks.containsKey(elapsed + delaySeconds)) {
				delaySeconds += Math.random()/10000; // nudge the time so an existing task isn't replaced
			}
			tasks.put(elapsed + delaySeconds, task);
		}
	}

	public void clear() {
		synchronized (this) {
			tasks.clear();
		}
	}
	
	public static interface TimedTask extends GameHost.RunnableTask {
		@Override
		public void run();
	}
}
