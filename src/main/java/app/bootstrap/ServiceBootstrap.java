/*
 * Creates a registry service and registers it once, at class initialization.
 */
package app.bootstrap;

import app.service.Services;

import org.jetbrains.annotations.NotNull;

final public class ServiceBootstrap {
	@NotNull final static public ServiceBootstrap instance = new ServiceBootstrap();
	/**
	 * Set before the static block below, as static initializers run in source order.
	 */
	final public static Services.Service service = Services.ServiceRegistry.create();

	static {
		// Registers the stored field's instance.
		Services.ServiceRegistry.register(service);
	}

	private ServiceBootstrap() {
	}
}
