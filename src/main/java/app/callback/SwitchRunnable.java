/*
 * A Runnable that performs one of several deferred actions chosen by kind, using target and
 * target1, so one class can be posted for different jobs. Each branch casts both fields to the
 * types it needs, so kind fixes what the constructor must receive. The longest branch, kind 4,
 * decrements a counter on its callback under that object's lock and starts a MediaCodec when the
 * counter reaches zero. Failures in that branch are stored on the callback, not thrown.
 */
package app.callback;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import java.util.List;

import k5.l_2;

import org.chromium.base.Callback;

import z6.u_2;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target, target1;
    public SwitchRunnable(final int kind, final Object target, final Object arguments) {
        this.kind = kind;
        this.target = target;
        this.target1 = arguments;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Unlisted kinds pass target1 to the Callback target through
                // org.chromium.base.b_2.b.
                org.chromium.base.b_2.b((Callback)this.target, this.target1);
                return;
            }
            case 5: {
                final u_2 observer = (u_2)this.target;
                final u_2.a_2 listener = (u_2.a_2)this.target1;
                final int n;
                // Reads d while holding c, then releases the lock before calling the listener.
                synchronized (observer.c) {
                    n = observer.d;
                }
                listener.a(n);
                return;
            }
            case 4: {
                final a6.j_2 callback = (a6.j_2)this.target;
                final MediaCodec mediaCodec = (MediaCodec)this.target1;
                // All of this runs under lock a, and nothing happens if l is set. Otherwise k is
                // decremented. For example, k=2 becomes 1 and stops there, while k=1 becomes 0 and
                // the codec is started. k=0 becomes -1 and an IllegalStateException is stored in
                // m.
                synchronized (callback.a) {
                    if (!callback.l) {
                        final long pending = callback.k - 1L;
                        callback.k = pending;
                        if (pending <= 0L) {
                            if (pending < 0L) {
                                final IllegalStateException ex = new IllegalStateException();
                                // Java intrinsic locks are reentrant, so taking a again while
                                // already holding it does not block.
                                synchronized (callback.a) {
                                    callback.m = ex;
                                }
                            }
                            else {
                                // callback.a() runs before the codec is started; a null codec
                                // skips only the start.
                                callback.a();
                                if (mediaCodec != null) {
                                    try {
                                        mediaCodec.start();
                                    }
                                    catch (IllegalStateException e) {
                                        synchronized (callback.a) {
                                            callback.m = e;
                                        }
                                    }
                                    catch (Exception ex2) {
                                        final IllegalStateException cause = new IllegalStateException((Throwable)ex2);
                                        synchronized (callback.a) {
                                            callback.m = cause;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                // Calls w on the e_2 in target1 with fields a and b of the target.
                final com.google.android.exoplayer2.drm.e_2.a_2 eventTarget = (com.google.android.exoplayer2.drm.e_2.a_2)this.target;
                ((com.google.android.exoplayer2.drm.e_2)this.target1).w(eventTarget.a, eventTarget.b);
                return;
            }
            case 2: {
                final l_2.a_2 handler = (l_2.a_2)this.target;
                final m5.e_2 value = (m5.e_2)this.target1;
                // Routes the value to S on the handler's owner b.
                final l_2 owner = handler.b;
                owner.S(value);
                return;
            }
            case 1: {
                ((ExtensionEmbeddingBackend.SplitListenerWrapper)this.target).getCallback().accept((List)this.target1);
                return;
            }
            case 0: {
                // Passes the completer to Camera2CameraControl.a with target as the control.
                Camera2CameraControl.a((Camera2CameraControl)this.target, (CallbackToFutureAdapter.Completer)this.target1);
                return;
            }
        }
    }
}
