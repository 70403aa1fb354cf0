// Stand-in for zxing-lite's CaptureFragment (not served here): c is the torch view, d the camera
// scan that L() (initCameraScan) makes with this fragment as its callback; M(result) is the
// result callback, false leaving the result unhandled. No camera preview is shown.
package com.king.zxing;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.google.zxing.Result;

public class CaptureFragment extends Fragment implements a_2.a_3 {
    public View c;
    public b_2 d;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L();
    }

    public void L() {
        d = new b_2(this);
    }

    @Override
    public boolean M(Result result) {
        return false;
    }
}
