package xb;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: Kotlin's kotlin.jvm.internal.Intrinsics under the short name the Java listeners import. */
public final class k {
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void c(Object value) { Intrinsics.checkNotNull(value); }
    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void f(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}
