// Stand-in for the resource-id hiding helper that the code calls: the R class that aapt writes here
// holds plain ids, so each id is handed back as it is. It decodes nothing.
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
