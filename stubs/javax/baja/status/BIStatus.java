// Stand-in for the station's javax.baja.status.BIStatus: something with a status.
package javax.baja.status;

public interface BIStatus {
	BStatus getStatus();
}
