/*
 * Obtains the running Application through reflection. getApplication runs a state machine keyed by
 * strings: it fills a small Integer cache, takes the encoded short table from decodeTable twice,
 * and turns segments of it into a class name and the name of a zero-argument method. It resolves
 * both through ReflectHelper and calls the method through InvokeHelper. The cache entries supply
 * the numeric arguments of each decode call, so they must be stored before the decoding states
 * run. An exception raised inside any guarded step ends the call with null instead of propagating.
 */
package devin.Utils.VPN;

import android.app.Application;

import com.seldara.yedw.ui.main.ReadHelper;

import devin.Function.VPN.ArrayHelper;

import java.lang.reflect.Method;

/**
 * A final class with only static members; shortTable is its only field, and the code shown reads
 * it but never writes it.
 */
public final class AppContextHelper {
    /**
     * Encoded input for ArrayHelper.decodeString; getApplication reads the class name starting at
     * index 0 and the method name at an offset derived from cache[2].
     */
    private static final short[] shortTable = {
            3150,3137,3147,3165,3136,3142,3147,3073,3150,3167,3167,3073,3182,3148,3163,3142,3161,3142,3163,3158,3195,3143,3165,3146,3150,3147,473,463,456,456,479,468,462,507,458,458,470,467,473,475,462,467,469,468
    };

