// Stand-in for the station's javax.baja.sys.Context: the context of a call, empty here.
package javax.baja.sys;

public interface Context {
}
