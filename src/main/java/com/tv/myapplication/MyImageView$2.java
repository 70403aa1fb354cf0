/*
 * Runs a worker thread for a MyImageView that downloads data over HTTP and hands the result back
 * to the view. The thread opens a connection to the view's URL, sets a timeout, and writes a body
 * built from a short code table. On a 200 response it reads the stream in 1024-byte chunks into a
 * byte buffer, builds two input streams from that buffer, decodes one into a bitmap and passes the
 * other to the view. A Message with what set to 1 and a bitmap as obj goes to the view's handler,
 * while IOExceptions are logged and reported as an empty message with a failure code. Every method
 * runs a loop in which a state string, mapped through SafeCalls.keyOf and an XOR constant, picks
 * the switch case to run; viewOf, urlOf, handlerOf and loadCodeTable give that loop the outer
 * view's fields and the table.
 */
package com.tv.myapplication;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.seldara.yedw.ui.main.ReadHelper;

import devin.Function.VPN.ArrayHelper;
import devin.Utils.VPN.SafeCalls;
import devin.Utils.VPN.AndroidCallGuard;
import devin.Utils.VPN.VpnHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Background thread that downloads the image of the outer view and posts the
 * decoded bitmap to the view's handler.
 */
class MyImageView$2 extends Thread {
    /**
     * Three-element table that loadCodeTable hands out. run passes it to ArrayHelper.decodeCodes
     * to build the body written to the connection.
     */
    private static final short[] codeTable = {1474, 1472, 1489};
    /**
     * The view this thread serves; viewOf reads it back from an Object, so the static helpers can
     * reach the view's handler, URL and stream setter.
     */
    final MyImageView outer;

