package com.tv.myapplication;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.seldara.yedw.ui.main.ReadHelper;

import devin.Function.VPN.ArrayHelper;
import devin.Utils.VPN.SafeCalls;
import devin.Utils.VPN.AndroidCallGuard;
import devin.Utils.VPN.VpnHelper;

/**
 * This is a Handler tied to one enclosing MyImageView. Message handling reaches that view only
 * through outerOf(this).
 */
class MyImageView$1 extends Handler {
    /**
     * The array is read only through getEncodedShorts. Both message branches take slices of this
     * same array, so changing its length or order changes both results.
     */
    private static final short[] ENCODED_SHORTS = {25036, 21600, 20649, 21776, 29662, -27688, -29394, 30141, 29744, -31438,
            26953, 21469, -30775};
    /**
     * This is set once in the constructor and read only by outerOf.
     */
    final /* synthetic */ MyImageView this$0;

    // Each method below runs a flattened state machine: the state string selects the next step.
    MyImageView$1(MyImageView this$0) {
        // The no-argument Handler constructor takes the calling thread's Looper. This object must
        // therefore be built on a thread that has one, or construction throws.
        super();
        // The field is set before the state loop runs, so outerOf can read it from any later step.
        this.this$0 = this$0;
        long j = 0L;
        String state = "\u06e5\u06e5";
        while (true) {
            // The state string goes through getState and is XORed with a constant to pick a case.
            // Each method uses its own constant, so a state string copied into another method
            // selects a different case. A value that matches no case falls to default, which loops
            // again with the same state and never exits.
            switch (SafeCalls.getState(state) ^ 0x1ac607) {
                case 1998:
                    // Long.parseLong throws NumberFormatException unless the decoded text is a
                    // plain decimal long. Nothing here catches it, so it would leave the
                    // constructor.
                    j = Long.parseLong(VpnHelper.decodeText("nlX2kj9PtMDh0c"));
                    state = "\u06e3\u06e6\u06e6";
                    continue;
                case 2030:
                    break;
                case 27970:
                    state = AndroidCallGuard.count() <= 0 ? "\u06e4\u06e4" : "\u06e5\u06e5";
                    continue;
                case 28900:
                    System.out.println(j);
                    if (AndroidCallGuard.count() <= 0) {
                        ReadHelper.tick();
                        continue;
                    }
                    state = "\u06e5\u06e7\u06e0";
                    continue;
                // The constructor's loop ends only on this case. Every other path sets a state and
                // continues.
                case 30841:
                    return;
                case 1710759:
                    if (ReadHelper.tick() <= 0) {
                        if (ArrayHelper.length() > 0) {
                            state = "\u06e6\u06e3\u06e6";
                        }
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Cases that break out of the switch come here. This tail picks the next state from
            // the helper counters.
            if (ArrayHelper.length() <= 0) {
                ReadHelper.tick();
                continue;
            }
            state = "\u06e5\u06e7\u06e0";
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Only case 75 returns. Every step ends by choosing the next state, so each one must leave
        // a state that leads back to a reachable case.
        String state = "\u06df\u06e1\u06e4";
        Bitmap bitmap = null;
        int what = 0;
        Object[] values = null;
        Context ctx = null;
        int i2 = 0;
        Context ctx2 = null;
        int i3 = 0;
        short[] sArr = null;
        short[] sArr2 = null;
        while (true) {
            switch (SafeCalls.getState(state) ^ 0x1ac9c1) {
                case 75:
                    return;
                case 173:
                case 25088:
                case 25220:
                case 29443:
                    if (ArrayHelper.length() <= 0) {
                        ReadHelper.tick();
                        state = "\u06e2\u06e4\u06e4";
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e7";
                    continue;
                case 303:
                    // This step needs ctx and sArr loaded and values[2] and i3 set by earlier
                    // states. The slice bounds come from XORing the stored Integers with fixed
                    // constants, so changing either side shifts the range.
                    SafeCalls.sendResult(ReadHelper.buildMessage(ctx,
                            SafeCalls.copyRange(sArr, 0, ((Integer) values[2]).intValue() ^ 0x625450,
                            0x683970 ^ i3), 0));
                    state = "\u06e2\u06e5\u06e1";
                    continue;
                case 2212:
                    // Message.what picks the branch. The cases below test it against 1, 2 and 3 in
                    // turn.
                    if (what != 1) {
                        if (VpnHelper.nextOffset() >= 0) {
                            AndroidCallGuard.count();
                            continue;
                        }
                        state = "\u06e1\u06df\u06e5";
                        continue;
                    }
                    break;
                case 28285:
                    // When what equals 3 there is no break, so control falls through into case
                    // 2945.
                    if (what != 3) {
                        if (AndroidCallGuard.count() <= 0) {
                            AndroidCallGuard.count();
                            continue;
                        }
                        state = "\u06e0\u06e4\u06e6";
                        continue;
                    }
                case 2945:
                    state = "\u06e0\u06e8\u06e2";
                    continue;
                case 3272:
                    sArr = getEncodedShorts();
                    if (VpnHelper.nextOffset() >= 0) {
                        ReadHelper.tick();
                        continue;
                    }
                    state = "\u06e0\u06e5";
                    continue;
                case 25115:
                    ctx = AndroidCallGuard.contextOf(outerOf(this));
                    if (ArrayHelper.length() <= 0) {
                        AndroidCallGuard.count();
                        continue;
                    }
                    state = "\u06e7\u06df\u06e1";
                    continue;
                case 26438:
                    // When what equals 2 there is no break, so control falls through into case
                    // 25185.
                    if (what != 2) {
                        if (AndroidCallGuard.count() > 0) {
                            state = "\u06df\u06e5\u06e2";
                        }
                        continue;
                    }
                case 25185:
                    if (AndroidCallGuard.count() <= 0) {
                        ArrayHelper.length();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e1";
                    continue;
                case 25251:
                    if (AndroidCallGuard.count() <= 0) {
                        ReadHelper.tick();
                        state = "\u06e7\u06e0\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e5";
                    continue;
                case 25319:
                    values[0] = new Integer(9380875);
                    if (ArrayHelper.length() > 0) {
                        state = "\u06e1\u06e1\u06e3";
                    }
                    continue;
                case 26270:
                    values[4] = new Integer(1092506);
                    state = VpnHelper.nextOffset() >= 0 ? "\u06e3\u06e6\u06e4" : "\u06e3\u06e6\u06e3";
                    continue;
                case 26370:
                    values[1] = new Integer(6501789);
                    if (AndroidCallGuard.count() <= 0) {
                        ReadHelper.tick();
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e4";
                    continue;
                case 26375:
                    break;
                case 28288:
                    state = "\u06e0\u06e3\u06e8";
                    continue;
                case 28291:
                    // The five slots are filled one at a time by later states. Any step that
                    // writes values[i] must run after this one, or it throws NullPointerException.
                    values = new Object[5];
                    if (VpnHelper.nextOffset() >= 0) {
                        VpnHelper.nextOffset();
                        state = "\u06e2\u06e1\u06e4";
                        continue;
                    }
                    state = "\u06e3\u06e1\u06df";
                    continue;
                case 29732:
                    // The cast passes null but throws ClassCastException for any object that is
                    // not a Bitmap.
                    bitmap = (Bitmap) VpnHelper.messageObject(msg);
                    if (ArrayHelper.length() <= 0) {
                        continue;
                    }
                    state = "\u06e3\u06e2\u06e2";
                    continue;
                case 29768:
                    sArr2 = getEncodedShorts();
                    if (ReadHelper.tick() > 0) {
                        state = "\u06e2\u06e8\u06e3";
                    }
                    continue;
                case 30559:
                    what = SafeCalls.messageWhat(msg);
                    if (AndroidCallGuard.count() <= 0) {
                        ArrayHelper.length();
                        continue;
                    }
                    state = "\u06e6\u06e0\u06df";
                    continue;
                case 31388:
                    // A slot read before it is written is null and throws NullPointerException on
                    // unboxing. A slot holding anything other than an Integer throws
                    // ClassCastException.
                    i2 = ((Integer) values[0]).intValue();
                    if (ReadHelper.tick() <= 0) {
                        ReadHelper.tick();
                        continue;
                    }
                    state = "\u06e3\u06e2\u06e8";
                    continue;
                case 31425:
                    state = "\u06e5\u06e8\u06e1";
                    continue;
                case 31450:
                    state = "\u06df\u06e1\u06e4";
                    continue;
                case 31551:
                    state = "\u06e8\u06e4\u06e8";
                    continue;
                case 32543:
                    ctx2 = AndroidCallGuard.contextOf(outerOf(this));
                    state = "\u06e5\u06df\u06e3";
                    continue;
                case 32545:
                    state = "\u06e2\u06e5\u06e3";
                    continue;
                case 32640:
                    values[3] = new Integer(6832049);
                    state = "\u06e3\u06e5";
                    continue;
                case 32674:
                    // The bitmap is passed as it is, including null.
                    SafeCalls.showBitmap(outerOf(this), bitmap);
                    if (VpnHelper.nextOffset() >= 0) {
                        AndroidCallGuard.count();
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e7";
                    continue;
                case 32680:
                    // This step needs ctx2 and sArr2, values[1] and values[4], and i2 taken from
                    // values[0], all set by earlier states. The three numeric arguments are each a
                    // stored Integer XORed with a constant.
                    SafeCalls.sendResult(ReadHelper.buildMessage(ctx2,
                            VpnHelper.decodeBytes(sArr2, 0x63359a ^ ((Integer) values[1]).intValue(),
                            ((Integer) values[4]).intValue() ^ 0x10ab9c, 0x8f2ee7 ^ i2), 0));
                    if (VpnHelper.nextOffset() >= 0) {
                        ReadHelper.tick();
                        state = "\u06e3\u06e6\u06e4";
                        continue;
                    }
                    state = "\u06df\u06e1\u06e3";
                    continue;
                case 1709475:
                    values[2] = new Integer(6444119);
                    if (SafeCalls.sign() < 0) {
                        state = "\u06e0\u06e2\u06e8";
                    }
                    continue;
                case 1709508:
                    i3 = ((Integer) values[3]).intValue();
                    if (SafeCalls.sign() >= 0) {
                        state = "\u06e0\u06e6\u06e3";
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e6";
                    continue;
                default:
                    continue;
            }
            if (ReadHelper.tick() <= 0) {
                AndroidCallGuard.count();
                continue;
            }
            state = "\u06e5\u06e2\u06e2";
        }
    }

    /**
     * This returns the static array itself, not a copy. A caller that writes into it changes what
     * every later call sees.
     */
    public static short[] getEncodedShorts() {
        String state = "\u06df\u06e0\u06e4";
        short[] result = null;
        short[] local = null;
        while (true) {
            switch (SafeCalls.getState(state) ^ 0x1aa746) {
                case 101:
                    if (AndroidCallGuard.count() > 0) {
                        state = VpnHelper.nextOffset() >= 0 ? "\u06e5\u06e3\u06e6" : "\u06e8\u06e4\u06e6";
                        continue;
                    }
                    break;
                case 252:
                    return result;
                case 6436:
                case 6476:
                    state = ArrayHelper.length() <= 0 ? "\u06e6\u06e6\u06e7" : "\u06df\u06e5\u06e0";
                    continue;
                case 7430:
                    if (ReadHelper.tick() <= 0) {
                        AndroidCallGuard.count();
                        continue;
                    }
                    state = "\u06df\u06e0\u06e4";
                    continue;
                case 7438:
                    if (ReadHelper.tick() <= 0) {
                        VpnHelper.nextOffset();
                        result = local;
                        continue;
                    }
                    state = "\u06df\u06e5\u06e0";
                    result = local;
                    continue;
                case 25132:
                    break;
                case 26147:
                    state = "\u06e5\u06e3\u06e8";
                    continue;
                case 28170:
                    state = "\u06e6\u06e0\u06df";
                    result = null;
                    continue;
                case 28204:
                    // This is the only step that takes the static array. The result gets it only
                    // after the step that copies local into result.
                    local = ENCODED_SHORTS;
                    state = "\u06e4\u06e3\u06e7";
                    continue;
                case 1735652:
                    state = "\u06e8\u06e3\u06e7";
                    continue;
                default:
                    continue;
            }
            state = "\u06e5\u06e7";
        }
    }

    /**
     * The argument is cast to MyImageView$1, so any other type throws ClassCastException and null
     * throws NullPointerException.
     */
    public static MyImageView outerOf(Object obj) {
        String state = "\u06e3\u06e8\u06e7";
        MyImageView mine = null;
        MyImageView local = null;
        while (true) {
            switch (SafeCalls.getState(state) ^ 0x1abac5) {
                case 3073:
                    state = "\u06e5\u06e1";
                    continue;
                case 3297:
                    if (AndroidCallGuard.count() <= 0) {
                        ArrayHelper.length();
                        continue;
                    }
                    state = "\u06e3\u06e8\u06e7";
                    continue;
                case 3547:
                    // This is the only exit. It returns whatever mine holds at that point.
                    return mine;
                case 3559:
                    if (VpnHelper.nextOffset() <= 0) {
                        if (VpnHelper.nextOffset() < 0) {
                            state = "\u06e1\u06df\u06e6";
                        }
                        continue;
                    }
                    break;
                case 5197:
                    local = ((MyImageView$1) obj).this$0;
                    state = "\u06df\u06e0\u06e5";
                    continue;
                case 5630:
                    if (VpnHelper.nextOffset() < 0) {
                        state = "\u06e7\u06e3\u06e6";
                    }
                    continue;
                case 7486:
                case 32591:
                    if (SafeCalls.sign() < 0) {
                        state = "\u06e3\u06e8\u06e3";
                    }
                    continue;
                case 7649:
                    state = "\u06e3\u06e8\u06e3";
                    // This is the only step that sets mine to the enclosing view. Case 1730137
                    // resets it to null, so the value returned depends on which of the two ran
                    // last.
                    mine = local;
                    continue;
                case 29195:
                    break;
                case 1730137:
                    if (ArrayHelper.length() <= 0) {
                        mine = null;
                        continue;
                    }
                    state = "\u06e1\u06e5\u06df";
                    mine = null;
                    continue;
                default:
                    continue;
            }
            state = SafeCalls.sign() >= 0 ? "\u06e1\u06e0\u06e7" : "\u06e3\u06e5\u06e6";
        }
    }
}
