// Stand-in for a GMS API request.
package unnamed;

public class GmsRequest {}
