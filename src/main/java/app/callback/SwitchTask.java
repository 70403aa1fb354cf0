/*
 * A Runnable that performs one deferred action picked by kind, casting target and target1 to the
 * types that branch needs. Kind 2 applies an update to a b0_2 instance: it subtracts the update's
 * c from s and calls E only once s reaches zero. Fields t, u and v carry values from earlier
 * updates into that call. Kinds 0 and 1 forward to CameraX and fragment strict-mode listeners, and
 * the default passes an exception to z.
 */
package app.callback;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import i5.b0_2;
import i5.c1_2;
import i5.d0_2;
import i5.n1_2;
import i5.y0_2;

import java.util.Arrays;
import java.util.List;

import k5.l_2;

public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target, target1;
    public SwitchTask(final int kind, final Object target, final Object session) {
        this.kind = kind;
        this.target = target;
        this.target1 = session;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Unlisted kinds treat target1 as an Exception and pass it to z on handler.b.
                final l_2.a_2 handler = (l_2.a_2)this.target;
                final Exception ex = (Exception)this.target1;
                final l_2 owner = handler.b;
                owner.z(ex);
                return;
            }
            case 2: {
                final b0_2 player = (b0_2)this.target;
                final d0_2.d update = (d0_2.d)this.target1;
                // For example, s=3 and c=2 leaves 1, so this update only records its t and v
                // values; a later update with c=1 reaches 0 and triggers E.
                player.s -= update.c;
                boolean discontinuity = false;
                // t and v persist across updates until s reaches zero, and u records that t was
                // set so the final call still reports it.
                if (update.d) {
                    player.t = update.e;
                    player.u = true;
                }
                if (update.f) {
                    player.v = update.g;
                }
                if (player.s == 0) {
                    final n1_2 timeline = update.b.a;
                    // When p() is false on the current state's timeline but true on the new one, B
                    // and C are reset to -1 and 0.
                    if (!player.A.a.p() && timeline.p()) {
                        player.B = -1;
                        player.C = 0L;
                    }
                    if (!timeline.p()) {
                        final List asList = Arrays.asList(((c1_2)timeline).j);
                        // z6.a_2.e receives whether the timeline's array j has one entry per
                        // element of l; the loop then pairs them by index.
                        z6.a_2.e(asList.size() == player.l.size());
                        for (int i = 0; i < asList.size(); ++i) {
                            ((b0_2.a_2)player.l.get(i)).b = (n1_2)asList.get(i);
                        }
                    }
                    // position keeps this initial value unless u is set and the update's b or d
                    // differs from b or s of the current state A.
                    long position = -9223372036854775807L;
                    if (player.u) {
                        if (!update.b.b.equals(player.A.b) || update.b.d != player.A.s) {
                            boolean changed = true;
                            if (changed) {
                                // If p() or b.a() is true, the update's own d is used; otherwise
                                // timeline.g is called with the uid and k, and d is offset by k.e.
                                if (timeline.p() || update.b.b.a()) {
                                    position = update.b.d;
                                }
                                else {
                                    final y0_2 info = update.b;
                                    final Object uid = info.b.a;
                                    final long d2 = info.d;
                                    timeline.g(uid, player.k);
                                    position = d2 + player.k.e;
                                }
                            }
                            discontinuity = changed;
                        }
                        else {
                            discontinuity = false;
                        }
                    }
                    // u is cleared before E so a later update does not reuse it; E gets the new
                    // state, v, the discontinuity flag, t and position.
                    player.u = false;
                    player.E(update.b, 1, player.v, false, discontinuity, player.t, position, -1);
                }
                return;
            }
            case 1: {
                ((FragmentStrictMode.Policy)this.target).getListener$fragment_release().onViolation((Violation)this.target1);
                return;
            }
            case 0: {
                // Passes the completer to Camera2CameraControl.b with target as the control.
                Camera2CameraControl.b((Camera2CameraControl)this.target, (CallbackToFutureAdapter.Completer)this.target1);
                return;
            }
        }
    }
}
