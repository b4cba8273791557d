// Stand-in for the station's javax.baja.sys.Clock: invokes component actions later, on one daemon timer thread.
package javax.baja.sys;

import java.util.Timer;
import java.util.TimerTask;

public final class Clock {
	private static final Timer timer = new Timer("Clock", true);

	public static Ticket schedule(BComponent c, BRelTime delay, Action a, Object arg) {
		Ticket t = new Ticket(c, a, arg);
		timer.schedule(t, delay.getMillis());
		return t;
	}

	public static Ticket schedulePeriodically(BComponent c, BRelTime period, Action a, Object arg) {
		Ticket t = new Ticket(c, a, arg);
		timer.schedule(t, period.getMillis(), period.getMillis());
		return t;
	}

	// cancel() stops it
	public static final class Ticket extends TimerTask {
		private final BComponent component;
		private final Action action;
		private final Object arg;

		Ticket(BComponent component, Action action, Object arg) { this.component = component; this.action = action; this.arg = arg; }

		public void run() {
			try { component.invoke(action, arg, null); }
			catch (RuntimeException e) { e.printStackTrace(); }
		}
	}
}
