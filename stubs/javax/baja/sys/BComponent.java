// Stand-in for the station's javax.baja.sys.BComponent: a complex with children, links, actions and a running state.
package javax.baja.sys;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.baja.naming.BOrd;

public class BComponent extends BComplex {
	private final List<Knob> knobs = new ArrayList<>();
	private volatile boolean running;

	public void add(String name, Object value) {
		if (value instanceof BComponent && !((BComponent)value).isParentLegal(this))
			throw new IllegalArgumentException(name + " is not legal under " + getType());
		put(new Property(name, 0, null), value);
		if (running && value instanceof BComponent) ((BComponent)value).start();
	}

	/**
	 * This stub only drops the value: the removed child is not stopped, unlike in the library,
	 * where removing a running component stops it.
	 */
	public void remove(String name) { values.remove(getProperty(name)); }

	public BComponent[] getChildComponents() {
		return values.values().stream().filter(v -> v instanceof BComponent).toArray(BComponent[]::new);
	}

	// stores the value, then tells changed() and copies it along each link out of the slot
	public void set(Property p, Object v, Context cx) {
		super.set(p, v, cx);
		changed(p, cx);
		for (Knob k : getKnobs(p)) k.target.set((Property)k.targetSlot, copy(v), null);
	}

	public void changed(Property p, Context cx) {}

	public void started() throws Exception {}

	public void stopped() throws Exception {}

	public boolean isRunning() { return running; }

	public void start() {
		running = true;
		try { started(); }
		catch (Exception e) { throw new IllegalStateException(e); }
		for (BComponent c : getChildComponents()) c.start();
	}

	public void stop() {
		running = false;
		try { stopped(); }
		catch (Exception e) { throw new IllegalStateException(e); }
		for (BComponent c : getChildComponents()) c.stop();
	}

	public boolean isParentLegal(BComponent parent) { return true; }

	// calls do<ActionName>, with the argument when it takes one
	public Object invoke(Action a, Object arg, Context cx) {
		String m = "do" + Character.toUpperCase(a.getName().charAt(0)) + a.getName().substring(1);
		for (Method x : getClass().getMethods()) {
			if (!x.getName().equals(m)) continue;
			try { return x.getParameterCount() == 0 ? x.invoke(this) : x.invoke(this, arg); }
			catch (InvocationTargetException e) { throw new IllegalStateException(e.getCause()); }
			catch (IllegalAccessException e) { throw new IllegalStateException(e); }
		}
		throw new IllegalArgumentException(m);
	}

	public void linkTo(BComponent source, Slot sourceSlot, Slot targetSlot) { source.knobs.add(new Knob(sourceSlot, this, targetSlot)); }

	public Knob[] getKnobs(Slot s) { return knobs.stream().filter(k -> k.sourceSlot == s).toArray(Knob[]::new); }

	public BOrd getAbsoluteOrd() {
		String path = "";
		for (BComplex c = this; c.getParent() != null; c = c.getParent()) path = "/" + c.getName() + path;
		return BOrd.make("station:|slot:" + path);
	}

	public void lease(int depth) {}
}
