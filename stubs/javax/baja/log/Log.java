// Stand-in for the station's javax.baja.log.Log: prints each message as one line with the log's name.
package javax.baja.log;

public final class Log {
	private final String name;

	private Log(String name) { this.name = name; }

	public static Log getLog(String name) { return new Log(name); }

	public void message(String s) { System.out.println(name + ": " + s); }
}
