/*
 * Waits for a Future to settle and then discards its result. A null Future returns at once.
 * Otherwise the calling thread spins until the task is done or cancelled, then calls get with a
 * 100 ms limit. Interrupts, execution failures and timeouts are logged under the class's simple
 * name instead of being rethrown. call() does no work and returns null.
 */
package com.valrotra.sensorybox.executors;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class LatestValueCallable implements Callable {
    private static final String TAG = LatestValueCallable.class.getSimpleName();

    @Override
    public Object call() throws Exception {
        return null;
    }


    public void get(Future t) {
        try {
            if (t == null) {
                return;
            }
            while (!t.isDone() && !t.isCancelled()) {
                // busy-wait until the task is done or cancelled
            }
            // The task has already settled, so this get only surfaces its outcome, and the value
            // it returns is dropped.
            t.get(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Gdx.app.log(TAG, "search: InterruptedException");
            // Restores the interrupt flag that get cleared, so code up the stack can still see the
            // interruption.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            Gdx.app.log(TAG, "search: ExecutionException");
        } catch (TimeoutException e) {
            Gdx.app.log(TAG, "search: TimeoutException");
        }
    }
}
