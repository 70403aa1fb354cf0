package androidx.activity.compose;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;

/**
 * Passes each result to the launcher helper together with the held state.
 */
public final class a_2 implements ActivityResultCallback {
    public final State a;

    public a_2(State state) {
        this.a = state;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResultRegistryKt$rememberLauncherForActivityResult$1.a(a, result);
    }
}
