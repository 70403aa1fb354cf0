/*
 * Checks whether a VPN is active by going through the device's NetworkInterface objects.
 * isVpnActive runs a state machine that seeds an Integer cache, fetches the interface enumeration,
 * turns it into a list and iterates over it. Each interface that is up and has at least one
 * address has its name compared, through ReadHelper.matches, with one or two names decoded from
 * this class's short table. A match on the first name jumps straight to the found tail, and the
 * method has one exit that returns true and one that returns false. Any Throwable is printed and
 * the loop carries on from a recovery state rather than propagating.
 */
package devin.Utils.VPN;

import com.seldara.yedw.ui.main.ReadHelper;

import devin.Function.VPN.ArrayHelper;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * A final class with static members only; shortTable is its only field.
 */
public final class VpnDetector {
    /**
     * Encoded source for the interface names compared in isVpnActive; both decodes read it through
     * decodeTable.
     */
    private static final short[] shortTable = {1876,1877,1870,1808,1332,1332,1332,1396};
    /**
     * 检测是否开启了 VPN
     */
    public static boolean isVpnActive() {
        // A five-slot Integer store: cases 7238, 30, 2302 and 7668 write slots 1, 0 and 4, 3, and
        // 2, and the decode and index cases read them back.
        Object[] cache = null;
        Enumeration<NetworkInterface> interfaces = null;
        Iterator<NetworkInterface> iterator = null;
        NetworkInterface nif = null;
        short[] chars = null;
        int idx = 0;
        // chars holds the table for the first name comparison and chars2 the table for the second;
        // idx and idx2 come from cache[1] and cache[4].
        short[] chars2 = null;
        int idx2 = 0;
        // Holds the result of the second name comparison; case 1059 branches on it.
        boolean ret = false;
        // The starting state. The case run is stateHash(state) XOR-ed with a constant specific to
        // this class, and values with no matching case fall to default, which loops with the state
        // unchanged.
        String state = "\u06e2\u06e7\u06e0";
        while (true) {
            // Labelled blocks serve as jump targets: break found continues after this block, break
            // failure prints the caught error, and break noInterfaces and break skipInterface each
            // run their own tail. A plain break out of the switch runs the innermost tail, and
            // every tail only chooses the next state and loops.
            found: {
                Throwable error;
                failure: {
                    noInterfaces: {
                        skipInterface: {
                            switch (FlowHelper.stateHash(state) ^ 0x1aaf7d) {
                                case 30:
                                    cache[0] = Integer.valueOf(2209262);
                                    cache[4] = Integer.valueOf(7061653);
                                    state = "\u06df\u06e3\u06e7";
                                    continue;
                                case 387:
                                    state = FlowHelper.guard() >= 0 ? "\u06e2\u06e1\u06e2"
                                            : "\u06e3\u06e8\u06e2";
                                    continue;
                                case 443:
                                case 6240:
                                case 26142:
                                    if (FlowHelper.guard() < 0) {
                                        state = "\u06e3\u06e8\u06e5";
                                    }
                                    continue;
                                case 1056:
                                    try {
                                        // Decodes the first name from chars starting at index 0
                                        // and tests it against this interface's name; a match
                                        // jumps straight to the found tail, and a miss fetches the
                                        // second table for the next comparison.
                                        if (!ReadHelper.matches(FlowHelper.decodeString(chars, 0,
                                                ((Integer) cache[0]).intValue() ^ 0x21b5ea, 0x8139e6 ^ idx),
                                                FlowHelper.interfaceName(nif))) {
                                            chars2 = decodeTable();
                                            state = "\u06e4\u06e6\u06e8";
                                            continue;
                                        }
                                        break found;
                                    } catch (Throwable e) {
                                        error = e;
                                        break failure;
                                    }
                                case 1059:
                                    // True means the second decoded name matched; the two branches
                                    // lead to different next states.
                                    if (ret) {
                                        if (ReadHelper.guard() <= 0) {
                                            InvokeHelper.guard();
                                            continue;
                                        }
                                        state = "\u06e5\u06e6\u06df";
                                        continue;
                                    }
                                    state = "\u06e4\u06df\u06e2";
                                    continue;
                                case 1122:
                                    if (FlowHelper.guard() < 0) {
                                        state = "\u06df\u06e7\u06e8";
                                    }
                                    continue;
                                case 1245:
                                case 27935:
                                    break found;
                                case 1434:
                                    if (FlowHelper.guard() >= 0) {
                                        FlowHelper.guard();
                                        state = "\u06df\u06e1\u06e0";
                                        continue;
                                    }
                                    state = "\u06e3\u06e7";
                                    continue;
                                case 1917:
                                    if (ReadHelper.guard() > 0) {
                                        state = "\u06e3\u06e7\u06e8";
                                    }
                                    continue;
                                case 2174:
                                    state = "\u06e4\u06df\u06e2";
                                    continue;
                                case 2302:
                                    cache[3] = Integer.valueOf(2698184);
                                    state = ReflectHelper.guard() >= 0 ? "\u06e1\u06e2\u06e5" : "\u06e2\u06e1\u06e8";
                                    continue;
                                case 4382:
                                    // A null enumeration skips converting to a list and iterating,
                                    // and takes the noInterfaces tail.
                                    if (interfaces != null) {
                                        state = "\u06e7\u06e6\u06e2";
                                        continue;
                                    }
                                    break noInterfaces;
                                case 4387:
                                    state = ReflectHelper.guard() >= 0 ? "\u06e3\u06e6\u06e6" : "\u06e6\u06e8\u06e4";
                                    continue;
                                case 5498:
                                case 6265:
                                    if (ArrayHelper.guard() <= 0) {
                                        ArrayHelper.guard();
                                        state = "\u06e5\u06e2\u06e5";
                                        continue;
                                    }
                                    state = "\u06e8\u06e2\u06e0";
                                    continue;
                                case 5561:
                                    // Skips the current interface unconditionally.
                                    break skipInterface;
                                case 5595:
                                    try {
                                        // idx2 feeds the last argument of the second decode.
                                        idx2 = (Integer) cache[4];
                                    } catch (Throwable e) {
                                        error = e;
                                        break failure;
                                    }
                                    if (ArrayHelper.guard() <= 0) {
                                        InvokeHelper.guard();
                                        continue;
                                    }
                                    state = "\u06e7\u06e2";
                                    continue;
                                case 5818:
                                    state = "\u06e1\u06e1\u06e6";
                                    continue;
                                case 6237:
                                    try {
                                        // When the iterator is exhausted, the plain break leaves
                                        // the switch and runs the innermost tail; otherwise the
                                        // next element becomes nif for the up, address and name
                                        // checks.
                                        if (!InvokeHelper.hasNext(iterator)) {
                                            break;
                                        }
                                        nif = (NetworkInterface) ReflectHelper.next(iterator);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failure;
                                    }
                                    if (InvokeHelper.guard() <= 0) {
                                        state = "\u06e8\u06df\u06e6";
                                        continue;
                                    }
                                    state = "\u06e1\u06e1";
                                    continue;
                                case 6463:
                                    try {
                                        // Fetches the enumeration of network interfaces; an
                                        // exception here is printed and handled by the failure
                                        // tail.
                                        interfaces = ReadHelper.networkInterfaces();
                                    } catch (Throwable e) {
                                        error = e;
                                        break failure;
                                    }
                                    if (FlowHelper.guard() >= 0) {
                                        ReadHelper.guard();
                                        state = "\u06e4\u06e4\u06e4";
                                        continue;
                                    }
                                    state = "\u06e5\u06e6\u06e4";
                                    continue;
                                case 6494:
                                    if (ArrayHelper.guard() > 0) {
                                        state = "\u06e2\u06e7\u06e0";
                                    }
                                    continue;
                                case 6616:
                                    try {
                                        // idx supplies the last argument of the first decode.
                                        idx = (Integer) cache[1];
                                    } catch (Throwable e) {
                                        error = e;
                                        break failure;
                                    }
                                    if (ReflectHelper.guard() >= 0) {
                                        ArrayHelper.guard();
                                        continue;
                                    }
                                    state = "\u06e0\u06e4\u06e1";
                                    continue;
                                case 6651:
                                    state = "\u06e0\u06e4\u06e2";
                                    continue;
                                case 7238:
                                    // Allocation must come before any cache write; this case also
                                    // writes slot 1 straight away.
                                    cache = new Object[5];
                                    cache[1] = Integer.valueOf(8470214);
                                    if (ArrayHelper.guard() <= 0) {
                                        ArrayHelper.guard();
                                        continue;
                                    }
                                    state = "\u06e1\u06e6\u06e8";
                                    continue;
                                case 7293:
                                    try {
                                        // Interfaces with no addresses are skipped before any name
                                        // comparison, so only interfaces with at least one address
                                        // reach the name checks.
                                        if (ReadHelper.sizeOf(ReflectHelper.interfaceAddresses(nif)) == 0) {
                                            break skipInterface;
                                        }
                                        chars = decodeTable();
                                    } catch (Throwable e) {
                                        error = e;
                                        break failure;
                                    }
                                    if (ReflectHelper.guard() >= 0) {
                                        ReflectHelper.guard();
                                        continue;
                                    }
                                    state = "\u06e3\u06e4\u06e6";
                                    continue;
                                case 7668:
                                    cache[2] = Integer.valueOf(3057474);
                                    state = InvokeHelper.guard() <= 0 ? "\u06e5\u06e1\u06e4"
                                            : "\u06e3\u06e1\u06e0";
                                    continue;
                                case 26197:
                                case 1733570:
                                    state = "\u06df\u06e7\u06e8";
                                    continue;
                                case 26203:
                                    // The negative exit.
                                    return false;
                                case 27294:
                                    try {
                                        // The enumeration is copied into a list by
                                        // InvokeHelper.toList, and iteration runs over that list.
                                        iterator = FlowHelper.iteratorOf(InvokeHelper.toList(interfaces));
                                    } catch (Throwable e) {
                                        error = e;
                                        break failure;
                                    }
                                    if (InvokeHelper.guard() <= 0) {
                                        InvokeHelper.guard();
                                        continue;
                                    }
                                    state = "\u06e3\u06e8\u06e5";
                                    continue;
                                case 28377:
                                    break;
                                case 1733401:
                                    // The positive exit.
                                    return true;
                                case 1733408:
                                    break noInterfaces;
                                case 1733435:
                                    state = "\u06e3\u06e1\u06e0";
                                    continue;
                                case 1733469:
                                    try {
                                        // Interfaces that are not up go straight to the skip tail.
                                        if (ReadHelper.isUp(nif)) {
                                            state = "\u06e2\u06e5\u06e3";
                                            continue;
                                        }
                                        break skipInterface;
                                    } catch (Throwable e) {
                                        error = e;
                                        break failure;
                                    }
                                case 1733542:
                                    try {
                                        // The second comparison uses chars2, taking its offset
                                        // from cache[3], its next argument from cache[2] and its
                                        // last from idx2; the result is kept in ret rather than
                                        // causing a jump, and case 1059 acts on it.
                                        ret = ReadHelper.matches(FlowHelper.decodeString(chars2,
                                                0x292bcc ^ ((Integer) cache[3]).intValue(),
                                                ((Integer) cache[2]).intValue() ^ 0x2ea746, 0x6bc5d1 ^ idx2),
                                                FlowHelper.interfaceName(nif));
                                    } catch (Throwable e) {
                                        error = e;
                                        break failure;
                                    }
                                    if (ReflectHelper.guard() < 0) {
                                        state = "\u06e0\u06e4\u06e2";
                                    }
                                    continue;
                                case 1733781:
                                    if (ReflectHelper.guard() >= 0) {
                                        ReflectHelper.guard();
                                        continue;
                                    }
                                    state = "\u06e8\u06e2\u06e2";
                                    continue;
                                default:
                                    continue;
                            }
                            // The tail for a plain break, taken when iteration ends and by case
                            // 28377.
                            if (ArrayHelper.guard() > 0) {
                                state = "\u06df\u06e7";
                            }
                            continue;
                        }
                        // The skipInterface tail: moves on without comparing names for this
                        // interface.
                        if (ReadHelper.guard() <= 0) {
                            FlowHelper.guard();
                            continue;
                        }
                        state = "\u06e1\u06e3\u06e0";
                        continue;
                    }
                    // The noInterfaces tail, reached when the enumeration is null or from case
                    // 1733408.
                    if (InvokeHelper.guard() > 0) {
                        state = "\u06e0\u06e2\u06e1";
                    }
                    continue;
                }
                // The failure tail: the error is printed, not rethrown, and the loop continues, so
                // a failing step does not by itself end the method.
                ReflectHelper.printStackTrace(error);
                if (InvokeHelper.guard() > 0) {
                    state = "\u06e4\u06e1\u06e4";
                }
                continue;
            }
            // The found tail, reached after a first-name match or from cases 1245 and 27935; it
            // sets a fixed state.
            state = "\u06e0\u06e0\u06e7";
        }
    }

