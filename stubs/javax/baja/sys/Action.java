// Stand-in for the station's javax.baja.sys.Action: a slot invoked as do<Name>.
package javax.baja.sys;

public final class Action extends Slot {
	Action(int flags) { super(null, flags); }
}
