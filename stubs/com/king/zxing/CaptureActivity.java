// Stand-in for zxing-lite's CaptureActivity (not served here): b is the torch view, c the camera
// scan; the code reads nothing else. No camera preview is shown.
package com.king.zxing;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements a_2.a_3 {
    public View b;
    public b_2 c;

    @Override
    public boolean M(Result result) {
        return false;
    }
}
