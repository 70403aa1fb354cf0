/*
 * Declares a string-keyed list loader, plus a shared CallbackHandler that implements it.
 */
package androidcompat;

import a6.a0_2;
import a6.q_2;

import java.util.List;

public interface Loader {

    CallbackHandler instance = new CallbackHandler();

    List<q_2> load(String key, boolean first, boolean second) throws a0_2.c;
}
