// Stand-in for the BACnet driver's javax.baja.bacnet.BacnetException: a failed BACnet request.
package javax.baja.bacnet;

public class BacnetException extends Exception {
	public BacnetException(String message) { super(message); }
}
