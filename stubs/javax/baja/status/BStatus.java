// Stand-in for the station's javax.baja.status.BStatus: status bits (alarm 0x08, null 0x40, unacked alarm 0x80).
package javax.baja.status;

import javax.baja.sys.BObject;

public final class BStatus extends BObject {
	public static final BStatus ok = new BStatus(0);
	private final int bits;

	private BStatus(int bits) { this.bits = bits; }

	public static BStatus make(int bits) { return bits == 0 ? ok : new BStatus(bits); }

	public int getBits() { return bits; }

	public String toString() { return "0x" + Integer.toHexString(bits); }
}
