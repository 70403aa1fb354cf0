/*
 * Runs an HTTP GET or a form-style POST on a separate thread and blocks the caller until the reply
 * text is ready. get and post each wrap an anonymous Callable in a FutureTask, start it on a new
 * Thread, wait on it through AndroidCallGuard.awaitResult and hand back the string, or null when
 * waiting throws. Every method here is a loop in which the hash of a state string, XORed with a
 * per-method constant, picks a switch case. The sign of checkValue() calls on several helper
 * classes decides which state string comes next. The GET task opens the captured url, reads lines
 * into a per-call StringBuilder, prints that text and returns it. The POST task first builds and
 * writes a body from the map entries, then reads the reply the same way.
 */
package com.tv.myapplication;

import com.seldara.yedw.ui.main.ReadHelper;

import devin.Function.VPN.ArrayHelper;
import devin.Utils.VPN.SafeCalls;
import devin.Utils.VPN.AndroidCallGuard;
import devin.Utils.VPN.VpnHelper;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Runs simple HTTP GET and POST requests on a background thread and waits for the response text.
 */
public class GetPostUrl {
    /**
     * Shared instance created during class initialization, so the constructor's state loop runs
     * the first time the class is loaded. Any exception thrown by that loop surfaces as a
     * class-initialization failure rather than at a call site. getGetPost does not read this
     * field; it returns whatever SafeCalls.postInstance() gives.
     */
    public static GetPostUrl getPost = new GetPostUrl();

