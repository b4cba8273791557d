// Stand-in for the station's javax.baja.sys.BStruct: a BComplex whose sets notify nothing.
package javax.baja.sys;

public class BStruct extends BComplex {
}