    /**
     * The field is assigned before the loop, so outer is set even if the loop body throws. The
     * loop leaves only through the return in case 29554; the other cases just call guard methods,
     * pick the next state, or look up and print a string.
     */
    MyImageView$2(MyImageView outer) {
        super();
        this.outer = outer;
        String text = null;
        // Each pass maps this string through SafeCalls.keyOf, XORs it with 0x1aba5f, and uses the
        // result as the switch label. A case that leaves state unchanged runs again on the next
        // pass and repeats its guard call until the guard result changes.
        String state = "\u06df\u06e2\u06df";
        while (true) {
            switch (SafeCalls.keyOf(state) ^ 0x1aba5f) {
                case 88:
                    // While remaining() is not positive, only probe() is called and state is left
                    // as it is. The loop then returns here, so it waits for the guard to report a
                    // positive value.
                    if (AndroidCallGuard.remaining() <= 0) {
                        SafeCalls.probe();
                        continue;
                    }
                    state = "\u06df\u06e2\u06df";
                    continue;
                case 7427:
                    if (ArrayHelper.count() <= 0) {
                        state = "\u06e6\u06e0\u06e1";
                        continue;
                    }
                    // break leaves the switch rather than the loop, so the shared tail after the
                    // switch picks the next state.
                    break;
                case 29554:
                    return;
                case 31544:
                    // text is set only here and printed in case 1730171. If that case ran first,
                    // println would receive null and print the word null.
                    text = ArrayHelper.lookup("WRlnIXTggEBI1I");
                    if (ReadHelper.size() <= 0) {
                        VpnHelper.check();
                        state = "\u06e6\u06e6\u06e3";
                        continue;
                    }
                    state = "\u06e1\u06e5";
                    continue;
                case 31546:
                    break;
                case 1730171:
                    // Output goes to standard output, not to the Android log.
                    System.out.println(text);
                    if (ArrayHelper.count() <= 0) {
                        AndroidCallGuard.remaining();
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e7";
                    continue;
                default:
                    continue;
            }
            // This tail runs only after a case breaks. The next state depends on whether
            // AndroidCallGuard.remaining() is positive.
            if (AndroidCallGuard.remaining() <= 0) {
                AndroidCallGuard.remaining();
                state = "\u06e6\u06e6\u06e6";
                continue;
            }
            state = "\u06e8\u06e2\u06e7";
        }
    }

    /**
     * result is set only by case 7611, which copies table, and table is set only by case 5798.
     * Case 1734650 resets result to null, so the value returned by case 7614 depends on which of
     * these cases ran last before it; it is either codeTable or null.
     */
    public static short[] loadCodeTable() {
        String state = "\u06e0\u06df\u06e3";
        short[] result = null;
        short[] table = null;
        while (true) {
            // The XOR constant differs in each method, so the same state string can select
            // different cases in different methods.
            switch (SafeCalls.keyOf(state) ^ 0x1aab40) {
                case 388:
                    // Two separate probe() calls are made, and the state changes only if the
                    // second one is negative. A non-positive first result with a non-negative
                    // second one repeats this case.
                    if (SafeCalls.probe() <= 0) {
                        if (SafeCalls.probe() < 0) {
                            state = "\u06e5\u06e2\u06e3";
                        }
                        continue;
                    }
                    break;
                case 1055:
                    if (SafeCalls.probe() < 0) {
                        state = "\u06e0\u06df\u06e3";
                    }
                    continue;
                case 3297:
                    if (AndroidCallGuard.remaining() <= 0) {
                        ReadHelper.size();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e2";
                    continue;
                case 4421:
                case 6627:
                    if (ReadHelper.size() <= 0) {
                        VpnHelper.check();
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e2";
                    continue;
                case 4576:
                    break;
                case 5798:
                    // Only the array reference is stored. Callers get the shared static array, so
                    // writing to the returned array changes what every later call returns.
                    table = codeTable;
                    if (SafeCalls.probe() >= 0) {
                        ArrayHelper.count();
                        continue;
                    }
                    state = "\u06e3\u06e7\u06df";
                    continue;
                case 7611:
                    state = "\u06e3\u06e7\u06e2";
                    // The state is set before result in this case. Both assignments happen within
                    // the same pass, so their order has no effect.
                    result = table;
                    continue;
                case 7614:
                    return result;
                case 28000:
                    state = "\u06e6\u06e0";
                    continue;
                case 1734650:
                    if (VpnHelper.check() >= 0) {
                        ArrayHelper.count();
                        state = "\u06df\u06e7\u06e5";
                        result = null;
                        continue;
                    }
                    state = "\u06df\u06e4\u06e6";
                    result = null;
                    continue;
                default:
                    continue;
            }
            // Tail for the cases that break; it waits on ReadHelper.size() before moving to the
            // next state.
            if (ReadHelper.size() <= 0) {
                ReadHelper.size();
                continue;
            }
            state = "\u06e7\u06e8\u06e1";
        }
    }

    /**
     * Reads the view's handler through MyImageView.getHandler. Case 2281 fills handler, case 3270
     * copies it into result, and case 29291 clears result. The value returned by case 3111 is
     * whichever of these ran last, so it can be null.
     */
    public static Handler handlerOf(Object obj) {
        String state = "\u06e3\u06e4\u06e5";
        Handler result = null;
        Handler handler = null;
        while (true) {
            switch (SafeCalls.keyOf(state) ^ 0x1abaa1) {
                case 124:
                case 29265:
                    state = "\u06e3\u06e3\u06e6";
                    continue;
                case 2278:
                    if (VpnHelper.check() < 0) {
                        state = "\u06e3\u06e4\u06e5";
                    }
                    continue;
                case 2281:
                    // The cast throws ClassCastException for any object that is not a MyImageView.
                    // A null argument passes the cast and goes on to getHandler.
                    handler = MyImageView.getHandler((MyImageView) obj);
                    if (SafeCalls.probe() < 0) {
                        state = "\u06e3\u06e2\u06e6";
                    }
                    continue;
                case 3077:
                    if (AndroidCallGuard.remaining() > 0) {
                        if (ReadHelper.size() <= 0) {
                            ReadHelper.size();
                            continue;
                        }
                        state = "\u06e2\u06df\u06e5";
                        continue;
                    }
                    break;
                case 3111:
                    return result;
                case 3270:
                    state = "\u06e3\u06e3\u06e6";
                    result = handler;
                    continue;
                case 29291:
                    state = "\u06e8\u06e6\u06e4";
                    result = null;
                    continue;
                case 29447:
                    // probe() alone chooses between two follow-up states here.
                    state = SafeCalls.probe() >= 0 ? "\u06df\u06e5\u06e0" : "\u06e4\u06e8\u06e1";
                    continue;
                case 31689:
                    break;
                case 1730174:
                    state = VpnHelper.check() >= 0 ? "\u06e3\u06e6\u06e4" : "\u06e8\u06df\u06e1";
                    continue;
                default:
                    continue;
            }
            // While VpnHelper.check() is non-negative, the tail keeps state unchanged and the same
            // case runs again.
            if (VpnHelper.check() >= 0) {
                ArrayHelper.count();
                continue;
            }
            state = "\u06e7\u06e6";
        }
    }

    /**
     * Returns the view's URL string, using the same pattern as handlerOf. Case 30014 reads the
     * URL, case 7263 copies it into result on both branches, and case 30280 resets result to null.
     * run passes the returned value straight to new URL.
     */
    public static String urlOf(Object obj) {
        String state = "\u06e0\u06e6\u06e8";
        String result = null;
        String url = null;
        while (true) {
            switch (SafeCalls.keyOf(state) ^ 0x1ab700) {
                case 352:
                case 7200:
                    if (ArrayHelper.count() <= 0) {
                        VpnHelper.check();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e3";
                    continue;
                case 509:
                    if (AndroidCallGuard.remaining() <= 0) {
                        AndroidCallGuard.remaining();
                        continue;
                    }
                    state = "\u06e6\u06df\u06e1";
                    continue;
                case 3334:
                    return result;
                case 3494:
                    if (ReadHelper.size() <= 0) {
                        ArrayHelper.count();
                        continue;
                    }
                    state = "\u06e3\u06e2\u06df";
                    continue;
                case 4131:
                    if (SafeCalls.probe() >= 0) {
                        AndroidCallGuard.remaining();
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e8";
                    continue;
                case 7263:
                    if (SafeCalls.probe() >= 0) {
                        VpnHelper.check();
                        state = "\u06e8\u06e2\u06e5";
                        // result takes url on both branches; only the next state depends on
                        // probe().
                        result = url;
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e3";
                    result = url;
                    continue;
                case 7330:
                    if (SafeCalls.probe() < 0) {
                        if (SafeCalls.probe() < 0) {
                            state = "\u06e6\u06e7\u06df";
                        }
                        continue;
                    }
                    break;
                case 30014:
                    // Like handlerOf, this cast rejects any object that is not a MyImageView.
                    url = MyImageView.getUrl((MyImageView) obj);
                    state = "\u06e0\u06e4\u06e3";
                    continue;
                case 30280:
                    state = "\u06e4\u06e6\u06e8";
                    result = null;
                    continue;
                case 1731577:
                    break;
                default:
                    continue;
            }
            if (ArrayHelper.count() <= 0) {
                SafeCalls.probe();
                state = "\u06e1\u06e6";
                continue;
            }
            state = "\u06e3\u06e7\u06e1";
        }
    }

    /**
     * Returns the outer view of a MyImageView$2. run calls it with this before each access to the
     * view. Case 5242 reads outer, case 78 copies it into result, and case 4865 clears result, so
     * the value returned by case 28420 can be null if the clearing case ran last.
     */
    public static MyImageView viewOf(Object obj) {
        String state = "\u06e4\u06e3\u06df";
        MyImageView result = null;
        MyImageView view = null;
        while (true) {
            switch (SafeCalls.keyOf(state) ^ 0x1aaec7) {
                case 78:
                    if (AndroidCallGuard.remaining() <= 0) {
                        ArrayHelper.count();
                        result = view;
                        continue;
                    }
                    state = "\u06e6\u06e3\u06e0";
                    result = view;
                    continue;
                case 4865:
                    if (VpnHelper.check() >= 0) {
                        state = "\u06e8\u06e2\u06e8";
                        result = null;
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e3";
                    result = null;
                    continue;
                case 4973:
                case 26540:
                    state = VpnHelper.check() >= 0 ? "\u06e6\u06e5\u06e1" : "\u06e6\u06e3\u06e0";
                    continue;
                case 5242:
                    // The cast needs a MyImageView$2 instance; any other type throws
                    // ClassCastException.
                    view = ((MyImageView$2) obj).outer;
                    if (VpnHelper.check() >= 0) {
                        ReadHelper.size();
                        continue;
                    }
                    state = "\u06e1\u06df\u06e7";
                    continue;
                case 5255:
                    if (AndroidCallGuard.remaining() > 0) {
                        if (ReadHelper.size() <= 0) {
                            ReadHelper.size();
                            state = "\u06e6\u06e7\u06df";
                            continue;
                        }
                        state = "\u06e4\u06e7\u06e0";
                        continue;
                    }
                    break;
                case 6630:
                    break;
                case 26156:
                    state = "\u06e8\u06e4\u06e7";
                    continue;
                case 26573:
                    if (SafeCalls.probe() >= 0) {
                        ArrayHelper.count();
                        continue;
                    }
                    state = "\u06e5\u06e1\u06e2";
                    continue;
                case 28420:
                    return result;
                case 1733927:
                    if (ArrayHelper.count() <= 0) {
                        ReadHelper.size();
                        state = "\u06df\u06e8";
                        continue;
                    }
                    state = "\u06e4\u06e3\u06df";
                    continue;
                default:
                    continue;
            }
            // Every case that breaks falls to this line, which sets one fixed next state without a
            // guard.
            state = "\u06e8\u06e1\u06e3";
        }
    }

    /**
     * Each case does one step and then picks the next state, so every value that passes between
     * steps is kept in the locals below. Several cases read values that other cases fill: keys
     * (from cases 1729182 and 226), message (from case 1710430) and connection (from case
     * 1711867). If a reader runs before its writer, it hits a null and throws a
     * NullPointerException.
     */
    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        Bitmap bitmap = null;
        String state = "\u06e5\u06e3\u06e1";
        HttpURLConnection connection = null;
        Object[] keys = null;
        int keySeed = 0;
        short[] codes = null;
        ByteArrayOutputStream buffer = null;
        InputStream input = null;
        int count = 0;
        byte[] chunk = null;
        IOException error = null;
        ByteArrayInputStream decodeInput = null;
        ByteArrayInputStream viewInput = null;
        Bitmap resultBitmap = null;
        Bitmap directBitmap = null;
        Message message = null;
        while (true) {
            IOException readError;
            // Cases that end with break readFailed skip the general failure handler at the end of
            // the switch and go to the read-failure code after this block.
            readFailed: {
                // Set by catch clauses that use a plain break. That break leaves only the switch,
                // so control reaches the logging and failure message right after it.
                IOException failure;
                switch (SafeCalls.keyOf(state) ^ 0xdc9d) {
                    case 65:
                        if (AndroidCallGuard.remaining() > 0) {
                            state = "\u06e6\u06e8\u06e8";
                        }
                        continue;
                    case 226:
                        // Slots 0, 4 and 2 are filled here and slots 3 and 1 in case 1729182. Each
                        // value is later combined with a fixed XOR mask where it is used: slot 0
                        // for the timeout, slot 4 for the success message, slot 2 for the failure
                        // message, slot 1 and slot 3 for the body.
                        keys[0] = new Integer(4943556);
                        keys[4] = new Integer(6733861);
                        keys[2] = new Integer(5187775);
                        if (VpnHelper.check() >= 0) {
                            ArrayHelper.count();
                            state = "\u06df\u06e5\u06e1";
                            continue;
                        }
                        state = "\u06e7\u06e3";
                        continue;
                    case 1709332:
                        try {
                            // A failure while closing the buffer is treated as a read-side
                            // failure: it is recorded and reported to the handler.
                            AndroidCallGuard.close(buffer);
                        } catch (IOException caught) {
                            // The exception is stored in readError, and the labeled break sends it
                            // to the read-failure path.
                            readError = caught;
                            break readFailed;
                        }
                        if (ArrayHelper.count() <= 0) {
                            SafeCalls.probe();
                            continue;
                        }
                        state = "\u06e3\u06e3\u06e0";
                        continue;
                    case 1709402:
                        try {
                            // Java rejects a catch for a checked exception that its try body
                            // cannot throw. This throw never executes, but it keeps the catch for
                            // IOException legal.
                            if (false) {
                                throw (IOException) null;
                            }
                            // Decodes a bitmap straight from the network stream, not from the
                            // buffered copies. Case 1730078 can then make it the bitmap put into
                            // the message.
                            directBitmap = SafeCalls.decode(viewOf(this), input);
                            state = "\u06e4\u06e5\u06e4";
                            continue;
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                    case 1709491:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Sends an empty message to the view's handler. Its what code comes
                            // from keys[4] with a fixed mask, so keys must already be filled.
                            ReadHelper.sendEmptyMessage(handlerOf(viewOf(this)),
                                    ((Integer) keys[4]).intValue() ^ 0x66c026);
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        state = ArrayHelper.count() <= 0 ? "\u06e7\u06e5\u06e5" : "\u06e7\u06e7\u06e3";
                        continue;
                    case 1709527:
                    case 1709566:
                    case 1710423:
                        state = "\u06e6\u06e2\u06e5";
                        continue;
                    case 1710430:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Cases 1711382, 1729878 and 1711807 set what, set obj and send this
                            // message, so they all need this case to have run first.
                            message = AndroidCallGuard.obtainMessage();
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        if (AndroidCallGuard.remaining() <= 0) {
                            continue;
                        }
                        state = "\u06e4\u06df\u06e6";
                        continue;
                    case 1710483:
                        if (ReadHelper.size() <= 0) {
                            AndroidCallGuard.remaining();
                            continue;
                        }
                        state = "\u06df\u06e4\u06e6";
                        continue;
                    case 1710517:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // loadCodeTable can return null, depending on the cases it ran. In
                            // that case codes reaches decodeCodes as null.
                            codes = loadCodeTable();
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        if (SafeCalls.probe() >= 0) {
                            VpnHelper.check();
                            state = "\u06e4\u06e3\u06e5";
                            continue;
                        }
                        state = "\u06e3\u06e6\u06df";
                        continue;
                    case 1710554:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Closes the network input stream. An IOException here takes the
                            // general failure path, not the read-failure path.
                            SafeCalls.close(input);
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        if (ReadHelper.size() <= 0) {
                            AndroidCallGuard.remaining();
                            continue;
                        }
                        state = "\u06e6\u06e4\u06e0";
                        continue;
                    case 1710750:
                        if (AndroidCallGuard.remaining() > 0) {
                            state = "\u06e8\u06e4\u06df";
                        }
                        continue;
                    case 1711382:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The bitmap message uses the literal 1. The empty success and failure
                            // messages instead use codes derived from keys.
                            message.what = 1;
                            state = "\u06e6\u06e6\u06e2";
                            continue;
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                    case 1711412:
                        return;
                    case 1711444:
                        state = "\u06e8\u06e7\u06e6";
                        continue;
                    case 1711487:
                        if (SafeCalls.probe() < 0) {
                            state = "\u06e8\u06e3\u06e5";
                        }
                        continue;
                    case 1711603:
                    case 1730196:
                        if (ReadHelper.size() > 0) {
                            state = "\u06e2\u06e5\u06df";
                        }
                        continue;
                    case 1711772:
                        // keep copying while the stream still returns data
                        if (count > -1) {
                            // A count of -1, the InputStream end-of-stream value, ends the copy
                            // loop. A zero count still counts as data and goes on to another read.
                            if (AndroidCallGuard.remaining() <= 0) {
                                VpnHelper.check();
                                continue;
                            }
                            state = "\u06e5\u06e1\u06df";
                            continue;
                        }
                        state = "\u06e8\u06e5\u06e6";
                        continue;
                    case 1711807:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Sends the filled message to the view's handler, which handles it on
                            // the handler's own thread.
                            SafeCalls.sendMessage(handlerOf(viewOf(this)), message);
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        state = ReadHelper.size() <= 0 ? "\u06e3\u06df\u06e3" : "\u06e7\u06e1\u06e1";
                        continue;
                    case 1711867:
                        try {
                            // new URL throws MalformedURLException, a subclass of IOException, so
                            // a badly formed URL is handled by the same catch as a connection
                            // failure.
                            connection = (HttpURLConnection) AndroidCallGuard.openConnection(new URL(urlOf(viewOf(this))));
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        // After the connection opens, probe() picks one of two follow-up states;
                        // neither branch retries the open.
                        if (SafeCalls.probe() >= 0) {
                            VpnHelper.check();
                            state = "\u06e2\u06e4\u06e4";
                            continue;
                        }
                        state = "\u06e7\u06e0\u06e1";
                        continue;
                    case 1728817:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The second buffered copy goes to the view. This leaves decodeInput
                            // free for the separate decode in case 1731223.
                            ReadHelper.setStream(viewOf(this), viewInput);
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        if (SafeCalls.probe() >= 0) {
                            state = "\u06e2\u06e8\u06e2";
                            // Both branches choose the buffer-decoded bitmap for the message; only
                            // the next state differs.
                            resultBitmap = bitmap;
                            continue;
                        }
                        state = "\u06e7\u06df\u06e6";
                        resultBitmap = bitmap;
                        continue;
                    case 1728862:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Only the first count bytes of chunk hold new data, so only those are
                            // appended to the buffer. Any older bytes beyond count are ignored.
                            SafeCalls.readFully(buffer, chunk, 0, count);
                        } catch (IOException caught) {
                            // Errors while reading or appending data take the read-failure path.
                            // That path sends the failure message now and logs the exception
                            // later, in case 1735646.
                            readError = caught;
                            break readFailed;
                        }
                        if (SafeCalls.probe() >= 0) {
                            AndroidCallGuard.remaining();
                            state = "\u06e5\u06e7";
                            continue;
                        }
                        state = "\u06e2\u06e7\u06e8";
                        continue;
                    case 1728894:
                        state = "\u06e8\u06e2\u06e8";
                        continue;
                    case 1729182:
                        // Creates the five-slot array used for the key values. Slots 3 and 1 are
                        // filled here and the other three in case 226.
                        keys = new Object[5];
                        keys[3] = new Integer(1444321);
                        keys[1] = new Integer(5365398);
                        state = "\u06e4\u06e3";
                        continue;
                    case 1729878:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // obj receives whichever bitmap was last placed in resultBitmap: the
                            // one decoded from the buffer or the one decoded from the stream. It
                            // is null if neither assignment ran.
                            message.obj = resultBitmap;
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        if (ReadHelper.size() > 0) {
                            state = "\u06e6\u06e1\u06e6";
                        }
                        continue;
                    case 1729880:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The body comes from the code table. decodeCodes gets a start index
                            // of 0, a value derived from keys[1], and a value derived from
                            // keySeed, each combined with a fixed mask. keySeed must therefore
                            // already hold keys[3], which case 1731137 sets.
                            VpnHelper.writeBody(connection,
                                    ArrayHelper.decodeCodes(codes, 0, ((Integer) keys[1]).intValue() ^ 0x51de95,
                                    0x160c64 ^ keySeed));
                            state = "\u06df\u06e2\u06e5";
                            continue;
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                    case 1730078:
                        if (VpnHelper.check() >= 0) {
                            // Both branches make the stream-decoded bitmap the message bitmap,
                            // replacing any buffer-decoded one chosen earlier.
                            resultBitmap = directBitmap;
                            continue;
                        }
                        state = "\u06e7\u06e5\u06e1";
                        resultBitmap = directBitmap;
                        continue;
                    case 1730174:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Any status other than 200 moves to another state without opening the
                            // input stream, so no body is read. responseCode can itself throw
                            // IOException, which takes the general failure path.
                            if (SafeCalls.responseCode(connection) != 200) {
                                state = "\u06e8\u06e2\u06e8";
                                continue;
                            }
                            input = VpnHelper.openStream(connection);
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        if (ReadHelper.size() <= 0) {
                            ArrayHelper.count();
                            continue;
                        }
                        state = "\u06e3\u06e4\u06e3";
                        continue;
                    case 1730231:
                        state = "\u06e4\u06e4\u06e0";
                        continue;
                    case 1730238:
                        state = "\u06e4\u06e4\u06e0";
                        continue;
                    case 1730301:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Fixed 1024-byte read window. For example, a 2500-byte body takes at
                            // least three reads, such as 1024, 1024 and 452, before read returns
                            // -1.
                            chunk = new byte[1024];
                        } catch (IOException caught) {
                            readError = caught;
                            break readFailed;
                        }
                        if (ReadHelper.size() <= 0) {
                            AndroidCallGuard.remaining();
                            continue;
                        }
                        state = "\u06e2\u06e5\u06df";
                        continue;
                    case 1731101:
                        state = "\u06e2\u06e6\u06e3";
                        continue;
                    case 1731135:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The result of ReadHelper.isValid on the view decides which of two
                            // states comes next.
                            if (ReadHelper.isValid(viewOf(this))) {
                                state = "\u06e3\u06e2\u06e6";
                                continue;
                            }
                            state = "\u06e8\u06e7\u06e6";
                            continue;
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                    case 1731137:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Unboxes slot 3. If keys or that slot were still null, this would
                            // throw NullPointerException, which the IOException catch does not
                            // handle.
                            keySeed = (Integer) keys[3];
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        if (ArrayHelper.count() <= 0) {
                            ArrayHelper.count();
                            state = "\u06e5\u06e4\u06e4";
                            continue;
                        }
                        state = "\u06e4\u06df\u06e0";
                        continue;
                    case 1731223:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Decodes from the first buffered copy and keeps the result in bitmap
                            // until case 1728817 copies it into resultBitmap.
                            bitmap = SafeCalls.decode(viewOf(this), decodeInput);
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        if (SafeCalls.probe() >= 0) {
                            ArrayHelper.count();
                            state = "\u06e8\u06e6\u06e8";
                            continue;
                        }
                        state = "\u06e5\u06e0\u06e7";
                        continue;
                    case 1731322:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Collects every chunk appended by readFully. It is read for the two
                            // copies and closed in case 1709332.
                            buffer = new ByteArrayOutputStream();
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        if (AndroidCallGuard.remaining() <= 0) {
                            continue;
                        }
                        state = "\u06e4\u06e2\u06e8";
                        continue;
                    case 1732193:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The result of each read drives the end-of-stream test in case
                            // 1711772.
                            count = SafeCalls.read(input, chunk);
                        } catch (IOException caught) {
                            readError = caught;
                            break readFailed;
                        }
                        if (ArrayHelper.count() <= 0) {
                            continue;
                        }
                        state = "\u06e6\u06e5\u06e0";
                        continue;
                    case 1732482:
                    case 1735494:
                        state = ArrayHelper.count() <= 0 ? "\u06e1\u06e0\u06e1" : "\u06e0\u06e8\u06e4";
                        continue;
                    case 1732574:
                        state = "\u06e4\u06e1\u06e6";
                        continue;
                    case 1733208:
                        state = "\u06e8\u06e5\u06e6";
                        continue;
                    case 1733542:
                    case 1735484:
                        state = "\u06e7\u06e5\u06e1";
                        continue;
                    case 1733570:
                        if (ArrayHelper.count() <= 0) {
                            ReadHelper.size();
                            continue;
                        }
                        state = "\u06e5\u06e3\u06e1";
                        continue;
                    case 1733762:
                        state = "\u06e4\u06e2\u06e8";
                        continue;
                    case 1734264:
                        if (ArrayHelper.count() > 0) {
                            state = "\u06df\u06e1\u06e5";
                        }
                        continue;
                    case 1734431:
                        state = "\u06e6\u06e8\u06e8";
                        continue;
                    case 1734465:
                        {
                            // two independent copies of the downloaded bytes
                            ByteArrayInputStream copy;
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // Each ByteArrayInputStream keeps its own read position. Decoding
                                // from one therefore leaves the other at its start for the view.
                                copy = new ByteArrayInputStream(VpnHelper.toByteArray(buffer));
                                viewInput = new ByteArrayInputStream(VpnHelper.toByteArray(buffer));
                            } catch (IOException caught) {
                                failure = caught;
                                break;
                            }
                            if (VpnHelper.check() >= 0) {
                                decodeInput = copy;
                                continue;
                            }
                            state = "\u06e3\u06df\u06e6";
                            decodeInput = copy;
                            continue;
                        }
                    case 1735492:
                        if (VpnHelper.check() >= 0) {
                            VpnHelper.check();
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e3";
                        continue;
                    case 1735584:
                        if (VpnHelper.check() >= 0) {
                            ReadHelper.size();
                            continue;
                        }
                        state = "\u06e3\u06e3\u06e0";
                        continue;
                    case 1735646:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Logs the exception stored by the read-failure path. If that path has
                            // not run, error is still null.
                            VpnHelper.logError(error);
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                        if (AndroidCallGuard.remaining() > 0) {
                            state = "\u06e0\u06e8\u06e4";
                        }
                        continue;
                    case 1735679:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Sets the timeout from keys[0] with a fixed mask. This must happen
                            // after case 226 fills slot 0 and before the connection is used.
                            SafeCalls.setTimeout(connection, ((Integer) keys[0]).intValue() ^ 0x4b49d4);
                            state = "\u06e4\u06e8\u06e7";
                            continue;
                        } catch (IOException caught) {
                            failure = caught;
                            break;
                        }
                    default:
                        continue;
                }
                // download failed: report it and notify the view's handler
                VpnHelper.logError(failure);
                // Sends the failure code, derived from keys[2], to the view's handler. The
                // read-failure path sends the same code, so the handler sees one failure value
                // whichever way the exception arrived.
                ReadHelper.sendEmptyMessage(handlerOf(viewOf(this)), ((Integer) keys[2]).intValue() ^ 0x4f28bd);
                if (SafeCalls.probe() >= 0) {
                    AndroidCallGuard.remaining();
                    state = "\u06e4\u06e0\u06e1";
                    continue;
                }
                state = "\u06e7\u06e5\u06e8";
                continue;
            }
            // Read-side failures (read, copy, chunk allocation, closing the buffer) reach this
            // point instead of the handler above. They record the exception in error and notify
            // the view's handler with the failure code.
            ReadHelper.sendEmptyMessage(handlerOf(viewOf(this)), ((Integer) keys[2]).intValue() ^ 0x4f28bd);
            // error is assigned on both branches, after the failure message has been sent. Case
            // 1735646 logs it later.
            if (ReadHelper.size() <= 0) {
                AndroidCallGuard.remaining();
                error = readError;
                continue;
            }
            state = "\u06e0\u06e0\u06e5";
            error = readError;
        }
    }
}
