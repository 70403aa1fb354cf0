// Stand-in for zxing-lite's DefaultCameraScan (not served here): the fields the code reads. There is
// no camera device here, so f (the bound camera) stays null and no frame is analyzed; c(result)
// hands a decoded result to the callback l.
package com.king.zxing;

import androidx.camera.core.Camera;
import androidx.lifecycle.MutableLiveData;
import com.google.zxing.Result;

public final class b_2 extends a_2 {
    public Camera f;
    public d9.a_2 h;
    public volatile boolean i = true;
    public volatile boolean j;
    public final MutableLiveData<Result> k = new MutableLiveData<>();
    public a_2.a_3 l;
    public f9.b_2 m;
    public int o;

    public b_2(a_2.a_3 callback) {
        this.l = callback;
    }

    public void c(Result result) {
        if (l != null && l.M(result)) {
            j = false;
        }
    }
}
