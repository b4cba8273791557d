// Stand-in for the station's javax.baja.schedule.BDaySchedule: the entries of one day.
package javax.baja.schedule;

import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;

public class BDaySchedule extends BComponent {
	public void add(BTimeSchedule t) {
		add("time" + getChildComponents().length, t);
		touch();
	}

	public void clear() {
		for (BComponent c : getChildComponents()) remove(c.getName());
		touch();
	}

	// sets lastModified of the nearest schedule above
	private void touch() {
		for (BComplex p = getParent(); p != null; p = p.getParent())
			if (p instanceof BEnumSchedule) { ((BEnumSchedule)p).setLastModified(BAbsTime.now()); return; }
	}
}
