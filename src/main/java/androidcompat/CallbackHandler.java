/*
 * Gathers unrelated static helpers and interface callbacks into one class without instance fields.
 * The ANTLR helpers inspect an ATNConfigSet. canResolve first checks for an all-RuleStopState set,
 * then may strip semantic contexts into a copy, and then compares groupBits (grouped by state and
 * context) with groupByKey (grouped by state only) through the BitSet counting helpers. The other
 * static helpers, which build strings, inflate layouts, draw paths and write preferences, each
 * stand alone. The instance callbacks save a chosen backup location and start a backup task,
 * rebuild an m0_2 from a Bundle, and delegate load to a0_2.d.
 */
package androidcompat;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.seldara.yedw.App;
import com.seldara.yedw.ui.document.HandleFileContract;
import com.umeng.commonsdk.debug.UMLogUtils;

import org.antlr.v4.runtime.atn.ATNConfig;
import org.antlr.v4.runtime.atn.ATNConfigSet;
import org.antlr.v4.runtime.atn.PredictionMode;
import org.antlr.v4.runtime.atn.RuleStopState;
import org.antlr.v4.runtime.atn.SemanticContext;

import app.ui.backup.PathBackupTask;
import app.ui.backup.UriBackupTask;

import i5.m0_2;
import i5.n0_2;

import core.AppSettings;
import coroutine.AppScope;
import app.util3.ContentUriUtils;

import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import a6.a0_2;

import java.util.List;
import java.util.Map;

public final class CallbackHandler implements Loader, ActivityResultCallback, i5.g_2.a_2, z6.o_2.b_2, p5.l_2, z6.o_2.a_2 {
    public CallbackHandler() {
    }

