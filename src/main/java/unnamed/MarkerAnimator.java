/*
 * Batches map-marker work on the main looper. Callers on any thread add render tasks, marker
 * removals or transitions to five lists guarded by one ReentrantLock. handleMessage runs up to ten
 * processNext steps per message under that lock, then either stops or reposts itself. The handler
 * also registers as an idle handler, so every idle moment on the main queue posts another message
 * until the lists drain. At that point it unregisters and wakes threads blocked in waitUntilIdle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Main-thread handler that works through queued marker tasks, marker removals and
 * animations, running up to ten steps per message.
 */
public final class MarkerAnimator extends Handler implements MessageQueue.IdleHandler
{
    public final MarkerRenderer owner;
    /**
     * Guards all five lists and idleCondition; being reentrant lets a task running inside
     * processNext call enqueueTask or hasPending while handleMessage already holds it.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition idleCondition = lock.newCondition();
    /**
     * Read and written only in handleMessage, which always runs on the main looper, so the flag is
     * not guarded by the lock.
     */
    public boolean idleHandlerAttached;
    public final LinkedList tasks = new LinkedList();
    public final LinkedList priorityTasks = new LinkedList();
    public final LinkedList markers = new LinkedList();
    public final LinkedList priorityMarkers = new LinkedList();
    public final LinkedList animations = new LinkedList();


    public MarkerAnimator(MarkerRenderer owner)
    {
        // Binding to the main looper puts handleMessage, processNext and the animators it starts
        // on the main thread.
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    public final void enqueueTask(boolean isPriority, RenderTask task) {
        ReentrantLock lock = this.lock;
        lock.lock();
        // The message is posted while the lock is held, so if handleMessage picks it up on another
        // thread it blocks on the lock until the task is in its list.
        super.sendEmptyMessage(0);
        if (isPriority) {
            priorityTasks.add(task);
        } else {
            tasks.add(task);
        }
        lock.unlock();
        return;
    }

    /**
     * No message is posted here, so a queued transition starts only when a later message or idle
     * callback drives processNext.
     */
    public final void enqueueAnimation(AnimatedItem animationType, LatLng startPosition,
                                       LatLng endPosition) {
        ReentrantLock lock = this.lock;
        lock.lock();
        MarkerTransition animation = new MarkerTransition(this.owner, animationType, startPosition, endPosition);
        animations.add(animation);
        lock.unlock();
        return;
    }

    public final boolean hasPending() {
        ReentrantLock lock = this.lock;
        lock.lock();

        boolean pending = !this.tasks.isEmpty() || !this.priorityTasks.isEmpty() || !this.priorityMarkers.isEmpty() || !this.markers.isEmpty() || !this.animations.isEmpty();

        lock.unlock();
        return pending;
    }

    /** Runs one step: priority removals, then animations, priority tasks, tasks and removals. */
    public final void processNext() {
        // processNext takes no lock itself; callers must hold lock, as handleMessage does. Each
        // call handles at most one item, trying the lists in the order priority markers,
        // animations, priority tasks, tasks, markers.
        MarkerHandle priorityMarker = (MarkerHandle) this.priorityMarkers.poll();
        MarkerRenderer owner = this.owner;

        if (priorityMarker != null) {
            owner.markerCache.remove(priorityMarker);
            owner.clusterMarkerCache.remove(priorityMarker);
            owner.clusterManager.markerCollection.removeMarker(priorityMarker);
        } else {
            MarkerTransition animation = (MarkerTransition) this.animations.poll();
            if (animation != null) {
                // The transition acts as both update and lifecycle listener of a 0-to-1 animator
                // whose duration comes from its own renderer.
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.setInterpolator(MarkerRenderer.ANIMATION_INTERPOLATOR);
                animator.setDuration(animation.renderer.animationDuration);
                animator.addUpdateListener(animation);
                animator.addListener(animation);
                animator.start();
            } else {
                Object next = this.priorityTasks.poll();
                if (next != null) {
                    ((RenderTask) next).perform(this);
                } else {
                    next = this.tasks.poll();

                    if (next != null) {
                        ((RenderTask) next).perform(this);
                    } else {
                        next = this.markers.poll();

                        if (next != null) {
                            owner.markerCache.remove((MarkerHandle) next);
                            owner.clusterMarkerCache.remove((MarkerHandle) next);
                            owner.clusterManager.markerCollection.removeMarker((MarkerHandle) next);
                        }
                    }
                }
            }

        }
    }

    public final void enqueueMarker(boolean isPriority, MarkerHandle marker) {
        ReentrantLock lock = this.lock;
        lock.lock();
        super.sendEmptyMessage(0);
        if (isPriority) {
            priorityMarkers.add(marker);
        } else {
            markers.add(marker);
        }
        lock.unlock();
        return;
    }

    /**
     * Posts a message on each pass so processing is driven, then blocks until handleMessage
     * signals; the loop rechecks hasPending because a signal may arrive while new work is still
     * queued.
     */
    public final void waitUntilIdle() {
        while (this.hasPending()) {
            super.sendEmptyMessage(0);
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                if (this.hasPending()) {
                    // await releases lock while waiting, which lets handleMessage acquire it and
                    // later call signalAll.
                    idleCondition.await();
                }
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // Registers the idle handler at most once per busy period; it is removed again once all
        // lists are empty.
        if (!this.idleHandlerAttached) {
            Looper.myQueue().addIdleHandler(this);
            this.idleHandlerAttached = true;
        }

        // Drops any other queued what-0 messages, so a burst of enqueue calls still results in a
        // single batch.
        super.removeMessages(0);
        ReentrantLock lock = this.lock;
        lock.lock();
        byte i = 0;

        try {
            // Runs exactly ten steps even if the lists empty earlier; extra steps do nothing. With
            // 25 queued items, three messages handle 10, 10 and 5 of them, 10 ms apart.
            while (i < 10) {
                processNext();
                i++;
            }
            if (!hasPending()) {
                idleHandlerAttached = false;
                Looper.myQueue().removeIdleHandler(this);
                idleCondition.signalAll();
                return;
            }

            // Work remains, so another batch is scheduled 10 ms later.
            super.sendEmptyMessageDelayed(0, (long) 10);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean queueIdle() {
        // Returning true keeps this idle handler registered, so each idle moment posts another
        // message until handleMessage removes it.
        super.sendEmptyMessage(0);
        return true;
    }
}