    /**
     * Returns this class's shortTable reference, not a copy, through a separate state machine: one
     * state loads the field into table, another copies it into chars, and the returning state
     * gives back chars. Because a state also resets chars to null, a return that comes before that
     * copy gives null. Both name decodes read this shared array.
     */
    public static short[] decodeTable() {
        String state = "\u06e2\u06e1\u06e5";
        short[] chars = null;
        short[] table = null;
        while (true) {
            // The dispatch constant differs from the one in isVpnActive, so the same state string
            // maps to different cases here.
            switch (FlowHelper.stateHash(state) ^ 0x1ab2be) {
                case 56:
                    if (FlowHelper.guard() <= 0) {
                        if (ArrayHelper.guard() <= 0) {
                            ArrayHelper.guard();
                            state = "\u06e7\u06e7\u06e7";
                            continue;
                        }
                        state = "\u06e3\u06e7";
                        continue;
                    }
                    // This break does not return; it passes control to the tail below, which
                    // chooses the next state.
                    break;
                case 2202:
                    state = ReflectHelper.guard() >= 0 ? "\u06e5\u06e6\u06e6" : "\u06e5\u06e4\u06e5";
                    continue;
                case 3224:
                case 3933:
                    state = ArrayHelper.guard() <= 0 ? "\u06e1\u06e0\u06e0" : "\u06e7\u06e0\u06e8";
                    continue;
                case 3265:
                    if (FlowHelper.guard() >= 0) {
                        ReadHelper.guard();
                        state = "\u06e1\u06e7\u06e4";
                        continue;
                    }
                    state = "\u06e0\u06e5";
                    continue;
                case 5440:
                    if (FlowHelper.guard() >= 0) {
                        state = "\u06e6\u06e7\u06e0";
                        chars = table;
                        continue;
                    }
                    state = "\u06e7\u06e0\u06e8";
                    chars = table;
                    continue;
                case 29498:
                    state = "\u06e2\u06e1\u06e5";
                    continue;
                case 30609:
                    return chars;
                case 1732283:
                    state = "\u06e4\u06e2\u06e2";
                    // Drops any earlier reference, so case 5440 must run again before a non-null
                    // array can be returned.
                    chars = null;
                    continue;
                case 1732314:
                    table = shortTable;
                    if (FlowHelper.guard() < 0) {
                        state = "\u06df\u06e7\u06e6";
                    }
                    continue;
                case 1732316:
                    break;
                default:
                    continue;
            }
            // The tail for cases 56 and 1732316: it retries the current state or switches to a
            // fixed one, depending on the guard sign.
            if (FlowHelper.guard() >= 0) {
                ReflectHelper.guard();
                continue;
            }
            state = "\u06e5\u06e7\u06e1";
        }
    }
}
