package com.torderen.tool.ui;

import android.graphics.Canvas;

import com.torderen.GameHost.Callback;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Lightweight animation system that is able to handle multi object animations.
 */
public final class AnimationManager {

    public interface Animation {

        void update(double deltaTime, Canvas c);

        boolean isFinished();

        Callback getOnFinish();
    }

    /**
     * Animations run in insertion order. While updateAndDraw is iterating, add and remove queue
     * their changes instead of changing this list. This includes calls made from an update or
     * onFinish callback on the same thread.
     */
    private LinkedList<Animation> animations = new LinkedList<Animation>();

    private LinkedList<Animation> pendingAdds = new LinkedList<Animation>();

    private LinkedList<Animation> pendingRemovals = new LinkedList<Animation>();

    private volatile boolean running;

    public synchronized void add(Animation a) {
        if (!running) {
            animations.addLast(a);
        } else {
            pendingAdds.add(a);
        }
    }

    public synchronized void remove(Animation a) {
        if (!running) {
            animations.remove(a);
        } else {
            pendingAdds.remove(a);
            pendingRemovals.add(a);
        }
    }

    public synchronized void clear() {
        animations.clear();
    }

    public boolean isEmpty() {
        return animations.isEmpty();
    }

    /**
     * Finished animations are unlinked through the iterator before their onFinish runs. Queued
     * removals are applied before queued additions, and a removal cancels an earlier queued
     * addition, so the last call made for an animation decides whether it ends up present.
     */
    public synchronized void updateAndDraw(double deltaTime, Canvas c) {
        if (!animations.isEmpty()) {
            running = true;
            Iterator<Animation> it = animations.iterator();
            while (it.hasNext()) {
                Animation a = it.next();
                a.update(deltaTime, c);
                if (a.isFinished()) {
                    it.remove();
                    Callback onFinish = a.getOnFinish();
                    if (onFinish != null) {
                        onFinish.run();
                    }
                }
            }
            running = false;
            if (!pendingRemovals.isEmpty()) {
                animations.removeAll(pendingRemovals);
                pendingRemovals.clear();
            }
            if (!pendingAdds.isEmpty()) {
                animations.addAll(pendingAdds);
                pendingAdds.clear();
            }
        }
    }

}
