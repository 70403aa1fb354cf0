// Stand-in for a library interface under the short name j1.a_2 that app.listeners.a_2 implements;
// no file calls a member of it, so it declares none.
package j1;

public interface a_2 {
}
