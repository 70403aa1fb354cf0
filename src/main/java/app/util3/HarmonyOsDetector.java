/*
 * Detects the HarmonyOS brand by reflectively calling getOsBrand on a Huawei system class. A
 * missing class, a failed call or a null result each yield false.
 */
package app.util3;

import java.lang.reflect.Method;

public final class HarmonyOsDetector {
    public final static boolean isHarmonyOs() {
        boolean isHarmony = false;
        try{
            Class<?> BuildEx = Class.forName("com.huawei.system.BuildEx");
            Method method = BuildEx.getMethod("getOsBrand");
            Object osBrand = method.invoke(BuildEx);
            if ("harmony".equalsIgnoreCase(osBrand.toString()))
                isHarmony = true;

        } catch (Throwable ex){}
        return isHarmony;
    }



}