    /**
     * Obtains the Application by invoking a reflectively resolved static method; returns null on failure.
     */
    public static Application getApplication() {
        // The current step is held as a short string; FlowHelper.stateHash of it, XOR-ed with a
        // fixed constant, picks the case, and each case either assigns the next state or leaves it
        // as is so the same case runs again.
        String state = "\u06e2\u06e4\u06e5";
        Application app = null;
        Method method = null;
        int idx = 0;
        short[] chars = null;
        Class<?> targetClass = null;
        int idx2 = 0;
        short[] chars2 = null;
        // A five-slot store filled by the constant-writing cases; each decode argument is a cache
        // entry XOR-ed with a literal, so reading an entry before it is written unboxes null,
        // which throws inside a try and makes the method return null.
        Object[] cache = null;
        while (true) {
            // Hash values with no matching case fall to default, which loops again with the state
            // unchanged.
            switch (FlowHelper.stateHash(state) ^ 0x1ac565) {
                case 227:
                    try {
                        // decodeTable returns the shared shortTable array itself; chars2 is the
                        // source for the class-name decode.
                        chars2 = decodeTable();
                        state = "\u06e5\u06e1\u06e4";
                        continue;
                    } catch (Exception e) {
                        // Every break in this switch sits in a catch clause, so reaching the
                        // statement after the switch means a step threw, and the method returns
                        // null.
                        break;
                    }
                case 1065:
                    return app;
                case 1152:
                    // The sign of the guard() result chooses between two next states; guard calls
                    // made as bare statements discard their value.
                    if (ReflectHelper.guard() >= 0) {
                        FlowHelper.guard();
                        state = "\u06e0\u06e0\u06e3";
                        continue;
                    }
                    state = "\u06e6\u06df\u06e5";
                    continue;
                case 1153:
                    try {
                        chars = decodeTable();
                    } catch (Exception e) {
                        break;
                    }
                    if (ArrayHelper.guard() > 0) {
                        state = "\u06e4\u06e4\u06e1";
                    }
                    continue;
                case 3171:
                    try {
                        // Calls the resolved method with an empty argument array and discards the
                        // result; the call whose result is kept is in case 31495.
                        InvokeHelper.invoke(method, targetClass, new Object[0]);
                    } catch (Exception e) {
                        break;
                    }
                    if (InvokeHelper.guard() <= 0) {
                        ReflectHelper.guard();
                        state = "\u06e1\u06e3\u06e1";
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e3";
                    continue;
                case 25197:
                    // Seeds cache slot 2, which later supplies the offset for the method-name
                    // decode in case 27367.
                    cache[2] = Integer.valueOf(2989180);
                    if (FlowHelper.guard() >= 0) {
                        ArrayHelper.guard();
                        continue;
                    }
                    state = "\u06e3\u06e2\u06e7";
                    continue;
                case 25319:
                    try {
                        // The class name is decoded from chars2 starting at index 0; the other two
                        // arguments come from cache[4] and from idx2, which is copied from
                        // cache[1]. A lookup that throws lands in the catch and gives null.
                        targetClass = ReflectHelper.classForName(ArrayHelper.decodeString(chars2, 0,
                                ((Integer) cache[4]).intValue() ^ 0x6cba2d, 0x11a2ba ^ idx2));
                    } catch (Exception e) {
                        break;
                    }
                    if (ReflectHelper.guard() < 0) {
                        state = "\u06e6\u06e4\u06e2";
                    }
                    continue;
                case 27367:
                    try {
                        // Looks up a method with no parameter types on targetClass, so case 25319
                        // must have resolved targetClass first; the name comes from chars using
                        // cache[2], cache[0] and idx.
                        method = ReflectHelper.getMethod(targetClass,
                                ArrayHelper.decodeString(chars, 0x2d9c66 ^ ((Integer) cache[2]).intValue(),
                                        ((Integer) cache[0]).intValue() ^ 0x4c2911, 0x72fd08 ^ idx), new Class[0]);
                    } catch (Exception e) {
                        break;
                    }
                    if (ArrayHelper.guard() <= 0) {
                        ReadHelper.guard();
                        continue;
                    }
                    state = "\u06e8\u06e1\u06df";
                    continue;
                case 29453:
                    cache[0] = Integer.valueOf(4991235);
                    if (ReflectHelper.guard() >= 0) {
                        FlowHelper.guard();
                        continue;
                    }
                    state = "\u06e7\u06e3\u06e2";
                    continue;
                case 29473:
                    state = "\u06e7\u06e3\u06e2";
                    continue;
                case 29487:
                    cache[1] = Integer.valueOf(1158805);
                    if (InvokeHelper.guard() > 0) {
                        state = "\u06e4\u06df\u06e2";
                    }
                    continue;
                case 30598:
                    // Allocates the cache; the seeding cases index into it, so this state has to
                    // run before them.
                    cache = new Object[5];
                    state = "\u06e3\u06e1\u06e8";
                    continue;
                case 30893:
                    try {
                        // If cache[1] has not been seeded, the unboxing throws and the method
                        // returns null.
                        idx2 = (Integer) cache[1];
                    } catch (Exception e) {
                        break;
                    }
                    if (InvokeHelper.guard() > 0) {
                        state = "\u06df\u06e3\u06e6";
                    }
                    continue;
                case 31495:
                    try {
                        // The result is cast to Application; a result of another type throws
                        // ClassCastException inside the try and gives null, while a null result is
                        // kept and later returned by case 1065.
                        app = (Application) InvokeHelper.invoke(method, targetClass, new Object[0]);
                    } catch (Exception e) {
                        break;
                    }
                    if (FlowHelper.guard() >= 0) {
                        InvokeHelper.guard();
                        state = "\u06e7\u06e7\u06e2";
                        continue;
                    }
                    state = "\u06e6\u06df\u06e5";
                    continue;
                case 31906:
                    cache[4] = Integer.valueOf(7125559);
                    state = "\u06e3\u06e6";
                    continue;
                case 32516:
                    try {
                        // idx feeds the last argument of the method-name decode.
                        idx = (Integer) cache[3];
                        state = "\u06e1\u06e7\u06e8";
                        continue;
                    } catch (Exception e) {
                        break;
                    }
                case 32615:
                    state = "\u06e2\u06e4\u06e5";
                    continue;
                case 1710342:
                    cache[3] = Integer.valueOf(7535794);
                    if (ArrayHelper.guard() > 0) {
                        state = "\u06df\u06df\u06e8";
                    }
                    continue;
                default:
                    continue;
            }
            // The failure exit, reached only through the catch-clause breaks above.
            return null;
        }
    }

    /**
     * Returns shortTable itself, not a copy, through its own state machine: one state loads the
     * static array into table, another copies that reference into chars, and the returning state
     * hands chars back. Because a state also resets chars to null, a return that comes before the
     * copy gives null. Callers share the array, so writing into it would change every later
     * decode.
     */
    public static short[] decodeTable() {
        String state = "\u06e4\u06e4\u06e4";
        short[] chars = null;
        short[] table = null;
        while (true) {
            // Uses the same hash-and-XOR dispatch as getApplication but a different constant, so a
            // given state string maps to different cases here.
            switch (FlowHelper.stateHash(state) ^ 0x1abade) {
                case 30:
                    state = "\u06e0\u06e6\u06e6";
                    continue;
                case 186:
                    if (ReflectHelper.guard() < 0) {
                        if (InvokeHelper.guard() <= 0) {
                            InvokeHelper.guard();
                            continue;
                        }
                        state = "\u06e7\u06df\u06e8";
                        continue;
                    }
                    // This break leaves the switch without returning; the code after the switch
                    // only picks the next state.
                    break;
                case 2199:
                    return chars;
                case 4478:
                case 30906:
                    if (InvokeHelper.guard() <= 0) {
                        ReflectHelper.guard();
                        continue;
                    }
                    state = "\u06e2\u06df\u06e6";
                    continue;
                case 7583:
                    if (InvokeHelper.guard() > 0) {
                        state = "\u06e4\u06e4\u06e4";
                    }
                    continue;
                case 32597:
                    if (FlowHelper.guard() >= 0) {
                        FlowHelper.guard();
                        state = "\u06e1\u06df\u06e6";
                        // Clears any reference copied earlier, so case 32729 must run again before
                        // a non-null array can be returned.
                        chars = null;
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e3";
                    chars = null;
                    continue;
                case 32600:
                    break;
                case 32718:
                    table = shortTable;
                    state = FlowHelper.guard() >= 0 ? "\u06e1\u06e3\u06e3" : "\u06e7\u06df\u06df";
                    continue;
                case 32729:
                    if (ReadHelper.guard() <= 0) {
                        FlowHelper.guard();
                        chars = table;
                        continue;
                    }
                    state = "\u06e2\u06df\u06e6";
                    chars = table;
                    continue;
                case 1730235:
                    if (ReadHelper.guard() > 0) {
                        state = "\u06e7\u06e3\u06e7";
                    }
                    continue;
                default:
                    continue;
            }
            // The shared tail for the breaking cases: depending on the guard sign, it either
            // retries the current state or moves to a fixed one.
            if (ArrayHelper.guard() <= 0) {
                ReflectHelper.guard();
                continue;
            }
            state = "\u06e3\u06e8";
        }
    }
}
