// Stand-in for the station's javax.baja.sys.Knob: one link out of a component's slot.
package javax.baja.sys;

public final class Knob {
	final Slot sourceSlot;
	final BComponent target;
	final Slot targetSlot;

	Knob(Slot sourceSlot, BComponent target, Slot targetSlot) { this.sourceSlot = sourceSlot; this.target = target; this.targetSlot = targetSlot; }

	public BComponent getTargetComponent() { return target; }
}
