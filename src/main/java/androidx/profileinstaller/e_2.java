/*
 * A Runnable whose a selects the action. With 0, the initializer in b runs installAfterDelay with
 * the context in c. With any other value, the counters in c go to c0 on the listener held by the
 * dispatcher in b.
 */
package androidx.profileinstaller;

import a7.q_2;

import android.content.Context;

import z6.d0_2;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(int id, Object first, Object second) {
        this.a = id;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((ProfileInstallerInitializer) this.b).installAfterDelay((Context) this.c);
                return;
            default:
                {
                    q_2.a_2 dispatcher = (q_2.a_2) this.b;
                    m5.e_2 counters = (m5.e_2) this.c;
                    q_2 listener = dispatcher.b;
                    int value = d0_2.a;
                    listener.c0(counters);
                    return;
                }
        }
    }
}
