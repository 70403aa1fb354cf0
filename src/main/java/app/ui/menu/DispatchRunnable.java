/*
 * Runnable that carries a kind and two untyped objects and casts them to the types that kind needs
 * when it runs. Kind 0 pads a ReadMenu's title bar, kind 1 forwards an event to dispatcher.b.W,
 * and any other kind calls D on the second object with the dispatcher's a and b. The objects
 * passed in must match the kind, or the cast fails with a ClassCastException.
 */
package app.ui.menu;

import android.content.res.Resources;

import app.util2.AppUtils;

import com.seldara.yedw.databinding.ViewReadMenuBinding;
import com.seldara.yedw.ui.book.read.ReadMenu;
import com.seldara.yedw.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    @Override
    public final void run() {
        switch (kind) {

            // Pads the title bar by 15dp on all four sides.
            case 0: {
                ViewReadMenuBinding binding = (ViewReadMenuBinding) first;
                ReadMenu readMenu = (ReadMenu) second;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Intrinsics.checkNotNullParameter(readMenu, "this$0");
                // top padding also leaves room for the status bar
                Resources resources = ViewExtensionsKt.getActivity(readMenu).getResources();
                // setPadding takes left, top, right, bottom. If the platform has no
                // "status_bar_height" dimen, getIdentifier returns 0 and getDimensionPixelSize
                // throws.
                binding.titleBar.setPadding(AppUtils.INSTANCE.dpToPx(ViewExtensionsKt.getActivity(readMenu), 15.0),
                        resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
                                + AppUtils.INSTANCE.dpToPx(ViewExtensionsKt.getActivity(readMenu), 15.0),
                        AppUtils.INSTANCE.dpToPx(ViewExtensionsKt.getActivity(readMenu), 15.0),
                        AppUtils.INSTANCE.dpToPx(ViewExtensionsKt.getActivity(readMenu), 15.0));
                break;
            }

            case 1: {
                k5.l_2.a_2 dispatcher = (k5.l_2.a_2) this.first;
                m5.e_2 event = (m5.e_2) this.second;
                dispatcher.getClass();
                // The empty block blocks until no other thread holds the event's monitor, and the
                // lock makes writes done under that monitor visible here before W reads the event.
                synchronized (event) {
                }
                // The dispatcher's b field is read only after the monitor step above.
                k5.l_2 target = dispatcher.b;
                target.W(event);
                break;
            }

            default: {
                com.google.android.exoplayer2.drm.e_2.a_2 dispatcher = (com.google.android.exoplayer2.drm.e_2.a_2) this.first;
                ((com.google.android.exoplayer2.drm.e_2) this.second).D(dispatcher.a, dispatcher.b);
                break;
            }
        }
    }

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
