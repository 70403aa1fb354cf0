package androidx.activity.compose;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * Passes each result to the onResult callback that the state holds now.
 */
public final class a_2 implements ActivityResultCallback {
    public final State a;

    public a_2(State state) {
        this.a = state;
    }

    @Override
    public final void onActivityResult(Object result) {
        ((Function1) a.getValue()).invoke(result);
    }
}
