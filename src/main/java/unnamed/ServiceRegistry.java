/*
 * Keeps two in-memory lookup tables, one of services and one of streams, each keyed by the
 * descriptor's id. Descriptors are added and looked up by id with no validation and no
 * synchronization.
 */
package unnamed;

import java.util.HashMap;

public final class ServiceRegistry
        implements RegistryInterface
{
    /*
    ------------------------------------- CONSTRUCTOR ------------------------------------
     */

    public ServiceRegistry(int kind) {
        // Every kind value produces the same two empty maps.
        switch (kind) {
            case 1:
                services = new HashMap<String , ServiceDescriptor>();
                streams = new HashMap<String, StreamDescriptor>();
                return;
            default:
                services = new HashMap<String , ServiceDescriptor>();
                streams = new HashMap<String, StreamDescriptor>();
                return;
        }
    }

    public ServiceRegistry(RegistrySnapshot registry) {
        // Copies the snapshot's entries into new maps, so later additions here leave the snapshot
        // unchanged.
        services = new HashMap<String , ServiceDescriptor>(registry.services);
        streams = new HashMap<String, StreamDescriptor>(registry.streams);
    }

    /*
    ------------------------------------ IMPLEMENTATION ------------------------------------
     */


    @Override
    public ServiceDescriptor getService(String name) {
        // Returns null for an unknown name.
        return services.get(name);
    }

    @Override
    public void addStream(StreamDescriptor stream) {
        // A stream whose id already exists replaces the earlier one.
        streams.put(stream.id , stream);
    }

    @Override
    public StreamDescriptor getStream(String name) { return streams.get(name);  }

    @Override
    public void addService(ServiceDescriptor service) {  services.put(service.id, service); }

    public final HashMap<String, ServiceDescriptor> services;
    public final HashMap<String, StreamDescriptor> streams;


}