    /**
     * Returns true only if every entry's state is a RuleStopState. An empty set also returns true,
     * because the loop never runs.
     */
    public static boolean allTyped(ATNConfigSet configs) {
        Iterator it = configs.iterator();
        while (it.hasNext()) {
            if (!(((ATNConfig) it.next()).state instanceof RuleStopState)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns at the first BitSet with two or more set bits. An empty collection gives false.
     */
    public static boolean anyMultiBit(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (((BitSet) it.next()).cardinality() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches sets with exactly one bit, so an empty BitSet counts for neither this method nor
     * anyMultiBit.
     */
    public static boolean anySingleBit(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (((BitSet) it.next()).cardinality() == 1) {
                return true;
            }
        }
        return false;
    }

    // In mode 1 with the flag set, the entries are compared as copies carrying SemanticContext.NONE.
    public static boolean canResolve(int mode, ATNConfigSet configs) {
        // Entries whose state is a RuleStopState resolve at once, so the bit grouping below is never
        // built for them.
        if (allTyped(configs)) {
            return true;
        }
        if (mode == 1 && configs.hasSemanticContext) {
            // The copy replaces only the local reference, so the caller's set keeps its semantic
            // contexts. Entries that differed only in their predicate become equal here and can
            // merge when added; null is passed as the merge cache.
            ATNConfigSet copy = new ATNConfigSet();
            Iterator it = configs.iterator();
            while (it.hasNext()) {
                ATNConfig config = (ATNConfig) it.next();
                copy.add(new ATNConfig(config, SemanticContext.NONE), null);
            }
            configs = copy;
        }
        // Passes only if some entry group collects two or more bit indices and no group by state
        // holds exactly one. For example, a key with b values 0 and 2 gives {0,2}, which passes,
        // while a key with only b = 0 gives {0}, which fails.
        return anyMultiBit(groupBits(configs)) && !hasSingleBitGroup(configs);
    }

    /**
     * Needs just one RuleStopState entry, so an empty set gives false.
     */
    public static boolean anyTyped(ATNConfigSet configs) {
        Iterator it = configs.iterator();
        while (it.hasNext()) {
            if (((ATNConfig) it.next()).state instanceof RuleStopState) {
                return true;
            }
        }
        return false;
    }

    /**
     * One BitSet per distinct entry (state and context), with bit b set for each occurrence.
     * A negative b makes BitSet.set throw IndexOutOfBoundsException.
     */
    public static Collection groupBits(ATNConfigSet configs) {
        // ANTLR's getConflictingAltSubsets does this with its package-private AltAndContextMap.
        return PredictionMode.getConflictingAltSubsets(configs);
    }

    /**
     * Groups by state using its equals and hashCode, so duplicate keys merge their bits into one
     * set. A null key is accepted by HashMap.
     */
    public static Map groupByKey(ATNConfigSet configs) {
        // Unlike groupBits, the key ignores the context, so entries in one state with different
        // contexts share a BitSet, with bit config.alt set for each entry.
        HashMap hashMap = new HashMap();
        Iterator it = configs.iterator();
        while (it.hasNext()) {
            ATNConfig config = (ATNConfig) it.next();
            BitSet bitSet = (BitSet) hashMap.get(config.state);
            if (bitSet == null) {
                bitSet = new BitSet();
                hashMap.put(config.state, bitSet);
            }
            bitSet.set(config.alt);
        }
        return hashMap;
    }

    /**
     * An empty collection returns true, since anySingleBit finds nothing.
     */
    public static boolean hasNoSingleton(Collection collection) {
        return !anySingleBit(collection);
    }

    public static boolean hasSingleBitGroup(ATNConfigSet configs) {
        return anySingleBit(groupByKey(configs).values());
    }

    /**
     * Changes the caller's builder and returns its whole contents, not just the added part. If sb
     * holds "x=", value 5 with ';' gives "x=5;".
     */
    public static String appendIntChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendUrl(String str, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    public static boolean allBitSetsEqual(Collection collection) {
        Iterator it = collection.iterator();
        // The collection must hold at least one set, because on an empty one this first next()
        // throws NoSuchElementException. A single set returns true.
        BitSet bitSet = (BitSet) it.next();
        while (it.hasNext()) {
            if (!((BitSet) it.next()).equals(bitSet)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The char is added as a character, not as its code: ("a", 3, 'b') gives "a3b".
     */
    public static String concatChar(String prefix, int value, char suffix) {
        return prefix + value + suffix;
    }

    /**
     * Concatenation uses the fragment's toString, and a null fragment yields the text "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatMixed(String prefix, int first, String separator, int second) {
        return prefix + first + separator + second;
    }

    /**
     * Capacity only sizes the first buffer and does not cap the result. A negative value makes
     * StringBuilder throw NegativeArraySizeException. (16, "id", 7) gives "id7".
     */
    public static String buildString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static View inflateLayout(ComponentActivity componentActivity, String expression, int layoutId, ViewGroup viewGroup, boolean attachToRoot) {
        LayoutInflater layoutInflater = componentActivity.getLayoutInflater();
        // Inflation runs only if this call on the inflater and expression returns normally.
        xb.k.e(layoutInflater, expression);
        // When attachToRoot is true and viewGroup is non-null, the layout is added to viewGroup
        // and viewGroup itself is returned. Otherwise the inflated root view is returned.
        return layoutInflater.inflate(layoutId, viewGroup, attachToRoot);
    }

    /**
     * ORs every element in, so an empty collection yields an empty BitSet.
     */
    public static BitSet unionBitSets(Collection collection) {
        BitSet bitSet = new BitSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            bitSet.or((BitSet) it.next());
        }
        return bitSet;
    }

    /**
     * Collects each element's lowest set bit. It returns 0 as soon as two of these differ, and
     * otherwise returns the shared bit. For {1,3} and {1} it returns 1; for {1} and {2} it returns
     * 0. An empty collection returns -1.
     */
    public static int uniqueSetBit(Collection collection) {
        BitSet bitSet = new BitSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            bitSet.set(((BitSet) it.next()).nextSetBit(0));
            if (bitSet.cardinality() > 1) {
                return 0;
            }
        }
        return bitSet.nextSetBit(0);
    }

    /**
     * Both lines are relative to the previous point, so (1, 2, 3, 4) starts at (1, 2), draws to
     * (4, 2) and ends at (4, 6).
     */
    public static void moveAndLines(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static void savePreferenceInt(App app, String name, int mode, String key, int value) {
        SharedPreferences.Editor edit = app.getSharedPreferences(name, mode).edit();
        edit.putInt(key, value);
        // apply changes the in-memory values at once and writes to disk in the background without
        // reporting failure.
        edit.apply();
    }

    @Override
    public p5.h_2[] a(Uri uri, Map map) {
        return createHandlers();
    }

    @Override
    public i5.g_2 d(Bundle bundle) {
        // getString with a default gives "" when the key is missing. Each nested bundle below is
        // optional: when it is absent, the matching static default is used instead of decoding.
        String string = bundle.getString(m0_2.a(0), "");
        string.getClass();
        Bundle bundle2 = bundle.getBundle(m0_2.a(1));
        m0_2.e_2 configuration = m0_2.e_2.f;
        if (bundle2 != null) {
            configuration = (m0_2.e_2) m0_2.e_2.g.d(bundle2);
        }
        Bundle bundle3 = bundle.getBundle(m0_2.a(2));
        n0_2 details = n0_2.H;
        if (bundle3 != null) {
            details = (n0_2) n0_2.I.d(bundle3);
        }
        Bundle bundle4 = bundle.getBundle(m0_2.a(3));
        m0_2.c options = m0_2.c.g;
        if (bundle4 != null) {
            options = (m0_2.c) m0_2.b_2.f.d(bundle4);
        }
        return new m0_2(string, options, null, configuration, details);
    }

    @Override
    public void invoke(Object obj) {
        j5.t_2 listener = (j5.t_2) obj;
        listener.d();
        listener.A();
    }

    @Override
    public void onActivityResult(Object obj) {
        HandleFileContract.FileResult fileResult = (HandleFileContract.FileResult) obj;
        Uri uri = fileResult.uri;
        // A result without a URI changes no setting and starts no task.
        if (uri == null) {
            return;
        }
        boolean isContent = ContentUriUtils.isContentScheme(uri);
        // A content URI is saved whole as a string and backed up through UriBackupTask. Any other
        // URI is reduced to its path component and skipped if that is null. Both branches store
        // the backup path before launching the task.
        if (isContent) {
            AppSettings appSettings = AppSettings.INSTANCE;
            AppSettings.setBackupPath(uri.toString());
            kotlinx.coroutines.CoroutineScope coroutineDispatcher = AppScope.DEFAULT;
            AppScope.Companion.launch(new UriBackupTask(uri));
            return;
        }
        String path = uri.getPath();
        if (path == null) {
            return;
        }
        AppSettings appSettings2 = AppSettings.INSTANCE;
        AppSettings.setBackupPath(path);
        kotlinx.coroutines.CoroutineScope coroutineDispatcher2 = AppScope.DEFAULT;
        AppScope.Companion.launch(new PathBackupTask(path));
    }

    public CallbackHandler(j5.t_2.a_2 callback, boolean flag) {
    }

    public p5.h_2[] createHandlers() {
        return new p5.h_2[]{new y5.c()};
    }

    @Override
    public List load(String key, boolean first, boolean second) throws a0_2.c {
        // Forwards all three arguments to a0_2.d and lets its a0_2.c exception propagate to the
        // caller.
        return a0_2.d(key, first, second);
    }

    @Override
    public void c(Object obj, z6.k flags) {
        j5.t_2 listener = (j5.t_2) obj;
    }
}