    /**
     * The constructor builds no state on the instance. It only steps its local state loop until
     * case 31808 returns, and on the way it may parse and print a float. No field of GetPostUrl is
     * set here.
     */
    public GetPostUrl() {
        // Starting state; SafeCalls.stringHash of this string XORed with 0x1ac627 names the first
        // case to run.
        String state = "\u06e5\u06e4\u06e5";
        // Holds the float parsed in case 27068 and printed in case 26753; if 26753 runs first, it
        // prints the initial 0.0.
        float delay = 0.0F;
        // The hash of the state string selects the next step.
        while (true) {
            // The case label is stringHash(state) ^ 0x1ac627. A value that matches no label lands
            // in default, which loops again with the state unchanged. Progress therefore depends
            // on every state string assigned below hashing to one of the listed labels.
            switch (SafeCalls.stringHash(state) ^ 0x1ac627) {
                case 3882:
                    // A non-positive AndroidCallGuard.checkValue() calls ArrayHelper.checkValue()
                    // for its side effects and moves on to the next state. Any positive value
                    // resets to the starting state, so the loop repeats this step until the guard
                    // turns non-positive.
                    if (AndroidCallGuard.checkValue() <= 0) {
                        ArrayHelper.checkValue();
                        state = "\u06e6\u06e2\u06e2";
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e5";
                    continue;
                // Prints delay to standard output and then moves toward the state that leads to
                // the tail check.
                case 26753:
                    System.out.println(delay);
                    state = "\u06e4\u06e4\u06e7";
                    continue;
                case 27068:
                    // Float.parseFloat throws NumberFormatException when the decoded text is not a
                    // float. Nothing here catches that, so the exception would leave the
                    // constructor and, through the static field, stop class initialization.
                    delay = Float.parseFloat(SafeCalls.decodeText("lflW9k3jnRiCC"));
                    state = "\u06e1\u06e0\u06e5";
                    continue;
                // Only when AndroidCallGuard.checkValue() is non-positive does
                // ReadHelper.checkValue() choose between two next states. Otherwise the break
                // falls through to the shared tail after the switch.
                case 30721:
                    if (AndroidCallGuard.checkValue() <= 0) {
                        state = ReadHelper.checkValue() <= 0 ? "\u06e2\u06e7\u06e7" : "\u06e1\u06e8\u06e2";
                        continue;
                    }
                    // Leaves the switch for the shared tail, which either retries with the same
                    // state or sets a new one.
                    break;
                case 30820:
                    // Case 30820 does nothing except hand control to the shared tail below the
                    // switch.
                    break;
                case 31808:
                    // Returning here is the only way out of the constructor loop.
                    return;
                default:
                    // Unmatched labels repeat the loop with the same state string.
                    continue;
            }
            // Shared tail reached by every break in the switch. A non-positive
            // ArrayHelper.checkValue() calls AndroidCallGuard.checkValue() and retries with the
            // current state. A positive value sets the state that leads toward printing delay.
            if (ArrayHelper.checkValue() <= 0) {
                AndroidCallGuard.checkValue();
                continue;
            }
            state = "\u06e4\u06e4\u06e7";
        }
    }

    /**
     * Fetches url with a GET on a new thread and returns the text it read, or null when waiting
     * for the task throws. The switch builds the FutureTask in case 1082, starts it in case 25115,
     * waits in case 28178, copies the result in case 28176 and returns in case 7478. Because
     * awaitResult blocks, the calling thread stalls for the whole request.
     */
    public static String get(String url) {
        // Starting state; its hash XORed with 0x1aab3e selects the first case.
        String state = "\u06e1\u06e3\u06e6";
        // Value handed back at case 7478. It stays null unless case 28176 copies futureValue into
        // it, and the catch around awaitResult sets it to null again.
        String finalValue = null;
        // Receives the task's string from awaitResult; cast from Object because the Callable is
        // raw.
        String futureValue = null;
        // Null until case 1082 runs. Cases 25115 and 28178 use it, so they rely on 1082 having run
        // first; otherwise new Thread(null) runs nothing and awaitResult gets null.
        FutureTask futureTask = null;
        while (true) {
            // The case label is stringHash(state) ^ 0x1aab3e. Unmatched labels fall to default and
            // spin with the same state.
            switch (SafeCalls.stringHash(state) ^ 0x1aab3e) {
                // Creates one reply buffer per get call. It is captured by the anonymous Callable
                // and reached only through builderValue(), so two concurrent get calls never share
                // text.
                case 1082: {
                    StringBuilder sb = new StringBuilder();
                    // The anonymous Callable is raw, so call() returns Object. FutureTask.run
                    // invokes it on the thread started in case 25115 and stores either its return
                    // value or the throwable it raised.
                    futureTask = new FutureTask<>(new Callable() {

                        {
                            // Instance initializer of the Callable. It runs on the caller's thread
                            // while the FutureTask argument is being built, before any thread
                            // starts. Its loop only decodes, parses and prints a number, then
                            // leaves through case 31626.
                            Integer intValue = null;
                            String initState = "\u06e0\u06e2\u06e8";
                            init:
                            while (true) {
                                // Initializer label is stringHash(initState) ^ 0x1abd88; unmatched
                                // values loop with initState unchanged.
                                switch (SafeCalls.stringHash(initState) ^ 0x1abd88) {
                                    case 812:
                                        // Integer.decode accepts decimal, 0x or # hex, and
                                        // leading-0 octal text. Anything else throws
                                        // NumberFormatException, which escapes the initializer and
                                        // so the get call itself, before a thread exists.
                                        intValue = Integer.decode(AndroidCallGuard.decodeText("SsN"));
                                        // The state moves on only when ArrayHelper.checkValue() is
                                        // positive; otherwise this case repeats, decoding and
                                        // parsing again.
                                        if (ArrayHelper.checkValue() > 0) {
                                            initState = "\u06e7\u06e5\u06e8";
                                        }
                                        continue;
                                    case 5806:
                                        // A non-negative SafeCalls.checkValue() lets
                                        // VpnHelper.checkValue() choose the next initState. A
                                        // negative value drops to the tail below the switch.
                                        if (SafeCalls.checkValue() >= 0) {
                                            initState = VpnHelper.checkValue() >= 0 ? "\u06e2\u06df\u06e4"
                                                    : "\u06e5\u06e8\u06e7";
                                            continue;
                                        }
                                        break;
                                    case 6740:
                                        break;
                                    case 30786:
                                        // Prints intValue, which is still null if case 812 has not
                                        // run yet in this pass through the loop.
                                        System.out.println(intValue);
                                        // The next initState is picked by the sign of
                                        // SafeCalls.checkValue(); the extra call before it exists
                                        // only for its side effects.
                                        if (SafeCalls.checkValue() >= 0) {
                                            SafeCalls.checkValue();
                                            initState = "\u06e0\u06e4\u06e5";
                                            continue;
                                        }
                                        initState = "\u06e7\u06e7\u06e2";
                                        continue;
                                    case 31626:
                                        // Leaves the labelled init loop, which ends the
                                        // initializer and lets the FutureTask constructor receive
                                        // the Callable.
                                        break init;
                                    case 1728909:
                                        // A non-positive guard keeps initState as it is after
                                        // calling VpnHelper.checkValue(); a positive guard
                                        // restarts from the initializer's first state.
                                        if (AndroidCallGuard.checkValue() <= 0) {
                                            VpnHelper.checkValue();
                                            continue;
                                        }
                                        initState = "\u06e0\u06e2\u06e8";
                                        continue;
                                    default:
                                        continue;
                                }
                                // Tail reached by plain breaks. A non-negative
                                // SafeCalls.checkValue() retries the same initState; a negative
                                // one moves to a fixed next state.
                                if (SafeCalls.checkValue() >= 0) {
                                    AndroidCallGuard.checkValue();
                                    continue;
                                }
                                initState = "\u06e7\u06e7\u06e2";
                            }
                        }

                        // Returns the url parameter captured from get, passed through two locals.
                        // case 5753 copies url into fieldValue, case 1244 copies fieldValue into
                        // urlValue, and case 28278 returns urlValue. Cases 4355 clear urlValue
                        // again, so the returned value depends on which of these ran last.
                        private String urlString() {
                            String state = "\u06e3\u06e5\u06e3";
                            String urlValue = null;
                            String fieldValue = null;
                            while (true) {
                                // Label is stringHash(state) ^ 0x1aabbf; unmatched values loop
                                // with the same state.
                                switch (SafeCalls.stringHash(state) ^ 0x1aabbf) {
                                    case 1244:
                                        state = "\u06e7\u06e5\u06e7";
                                        // Copies fieldValue, which holds url only if case 5753 has
                                        // already run; before that it copies null.
                                        urlValue = fieldValue;
                                        continue;
                                    case 4355:
                                        if (VpnHelper.checkValue() >= 0) {
                                            // Both branches clear urlValue; they differ only in
                                            // whether the state changes.
                                            urlValue = null;
                                            continue;
                                        }
                                        state = "\u06e8\u06df";
                                        urlValue = null;
                                        continue;
                                    case 5753:
                                        // Reads get's url parameter. Java allows this because the
                                        // parameter is effectively final, and the anonymous class
                                        // keeps its own reference to the string.
                                        fieldValue = url;
                                        if (SafeCalls.checkValue() >= 0) {
                                            ArrayHelper.checkValue();
                                            state = "\u06e4\u06e3\u06e8";
                                            continue;
                                        }
                                        state = "\u06e1\u06e6\u06e8";
                                        continue;
                                    case 7549:
                                        state = "\u06e3\u06e5\u06e3";
                                        continue;
                                    case 7550:
                                        // Moves on only when AndroidCallGuard.checkValue() is
                                        // positive; otherwise breaks to the tail below the switch.
                                        if (AndroidCallGuard.checkValue() > 0) {
                                            state = "\u06e5\u06e1\u06e2";
                                            continue;
                                        }
                                        break;
                                    case 7551:
                                    case 1734335:
                                        // Two labels share this step. The state changes only on a
                                        // positive guard value, so with a non-positive value the
                                        // same case runs again.
                                        if (AndroidCallGuard.checkValue() > 0) {
                                            state = "\u06e7\u06e5\u06e7";
                                        }
                                        continue;
                                    case 25432:
                                        break;
                                    case 28278:
                                        // Sole exit: returns whatever urlValue holds at this
                                        // point, which may be null.
                                        return urlValue;
                                    case 28308:
                                        if (VpnHelper.checkValue() >= 0) {
                                            AndroidCallGuard.checkValue();
                                            state = "\u06e3\u06e7\u06e6";
                                            continue;
                                        }
                                        state = "\u06e4\u06e7\u06df";
                                        continue;
                                    case 1734472:
                                        // ArrayHelper.checkValue() runs only on the non-positive
                                        // branch; both branches set a new state, so this case
                                        // never repeats itself.
                                        if (AndroidCallGuard.checkValue() <= 0) {
                                            ArrayHelper.checkValue();
                                            state = "\u06e4\u06e7\u06e3";
                                            continue;
                                        }
                                        state = "\u06e8\u06e8";
                                        continue;
                                    default:
                                        continue;
                                }
                                // Tail reached by the breaks in cases 7550 and 25432. It changes
                                // state only when ReadHelper.checkValue() is positive; otherwise
                                // the same state runs again.
                                if (ReadHelper.checkValue() > 0) {
                                    state = "\u06e7\u06e0\u06e4";
                                }
                            }
                        }

                        // Calls fetch() once in case 1734555 and passes its string through fetched
                        // and result to the return in case 1731074. Nothing here catches, so
                        // whatever fetch throws leaves through call() and is recorded by the
                        // FutureTask as the task's failure.
                        private String fetchResult() throws Exception {
                            String state = "\u06e0\u06e5\u06df";
                            String result = null;
                            String fetched = null;
                            while (true) {
                                // Label is stringHash(state) ^ 0xdc9c, a smaller constant than the
                                // other methods use; unmatched values spin in default.
                                switch (SafeCalls.stringHash(state) ^ 0xdc9c) {
                                    case 162:
                                    case 1709432:
                                        state = "\u06e3\u06e4\u06df";
                                        continue;
                                    case 1711803:
                                        state = "\u06e5\u06e8\u06e5";
                                        continue;
                                    case 1729086:
                                        // Both branches clear result, so a value copied earlier is
                                        // discarded if this case runs after case 1731175.
                                        if (VpnHelper.checkValue() >= 0) {
                                            state = "\u06e0\u06e1\u06e8";
                                            result = null;
                                            continue;
                                        }
                                        state = "\u06e4\u06e7\u06df";
                                        result = null;
                                        continue;
                                    case 1730078:
                                        break;
                                    case 1730080:
                                        state = "\u06e2\u06e0";
                                        continue;
                                    case 1731074:
                                        // Returns result, which holds fetch()'s string only if
                                        // case 1731175 ran after the fetch; otherwise it returns
                                        // null.
                                        return result;
                                    case 1731175:
                                        state = "\u06e3\u06e4\u06df";
                                        // Copies the fetched text into result and heads on toward
                                        // the return path.
                                        result = fetched;
                                        continue;
                                    case 1732221:
                                        if (VpnHelper.checkValue() >= 0) {
                                            VpnHelper.checkValue();
                                            state = "\u06e7\u06e8\u06e6";
                                            continue;
                                        }
                                        state = "\u06e0\u06e5\u06df";
                                        continue;
                                    case 1734555:
                                        // The only place the network work starts for GET; the
                                        // state advances only after fetch() returns normally.
                                        fetched = fetch();
                                        state = "\u06e3\u06e7\u06df";
                                        continue;
                                    case 1734630:
                                        // Moves on when ArrayHelper.checkValue() is positive,
                                        // otherwise breaks to the tail check below.
                                        if (ArrayHelper.checkValue() > 0) {
                                            state = "\u06e0\u06e1\u06e8";
                                            continue;
                                        }
                                        break;
                                    default:
                                        continue;
                                }
                                // Tail check: a negative SafeCalls.checkValue() picks a fixed next
                                // state; otherwise the current state repeats.
                                if (SafeCalls.checkValue() < 0) {
                                    state = "\u06e6\u06e6\u06e7";
                                }
                            }
                        }

                        // Returns the reply buffer sb captured from get, passed from builderCopy
                        // to builderHolder. fetch calls this each time it appends, prints or
                        // returns, so all of those steps work on the same StringBuilder. If case
                        // 29470 runs after case 29705, the result is null instead.
                        private StringBuilder builderValue() {
                            String state = "\u06e8\u06e4\u06e0";
                            StringBuilder builderHolder = null;
                            StringBuilder builderCopy = null;
                            while (true) {
                                // Label is stringHash(state) ^ 0x1ac9c3; unmatched values spin.
                                switch (SafeCalls.stringHash(state) ^ 0x1ac9c3) {
                                    case 167:
                                        // A non-positive SafeCalls.checkValue() moves to a fixed
                                        // state; a positive one falls to the tail check below.
                                        if (SafeCalls.checkValue() <= 0) {
                                            state = "\u06df\u06e6\u06e6";
                                            continue;
                                        }
                                        break;
                                    case 2152:
                                        // Returns builderHolder, which is sb when case 29705 ran
                                        // after case 28188, and null otherwise.
                                        return builderHolder;
                                    case 2181:
                                        state = "\u06e1\u06e7\u06e5";
                                        continue;
                                    case 3310:
                                        // SafeCalls.checkValue() chooses between moving on and
                                        // restarting from this method's first state.
                                        state = SafeCalls.checkValue() >= 0 ? "\u06e0\u06e1\u06e6"
                                                : "\u06e8\u06e4\u06e0";
                                        continue;
                                    case 26300:
                                    case 32481:
                                        state = "\u06e6\u06e2\u06e7";
                                        continue;
                                    case 28163:
                                        break;
                                    case 28188:
                                        // Reads the enclosing get's sb; legal because that local
                                        // is never reassigned.
                                        builderCopy = sb;
                                        state = "\u06e5\u06e1\u06e6";
                                        continue;
                                    case 29470:
                                        state = "\u06e6\u06df\u06df";
                                        // Clears builderHolder; callers would then pass null to
                                        // append, print or toText.
                                        builderHolder = null;
                                        continue;
                                    case 29507:
                                        state = "\u06e4\u06e8\u06e1";
                                        continue;
                                    case 29705:
                                        // Both branches copy builderCopy into builderHolder; only
                                        // the negative branch also changes state.
                                        if (SafeCalls.checkValue() >= 0) {
                                            builderHolder = builderCopy;
                                            continue;
                                        }
                                        state = "\u06e6\u06e2\u06e7";
                                        builderHolder = builderCopy;
                                        continue;
                                    default:
                                        continue;
                                }
                                // Tail: a non-positive AndroidCallGuard.checkValue() retries the
                                // same state after calling SafeCalls.checkValue(); a positive one
                                // moves to a fixed next state.
                                if (AndroidCallGuard.checkValue() <= 0) {
                                    SafeCalls.checkValue();
                                    continue;
                                }
                                state = "\u06e4\u06e5\u06e1";
                            }
                        }

                        // FutureTask.run calls this on the worker thread. It returns
                        // fetchResult()'s string as Object, which get casts back to String after
                        // awaitResult.
                        @Override
                        public Object call() throws Exception {
                            // Delegates so that both the normal result and any throwable from
                            // fetch reach the FutureTask unchanged.
                            return fetchResult();
                        }

                        // Opens the connection, reads every line into the buffer, prints and returns it.
                        public String fetch() throws Exception {
                            // The whole body sits in a try that rethrows any Throwable through
                            // sneakyThrow, so checked exceptions leave fetch without being
                            // wrapped. The only explicit throw inside is case 4828, which rethrows
                            // a stored non-Exception Throwable after the cleanup states.
                            try {
                                // IOException from closing a reader on the normal or error path;
                                // case 5792 logs it.
                                IOException closeException = null;
                                // Stream reader to close on the Throwable path; copied from
                                // activeStreamReader or streamReader when a Throwable is caught.
                                InputStreamReader failedStreamReader = null;
                                // IOException raised while closing the Throwable-path readers;
                                // case 3910 logs it.
                                IOException failedCloseException = null;
                                // Starting state for fetch; its hash XORed with 0x1aa800 picks the
                                // first case.
                                String state = "\u06e0\u06e7\u06df";
                                // Set by case 1669 and read by case 1921 for the input stream and
                                // by case 25029 for disconnect, so those cases rely on case 1669
                                // having succeeded first.
                                URLConnection connection = null;
                                // Tracks whichever stream reader is open at the moment, so a
                                // Throwable caught during reading can be handed on for closing.
                                InputStreamReader activeStreamReader = null;
                                // Buffered reader that was open when an Exception (not a bare
                                // Throwable) was caught. Cases 707, 6916 and 27915 check and close
                                // it.
                                BufferedReader errorBufferedReader = null;
                                // Stream reader recorded on the Exception path. Case 3843 checks
                                // it and case 988 closes it; the connect-failure handler sets it
                                // to null because no reader exists yet.
                                InputStreamReader errorStreamReader = null;
                                // Buffered reader recorded on the Throwable path; cases 5766 and
                                // 26957 check it and case 4588 closes it.
                                BufferedReader failedBufferedReader = null;
                                // Set by case 1921 from the connection's input stream; case 28106
                                // wraps it and case 28197 closes it on the normal path.
                                InputStreamReader streamReader = null;
                                // Last line returned by readLine; case 1733607 uses its null-ness
                                // to decide between appending and finishing.
                                String line = null;
                                // Non-Exception Throwable to rethrow at case 4828 once the
                                // matching readers have been closed.
                                Throwable failure = null;
                                // Exception captured on a failing step. It is only logged at case
                                // 28071 and never rethrown here.
                                Exception error = null;
                                // Buffered reader currently open, copied into failedBufferedReader
                                // when a Throwable is caught during reading.
                                BufferedReader activeBufferedReader = null;
                                // Set by case 28106 around streamReader; read in case 4092 and
                                // closed in case 27945.
                                BufferedReader bufferedReader = null;
                                // Each pass runs one case. The nested labelled blocks act as jump
                                // targets: breaking a label skips to the code just after that
                                // block, which records the caught object and the readers to close,
                                // then continues the loop.
                                while (true) {
                                    // Breaking errorStreamClosed jumps to the single assignment at
                                    // the bottom of the loop, which picks a fixed next state.
                                    errorStreamClosed: {
                                        // Breaking bufferedClosed jumps to the ReadHelper-driven
                                        // state choice just below the connect handlers.
                                        bufferedClosed: {
                                            Exception connectError;
                                            // Breaking connectException jumps to the handler that
                                            // stores the caught Exception in error and clears the
                                            // error readers, since none is open yet.
                                            connectException: {
                                                Throwable connectFailure;
                                                // Breaking connectThrowable jumps to the handler
                                                // that stores the caught Throwable in failure and
                                                // clears the failed readers.
                                                connectThrowable: {
                                                    Exception readError;
                                                    // Breaking readException jumps to the handler that
                                                    // stores the Exception and records bufferedReader
                                                    // and streamReader for the Exception-path close.
                                                    readException: {
                                                        Throwable readFailure;
                                                        // Breaking readThrowable jumps to the handler that
                                                        // stores the Throwable and records the active
                                                        // readers for the Throwable-path close.
                                                        readThrowable: {
                                                            // Label is stringHash(state) ^ 0x1aa800; unmatched
                                                            // values fall to default and loop with the same
                                                            // state.
                                                            switch (SafeCalls.stringHash(state) ^ 0x1aa800) {
                                                                case 707:
                                                                    // On the Exception path, a non-null
                                                                    // errorBufferedReader leads toward closing it, but
                                                                    // only once ArrayHelper.checkValue() is positive. A
                                                                    // null reader skips straight to the bottom state
                                                                    // assignment.
                                                                    if (errorBufferedReader != null) {
                                                                        if (ArrayHelper.checkValue() > 0) {
                                                                            state = "\u06e2\u06e5\u06e7";
                                                                        }
                                                                        continue;
                                                                    }
                                                                    // No buffered reader to close, so the Exception-path
                                                                    // cleanup skips ahead.
                                                                    break errorStreamClosed;
                                                                case 924:
                                                                case 27942:
                                                                    // Two labels share this jump to the bufferedClosed
                                                                    // follow-up code.
                                                                    break bufferedClosed;
                                                                case 925:
                                                                    state = "\u06e4\u06e1\u06e8";
                                                                    continue;
                                                                case 927:
                                                                    // Successful end of fetch: turns the shared reply
                                                                    // buffer into a String. The same text was printed
                                                                    // earlier by case 4703 if that case ran.
                                                                    return SafeCalls.toText(builderValue());
                                                                case 952:
                                                                    // The state changes only on a negative
                                                                    // VpnHelper.checkValue(); a non-negative value
                                                                    // repeats this case.
                                                                    if (VpnHelper.checkValue() >= 0) {
                                                                        VpnHelper.checkValue();
                                                                        continue;
                                                                    }
                                                                    state = "\u06e1\u06df\u06e3";
                                                                    continue;
                                                                case 954:
                                                                case 7688:
                                                                case 27046:
                                                                    // Three labels share the jump to the bottom
                                                                    // assignment after the errorStreamClosed block.
                                                                    break errorStreamClosed;
                                                                case 958:
                                                                    // AndroidCallGuard.checkValue() chooses between two
                                                                    // next states; nothing else happens here.
                                                                    state = AndroidCallGuard.checkValue() <= 0
                                                                            ? "\u06e0\u06e8\u06e3"
                                                                            : "\u06e3\u06e0\u06e2";
                                                                    continue;
                                                                case 988:
                                                                    try {
                                                                        // Closes the stream reader kept for the Exception
                                                                        // path. If close throws IOException, it is stored in
                                                                        // closeException and the state moves to the branch
                                                                        // that logs it, so a failing close does not stop the
                                                                        // loop.
                                                                        VpnHelper.closeReader(errorStreamReader);
                                                                        state = "\u06e3\u06e4\u06df";
                                                                        continue;
                                                                    } catch (IOException caught) {
                                                                        closeException = caught;
                                                                        state = "\u06df\u06e4\u06e2";
                                                                        continue;
                                                                    }
                                                                case 1669:
                                                                    try {
                                                                        // Builds a URL from urlString() and opens it. A
                                                                        // malformed string makes new URL throw
                                                                        // MalformedURLException, an Exception, which is
                                                                        // routed to connectError; any other Throwable goes
                                                                        // to connectFailure.
                                                                        connection = AndroidCallGuard.openConnection(new URL(urlString()));
                                                                    } catch (Exception caught) {
                                                                        connectError = caught;
                                                                        break connectException;
                                                                    } catch (Throwable caught) {
                                                                        connectFailure = caught;
                                                                        break connectThrowable;
                                                                    }
                                                                    // After a successful open, the state advances only
                                                                    // when ReadHelper.checkValue() is positive;
                                                                    // otherwise the open is attempted again with a fresh
                                                                    // connection.
                                                                    if (ReadHelper.checkValue() <= 0) {
                                                                        continue;
                                                                    }
                                                                    state = "\u06e8\u06e7\u06e4";
                                                                    continue;
                                                                case 1736:
                                                                    state = "\u06e0\u06df\u06e2";
                                                                    continue;
                                                                case 1823:
                                                                    if (SafeCalls.checkValue() < 0) {
                                                                        state = "\u06e8\u06e4\u06e8";
                                                                    }
                                                                    continue;
                                                                case 1921:
                                                                    try {
                                                                        // InputStreamReader built without a charset decodes
                                                                        // the reply with the platform default charset.
                                                                        // Failures to get the stream go to the connect
                                                                        // handlers, which clear the reader fields because no
                                                                        // reader was made.
                                                                        streamReader = new InputStreamReader(VpnHelper.getInputStream(connection));
                                                                    } catch (Exception caught) {
                                                                        connectError = caught;
                                                                        break connectException;
                                                                    } catch (Throwable caught) {
                                                                        connectFailure = caught;
                                                                        break connectThrowable;
                                                                    }
                                                                    // A non-positive ReadHelper.checkValue() retries the
                                                                    // step, which opens a second reader on the same
                                                                    // connection; a positive one moves on.
                                                                    if (ReadHelper.checkValue() <= 0) {
                                                                        AndroidCallGuard.checkValue();
                                                                        continue;
                                                                    }
                                                                    state = "\u06e7\u06e5\u06e8";
                                                                    continue;
                                                                case 3843:
                                                                    // Exception-path cleanup for the stream reader. A
                                                                    // non-null errorStreamReader leads toward case 988,
                                                                    // which closes it; null skips to the bottom
                                                                    // assignment.
                                                                    if (errorStreamReader != null) {
                                                                        if (ArrayHelper.checkValue() <= 0) {
                                                                            ArrayHelper.checkValue();
                                                                            state = "\u06df\u06e0\u06e5";
                                                                            continue;
                                                                        }
                                                                        state = "\u06e0\u06e8\u06e4";
                                                                        continue;
                                                                    }
                                                                    break errorStreamClosed;
                                                                case 3871:
                                                                case 7841:
                                                                case 27021:
                                                                    state = "\u06e5\u06e7\u06e8";
                                                                    continue;
                                                                case 3910:
                                                                    // Logs the IOException raised while closing a
                                                                    // Throwable-path reader, then continues toward the
                                                                    // rest of the cleanup.
                                                                    VpnHelper.logError(failedCloseException);
                                                                    state = "\u06e4\u06e8\u06e0";
                                                                    continue;
                                                                case 3970:
                                                                    state = "\u06e2\u06e4\u06e3";
                                                                    // Records bufferedReader as the reader open while
                                                                    // reading, so a Throwable caught later can close it.
                                                                    activeBufferedReader = bufferedReader;
                                                                    continue;
                                                                case 3997:
                                                                case 24810:
                                                                    if (VpnHelper.checkValue() >= 0) {
                                                                        ReadHelper.checkValue();
                                                                        state = "\u06e1\u06e2\u06e7";
                                                                        continue;
                                                                    }
                                                                    state = "\u06e5\u06e8\u06e3";
                                                                    continue;
                                                                case 4058:
                                                                    if (ArrayHelper.checkValue() <= 0) {
                                                                        // Both branches record errorStreamReader as the
                                                                        // active one; only the positive branch also changes
                                                                        // state.
                                                                        activeStreamReader = errorStreamReader;
                                                                        continue;
                                                                    }
                                                                    state = "\u06e7\u06e4\u06e4";
                                                                    activeStreamReader = errorStreamReader;
                                                                    continue;
                                                                case 4092:
                                                                    try {
                                                                        try {
                                                                            // Reads the next line from bufferedReader.
                                                                            // Exceptions go to readError and other Throwables to
                                                                            // readFailure, so the reader pair is recorded for
                                                                            // closing on either path.
                                                                            line = AndroidCallGuard.readLine(bufferedReader);
                                                                            state = "\u06df\u06e6";
                                                                            continue;
                                                                        } catch (Exception caught) {
                                                                            readError = caught;
                                                                            break readException;
                                                                        }
                                                                    } catch (Throwable caught) {
                                                                        readFailure = caught;
                                                                        break readThrowable;
                                                                    }
                                                                case 4556:
                                                                    // A non-positive AndroidCallGuard.checkValue()
                                                                    // repeats this state after calling
                                                                    // VpnHelper.checkValue(); a positive one advances.
                                                                    if (AndroidCallGuard.checkValue() <= 0) {
                                                                        VpnHelper.checkValue();
                                                                        continue;
                                                                    }
                                                                    state = "\u06e7\u06df\u06e7";
                                                                    continue;
                                                                case 4582:
                                                                    try {
                                                                        // Closes the stream reader kept for the Throwable
                                                                        // path; an IOException is parked in
                                                                        // failedCloseException and logged by case 3910.
                                                                        VpnHelper.closeReader(failedStreamReader);
                                                                        state = "\u06e0\u06e7\u06e5";
                                                                        continue;
                                                                    } catch (IOException caught) {
                                                                        failedCloseException = caught;
                                                                        state = "\u06e6\u06e7\u06e2";
                                                                        continue;
                                                                    }
                                                                case 4588:
                                                                    try {
                                                                        // The unreachable throw makes the try able to throw
                                                                        // IOException as far as the Java compiler's
                                                                        // checked-exception rules go, so the catch below is
                                                                        // legal whatever closeBuffered declares.
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        // Closes the buffered reader on the Throwable path;
                                                                        // a failure is kept in failedCloseException for
                                                                        // logging.
                                                                        AndroidCallGuard.closeBuffered(failedBufferedReader);
                                                                    } catch (IOException caught) {
                                                                        failedCloseException = caught;
                                                                        state = "\u06e6\u06e7\u06e2";
                                                                        continue;
                                                                    }
                                                                    if (ArrayHelper.checkValue() > 0) {
                                                                        state = "\u06e1\u06e4\u06e2";
                                                                    }
                                                                    continue;
                                                                case 4619:
                                                                    state = "\u06e5\u06e5\u06e8";
                                                                    // Another point where bufferedReader becomes the
                                                                    // active reader before the next step.
                                                                    activeBufferedReader = bufferedReader;
                                                                    continue;
                                                                case 4703:
                                                                    try {
                                                                        try {
                                                                            // Prints the collected reply to the console stream
                                                                            // given by ReadHelper before the return in case 927.
                                                                            // A failure here is routed through the read handlers
                                                                            // like a failed readLine.
                                                                            SafeCalls.printLine(ReadHelper.consoleStream(),
                                                                                    SafeCalls.toText(builderValue()));
                                                                        } catch (Exception caught) {
                                                                            readError = caught;
                                                                            break readException;
                                                                        }
                                                                    } catch (Throwable caught) {
                                                                        readFailure = caught;
                                                                        break readThrowable;
                                                                    }
                                                                    if (ArrayHelper.checkValue() <= 0) {
                                                                        SafeCalls.checkValue();
                                                                        state = "\u06e4\u06e5\u06df";
                                                                        continue;
                                                                    }
                                                                    state = "\u06e7\u06e0\u06e2";
                                                                    continue;
                                                                case 4708:
                                                                case 24940:
                                                                    // Two labels share the plain break to the tail after
                                                                    // the switch, where ReadHelper.checkValue() decides
                                                                    // whether to retry or move on.
                                                                    break;
                                                                case 4738:
                                                                case 6946:
                                                                case 7812:
                                                                    state = "\u06e5\u06df\u06e8";
                                                                    continue;
                                                                case 4828:
                                                                    // Rethrows the stored non-Exception Throwable once
                                                                    // cleanup has run. The outer catch passes it through
                                                                    // sneakyThrow, so it leaves fetch unchanged and
                                                                    // becomes the task's failure.
                                                                    throw failure;
                                                                case 5518:
                                                                    if (SafeCalls.checkValue() >= 0) {
                                                                        state = "\u06e5\u06e4\u06e7";
                                                                        // Both branches make errorBufferedReader the active
                                                                        // reader; SafeCalls.checkValue() only chooses the
                                                                        // next state.
                                                                        activeBufferedReader = errorBufferedReader;
                                                                        continue;
                                                                    }
                                                                    state = "\u06df\u06e6\u06e1";
                                                                    activeBufferedReader = errorBufferedReader;
                                                                    continue;
                                                                case 5635:
                                                                    // Throwable-path check: with a stream reader to
                                                                    // close, go to case 4582; without one, go to the
                                                                    // state that ends the Throwable cleanup.
                                                                    if (failedStreamReader != null) {
                                                                        state = "\u06e4\u06e0\u06e2";
                                                                        continue;
                                                                    }
                                                                    state = "\u06e4\u06e8\u06e0";
                                                                    continue;
                                                                case 5700:
                                                                    if (ArrayHelper.checkValue() > 0) {
                                                                        state = "\u06e7\u06e5\u06e8";
                                                                    }
                                                                    continue;
                                                                case 5704:
                                                                    if (ReadHelper.checkValue() <= 0) {
                                                                        SafeCalls.checkValue();
                                                                        state = "\u06e6\u06e3\u06df";
                                                                        // Both branches record streamReader as active;
                                                                        // ReadHelper.checkValue() only picks the next state.
                                                                        activeStreamReader = streamReader;
                                                                        continue;
                                                                    }
                                                                    state = "\u06e4\u06e4\u06df";
                                                                    activeStreamReader = streamReader;
                                                                    continue;
                                                                case 5727:
                                                                    if (ArrayHelper.checkValue() <= 0) {
                                                                        VpnHelper.checkValue();
                                                                        state = "\u06e8\u06e8";
                                                                        continue;
                                                                    }
                                                                    state = "\u06e3\u06e4\u06df";
                                                                    continue;
                                                                case 5762:
                                                                    if (AndroidCallGuard.checkValue() > 0) {
                                                                        state = "\u06e7\u06e0\u06e2";
                                                                    }
                                                                    continue;
                                                                case 5766:
                                                                    // Throwable-path check for the buffered reader. A
                                                                    // non-null reader leads toward case 4588 once the
                                                                    // guard is positive; null skips ahead.
                                                                    if (failedBufferedReader != null) {
                                                                        if (AndroidCallGuard.checkValue() > 0) {
                                                                            state = "\u06e6\u06df\u06e6";
                                                                        }
                                                                        continue;
                                                                    }
                                                                    state = "\u06e4\u06e8\u06e0";
                                                                    continue;
                                                                case 5792:
                                                                    // Logs the IOException from closing an
                                                                    // Exception-path or normal-path reader;
                                                                    // VpnHelper.checkValue() decides whether to repeat
                                                                    // this step or move on.
                                                                    VpnHelper.logError(closeException);
                                                                    if (VpnHelper.checkValue() >= 0) {
                                                                        VpnHelper.checkValue();
                                                                        continue;
                                                                    }
                                                                    state = "\u06e0\u06e6\u06e5";
                                                                    continue;
                                                                case 6881:
                                                                    state = "\u06df\u06e7\u06e4";
                                                                    activeStreamReader = streamReader;
                                                                    continue;
                                                                case 6916:
                                                                    if (errorBufferedReader != null) {
                                                                        if (AndroidCallGuard.checkValue() <= 0) {
                                                                            ArrayHelper.checkValue();
                                                                            continue;
                                                                        }
                                                                        state = "\u06e7\u06df\u06e3";
                                                                        continue;
                                                                    }
                                                                    break bufferedClosed;
                                                                case 7002:
                                                                case 7717:
                                                                    state = "\u06e4\u06e8\u06e0";
                                                                    continue;
                                                                case 7007:
                                                                    if (ReadHelper.checkValue() <= 0) {
                                                                        AndroidCallGuard.checkValue();
                                                                        continue;
                                                                    }
                                                                    state = "\u06e4\u06e0\u06e8";
                                                                    continue;
                                                                case 7838:
                                                                    state = ReadHelper.checkValue() <= 0
                                                                            ? "\u06df\u06e0" : "\u06e6\u06e2\u06e2";
                                                                    continue;
                                                                case 7875:
                                                                    if (SafeCalls.checkValue() < 0) {
                                                                        state = "\u06e7\u06e0\u06df";
                                                                    }
                                                                    continue;
                                                                case 24778:
                                                                    state = ReadHelper.checkValue() <= 0
                                                                            ? "\u06e0\u06e7\u06e0"
                                                                            : "\u06e7\u06df\u06e3";
                                                                    continue;
                                                                case 24878:
                                                                    if (ArrayHelper.checkValue() <= 0) {
                                                                        VpnHelper.checkValue();
                                                                        state = "\u06e6\u06e5\u06e1";
                                                                        continue;
                                                                    }
                                                                    state = "\u06df\u06e5";
                                                                    continue;
                                                                case 25029:
                                                                    try {
                                                                        // Disconnects the connection opened in case 1669;
                                                                        // its failures use the connect handlers.
                                                                        ReadHelper.disconnect(connection);
                                                                    } catch (Exception caught) {
                                                                        connectError = caught;
                                                                        break connectException;
                                                                    } catch (Throwable caught) {
                                                                        connectFailure = caught;
                                                                        break connectThrowable;
                                                                    }
                                                                    if (AndroidCallGuard.checkValue() <= 0) {
                                                                        SafeCalls.checkValue();
                                                                        continue;
                                                                    }
                                                                    state = "\u06e1\u06e7\u06e7";
                                                                    continue;
                                                                case 26957:
                                                                    // With a buffered reader left on the Throwable path,
                                                                    // move toward closing it; otherwise break to the
                                                                    // shared tail.
                                                                    if (failedBufferedReader != null) {
                                                                        state = "\u06e4\u06e0\u06e8";
                                                                        continue;
                                                                    }
                                                                    break;
                                                                case 27018:
                                                                    state = "\u06e0\u06e7\u06e5";
                                                                    continue;
                                                                case 27201:
                                                                case 28103:
                                                                    if (SafeCalls.checkValue() < 0) {
                                                                        state = "\u06df\u06e1\u06e8";
                                                                    }
                                                                    continue;
                                                                case 27915:
                                                                    try {
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        // Closes the Exception-path buffered reader; an
                                                                        // IOException joins the same close-failure logging
                                                                        // branch as the normal-path closes.
                                                                        AndroidCallGuard.closeBuffered(errorBufferedReader);
                                                                    } catch (IOException caught) {
                                                                        closeException = caught;
                                                                        state = "\u06df\u06e4\u06e2";
                                                                        continue;
                                                                    }
                                                                    if (AndroidCallGuard.checkValue() <= 0) {
                                                                        SafeCalls.checkValue();
                                                                        continue;
                                                                    }
                                                                    state = "\u06e3\u06e5\u06e5";
                                                                    continue;
                                                                case 27916:
                                                                case 27919:
                                                                    // Two labels repeat until
                                                                    // AndroidCallGuard.checkValue() is positive, then
                                                                    // move to a fixed state.
                                                                    if (AndroidCallGuard.checkValue() > 0) {
                                                                        state = "\u06df\u06e3\u06e6";
                                                                    }
                                                                    continue;
                                                                case 27945:
                                                                    try {
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        // Normal-path close of the buffered reader after the
                                                                        // last line was read; a close failure is logged
                                                                        // rather than rethrown.
                                                                        AndroidCallGuard.closeBuffered(bufferedReader);
                                                                    } catch (IOException caught) {
                                                                        closeException = caught;
                                                                        state = "\u06df\u06e4\u06e2";
                                                                        continue;
                                                                    }
                                                                    if (ReadHelper.checkValue() <= 0) {
                                                                        ReadHelper.checkValue();
                                                                        state = "\u06e1\u06e3\u06e4";
                                                                        continue;
                                                                    }
                                                                    state = "\u06e7\u06e8\u06e6";
                                                                    continue;
                                                                case 28035:
                                                                    state = "\u06e1\u06df\u06e3";
                                                                    continue;
                                                                case 28071:
                                                                    try {
                                                                        // Logs the Exception kept from a failed step.
                                                                        // Exceptions on this path are only reported here;
                                                                        // fetch can still reach case 927 and return what the
                                                                        // buffer holds.
                                                                        ReadHelper.logError(error);
                                                                    } catch (Throwable caught) {
                                                                        // If logging itself throws, the Throwable joins the
                                                                        // read-failure path, so it will be rethrown at case
                                                                        // 4828.
                                                                        readFailure = caught;
                                                                        break readThrowable;
                                                                    }
                                                                    if (ArrayHelper.checkValue() <= 0) {
                                                                        AndroidCallGuard.checkValue();
                                                                        continue;
                                                                    }
                                                                    state = "\u06e0\u06df\u06e2";
                                                                    continue;
                                                                case 28106:
                                                                    try {
                                                                        // Wraps the stream reader. If that throws,
                                                                        // streamReader is recorded as the reader to close,
                                                                        // in errorStreamReader for an Exception or
                                                                        // failedStreamReader for another Throwable, and the
                                                                        // buffered slot is null because none was built.
                                                                        bufferedReader = new BufferedReader(streamReader);
                                                                    } catch (Exception caught) {
                                                                        state = "\u06e2\u06e6\u06e6";
                                                                        error = caught;
                                                                        errorBufferedReader = null;
                                                                        errorStreamReader = streamReader;
                                                                        continue;
                                                                    } catch (Throwable caught) {
                                                                        if (SafeCalls.checkValue() >= 0) {
                                                                            failure = caught;
                                                                            failedBufferedReader = null;
                                                                            failedStreamReader = streamReader;
                                                                            continue;
                                                                        }
                                                                        state = "\u06e6\u06e1\u06e8";
                                                                        failure = caught;
                                                                        failedBufferedReader = null;
                                                                        failedStreamReader = streamReader;
                                                                        continue;
                                                                    }
                                                                    // After wrapping, VpnHelper.checkValue() chooses
                                                                    // between two next states, calling
                                                                    // SafeCalls.checkValue() on the non-negative branch.
                                                                    if (VpnHelper.checkValue() >= 0) {
                                                                        SafeCalls.checkValue();
                                                                        state = "\u06e3\u06df\u06e8";
                                                                        continue;
                                                                    }
                                                                    state = "\u06df\u06e3\u06e6";
                                                                    continue;
                                                                case 28197:
                                                                    try {
                                                                        // Normal-path close of the underlying stream reader;
                                                                        // an IOException is stored and logged.
                                                                        VpnHelper.closeReader(streamReader);
                                                                        state = "\u06df\u06e5";
                                                                        continue;
                                                                    } catch (IOException caught) {
                                                                        closeException = caught;
                                                                        state = "\u06df\u06e4\u06e2";
                                                                        continue;
                                                                    }
                                                                case 1733606:
                                                                    state = "\u06e3\u06df\u06e4";
                                                                    continue;
                                                                case 1733607:
                                                                    // A non-null line goes toward appending it and keeps
                                                                    // bufferedReader as the active reader. A null line
                                                                    // from readLine moves toward closing and finishing.
                                                                    if (line != null) {
                                                                        state = "\u06e5\u06e3";
                                                                        activeBufferedReader = bufferedReader;
                                                                        continue;
                                                                    }
                                                                    state = "\u06e4\u06e1\u06e8";
                                                                    continue;
                                                                case 1733761:
                                                                    // Either branch changes state; the non-negative
                                                                    // branch also calls VpnHelper.checkValue() again.
                                                                    if (VpnHelper.checkValue() >= 0) {
                                                                        VpnHelper.checkValue();
                                                                        state = "\u06e5\u06e4\u06e4";
                                                                        continue;
                                                                    }
                                                                    state = "\u06e0\u06e7\u06df";
                                                                    continue;
                                                                case 1733790:
                                                                    state = "\u06e5\u06e4";
                                                                    // Records streamReader as the active reader at this
                                                                    // step.
                                                                    activeStreamReader = streamReader;
                                                                    continue;
                                                                case 1733791:
                                                                    try {
                                                                        try {
                                                                            // Appends the line just read to the reply buffer
                                                                            // from builderValue(). Failures go to the read
                                                                            // handlers so the open readers are recorded for
                                                                            // closing.
                                                                            ReadHelper.append(builderValue(), line);
                                                                        } catch (Exception caught) {
                                                                            readError = caught;
                                                                            break readException;
                                                                        }
                                                                    } catch (Throwable caught) {
                                                                        readFailure = caught;
                                                                        break readThrowable;
                                                                    }
                                                                    // A non-negative VpnHelper.checkValue() repeats this
                                                                    // state, which appends the same line again; a
                                                                    // negative one moves on.
                                                                    if (VpnHelper.checkValue() >= 0) {
                                                                        SafeCalls.checkValue();
                                                                        continue;
                                                                    }
                                                                    state = "\u06e4\u06df\u06e7";
                                                                    continue;
                                                                default:
                                                                    continue;
                                                            }
                                                            // Tail after a plain break: a non-positive
                                                            // ReadHelper.checkValue() retries the same state,
                                                            // otherwise a fixed state is chosen.
                                                            if (ReadHelper.checkValue() <= 0) {
                                                                AndroidCallGuard.checkValue();
                                                                continue;
                                                            }
                                                            state = "\u06e5\u06e3\u06e1";
                                                            continue;
                                                        }
                                                        // Read-Throwable handler: copies the active reader
                                                        // pair into the failed slots and stores the
                                                        // Throwable in failure, so the Throwable cleanup can
                                                        // close them before case 4828 rethrows.
                                                        if (AndroidCallGuard.checkValue() <= 0) {
                                                            state = "\u06e6\u06e2\u06e7";
                                                            failedBufferedReader = activeBufferedReader;
                                                            failure = readFailure;
                                                            failedStreamReader = activeStreamReader;
                                                            continue;
                                                        }
                                                        state = "\u06e3\u06e4\u06e2";
                                                        failedBufferedReader = activeBufferedReader;
                                                        failure = readFailure;
                                                        failedStreamReader = activeStreamReader;
                                                        continue;
                                                    }
                                                    // Read-Exception handler: records bufferedReader and
                                                    // streamReader as the Exception-path readers and
                                                    // keeps the Exception in error for logging at case
                                                    // 28071.
                                                    if (ReadHelper.checkValue() <= 0) {
                                                        AndroidCallGuard.checkValue();
                                                        errorBufferedReader = bufferedReader;
                                                        error = readError;
                                                        errorStreamReader = streamReader;
                                                        continue;
                                                    }
                                                    state = "\u06e3\u06e3\u06e4";
                                                    errorBufferedReader = bufferedReader;
                                                    error = readError;
                                                    errorStreamReader = streamReader;
                                                    continue;
                                                }
                                                // Connect-Throwable handler: clears both failed
                                                // reader slots because no reader exists before the
                                                // connection and stream were opened, and keeps the
                                                // Throwable for the later rethrow.
                                                failedStreamReader = null;
                                                if (ArrayHelper.checkValue() <= 0) {
                                                    failure = connectFailure;
                                                    failedBufferedReader = null;
                                                    continue;
                                                }
                                                state = "\u06df\u06e0\u06e0";
                                                failure = connectFailure;
                                                failedBufferedReader = null;
                                                continue;
                                            }
                                            // Connect-Exception handler: clears both error reader
                                            // slots and keeps the Exception for logging; the state
                                            // then moves toward the cleanup and log steps.
                                            errorStreamReader = null;
                                            if (ReadHelper.checkValue() <= 0) {
                                                state = "\u06e5\u06e3\u06e7";
                                                error = connectError;
                                                errorBufferedReader = null;
                                                continue;
                                            }
                                            state = "\u06e4\u06e5\u06e3";
                                            error = connectError;
                                            errorBufferedReader = null;
                                            continue;
                                        }
                                        // Reached after a bufferedClosed break:
                                        // ReadHelper.checkValue() chooses between two follow-up
                                        // states.
                                        if (ReadHelper.checkValue() <= 0) {
                                            AndroidCallGuard.checkValue();
                                            state = "\u06e8\u06e6\u06df";
                                            continue;
                                        }
                                        state = "\u06df\u06df\u06e3";
                                        continue;
                                    }
                                    // Single landing point for every errorStreamClosed break; it
                                    // always sets the same next state.
                                    state = "\u06e0\u06e6\u06e5";
                                }
                            } catch (Throwable undeclared) {
                                // Lets any Throwable leave fetch without being declared or
                                // wrapped; the inferred type parameter makes the unchecked cast
                                // succeed at run time.
                                throw sneakyThrow(undeclared);
                            }
                        }

                        // Rethrows any throwable without declaring it.
                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            // The cast to T is unchecked, so the original throwable is thrown as
                            // it is; the declared RuntimeException return exists only so callers
                            // can write throw sneakyThrow(...).
                            throw (T) thrown;
                        }
                    });
                    // The task now exists; the next state leads toward starting it.
                    state = "\u06e8\u06e2\u06df";
                    continue;
                }
                case 3096:
                    // Non-negative VpnHelper.checkValue() repeats this state; negative moves on.
                    if (VpnHelper.checkValue() >= 0) {
                        AndroidCallGuard.checkValue();
                        continue;
                    }
                    state = "\u06e7\u06e0\u06e7";
                    continue;
                case 5539:
                case 26970:
                    // Two labels share this wait step, which only advances on a negative
                    // SafeCalls.checkValue().
                    if (SafeCalls.checkValue() >= 0) {
                        ReadHelper.checkValue();
                        continue;
                    }
                    state = "\u06e3\u06df\u06e4";
                    continue;
                case 6623:
                    if (SafeCalls.checkValue() >= 0) {
                        SafeCalls.checkValue();
                        state = "\u06e8\u06e0\u06e8";
                        continue;
                    }
                    state = "\u06e7\u06e0\u06e5";
                    continue;
                case 7478:
                    // Returns finalValue, which is null unless case 28176 copied the task's result
                    // after a successful wait.
                    return finalValue;
                case 25115:
                    // Starts a fresh Thread that runs the FutureTask once; this thread then
                    // proceeds toward awaitResult.
                    VpnHelper.startThread(new Thread(futureTask));
                    // The state changes only on a positive ArrayHelper.checkValue(). Otherwise
                    // this case runs again and starts another thread on the same task, which
                    // FutureTask ignores once it has run or is running.
                    if (ArrayHelper.checkValue() > 0) {
                        state = "\u06e7\u06e0\u06e5";
                    }
                    continue;
                case 25550:
                    state = "\u06e1\u06e3\u06e6";
                    continue;
                case 28176:
                    state = "\u06e7\u06e5\u06e0";
                    // Copies the awaited string into the value get will return.
                    finalValue = futureValue;
                    continue;
                case 28178:
                    try {
                        // Blocks until the worker finishes. A throw here, for example from a
                        // failed task, is caught below instead of propagating to get's caller.
                        futureValue = (String) AndroidCallGuard.awaitResult(futureTask);
                    } catch (Exception e) {
                        // Logs the exception and sets finalValue to null on both branches, so a
                        // failed request yields null rather than a partial reply.
                        ReadHelper.logError(e);
                        if (VpnHelper.checkValue() >= 0) {
                            AndroidCallGuard.checkValue();
                            state = "\u06e7\u06e8\u06e5";
                            finalValue = null;
                            continue;
                        }
                        state = "\u06e6\u06e8\u06e6";
                        finalValue = null;
                        continue;
                    }
                    // After a successful wait, ArrayHelper.checkValue() picks one of two next
                    // states on the way to the copy and return.
                    if (ArrayHelper.checkValue() <= 0) {
                        state = "\u06e6\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06e7\u06e0\u06e7";
                    continue;
                case 28412:
                    // Non-negative VpnHelper.checkValue() repeats this state; a negative one moves
                    // to a fixed state.
                    if (VpnHelper.checkValue() >= 0) {
                        ReadHelper.checkValue();
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns SafeCalls.postInstance() directly; the getPost field is not read here.
     */
    public static GetPostUrl getGetPost() {
        return SafeCalls.postInstance();
    }

    /**
     * Sends a POST built from map to url on a new thread and returns the reply text, or null when
     * waiting throws. Case 1731111 builds the task, case 1728960 starts it, case 1729095 waits,
     * case 1729928 copies the result and case 1734459 returns it. The caller blocks until the
     * worker finishes.
     */
    public static String post(String url, Map<String, String> map) {
        // Starting state; its hash XORed with 0xdc64 selects the first case.
        String state = "\u06e3\u06e1\u06e1";
        // Null unless case 1729928 copies the awaited value; the catch in case 1729095 sets it to
        // null.
        String finalValue = null;
        String futureValue = null;
        // Must be built by case 1731111 before cases 1728960 and 1729095 use it.
        FutureTask futureTask = null;
        while (true) {
            // Label is stringHash(state) ^ 0xdc64; unmatched values spin in default.
            switch (SafeCalls.stringHash(state) ^ 0xdc64) {
                case 184:
                case 1711520:
                    // Two labels share this step; ArrayHelper.checkValue() chooses the next state,
                    // calling SafeCalls.checkValue() on the non-positive branch.
                    if (ArrayHelper.checkValue() <= 0) {
                        SafeCalls.checkValue();
                        state = "\u06e0\u06e0\u06e5";
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e3";
                    continue;
                case 1709389:
                    // A positive ArrayHelper.checkValue() restarts from post's first state; a
                    // non-positive one moves on.
                    if (ArrayHelper.checkValue() <= 0) {
                        VpnHelper.checkValue();
                        state = "\u06e3\u06e6\u06e6";
                        continue;
                    }
                    state = "\u06e3\u06e1\u06e1";
                    continue;
                case 1728960:
                    // Starts a new thread running the FutureTask once, then moves to a fixed next
                    // state.
                    VpnHelper.startThread(new Thread(futureTask));
                    state = "\u06e5\u06e4\u06e2";
                    continue;
                case 1729095:
                    try {
                        // Blocks for the reply. A throw is logged and turns the result into null
                        // instead of reaching post's caller.
                        futureValue = (String) AndroidCallGuard.awaitResult(futureTask);
                        state = "\u06e4\u06e0\u06e8";
                        continue;
                    } catch (Exception e) {
                        ReadHelper.logError(e);
                        if (ArrayHelper.checkValue() <= 0) {
                            VpnHelper.checkValue();
                            // The non-positive branch keeps the state, so the same catch-free
                            // state is entered again; the other branch moves to a fixed state.
                            finalValue = null;
                            continue;
                        }
                        state = "\u06e7\u06e3";
                        finalValue = null;
                        continue;
                    }
                case 1729928:
                    if (ReadHelper.checkValue() <= 0) {
                        state = "\u06e3\u06df";
                        // Both branches copy the awaited value into finalValue;
                        // ReadHelper.checkValue() only picks the next state.
                        finalValue = futureValue;
                        continue;
                    }
                    state = "\u06e4\u06e3\u06e4";
                    finalValue = futureValue;
                    continue;
                case 1730081:
                    // Changes state only on a positive ReadHelper.checkValue(); otherwise this
                    // case repeats.
                    if (ReadHelper.checkValue() > 0) {
                        state = "\u06e6\u06e3\u06e1";
                    }
                    continue;
                case 1731111: {
                    // Despite its name, this buffer collects the reply lines read back from the
                    // server. The request body is built separately in send() from new
                    // StringBuilders. One buffer exists per post call.
                    StringBuilder bodyBuilder = new StringBuilder();
                    // Raw anonymous Callable run by the FutureTask. call() returns sendResult()'s
                    // String as Object, and anything it throws becomes the task's failure.
                    futureTask = new FutureTask<>(new Callable() {
                        // Short table handed out by cipherTable() and passed to the decodeShorts
                        // helpers in send() together with offset and length arguments.
                        private final short[] encodedChars = {2438, 2060, 2061, 2079, 2164, 2145, 2791};

                        {
                            // Instance initializer that runs on the caller's thread when the
                            // Callable is created. It only decodes, parses and prints a Float,
                            // then leaves through case 1028.
                            Float baseValueFloat = null;
                            String initState = "\u06e6\u06e1\u06e0";
                            init:
                            while (true) {
                                // Label is stringHash(initState) ^ 0x1ab287; unmatched values
                                // spin.
                                switch (SafeCalls.stringHash(initState) ^ 0x1ab287) {
                                    case 1028:
                                        break init;
                                    case 2072:
                                        if (VpnHelper.checkValue() >= 0) {
                                            SafeCalls.checkValue();
                                            continue;
                                        }
                                        initState = "\u06e6\u06e1\u06e0";
                                        continue;
                                    case 2242:
                                        break;
                                    case 6430:
                                        // Float.valueOf throws NumberFormatException for text that
                                        // is not a float. Nothing catches it here, so it would
                                        // leave post on the caller's thread before any thread
                                        // exists.
                                        baseValueFloat = Float.valueOf(AndroidCallGuard.decodeText("fYfKR6jXkYSK28ZbwP2"));
                                        if (ReadHelper.checkValue() <= 0) {
                                            SafeCalls.checkValue();
                                            continue;
                                        }
                                        initState = "\u06e1\u06df\u06df";
                                        continue;
                                    case 7174:
                                        // Prints baseValueFloat, which is still null if case 6430
                                        // has not run yet.
                                        System.out.println(baseValueFloat);
                                        if (AndroidCallGuard.checkValue() <= 0) {
                                            ArrayHelper.checkValue();
                                            initState = "\u06e0\u06df";
                                            continue;
                                        }
                                        initState = "\u06e3\u06e3\u06e3";
                                        continue;
                                    case 29442:
                                        // Nested check of SafeCalls.checkValue(): a non-negative
                                        // value changes state only if a second call returns
                                        // negative; a negative first value breaks to the tail.
                                        if (SafeCalls.checkValue() >= 0) {
                                            if (SafeCalls.checkValue() < 0) {
                                                initState = "\u06e0\u06e6\u06df";
                                            }
                                            continue;
                                        }
                                        break;
                                    default:
                                        continue;
                                }
                                // Initializer tail: a positive AndroidCallGuard.checkValue() moves
                                // to a fixed state, otherwise the same state repeats.
                                if (AndroidCallGuard.checkValue() > 0) {
                                    initState = "\u06e3\u06e3\u06e3";
                                }
                            }
                        }

                        // Returns post's url parameter through fieldValue and urlValue: case 29486
                        // reads url, case 1730299 copies it, case 7674 returns. Cases 32734 clear
                        // urlValue, so the result depends on which ran last.
                        private String urlString() {
                            String state = "\u06e4\u06df\u06e8";
                            String urlValue = null;
                            String fieldValue = null;
                            while (true) {
                                // Label is stringHash(state) ^ 0x1aba21; unmatched values spin.
                                switch (SafeCalls.stringHash(state) ^ 0x1aba21) {
                                    case 11:
                                        break;
                                    case 161:
                                    case 29672:
                                        if (AndroidCallGuard.checkValue() > 0) {
                                            state = "\u06df\u06e6\u06e2";
                                        }
                                        continue;
                                    case 1004:
                                        // A negative ArrayHelper.checkValue() breaks to the tail;
                                        // otherwise a second call decides between repeating and
                                        // moving on.
                                        if (ArrayHelper.checkValue() >= 0) {
                                            if (ArrayHelper.checkValue() <= 0) {
                                                ArrayHelper.checkValue();
                                                continue;
                                            }
                                            state = "\u06e8\u06e1\u06e8";
                                            continue;
                                        }
                                        break;
                                    case 4352:
                                        state = "\u06e8\u06e7\u06e8";
                                        continue;
                                    case 7674:
                                        // Returns urlValue, which is null unless case 1730299 ran
                                        // after case 29486 and no clearing case ran later.
                                        return urlValue;
                                    case 29486:
                                        // Reads the effectively final url parameter of post.
                                        fieldValue = url;
                                        state = "\u06e7\u06e1";
                                        continue;
                                    case 30761:
                                        if (ArrayHelper.checkValue() <= 0) {
                                            ArrayHelper.checkValue();
                                            continue;
                                        }
                                        state = "\u06e7\u06e7\u06df";
                                        continue;
                                    case 32612:
                                        if (AndroidCallGuard.checkValue() > 0) {
                                            state = "\u06e4\u06df\u06e8";
                                        }
                                        continue;
                                    case 32734:
                                        if (ArrayHelper.checkValue() <= 0) {
                                            // Both branches clear urlValue; only the positive
                                            // branch changes state.
                                            urlValue = null;
                                            continue;
                                        }
                                        state = "\u06e0\u06e2\u06e3";
                                        urlValue = null;
                                        continue;
                                    case 1730299:
                                        state = "\u06df\u06e6\u06e2";
                                        // Copies fieldValue, which is null if case 29486 has not
                                        // run yet.
                                        urlValue = fieldValue;
                                        continue;
                                    default:
                                        continue;
                                }
                                // Tail: a non-positive ReadHelper.checkValue() retries the same
                                // state; a positive one moves to a fixed state.
                                if (ReadHelper.checkValue() <= 0) {
                                    ArrayHelper.checkValue();
                                    continue;
                                }
                                state = "\u06e6\u06e5\u06e7";
                            }
                        }

                        // Returns the map passed to post, through mapCopy and mapHolder. send()
                        // calls this both to iterate the entries and to look up each key's value.
                        // Case 5757 clears mapHolder, so the result can be null.
                        private Map mapValue() {
                            String state = "\u06e2\u06e7\u06e0";
                            Map mapHolder = null;
                            Map mapCopy = null;
                            while (true) {
                                // Label is stringHash(state) ^ 0x1aabbb; unmatched values spin.
                                switch (SafeCalls.stringHash(state) ^ 0x1aabbb) {
                                    case 3175:
                                        break;
                                    case 3288:
                                        if (VpnHelper.checkValue() < 0) {
                                            state = "\u06e2\u06e7\u06e0";
                                        }
                                        continue;
                                    case 4357:
                                    case 28068:
                                        state = "\u06e8\u06e8\u06df";
                                        continue;
                                    case 4703:
                                        // Reads post's map parameter, then VpnHelper.checkValue()
                                        // picks the next state.
                                        mapCopy = map;
                                        state = VpnHelper.checkValue() >= 0 ? "\u06e3\u06e0\u06e7"
                                                : "\u06e5\u06e7\u06e7";
                                        continue;
                                    case 5438:
                                        state = "\u06e8\u06e8\u06df";
                                        // Copies mapCopy, which is null unless case 4703 ran
                                        // first.
                                        mapHolder = mapCopy;
                                        continue;
                                    case 5757:
                                        state = "\u06e7\u06e4\u06e4";
                                        mapHolder = null;
                                        continue;
                                    case 6272:
                                        // A positive guard changes state only if a second check is
                                        // negative; a non-positive guard breaks to the tail.
                                        if (AndroidCallGuard.checkValue() > 0) {
                                            if (SafeCalls.checkValue() < 0) {
                                                state = "\u06e4\u06e0\u06e0";
                                            }
                                            continue;
                                        }
                                        break;
                                    case 6490:
                                        if (AndroidCallGuard.checkValue() <= 0) {
                                            VpnHelper.checkValue();
                                            continue;
                                        }
                                        state = "\u06e5\u06e1\u06e2";
                                        continue;
                                    case 25188:
                                        // Returns mapHolder; a null here would reach
                                        // ReadHelper.entries and SafeCalls.lookup in send().
                                        return mapHolder;
                                    case 28188:
                                        if (AndroidCallGuard.checkValue() <= 0) {
                                            AndroidCallGuard.checkValue();
                                            continue;
                                        }
                                        state = "\u06e4\u06e7\u06e1";
                                        continue;
                                    default:
                                        continue;
                                }
                                // Tail: a positive ArrayHelper.checkValue() moves to a fixed
                                // state; otherwise the same one repeats.
                                if (ArrayHelper.checkValue() > 0) {
                                    state = "\u06e2\u06e4\u06e3";
                                }
                            }
                        }

                        // Returns the reply buffer created in post, passed from copyBuilder to
                        // builderHolder. send() uses it to append reply lines, print them and
                        // build the return value. Case 1734520 clears builderHolder.
                        private StringBuilder bodyBuilder() {
                            String state = "\u06e6\u06e3\u06e6";
                            StringBuilder builderHolder = null;
                            StringBuilder copyBuilder = null;
                            while (true) {
                                // Label is stringHash(state) ^ 0x1aab5c; unmatched values spin.
                                switch (SafeCalls.stringHash(state) ^ 0x1aab5c) {
                                    case 446:
                                        break;
                                    case 1494:
                                        // Reads post's effectively final reply buffer.
                                        copyBuilder = bodyBuilder;
                                        state = "\u06e7\u06e3\u06e8";
                                        continue;
                                    case 3161:
                                        // Returns builderHolder, which is the reply buffer only if
                                        // case 28368 ran after case 1494.
                                        return builderHolder;
                                    case 6552:
                                    case 7511:
                                        if (VpnHelper.checkValue() >= 0) {
                                            ArrayHelper.checkValue();
                                            continue;
                                        }
                                        state = "\u06df\u06df\u06e5";
                                        continue;
                                    case 7591:
                                        if (ArrayHelper.checkValue() <= 0) {
                                            AndroidCallGuard.checkValue();
                                            continue;
                                        }
                                        state = "\u06e2\u06e3\u06e5";
                                        continue;
                                    case 27285:
                                        // A non-negative guard changes state only when
                                        // SafeCalls.checkValue() is negative; a negative guard
                                        // breaks to the tail.
                                        if (AndroidCallGuard.checkValue() >= 0) {
                                            if (SafeCalls.checkValue() < 0) {
                                                state = "\u06e1\u06df\u06e8";
                                            }
                                            continue;
                                        }
                                        break;
                                    case 28315:
                                        if (VpnHelper.checkValue() < 0) {
                                            state = "\u06e1\u06e5";
                                        }
                                        continue;
                                    case 28319:
                                        state = "\u06e6\u06e3\u06e6";
                                        continue;
                                    case 28368:
                                        state = "\u06df\u06df\u06e5";
                                        // Copies the captured buffer into the value this method
                                        // returns.
                                        builderHolder = copyBuilder;
                                        continue;
                                    case 1734520:
                                        if (VpnHelper.checkValue() >= 0) {
                                            SafeCalls.checkValue();
                                            // Both branches clear builderHolder; the negative
                                            // branch also changes state.
                                            builderHolder = null;
                                            continue;
                                        }
                                        state = "\u06e3\u06e7\u06df";
                                        builderHolder = null;
                                        continue;
                                    default:
                                        continue;
                                }
                                // Tail: a non-positive AndroidCallGuard.checkValue() retries after
                                // calling VpnHelper.checkValue(); a positive one moves on.
                                if (AndroidCallGuard.checkValue() <= 0) {
                                    VpnHelper.checkValue();
                                    continue;
                                }
                                state = "\u06e7\u06e5\u06e5";
                            }
                        }

                        // Returns the encodedChars field through tableCopy and tableHolder. The
                        // reference is passed on as it is, so table, table1 and table2 in send()
                        // all point at the same array. Case 30377 can clear the result to null.
                        private short[] cipherTable() {
                            String state = "\u06df\u06e5\u06e6";
                            short[] tableHolder = null;
                            short[] tableCopy = null;
                            while (true) {
                                // Label is stringHash(state) ^ 0x1abe64; unmatched values spin.
                                switch (SafeCalls.stringHash(state) ^ 0x1abe64) {
                                    case 1095:
                                        break;
                                    case 1928:
                                        state = "\u06e2\u06e3\u06e0";
                                        continue;
                                    case 3291:
                                    case 31682:
                                        if (VpnHelper.checkValue() < 0) {
                                            state = "\u06e7\u06e3\u06e5";
                                        }
                                        continue;
                                    case 3392:
                                        // Takes the field's array reference;
                                        // ReadHelper.checkValue() then picks one of two next
                                        // states.
                                        tableCopy = encodedChars;
                                        if (ReadHelper.checkValue() <= 0) {
                                            ReadHelper.checkValue();
                                            state = "\u06df\u06e7\u06e4";
                                            continue;
                                        }
                                        state = "\u06e0\u06e5\u06e0";
                                        continue;
                                    case 4548:
                                        if (ReadHelper.checkValue() <= 0) {
                                            SafeCalls.checkValue();
                                            continue;
                                        }
                                        state = "\u06e8\u06df\u06e4";
                                        continue;
                                    case 5407:
                                        // Both branches copy tableCopy into tableHolder; they
                                        // differ only in the next state and an extra ReadHelper
                                        // call.
                                        if (AndroidCallGuard.checkValue() <= 0) {
                                            ReadHelper.checkValue();
                                            state = "\u06e3\u06e5\u06e0";
                                            tableHolder = tableCopy;
                                            continue;
                                        }
                                        state = "\u06e7\u06e3\u06e5";
                                        tableHolder = tableCopy;
                                        continue;
                                    case 6564:
                                        // A positive ArrayHelper.checkValue() changes state only
                                        // on a negative SafeCalls.checkValue(); a non-positive one
                                        // breaks to the tail.
                                        if (ArrayHelper.checkValue() > 0) {
                                            if (SafeCalls.checkValue() < 0) {
                                                state = "\u06e2\u06e6\u06e8";
                                            }
                                            continue;
                                        }
                                        break;
                                    case 30377:
                                        // Both branches clear tableHolder; only the negative
                                        // branch changes state.
                                        if (SafeCalls.checkValue() >= 0) {
                                            tableHolder = null;
                                            continue;
                                        }
                                        state = "\u06e4\u06e0\u06e8";
                                        tableHolder = null;
                                        continue;
                                    case 31715:
                                        if (AndroidCallGuard.checkValue() <= 0) {
                                            ReadHelper.checkValue();
                                            state = "\u06e7\u06e7\u06e0";
                                            continue;
                                        }
                                        state = "\u06df\u06e5\u06e6";
                                        continue;
                                    case 31725:
                                        // Returns the table reference, or null if case 30377 ran
                                        // after case 5407.
                                        return tableHolder;
                                    default:
                                        continue;
                                }
                                // Tail: ArrayHelper.checkValue() chooses between two fixed states,
                                // calling SafeCalls.checkValue() on the non-positive branch.
                                if (ArrayHelper.checkValue() <= 0) {
                                    SafeCalls.checkValue();
                                    state = "\u06e8\u06e8\u06e7";
                                    continue;
                                }
                                state = "\u06e1\u06e8\u06e7";
                            }
                        }

                        // Runs send() once in case 7652 and passes its string through sent and
                        // result to the return in case 29925. Exceptions from send are not caught,
                        // so they reach call() and the FutureTask.
                        private String sendResult() throws Exception {
                            String state = "\u06df\u06e3\u06e5";
                            String result = null;
                            String sent = null;
                            while (true) {
                                // Label is stringHash(state) ^ 0x1ab2c4; unmatched values spin.
                                switch (SafeCalls.stringHash(state) ^ 0x1ab2c4) {
                                    case 2209:
                                        break;
                                    case 5405:
                                        if (ArrayHelper.checkValue() > 0) {
                                            state = "\u06df\u06e3\u06e5";
                                        }
                                        continue;
                                    case 5445:
                                        // A positive guard moves on only when
                                        // ArrayHelper.checkValue() is also positive; a
                                        // non-positive guard breaks to the tail.
                                        if (AndroidCallGuard.checkValue() > 0) {
                                            if (ArrayHelper.checkValue() <= 0) {
                                                AndroidCallGuard.checkValue();
                                                continue;
                                            }
                                            state = "\u06e1\u06e4\u06e3";
                                            continue;
                                        }
                                        break;
                                    case 7206:
                                    case 7559:
                                        // Both branches set the same next state; the non-positive
                                        // branch also calls AndroidCallGuard.checkValue().
                                        if (ArrayHelper.checkValue() <= 0) {
                                            AndroidCallGuard.checkValue();
                                            state = "\u06e7\u06e8\u06e2";
                                            continue;
                                        }
                                        state = "\u06e7\u06e8\u06e2";
                                        continue;
                                    case 7652:
                                        // The only place the POST network work starts; the state
                                        // advances after send() returns normally.
                                        sent = send();
                                        if (SafeCalls.checkValue() >= 0) {
                                            ReadHelper.checkValue();
                                            state = "\u06e2\u06e1\u06e1";
                                            continue;
                                        }
                                        state = "\u06df\u06e0";
                                        continue;
                                    case 28801:
                                        state = "\u06e7\u06e2\u06e4";
                                        // Clears result, discarding any earlier copy if this runs
                                        // after case 1730853.
                                        result = null;
                                        continue;
                                    case 29890:
                                        state = "\u06e6\u06e7\u06e6";
                                        continue;
                                    case 29925:
                                        // Returns result, which is send()'s string only if case
                                        // 1730853 ran after case 7652.
                                        return result;
                                    case 30637:
                                        if (AndroidCallGuard.checkValue() <= 0) {
                                            ArrayHelper.checkValue();
                                            continue;
                                        }
                                        state = "\u06e1\u06e5\u06e7";
                                        continue;
                                    case 1730853:
                                        if (VpnHelper.checkValue() >= 0) {
                                            ReadHelper.checkValue();
                                            state = "\u06e3\u06e7\u06e5";
                                            // Both branches copy the sent reply into result;
                                            // VpnHelper.checkValue() only picks the next state.
                                            result = sent;
                                            continue;
                                        }
                                        state = "\u06e7\u06e8\u06e2";
                                        result = sent;
                                        continue;
                                    default:
                                        continue;
                                }
                                // Tail: a negative VpnHelper.checkValue() moves to a fixed state,
                                // otherwise the current state repeats.
                                if (VpnHelper.checkValue() < 0) {
                                    state = "\u06e7\u06e7\u06e6";
                                }
                            }
                        }

                        // Invoked by FutureTask.run on the worker thread; post casts the returned
                        // Object back to String.
                        @Override
                        public Object call() throws Exception {
                            return sendResult();
                        }

                        // Builds the form body from the map, writes it to the connection and reads the reply.
                        public String send() throws Exception {
                            // Whole body is wrapped so that any Throwable leaves through
                            // sneakyThrow unwrapped. A MalformedURLException from new URL in case
                            // 1730074 is not inside an inner try, so it leaves send this way
                            // instead of taking the error states.
                            try {
                                // Set in case 1730074 from urlString() and opened in case 7460.
                                URL endpoint = null;
                                // Eight-slot array filled in two steps: case 2243 sets slots 0, 1,
                                // 3, 4 and 5, and case 1730074 sets slots 2, 6 and 7. Every later
                                // read unboxes a slot, so reading before both cases have run
                                // throws NullPointerException, which is routed to buildException.
                                Object[] numbers = null;
                                // Request body text; case 32620 appends each finished pairs
                                // buffer, and case 5433 writes its text to the output stream.
                                StringBuilder body = null;
                                URLConnection connection = null;
                                // Table reference used with numbers[0], numbers[4] and slot5 when
                                // encoding a value in case 4667.
                                short[] table = null;
                                // Scratch buffer for one map entry. It collects the key, a piece
                                // decoded from table2, the encoded value and a piece decoded from
                                // table1 before being copied into body.
                                StringBuilder pairs = null;
                                // Output stream to close on the cleanup path that ends at case
                                // 1730082.
                                DataOutputStream openOutput = null;
                                // Unboxed from numbers[7] by case 4315 and XORed with 0x16d6bc for
                                // the last decodeShorts argument in case 32707.
                                int slot7 = 0;
                                // Reader to close if a Throwable is caught while building; most
                                // build steps reset it to null because no reader exists yet.
                                BufferedReader pendingReader = null;
                                // Exception from a failed step. It is only logged in case 1730297
                                // and not rethrown.
                                Exception error = null;
                                // Unboxed from numbers[3] by case 1211 and XORed with 0x52ab35 for
                                // the last decodeShorts argument in case 1728966.
                                int slot3 = 0;
                                // Set in case 7621 from the connection's output stream; written in
                                // case 5433, flushed in case 5499 and closed in case 4645.
                                DataOutputStream output = null;
                                // Table reference used with offset 0 and numbers[1] in case
                                // 1728966.
                                short[] table1 = null;
                                // Set in case 5447 from the connection's input stream and wrapped
                                // by case 1027.
                                InputStreamReader streamReader = null;
                                // Buffered reader kept for the Throwable path; case 2145 checks it
                                // and case 3105 closes it.
                                BufferedReader failedReader = null;
                                // Reply reader read by case 29482 and closed by case 5339.
                                BufferedReader bufferedReader = null;
                                // Output stream open at the current build step, copied into
                                // failedOutput if a Throwable is caught there.
                                DataOutputStream pendingOutput = null;
                                // Value looked up for the current key in case 2179, then encoded
                                // and appended in case 4667.
                                String value = null;
                                // Last reply line read; case 32742 checks it for null.
                                String line = null;
                                // Output stream kept for the Throwable path; case 5564 checks it
                                // and case 2273 closes it.
                                DataOutputStream failedOutput = null;
                                // Reader kept for the Exception path; case 1089 checks it and case
                                // 7679 closes it.
                                BufferedReader errorReader = null;
                                // Output stream kept for the Exception path; case 2310 checks it,
                                // and case 4669 hands it to the shared close at case 1730082.
                                DataOutputStream errorOutput = null;
                                // Starting state; its hash XORed with 0x1aba25 picks the first
                                // case.
                                String state = "\u06e2\u06e4\u06e8";
                                // Table reference used with numbers[6], numbers[2] and slot7 in
                                // case 32707.
                                short[] table2 = null;
                                // Iterator over the map's entries from case 3386. Each
                                // hasNext/nextItem pair in cases 1121 and 32673 advances it once
                                // per entry.
                                Iterator keys = null;
                                // Unboxed from numbers[5] by case 32672 and XORed with 0x1f98b2
                                // for the last argument of the encoding call in case 4667.
                                int slot5 = 0;
                                // Non-Exception Throwable rethrown at case 3139 after the
                                // Throwable-path closes.
                                Throwable failure = null;
                                // Key taken from the iterator in case 32673; used both to look up
                                // the value and as the first text in pairs.
                                String key = null;
                                // One case runs per pass. The labelled blocks below are jump
                                // targets whose trailing code records the caught object and the
                                // open streams before the loop continues.
                                while (true) {
                                    Exception buildException;
                                    // Breaking buildFailed lands in the handler at the end of the
                                    // loop, which stores the Exception and records output as the
                                    // stream to close.
                                    buildFailed: {
                                        Throwable buildThrowable;
                                        // Breaking buildThrew lands in the handler that copies
                                        // pendingReader and pendingOutput into the failed slots
                                        // and stores the Throwable.
                                        buildThrew: {
                                            Exception connectException;
                                            // Breaking connectFailed lands in the handler that
                                            // stores the Exception and clears errorReader and
                                            // errorOutput, since neither exists yet.
                                            connectFailed: {
                                                Throwable connectThrowable;
                                                // Breaking connectThrew lands in the handler that
                                                // stores the Throwable and clears failedReader and
                                                // failedOutput.
                                                connectThrew: {
                                                    // Breaking errorReaderDone skips the Exception-path
                                                    // reader close and lands on the VpnHelper-driven
                                                    // state choice.
                                                    errorReaderDone: {
                                                        // Breaking errorOutputDone skips the Exception-path
                                                        // output close and lands on an
                                                        // AndroidCallGuard-driven state choice.
                                                        errorOutputDone: {
                                                            // Breaking failedOutputDone skips the Throwable-path
                                                            // output close and lands on a SafeCalls-driven state
                                                            // choice.
                                                            failedOutputDone: {
                                                                Exception readException;
                                                                // Breaking readFailed lands in the handler that
                                                                // records bufferedReader and output as the
                                                                // Exception-path streams to close.
                                                                readFailed: {
                                                                    Throwable readThrowable;
                                                                    // Label is stringHash(state) ^ 0x1aba25; unmatched
                                                                    // values loop. The plain break statements in cases
                                                                    // 5508, 29391 and 29482 exit only the switch and
                                                                    // reach the read-Throwable handler right after it.
                                                                    switch (SafeCalls.stringHash(state) ^ 0x1aba25) {
                                                                        case 77:
                                                                            try {
                                                                                try {
                                                                                    // Starts a fresh pairs buffer for the next entry and
                                                                                    // moves on; no reader is open at this point.
                                                                                    pairs = new StringBuilder();
                                                                                    state = "\u06e7\u06e2\u06e2";
                                                                                    pendingReader = null;
                                                                                    continue;
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                        case 134:
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                // Both branches record output as the stream to close
                                                                                // if a Throwable follows; only the negative branch
                                                                                // changes state.
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e1\u06e6\u06e7";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 993:
                                                                            try {
                                                                                // Sets a boolean option on the connection through
                                                                                // AndroidCallGuard; a failure takes the
                                                                                // connect-failure handlers.
                                                                                AndroidCallGuard.setOption(connection, true);
                                                                            } catch (Exception caught) {
                                                                                connectException = caught;
                                                                                break connectFailed;
                                                                            } catch (Throwable caught) {
                                                                                connectThrowable = caught;
                                                                                break connectThrew;
                                                                            }
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                ArrayHelper.checkValue();
                                                                                state = "\u06e0\u06e4\u06e1";
                                                                                continue;
                                                                            }
                                                                            state = "\u06e5\u06e4\u06e4";
                                                                            continue;
                                                                        case 1001:
                                                                            state = "\u06e1\u06e8\u06e0";
                                                                            continue;
                                                                        case 1004:
                                                                            if (ArrayHelper.checkValue() <= 0) {
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e8\u06e3\u06e8";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 1024:
                                                                            try {
                                                                                // Sets a second boolean option through SafeCalls
                                                                                // before the output stream is requested in case
                                                                                // 7621.
                                                                                SafeCalls.setOption(connection, true);
                                                                                state = "\u06df\u06e6\u06e7";
                                                                                continue;
                                                                            } catch (Exception caught) {
                                                                                connectException = caught;
                                                                                break connectFailed;
                                                                            } catch (Throwable caught) {
                                                                                connectThrowable = caught;
                                                                                break connectThrew;
                                                                            }
                                                                        case 1027:
                                                                            try {
                                                                                try {
                                                                                    // Wraps the input stream reader for line reading; a
                                                                                    // non-negative SafeCalls.checkValue() repeats the
                                                                                    // step, building another wrapper around the same
                                                                                    // reader.
                                                                                    bufferedReader = new BufferedReader(streamReader);
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                continue;
                                                                            }
                                                                            state = "\u06e8\u06e1\u06e8";
                                                                            continue;
                                                                        case 1028:
                                                                            if (ReadHelper.checkValue() <= 0) {
                                                                                SafeCalls.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e1\u06e3\u06e0";
                                                                            continue;
                                                                        case 1089:
                                                                            // Exception-path check. A non-null errorReader waits
                                                                            // until VpnHelper.checkValue() is negative before
                                                                            // moving toward case 7679 to close it; null skips
                                                                            // the close.
                                                                            if (errorReader != null) {
                                                                                if (VpnHelper.checkValue() < 0) {
                                                                                    state = "\u06df\u06e6\u06e1";
                                                                                }
                                                                                continue;
                                                                            }
                                                                            break errorReaderDone;
                                                                        case 1121: {
                                                                            boolean hasNext;
                                                                            try {
                                                                                try {
                                                                                    // Asks the entry iterator whether more entries
                                                                                    // remain; failures count as build failures.
                                                                                    hasNext = AndroidCallGuard.hasNext(keys);
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            // With more entries, go on to take the next key;
                                                                            // otherwise move toward writing the finished body.
                                                                            if (hasNext) {
                                                                                if (ArrayHelper.checkValue() <= 0) {
                                                                                    state = "\u06e3\u06e8";
                                                                                    pendingReader = null;
                                                                                    continue;
                                                                                }
                                                                                state = "\u06e0\u06e0\u06e5";
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = SafeCalls.checkValue() >= 0
                                                                                    ? "\u06e4\u06e1\u06e3" : "\u06e4\u06e6";
                                                                            continue;
                                                                        }
                                                                        case 1124:
                                                                        case 4443:
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                AndroidCallGuard.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e8\u06e1\u06e8";
                                                                            continue;
                                                                        case 1133:
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e4\u06e4\u06e8";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 1188:
                                                                        case 5560:
                                                                        case 30724:
                                                                            if (ArrayHelper.checkValue() <= 0) {
                                                                                AndroidCallGuard.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e2\u06df\u06e1";
                                                                            continue;
                                                                        case 1211:
                                                                            try {
                                                                                try {
                                                                                    // Unboxes numbers[3]. It throws NullPointerException
                                                                                    // if case 2243 has not filled the array, which the
                                                                                    // build handler catches.
                                                                                    slot3 = (Integer) numbers[3];
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (ArrayHelper.checkValue() <= 0) {
                                                                                state = "\u06e4\u06e5\u06e3";
                                                                                continue;
                                                                            }
                                                                            state = "\u06e8\u06e4\u06e0";
                                                                            continue;
                                                                        case 1933:
                                                                            state = "\u06e5\u06e4\u06e5";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 1952:
                                                                            try {
                                                                                try {
                                                                                    // Takes the table reference for the separator
                                                                                    // appended in case 32707.
                                                                                    table2 = cipherTable();
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                ArrayHelper.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e8\u06e1\u06e1";
                                                                            continue;
                                                                        case 1987:
                                                                            // Skips the Exception-path reader close directly.
                                                                            break errorReaderDone;
                                                                        case 1996:
                                                                            try {
                                                                                try {
                                                                                    // Creates the body buffer that case 32620 fills and
                                                                                    // case 5433 writes; it has to exist before either of
                                                                                    // those runs.
                                                                                    body = new StringBuilder();
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e7\u06e7";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 1997:
                                                                            try {
                                                                                try {
                                                                                    // Takes the table reference used to encode the value
                                                                                    // in case 4667.
                                                                                    table = cipherTable();
                                                                                    state = "\u06e1\u06e5\u06e8";
                                                                                    continue;
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                        case 1998:
                                                                            break errorOutputDone;
                                                                        case 2145:
                                                                            // Throwable-path check: a non-null failedReader is
                                                                            // closed in case 3105; otherwise the reader close is
                                                                            // skipped.
                                                                            if (failedReader != null) {
                                                                                if (VpnHelper.checkValue() >= 0) {
                                                                                    AndroidCallGuard.checkValue();
                                                                                    state = "\u06e6\u06e7\u06e5";
                                                                                    continue;
                                                                                }
                                                                                state = "\u06e3\u06df\u06e0";
                                                                                continue;
                                                                            }
                                                                            state = "\u06e1\u06e8\u06e0";
                                                                            continue;
                                                                        case 2151:
                                                                            state = "\u06e7\u06e1\u06e3";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 2157:
                                                                            break failedOutputDone;
                                                                        case 2179:
                                                                            try {
                                                                                try {
                                                                                    // Looks up the current key in the map returned by
                                                                                    // mapValue() and casts the result to String.
                                                                                    value = (String) SafeCalls.lookup(mapValue(), key);
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (ArrayHelper.checkValue() <= 0) {
                                                                                continue;
                                                                            }
                                                                            state = "\u06e1\u06df\u06e7";
                                                                            continue;
                                                                        case 2243:
                                                                            // Allocates the eight-slot array and fills five of
                                                                            // its slots; the other three wait for case 1730074.
                                                                            numbers = new Object[8];
                                                                            numbers[3] = new Integer(5415566);
                                                                            numbers[1] = new Integer(4377025);
                                                                            numbers[5] = new Integer(2068715);
                                                                            numbers[0] = new Integer(9163086);
                                                                            numbers[4] = new Integer(4890012);
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                state = "\u06e8\u06e0\u06e7";
                                                                                continue;
                                                                            }
                                                                            state = "\u06e2\u06e1";
                                                                            continue;
                                                                        case 2273:
                                                                            // Throwable-path close of the output stream, then
                                                                            // ReadHelper.checkValue() picks the next state.
                                                                            SafeCalls.closeStream(failedOutput);
                                                                            state = ReadHelper.checkValue() <= 0
                                                                                    ? "\u06e4\u06e4\u06df"
                                                                                    : "\u06e3\u06e2\u06e5";
                                                                            continue;
                                                                        case 2310:
                                                                            // Exception-path check: a non-null errorOutput waits
                                                                            // for a negative VpnHelper.checkValue(), then moves
                                                                            // toward closing it; null skips the close.
                                                                            if (errorOutput != null) {
                                                                                if (VpnHelper.checkValue() < 0) {
                                                                                    state = "\u06df\u06e8\u06e1";
                                                                                }
                                                                                continue;
                                                                            }
                                                                            break errorOutputDone;
                                                                        case 2375:
                                                                            state = "\u06e5\u06e2\u06e6";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 2426:
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e7\u06e2\u06e3";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 3105:
                                                                            // Closes the Throwable-path reader; it is not
                                                                            // wrapped in a try here, so an IOException leaves
                                                                            // through the outer sneakyThrow.
                                                                            AndroidCallGuard.closeBuffered(failedReader);
                                                                            if (AndroidCallGuard.checkValue() > 0) {
                                                                                state = "\u06e1\u06e8\u06e0";
                                                                            }
                                                                            continue;
                                                                        case 3137:
                                                                            state = "\u06e0\u06e6\u06e1";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 3139:
                                                                            // Rethrows the stored Throwable after the cleanup
                                                                            // states; the outer catch passes it on unchanged.
                                                                            throw failure;
                                                                        case 3169:
                                                                            // Successful end of send: returns the reply buffer's
                                                                            // text, which may be empty if the server sent no
                                                                            // lines.
                                                                            return SafeCalls.toText(bodyBuilder());
                                                                        case 3232:
                                                                            if (SafeCalls.checkValue() < 0) {
                                                                                state = "\u06e2\u06e4\u06e8";
                                                                            }
                                                                            continue;
                                                                        case 3233:
                                                                        case 29606:
                                                                        case 1728972:
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                AndroidCallGuard.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e1\u06e7\u06e0";
                                                                            continue;
                                                                        case 3385:
                                                                        case 1728964:
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                SafeCalls.checkValue();
                                                                                state = "\u06e6\u06e1\u06e6";
                                                                                continue;
                                                                            }
                                                                            state = "\u06e0\u06e7";
                                                                            continue;
                                                                        case 3386:
                                                                            try {
                                                                                try {
                                                                                    // Builds the entry iterator from the map returned by
                                                                                    // mapValue(); a null map makes this fail as a build
                                                                                    // Exception.
                                                                                    keys = ReadHelper.iterator(ReadHelper.entries(mapValue()));
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                continue;
                                                                            }
                                                                            state = "\u06e2\u06e8\u06e5";
                                                                            continue;
                                                                        case 3390:
                                                                            if (VpnHelper.checkValue() >= 0) {
                                                                                ArrayHelper.checkValue();
                                                                                state = "\u06e6\u06e3\u06e2";
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e2\u06e2\u06e6";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 4288:
                                                                            state = "\u06e7\u06e3\u06e0";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 4294:
                                                                            state = ArrayHelper.checkValue() <= 0
                                                                                    ? "\u06e6\u06e3\u06e3" : "\u06e2\u06e4";
                                                                            continue;
                                                                        case 4314:
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                SafeCalls.checkValue();
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e5\u06e2\u06e5";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 4315:
                                                                            try {
                                                                                try {
                                                                                    // Unboxes numbers[7], which is set only in case
                                                                                    // 1730074.
                                                                                    slot7 = (Integer) numbers[7];
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                ArrayHelper.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e6\u06e2\u06e6";
                                                                            continue;
                                                                        case 4389:
                                                                            state = "\u06e7\u06e3\u06e1";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 4449:
                                                                            state = "\u06e3\u06e8\u06e1";
                                                                            continue;
                                                                        case 4538:
                                                                            if (ArrayHelper.checkValue() <= 0) {
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e6\u06e7\u06e4";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 4542:
                                                                            if (ReadHelper.checkValue() <= 0) {
                                                                                state = "\u06e0\u06e2\u06e7";
                                                                                pendingOutput = output;
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e5\u06e5\u06e8";
                                                                            pendingOutput = output;
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 4603:
                                                                            state = "\u06e2\u06e8\u06e8";
                                                                            pendingOutput = output;
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 4645:
                                                                            try {
                                                                                try {
                                                                                    // Closes the request stream after the body is
                                                                                    // written and flushed, before the reply is read.
                                                                                    SafeCalls.closeStream(output);
                                                                                    state = "\u06e1\u06e3\u06e8";
                                                                                    pendingReader = null;
                                                                                    continue;
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                        case 4667:
                                                                            try {
                                                                                try {
                                                                                    // Appends value encoded by AndroidCallGuard.encode,
                                                                                    // whose second argument is a piece decoded from
                                                                                    // table. Offset, length and the last argument come
                                                                                    // from numbers[0], numbers[4] and slot5, each XORed
                                                                                    // with a fixed constant.
                                                                                    ReadHelper.append(pairs,
                                                                                            AndroidCallGuard.encode(value,
                                                                                            VpnHelper.decodeShorts(table,
                                                                                            0x8bd14f ^ ((Integer) numbers[0]).intValue(),
                                                                                            ((Integer) numbers[4]).intValue() ^ 0x4a9d99,
                                                                                            0x1f98b2 ^ slot5)));
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e1\u06e1\u06e8";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 4669:
                                                                            state = "\u06e0\u06e7";
                                                                            openOutput = errorOutput;
                                                                            continue;
                                                                        case 5292:
                                                                            if (ReadHelper.checkValue() <= 0) {
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e0\u06e1\u06e0";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 5339:
                                                                            // Closes the reply reader on the normal path and
                                                                            // records output for the shared output close at case
                                                                            // 1730082.
                                                                            AndroidCallGuard.closeBuffered(bufferedReader);
                                                                            if (VpnHelper.checkValue() >= 0) {
                                                                                ReadHelper.checkValue();
                                                                                openOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e0\u06e3\u06e7";
                                                                            openOutput = output;
                                                                            continue;
                                                                        case 5347:
                                                                            state = "\u06e1\u06e4\u06df";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 5357:
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e5\u06df\u06df";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 5411:
                                                                            if (VpnHelper.checkValue() >= 0) {
                                                                                SafeCalls.checkValue();
                                                                                pendingOutput = output;
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e4\u06e6\u06e5";
                                                                            pendingOutput = output;
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 5433:
                                                                            try {
                                                                                try {
                                                                                    // Writes the whole body text to the connection's
                                                                                    // output stream in one call.
                                                                                    VpnHelper.writeText(output,
                                                                                            SafeCalls.toText(body));
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                VpnHelper.checkValue();
                                                                                state = "\u06e5\u06e8\u06e4";
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e6\u06e5\u06e4";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 5447:
                                                                            try {
                                                                                try {
                                                                                    // Opens the reply stream. InputStreamReader without
                                                                                    // a charset uses the platform default charset.
                                                                                    streamReader = new InputStreamReader(VpnHelper.getInputStream(connection));
                                                                                    state = "\u06e5\u06e0\u06e3";
                                                                                    pendingReader = null;
                                                                                    continue;
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                        case 5471:
                                                                            if (ReadHelper.checkValue() <= 0) {
                                                                                SafeCalls.checkValue();
                                                                                pendingReader = errorReader;
                                                                                continue;
                                                                            }
                                                                            state = "\u06df\u06df\u06e2";
                                                                            pendingReader = errorReader;
                                                                            continue;
                                                                        case 5473:
                                                                            state = "\u06e0\u06e1\u06e1";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 5499:
                                                                            try {
                                                                                try {
                                                                                    // Flushes the written body so that it leaves the
                                                                                    // DataOutputStream before the stream is closed.
                                                                                    ReadHelper.flushStream(output);
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (ArrayHelper.checkValue() <= 0) {
                                                                                AndroidCallGuard.checkValue();
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e5\u06e7";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 5508:
                                                                            try {
                                                                                // Appends one reply line to post's reply buffer;
                                                                                // failures use the read handlers.
                                                                                ReadHelper.append(bodyBuilder(), line);
                                                                            } catch (Exception caught) {
                                                                                readException = caught;
                                                                                break readFailed;
                                                                            } catch (Throwable caught) {
                                                                                readThrowable = caught;
                                                                                break;
                                                                            }
                                                                            if (AndroidCallGuard.checkValue() > 0) {
                                                                                state = "\u06e8\u06e8\u06e1";
                                                                            }
                                                                            continue;
                                                                        case 5564:
                                                                            // Throwable-path check: a non-null failedOutput is
                                                                            // closed in case 2273 once
                                                                            // AndroidCallGuard.checkValue() is positive; null
                                                                            // skips it.
                                                                            if (failedOutput != null) {
                                                                                if (AndroidCallGuard.checkValue() > 0) {
                                                                                    state = "\u06e2\u06e3\u06e5";
                                                                                }
                                                                                continue;
                                                                            }
                                                                            break failedOutputDone;
                                                                        case 7460:
                                                                            try {
                                                                                // Opens endpoint; this step relies on case 1730074
                                                                                // having built the URL first.
                                                                                connection = AndroidCallGuard.openConnection(endpoint);
                                                                                state = "\u06e4\u06df\u06df";
                                                                                continue;
                                                                            } catch (Exception caught) {
                                                                                connectException = caught;
                                                                                break connectFailed;
                                                                            } catch (Throwable caught) {
                                                                                connectThrowable = caught;
                                                                                break connectThrew;
                                                                            }
                                                                        case 7463:
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                SafeCalls.checkValue();
                                                                                pendingOutput = errorOutput;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e7\u06e3";
                                                                            pendingOutput = errorOutput;
                                                                            continue;
                                                                        case 7489:
                                                                            state = ReadHelper.checkValue() <= 0
                                                                                    ? "\u06e1\u06e0\u06e5"
                                                                                    : "\u06e6\u06e5\u06e5";
                                                                            continue;
                                                                        case 7493:
                                                                        case 1730137:
                                                                            if (ReadHelper.checkValue() <= 0) {
                                                                                ReadHelper.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e2\u06e8\u06e5";
                                                                            continue;
                                                                        case 7558:
                                                                            state = ArrayHelper.checkValue() <= 0
                                                                                    ? "\u06e7\u06e2\u06e6"
                                                                                    : "\u06df\u06df\u06e1";
                                                                            continue;
                                                                        case 7621:
                                                                            try {
                                                                                // Wraps the connection's output stream; the body is
                                                                                // written to it in case 5433.
                                                                                output = new DataOutputStream(SafeCalls.getOutputStream(connection));
                                                                                state = "\u06e6\u06e5\u06e5";
                                                                                continue;
                                                                            } catch (Exception caught) {
                                                                                connectException = caught;
                                                                                break connectFailed;
                                                                            } catch (Throwable caught) {
                                                                                connectThrowable = caught;
                                                                                break connectThrew;
                                                                            }
                                                                        case 7679:
                                                                            // Closes the Exception-path reader; not in a try, so
                                                                            // an IOException leaves send directly through
                                                                            // sneakyThrow.
                                                                            AndroidCallGuard.closeBuffered(errorReader);
                                                                            state = "\u06e2\u06e6\u06e7";
                                                                            continue;
                                                                        case 29391:
                                                                            try {
                                                                                // Prints the full reply to ReadHelper's console
                                                                                // stream before returning it.
                                                                                SafeCalls.printLine(ReadHelper.consoleStream(),
                                                                                        SafeCalls.toText(bodyBuilder()));
                                                                            } catch (Exception caught) {
                                                                                readException = caught;
                                                                                break readFailed;
                                                                            } catch (Throwable caught) {
                                                                                readThrowable = caught;
                                                                                break;
                                                                            }
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                SafeCalls.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e1\u06e3\u06e0";
                                                                            continue;
                                                                        case 29482:
                                                                            try {
                                                                                // Reads the next reply line; exceptions go to the
                                                                                // read handlers.
                                                                                line = AndroidCallGuard.readLine(bufferedReader);
                                                                            } catch (Exception caught) {
                                                                                readException = caught;
                                                                                break readFailed;
                                                                            } catch (Throwable caught) {
                                                                                readThrowable = caught;
                                                                                break;
                                                                            }
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                state = "\u06e7\u06e2\u06e7";
                                                                                continue;
                                                                            }
                                                                            state = "\u06e7\u06e5\u06e1";
                                                                            continue;
                                                                        case 29485:
                                                                            state = "\u06e4\u06e3";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 29504:
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                SafeCalls.checkValue();
                                                                                state = "\u06e0\u06e4\u06e8";
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e7\u06e6\u06e5";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 29505:
                                                                            if (ReadHelper.checkValue() <= 0) {
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e6\u06e0\u06e4";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 29544:
                                                                            try {
                                                                                try {
                                                                                    table1 = cipherTable();
                                                                                    state = "\u06e0\u06e6\u06e5";
                                                                                    continue;
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                        case 29636:
                                                                            state = AndroidCallGuard.checkValue() <= 0
                                                                                    ? "\u06e6\u06e0\u06e0"
                                                                                    : "\u06e0\u06e5\u06e3";
                                                                            continue;
                                                                        case 30752:
                                                                            if (ArrayHelper.checkValue() <= 0) {
                                                                                SafeCalls.checkValue();
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e1\u06e6\u06e3";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 30755:
                                                                            state = "\u06e0\u06e8\u06e6";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 30822:
                                                                            if (VpnHelper.checkValue() >= 0) {
                                                                                AndroidCallGuard.checkValue();
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e5\u06e8\u06e1";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 31567:
                                                                            state = "\u06df\u06e2";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 31618:
                                                                            state = "\u06df\u06e8\u06e7";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 31631:
                                                                            state = "\u06e8\u06e4\u06e1";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 31779:
                                                                            try {
                                                                                try {
                                                                                    // Appends the key as the first piece of this entry's
                                                                                    // text.
                                                                                    ReadHelper.append(pairs, key);
                                                                                    state = "\u06e4\u06df\u06e4";
                                                                                    pendingReader = null;
                                                                                    continue;
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                        case 32577:
                                                                            state = SafeCalls.checkValue() >= 0
                                                                                    ? "\u06e4\u06e1\u06e3" : "\u06e4\u06e6";
                                                                            continue;
                                                                        case 32578:
                                                                            state = "\u06e7\u06e7\u06e6";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 32589:
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e5\u06e5\u06e4";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 32620:
                                                                            try {
                                                                                try {
                                                                                    // Copies the finished entry text into the body
                                                                                    // buffer.
                                                                                    ReadHelper.append(body,
                                                                                            SafeCalls.toText(pairs));
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (VpnHelper.checkValue() < 0) {
                                                                                state = "\u06e7\u06e3\u06e2";
                                                                            }
                                                                            continue;
                                                                        case 32742:
                                                                            // A non-null line goes on toward appending it. A
                                                                            // null line has no else, so it falls through into
                                                                            // case 32622, which moves to the state that ends
                                                                            // reading.
                                                                            if (line != null) {
                                                                                if (ReadHelper.checkValue() <= 0) {
                                                                                    SafeCalls.checkValue();
                                                                                    state = "\u06e6\u06e0\u06df";
                                                                                    continue;
                                                                                }
                                                                                state = "\u06e1\u06e8\u06e8";
                                                                                continue;
                                                                            }
                                                                        case 32622:
                                                                            state = "\u06e8\u06e0\u06e2";
                                                                            continue;
                                                                        case 32672:
                                                                            try {
                                                                                try {
                                                                                    // Unboxes numbers[5] for the value-encoding step.
                                                                                    slot5 = (Integer) numbers[5];
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (ArrayHelper.checkValue() <= 0) {
                                                                                ReadHelper.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e6\u06df";
                                                                            continue;
                                                                        case 32673:
                                                                            try {
                                                                                try {
                                                                                    // Takes the next element from the iterator and casts
                                                                                    // it to String to use as the key.
                                                                                    key = (String) VpnHelper.nextItem(keys);
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                ArrayHelper.checkValue();
                                                                                state = "\u06e0\u06e0\u06e1";
                                                                                continue;
                                                                            }
                                                                            state = "\u06e3\u06e2\u06e3";
                                                                            continue;
                                                                        case 32675:
                                                                            state = VpnHelper.checkValue() >= 0
                                                                                    ? "\u06e6\u06e3\u06e3"
                                                                                    : "\u06df\u06e2\u06e3";
                                                                            continue;
                                                                        case 32707:
                                                                            try {
                                                                                try {
                                                                                    // Appends a piece decoded from table2, with offset,
                                                                                    // length and last argument derived from numbers[6],
                                                                                    // numbers[2] and slot7 each XORed with a constant.
                                                                                    ReadHelper.append(pairs,
                                                                                            SafeCalls.decodeShorts(table2,
                                                                                            0x77bc3d ^ ((Integer) numbers[6]).intValue(),
                                                                                            ((Integer) numbers[2]).intValue() ^ 0x94a45d,
                                                                                            0x16d6bc ^ slot7));
                                                                                    state = "\u06e2\u06df\u06df";
                                                                                    pendingReader = null;
                                                                                    continue;
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                        case 32736:
                                                                            state = "\u06e5\u06e6\u06e5";
                                                                            continue;
                                                                        case 1728966:
                                                                            try {
                                                                                try {
                                                                                    // Appends a piece decoded from table1 starting at
                                                                                    // offset 0; its length and last argument come from
                                                                                    // numbers[1] and slot3 XORed with constants.
                                                                                    ReadHelper.append(pairs,
                                                                                            SafeCalls.decodeShorts(table1, 0,
                                                                                            ((Integer) numbers[1]).intValue() ^ 0x42c9c0,
                                                                                            0x52ab35 ^ slot3));
                                                                                } catch (Exception caught) {
                                                                                    buildException = caught;
                                                                                    break buildFailed;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e3\u06e8\u06e0";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 1730074:
                                                                            // Fills the remaining three slots and builds
                                                                            // endpoint. new URL is outside any inner try here,
                                                                            // so a malformed string leaves send through the
                                                                            // outer catch.
                                                                            numbers[7] = new Integer(1498237);
                                                                            numbers[6] = new Integer(7846971);
                                                                            numbers[2] = new Integer(9741404);
                                                                            endpoint = new URL(urlString());
                                                                            if (AndroidCallGuard.checkValue() <= 0) {
                                                                                AndroidCallGuard.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e0\u06e0\u06e3";
                                                                            continue;
                                                                        case 1730082:
                                                                            // Shared close for the output recorded in
                                                                            // openOutput, reached from both the normal path and
                                                                            // the Exception path.
                                                                            SafeCalls.closeStream(openOutput);
                                                                            state = "\u06e3\u06e1\u06e2";
                                                                            continue;
                                                                        case 1730138:
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                VpnHelper.checkValue();
                                                                                state = "\u06e6\u06e1\u06df";
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e0\u06e1\u06df";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 1730151:
                                                                            state = "\u06df\u06df\u06e1";
                                                                            continue;
                                                                        case 1730183:
                                                                            if (ArrayHelper.checkValue() <= 0) {
                                                                                AndroidCallGuard.checkValue();
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06df\u06e7\u06e8";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 1730204:
                                                                            state = "\u06e6\u06e2\u06e3";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 1730215:
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                pendingReader = null;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e1\u06e1\u06e6";
                                                                            pendingReader = null;
                                                                            continue;
                                                                        case 1730245:
                                                                            if (SafeCalls.checkValue() >= 0) {
                                                                                pendingOutput = output;
                                                                                continue;
                                                                            }
                                                                            state = "\u06e3\u06e8\u06e4";
                                                                            pendingOutput = output;
                                                                            continue;
                                                                        case 1730297:
                                                                            try {
                                                                                // Logs the Exception kept in error. If logging
                                                                                // throws, the throwable joins the build-Throwable
                                                                                // path instead.
                                                                                ReadHelper.logError(error);
                                                                            } catch (Throwable caught) {
                                                                                buildThrowable = caught;
                                                                                break buildThrew;
                                                                            }
                                                                            if (ArrayHelper.checkValue() <= 0) {
                                                                                AndroidCallGuard.checkValue();
                                                                                continue;
                                                                            }
                                                                            state = "\u06e5\u06e6\u06e5";
                                                                            continue;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                    // Read-Throwable handler, reached only from the
                                                                    // plain breaks in cases 5508, 29391 and 29482. It
                                                                    // records bufferedReader and output as the
                                                                    // Throwable-path streams and keeps the Throwable for
                                                                    // case 3139.
                                                                    if (VpnHelper.checkValue() >= 0) {
                                                                        failedReader = bufferedReader;
                                                                        failure = readThrowable;
                                                                        failedOutput = output;
                                                                        continue;
                                                                    }
                                                                    state = "\u06e6\u06e6\u06e1";
                                                                    failedReader = bufferedReader;
                                                                    failure = readThrowable;
                                                                    failedOutput = output;
                                                                    continue;
                                                                }
                                                                // Read-Exception handler: records bufferedReader and
                                                                // output as the Exception-path streams and keeps the
                                                                // Exception for logging.
                                                                if (VpnHelper.checkValue() >= 0) {
                                                                    AndroidCallGuard.checkValue();
                                                                    errorReader = bufferedReader;
                                                                    error = readException;
                                                                    errorOutput = output;
                                                                    continue;
                                                                }
                                                                state = "\u06df\u06e8";
                                                                errorReader = bufferedReader;
                                                                error = readException;
                                                                errorOutput = output;
                                                                continue;
                                                            }
                                                            // Landing point after the Throwable-path output
                                                            // close is skipped: a non-negative
                                                            // SafeCalls.checkValue() repeats the current state,
                                                            // otherwise a fixed state follows.
                                                            if (SafeCalls.checkValue() >= 0) {
                                                                AndroidCallGuard.checkValue();
                                                                continue;
                                                            }
                                                            state = "\u06e3\u06e2\u06e5";
                                                            continue;
                                                        }
                                                        // Landing point after the Exception-path output
                                                        // close is skipped; AndroidCallGuard.checkValue()
                                                        // decides between retrying and moving on.
                                                        if (AndroidCallGuard.checkValue() <= 0) {
                                                            AndroidCallGuard.checkValue();
                                                            continue;
                                                        }
                                                        state = "\u06e3\u06e1\u06e2";
                                                        continue;
                                                    }
                                                    // Landing point after the Exception-path reader
                                                    // close is skipped; it changes state only on a
                                                    // negative VpnHelper.checkValue().
                                                    if (VpnHelper.checkValue() < 0) {
                                                        state = "\u06e2\u06e6\u06e7";
                                                    }
                                                    continue;
                                                }
                                                // Connect-Throwable handler: no output or reader
                                                // exists yet, so both failed slots are cleared
                                                // before storing the Throwable.
                                                failedOutput = null;
                                                if (SafeCalls.checkValue() >= 0) {
                                                    failure = connectThrowable;
                                                    failedReader = null;
                                                    continue;
                                                }
                                                state = "\u06e1\u06e8\u06e4";
                                                failure = connectThrowable;
                                                failedReader = null;
                                                continue;
                                            }
                                            // Connect-Exception handler: clears both error slots
                                            // and keeps the Exception for logging.
                                            errorOutput = null;
                                            if (VpnHelper.checkValue() >= 0) {
                                                SafeCalls.checkValue();
                                                error = connectException;
                                                errorReader = null;
                                                continue;
                                            }
                                            state = "\u06e8\u06e5\u06e0";
                                            error = connectException;
                                            errorReader = null;
                                            continue;
                                        }
                                        // Build-Throwable handler: copies the streams tracked as
                                        // open at that step into the failed slots, so the
                                        // Throwable cleanup closes exactly those before
                                        // rethrowing.
                                        if (VpnHelper.checkValue() >= 0) {
                                            SafeCalls.checkValue();
                                            failedReader = pendingReader;
                                            failure = buildThrowable;
                                            failedOutput = pendingOutput;
                                            continue;
                                        }
                                        state = "\u06e5\u06e7\u06e3";
                                        failedReader = pendingReader;
                                        failure = buildThrowable;
                                        failedOutput = pendingOutput;
                                        continue;
                                    }
                                    // Build-Exception handler: no reader is recorded, output is
                                    // kept as the stream to close, and the Exception is kept for
                                    // logging.
                                    if (ReadHelper.checkValue() <= 0) {
                                        VpnHelper.checkValue();
                                        errorReader = null;
                                        error = buildException;
                                        errorOutput = output;
                                        continue;
                                    }
                                    state = "\u06e3\u06e3\u06e4";
                                    errorReader = null;
                                    error = buildException;
                                    errorOutput = output;
                                }
                            } catch (Throwable undeclared) {
                                // Passes any throwable out of send unchanged and undeclared, to be
                                // stored by the FutureTask as the task's failure.
                                throw sneakyThrow(undeclared);
                            }
                        }

                        // Rethrows any throwable without declaring it.
                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            // Unchecked cast to T, so the original throwable is thrown as it is;
                            // the RuntimeException return type exists only for the throw
                            // expression at the call site.
                            throw (T) thrown;
                        }
                    });
                    // After building the task, AndroidCallGuard.checkValue() picks one of two next
                    // states on the way to starting it.
                    if (AndroidCallGuard.checkValue() <= 0) {
                        ArrayHelper.checkValue();
                        state = "\u06e1\u06e3\u06e3";
                        continue;
                    }
                    state = "\u06e5\u06e0\u06df";
                    continue;
                }
                case 1732413:
                    // Non-positive guard repeats this state after calling
                    // ArrayHelper.checkValue(); a positive one moves on.
                    if (AndroidCallGuard.checkValue() <= 0) {
                        ArrayHelper.checkValue();
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e2";
                    continue;
                case 1734459:
                    // Returns finalValue: the reply text after a successful wait, or null when
                    // waiting threw or the copy never ran.
                    return finalValue;
                case 1734498:
                    // VpnHelper.checkValue() chooses between two next states; nothing else happens
                    // here.
                    state = VpnHelper.checkValue() >= 0 ? "\u06df\u06e8\u06df" : "\u06e4\u06e0\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
