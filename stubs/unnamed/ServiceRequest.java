// Stand-in for a GMS service request.
package unnamed;

public class ServiceRequest {}
