package com.valrotra.sensorybox.executors;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Class to run two Asynctasks in a row, and dismiss the earlier task if this was called before the earlier task is
 * executed.
 */

public class LatestValueExecutor  {
    private final static String TAG= LatestValueExecutor.class.getName();
    /**
     * One worker thread, so queued tasks run one at a time in submission order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Future<?> future;
    private CancelableRunnable runnable;

    public void dispose() {
        try{
            Gdx.app.log(TAG,"attempt to shutdown executor");
            executor.shutdown();
            // Waits at most 5 seconds for the running task before shutdownNow interrupts whatever
            // is left.
            executor.awaitTermination(5, TimeUnit.SECONDS);
        }
        catch (InterruptedException e) {
            Gdx.app.log(TAG,"tasks interrupted");
        }
        finally {
            if (!executor.isTerminated()) {
                Gdx.app.log(TAG,"cancel non-finished tasks");
            }
            executor.shutdownNow();
            Gdx.app.log(TAG,"shutdown finished");
        }
    }

    /**
     *  cancels the previous task if it is still pending and starts the new task
     * @param runnable new runnable to be scheduled for execution
     */
    public void schedule(CancelableRunnable runnable){
        if(future != null){
            // cancel(true) succeeds while the previous task is queued or still in its delay. If it
            // fails, that task has already run, so its network request is cancelled instead.
            if(future.cancel(true)){
                Gdx.app.log(TAG,"schedule: cancelling task");
            }else {
                if(this.getRunnable()==null){
                    Gdx.app.error(TAG,"schedule: runnable is null cannot cancel");
                }else{
                    this.getRunnable().cancel();
                }
            }
        }
        // The delayed wrapper captures this field when it is created, so each task runs only the
        // runnable it was scheduled with.
        setRunnable(runnable);
        future = executor.submit(getDelayedRunnable());
    }

    private Runnable getDelayedRunnable(){
        final CancelableRunnable task = getRunnable();
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // The 50 ms pause gives a following schedule call time to cancel this task
                    // before its request is sent.
                    Thread.sleep(50);
                    task.run();
                }catch (InterruptedException e) {
                    // toString() here is the anonymous Runnable's, not the executor's.
                    Gdx.app.log(toString(), "interrupted");
                    Thread.currentThread().interrupt();
                }
            }
        };
    }

    public void setRunnable(CancelableRunnable runnable) {
        this.runnable = runnable;
    }
    public CancelableRunnable getRunnable() {
        return runnable;
    }

}
